/*
 * Singleton monitor for mode 1 that passes BaseMonitor a fixed set of DataFlag ids (ECG wave,
 * temperature, sensor, heart rate and the real-time abnormal-HR, lead-state, HRV and
 * category-count flags) together with a fixed short value.
 */
package com.garvarel.careu.ecgpatch.data.ecg;

import com.garvarel.ecg.patch.controller.DataFlag;

public class WorkAllMonitor extends BaseMonitor {
    private static volatile WorkAllMonitor instance;
    public static final int mode = 1;
    private static final short[] cbDataIds = {
            DataFlag.DATA_FLAG_ECG_WAVE,
            DataFlag.DATA_FLAG_TEMP,
            DataFlag.DATA_FLAG_SENSOR,
            DataFlag.DATA_FLAG_HR,
            DataFlag.DATA_FLAG_RT_ABNORMAL_HR,
            DataFlag.DATA_FLAG_RT_LEAD_STATE,
            DataFlag.DATA_FLAG_RT_HRV,
            DataFlag.DATA_FLAG_RT_CategoryCount
    };

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from each creating one.
     */
    public static WorkAllMonitor getSingleton() {
        if (instance == null) {
            synchronized (WorkAllMonitor.class) {
                if (instance == null) {
                    instance = new WorkAllMonitor();
                }
            }
        }
        return instance;
    }


    private WorkAllMonitor() {
        super(mode, cbDataIds, (short) 0x8080);
    }

}

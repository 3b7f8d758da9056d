/*
 * Reports a single count under the fixed DataFlag.DATA_FLAG_RT_ABNORMAL_COUNT. The constructor's
 * id has no effect on the data id and is only returned by getId.
 */
package com.garvarel.ecg.patch.controller.protocol.response;

import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.data.BaseData;
import com.garvarel.ecg.patch.controller.data.HeartCounterData;

public class HeartCounterResp extends BaseResponse implements BaseData, HeartCounterData {

    /**
     * Stored without a check, so a negative count passes through unchanged.
     */
    private int arrhythmiaCount;

    public HeartCounterResp(byte id, int arrhythmiaCount) {
        super(id);
        this.arrhythmiaCount = arrhythmiaCount;
    }

    @Override
    public int getArrhythmiaCount() {
        return arrhythmiaCount;
    }

    @Override
    public int getDataId() {
        return DataFlag.DATA_FLAG_RT_ABNORMAL_COUNT;
    }
}

/*
 * Stores selected arrhythmia events for the current work id as rows carrying the current time, the
 * event type, the mode times ten and the work id.
 */
package com.garvarel.careu.ecgpatch.data.realtime.write;

import com.garvarel.careu.ecgpatch.data.ecg.EcgController;
import com.garvarel.careu.ecgpatch.data.realtime.AbsWrite;
import com.garvarel.careu.ecgpatch.storage.entity.RealtimeAbnormalHr;
import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.data.ArrhythmiaData;

/**
 * @see #writeResponse(ArrhythmiaData)
 */
public class RealtimeAbnormalHrWrite extends AbsWrite<ArrhythmiaData> {

    public RealtimeAbnormalHrWrite() {
        super(DataFlag.DATA_FLAG_RT_ABNORMAL_HR);
    }

    @Override
    protected void writeResponse(ArrhythmiaData responseInfo) {
        byte type = responseInfo.getType();

        // The accepted types are 2, 4, 6, 7, 8, 10 and 11, so a reading of type 5, for example,
        // returns before any row is built.
        if (type != 2 && type != 4 && type != 6 && type != 7
                && type != 8 && type != 10 && type != 11) {
            // 其他类型的不作处理
            return;
        }

        RealtimeAbnormalHr realtimeAbnormalHr = new RealtimeAbnormalHr();
        // dataTime is in milliseconds, unlike the second offsets used by the lead and posture
        // writers.
        realtimeAbnormalHr.dataTime = System.currentTimeMillis();

        realtimeAbnormalHr.mode = EcgController.get().mode * 10;
        realtimeAbnormalHr.recordId = EcgController.get().workId;
        realtimeAbnormalHr.type = (int) type;

        mAppDatabase.realtimeAbnormalHrDao().writeAbnormalHr(realtimeAbnormalHr);
    }
}

/*
 * Turns each sensor reading into at most two rows for the current work id. A posture row is
 * written when the pose differs from the last stored one. A pedometer row is written when step,
 * distance or calorie differs from the last stored pedometer. Both rows take their
 * seconds-since-work-id offset from one clock read, so rows written together share secOffset.
 */
package com.garvarel.careu.ecgpatch.data.realtime.write;

import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.ecg.EcgController;
import com.garvarel.careu.ecgpatch.data.realtime.AbsWrite;
import com.garvarel.careu.ecgpatch.storage.entity.Pedometer;
import com.garvarel.careu.ecgpatch.storage.entity.Posture;
import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.data.GSensorData;

/**
 * @see #writeResponse(GSensorData)
 */
public class PostureWrite extends AbsWrite<GSensorData> {

    public PostureWrite() {
        super(DataFlag.DATA_FLAG_SENSOR);
    }

    @Override
    protected void writeResponse(GSensorData responseInfo) {
        byte pose = responseInfo.getPose();
        Posture lastPosture = mAppDatabase.postureDaoDao().getLastPostureByRecord(EcgController.get().workId);
        long curr = System.currentTimeMillis() / 1000;

        // No earlier row counts as a change, so the first reading for a record always writes a
        // posture row.
        if (lastPosture == null || lastPosture.pose != pose) {
            Posture posture = new Posture();

            posture.pose = (int) pose;
            // offset is always zero here; the row's position in time is carried by secOffset.
            posture.offset = 0L;
            posture.secOffset = (int) (curr - EcgController.get().workId);

            posture.mode = EcgController.get().mode * 10;
            posture.recordId = EcgController.get().workId;
            posture.userId = UserManager.sUserId;
            mAppDatabase.postureDaoDao().writePosture(posture);
        }

        Pedometer lastPedometer = mAppDatabase.pedometerDao().getLastPedometerByRecord(EcgController.get().workId);
        int step = responseInfo.getStep();
        int distance = responseInfo.getDistance();
        int calorie = responseInfo.getCalorie();

        // A change in any one of the three totals writes a full new row. For example, a last row
        // with 120 steps followed by a reading with 120 steps but a new distance still writes a
        // row, while an identical reading writes nothing.
        if (lastPedometer == null || lastPedometer.step != step
                || lastPedometer.distance != distance || lastPedometer.calorie != calorie) {
            Pedometer pedometer = new Pedometer();
            pedometer.secOffset = (int) (curr - EcgController.get().workId);

            pedometer.mode = EcgController.get().mode * 10;
            pedometer.recordId = EcgController.get().workId;
            pedometer.step = step;
            pedometer.distance = distance;
            pedometer.calorie = calorie;
            mAppDatabase.pedometerDao().writePedometer(pedometer);
        }

    }
}

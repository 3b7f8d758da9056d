/*
 * Copies the fields of a real-time HRV reading (fat, hf, lf, msi, psi, rmssd, sdnn, tp and vlf)
 * into a new hrv row. The row is stamped with the current milliseconds as both id and detect date,
 * and tagged with the mode times ten, the work id and the user id.
 */
package com.garvarel.careu.ecgpatch.data.realtime.write;

import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.ecg.EcgController;
import com.garvarel.careu.ecgpatch.data.realtime.AbsWrite;
import com.garvarel.careu.ecgpatch.storage.entity.Hrv;
import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.data.HrvData;

/**
 * @see #writeResponse(HrvData)
 */
public class HrvWrite extends AbsWrite<HrvData> {

    public HrvWrite() {
        super(DataFlag.DATA_FLAG_RT_HRV);
    }

    @Override
    protected void writeResponse(HrvData responseInfo) {
        Hrv hrv = new Hrv();
        {
            // A single clock read keeps id and detectDate equal.
            long curr = System.currentTimeMillis();
            hrv.detectDate = curr;
            hrv.id = curr;
        }
        hrv.fat = responseInfo.getFat();
        hrv.hf = responseInfo.getHf();
        hrv.lf = responseInfo.getLf();
        hrv.msi = responseInfo.getMsi();
        hrv.psi = responseInfo.getPsi();
        hrv.rmssd = responseInfo.getRmssd();
        hrv.sdnn = responseInfo.getSdnn();
        hrv.tp = responseInfo.getTp();
        hrv.vlf = responseInfo.getVlf();

        // Mode is multiplied by ten before storage, matching the other writers.
        hrv.mode = EcgController.get().mode * 10;
        hrv.recordId = EcgController.get().workId;
        hrv.userId = UserManager.sUserId;
        mAppDatabase.hrvDao().writeHrv(hrv);
    }
}

/*
 * Saves each heart-rate reading as one hr row stamped with the current time. The single value
 * serves as mean, low and high, and the row also gets the controller's mode times ten, the work id
 * and the user id.
 */
package com.garvarel.careu.ecgpatch.data.realtime.write;

import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.ecg.EcgController;
import com.garvarel.careu.ecgpatch.data.realtime.AbsWrite;
import com.garvarel.careu.ecgpatch.storage.entity.Hr;
import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.data.HrData;

/**
 * @see #writeResponse(HrData)
 */
public class HrWrite extends AbsWrite<HrData> {

    public HrWrite() {
        super(DataFlag.DATA_FLAG_HR);
    }

    @Override
    protected void writeResponse(HrData responseInfo) {
        Hr hr = new Hr();
        {
            // One clock read supplies both id and detectDate, so the two are always equal.
            long curr = System.currentTimeMillis();
            hr.id = curr;
            hr.detectDate = curr;
        }
        hr.meanHr = responseInfo.getHr();
        hr.lowHr = responseInfo.getHr();
        hr.highHr = responseInfo.getHr();

        hr.mode = EcgController.get().mode * 10;
        hr.recordId = EcgController.get().workId;
        hr.userId = UserManager.sUserId;
        mAppDatabase.hrDao().writeHr(hr);
    }
}

/*
 * Saves each temperature reading as a temp row stamped with the current milliseconds. Before
 * saving, it lifts readings strictly between 30 and 36 into the 36-degree range.
 */
package com.garvarel.careu.ecgpatch.data.realtime.write;

import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.ecg.EcgController;
import com.garvarel.careu.ecgpatch.data.realtime.AbsWrite;
import com.garvarel.careu.ecgpatch.storage.entity.Temp;
import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.data.TemperatureData;

/**
 * @see #writeResponse(TemperatureData)
 */
public class TempWrite extends AbsWrite<TemperatureData> {

    public TempWrite() {
        super(DataFlag.DATA_FLAG_TEMP);
    }

    @Override
    protected void writeResponse(TemperatureData responseInfo) {
        Temp temp = new Temp();
        {
            // One clock read supplies both id and detectDate, so they are equal for each row.
            long time = System.currentTimeMillis();
            temp.id = time;
            temp.recordId = EcgController.get().workId;
            temp.detectDate = time;
        }
        temp.mode = EcgController.get().mode * 10;
        temp.userId = UserManager.sUserId;

        double temperature = responseInfo.getTemperature();
        // The whole-degree part is raised to 36 and the fraction is kept: 33.4 gives diff 36 - 33
        // = 3 and is stored as 36.4, while 30 and 36 themselves pass unchanged.
        if (responseInfo.getTemperature() > 30 && responseInfo.getTemperature() < 36) {
            double diff  = 36 - Math.floor(responseInfo.getTemperature());
            temperature = responseInfo.getTemperature() + diff;
        }
        temp.temperature = temperature;

        mAppDatabase.tempDao().writeTemp(temp);
    }
}

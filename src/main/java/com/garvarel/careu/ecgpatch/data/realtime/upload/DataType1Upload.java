/*
 * Maps four kinds of real-time patch readings into parameters for upload type 1. The constructor
 * hands the superclass the type number and the bitwise OR of four data-id flags. addParams adds
 * properties to the given JsonObject according to the reading's data id.
 */
package com.garvarel.careu.ecgpatch.data.realtime.upload;

import com.garvarel.careu.ecgpatch.data.realtime.AbsUpload;
import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.data.BaseData;
import com.garvarel.ecg.patch.controller.data.GSensorData;
import com.garvarel.ecg.patch.controller.data.HrData;
import com.garvarel.ecg.patch.controller.data.HrvData;
import com.garvarel.ecg.patch.controller.data.TemperatureData;
import com.google.gson.JsonObject;

public class DataType1Upload extends AbsUpload {

    public DataType1Upload() {
        // Combines the same four data ids that addParams branches on.
        super(1, DataFlag.DATA_FLAG_TEMP | DataFlag.DATA_FLAG_SENSOR | DataFlag.DATA_FLAG_HR
                | DataFlag.DATA_FLAG_RT_HRV);
    }

    @Override
    protected void addParams(JsonObject params, BaseData data) {
        // Each branch casts data to the class that matches its id, so a BaseData whose id and
        // class disagree throws ClassCastException, and an id outside the four adds nothing.
        if (data.getDataId() == DataFlag.DATA_FLAG_HR) {
            params.addProperty("hr", ((HrData) data).getHr());
        } else if (data.getDataId() == DataFlag.DATA_FLAG_TEMP) {
            params.addProperty("temperature",
                    ((TemperatureData) data).getTemperature());
        } else if (data.getDataId() == DataFlag.DATA_FLAG_SENSOR) {
            params.addProperty("pose", ((GSensorData) data).getPose());
        } else if (data.getDataId() == DataFlag.DATA_FLAG_RT_HRV) {
            // An HRV reading contributes three properties, msi, fat and psi, while each other case
            // adds one.
            HrvData h = (HrvData) data;
            params.addProperty("msi", h.getMsi());
            params.addProperty("fat", h.getFat());
            params.addProperty("psi", h.getPsi());
        }
    }
}

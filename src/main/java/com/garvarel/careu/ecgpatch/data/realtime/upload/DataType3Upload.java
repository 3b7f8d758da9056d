/*
 * Declares upload type 3 for the abnormal heart rate data id, and its addParams adds no properties
 * of its own to the JsonObject.
 */
package com.garvarel.careu.ecgpatch.data.realtime.upload;

import com.garvarel.careu.ecgpatch.data.realtime.AbsUpload;
import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.data.BaseData;
import com.google.gson.JsonObject;

/**
 * 心律失常
 */
public class DataType3Upload extends AbsUpload {

    public DataType3Upload() {
        super(3, DataFlag.DATA_FLAG_RT_ABNORMAL_HR);
    }

    /**
     * Adds no type-specific properties for data id DataFlag.DATA_FLAG_RT_ABNORMAL_HR.
     */
    @Override
    protected void addParams(JsonObject params, BaseData data) {

    }
}

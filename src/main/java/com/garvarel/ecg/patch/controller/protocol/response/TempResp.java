/*
 * Carries one double reading with the response id and exposes it through TemperatureData and
 * BaseData.
 */
package com.garvarel.ecg.patch.controller.protocol.response;

import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.data.BaseData;
import com.garvarel.ecg.patch.controller.data.TemperatureData;

public class TempResp extends BaseResponse implements BaseData, TemperatureData {

    /**
     * Stored as the double given; the data id is fixed at DataFlag.DATA_FLAG_TEMP.
     */
    private double temperature;

    /**
     * No conversion happens here, so the caller passes the value exactly as consumers will read
     * it.
     */
    public TempResp(byte id, double temperature) {
        super(id);
        this.temperature = temperature;
    }

    @Override
    public double getTemperature() {
        return temperature;
    }

    @Override
    public int getDataId() {
        return DataFlag.DATA_FLAG_TEMP;
    }
}

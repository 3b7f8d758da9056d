/*
 * Holds one stored temperature reading and its time offset, fixed at construction and tagged with
 * the temperature data flag. Its own getter returns only the temperature.
 */
package com.garvarel.ecg.patch.controller.protocol.response.query;

import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.data.QueryTemperatureData;

/**
 * Stored temperature at a time offset.
 */
public class QueryTempDataResp extends QueryDataResp implements QueryTemperatureData {

    private final int offset;
    private final double temperature;

    public QueryTempDataResp(byte id, int offset, double temperature) {
        super(id, DataFlag.DATA_FLAG_TEMP);
        this.offset = offset;
        this.temperature = temperature;
    }

    @Override
    public double getTemperature() {
        return temperature;
    }
}

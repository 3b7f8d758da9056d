/*
 * Holds the minimum, mean and maximum heart rate of one stored period, fixed at construction and
 * read through QueryHrData, where getMeaHr returns the mean.
 */
package com.garvarel.ecg.patch.controller.protocol.response.query;

import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.data.QueryHrData;

/**
 * Stored heart rate of one period.
 */
public class QueryHrDataResp extends QueryDataResp implements QueryHrData {

    private final int minHr;
    private final int meanHr;
    private final int maxHr;
    private final int gSensor;

    public QueryHrDataResp(byte id, int minHr, int meanHr, int maxHr, int gSensor) {
        // Tagged with the heart-rate data flag and no record number, so getNo() returns null.
        super(id, DataFlag.DATA_FLAG_HR);
        this.minHr = minHr;
        this.meanHr = meanHr;
        this.maxHr = maxHr;
        this.gSensor = gSensor;
    }

    @Override
    public int getMaxHr() {
        return maxHr;
    }

    @Override
    public int getMinHr() {
        return minHr;
    }

    @Override
    public int getMeaHr() {
        return meanHr;
    }
}

/*
 * Holds the motion totals of one stored period, fixed in the constructor and read through the
 * QueryGSensorData getters. The record carries the sensor data flag.
 */
package com.garvarel.ecg.patch.controller.protocol.response.query;

import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.data.QueryGSensorData;

/**
 * Stored motion of one period.
 */
public class QueryGSensorDataResp extends QueryDataResp implements QueryGSensorData {

    private final int step;
    private final int distance;
    private final int calorie;
    private final int sum;

    public QueryGSensorDataResp(byte id, int step, int distance, int calorie, int sum) {
        // No record number is passed, so getNo() returns null for every motion record.
        super(id, DataFlag.DATA_FLAG_SENSOR);
        this.step = step;
        this.distance = distance;
        this.calorie = calorie;
        this.sum = sum;
    }

    @Override
    public int getStep() {
        return step;
    }

    @Override
    public int getDistance() {
        return distance;
    }

    @Override
    public int getCalorie() {
        return calorie;
    }
}

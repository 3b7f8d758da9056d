/*
 * Holds one motion sample, made of a pose byte plus step, distance and calorie counts, beside the
 * response id. Consumers read it through the GSensorData getters.
 */
package com.garvarel.ecg.patch.controller.protocol.response;

import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.data.BaseData;
import com.garvarel.ecg.patch.controller.data.GSensorData;

/**
 * Pose, step, distance and calorie are stored as given, without scaling; the data id is fixed at
 * DataFlag.DATA_FLAG_SENSOR.
 */
public class GSensorResp extends BaseResponse implements BaseData, GSensorData {

    /**
     * Kept as a signed byte, so a pose value above 0x7f reads back negative.
     */
    private byte pose;
    private int step;
    private int distance;
    private int calorie;

    /**
     * The arguments come in the order pose, step, distance, calorie. The last three are all ints,
     * so swapping them at a call site still compiles.
     */
    public GSensorResp(byte id, byte pose, int step, int distance, int calorie) {
        super(id);
        this.pose = pose;
        this.step = step;
        this.distance = distance;
        this.calorie = calorie;
    }

    @Override
    public byte getPose() {
        return pose;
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

    @Override
    public int getDataId() {
        return DataFlag.DATA_FLAG_SENSOR;
    }
}

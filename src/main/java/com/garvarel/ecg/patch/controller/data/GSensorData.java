package com.garvarel.ecg.patch.controller.data;

/**
 * 姿态信息
 */
public interface GSensorData extends BaseData {

    /**
     * 姿态
     */
    byte getPose();

    /**
     * 目前为止，上一次同步后的步数的累积值
     */
    int getStep();

    /**
     * 距离
     */
    int getDistance();

    /**
     * 热量
     */
    int getCalorie();
}

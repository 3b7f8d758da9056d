package com.garvarel.ecg.patch.controller.data;

/**
 * 查询步数信息
 */
public interface QueryGSensorData extends QueryData {
    /**
     * 步数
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

package com.garvarel.ecg.patch.controller.data;

/**
 * 温度信息
 */
public interface TemperatureData extends BaseData {
    /**
     * 温度
     */
    double getTemperature();
}

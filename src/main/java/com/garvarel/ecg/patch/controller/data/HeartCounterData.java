package com.garvarel.ecg.patch.controller.data;

/**
 * heart_counter_data 心电统计数据
 */
public interface HeartCounterData {

    /**
     * 异常心搏心跳数
     */
    int getArrhythmiaCount();
}

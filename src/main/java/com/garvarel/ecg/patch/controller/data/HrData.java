package com.garvarel.ecg.patch.controller.data;

/**
 * 心跳信息
 */
public interface HrData extends BaseData {

    /**
     * 心率
     */
    int getHr();
}

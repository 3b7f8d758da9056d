package com.garvarel.ecg.patch.controller.data;

/**
 * 某个小时的心电数据
 */
public interface EcgGroupData {
    /**
     * 小时 ID
     */
    short getNo();

    /**
     * 心律失常数据个数
     */
    int getAbnormals();
}

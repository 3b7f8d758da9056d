package com.garvarel.ecg.patch.controller.data;

/**
 * 心律失常数据
 */
public interface ArrhythmiaData extends BaseData {

    /**
     * 类型
     */
    byte getType();
}

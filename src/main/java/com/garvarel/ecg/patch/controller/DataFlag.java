/*
 * Defines single-bit constants for the dataFlag mask in CollectionParams, split into a realtime
 * group and a stored-data group. The two groups reuse bit positions (DATA_FLAG_RT_ECG_INFO and
 * DATA_FLAG_STORE_R are both 1), so a value means different things depending on which group it is
 * read against.
 */
package com.garvarel.ecg.patch.controller;

/**
 * 数据标记。
 */
public class DataFlag {

    public static final short DATA_FLAG_NONE = 0;

    /**
     * 实时数据标记
     */
    public static final short DATA_FLAG_RT_ECG_INFO = 1;
    /**
     * Bit 1 (value 2). Bits 2, 3, 5, 6 and 7 carry no realtime flag here.
     */
    public static final short DATA_FLAG_RT_HRV = 1 << 1;  // hrv
    public static final short DATA_FLAG_RT_CategoryCount = 1 << 4;
    /**
     * Bits 12 to 14 (4096, 8192, 16384) sit above the wave, temperature, sensor and HR bits 8 to
     * 11.
     */
    public static final short DATA_FLAG_RT_ABNORMAL_HR = 1 << 12;
    public static final short DATA_FLAG_RT_LEAD_STATE = 1 << 13;
    public static final short DATA_FLAG_RT_ABNORMAL_COUNT = 1 << 14;

    /**
     * ECG波形数据
     */
    public static final short DATA_FLAG_ECG_WAVE = 1 << 8;

    /**
     * 温度
     */
    public static final short DATA_FLAG_TEMP = 1 << 9;
    public static final short DATA_FLAG_SENSOR = 1 << 10;
    public static final short DATA_FLAG_HR = 1 << 11;

    /**
     * 非实时数据标记
     */
    public static final short DATA_FLAG_STORE_R = 1; // r波信息
    public static final short DATA_FLAG_STORE_ABNORMAL_COUNT = 1 << 1; // 异常
    /**
     * Bit 3 (value 8), unlike the realtime HRV flag on bit 1 (value 2).
     */
    public static final short DATA_FLAG_STORE_HRV = 1 << 3;  // hrv
    public static final short DATA_FLAG_STORE_PACE = 1 << 4; // pace信息
    public static final short DATA_FLAG_STORE_POSE = 1 << 12; // 姿态信息
    public static final short DATA_FLAG_STORE_ECG_LIST = 1 << 13;
    public static final short DATA_FLAG_STORE_LEAD_STATE = (short) (1 << 14); // 导联状态

    /**
     * 睡眠数据
     */
    public static final int DATA_FLAG_SLEEP = 0x10000;
}

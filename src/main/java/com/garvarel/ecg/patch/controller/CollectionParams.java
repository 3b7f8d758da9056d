/*
 * Holds the parameters passed to EcgPatch.setCollectionParams: a mode byte taken from the MODE_
 * constants, an exercise heart-rate switch and a data-flag mask, added to the notch, low-pass and
 * high-pass values inherited from FilterParams.
 */
package com.garvarel.ecg.patch.controller;

/**
 * 采集参数。
 */
public class CollectionParams extends FilterParams {

    public static final byte MODE_FULL = 1;

    public static final byte MODE_GMY = 2;

    /**
     * 长时间监测
     */
    public static final byte MODE_OVERTIME = 3;

    /**
     * 静息心率
     */
    public static final byte MODE_RHR = 0;

    /**
     * 睡眠监测
     */
    public static final byte MODE_SLEEP = 4;

    /**
     * 类型
     */
    private byte mode;

    /**
     * 运动心率监测
     */
    private boolean exerciseHr;

    /**
     * 数据标记。其值是 {@link DataFlag} 里的 DATA_FLAG。
     */
    private short dataFlag;

    public CollectionParams() {
    }

    /**
     * The three filter values go to FilterParams first. Nothing here checks that mode is one of
     * the MODE_ constants. The DataFlag constants are single bits, so DATA_FLAG_ECG_WAVE |
     * DATA_FLAG_TEMP (0x100 | 0x200 = 0x300) fits in the dataFlag short.
     */
    public CollectionParams(byte mode, int notch, int lp, int hp, boolean exerciseHr, short dataFlag) {
        super(notch, lp, hp);
        this.mode = mode;
        this.exerciseHr = exerciseHr;
        this.dataFlag = dataFlag;
    }

    public byte getMode() {
        return mode;
    }

    public void setMode(byte mode) {
        this.mode = mode;
    }

    public boolean isExerciseHr() {
        return exerciseHr;
    }

    public void setExerciseHr(boolean exerciseHr) {
        this.exerciseHr = exerciseHr;
    }

    public short getDataFlag() {
        return dataFlag;
    }

    public void setDataFlag(short dataFlag) {
        this.dataFlag = dataFlag;
    }
}

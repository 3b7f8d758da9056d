/*
 * Holds three filter settings (notch, low-pass and high-pass) as int codes, with the byte
 * constants listing the codes for each. Neither the constructors nor the setters check that a
 * value is one of the listed codes.
 */
package com.garvarel.ecg.patch.controller;

/**
 * 采集滤波参数。
 */
public class FilterParams {

    /**
     * 关闭工频干扰
     */
    public static final byte NOTCH_CLOSE = 0;

    /**
     * 打开工频干扰
     */
    public static final byte NOTCH_OPEN = 1;

    /**
     * 低频滤波 25 Hz
     */
    public static final byte FILTER_LP_25 = 0;

    /**
     * 低频滤波 35 Hz
     */
    public static final byte FILTER_LP_35 = 1;

    /**
     * 低频滤波 45 Hz
     */
    public static final byte FILTER_LP_45 = 2;

    /**
     * 低频滤波 75 Hz
     */
    public static final byte FILTER_LP_75 = 3;

    /**
     * 关闭低频滤波
     */
    public static final byte FILTER_LP_CLOSE = 4;


    /**
     * 关闭高频滤波
     */
    public static final byte FILTER_HP_CLOSE = 0;

    /**
     * 高频滤波 0.5 Hz
     */
    public static final byte FILTER_HP_05 = 1;

    /**
     * High-pass codes run 0 to 5, and FILTER_HP_7, FILTER_HP_10 and FILTER_HP_1 take 2, 3 and 4.
     * Low-pass and high-pass reuse the same numbers (FILTER_LP_25 and FILTER_HP_CLOSE are both 0),
     * so a code only has meaning within its own field.
     */
    public static final byte FILTER_HP_7 = 2;

    public static final byte FILTER_HP_10 = 3;

    public static final byte FILTER_HP_1 = 4;

    /**
     * 高频滤波 0.67 Hz
     */
    public static final byte FILTER_HP_067 = 5;

    /**
     * 滤波参数值：工频干扰
     */
    private int notch;

    /**
     * 滤波参数值：低通
     */
    private int lp;

    /**
     * 滤波参数值：高通
     */
    private int hp;

    public FilterParams() {
    }

    /**
     * The byte constants widen to int when passed in, so the fields can also hold values outside
     * any listed code.
     */
    public FilterParams(int notch, int lp, int hp) {
        this.notch = notch;
        this.lp = lp;
        this.hp = hp;
    }

    public int getNotch() {
        return notch;
    }

    public void setNotch(int notch) {
        this.notch = notch;
    }

    public int getLp() {
        return lp;
    }

    public void setLp(int lp) {
        this.lp = lp;
    }

    public int getHp() {
        return hp;
    }

    public void setHp(int hp) {
        this.hp = hp;
    }
}

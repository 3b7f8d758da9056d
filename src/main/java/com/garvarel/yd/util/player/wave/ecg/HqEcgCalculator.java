/*
 * Converts raw ECG sample values to pixel heights for a given vertical screen density and gain.
 */
package com.garvarel.yd.util.player.wave.ecg;

import com.garvarel.yd.util.player.wave.IWaveCalculator;

/**
 * 12 导计算的帮助类 .
 * 
 */
public class HqEcgCalculator implements IWaveCalculator {
    private static final float INCH_TO_MM = 25.4f;
    /**
     * Gain is millimetres of height per 1000 raw units; the single-argument constructor keeps this
     * default of 10.
     */
    private float              gain       = 10.0f;
    /** Dot Per Inch . */
    private float              dpi;
    /** 计算出的心电图的高度. */
    private float              cmHeight;

    public HqEcgCalculator(final float yDpi) {
        setDpi(yDpi);
    }

    public HqEcgCalculator(final float yDpi, float gain) {
        this.gain = gain;
        this.dpi = yDpi;
        caculateHeight();
    }

    public void setGain(float gain) {
        this.gain = gain;
        caculateHeight();
    }

    public void setDpi(final float yDpi) {
        dpi = yDpi;
        caculateHeight();
    }

    private void caculateHeight() {
        // Pixels per raw unit: at 320 dpi and gain 10 this is 320 / 25.4 * 10 / 1000 = about
        // 0.126, so a value of 1000 maps to 125 pixels.
        cmHeight = dpi / INCH_TO_MM * gain / 1000f;
    }

    @Override
    public short calculateHeight(short val) {
        // The cast truncates toward zero; products beyond the short range wrap around.
        return (short) (val * cmHeight);
    }
}

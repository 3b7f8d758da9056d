/*
 * Loads the native ecg-filter library on first use of the class and exposes its filter entry
 * points as static methods.
 */
package com.garvarel.ecgfilter;

public class EcgFilter {
    static{
        System.loadLibrary("ecg-filter");
    }

    public static native void initFilterSettings(int baseDriftLevel, int notchFilterMode, int emgFilterLevel);
    public static native void initFilterBuffer();
    public static native int[] filterEcgData(int[] ecgData, boolean is250Hz);
}

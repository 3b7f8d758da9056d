/*
 * Runs samples through EcgFilter.filterEcgData and returns them as shorts. When adc is set, each
 * sample is scaled by 200/732.51 and raised by 4096 before filtering, then lowered by 4096 and
 * scaled back afterwards. The integer truncation on both sides turns 732 into 728 even if the
 * filter leaves the value unchanged.
 */
package com.garvarel.careu.ecgpatch.app.player;

import com.garvarel.ecgfilter.EcgFilter;

public class EcgFilterPlugin {
    public static short[] execute(boolean adc, boolean needFilter, short[] data) {
        int[] needFilterIntArray = new int[data.length];
        for (int i = 0; i < data.length; i++) {
            // add offset
            needFilterIntArray[i] = adc ? (int) (data[i] * 200 / 732.51) + 4096 : data[i];
        }
        int[] afterFilterIntArray = EcgFilter.filterEcgData(needFilterIntArray, needFilter);
        if (adc) {
            for (int i = 0; i < afterFilterIntArray.length; i++) {
                // remove offset
                afterFilterIntArray[i] = (int) ((afterFilterIntArray[i] - 4096) * 732.51) / 200;
            }
        }
        short[] output = new short[afterFilterIntArray.length];
        for (int i = 0; i < afterFilterIntArray.length; i++) {
            output[i] = (short) afterFilterIntArray[i];
        }
        return output;
    }
}

package com.garvarel.ecgfilter;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/**
 * The native filter called as the report player's EcgFilterPlugin calls it, block by block: a
 * synthetic ECG in microvolts with mains hum or baseline drift on it comes out as the ECG alone.
 */
public class EcgFilterTest {

    @Test
    public void removesMainsHumAndBaselineDriftAndKeepsTheEcg() {
        EcgFilter.initFilterSettings(5, 1, 2);
        for (boolean is250Hz : new boolean[] {true, false}) {
            int hz = is250Hz ? 250 : 500;
            short[] ecg = new short[10 * hz], hum = new short[ecg.length], drift = new short[ecg.length];
            for (int i = 0; i < ecg.length; i++) {
                double t = (double) i / hz, beat = t % 0.8;
                ecg[i] = (short) (1000 * Math.exp(-Math.pow((beat - 0.25) / 0.012, 2) / 2)
                        + 250 * Math.exp(-Math.pow((beat - 0.5) / 0.05, 2) / 2));
                hum[i] = (short) (ecg[i] + 300 * Math.sin(2 * Math.PI * 50 * t));
                drift[i] = (short) (ecg[i] + 1500 * Math.sin(2 * Math.PI * 0.1 * t));
            }
            short[] clean = filter(is250Hz, ecg, hz);
            assertTrue(max(clean, null, 2 * hz) > 700);
            assertTrue(max(filter(is250Hz, hum, hz), clean, 2 * hz) < 30);
            assertTrue(max(filter(is250Hz, drift, hz), clean, 2 * hz) < 150);
        }
    }

    /** As EcgFilterPlugin.execute(adc, is250Hz, data) does, one second at a time. */
    private static short[] filter(boolean is250Hz, short[] data, int hz) {
        EcgFilter.initFilterBuffer();
        short[] output = new short[data.length];
        for (int start = 0; start < data.length; start += hz) {
            int[] block = new int[hz];
            for (int i = 0; i < hz; i++) {
                block[i] = (int) (data[start + i] * 200 / 732.51) + 4096;
            }
            int[] filtered = EcgFilter.filterEcgData(block, is250Hz);
            for (int i = 0; i < hz; i++) {
                output[start + i] = (short) ((int) ((filtered[i] - 4096) * 732.51) / 200);
            }
        }
        return output;
    }

    /** The largest sample, or the largest difference from reference, after the first skip. */
    private static int max(short[] data, short[] reference, int skip) {
        int max = 0;
        for (int i = skip; i < data.length; i++) {
            max = Math.max(max, Math.abs(data[i] - (reference == null ? 0 : reference[i])));
        }
        return max;
    }
}

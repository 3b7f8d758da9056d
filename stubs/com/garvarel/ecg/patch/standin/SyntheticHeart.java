package com.garvarel.ecg.patch.standin;

import java.util.LinkedList;
import java.util.Random;

/**
 * Part of the stand-in ECG patch (a device, see EcgPatchStandIn): the heart it measures. It beats
 * at a rate that drifts between 62 and 84 per minute with a breathing rhythm, now and then a
 * ventricular premature beat with its compensatory pause, and draws each beat as P, QRS and T
 * waves over baseline wander and noise. The patch reads its samples at the firmware's rate and
 * works out heart rate, HRV and beat counts from the RR intervals, as the firmware would.
 */
class SyntheticHeart {

    /**
     * Seconds from the start of a beat to its R peak.
     */
    private static final double R_AT = 0.2;

    private final Random random = new Random(20);
    private final int rate;
    /**
     * RR intervals between the last normal beats, in ms.
     */
    private final LinkedList<Integer> rrs = new LinkedList<>();

    private double bpm = 72;
    private double time;
    private double inBeat;
    private double rr;
    private boolean ventricular;
    private boolean pause;

    int beats;
    int prematureBeats;
    int tachycardiaBeats;
    int bradycardiaBeats;
    /**
     * Set when a ventricular premature beat starts, cleared by the reader.
     */
    boolean prematureBeat;

    SyntheticHeart(int rate) {
        this.rate = rate;
        nextBeat();
    }

    /**
     * The next sample as the patch's 13-bit converter gives it: 4096 at 0 µV, 3.66 µV a step.
     */
    int next() {
        double uv = ventricular ? wave(inBeat, 0, 1400, 0.03, -500, 0.07, -350, 0.06)
                : wave(inBeat, 120, 1100, 0.01, -260, 0.03, 300, 0.045);
        uv += 40 * Math.sin(2 * Math.PI * 0.2 * time) + 8 * random.nextGaussian();
        time += 1.0 / rate;
        inBeat += 1.0 / rate;
        if (inBeat >= rr) {
            inBeat -= rr;
            nextBeat();
        }
        long raw = 4096 + Math.round(uv * 200 / 732.51);
        return (int) Math.max(0, Math.min(8191, raw));
    }

    private double wave(double t, double p, double r, double rWidth, double s, double sAt, double tWave, double tWidth) {
        double tAt = R_AT + 0.3 * Math.sqrt(rr);
        return gauss(t, R_AT - 0.16, p, 0.025) + gauss(t, R_AT - 0.03, -90, 0.008)
                + gauss(t, R_AT, r, rWidth) + gauss(t, R_AT + sAt, s, 0.01 + rWidth / 3)
                + gauss(t, tAt, tWave, tWidth);
    }

    private static double gauss(double t, double at, double amplitude, double width) {
        double d = (t - at) / width;
        return amplitude * Math.exp(-d * d / 2);
    }

    private void nextBeat() {
        bpm = Math.max(62, Math.min(84, bpm + random.nextGaussian() * 0.7));
        double normal = 60 / bpm * (1 + 0.04 * Math.sin(2 * Math.PI * 0.25 * time));
        boolean premature = !ventricular && !pause && beats > 8 && random.nextInt(40) == 0;
        pause = ventricular;
        ventricular = premature;
        rr = normal * (premature ? 0.65 : pause ? 1.35 : 1);
        int ms = (int) Math.round(rr * 1000);
        if (!premature && !pause) {
            rrs.add(ms);
            if (rrs.size() > 64) {
                rrs.removeFirst();
            }
        }
        beats++;
        if (premature) {
            prematureBeats++;
            prematureBeat = true;
        } else if (!pause && ms < 600) {
            tachycardiaBeats++;
        } else if (!pause && ms > 1000) {
            bradycardiaBeats++;
        }
    }

    /**
     * Beats per minute over the last eight beats.
     */
    int heartRate() {
        int sum = 0;
        int n = Math.min(8, rrs.size());
        for (int i = rrs.size() - n; i < rrs.size(); i++) {
            sum += rrs.get(i);
        }
        return Math.round(60000f * n / sum);
    }

    /**
     * SDNN, RMSSD, total, very low, low and high frequency power, then the activity, fatigue and
     * mental indexes, all from the last normal RR intervals.
     */
    int[] hrv() {
        double mean = 0;
        for (int ms : rrs) {
            mean += ms;
        }
        mean /= rrs.size();
        double variance = 0;
        double successive = 0;
        Integer previous = null;
        for (int ms : rrs) {
            variance += (ms - mean) * (ms - mean);
            if (previous != null) {
                successive += (ms - previous) * (ms - previous);
            }
            previous = ms;
        }
        variance /= rrs.size();
        successive /= Math.max(1, rrs.size() - 1);
        double hf = successive / 2;
        double vlf = variance / 5;
        double lf = Math.max(0, variance - hf - vlf);
        double balance = lf / Math.max(1, lf + hf);
        int rmssd = (int) Math.round(Math.sqrt(successive));
        return new int[]{(int) Math.round(Math.sqrt(variance)), rmssd, (int) variance, (int) vlf, (int) lf,
                (int) hf, (int) Math.round(100 * balance), Math.max(0, 100 - rmssd),
                (int) Math.round(100 * (1 - balance))};
    }
}

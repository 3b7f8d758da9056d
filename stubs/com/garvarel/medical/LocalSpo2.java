/*
 * Stand-in for the device's local SpO2 sensor behind MedicalFactory (a device, not had here).
 */
package com.garvarel.medical;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.garvarel.medical.spo2.ISpo2;
import com.garvarel.medical.spo2.ISpo2Data;

/**
 * It synthesises the red and infrared light a finger passes, pulsing with the heart beat, and each
 * second delivers on the main thread the pleth wave (50 Hz, 0 to 100) with the SpO2 and pulse rate
 * it computes from those signals: the ratio of ratios of the two lights and the spacing of the
 * pulse peaks. Until three seconds of signal are in, it reports that it is searching for the pulse.
 */
class LocalSpo2 implements ISpo2 {
    static final int STATE_IDLE = 0, STATE_READY = 6, STATE_MEASURING = 7;
    static final int WAVE_HZ = 50;
    private static final int WINDOW = 4 * WAVE_HZ;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = this::deliver;
    private final double[] mRed = new double[WINDOW];
    private final double[] mIr = new double[WINDOW];
    private OnSpo2Listener mListener;
    private int mState = STATE_IDLE;
    private long mNextTime;
    private int mSamples;
    private double mTime, mBeatStart, mRr = 0.8;

    @Override
    public void setListener(OnSpo2Listener listener) {
        mListener = listener;
    }

    @Override
    public int getState() {
        return mState;
    }

    @Override
    public void init() {
        mHandler.post(() -> {
            mState = STATE_READY;
            if (mListener != null) {
                mListener.onInited();
            }
        });
    }

    @Override
    public void start() {
        if (mState != STATE_READY) {
            return;
        }
        mState = STATE_MEASURING;
        mSamples = 0;
        mNextTime = SystemClock.uptimeMillis() + 1000;
        mHandler.postAtTime(mTick, mNextTime);
        if (mListener != null) {
            mListener.onStarted();
            mListener.onReceivedState(() -> 3);
        }
    }

    @Override
    public void stop() {
        if (mState == STATE_MEASURING) {
            mHandler.removeCallbacks(mTick);
            mState = STATE_READY;
        }
    }

    @Override
    public void uninit() {
        stop();
        mHandler.removeCallbacksAndMessages(null);
        mState = STATE_IDLE;
        mListener = null;
    }

    private void deliver() {
        for (int n = 0; n < WAVE_HZ; n++) {
            synthesise();
        }
        Packet p = measure();
        if (mListener != null) {
            if (mSamples == 3 * WAVE_HZ) {
                mListener.onReceivedState(() -> 0);
            }
            mListener.onReceivedData(p);
        }
        mNextTime += 1000;
        if (mState == STATE_MEASURING) {
            mHandler.postAtTime(mTick, mNextTime);
        }
    }

    /** One sample of both lights: a steady level with the arterial pulse on it. */
    private void synthesise() {
        if (mTime - mBeatStart >= mRr) {
            mBeatStart += mRr;
            mRr = 0.8 + 0.05 * Math.sin(mBeatStart / 3);
        }
        double t = (mTime - mBeatStart) / mRr;
        double pulse = Math.exp(-Math.pow((t - 0.2) / 0.1, 2)) + 0.4 * Math.exp(-Math.pow((t - 0.55) / 0.12, 2));
        double saturation = 97.5 + Math.sin(mTime / 20);
        double ratio = (110 - saturation) / 25;
        int i = mSamples % WINDOW;
        mIr[i] = 50000 * (1 - 0.02 * pulse);
        mRed[i] = 30000 * (1 - 0.02 * ratio * pulse);
        mSamples++;
        mTime += 1.0 / WAVE_HZ;
    }

    private Packet measure() {
        int count = Math.min(mSamples, WINDOW);
        double irMin = Double.MAX_VALUE, irMax = -Double.MAX_VALUE, irSum = 0;
        double redMin = Double.MAX_VALUE, redMax = -Double.MAX_VALUE, redSum = 0;
        for (int k = 0; k < count; k++) {
            irMin = Math.min(irMin, mIr[k]);
            irMax = Math.max(irMax, mIr[k]);
            irSum += mIr[k];
            redMin = Math.min(redMin, mRed[k]);
            redMax = Math.max(redMax, mRed[k]);
            redSum += mRed[k];
        }
        // The pleth is the absorbed infrared light, scaled to the swing of the last seconds.
        byte[] wave = new byte[WAVE_HZ];
        for (int n = 0; n < WAVE_HZ; n++) {
            double ir = mIr[(mSamples - WAVE_HZ + n) % WINDOW];
            wave[n] = (byte) Math.round(15 + 50 * (irMax - ir) / Math.max(irMax - irMin, 1));
        }
        boolean valid = mSamples >= 3 * WAVE_HZ;
        double r = ((redMax - redMin) / (redSum / count)) / ((irMax - irMin) / (irSum / count));
        // Pulse peaks: the deepest infrared sample of each dip halfway below the mean.
        double level = (irSum / count + irMin) / 2, deepest = Double.MAX_VALUE;
        int first = -1, last = -1, beats = 0, at = -1;
        for (int k = 0; k < count; k++) {
            int age = count - 1 - k;
            double ir = mIr[(mSamples - 1 - age) % WINDOW];
            if (ir < level && ir < deepest) {
                deepest = ir;
                at = k;
            } else if (ir >= level && at >= 0) {
                if (first < 0) {
                    first = at;
                } else {
                    beats++;
                }
                last = at;
                deepest = Double.MAX_VALUE;
                at = -1;
            }
        }
        int pr = beats > 0 ? (int) Math.round(60.0 * WAVE_HZ * beats / (last - first)) : 0;
        return new Packet(wave, valid, (int) Math.round(110 - 25 * r), valid && beats > 0, pr);
    }

    private static class Packet implements ISpo2Data {
        private final byte[] mWave;
        private final boolean mSpo2Valid, mPrValid;
        private final int mSpo2, mPr;

        Packet(byte[] wave, boolean spo2Valid, int spo2, boolean prValid, int pr) {
            mWave = wave;
            mSpo2Valid = spo2Valid;
            mSpo2 = spo2;
            mPrValid = prValid;
            mPr = pr;
        }

        @Override
        public byte[] getWave() {
            return mWave;
        }

        @Override
        public int getWaveHz() {
            return WAVE_HZ;
        }

        @Override
        public boolean isSpo2Valid() {
            return mSpo2Valid;
        }

        @Override
        public int getSpo2() {
            return mSpo2;
        }

        @Override
        public boolean isPrValid() {
            return mPrValid;
        }

        @Override
        public int getPr() {
            return mPr;
        }
    }
}

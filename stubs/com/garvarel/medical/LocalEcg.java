/*
 * Stand-in for the device's local ECG front end behind MedicalFactory (a device, not had here).
 */
package com.garvarel.medical;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.garvarel.medical.ecg.IEcg;
import com.garvarel.medical.ecg.IEcgData;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Once started it delivers, on the main thread, one second of 12-lead ECG at 500 Hz each second,
 * in microvolts. The leads are synthesised from a heart dipole that sweeps through P, QRS and T
 * waves with a breathing-modulated RR interval, projected onto the limb and chest lead axes.
 */
class LocalEcg implements IEcg {
    static final int HZ = 500;
    static final int LEADS = 12;
    /** Each wave: centre and width in seconds after the beat starts, dipole (x, y, z) in uV. */
    private static final double[][] WAVES = {
            {0.12, 0.025, 60, 120, 20},      // P
            {0.225, 0.010, -80, -40, 250},   // Q, septal
            {0.25, 0.012, 700, 1100, -400},  // R
            {0.275, 0.012, -200, -150, -300}, // S
            {0.50, 0.050, 200, 300, 100},    // T
    };
    /** Chest leads V1 to V6 in the horizontal plane, degrees from the left towards the front. */
    private static final double[] CHEST = {115, 94, 75, 60, 30, 0};

    private final List<EcgListener> mListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Random mNoise = new Random(7);
    private final Runnable mTick = this::deliver;
    private boolean mStarted;
    private long mNextTime;
    private double mTime;
    private double mBeatStart;
    private double mRr = 0.83;
    private int mBeat;

    @Override
    public void addEcgListener(EcgListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void init() {
        mTime = mBeatStart = 0;
        mBeat = 0;
    }

    @Override
    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        mNextTime = SystemClock.uptimeMillis() + 1000;
        mHandler.postAtTime(mTick, mNextTime);
        for (EcgListener l : new ArrayList<>(mListeners)) {
            l.onReceivedState(() -> 1);
        }
    }

    @Override
    public void stop() {
        if (!mStarted) {
            return;
        }
        mStarted = false;
        mHandler.removeCallbacks(mTick);
        for (EcgListener l : new ArrayList<>(mListeners)) {
            l.onReceivedState(() -> 0);
        }
    }

    @Override
    public void uninit() {
        stop();
        mListeners.clear();
    }

    private void deliver() {
        Packet packet = new Packet(synthesise(), (int) Math.round(60 / mRr));
        for (EcgListener l : new ArrayList<>(mListeners)) {
            l.onReceivedData(packet);
        }
        mNextTime += 1000;
        if (mStarted) {
            mHandler.postAtTime(mTick, mNextTime);
        }
    }

    /** The next second of all leads, indexed by the lead ids of IEcgData. */
    private short[][] synthesise() {
        short[][] leads = new short[LEADS][HZ];
        for (int n = 0; n < HZ; n++, mTime += 1.0 / HZ) {
            if (mTime - mBeatStart >= mRr) {
                mBeatStart += mRr;
                mBeat++;
                mRr = 0.83 + 0.04 * Math.sin(2 * Math.PI * mBeat / 4.5);
            }
            double t = mTime - mBeatStart;
            double x = 0, y = 0, z = 0;
            for (double[] w : WAVES) {
                double g = Math.exp(-0.5 * Math.pow((t - w[0]) / w[1], 2));
                x += w[2] * g;
                y += w[3] * g;
                z += w[4] * g;
            }
            double lead1 = x;
            double lead2 = 0.5 * x + 0.866 * y;
            set(leads, IEcgData.G_ECG_LEAD_I, n, lead1);
            set(leads, IEcgData.G_ECG_LEAD_II, n, lead2);
            set(leads, IEcgData.G_ECG_LEAD_III, n, lead2 - lead1);
            set(leads, IEcgData.G_ECG_LEAD_AVR, n, -(lead1 + lead2) / 2);
            set(leads, IEcgData.G_ECG_LEAD_AVL, n, lead1 - lead2 / 2);
            set(leads, IEcgData.G_ECG_LEAD_AVF, n, lead2 - lead1 / 2);
            for (int c = 0; c < CHEST.length; c++) {
                double a = Math.toRadians(CHEST[c]);
                set(leads, IEcgData.G_ECG_LEAD_C1 + c, n, x * Math.cos(a) + z * Math.sin(a));
            }
        }
        return leads;
    }

    private void set(short[][] leads, int lead, int n, double uv) {
        leads[lead][n] = (short) Math.round(uv + 8 * mNoise.nextGaussian());
    }

    private static class Packet implements IEcgData {
        private final short[][] mLeads;
        private final int mHr;

        Packet(short[][] leads, int hr) {
            mLeads = leads;
            mHr = hr;
        }

        @Override
        public int getHr() {
            return mHr;
        }

        @Override
        public int getLeadDataCount() {
            return LEADS;
        }

        @Override
        public boolean isBufferFull() {
            return false;
        }

        @Override
        public int getHz() {
            return HZ;
        }

        @Override
        public short[] getLeadData(int lead) {
            return lead >= 0 && lead < LEADS ? mLeads[lead] : null;
        }

        @Override
        public byte[] getFlags() {
            return null;
        }

        @Override
        public int getLeadCount() {
            return LEADS;
        }

        @Override
        public boolean hasPacing(int lead) {
            return false;
        }
    }
}

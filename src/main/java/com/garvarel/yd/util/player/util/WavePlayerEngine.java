package com.garvarel.yd.util.player.util;

import com.garvarel.yd.util.player.AbsEventEngine;
import com.garvarel.yd.util.player.IGMetaData;

/**
 * Event engine that returns the base class's sync delay, except when the metadata duration is -1,
 * where it returns 0 so untimed playback never waits.
 */
public class WavePlayerEngine extends AbsEventEngine {

    private int mCount = 0;
    private long ava = 0;
    private long total = 0;
    private long max = Long.MIN_VALUE;
    private long min = Long.MAX_VALUE;
    private long minBaseline = Long.MIN_VALUE;
    private long maxBaseline = Long.MAX_VALUE;

    private IGMetaData mMetaData;

    private double mTotal;
    private double mMod;
    private long mDelayMs;

    private long mFrameTime;

    public WavePlayerEngine(IGMetaData metaData) {
        mMetaData = metaData;

        // Whole milliseconds per frame and the leftover fraction, e.g. 30 fps gives 33 and about
        // 0.333.
        mDelayMs = 1000 / mMetaData.getFrameRate();

        mMod = (double)1000 / mMetaData.getFrameRate() - mDelayMs;
    }

    @Override
    public int sync() {
        long delayMs = super.sync();

        return (mMetaData.getDuration() == -1) ? 0 : (int)delayMs;
    }
}

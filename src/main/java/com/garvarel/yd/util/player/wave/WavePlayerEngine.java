/*
 * Event engine for the wave player. Its delay and remainder are derived from the frame rate at
 * construction, and sync passes on the base engine's wait unless the duration is unbounded.
 */
package com.garvarel.yd.util.player.wave;

import com.garvarel.yd.util.player.AbsEventEngine;
import com.garvarel.yd.util.player.IGMetaData;

public class WavePlayerEngine extends AbsEventEngine {

    private IGMetaData mMetaData;
    private double mMod;
    private long mDelayMs;
    private double mTotal;
    private int mCount = 0;
    private long ava = 0;
    private long total = 0;
    private long max = Long.MIN_VALUE;
    private long min = Long.MAX_VALUE;
    private long minBaseline = Long.MIN_VALUE;
    private long maxBaseline = Long.MAX_VALUE;
    private long mFrameTime;

    public WavePlayerEngine(IGMetaData metaData) {
        mMetaData = metaData;
        // Integer division of a second by the frame rate: rate 16 gives 62 ms, with a remainder of
        // 0.5.
        mDelayMs = (long) (1000 / mMetaData.getFrameRate());
        mMod = 1000.0 / mMetaData.getFrameRate() - (double) mDelayMs;
    }

    //no delay when the duration is unbounded (-1)
    @Override
    public int sync() {
        long ms = super.sync();
        return mMetaData.getDuration() == -1 ? 0 : (int) ms;
    }

}

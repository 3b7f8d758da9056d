/*
 * Mutable holder for a duration and a frame rate that the IGMetaData getters return as set.
 */
package com.garvarel.yd.util.player;

public class CommonMetaData implements IGMetaData {
	private long mDuration = 0;
	private int mFps;

	public CommonMetaData(long duration, int fps) {
		mDuration = duration;
		mFps = fps;
	}

	@Override
	public long getDuration() {
		return mDuration;
	}

	@Override
	public int getFrameRate() {
		return mFps;
	}

	public void setDuration(long duration) {
		mDuration = duration;
	}

	public void setFrameRate(int rate) {
		mFps = rate;
	}
}

/*
 * Maps raw wave samples to vertical pixel offsets by scaling the set value range onto the drawable
 * height and subtracting a baseline derived from padding and offset.
 */
package com.garvarel.yd.util.player.wave.spo2;

import com.garvarel.yd.util.player.wave.IWaveCalculator;

public class Spo2Calculator implements IWaveCalculator {
	private int   mYBase;
	private int   mHeight;
	private int   mMaxVal = Short.MIN_VALUE;
	private int   mMinVal = Short.MAX_VALUE;
	private double mRadio;

	@Override
	public short calculateHeight(short val) {
		if (val > mMaxVal || val < mMinVal)
			return 0;
		// Once nonzero the ratio is kept, so later setValueRange or setHeight calls do not
		// rescale.
		if(mRadio == 0.0)
			mRadio = (double)mHeight/(double)(mMaxVal - mMinVal);
		return (short)-(mYBase - mRadio * (double)val);
	}

	public void setHeight(int height, int yPadding, int startYOffset) {
		mHeight = height - yPadding * 2;  
		mYBase = mHeight / 2 + startYOffset;
	}

	public void setValueRange(int min, int max) {
		mMaxVal = max;
		mMinVal = min;
	}
}

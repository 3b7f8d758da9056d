/*
 * Holds one frame of samples, each byte converted to a pixel offset by the calculator when built;
 * getRawData ignores its index, and the flag and position queries return null.
 */
package com.garvarel.yd.util.player.wave.spo2;

import com.garvarel.yd.util.player.wave.IWaveCalculator;
import com.garvarel.yd.util.player.wave.IWaveFrame;

import java.util.List;

public class Spo2WaveFrame implements IWaveFrame {
	private short[] mData;
	private int mDataLen;

	public Spo2WaveFrame(byte[] data, int len,  IWaveCalculator caculator) {
		// Null data or a length below 1 leaves mData null and getLength 0.
		if (len < 1 || data == null)
			return;
		mData = new short[len];
		for (int i = 0; i < len; i++) {
			// Bytes widen with sign, so samples reach the calculator as -128 to 127; without a
			// calculator the array stays all zeros.
			if (caculator != null)
				mData[i] = caculator.calculateHeight(data[i]);
		}
		mDataLen = len;
	}

	@Override
	public short[] getRawData(int i) {
          return mData;
	}

	@Override
	public boolean isRecorded() {
		return false;
	}

	@Override
	public void setRecorded(boolean b) {
	}

	@Override
	public byte[] getFlags() {
		return null;
	}

	@Override
	public int getLength() {
		return mDataLen;
	}

	@Override
	public List<Integer> getRPos() {
		return null;
	}

	@Override
	public List<Byte> getRTypes() {
		return null;
	}

}

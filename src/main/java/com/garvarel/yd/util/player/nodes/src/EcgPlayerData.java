/*
 * Holds one second of ECG samples as arrays keyed by lead id, plus one flag byte per sample;
 * arrays are kept as given, not copied.
 */
package com.garvarel.yd.util.player.nodes.src;

import com.garvarel.medical.ecg.IEcgData;

import java.util.HashMap;
import java.util.Map;

public class EcgPlayerData implements IEcgData {
	private int mCount;
	private int mHz;
	private Map<Integer, short[]> mDatas;
	private byte[] flags;
	
	public EcgPlayerData(int count, int hz) {
		mCount = count;
		mHz = hz;
		mDatas = new HashMap<Integer, short[]>();
	}
	
	@Override
	public int getHr() {
		return 0;
	}

	@Override
	public int getLeadCount() {
		return mCount;
	}

	@Override
	public int getHz() {
		return mHz;
	}

	@Override
	public int getLeadDataCount() {
		return mCount;
	}

	@Override
	public short[] getLeadData(int lead) {
		// Returns null for a lead id that was never added.
		return mDatas.get(lead);
	}

	@Override
	public boolean isBufferFull() {
		return false;
	}
	
	public void addData(int lead, short[] data) {
		mDatas.put(lead, data);
	}
	
	public void setFlag(byte[] flags) {
		setFlag(flags, false);
	}
	
	/**
	 * With record set, bit 3 is OR-ed into every byte of the caller's array in place, so 0x01
	 * becomes 0x09.
	 */
	public void setFlag(byte[] flags, boolean record) {
		this.flags = flags;
		if (flags != null && record) {
			for (int i = 0; i < flags.length; i++) {
				flags[i] |= 1 << 3;
			}
		}
	}
	
	@Override
	public byte[] getFlags() {
		return this.flags;
	}

	@Override
	public boolean hasPacing(int index) {
		// True only when the lowest bit of the flag byte at index is set; a missing flag array or
		// an out-of-range index gives false.
		return flags != null && index >= 0 && index < flags.length && (flags[index] & 1) > 0;
	}
}

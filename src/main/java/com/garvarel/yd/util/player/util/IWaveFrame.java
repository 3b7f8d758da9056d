/*
 * Gives per-channel sample arrays, a length, flag bytes and a recorded marker.
 */
package com.garvarel.yd.util.player.util;

/*
 * 每帧的数据
 */
public interface IWaveFrame {
		
	public short[] getRawData(int channel);
	
	public boolean isRecorded();
	
	public void setRecorded(boolean save);
	
	public int getLength();
	
	public abstract byte[] getFlags();
}

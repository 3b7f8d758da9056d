/*
 * Read access to a duration and a frame rate, plus two marker constants.
 */
package com.garvarel.yd.util.player;

public interface IGMetaData {
	public long getDuration();

	public int getFrameRate();

	public static final int META_DURAION_MIN = -1;
	public static final int META_DURAION_MAX = -2;
}

/*
 * Exposes one frame's data as an array of ints.
 */
package com.garvarel.yd.util.player;

public interface IGFrame {
	public int[] getFrameData();
}

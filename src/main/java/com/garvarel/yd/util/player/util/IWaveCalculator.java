/*
 * Maps one raw sample value to a drawing height as a short.
 */
package com.garvarel.yd.util.player.util;

public interface IWaveCalculator {
	public short calculateHeight(short rawData);
}

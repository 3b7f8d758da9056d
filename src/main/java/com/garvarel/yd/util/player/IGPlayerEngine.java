/*
 * Bare playback control contract without state or listener access.
 */
package com.garvarel.yd.util.player;

public interface IGPlayerEngine {

	public void play();

	public void pause();

	public void stop();
}

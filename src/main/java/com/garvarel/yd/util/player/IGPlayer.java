/*
 * Player contract that AbsPlayerCore fulfils by passing calls to an engine; GPlayerState lists the
 * states the engines move through, with the allowed moves checked in AbsBaseEngine.checkState.
 */
package com.garvarel.yd.util.player;

import com.garvarel.yd.util.player.nodes.NodeDataSource;

/**
 * <ul>
 * <li>set data source</li>
 * <li>playing: play,pause,stop</li>
 * <li>listener</li>
 * <li>release</li>
 * </ul>
 * 
 */
public interface IGPlayer {

	public void setDataSource(NodeDataSource src);

	public void setPlayerListener(OnPlayerListener listener);

	public void play();

	public void pause();

	public void stop();

	public void release();

	public void reset();

	public GPlayerState getState();

	public enum GPlayerState {
		IDLE,
		INNITIALIZED,
		PLAYING,
		PAUSING,
		PAUSED,
		COMPLETE,
		STOPPING,
		STOPPED,
		END,
		ERROR
	}
}

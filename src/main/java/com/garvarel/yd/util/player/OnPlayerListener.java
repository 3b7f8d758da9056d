package com.garvarel.yd.util.player;

/**
 * Callback when player has changed to another state.
 * <p>
 * For example - {@link #onPrepared()} will be called if the player already prepared to play data.
 *
 */
public interface OnPlayerListener {
	/**
	 * Play engine has changed to another state.
	 * @param old The old state of the engine before this event occuring.
	 * @param cur Current player state.
	 */
	public void onStateChanged(IGPlayer.GPlayerState old, IGPlayer.GPlayerState cur);
	/**
	 * Called when the player engine will play data;
	 */
	public void onPlaying();
	/**
	 * Called when the player engine paused to playing data
	 */
	public void onPaused();
	/**
	 * Called when data has been prepared to play.
	 * <p>
	 * You can begin to play data now!
	 */
	public void onPrepared();
	
	/**
	 * Called when the play engine stopped.
	 */
	public void onStopped();
}

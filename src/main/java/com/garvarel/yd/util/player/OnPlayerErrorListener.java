package com.garvarel.yd.util.player;

/**
 * Callback when error occured in the player engine.
 */
public interface OnPlayerErrorListener {
	/**
	 * Receives the error reported by the player engine.
	 */
	public void onError(GPlayerError error);
}

/*
 * Wraps one Error value describing a player failure, fixed at construction.
 */
package com.garvarel.yd.util.player;

public class GPlayerError {
	public enum Error {
		ERR_INIT_CONTENT_VIEW,
		ERR_NO_CANVAS_RENDER
	}

	private Error mErr;

	public GPlayerError(Error err) {
		mErr = err;
	}

	public Error getError() {
		return mErr;
	}
}

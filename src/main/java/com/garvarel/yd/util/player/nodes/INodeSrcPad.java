package com.garvarel.yd.util.player.nodes;

/**
 * Output pad of a media node; the following node requests frames through it.
 * @param <T> Class of the frames the pad produces.
 */
public interface INodeSrcPad<T> {
	/**
	 * The next node calls this through pullFrame to ask for a frame. Any reply comes through
	 * onPushFramed.
	 */
	public void onRequestFrame();
}

package com.garvarel.yd.util.player.nodes;

public interface INodeSinkPad<T> {
	/**
	 * Source node was triggered the method, mean that the source node has produced a required data frame and will send the data frame to sink pad.
	 * @param data The node product.
	 */
	public void onPushFramed(T data);

	/**
	 * The previous node calls this from setState, after its own onStateChanged and before its
	 * state hook.
	 */
	public void onSourceStateChanged(IMediaNode.NodeState newState);
}

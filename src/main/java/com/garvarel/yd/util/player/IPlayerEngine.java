/*
 * Engine contract behind AbsPlayerCore: lifecycle calls, a checked state setter, node chain
 * editing and queries, a listener and per-node state. AbsBaseEngine implements the chain and the
 * state machine.
 */
package com.garvarel.yd.util.player;

import com.garvarel.yd.util.player.nodes.IMediaNode;

public interface IPlayerEngine {
	public void init();

	public void start();

	public void pause();

	public void stop();

	public void release();

	public void reset();

	/**
	 * Returns false when the transition is refused.
	 */
	public boolean setState(IGPlayer.GPlayerState state);

	public IGPlayer.GPlayerState getState();

	public void linkNodes(IMediaNode... nodes);

	public void unlinkNode(IMediaNode node);

	public void removeSource();

	public boolean isContainSource();

	public boolean isContainSink();

	public void setListener(OnPlayerListener listener);

	public void setNodeState(IMediaNode node, IMediaNode.NodeState state);

}

/*
 * Passes each player call on to an IPlayerEngine given at construction and ignores the call when
 * that engine is null. Without an engine getState reports IDLE, and a data source is linked into
 * the engine's node chain the same way as any other node.
 */
package com.garvarel.yd.util.player;

import com.garvarel.yd.util.player.nodes.IMediaNode;
import com.garvarel.yd.util.player.nodes.NodeDataSource;

public abstract class AbsPlayerCore implements IGPlayer {
	protected IPlayerEngine mEngien;

	protected AbsPlayerCore(IPlayerEngine engine) {
		mEngien = engine;
	}

	public void init() {
		if (mEngien != null) {
			mEngien.init();
		}
	}

	public void reset() {
		if (mEngien != null) {
			mEngien.reset();
		}
	}

	/**
	 * Links the nodes one by one, which has the same effect as passing them all to the engine's
	 * linkNodes.
	 */
	public void linkNodes(IMediaNode... nodes) {
		if (mEngien != null) {
			for (IMediaNode n : nodes) {
				mEngien.linkNodes(n);
			}
		}
	}

	public void removeDataSource() {
		if (mEngien != null)
			mEngien.removeSource();
	}

	/**
	 * The engine's result, false for a refused transition, is dropped.
	 */
	protected void setState(GPlayerState state) {
		if (mEngien != null)
			mEngien.setState(state);
	}

	@Override
	public void setDataSource(NodeDataSource src) {
		linkNodes(src);
	}

	protected boolean isSetDataSource() {
		return mEngien.isContainSource();
	}

	@Override
	public void play() {
		if (mEngien != null)
			mEngien.start();
	}

	@Override
	public void pause() {
		if (mEngien != null)
			mEngien.pause();
	}

	@Override
	public void stop() {
		if (mEngien != null)
			mEngien.stop();
	}

	@Override
	public void release() {
		if (mEngien != null)
			mEngien.release();
	}

	protected IPlayerEngine getEngine() {
		return mEngien;
	}

	@Override
	public void setPlayerListener(OnPlayerListener listener) {
		if (mEngien != null)
			mEngien.setListener(listener);
	}

	@Override
	public GPlayerState getState() {
		return mEngien != null ? mEngien.getState() : GPlayerState.IDLE;
	}

}

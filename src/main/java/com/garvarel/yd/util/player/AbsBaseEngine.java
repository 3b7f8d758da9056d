/*
 * Keeps an ordered chain of media nodes and a player state machine that the engine subclasses
 * share. linkNodes builds the chain with sources at the front and every other node appended,
 * wiring neighbours through NodeUtil. setState accepts only the transitions listed in checkState,
 * pushes the matching node state to every node, then reports the old and new state through
 * onStateChanged. Subclasses drive playback by calling sync again and again; once every node
 * reports COMPLETED, onComplete runs, and by default it stops the engine.
 */
package com.garvarel.yd.util.player;

import android.util.Log;

import com.garvarel.yd.util.player.nodes.AbsGDataSink;
import com.garvarel.yd.util.player.nodes.IMediaNode;
import com.garvarel.yd.util.player.nodes.NodeUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsBaseEngine implements IPlayerEngine {

	/**
	 * Chain in data order: source nodes at the head, each later node linked from the one before
	 * it.
	 */
	private List<IMediaNode> mNodes = new ArrayList<IMediaNode>();

	private IGPlayer.GPlayerState mState = IGPlayer.GPlayerState.IDLE;
	private OnPlayerListener mListener;

	@Override
	public void linkNodes(IMediaNode... nodes) {
		if (nodes != null) {
			for (IMediaNode node : nodes) {
				if (mNodes.size() > 0) {
					if (node.getType() == IMediaNode.NodeType.SRC) {
						NodeUtil.linkNodes(node, mNodes.get(0));
						mNodes.add(0, node);
					} else {
						NodeUtil.linkNodes(mNodes.get(mNodes.size() - 1), node);
						mNodes.add(node);
					}
				} else {
					mNodes.add(node);
				}
			}
		}
	}

	@Override
	public void unlinkNode(IMediaNode node) {
		if (node == null)
			return;

		if (node.getType() != IMediaNode.NodeType.SRC
				&& node.getType() != IMediaNode.NodeType.SINK)
			return;

		for (int i = 0; i < mNodes.size(); i++) {
			if (node == mNodes.get(i)) {
				mNodes.remove(i);
				break;
			}
		}
	}

	@Override
	public void removeSource() {
		for (int i = 0; i < mNodes.size(); i++) {
			IMediaNode node = mNodes.get(i);
			if (node.getType() == IMediaNode.NodeType.SRC) {
				mNodes.remove(i);
			}
		}
	}

	/**
	 * First SINK in the chain, or null if there is none.
	 */
	protected AbsGDataSink getSink() {
		for (IMediaNode node : mNodes) {
			if (node.getType() == IMediaNode.NodeType.SINK)
				return (AbsGDataSink) node;
		}

		return null;
	}

	/**
	 * First SRC in the chain, cast to AbsGDataSink like the sink, or null.
	 */
	protected AbsGDataSink getSource() {
		for (IMediaNode node : mNodes) {
			if (node.getType() == IMediaNode.NodeType.SRC)
				return (AbsGDataSink) node;
		}

		return null;
	}

	@Override
	public boolean isContainSource() {
		return getSource() != null;
	}

	@Override
	public boolean isContainSink() {
		return getSink() != null;
	}

	/**
	 * Builds a new list of the CODEC nodes in chain order; changing it leaves the chain as it is.
	 */
	protected List<IMediaNode> getCodecs() {
		List<IMediaNode> codecs = new ArrayList<IMediaNode>();
		for (IMediaNode node : mNodes) {
			if (node.getType() == IMediaNode.NodeType.CODEC)
				codecs.add(node);
		}

		return codecs;
	}

	/**
	 * Returns the live chain list itself, so callers see and can alter the engine's nodes.
	 */
	public List<IMediaNode> getAllNodes() {
		return mNodes;
	}

	protected void setNodesState(IMediaNode.NodeState state) {
		if (mNodes != null) {
			for (IMediaNode node : mNodes) {
				node.setState(state);
			}
		}
	}

	@Override
	public void setNodeState(IMediaNode node, IMediaNode.NodeState state) {
		node.setState(state);
	}

	/**
	 * Releases each node but leaves it in the chain.
	 */
	protected void releaseNodes() {
		for (IMediaNode node : mNodes) {
			node.release();
		}
	}

	public void sendListener(IGPlayer.GPlayerState oldState,
			IGPlayer.GPlayerState newState) {
		if (mListener != null) {
			mListener.onStateChanged(oldState, newState);
		}
	}

	protected void onStateChanged(IGPlayer.GPlayerState oldState,
			IGPlayer.GPlayerState newState) {
		sendListener(oldState, newState);

	}

	/**
	 * True when nState equals any of the listed states; an empty list gives false.
	 */
	private boolean assertState(IGPlayer.GPlayerState nState,
			IGPlayer.GPlayerState... states) {
		boolean found = false;

		for (IGPlayer.GPlayerState state : states) {
			if (nState == state) {
				found = true;
				break;
			}
		}

		return found;
	}

	/**
	 * Allowed moves: IDLE→INNITIALIZED; INNITIALIZED→IDLE, PLAYING or END; PLAYING→PAUSING,
	 * STOPPING or COMPLETE; PAUSING→PAUSED; PAUSED→STOPPING or PLAYING; COMPLETE→STOPPING;
	 * STOPPING→STOPPED; STOPPED→PLAYING or END. A move to the current state, and any move out of
	 * END or ERROR, is refused. For example, PLAYING→PAUSED is refused and has to pass through
	 * PAUSING.
	 */
	private boolean checkState(IGPlayer.GPlayerState nState) {
		boolean result = false;

		if (mState != nState) {
			switch (mState) {
			case IDLE:
				result = assertState(nState, IGPlayer.GPlayerState.INNITIALIZED);
				break;
			case INNITIALIZED:
				result = assertState(nState, IGPlayer.GPlayerState.IDLE,
						IGPlayer.GPlayerState.PLAYING,
						IGPlayer.GPlayerState.END);
				break;
			case PLAYING:
				result = assertState(nState, IGPlayer.GPlayerState.PAUSING,
						IGPlayer.GPlayerState.STOPPING,
						IGPlayer.GPlayerState.COMPLETE);
				break;
			case PAUSING:
				result = assertState(nState, IGPlayer.GPlayerState.PAUSED);
				break;
			case PAUSED:
				result = assertState(nState, IGPlayer.GPlayerState.STOPPING,
						IGPlayer.GPlayerState.PLAYING);
				break;
			case COMPLETE:
				result = assertState(nState, IGPlayer.GPlayerState.STOPPING);
				break;
			case STOPPING:
				result = assertState(nState, IGPlayer.GPlayerState.STOPPED);
				break;
			case STOPPED:
				result = assertState(nState, IGPlayer.GPlayerState.PLAYING,
						IGPlayer.GPlayerState.END);
				break;
			}
		}

		return result;
	}

	@Override
	public boolean setState(IGPlayer.GPlayerState nState) {
		if (!checkState(nState)) {
			Log.i("AbsBaseEngine", "Error state: " + mState + "=>" + nState);
			return false;
		}
		switch (nState) {
		case INNITIALIZED:
			setNodesState(IMediaNode.NodeState.INITED);
			break;
		case PLAYING:
			setNodesState(IMediaNode.NodeState.STARTED);
			break;
		case PAUSED:
			setNodesState(IMediaNode.NodeState.PAUSED);
			break;
		case STOPPED:
			setNodesState(IMediaNode.NodeState.STOPPED);
			break;
		case END:
			releaseNodes();
			break;
		}

		// mState is assigned first, so listeners see the new state through getState, and a state
		// they set in turn is not overwritten here.
		IGPlayer.GPlayerState oState = mState;
		mState = nState;

		onStateChanged(oState, nState);

		return true;
	}

	@Override
	public IGPlayer.GPlayerState getState() {
		return mState;
	}

	@Override
	public void reset() {
		for (IMediaNode node : mNodes) {
			node.reset();
		}
	}

	@Override
	public void setListener(OnPlayerListener listener) {
		mListener = listener;
	}

	/**
	 * Adds up each node's sync result as the delay before the next round, so nodes returning 10
	 * and 30 give 40, then checks for completion.
	 */
	protected int sync() {
		int ms = 0;
		for (IMediaNode node : mNodes) {
			ms += node.sync();
		}

		processState();

		return ms;

	}

	/**
	 * Completion needs every node in COMPLETED; an empty chain also counts as complete, because
	 * the flag starts true.
	 */
	protected void processState() {
		boolean isCompleted = true;
		for (IMediaNode node : mNodes) {
			IMediaNode.NodeState s = node.getState();

			if (s != IMediaNode.NodeState.COMPLETED) {
				isCompleted = false;
			}
		}

		if (isCompleted) {
			onComplete();
		}
	}

	/**
	 * Default reaction to completion; AbsEventEngine and AbsThreadEngine each replace it.
	 */
	protected void onComplete() {
		stop();
	}

	/**
	 * True as soon as any one node is STARTED, not only when all are.
	 */
	public boolean isStarted() {
		boolean isStart = false;
		for (IMediaNode node : mNodes) {
			IMediaNode.NodeState s = node.getState();

			if (s == IMediaNode.NodeState.STARTED) {
				isStart = true;
			}

		}

		return isStart;
	}

	/**
	 * State of the head node, which is a source whenever one is linked, or null for an empty
	 * chain.
	 */
	public IMediaNode.NodeState getNodesState() {
		return mNodes.size() > 0 ? mNodes.get(0).getState() : null;
	}
}

/*
 * Shared state machine and linking for media graph nodes. A node keeps the upstream node's source
 * pad, which pullFrame uses to request frames, and the downstream node's sink pad, which pushFrame
 * uses to deliver frames and setState uses to report state changes; both calls do nothing while
 * the node is unlinked.
 */
package com.garvarel.yd.util.player.nodes;

import com.garvarel.yd.util.player.IGMetaData;

public abstract class AbsMediaNode implements IMediaNode {
	private NodeType mType;
	private IGMetaData mMetaData;
	private NodeState mState = NodeState.IDLE;
	private INodeSrcPad<Object> mPreNodeSrcPad;
	private INodeSinkPad<Object> mNextNodeSinkPad;
	
	protected AbsMediaNode(NodeType type) {
		mType = type;
	}
	
	@Override
	public void setMetaData(IGMetaData meta) {
		mMetaData = meta;
	}
	
	@Override
	public IGMetaData getMetaData() {
		return mMetaData;
	}
	
	@Override
	public void reset() {}
	
	@Override
	public NodeType getType() {
		return mType;
	}
	
	/**
	 * Because nodes start IDLE, releasing a node that never left IDLE triggers neither onRelease
	 * nor a downstream notification.
	 */
	@Override
	public void release() {
		setState(NodeState.IDLE);
	}
	
	public void onRelease() {}
	
	protected void onStop() {}
	
	protected void onPause() {}
	
	protected void onStart() {}
	
	protected void onComplete() {}
	
	protected void onInit() {}
	
	protected void onStateChanged(NodeState state) {}
	
	/**
	 * A repeated state is ignored; otherwise onStateChanged runs first, then the downstream sink
	 * pad is told, then the hook for the new state runs, so IDLE leads to onRelease and STOPPED to
	 * onStop.
	 */
	public void setState(NodeState state) {
		if (mState != state) {
			mState = state;
			
			onStateChanged(state);
			
			if (mNextNodeSinkPad != null) {
				mNextNodeSinkPad.onSourceStateChanged(state);
			}
			
			switch (mState) {
			case IDLE:
				onRelease();
				break;
			case INITED:
				onInit();
				break;
			case STARTED:
				onStart();
				break;
			case PAUSED:
				onPause();
				break;
			case COMPLETED:
				onComplete();
				break;
			case STOPPED:
				onStop();
				break;
			}
		}
	}
	
	public NodeState getState() {
		return mState;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public void installSrcPad(INodeSrcPad<?> pad) {
		mPreNodeSrcPad = (INodeSrcPad<Object>) pad;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void installSinkPad(INodeSinkPad<?> pad) {
		mNextNodeSinkPad = (INodeSinkPad<Object>) pad;
	}
	
	protected void pushFrame(Object frame) {
		if (mNextNodeSinkPad != null) {
			mNextNodeSinkPad.onPushFramed(frame);
		}
	}

	protected void pullFrame() {
		if (mPreNodeSrcPad != null) {
			mPreNodeSrcPad.onRequestFrame();
		}
	}
	
	public int sync(){
		return 0;
	}
}

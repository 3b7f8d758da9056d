/*
 * Queues frames in arrival order between two nodes: upstream pushes land in a lazily created list,
 * and each downstream request forwards the oldest frame through pushFrame to this node's next sink
 * pad. The node acts as its own source and sink pad.
 */
package com.garvarel.yd.util.player.codec;

import com.garvarel.yd.util.player.nodes.AbsGDataCodec;
import com.garvarel.yd.util.player.nodes.IMediaNode;
import com.garvarel.yd.util.player.nodes.INodeSinkPad;
import com.garvarel.yd.util.player.nodes.INodeSrcPad;

import java.util.ArrayList;
import java.util.List;

public abstract class BufferdCodec<T> extends AbsGDataCodec
		implements INodeSrcPad<T>, INodeSinkPad<T> {
	private List<T> mBuffered;
	
	@Override
	public INodeSrcPad<T> getSrcPad() {
		return this;
	}

	@Override
	public INodeSinkPad<T> getSinkPad() {
		return this;
	}
	
	@Override
	public void onPushFramed(T frame) {
		if (mBuffered == null) {
			mBuffered = new ArrayList<T>();
		}
		
		mBuffered.add(frame);
	}

	@Override
	public void onRequestFrame() {
		// A request while the buffer is empty or was never created forwards nothing and does not
		// pull from upstream.
		if (mBuffered != null && mBuffered.size() > 0) {
			super.pushFrame(mBuffered.get(0));
			mBuffered.remove(0);
		}
	}
	
	@Override
	public abstract void onSourceStateChanged(IMediaNode.NodeState state);
	
	public int size() {
		return mBuffered == null ? 0 : mBuffered.size();
	}
	
	@Override
	public void release() {
		super.release();
		
		if (mBuffered != null) {
			mBuffered.clear();
			mBuffered = null;
		}
	}
}

/*
 * Buffers ECG data pushed in from outside and hands it downstream as EcgWaveFrames, one item per
 * sync call. pushEcgData appends an item only while the node state is STARTED. sync takes the
 * oldest item, pushes it as a frame and then removes it. onStop, reset and clearBuffer drop the
 * whole list, and the next push creates a new one. Every method that touches the list is
 * synchronized on the node.
 */
package com.garvarel.yd.util.player.wave.ecg;

import com.garvarel.medical.ecg.IEcgData;
import com.garvarel.yd.util.player.nodes.IMediaNode;
import com.garvarel.yd.util.player.nodes.INodeSrcPad;
import com.garvarel.yd.util.player.nodes.NodeDataSource;

import java.util.ArrayList;
import java.util.List;

public class EcgBufferdNode extends NodeDataSource implements INodeSrcPad<EcgWaveFrame> {
	private List<DataItem> mDatas;
	@Override
	public synchronized void onStop() {
		if(mDatas != null){
			mDatas.clear();
			mDatas = null;
		}
	}

	@Override
	public synchronized void reset() {
		if(mDatas != null){
			mDatas.clear();
			mDatas = null;
		}
		super.reset();
	}

	@Override
	public void onRequestFrame() {

	}
	
	public synchronized void pushEcgData(IEcgData data){
		pushEcgData(data, false);
	}
	
	public synchronized void pushEcgData(IEcgData data, boolean recorded){
		if(mDatas == null){
			mDatas = new ArrayList<DataItem>();
		}
		// Data pushed in any other state is discarded, although the list has already been created
		// above.
		if(getState() == IMediaNode.NodeState.STARTED){
			mDatas.add(new DataItem(data, recorded));
		}
	}
	
	public synchronized void clearBuffer(){
		if(mDatas != null){
			mDatas.clear();
			mDatas = null;
		}
	}
	
	@Override
	public synchronized int sync() {
		// Only one item leaves per call, so a backlog drains at the rate sync is called. The
		// method returns 0 in every case.
		if(getState() == IMediaNode.NodeState.STARTED && mDatas != null && mDatas.size()>=1){
			DataItem data = mDatas.get(0);
			if(data != null){
				pushFrame(new EcgWaveFrame(data.data, data.isRecord));
				mDatas.remove(0);
			}
		}
		return 0;
	}

	@Override
	public Class<?> getSrcPadDescription() {
		return EcgWaveFrame.class;
	}

	@Override
	public INodeSrcPad<?> getSrcPad() {
		return this;
	}
	
	private class DataItem{
		public IEcgData data;
		public boolean isRecord;
		public DataItem(IEcgData d, boolean isRec){
			data = d;
			isRecord = isRec;
		}
	}
}

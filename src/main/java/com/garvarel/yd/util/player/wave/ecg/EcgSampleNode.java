/*
 * Pipeline node that takes EcgWaveFrames, downsamples each lead through an EcgSampleFilter to
 * mSampleCount samples, and pushes the result downstream as a new EcgWaveFrame. The filter is
 * created on the first frame and receives later setSampleCount changes. setDpi instead discards
 * the filter so the next frame builds a new one with the new count. State changes from the source
 * are copied onto this node.
 */
package com.garvarel.yd.util.player.wave.ecg;

import com.garvarel.yd.util.player.nodes.AbsGDataCodec;
import com.garvarel.yd.util.player.nodes.IMediaNode;
import com.garvarel.yd.util.player.nodes.INodeSinkPad;
import com.garvarel.yd.util.player.nodes.INodeSrcPad;
import com.garvarel.yd.util.player.nodes.src.EcgPlayerData;
import com.garvarel.yd.util.player.wave.IWaveCalculator;
import com.garvarel.yd.util.player.wave.IWaveFrame;

public class EcgSampleNode extends AbsGDataCodec implements INodeSrcPad<IWaveFrame>, INodeSinkPad<EcgWaveFrame>{
	private EcgSampleFilter mSample;
	private int mSampleCount;
	private IWaveCalculator mCalculator; 
	public EcgSampleNode(int count, IWaveCalculator cal) {
		mSampleCount = count;
		mCalculator = cal;
	}
	
	public void setDpi(int xDpi) {
		mSampleCount = xDpi;
		mSample = null;
	}
	@Override
	public Class<?> getSrcPadDescription() {
		return IWaveFrame.class;
	}

	@Override
	public INodeSrcPad<?> getSrcPad() {
		return this;
	}

	@Override
	public void onRequestFrame() {

	}

	@Override
	public Class<?> getSinkPadDescription() {
		return EcgWaveFrame.class;
	}

	@Override
	public INodeSinkPad<?> getSinkPad() {
		return this;
	}

	public synchronized void setSampleCount(int count){
		mSampleCount = count;
		if(mSample != null){
			mSample.setSampleCount(count);
		}
	}
	@Override
	public synchronized void onPushFramed(EcgWaveFrame frame) {
		if(mSample == null){
			mSample = new EcgSampleFilter(mSampleCount, mCalculator);
		}
		// The output holder is sized for the input's lead count and the current sample count.
		EcgPlayerData eData = new EcgPlayerData(frame.getEcgData().getLeadDataCount(), mSampleCount);
		// Leads 0 to 11 are tried, and a lead whose raw data is null is skipped. Every lead is
		// sampled against the same frame flags.
		for(int i = 0; i < 12; i++){
			short[] data = frame.getRawData(i);
			if(data != null){
				EcgSampleFilter.SampleData sampleData = mSample.sample(data, frame.getFlags());
				eData.addData(i, sampleData.data);
				eData.setFlag(sampleData.flag, frame.isRecorded());
			}
		}
		// The recorded flag is carried over from the incoming frame.
		pushFrame(new EcgWaveFrame(eData, frame.isRecorded()));
	}

	@Override
	public void onSourceStateChanged(IMediaNode.NodeState state) {
		setState(state);
	}
}

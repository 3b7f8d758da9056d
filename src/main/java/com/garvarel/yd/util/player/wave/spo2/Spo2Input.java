/*
 * Buffers SpO2 data pushed while the node is started and, on each sync call, turns the oldest
 * entry into a Spo2WaveFrame scaled by the given calculator and pushes it downstream. pushSpo2Data
 * and sync share the queue under the instance lock, onStop discards the queue, and the node serves
 * as its own source pad.
 */
package com.garvarel.yd.util.player.wave.spo2;

import com.garvarel.medical.spo2.ISpo2Data;
import com.garvarel.yd.util.player.nodes.IMediaNode;
import com.garvarel.yd.util.player.nodes.INodeSrcPad;
import com.garvarel.yd.util.player.nodes.NodeDataSource;
import com.garvarel.yd.util.player.wave.IWaveCalculator;
import com.garvarel.yd.util.player.wave.IWaveFrame;

import java.util.ArrayList;
import java.util.List;

public class Spo2Input extends NodeDataSource implements INodeSrcPad<Spo2WaveFrame> {
    private List<ISpo2Data> mDatas;
    private IWaveCalculator mCalculator;

    public Spo2Input(IWaveCalculator cal) {
        mCalculator = cal;
    }

    @Override
    public synchronized void onStop() {
        if (mDatas != null) {
            mDatas.clear();
            mDatas = null;
        }
    }

    public synchronized void pushSpo2Data(ISpo2Data data) {
        // Data arriving in any other state is dropped, and the list is created on the first
        // accepted item.
        if (getState() == IMediaNode.NodeState.STARTED) {
            if (mDatas == null)
                mDatas = new ArrayList<ISpo2Data>();
            mDatas.add(data);
        }
    }

    @Override
    public synchronized int sync() {
        if (getState() == IMediaNode.NodeState.STARTED && mDatas != null && mDatas.size() >= 1) {
            ISpo2Data data = mDatas.get(0);
            if (data != null) {
                pushFrame(new Spo2WaveFrame(data.getWave(), data.getWaveHz(), mCalculator));
                // The entry is removed only after its frame is pushed, so at most one entry leaves
                // per sync.
                mDatas.remove(0);
            }
        }
        return 0;
    }

    @Override
    public void onRequestFrame() {
    }

    @Override
    public Class<?> getSrcPadDescription() {
        return IWaveFrame.class;
    }

    @Override
    public INodeSrcPad<?> getSrcPad() {
        return this;
    }

}

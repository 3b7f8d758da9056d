/*
 * Queues wave frames pushed by an upstream node. Each call to sync paints the next slice of the
 * oldest frame into every registered surface item and returns how many milliseconds to wait before
 * the next call. paint walks mFrameIndex through the head frame and drops the frame once it has
 * been fully drawn. onPushFramed and sync are synchronized on the sink. When the metadata gives a
 * duration, sync paces slices against wall-clock time and speeds up or slows down with the
 * backlog; with -1 it drains frames as fast as it can. onInit and onStop clear the queue and the
 * pacing state.
 */
package com.garvarel.yd.util.player.wave;

import android.graphics.Canvas;

import com.garvarel.yd.util.player.IGMetaData;
import com.garvarel.yd.util.player.nodes.IMediaNode;
import com.garvarel.yd.util.player.nodes.INodeSinkPad;
import com.garvarel.yd.util.player.render.AbsCanvasSink;
import com.garvarel.yd.util.player.render.IGCanvasProvider;

import java.util.ArrayList;
import java.util.List;

public class WaveCanvasSink extends AbsCanvasSink implements INodeSinkPad<IWaveFrame> {

    private IGMetaData mMetaData;
    private List<IGSurfaceItem> items = new ArrayList<>();
    private WaveSinkItemFrame mFrame;
    private int mRawDataCount;
    private IMediaNode.NodeState mSourceState;
    private List<IWaveFrame> mFrames = new ArrayList<>();
    private long mDuration = -1;
    /**
     * Set once two or more frames are queued. Timed playback waits until then, so the pace always
     * has one frame in hand.
     */
    private boolean mIsBuffed = false;
    /**
     * Wall-clock target for the next slice. A value of 0 means the next timed paint re-anchors it
     * to the current time.
     */
    private long mFrameTime = 0;
    private long mUpperFrameMs;
    private long mLowerFrameMs;
    private long mBaseFrameMs;
    private double mMod;
    private double mTotal;
    private int mFrameIndex;

    public WaveCanvasSink(IGCanvasProvider provider, int rawDataCount , long duration ) {
        super(provider);
        mRawDataCount = rawDataCount;
        mFrame = new WaveSinkItemFrame(mRawDataCount);
        mDuration = duration;
    }

    public WaveCanvasSink(IGCanvasProvider provider, IGMetaData metaData) {
        super(provider);
        mMetaData = metaData;
        mDuration = this.mMetaData.getDuration();
        // Slice intervals in whole milliseconds, for a backlog of more than two, exactly two and
        // fewer than two frames. For example, 16 frames per second gives 59, 62 and 65.
        mLowerFrameMs = 950 / metaData.getFrameRate();
        mBaseFrameMs = 1000 / metaData.getFrameRate();
        mUpperFrameMs = 1050 / metaData.getFrameRate();
    }

    @Override
    public void onInit() {
        if( mFrames != null ) {
            mFrames.clear();
        }
        mFrameIndex = 0;
        mFrameTime = 0;
        mIsBuffed = false;
        // With no canvas the items are not initialised, but the queue and counters are still
        // cleared.
        Canvas canvas = lockCanvas();
        if( canvas != null ) {
            for ( IGSurfaceItem item : items) {
                item.init(canvas);
            }
            unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void onStart() {
        mFrameTime = 0;
    }

    @Override
    public void onStop() {

        mFrames.clear();
        mFrameIndex = 0;
        mFrameTime = 0;
        mIsBuffed = false;

        Canvas canvas = lockCanvas();
        if( canvas != null ) {
            for ( IGSurfaceItem item : items) {
                item.reset(canvas);
            }
            unlockCanvasAndPost(canvas);
        }
    }

    @Override
    protected void onPause() {
    }

    @Override
    public void reset() {
        synchronized (this) {
            // onStop empties the queue and resets the items. Dropping mFrame when metadata is
            // present makes paint size it again from the next frame's length.
            onStop();
            if (mMetaData != null) {
                mFrame = null;
            }
        }
    }

    @Override
    public void onRelease() {
        // Skip onStop when already stopped, because it would lock the canvas and reset every item
        // again.
        if(getState()!=IMediaNode.NodeState.STOPPED) {
            onStop();
        }
        super.onRelease();
    }

    public void addItem(IGSurfaceItem item) {
        items.add(item);
    }

    public List<IGSurfaceItem> getItems() {
        return items;
    }

    @Override
    public Class<?> getSinkPadDescription() {
        return IWaveFrame.class;
    }

    @Override
    public INodeSinkPad<?> getSinkPad() {
        return this;
    }

    @Override
    public synchronized void onPushFramed(IWaveFrame frame) {
        mFrames.add( frame );
        // One frame does not mark the sink buffered; the second push does. The flag stays set
        // until onInit or onStop.
        if( !mIsBuffed && mFrames.size() > 1 ) {
            mIsBuffed = true;
        }
    }

    @Override
    public synchronized int sync() {

        if(getState() == IMediaNode.NodeState.STARTED) {

            // Only an empty queue mirrors the source's end state, so frames still queued get
            // painted before COMPLETED or STOPPED is reported.
            if (mFrames.size() < 1) {
                if (mSourceState == IMediaNode.NodeState.COMPLETED) {
                    setState(IMediaNode.NodeState.COMPLETED);
                } else if (mSourceState == IMediaNode.NodeState.STOPPED) {
                    setState(IMediaNode.NodeState.STOPPED);
                }
            }

            // Unbounded duration: paints until the head frame has been fully consumed and removed,
            // or a paint makes no progress, then asks to be called again at once.
            if (mDuration == -1) {
                int size = mFrames.size();
                while (size > 0 && mFrames.size() == size) {
                    int index = mFrameIndex;
                    paint();
                    if (mFrames.size() == size && mFrameIndex == index) {
                        break;
                    }
                }
                return 0;
            }

            int size = mFrames.size();
            // Not enough frames yet, so poll again in 100 ms.
            if (!mIsBuffed) {
                return 100;
            }else if (size > 0) {
                if (mFrameTime == 0) {
                    mFrameTime = System.currentTimeMillis();
                }
                paint();
                long time;
                // The backlog steers the pace. At rate 16, three queued frames move the target by
                // 59 ms and one frame moves it by 65 ms, nudging the queue towards two frames.
                if (size > 2) {
                    mFrameTime += mLowerFrameMs;
                } else if (size < 2) {
                    mFrameTime += mUpperFrameMs;
                } else {
                    mFrameTime += mBaseFrameMs;
                }

                time = mFrameTime - System.currentTimeMillis();

                // More than half a second late: restart the clock from now and wait one base
                // interval instead of rushing through the missed slices.
                if (time <= -500) {
                    mFrameTime = System.currentTimeMillis();
                    time = mBaseFrameMs;
                }
                return (int) time;
            }else {
                // Buffered but currently empty, so poll again in 5 ms.
                return 5;
            }
        }

        return 0;
    }

    private void paint() {

        IWaveFrame frame = mFrames.get(0);

        if (frame != null) {

            if (mFrame == null && mMetaData != null) {
                // Samples per slice are the frame length divided by the frame rate, and mTotal
                // spreads out the fractional part. For example, 250 samples at rate 16 give 15
                // with remainder 0.625, so a capacity of 16 leaves room for the extra sample.
                mRawDataCount = (int) (frame.getLength() / mMetaData.getFrameRate() );
                mMod = ((double) frame.getLength()) / ((double)mMetaData.getFrameRate()) - (double) mRawDataCount;
                if (mMod > 0) {
                    mFrame = new WaveSinkItemFrame(mRawDataCount + 1);
                }else {
                    mFrame = new WaveSinkItemFrame(mRawDataCount);
                }
            }

            Canvas canvas = lockCanvas();
            if (canvas != null) {

                // mTotal gains the remainder on each slice, and its integer part adds one sample.
                // With 0.625, mTotal goes 0.625, 1.25→0.25, 0.875, 1.5→0.5, so the slices are 15,
                // 16, 15 and 16 samples.
                mTotal += mMod;

                for (IGSurfaceItem item : items) {
                    short[] data = frame.getRawData(item.getId());
                    // The clear width matches the slice about to be painted, capped by the samples
                    // left in this item's data.
                    int length = data.length < (mFrameIndex + mRawDataCount + (int) (mTotal / 1)) ? data.length : (mFrameIndex + mRawDataCount  + (int) (mTotal / 1));
                    length -= mFrameIndex;
                    item.clear(canvas, length);
                }
                for (IGSurfaceItem item : items) {
                    short[] data = frame.getRawData(item.getId());
                    // Flags are indexed like data, so the flags array must cover every sample
                    // index in the slice.
                    byte[] flags = frame.getFlags();
                    mFrame.reset();
                    if( flags == null) {
                        for (int i = mFrameIndex ; i < data.length && i < (mFrameIndex + mRawDataCount  + (int) (mTotal / 1)); i++) {
                            mFrame.addData(data[i], (byte) 0);
                        }
                    } else {
                        for (int i = mFrameIndex ; i < data.length && i < (mFrameIndex + mRawDataCount  + (int) (mTotal / 1)); i++) {
                            mFrame.addData(data[i], flags[i]);
                        }
                    }
                    item.paint(canvas, mFrame);
                }

                unlockCanvasAndPost(canvas);

            if (mTotal >= 1.0) {
                mTotal = mTotal - 1;
            }
                // The advance is the sample count added for the last item, so every item's data is
                // walked with the same index.
                mFrameIndex += mFrame.getLength();

                // A fully drawn frame is removed, and the next frame starts from sample 0.
                if (mFrameIndex >= frame.getLength()) {
                    mFrameIndex = 0;
                    mFrames.remove(0);
                }
            }
        }
    }

    @Override
    public void onSourceStateChanged(IMediaNode.NodeState state) {
        mSourceState = state;
    }



}

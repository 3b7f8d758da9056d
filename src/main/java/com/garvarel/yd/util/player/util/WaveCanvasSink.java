/*
 * Receives wave frames into a queue and, on each sync call, draws the next slice of samples from
 * the head frame onto a locked canvas through every registered surface item. The slice size is
 * fixed by the count constructor, or worked out from the first frame's length and the frame rate
 * in metadata mode. A fractional remainder is carried across paints so that slices average out to
 * the exact rate. When a duration is known, sync paces paints against wall-clock time; otherwise
 * it draws the head frame as fast as possible. Pushes, sync and reset synchronize on the sink
 * because they share the queue and the counters.
 */
package com.garvarel.yd.util.player.util;

import android.graphics.Canvas;

import com.garvarel.yd.util.player.IGMetaData;
import com.garvarel.yd.util.player.nodes.IMediaNode;
import com.garvarel.yd.util.player.nodes.INodeSinkPad;
import com.garvarel.yd.util.player.render.AbsCanvasSink;
import com.garvarel.yd.util.player.render.IGCanvasProvider;

import java.util.ArrayList;
import java.util.List;

public class WaveCanvasSink extends AbsCanvasSink implements INodeSinkPad<IWaveFrame> {

    /**
     * Queue of pushed frames; paint only reads index 0 and removes it once its samples are used
     * up.
     */
    private List<IWaveFrame> mFrames;

    private List<IGSurfaceItem> items;
    /**
     * Sample offset inside the head frame where the next slice starts; it returns to 0 when that
     * frame is dropped.
     */
    private int mFrameIndex;
    /**
     * Whole samples drawn per paint, before any carried extra sample.
     */
    private int mRawDataCount;
    /**
     * Fractional samples per paint; stays 0 with the count constructor, so slices there never gain
     * an extra sample.
     */
    private double mMod;
    /**
     * Running carry of mMod; once it reaches 1, one extra sample is drawn and 1 is subtracted.
     */
    private double mTotal;

    /**
     * Reused slice buffer; in metadata mode it is null until the first paint sizes it.
     */
    private WaveSinkItemFrame mFrame;
    private long mDuration = -1;

    /**
     * Becomes true once more than one frame has been queued; timed sync waits 100 ms per call
     * until then.
     */
    private boolean mIsBuffed = false;
    private IMediaNode.NodeState mSourceState;

    private long mLowerFrameMs;
    private long mBaseFrameMs;
    private long mUpperFrameMs;

    private IGMetaData mMetaData;
    private long mFrameTime = 0;

    /**
     * Fixed-size mode: mFrame is built now, so paint never recomputes the slice size.
     */
    public WaveCanvasSink(IGCanvasProvider provider, int rawDataCount, long duration) {
        super(provider);

        items = new ArrayList<>();

        mFrames = new ArrayList<>();
        mRawDataCount = rawDataCount;

        mFrame = new WaveSinkItemFrame(mRawDataCount);

        mDuration = duration;
    }

    public WaveCanvasSink(IGCanvasProvider provider, IGMetaData metaData) {
        super(provider);

        items = new ArrayList<>();

        mFrames = new ArrayList<>();

        mMetaData = metaData;
        mDuration = mMetaData.getDuration();

        // Integer division of roughly ±5% around the frame period: at 25 fps this gives 38, 40 and
        // 42 ms.
        mLowerFrameMs = 950 / metaData.getFrameRate();
        mBaseFrameMs = 1000 / metaData.getFrameRate();
        mUpperFrameMs = 1050 / metaData.getFrameRate();
    }

    @Override
    public void onInit() {
        if(mFrames != null) {
            mFrames.clear();
        }

        mFrameIndex = 0;
        mFrameTime = 0;

        mIsBuffed = false;

        // If no canvas is available the items are not initialized, but the queue and counters are
        // already cleared.
        Canvas canvas = lockCanvas();
        if(canvas == null) return;

        for(IGSurfaceItem item : items) {
            item.init(canvas);
        }

        unlockCanvasAndPost(canvas);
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
        if(canvas == null) return;

        for(IGSurfaceItem item : items) {
            item.reset(canvas);
        }

        unlockCanvasAndPost(canvas);
    }

    @Override
    protected void onPause() {
    }

    @Override
    public void reset() {
        // Clearing mFrame in metadata mode makes the next paint size the slice again from the next
        // frame's length.
        synchronized(this) {
            onStop();
            if(mMetaData != null) {
                mFrame = null;
            }
        }
    }

    @Override
    public void onRelease() {
        // Stops first unless already stopped, so the items get reset on the canvas before the base
        // release.
        if(getState() != IMediaNode.NodeState.STOPPED) {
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
        mFrames.add(frame);

        // A single queued frame is not enough; buffering is declared only after a second one
        // arrives.
        if(!mIsBuffed && mFrames.size() > 1) {
            mIsBuffed = true;
        }
    }

    @Override
    public synchronized int sync() {
        int delayMs = 0;

        if(getState() != IMediaNode.NodeState.STARTED)
            return delayMs;

        // The sink finishes only after its queue drains and the source has reported COMPLETED or
        // STOPPED.
        if(mFrames.size() < 1) {
            if(mSourceState == IMediaNode.NodeState.COMPLETED) {
                setState(IMediaNode.NodeState.COMPLETED);
            } else if(mSourceState == IMediaNode.NodeState.STOPPED) {
                setState(IMediaNode.NodeState.STOPPED);
            }
        }

        if(mDuration == -1) {
            int count = mFrames.size();
            // Keeps painting until the head frame is removed and the size changes; the check below
            // exits when a paint makes no progress, such as when there is no canvas.
            while(count > 0 && mFrames.size() == count) {
                int index = mFrameIndex;
                paint();
                if(mFrames.size() == count && mFrameIndex == index) break;
            }
        } else {
            int count = mFrames.size();

            if(!mIsBuffed) {
                delayMs = 100;
            } else if(count > 0) {
                // The clock is anchored at the first paint after start, and each later target is
                // built from it rather than from now.
                if(mFrameTime == 0)
                    mFrameTime = System.currentTimeMillis();

                paint();

                // Speed up when frames pile up, slow down when running short
                if(count > 2) {
                    mFrameTime += mLowerFrameMs;
                } else if(count < 2) {
                    mFrameTime += mUpperFrameMs;
                } else {
                    mFrameTime += mBaseFrameMs;
                }

                // Can be negative when painting runs behind the target time.
                delayMs = (int) (mFrameTime - System.currentTimeMillis());
            } else {
                delayMs = 5;
            }
        }

        return delayMs;
    }

    private void paint() {
        IWaveFrame frame = mFrames.get(0);
        if(frame == null) return;

        // Example: a length of 260 at 25 fps gives 10 samples with mMod 0.4, so an 11-slot buffer
        // holds the occasional extra sample.
        if(mFrame == null && mMetaData != null) {
            mRawDataCount = frame.getLength() / mMetaData.getFrameRate();
            mMod = ((double)frame.getLength()) / mMetaData.getFrameRate() - mRawDataCount;

            if(mMod > 0) {
                mFrame = new WaveSinkItemFrame(mRawDataCount + 1);
            } else {
                mFrame = new WaveSinkItemFrame(mRawDataCount);
            }
        }

        final Canvas canvas = lockCanvas();
        if(canvas == null) return;

        // With mMod 0.4 the carry runs 0.4, 0.8, 1.2; the third paint draws 11 samples and then
        // drops back to 0.2.
        mTotal += mMod;

        /**
         * 在绘制之前，把波形都清空
         */
        for(IGSurfaceItem item : items) {
            short[] rawData = frame.getRawData(item.getId());

            // Clear width is the number of samples this paint will draw, capped by the item's data
            // length.
            int length = (rawData.length < (mFrameIndex + mRawDataCount + (int)(mTotal / 1.0)))
                    ? rawData.length : (mFrameIndex + mRawDataCount + (int)(mTotal / 1.0));
            item.clear(canvas, length - mFrameIndex);
        }

        for(IGSurfaceItem item : items) {
            short[] rawData = frame.getRawData(item.getId());
            byte[] flags = frame.getFlags();
            // The buffer is refilled for each item, so every item paints its own channel through
            // the same slice object.
            mFrame.reset();

            // Without flags every sample gets state 0.
            if(flags == null) {
                for(int i = mFrameIndex; i < rawData.length; i++) {
                    if(i >= mFrameIndex + mRawDataCount + (int)(mTotal / 1.0)) break;

                    mFrame.addData(rawData[i], (byte) 0);
                }
            } else {
                for(int i = mFrameIndex; i < rawData.length; i++) {
                    if(i >= mFrameIndex + mRawDataCount + (int)(mTotal / 1.0)) break;

                    mFrame.addData(rawData[i], flags[i]);
                }
            }

            item.paint(canvas, mFrame);
        }

        unlockCanvasAndPost(canvas);
        if(mTotal >= 1) {
            mTotal -= 1;
        }

        // Advances by what was actually copied, which is shorter at the end of the data.
        mFrameIndex += mFrame.getLength();
        if(mFrameIndex >= frame.getLength()) {
            mFrameIndex = 0;
            mFrames.remove(0);
        }
    }

    @Override
    public void onSourceStateChanged(IMediaNode.NodeState state) {
        mSourceState = state;
    }
}

/*
 * Layout view that exposes the player interface by forwarding every call to a WavePlayerImpl built
 * in onFinishInflate. That impl gets a WavePlayerEngine that shares this view's metadata object.
 * Until inflation finishes there is no impl, so control calls do nothing and the state reads IDLE.
 * By default the canvas factory sends sink creation and size changes to overridable hooks, which
 * return no sink unless a subclass overrides them.
 */
package com.garvarel.yd.util.player.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.garvarel.yd.util.player.CommonMetaData;
import com.garvarel.yd.util.player.IGMetaData;
import com.garvarel.yd.util.player.IGPlayer;
import com.garvarel.yd.util.player.OnPlayerListener;
import com.garvarel.yd.util.player.nodes.AbsGDataSink;
import com.garvarel.yd.util.player.nodes.IMediaNode;
import com.garvarel.yd.util.player.nodes.NodeDataSource;
import com.garvarel.yd.util.player.render.IGCanvasProvider;
import com.garvarel.yd.util.player.ui.CanvasCreator;

import java.util.List;

public class WavePlayer extends RelativeLayout implements IGPlayer {

    private WavePlayerImpl mImpl;

    /**
     * Shared metadata; setters change the same object the engine holds, and the engine reads the
     * duration from it on every sync.
     */
    private CommonMetaData mMeta = new CommonMetaData(16L, -1);

    public WavePlayer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public WavePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WavePlayer(Context context) {
        super(context);
    }

    public void setFrameRate(int frameRate) {
        mMeta.setFrameRate(frameRate);
    }

    public int getFrameRate() {
        return mMeta.getFrameRate();
    }

    public void setDuration(long duration) {
        mMeta.setDuration(duration);
    }

    public long getDuration() {
        return mMeta.getDuration();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Any metadata change made after this point is not seen by the engine constructor, which
        // reads the frame rate only once.
        mImpl = new WavePlayerImpl(this, new WavePlayerEngine(mMeta));
        mImpl.setCanvasFactory(new CanvasCreator() {
            @Override
            public AbsGDataSink onCreateBackground(IGCanvasProvider bgProvider) {
                AbsGDataSink sink = onBuildBackgroundLine(bgProvider);
                return sink;
            }

            @Override
            public AbsGDataSink onCreateForeground(IGCanvasProvider fgProvider) {
                AbsGDataSink sink = onBuildForegroundLine(fgProvider);
                return sink;
            }

            @Override
            public void onForegroundChanged(IGCanvasProvider fgProvider) {
                onForegroundSizeChanged(fgProvider);
            }
        });
    }

    /**
     * Has no effect before inflation; the creator is given the impl before it replaces the default
     * factory.
     */
    public void setCanvasCreator(WaveCanvasCreator canvasCreator) {
        if(mImpl != null) {
            canvasCreator.setWavePlayerImpl(mImpl);

            mImpl.setCanvasFactory(canvasCreator);
        }
    }

    protected AbsGDataSink onBuildBackgroundLine(IGCanvasProvider bgProvider) {
        return null;
    }

    protected AbsGDataSink onBuildForegroundLine(IGCanvasProvider fgProvider) {
        return null;
    }

    protected void onForegroundSizeChanged(IGCanvasProvider fgProvider) {
    }

    /** 添加与节点的关系 */
    public void linkNodes(IMediaNode... source) {
        if(mImpl != null) {
            mImpl.linkNodes(source);
        }
    }

    public IGMetaData getPlayerMetaData() {
        return mMeta;
    }

    protected List<View> getItemViews() {
        return (mImpl == null) ? null : mImpl.getItemViews();
    }

    @Override
    public void reset() {
        if(mImpl != null) {
            mImpl.reset();
        }
    }

    @Override
    public void setDataSource(NodeDataSource dataSource) {
        if(mImpl != null) {
            // The old source is removed before the new one is attached.
            mImpl.removeDataSource();
            mImpl.setDataSource(dataSource);
        }
    }

    @Override
    public void play() {
        if(mImpl != null) {
            mImpl.play();
        }
    }

    @Override
    public void pause() {
        if(mImpl != null) {
            mImpl.pause();
        }
    }

    @Override
    public void stop() {
        if(mImpl != null) {
            mImpl.stop();
        }
    }

    @Override
    public void release() {
        if(mImpl != null) {
            mImpl.release();
        }
    }

    @Override
    public void setPlayerListener(OnPlayerListener l) {
        if(mImpl != null) {
            mImpl.setPlayerListener(l);
        }
    }

    @Override
    public GPlayerState getState() {
        return (mImpl != null) ?
                mImpl.getState() : GPlayerState.IDLE;
    }
}

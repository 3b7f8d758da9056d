/*
 * Layout view that exposes the player controls and forwards each call to a WavePlayerImpl built
 * when inflation finishes. Before that, every control call does nothing and getState reports IDLE.
 * The view owns the frame-rate and duration metadata shared with the WavePlayerEngine. Its default
 * canvas creator asks the overridable hooks for the background and foreground sinks. Subclasses
 * supply these by overriding the hooks, or a WaveCanvasCreator can replace the default factory.
 */
package com.garvarel.yd.util.player.wave;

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
     * This object is shared with the engine and returned by getPlayerMetaData, so setter changes
     * are visible to anything that reads it later.
     */
    private CommonMetaData mMeta = new CommonMetaData(16, -1);

    public WavePlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WavePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WavePlayer(Context context) {
        super(context);
    }

    //set frame rate for sink render
    public void setFrameRate(int rate) {
        // The engine reads the rate only in its constructor, so a rate set after inflation does
        // not change its base delay.
        mMeta.setFrameRate(rate);
    }

    public int getFrameRate() {
        return mMeta.getFrameRate();
    }

    //set duration for sink render
    public void setDuration(long ms) {
        // The engine checks the duration on every sync, so setting -1 at any time switches it to
        // no delay.
        mMeta.setDuration(ms);
    }

    public long getDuration() {
        return mMeta.getDuration();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        if(mImpl != null) {
            mImpl.setVisibility(visibility);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The engine is given the same metadata object and is built here, so it uses whatever
        // frame rate was set before inflation.
        mImpl = new WavePlayerImpl(this, new WavePlayerEngine(mMeta));
        //use default canvas creator
        mImpl.setCanvasFactory(new CanvasCreator() {
            @Override
            public AbsGDataSink onCreateBackground(IGCanvasProvider holder) {
                return WavePlayer.this.onBuildBackgroundLine(holder);
            }

            @Override
            public AbsGDataSink onCreateForeground(IGCanvasProvider holder) {
                return WavePlayer.this.onBuildForegroundLine(holder);
            }

            @Override
            public void onForegroundChanged(IGCanvasProvider holder) {
                WavePlayer.this.onForegroundSizeChanged(holder);
            }
        });
    }

    public void reInit() {
        if(mImpl != null) {
            mImpl.reInitResource();
        }
    }

    public void setOverlay(boolean overlay) {

        if(mImpl != null) {
            mImpl.setOverlay(overlay);
        }

    }

    public void setZOrder(int z) {
        if(mImpl != null) {
            mImpl.setZOrder(z);
        }
    }

    public void setCanvasCreator(WaveCanvasCreator creator) {
        if(mImpl != null) {
            // The creator is bound to the impl before it is installed. A creator passed before
            // inflation is ignored.
            creator.setWavePlayerImpl(mImpl);
            mImpl.setCanvasFactory(creator);
        }
    }

    /**
     * Hooks for subclasses. The default creator forwards whatever these return, which is null
     * unless they are overridden.
     */
    protected AbsGDataSink onBuildBackgroundLine( IGCanvasProvider holder ) {
        return null;
    }

    protected AbsGDataSink onBuildForegroundLine( IGCanvasProvider holder ) {
        return null;
    }

    protected void onForegroundSizeChanged( IGCanvasProvider holder ) {

    }

    public void linkNodes(IMediaNode... sinks) {
        if(mImpl != null) {
            mImpl.linkNodes(sinks);
        }
    }

    public IGMetaData getPlayerMetaData() {
            return mMeta;
    }

    protected List<View> getItemViews() {
        return mImpl == null ? null : mImpl.getItemViews();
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
            // The previous source is detached before the new one is attached.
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
    public void setPlayerListener(OnPlayerListener listener) {
        if(mImpl != null) {
            mImpl.setPlayerListener( listener );
        }
    }

    @Override
    public GPlayerState getState() {
        return mImpl != null ? mImpl.getState() : GPlayerState.IDLE;
    }






}

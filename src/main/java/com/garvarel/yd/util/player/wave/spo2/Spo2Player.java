/*
 * Waveform view that builds two rendering lines from its item views: a background sink with a
 * title item per view and a foreground sink with a wave item per view. Each view's screen
 * rectangle is converted to coordinates relative to the canvas it is drawn on. The last foreground
 * rectangle is kept so getCanvasHeight can report it. Every constructor applies the same duration
 * and frame-rate settings.
 */
package com.garvarel.yd.util.player.wave.spo2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.garvarel.yd.util.player.nodes.AbsGDataSink;
import com.garvarel.yd.util.player.nodes.IMediaNode;
import com.garvarel.yd.util.player.render.IGCanvasProvider;
import com.garvarel.yd.util.player.wave.TitleCanvasItem;
import com.garvarel.yd.util.player.wave.WaveCanvasItem;
import com.garvarel.yd.util.player.wave.WaveCanvasSink;
import com.garvarel.yd.util.player.wave.WaveLoopingCanvasItem;
import com.garvarel.yd.util.player.wave.WavePlayer;

import java.util.List;

public class Spo2Player extends WavePlayer {
    private Rect mItemRect;

    public Spo2Player(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setMetaData();
    }

    public Spo2Player(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMetaData();
    }

    public Spo2Player(Context context) {
        super(context);
        setMetaData();
    }

    public void setMetaData() {
        setDuration(-2);
        setFrameRate(20);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected AbsGDataSink onBuildBackgroundLine(IGCanvasProvider bg) {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        WaveCanvasSink mBgSink = new WaveCanvasSink(bg, getPlayerMetaData());
        List<View> views = getItemViews();
        if (views != null) {
            for (View v : views) {
                Rect vRect = new Rect();
                Rect sRect = new Rect();
                bg.getGlobalVisibleRect(sRect);
                v.getGlobalVisibleRect(vRect);
                // Subtracting the canvas origin from the global rect gives canvas-local
                // coordinates; a view at (100,300)-(500,400) over a canvas at (0,200) becomes
                // (100,100)-(500,200).
                Rect t = new Rect(vRect.left - sRect.left, vRect.top - sRect.top, vRect.right - sRect.left, vRect.bottom - sRect.top);

                // The tag must be a String; the title is its last dot-separated part, so
                // "vital.spo2" yields "spo2".
                String[] sIds = ((String) v.getTag()).split("\\.");
                TitleCanvasItem item = new TitleCanvasItem(t, dm.scaledDensity);
                item.addTitle(sIds[sIds.length - 1]);
                if (item != null)
                    mBgSink.addItem(item);
            }
        } else
            return null;

        if (mBgSink != null)
            mBgSink.setState(IMediaNode.NodeState.INITED);
        return mBgSink;
    }

    @SuppressLint("NewApi")
    @Override
    protected AbsGDataSink onBuildForegroundLine(IGCanvasProvider bg) {
        WaveCanvasSink fgSink = new WaveCanvasSink(bg, getPlayerMetaData());
        bg.setRentEnabled(true);
        List<View> views = getItemViews();
        if (views != null) {
            for (View v : views) {
                Rect vRect = new Rect();
                Rect sRect = new Rect();
                bg.getGlobalVisibleRect(sRect);
                v.getGlobalVisibleRect(vRect);


                Rect t = new Rect(vRect.left - sRect.left, vRect.top - sRect.top, vRect.right - sRect.left, vRect.bottom - sRect.top);
                // This is overwritten for each view, so getCanvasHeight reflects the last one.
                mItemRect = t;
                WaveCanvasItem item = onCreateWaveItem(t);
                // Every wave item gets id 0.
                item.setId(0);
                if (item != null)
                    fgSink.addItem(item);
            }
            // GPlayerCoreUI links the returned sink; with no item views, no foreground line is built.
            return fgSink;
        } else
            return null;
    }

    /**
     * Returns 0 until a foreground line has been built with at least one view.
     */
    public int getCanvasHeight() {
        return mItemRect == null ? 0 : mItemRect.height();
    }

    /**
     * Subclasses can override this to supply another item type; the default is a
     * WaveLoopingCanvasItem.
     */
    protected WaveCanvasItem onCreateWaveItem(Rect t) {
        return new WaveLoopingCanvasItem(t);
    }
}

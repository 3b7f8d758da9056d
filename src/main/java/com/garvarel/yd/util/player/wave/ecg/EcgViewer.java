/*
 * Builds an ECG strip view on top of WavePlayer. After inflation it creates a gain calculator and
 * an ECG sample node, sizing both from screen density, paper speed and gain, and links the node
 * into the player. The two build hooks then turn each item view into drawing items: a background
 * grid cell that holds one title per view, and a foreground sink that holds one wave item per
 * recognised lead tag, with chosen leads wrapped in pace-marker items. Speed, gain and pace
 * settings live in fields, so they can be set before inflation and are pushed to the node,
 * calculator or pace items once those exist.
 */
package com.garvarel.yd.util.player.wave.ecg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.garvarel.yd.util.player.nodes.AbsGDataSink;
import com.garvarel.yd.util.player.nodes.IMediaNode;
import com.garvarel.yd.util.player.render.IGCanvasProvider;
import com.garvarel.yd.util.player.wave.EcgCellCanvasItem;
import com.garvarel.yd.util.player.wave.EcgParamCavansItem;
import com.garvarel.yd.util.player.wave.WaveCanvasItem;
import com.garvarel.yd.util.player.wave.WaveCanvasSink;
import com.garvarel.yd.util.player.wave.WavePlayer;

import java.util.ArrayList;
import java.util.List;

public class EcgViewer extends WavePlayer {
    private float                                         mGain      = 10;
    private double                                        mSpeed     = 25.0;
    /**
     * Full view tags, such as "x.II", whose wave items get pace markers; null means no lead is
     * wrapped.
     */
    private List<String>                                  mPaceItemTags;
    private boolean                                       mPaceEnabled = true;
    private List<PaceCanvasItem>                          mPaceItems;
    private EcgSampleNode                                 mSample;
    private HqEcgCalculator                               mCalculator;
    public EcgViewer(Context context) {
        super(context);
        setDuration(-1);
        setFrameRate(20);
    }

    public EcgViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDuration(-1);
        setFrameRate(20);
    }

    public EcgViewer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setDuration(-1);
        setFrameRate(20);
    }

    /**
     * Only tags given here before the foreground line is built get pace items, and they are
     * matched against the whole view tag, not just its suffix. A null or empty call is ignored and
     * keeps the previous list.
     */
    public void setPaceItems(final String... tags) {
        if (tags == null || tags.length < 1)
            return;
        mPaceItemTags = new ArrayList<String>();
        for (String tag : tags) {
            mPaceItemTags.add(tag);
        }
    }

    /**
     * 设置打印的速度
     *
     * @param speed
     *            单位：毫米/秒
     */
    public void setSpeed(double speed) {
        mSpeed = speed;
        // Before inflation there is no sample node yet, so the speed is only stored and
        // onFinishInflate applies it.
        if (mSample != null) {
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            // The count is the number of horizontal pixels covered by one second of paper: at 320
            // xdpi and 25 mm/s it is 320 * 25 / 25.4 = 314.96, truncated to 314.
            mSample.setSampleCount((int) (dm.xdpi * (mSpeed / 25.4f)));
        }
    }

    public void setGain(int gain) {
        // Stored so that a gain set before inflation is passed to the calculator when it is
        // created.
        mGain = gain;
        if (mCalculator != null)
            mCalculator.setGain(gain);
    }

    public void setPaceEnabled(boolean enabled) {
        // Stored so that pace items created later by onBuildForegroundLine start with this state.
        mPaceEnabled = enabled;
        if (mPaceItems != null) {
            for (PaceCanvasItem item : mPaceItems) {
                item.setPaceEnabled(enabled);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // Vertical scaling uses ydpi and horizontal sample sizing uses xdpi, because screens can
        // differ in density on each axis.
        mCalculator = new HqEcgCalculator(dm.ydpi, mGain);
        mSample = new EcgSampleNode((int) (dm.xdpi * (mSpeed / 25.4f)), mCalculator);
        linkNodes(mSample);
    }

    @SuppressLint("NewApi")
    @Override
    protected AbsGDataSink onBuildBackgroundLine(IGCanvasProvider bg) {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        WaveCanvasSink mBgSink = new WaveCanvasSink(bg, getPlayerMetaData());
        // Returns null when there are no item views, so no background sink is made.
        List<View> views = getItemViews();
        if (views != null) {
            Rect sRect = new Rect();
            Rect rHit = new Rect();
            bg.getGlobalVisibleRect(sRect);
            bg.getHitRect(rHit);
            // One grid cell covers the whole background canvas; each item view becomes a titled
            // component inside it.
            EcgCellCanvasItem cellItem = new EcgCellCanvasItem(rHit, dm.xdpi, dm.ydpi);
            for (View v : views) {
                Rect vRect = new Rect();
                v.getGlobalVisibleRect(vRect);
                Rect t = new Rect();
                // The item rectangle uses the view's position within its parent plus its size, not
                // the global visible rectangle.
                t.left = (int) v.getX();
                t.top = (int) v.getY();
                t.right = (int) (v.getX() + v.getWidth());
                t.bottom = (int) (v.getY() + v.getHeight());
                // Each item view must carry a String tag; the title is its last dot-separated
                // part, so "ecg.aVR" gives "aVR".
                String[] sIds = ((String) v.getTag()).split("\\.");
                EcgParamCavansItem item = new EcgParamCavansItem(t, dm.scaledDensity);
                item.setTitleColor(0xFF00FF00);
                item.addTitle(sIds[sIds.length - 1]);
                cellItem.addComponentItem(item);
            }

            if (cellItem != null) {
                mBgSink.addItem(cellItem);
            }
            if (mBgSink != null) {
                // The sink is marked INITED before it is returned.
                mBgSink.setState(IMediaNode.NodeState.INITED);
            }
            return mBgSink;
        }

        return null;
    }

    @SuppressLint("NewApi")
    @Override
    protected AbsGDataSink onBuildForegroundLine(IGCanvasProvider bg) {
        WaveCanvasSink fgSink = new WaveCanvasSink(bg, getPlayerMetaData());
        bg.setRentEnabled(true);
        List<View> views = getItemViews();
        if (views != null) {
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            for (View v : views) {
                Rect vRect = new Rect();
                Rect sRect = new Rect();
                bg.getGlobalVisibleRect(sRect);
                v.getGlobalVisibleRect(vRect);
                Rect t = new Rect();
                t.left = (int) v.getX();
                t.top = (int) v.getY();
                t.right = (int) (v.getX() + v.getWidth());
                t.bottom = (int) (v.getY() + v.getHeight());
                String sId = (String) v.getTag();
                // A subclass can supply its own wave item through onCreateWaveItem; the id is then
                // chosen from the tag suffix.
                WaveCanvasItem item = onCreateWaveItem(t);

                // Map the view tag's lead suffix to the lead index in the ECG data
                if (sId.endsWith(".I")) {
                    item.setId(0);
                } else if (sId.endsWith(".II")) {
                    item.setId(1);
                } else if (sId.endsWith(".III")) {
                    item.setId(11);
                } else if (sId.endsWith(".aVR")) {
                    item.setId(9);
                } else if (sId.endsWith(".aVL")) {
                    item.setId(8);
                } else if (sId.endsWith(".aVF")) {
                    item.setId(10);
                }else if (sId.endsWith(".V1") || sId.endsWith(".C1")) {
                    item.setId(2);
                } else if (sId.endsWith(".V2") || sId.endsWith(".C2")) {
                    item.setId(3);
                } else if (sId.endsWith(".V3") || sId.endsWith(".C3")) {
                    item.setId(4);
                } else if (sId.endsWith(".V4") || sId.endsWith(".C4")) {
                    item.setId(5);
                } else if (sId.endsWith(".V5") || sId.endsWith(".C5")) {
                    item.setId(6);
                } else if (sId.endsWith(".V6") || sId.endsWith(".C6")) {
                    item.setId(7);
                }else {
                    // Views whose tag has no recognised suffix get no wave item at all.
                    item = null;
                }
                if (item != null) {
                    if (mPaceItemTags != null && mPaceItemTags.size() > 0) {
                        // A listed lead is added only through its PaceCanvasItem, which holds the
                        // wave item as a component, so it is not added to the sink twice.
                        if (mPaceItemTags.contains(sId)) {
                            if (mPaceItems == null) {
                                mPaceItems = new ArrayList<PaceCanvasItem>();
                            }
                            // The pace item uses a copy whose top is moved to 0, so the wave item
                            // keeps its original rectangle while the pace item's rectangle
                            // stretches up to the top edge.
                            if (t.top > 0) {
                                t = new Rect(t);
                                t.top = 0;
                            }
                            PaceCanvasItem pace = new PaceCanvasItem(item, t, dm.ydpi, dm.scaledDensity, getFrameRate());
                            mPaceItems.add(pace);
                            fgSink.addItem(pace);
                        } else {
                            fgSink.addItem(item);
                        }
                    } else {
                        fgSink.addItem(item);
                    }
                }
            }
            if (mPaceItems != null) {
                // Applies the current pace flag after building, so a setPaceEnabled call made
                // earlier still takes effect.
                for (PaceCanvasItem item : mPaceItems) {
                    item.setPaceEnabled(mPaceEnabled);
                }
            }

            // GPlayerCoreUI links the returned foreground sink into the node chain.
            return fgSink;
        }

        return null;
    }

    /**
     * Hook for subclasses to supply their own wave item for the given rectangle.
     */
    protected WaveCanvasItem onCreateWaveItem(Rect rect) {
        return new WaveCanvasItem(rect);
    }
}

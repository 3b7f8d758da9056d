/*
 * Real-time ECG wave player view. After inflation it links an EcgSampleNode whose per-frame sample
 * count comes from the speed and the horizontal dpi. The node uses an HqEcgCalculator that scales
 * amplitude by gain and vertical dpi. The background is a NullSink holding one grid cell item over
 * the whole canvas. The foreground is a WaveCanvasSink with one looping wave item for each item
 * view whose tag ends in a known lead name. The speed and gain setters update the node, the
 * calculator and the param items, then reset the background sink.
 */
package com.garvarel.yd.util.player.wave.ecg;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.garvarel.yd.util.player.nodes.AbsGDataSink;
import com.garvarel.yd.util.player.nodes.IMediaNode;
import com.garvarel.yd.util.player.render.IGCanvasProvider;
import com.garvarel.yd.util.player.wave.EcgCellCanvasItem;
import com.garvarel.yd.util.player.wave.NullSink;
import com.garvarel.yd.util.player.wave.WaveCanvasItem;
import com.garvarel.yd.util.player.wave.WaveCanvasSink;
import com.garvarel.yd.util.player.wave.WaveLoopingCanvasItem;
import com.garvarel.yd.util.player.wave.WavePlayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EcgRTPlayer extends WavePlayer {
	private int mCellColor;
	private int mWaveColor;
	private EcgParamsItems paramItems;
	private double mSpeed = 25.0;
	private float mGain = 10f;
	private boolean mPaceEnabled = false;
	private List<PaceCanvasItem> mPaceItems;
	private Map<WaveCanvasItem, View> mWaveItems;
	private HqEcgCalculator mCalculator;
	private EcgSampleNode mSampleNode;
	private NullSink mBgSink;


	public EcgRTPlayer(Context context) {
		super(context);
		setDuration(-2);
		setFrameRate(25);
	}
	
	public EcgRTPlayer(Context context, AttributeSet attrs){
		super(context, attrs);
		setDuration(-2);
		setFrameRate(25);
	}

	public EcgRTPlayer(Context context, AttributeSet attr, int defStyle){
		super(context, attr, defStyle);
		setDuration(-2);
		setFrameRate(25);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
		mCalculator = new HqEcgCalculator(dm.ydpi, mGain);
		// The sample count is mSpeed/25 × xdpi. With the default speed 25.0 and an xdpi of 320
		// this gives 320 samples, and a speed of 50.0 gives 640.
		mSampleNode = new EcgSampleNode((int)(mSpeed/25.0*dm.xdpi), mCalculator);
		linkNodes(mSampleNode);
	}

	public void setCellColor(int color){
		mCellColor = color;
	}
	
	public void setWaveColor(int color) {
		mWaveColor = color;
	}

	public void setSpeed(double speed){
		DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
		// This is the same formula as at inflation. Before onFinishInflate the node and calculator
		// are null, so only mSpeed and mGain are kept, and inflation picks them up.
		int count = (int)(speed/25.0*dm.xdpi);
		mSpeed = speed;
		if(mSampleNode != null){mSampleNode.setSampleCount(count);}
		if(paramItems != null){ paramItems.setSpeed(speed);}
		if(mBgSink !=  null) {  mBgSink.reset(); }
	}
	
	/**
	 * The int gain is stored in the float field, so a gain set before inflation reaches the
	 * calculator when it is created.
	 */
	public void setGain(int gain){
		mGain = gain;
		if(mCalculator != null){mCalculator.setGain(gain);}
		if(paramItems != null) {paramItems.setGain(gain);}
		if(mBgSink !=  null) {  mBgSink.reset(); }
	}
	
	public void setPaceEnabled(boolean enabled) {
		mPaceEnabled = enabled;
		if(mPaceItems != null) {
			for(PaceCanvasItem item : mPaceItems) {
				item.setPaceEnabled(enabled);
			}
		}
	}
	
	@Override 
	protected AbsGDataSink onBuildBackgroundLine(IGCanvasProvider bg){
		Rect sRect = new Rect();
		bg.getGlobalVisibleRect(sRect);
		// A canvas with zero width or height, such as one not yet laid out, gets no background
		// sink.
		if(sRect.width() == 0 || sRect.height()==0) 
			return null;
		
		DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
		mBgSink = new NullSink(bg);
		List<View> views = getItemViews();
		if(views != null){
			Rect rHit = new Rect();
			bg.getGlobalVisibleRect(rHit);
			// rHit and sRect both come from the same canvas's global visible rect, so the cell
			// starts at 0,0 and has the canvas's width and height.
			Rect cell = new Rect(rHit.left - sRect.left, rHit.top - sRect.top, rHit.right - sRect.left, rHit.bottom - sRect.top);
			EcgCellCanvasItem cellItem = new EcgCellCanvasItem(cell, dm.xdpi, dm.ydpi);
			// Only the views list being non-null matters here; its contents are not used for the
			// background.
			if(cellItem != null) {
				cellItem.setColor(mCellColor);
				mBgSink.addItem(cellItem);
			}
			if(mBgSink != null) {
				mBgSink.setState(IMediaNode.NodeState.INITED);
			}
			return mBgSink;
		}
		return null;
	}
	
	@Override 
	protected AbsGDataSink onBuildForegroundLine(IGCanvasProvider bg){
		Rect sRect = new Rect();
		bg.getGlobalVisibleRect(sRect);
		if(sRect.width() == 0 || sRect.height()==0) 
			return null;
		
		WaveCanvasSink fgSink = new WaveCanvasSink(bg, getPlayerMetaData());
		bg.setRentEnabled(true);
		List<View> views = getItemViews();
		if(views != null){
			getContext().getResources().getDisplayMetrics();
			mWaveItems = new HashMap<WaveCanvasItem, View>();
			for(View v : views){
				Rect vRect = new Rect();
				v.getGlobalVisibleRect(vRect);
				Rect t = new Rect(vRect.left - sRect.left, vRect.top - sRect.top, vRect.right - sRect.left, vRect.bottom - sRect.top);
				
				String sId = (String)v.getTag();
				// The item gets the view's rect converted to canvas-relative coordinates, exactly
				// as the title items are placed in EcgCellCreator.
				WaveCanvasItem item = onCreateWaveItem(t);
				
				// map the lead name in the view tag to its wave id
				if(sId.endsWith(".I")){
					item.setId(0);
				}
				else if(sId.endsWith(".II")) {
					item.setId(1);
				}
				else if(sId.endsWith(".III")){
					item.setId(11);
				}
				else if(sId.endsWith(".aVR")){
					item.setId(9);
				}
				else if(sId.endsWith(".aVL")){
					item.setId(8);
				}
				else if(sId.endsWith(".aVF")){
					item.setId(10);
				}
				else if(sId.endsWith(".C1") || sId.endsWith(".V1")){
					item.setId(2);
				}
				else if(sId.endsWith(".C2") || sId.endsWith(".V2")){
					item.setId(3);
				}
				else if(sId.endsWith(".C3") || sId.endsWith(".V3")){
					item.setId(4);
				}
				else if(sId.endsWith(".C4") || sId.endsWith(".V4")){
					item.setId(5);
				}
				else if(sId.endsWith(".C5") || sId.endsWith(".V5")){
					item.setId(6);
				}
				else if(sId.endsWith(".C6") || sId.endsWith(".V6")){
					item.setId(7);
				}
				else{
					// A view whose tag matches no lead gets no wave item and is left out of the
					// map and the sink.
					item = null;
				}

				if(item != null){
					item.setNormalColor(mWaveColor);
					mWaveItems.put(item, v);
					if(t.top == 0){
						fgSink.addItem(item);
					}
					else{
						fgSink.addItem(item);
					}
				}
			}
			// Pace items that exist are given the current pace flag, so the rebuilt foreground
			// keeps the setting.
			if(mPaceItems != null){
				for(PaceCanvasItem item : mPaceItems) {
					item.setPaceEnabled(mPaceEnabled);
				}
			}
			return fgSink;
		}else{
			return null;
		}
	}

	/**
	 * Subclasses can override this to supply another wave item type. The default is a looping item
	 * covering r.
	 */
	protected WaveCanvasItem onCreateWaveItem(Rect r){
		return new WaveLoopingCanvasItem(r);
	}
}

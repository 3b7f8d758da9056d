/*
 * Base for drawable items laid out in a Rect: each lifecycle call (init, paint, reset, clear)
 * first runs the item's own protected hook, then forwards the same call to each child component in
 * the order added, so children draw over the parent. Subclasses override only the hooks they need,
 * and the default hooks do nothing.
 */
package com.garvarel.yd.util.player.util;

import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsCanvasItem implements IGSurfaceItem {
	private int mId;
	
	/**
	 * Created lazily by addComponentItem; null means no children, and every forwarding method
	 * checks for that before looping.
	 */
	private List<IGSurfaceItem> mComponents; 
	private Rect mDirty;
	protected Rect rect;
	
	
	protected AbsCanvasItem(Rect rect) {
		this.rect = rect;
	}
	
	public void reset(Rect rect)
	{
		this.rect = rect;
	}
	
	protected AbsCanvasItem(int l, int t, int r, int b) {
		this.rect = new Rect(l, t, r, b);
	}
	
	public void addComponentItem(IGSurfaceItem item)
	{
		if (mComponents == null)
			mComponents = new ArrayList<IGSurfaceItem>();
		mComponents.add(item);
	}
	
	@Override
	public void prepare() {
		
	}

	@Override
	public void init(Canvas canvas) {
		onInit(canvas);
		if (mComponents != null)
			for (IGSurfaceItem item : mComponents)
				item.init(canvas);
	}
	
	protected void onInit(Canvas canvas)
	{
		
	}

	@Override
	public void paint(Canvas canvas, final WaveSinkItemFrame data) {
		// The hook gets the frame's whole sample array from offset 0 for getLength() samples,
		// while the children receive the frame object itself.
		onPaint(canvas, data.getData(), 0, data.getLength());
		if (mComponents != null)
			for (IGSurfaceItem item : mComponents)
				item.paint(canvas, data);
	}
	
	protected void onPaint(Canvas canvas, final short[] data, int offset, int len)
	{
		
	}

	@Override
	public void reset(Canvas canvas) {
		onReset(canvas);
		if (mComponents != null)
			for (IGSurfaceItem item : mComponents)
				item.reset(canvas);
	}
	
	protected void onReset(Canvas canvas)
	{
			
	}

	
	@Override
	public void clear(Canvas canvas, int color) {
		onClear(canvas, color);
		if (mComponents != null)
			for (IGSurfaceItem item : mComponents)
				item.clear(canvas, color);
	}
	
	protected void onClear(Canvas canvas, int color)
	{
	
	}
	

	@Override
	public Rect getItemRect() {
		return rect;
	}

	/**
	 * The width argument is ignored, so the draw area is the same rect that getItemRect returns.
	 */
	@Override
	public Rect getItemDrawRect(int w) {
		return rect;
	}
	
	@Override
	public void setId(int id) {
		mId = id;
	}

	@Override
	public int getId() {
		return mId;
	}
	
	
	protected void invalid()
	{
		
	}
	
	protected void syncDirtyRect(Rect rect)
	{
		mDirty = rect;
	}
	
	protected Rect getDirtyRect()
	{
		return mDirty;
	}
	
	
}

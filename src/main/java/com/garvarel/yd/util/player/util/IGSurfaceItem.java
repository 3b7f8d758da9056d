/*
 * Contract for an item drawn on a shared canvas: lifecycle calls for init, per-frame paint, reset
 * and clear, plus the item's rectangle and a numeric id.
 */
package com.garvarel.yd.util.player.util;

import android.graphics.Canvas;
import android.graphics.Rect;

public interface IGSurfaceItem {	
	
	public void prepare();
	
	public void init(Canvas canvas);
	
	public void paint(Canvas canvas, final WaveSinkItemFrame data);
	
	public void reset(Canvas canvas);
	
	public void clear(Canvas canvas, int color);
	
	public Rect getItemRect();
	
	public Rect getItemDrawRect(int width);
	
	public void setId(int id);
	
	public int getId();
}

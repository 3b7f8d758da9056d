/*
 * Keeps an ordered list of title strings and draws them joined on one line in the item's rect
 * whenever it is initialised, painted or reset; with no titles it erases the rect to transparent
 * instead.
 */
package com.garvarel.yd.util.player.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class TitleCanvasItem extends AbsCanvasItem {
	private int color = Color.WHITE;
	private List<String> mTitles;
	
	public TitleCanvasItem(int l, int t, int r, int b) {
		super(l, t, r, b);
	}
	
	public TitleCanvasItem(Rect rect) {
		super(rect);
	}
	
	public void setTitleColor(int color)
	{
		this.color = color;
	}

	@Override
	public void onInit(Canvas canvas) {
		update(canvas);
	}

	@Override
	protected void onPaint(Canvas canvas, short[] data, int offset, int len) {
		update(canvas);
	}

	@Override
	protected void onReset(Canvas canvas) {
		update(canvas);
	}
	
	/**
	 * Returns the new title's index, which is what setTitle expects.
	 */
	public int addTitle(String title)
	{
		if (mTitles == null)
			mTitles = new ArrayList<String>();
		mTitles.add(title);
		invalid();
		return mTitles.size() - 1;
	}
	
	public void setTitle(int i, String title)
	{
		// A missing list or an out-of-range index is ignored; removing and reinserting at i keeps
		// every other title in its position.
		if (mTitles == null || i < 0 || i >= mTitles.size())
			return;
		mTitles.remove(i);
		mTitles.add(i, title);
		invalid();
	}
	
	public void update(Canvas canvas)
	{
		Paint paint = new Paint();
		if (mTitles == null || mTitles.size() < 1) {
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
			paint.setStrokeWidth(1);
			canvas.drawRect(rect, paint);
		}
		else {
			
			paint.setColor(color);
	        paint.setAntiAlias(true);  
	        paint.setTextSize(16);  
	        paint.setXfermode(null);
	        // The text gets four leading spaces, two after each title and two at the end, so
	        // titles A and B give "    A  B    ", drawn at 16 px with the baseline 20 px below the
	        // rect's top.
	        StringBuilder sb = new StringBuilder("    ");
	        for (String title : mTitles)
	        	sb.append(title).append("  ");
	        sb.append("  ");
	        canvas.drawText(sb.toString(), rect.left + 5, rect.top + 20, paint);

		}
	}
}

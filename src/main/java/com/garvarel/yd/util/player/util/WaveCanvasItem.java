/*
 * Draws a waveform trace left to right across its rect: each paint appends one pixel per sample as
 * connected segments around the vertical centre, coloured by whether the frame is recorded. Reset
 * returns the cursor to the left edge and clears the canvas.
 */
package com.garvarel.yd.util.player.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

public class WaveCanvasItem extends AbsCanvasItem {
	protected static final int ECG_BRUSH_SIZE = 3;
	protected static final int PEN_SIZE = 2;
	
	private WaveListener listener;
	private Paint paint = new Paint();
	protected int x = 0;
	private int yBase = 0;
	protected Point p;
	
	public WaveCanvasItem(int l, int t, int r, int b) {
		super(l, t, r, b);
	}
	
	public WaveCanvasItem(Rect rect) {
		super(rect);
		reset(rect);
	}
	
	@Override
	public void reset(Rect rect)
	{
		super.reset(rect);
		
		x = rect.left + 1;
		yBase = rect.height() / 2 + rect.top;
		p = new Point(x, yBase);
		paint.setStrokeWidth(PEN_SIZE);
		paint.setAntiAlias(true);
	}

	
	public void setListener(WaveListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void onInit(Canvas canvas) {
		onReset(canvas);
	}

	@Override
	public void paint(Canvas canvas, final WaveSinkItemFrame data) {
		if(data.isRecorded(0))
		{
			paint.setColor(Color.GREEN);
		}
		else
			paint.setColor(Color.rgb(238, 238, 0));
		super.paint(canvas, data);
	}
	
	@Override
	protected void onPaint(Canvas canvas, short[] data, int offset, int len) {
		// Samples that would reach the right edge are dropped, e.g. with right 100, p.x 95 and len
		// 10, only 5 are kept.
		if (p.x + len >= rect.right)
			len = rect.right - p.x;//截断到区域右边界
		
		if (len > 0) {
			float[] pos = new float[len*2*2];
			//两点一个线段，一次批量绘制
			for(int i = 0, j = offset;i < pos.length && j < offset + len; i += 4, j++ ) {
				pos[i] = p.x;
				pos[i+1] = p.y;
				p.set(++x, yBase - data[j]);
				pos[i+2] = p.x;
				pos[i+3] = p.y;
			}
			canvas.drawLines(pos,paint);
			// The listener receives the x where this batch began, the offset and the clipped
			// count.
			if (listener != null && len > 0)
				listener.onPained(canvas, (int)pos[0], offset, len);
		}
	}

	
	public int getX() {
		return x;
	}
	
	@Override
	protected void onReset(Canvas canvas){
		/*
		 * 1 光标回到起点
		 * 2 清除画布
		 */
		x = rect.left + 1;
		p = new Point(x, yBase);
		if(canvas != null)
			clearItemRect(canvas,getItemRect());
	}
	
	private void clearItemRect(Canvas canvas, Rect rect){

		Paint paint = new Paint();
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		paint.setStrokeWidth(PEN_SIZE);
		// drawPaint in CLEAR mode makes every pixel in the canvas's current clip transparent.
		canvas.drawPaint(paint);
	}
	
	public static interface WaveListener {
		public void onPained(Canvas canvas, int xStart, int offset, int count);
	}
}

/*
 * Draws a static ECG paper grid in the item's rect on init and reset, turning millimetres into
 * pixels with the given x and y DPI; painting wave data draws nothing here. The point style draws
 * thick lines every 5 mm and a 4 by 4 grid of 1 mm dots inside each cell.
 */
package com.garvarel.yd.util.player.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class EcgCellCanvasItem extends AbsCanvasItem {
		
	private double mXDpi, mYDpi;

	public EcgCellCanvasItem(Rect rect, double xDpi, double yDpi) {
		super(rect);
		mXDpi = xDpi;
		mYDpi = yDpi;
	}
	
	@Override
	protected void onReset(Canvas canvas) {
		drawPointStyle(canvas);
	}
	
	@Override
	protected void onInit(Canvas canvas) {
		drawPointStyle(canvas);
	}
	
	/**
	 * Line-style grid: thin grey lines every millimetre, thicker lighter ones every 5 mm, plus
	 * closing lines at the right and bottom edges.
	 */
	private void drawCellStyle(Canvas canvas)
	{
		Paint paint = new Paint();
		paint.setStrokeWidth(1);
		paint.setStyle(Paint.Style.STROKE);
		
		float mmToPix = (float)(mXDpi / 25.4f);
		float mmToPix2 = (float)(mYDpi / 25.4f);
		double xPaintStep = (25.4 / mXDpi - 0.08);
		double yPaintStep = (25.4 / mYDpi - 0.08);
		
		float[] points = new float[2 * 4 * 4];
		float xpos = rect.left + 1;
		float ypos = rect.top + 1;
		
		paint.setStrokeWidth(1);
		paint.setColor(Color.rgb(91, 91, 91));
		while (xpos < rect.right) {
			float value = (int) (xpos + 5 * mmToPix) - (int) xpos;
			float perMM = value / 5;
			for (int i = 0; i < 4; ++i)
			{
				float drawXpos = (int) xpos + (((i + 1) * (int)perMM));
				if (drawXpos < rect.left || points[i] > rect.right)
					continue;
				canvas.drawLine(drawXpos, rect.top, drawXpos, rect.bottom, paint);
			}
			xpos += xPaintStep + 5 * mmToPix;
		}
		
		while (ypos < rect.bottom) {
			float value = (int) (ypos + 5 * mmToPix2) - (int) ypos;
			float perMM = value / 5;
			for (int i = 0; i < 4; ++i)
			{
				float drawYpos = (int)ypos + ((i + 1) * (int)perMM);
				if (drawYpos < rect.top || drawYpos > rect.bottom)
					continue;
				canvas.drawLine(rect.left, drawYpos, rect.right, drawYpos, paint);
			}
			ypos += yPaintStep + 5 * mmToPix;
		}
		
		
		xpos = rect.left + 1;
		ypos = rect.top + 1;
		
		paint.setStrokeWidth(2);
		paint.setColor(Color.rgb(189, 189, 189));
		while (xpos < rect.right) {
			canvas.drawLine((int) xpos, rect.top, (int) xpos, rect.bottom, paint);
			xpos += xPaintStep + 5 * mmToPix;
		}
		
		while (ypos < rect.bottom) {
			canvas.drawLine(rect.left, (int) ypos, rect.right, (int) ypos, paint);
			ypos += yPaintStep + 5 * mmToPix;
		}
		
		paint.setStrokeWidth(2);
		paint.setColor(Color.rgb(189, 189, 189));
		
	
		if (xpos > rect.right) {
			canvas.drawLine(rect.right - 1, rect.top, rect.right - 1, rect.bottom, paint);
		}
		
		if (ypos > rect.bottom) {
			canvas.drawLine(rect.left, rect.bottom - 1, rect.right, rect.bottom - 1, paint);
		}
	}

	
	private void drawPointStyle(Canvas canvas)
	{
		Paint paint = new Paint();
		paint.setStrokeWidth(1);
		paint.setStyle(Paint.Style.STROKE);
		
		// Pixels per millimetre, e.g. 160 dpi gives about 6.30, so a 5 mm cell is about 31.5 px.
		float mmToPix = (float)(mXDpi / 25.4f);
		float mmToPix2 = (float)(mYDpi / 25.4f);
		float[] points = new float[2 * 4 * 4];
		float xpos = rect.left + 1, prexpos = xpos;
		float ypos = rect.top + 1, preypos = ypos;
					
		boolean bAlreadyDrawY = false;
		paint.setColor(Color.rgb(107, 107, 107));
		// At 160 dpi or less, the dots shift one pixel right and down and use whole-pixel spacing;
		// denser screens use fractional spacing with no shift.
		int deltaPix = mXDpi > 160 ? 0 : 1;
		while (xpos < rect.right) {
			// A column whose whole-pixel gap from the previous one equals the truncated 5 mm step
			// moves one pixel right, e.g. at 160 dpi, 1.0 then 32.5 gives 32 - 1 = 31, so xpos
			// becomes 33.5.
			if ((int)xpos - (int)prexpos == (int)(5 * mmToPix))
				xpos += 1;
			float value = probeNextPos(xpos, 5 * mmToPix) - xpos;
			float perMM = mXDpi > 160 ? value / 5 : (int)value / 5;
			paint.setStrokeWidth(2);
		
			canvas.drawLine(xpos, rect.top, xpos, rect.bottom, paint);
			
			ypos = rect.top + 1;
			while (ypos < rect.bottom) {
				if ((int)ypos - (int)preypos == (int)(5 * mmToPix2))
					ypos += 1;
				// Horizontal lines are drawn only in the first column pass, since every later pass
				// walks the same rows.
				if (!bAlreadyDrawY) {
					paint.setStrokeWidth(2);
					canvas.drawLine(rect.left, ypos, rect.right, ypos, paint);
				}
				value = probeNextPos(ypos, 5 * mmToPix2) - ypos;
				float perMM2 = mYDpi > 160 ? value / 5 : (int)value / 5;

				paint.setStrokeWidth(1);
				// For even i, (i % 8) / 2 + 1 gives the dot column 1..4 and i / 8 + 1 gives the
				// row 1..4, e.g. i = 10 is column 2, row 2; dots outside rect are skipped.
				for (int i = 0; i < points.length; i += 2)
				{
					points[i] = (((i % 8) / 2 + 1) * perMM) + xpos + deltaPix;
					points[i + 1] = (((int)(i / 8) + 1) * perMM2) + ypos + deltaPix;
					
					if (!rect.contains((int) points[i], (int)points[i + 1]))
						continue;
					canvas.drawPoint(points[i], points[i + 1], paint);
				}
				preypos = ypos;
				ypos += 5 * mmToPix2;
			}
			// only draw at first time
			bAlreadyDrawY = true;
			prexpos = xpos;
			xpos += 5 * mmToPix;
		}

		paint.setStrokeWidth(2);
		
		// The loops stop once a position reaches the edge, so if the last step went past it, a
		// border line is drawn one pixel inside the right or bottom edge.
		if (xpos > rect.right) {
			canvas.drawLine(rect.right - 1, rect.top, rect.right - 1, rect.bottom, paint);
		}
		
		if (ypos > rect.bottom) {
			canvas.drawLine(rect.left, rect.bottom - 1, rect.right, rect.bottom - 1, paint);
		}
	}
	
	/**
	 * E.g. from 1.0 with a 31.5 step, (int)32.5 - 1 = 31 = (int)31.5, so 33.5 is returned and the
	 * low-dpi dot spacing becomes (int)32.5 / 5 = 6.
	 */
	private float probeNextPos(float currPos, float fstep)
	{
		// add one pixel when the whole-pixel distance equals the truncated step
		return (int)(currPos + fstep) - (int)currPos == (int) fstep ? currPos + fstep + 1 : 
			currPos + fstep; 
	}

	@Override
	protected void onPaint(Canvas canvas, short[] data, int offset, int len) {
	}
}

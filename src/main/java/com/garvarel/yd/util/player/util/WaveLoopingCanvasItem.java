/*
 * Wave item that wraps around at its right edge. When a slice would pass the edge, it clears and
 * draws the part that fits, then moves the pen back to just inside the left edge and draws the
 * rest there. Clearing uses a PorterDuff CLEAR paint that is created on first use, and the clear
 * rectangles are widened past the edges they touch.
 */
package com.garvarel.yd.util.player.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

public class WaveLoopingCanvasItem extends WaveCanvasItem {

    private Paint mClearPaint;

    public WaveLoopingCanvasItem(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    public WaveLoopingCanvasItem(Rect rect) {
        super(rect);
    }

    @Override
    public void reset(Rect rect) {
        super.reset(rect);
    }

    @Override
    protected void onClear(Canvas canvas, int dataCount) {

        // Example: right edge 100, x at 95 and 10 samples gives 5 columns cleared from x+3 and 5
        // more from the left edge + 1.
        if(getX() + dataCount > getItemRect().right) {
            int append = getItemRect().right - x;

            clearRect(canvas, getItemDrawRect(x + 3, append));
            clearRect(canvas, getItemDrawRect(getItemRect().left + 1, dataCount - append));
        } else {
            clearRect(canvas, getItemDrawRect(dataCount));
        }
    }

    @Override
    protected void onPaint(Canvas canvas, short[] rawData, int from, int dataCount) {
        // Splits the slice: samples from index 0 up to the edge, then the rest from index append
        // after moving x and p back to the left edge + 1.
        if(getX() + dataCount > rect.right) {
            int append = getItemRect().right - x;

            clearAndPaint(canvas, rawData, 0, append);

            x = getItemRect().left + 1;
            p.set(x, p.y);

            clearAndPaint(canvas, rawData, append, dataCount - append);
        } else {
            clearAndPaint(canvas, rawData, 0, dataCount);
        }
    }

    private void clearRect(Canvas canvas, Rect rect) {
        if(mClearPaint == null) {
            mClearPaint = new Paint();
            mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            mClearPaint.setStrokeWidth(2);
        }

        // A rectangle touching either edge is pushed 4 px beyond it, so edge pixels are cleared
        // too.
        if(rect.left <= getItemRect().left + 1) {
            rect.left = getItemRect().left - 4;
        }

        if(rect.right >= this.rect.right) {
            rect.right = this.rect.right + 4;
        }

        canvas.drawRect(rect, mClearPaint);
    }

    private void clearAndPaint(Canvas canvas, short[] rawData, int from, int dataCount) {
        super.onPaint(canvas, rawData, from, dataCount);
    }

    @Override
    public Rect getItemDrawRect(int dataCount) {
        Rect rect = getItemRect();
        int x0 = getX() + 3;

        int drawWidth = (x0 + dataCount >= rect.right)
                ? rect.right : x0 + dataCount + 3;
        if(drawWidth >= rect.right) {
            drawWidth = rect.right;
        }

        Rect nrect = new Rect(x0, rect.top, drawWidth, rect.bottom);
        return nrect;
    }

    /**
     * Same as the one-argument version but starts at the given x with no 3 px offset.
     */
    public Rect getItemDrawRect(int x, int dataCount) {
        Rect rect = getItemRect();
        int x0 = x;

        int drawWidth = (x0 + dataCount >= rect.right)
                ? rect.right : x0 + dataCount + 3;
        if(drawWidth >= rect.right) {
            drawWidth = rect.right;
        }

        Rect nrect = new Rect(x0, rect.top, drawWidth, rect.bottom);
        return nrect;
    }
}

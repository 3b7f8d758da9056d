/*
 * Variant of the wave item whose pen wraps to the left edge instead of stopping at the right, like
 * a sweep display. Before each run, onClear erases a strip just ahead of the pen, split into two
 * rectangles when the run wraps. onPaint draws through the base class in up to two pieces and
 * moves the pen back to the left edge between them.
 */
package com.garvarel.yd.util.player.wave;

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
    protected void onClear(Canvas canvas, int length) {
        // pend is the room left before the right edge. For example, right 500, pen 490 and length
        // 25 give pend 10: 10 pixels are cleared near the end and 15 from the left edge.
        if (getX() + length > getItemRect().right) {
            int pend = getItemRect().right - x;
            clearRect(canvas, getItemDrawRect(x + 3, pend));
            clearRect(canvas, getItemDrawRect(getItemRect().left + 1, length - pend) );
        } else {
            clearRect(canvas, getItemDrawRect(length));
        }
    }

    @Override
    protected void onPaint(Canvas canvas, short[] data, int offset, int length) {
        if (getX() + length > rect.right) {
            int pend = getItemRect().right - x;
            clearAndPaint(canvas, data, 0, pend);
            x = getItemRect().left + 1;
            // Keep the last y, so the first segment after the wrap starts at the left edge at the
            // previous height rather than drawing a line across the item.
            p.set(x, p.y);
            clearAndPaint(canvas, data, pend, length - pend);
        } else {
            clearAndPaint(canvas, data, 0, length);
        }
    }

    private void clearRect(Canvas canvas, Rect rect) {
        if (mClearPaint == null) {
            mClearPaint = new Paint();
            mClearPaint.setXfermode( new PorterDuffXfermode(PorterDuff.Mode.CLEAR) );
            mClearPaint.setStrokeWidth(PEN_SIZE);
        }
        // Strips that touch either edge are widened 4 px past it, so pixels drawn at the very edge
        // are also erased.
        if(rect.left <= (getItemRect().left+1)) {
            rect.left = getItemRect().left - 4;
        }
        if(rect.right >= this.rect.right) {
            rect.right = this.rect.right + 4;
        }
        canvas.drawRect(rect, mClearPaint);
    }

    private void clearAndPaint(Canvas canvas, short[] data, int offset, int length) {
        super.onPaint(canvas, data, offset, length);
    }

    public Rect getItemDrawRect(int length) {
        Rect b = getItemRect();
        // The strip starts ECG_BRUSH_SIZE px right of the pen and reaches one more brush size past
        // the run, capped at the right edge. For example, pen 100 and length 15 give left 103 and
        // right 121.
        int start = getX() + ECG_BRUSH_SIZE;
        if (start + length >= b.right) {
            length = b.right;
        } else {
            length = start + length + ECG_BRUSH_SIZE;
        }
        if (length >= b.right) {
            length = b.right;
        }
        return new Rect(start, b.top, length, b.bottom);
    }

    public Rect getItemDrawRect(int start, int length) {
        Rect b = getItemRect();
        int rStart = start;
        if (start + length >= b.right) {
            length = b.right;
        } else {
            length = start + length + ECG_BRUSH_SIZE;
        }
        if (length >= b.right) {
            length = b.right;
        }
        return new Rect(rStart, b.top, length, b.bottom);
    }

}

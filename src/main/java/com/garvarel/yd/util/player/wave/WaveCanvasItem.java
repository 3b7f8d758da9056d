/*
 * Draws a scrolling waveform as a polyline inside one rectangular item. Each sample moves the pen
 * one pixel right and sets its height as an offset from the rectangle's vertical middle. paint
 * picks the stroke colour from the first sample's record flag, then hands the frame to the base
 * class. onPaint clips each run at the right edge, draws the joining segments and a small circle
 * ahead of the pen, then tells an optional listener where the run began. reset and onReset put the
 * pen back at the left edge, and onReset also clears the canvas.
 */
package com.garvarel.yd.util.player.wave;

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
    /**
     * Vertical centre line of the rectangle. Samples are drawn at yBase minus the value, so
     * positive samples go up; for example, top 100 and height 200 give 200.
     */
    private int yBase = 0;

    /**
     * Pen position. Each run starts its first segment from here, so runs painted one after another
     * join up.
     */
    protected Point p;
    private int mNormalColor;

    public WaveCanvasItem(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }

    public WaveCanvasItem(Rect rect) {
        super(rect);
        reset(rect);
    }

    @Override
    public void reset(Rect rect) {
        super.reset(rect);
        x = rect.left + 1;
        yBase = rect.height() / 2 + rect.top;
        p = new Point(x, yBase);
        paint.setStrokeWidth(PEN_SIZE);
        paint.setAntiAlias(true);
    }

    public void setNormalColor( int color ) {
        mNormalColor = color;
    }

    public void setListener(WaveListener listener) {
        this.listener = listener;
    }


    @Override
    public void onInit(Canvas canvas) {
        onReset(canvas);
    }

    @Override
    public void paint(Canvas canvas, WaveSinkItemFrame frame) {
        // Only index 0 is tested, so a whole run takes one colour. It is green when that sample
        // carries the record bit, otherwise the set colour, or a fixed yellow while no colour has
        // been set (0).
        if(frame.isRecorded(0)) {
            paint.setColor(Color.GREEN);
        } else {
            if( mNormalColor==0 ) {
                paint.setColor(Color.rgb(238, 238, 0));
            }else {
                paint.setColor(mNormalColor);
            }
        }
        super.paint(canvas,frame);
    }


    protected void onPaint(Canvas canvas, short[] data, int offset, int length) {

        // Clip so the pen stops at rect.right. With p.x at 495 and right at 500, a run of 10
        // becomes 5; a pen already at the edge gives 0 and nothing is drawn.
        if (p.x + length >= rect.right) {
            length = rect.right - p.x;
        }
        if (length > 0) {

            // Four floats per sample: the segment's start (the previous pen point) and its end
            // (the new point one pixel right). For example, pen (1,50) and sample 10 give
            // 1,50,2,40.
            float[] pos = new float[length * 2 * 2];

            for (int i = 0, j = offset; i < pos.length && j < length + offset; i += 4, j++) {
                pos[i] = p.x;
                pos[i + 1] = p.y;

                p.set(++x, yBase - data[j]);

                pos[i + 2] = p.x;
                pos[i + 3] = p.y;
            }

            canvas.drawLines(pos, paint);

            if( pos.length >= 2 ) {
                canvas.drawCircle(pos[pos.length-2]+8f,pos[pos.length-1],5,paint);
            }

            if (listener != null && length > 0) {
                listener.onPained(canvas, (int) pos[0], offset, length);
            }
        }
    }

    public int getX() {
        return x;
    }

    @Override
    protected void onReset(Canvas canvas) {
        x = rect.left + 1;
        p = new Point(x, yBase);
        if (canvas != null) {
            clearItemRect(canvas, getItemRect());
        }
    }

    public interface WaveListener {
        void onPained(Canvas canvas, int x, int offset, int length);
    }

    /**
     * Draws in CLEAR mode over the whole canvas clip, making every pixel there transparent.
     */
    private void clearItemRect(Canvas canvas, Rect area) {

        Paint cPaint = new Paint();
        cPaint.setXfermode( new PorterDuffXfermode(PorterDuff.Mode.CLEAR) );
        cPaint.setStrokeWidth(PEN_SIZE);
        canvas.drawPaint(cPaint);
    }

}

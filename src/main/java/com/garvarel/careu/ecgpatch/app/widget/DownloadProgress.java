/*
 * Fixed-size view that draws a progress value as a stroked ring near the top, a filled pie inside
 * it and the number with a percent sign at the bottom. setProgress stores the value and requests a
 * redraw, and onDraw rebuilds all three shapes from it.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.garvarel.android.common.util.DimenUtils;

public class DownloadProgress extends View {
    private Context mContext;
    private Paint mPaint;
    private Paint mProgressPaint;
    private int mProgress;
    private int radious;
    public DownloadProgress(Context context) {
        this(context,null);
    }

    public DownloadProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#444444"));
        mPaint.setTextSize(DimenUtils.sp2px(mContext, 17));
        mPaint.setTextAlign(Paint.Align.CENTER);

        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setColor(Color.parseColor("#9EE7E9"));
        mProgressPaint.setStrokeWidth(DimenUtils.dip2px(mContext, 4));
        radious = DimenUtils.dip2px(mContext, 18);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs, so this view is always 42 by 70 dp whatever size the
        // layout asks for.
        setMeasuredDimension(DimenUtils.dip2px(mContext, 42), DimenUtils.dip2px(mContext, 70));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight();
        int width = getWidth();

        String text = mProgress + "%";

        // Putting the baseline at height minus descent keeps the lowest part of the glyphs on the
        // bottom edge.
        canvas.drawText(text,width*0.5f,height - mPaint.descent(),mPaint);

        mProgressPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(width*0.5f,radious+DimenUtils.dip2px(mContext,2),radious,mProgressPaint);

        mProgressPaint.setStyle(Paint.Style.FILL);
        // The sweep starts at -90 degrees, the top, and covers progress percent of 360; for
        // example, 25 gives a 90-degree quarter pie. Values outside 0 to 100 are not clamped.
        canvas.drawArc(width*0.5f-radious,0,width*0.5f+radious,radious*2,-90,mProgress*0.01f*360,true,mProgressPaint);
    }

    public synchronized void setProgress(int progress) {
        setProgressInternal(progress);
    }

    /**
     * Returns whether the value changed; an equal value skips the redraw. postInvalidate lets a
     * caller on any thread request the redraw.
     */
    synchronized boolean setProgressInternal(int progress) {
        if (progress == mProgress) {
            return false;
        }
        mProgress = progress;
        postInvalidate();
        return true;
    }
}

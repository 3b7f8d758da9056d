/*
 * Draws one horizontal dashed line across the full width at the view's vertical centre, 3 px thick
 * in a light grey by default. setLineColor swaps the paint colour and redraws.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

public class DashLineView extends View {

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int lineColor = Color.parseColor("#EFEFEF");

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(lineColor);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setStrokeWidth(3);

        // Intervals {6,6} give 6 px dashes with 6 px gaps, starting at phase 0.
        PathEffect mPathEffect = new DashPathEffect(new float[]{6,6},0);
        mPaint.setPathEffect(mPathEffect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerY = getHeight()/2;
        canvas.drawLine(0,centerY,getWidth(),centerY,mPaint);
    }


    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        mPaint.setColor(lineColor);
        // Needed so the new colour shows without waiting for another layout pass.
        invalidate();
    }
}

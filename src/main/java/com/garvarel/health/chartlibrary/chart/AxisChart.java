package com.garvarel.health.chartlibrary.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * What the charts share: a y axis of numeric titles, drawn as grid rows right of the left
 * padding, with the unit above them. A value maps linearly between the two titles around it.
 */
abstract class AxisChart extends View {
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mLeftPadding;
    protected String mYUnit;
    protected boolean mYSpace = true;
    protected float mTop, mBottom, mRight;
    private List<String> mYTitles = new ArrayList<>();

    AxisChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLeftPadding(int padding) {
        mLeftPadding = padding;
        invalidate();
    }

    public void setYTitles(List<String> titles) {
        mYTitles = new ArrayList<>(titles);
        invalidate();
    }

    /**
     * Draws the rows and their titles, leaving bottomSpace below the plot for the x titles.
     */
    protected void drawAxis(Canvas canvas, float bottomSpace) {
        float text = mPaint.getTextSize();
        mTop = text * 2;
        mBottom = getHeight() - bottomSpace;
        mRight = getWidth() - text;
        mPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < mYTitles.size(); i++) {
            float y = yOfRow(i);
            mPaint.setColor(Color.rgb(229, 229, 229));
            canvas.drawLine(mLeftPadding, y, mRight, y, mPaint);
            mPaint.setColor(Color.GRAY);
            canvas.drawText(mYTitles.get(i), mLeftPadding - text / 2, y + text / 3, mPaint);
        }
        if (mYUnit != null) {
            canvas.drawText(mYUnit, mLeftPadding - text / 2, mTop - text, mPaint);
        }
        mPaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * Row 0 is the bottom title. With y space the rows keep half a step free above and below.
     */
    protected float yOfRow(float row) {
        int n = mYTitles.size();
        float step = (mBottom - mTop) / Math.max(mYSpace ? n : n - 1, 1);
        return mBottom - (mYSpace ? step / 2 : 0) - row * step;
    }

    protected float yOf(float value) {
        int n = mYTitles.size();
        for (int i = 0; i < n - 1; i++) {
            float low = Float.parseFloat(mYTitles.get(i)), high = Float.parseFloat(mYTitles.get(i + 1));
            if (value <= high || i == n - 2) {
                return yOfRow(i + (Math.min(Math.max(value, low), high) - low) / (high - low));
            }
        }
        return yOfRow(0);
    }
}

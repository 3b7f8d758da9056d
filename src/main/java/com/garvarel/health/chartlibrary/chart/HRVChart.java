/*
 * Draws one or more series as polylines over the y axis that AxisChart lays out. Each setter
 * stores its input and calls invalidate. onDraw then places each series' points at even steps from
 * the left padding to the right edge. A series takes its colour from the range at its index modulo
 * the number of ranges, or dark grey when none are set. With fill on, the area under a line is
 * painted first in the same colour at lower alpha, so the stroke lands on top.
 */
package com.garvarel.health.chartlibrary.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One line per series across the whole width, in the colour of its range; a filled chart also
 * shades the area between each line and the lowest row.
 */
public class HRVChart extends AxisChart {
    /**
     * Starts empty, so onDraw can run before setRange or setValues is called.
     */
    private HRVRanges[] mRanges = new HRVRanges[0];
    private List<List<Integer>> mValues = Collections.emptyList();
    private boolean mFill;

    public HRVChart(Context context) {
        this(context, null);
    }

    public HRVChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setYTitleUnit(String unit) {
        mYUnit = unit;
        invalidate();
    }

    public void setYSpace(boolean space) {
        mYSpace = space;
        invalidate();
    }

    public void setRange(HRVRanges... ranges) {
        mRanges = ranges;
        invalidate();
    }

    @SafeVarargs
    public final void setValues(boolean fill, List<Integer>... values) {
        mFill = fill;
        mValues = new ArrayList<>();
        for (List<Integer> series : values) {
            // A null series becomes an empty list, which onDraw skips, so each later series keeps
            // its index and therefore its colour.
            mValues.add(series != null ? series : Collections.<Integer>emptyList());
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Must come first: it sets mTop, mBottom and mRight, which yOf, yOfRow and the step below
        // all read. One text height is left free below the plot.
        drawAxis(canvas, mPaint.getTextSize());
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        for (int s = 0; s < mValues.size(); s++) {
            List<Integer> series = mValues.get(s);
            if (series.isEmpty()) {
                continue;
            }
            // Ranges repeat by index, so with two ranges series 3 takes range 1. Color.parseColor
            // throws IllegalArgumentException on a string it cannot parse.
            int color = mRanges.length > 0 ? Color.parseColor(mRanges[s % mRanges.length].color) : Color.DKGRAY;
            // A single point gets the whole width as its step, which avoids dividing by zero. With
            // 5 points over 300 px the step is 75 px.
            float step = (mRight - mLeftPadding) / Math.max(series.size() - 1, 1);
            Path path = new Path();
            for (int i = 0; i < series.size(); i++) {
                float x = mLeftPadding + i * step, y = yOf(series.get(i));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            if (mFill) {
                Path area = new Path(path);
                area.lineTo(mLeftPadding + (series.size() - 1) * step, yOfRow(0));
                area.lineTo(mLeftPadding, yOfRow(0));
                area.close();
                line.setStyle(Paint.Style.FILL);
                // Keeps the RGB and ANDs the alpha with 0x33, so 0xFF336699 becomes 0x33336699.
                line.setColor(color & 0x33FFFFFF);
                canvas.drawPath(area, line);
            }
            line.setStyle(Paint.Style.STROKE);
            line.setColor(color);
            canvas.drawPath(path, line);
        }
    }

    /**
     * The colour of one series.
     */
    public static class HRVRanges {
        public String color;

        public HRVRanges(String color) {
            this.color = color;
        }
    }
}

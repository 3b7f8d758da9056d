/*
 * Draws a bar chart over AxisChart's y axis. onDraw lays out the axis with two text heights free
 * below it. It then splits the plot width into equal columns, one per x title or value, whichever
 * count is larger. In each column it draws a bar from the lowest row up to the value, the number
 * above the bar and the title below. Ranges are reused in turn by column index. Without any
 * ranges, bars keep the paint's default colour and the numbers are dark grey.
 */
package com.garvarel.health.chartlibrary.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar per value, such as the mean, fastest and slowest heart rate, each in the colours of its
 * range, with its value above it and its x title below.
 */
public class ManyValueBpmChart extends AxisChart {
    private List<String> mXTitles = new ArrayList<>();
    private ManyValueRanges[] mRanges = new ManyValueRanges[0];
    /**
     * setValues stores the array as passed, so later changes to the caller's array show at the
     * next draw.
     */
    private int[] mValues = new int[0];

    public ManyValueBpmChart(Context context) {
        this(context, null);
    }

    public ManyValueBpmChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setYUnit(String unit) {
        mYUnit = unit;
        invalidate();
    }

    public void setXTitles(List<String> titles) {
        mXTitles = new ArrayList<>(titles);
        invalidate();
    }

    public void setRange(ManyValueRanges... ranges) {
        mRanges = ranges;
        invalidate();
    }

    public void setValues(int... values) {
        mValues = values;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float text = mPaint.getTextSize();
        drawAxis(canvas, text * 2);
        // Titles and values may differ in number. For example, 3 titles and 2 values give 3
        // columns, and the last column shows only its title.
        int columns = Math.max(mXTitles.size(), mValues.length);
        // With neither titles nor values there are no columns, and only the axis is drawn.
        if (columns == 0) {
            return;
        }
        // For a plot 300 px wide with 3 columns, each column is 100 px and its bar 100/3 px, a
        // third of the column centred on it.
        float width = (mRight - mLeftPadding) / columns, base = yOfRow(0);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < columns; i++) {
            float centre = mLeftPadding + width * (i + 0.5f);
            // With three ranges, column 4 uses range 1.
            ManyValueRanges range = mRanges.length > 0 ? mRanges[i % mRanges.length] : null;
            if (i < mValues.length) {
                float top = yOf(mValues[i]);
                Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
                if (range != null) {
                    // The gradient runs straight down, from startColor at the bar's top to
                    // endColor at its base, clamped beyond those ends.
                    bar.setShader(new LinearGradient(0, top, 0, base, Color.parseColor(range.startColor),
                            Color.parseColor(range.endColor), Shader.TileMode.CLAMP));
                }
                canvas.drawRect(centre - width / 6, top, centre + width / 6, base, bar);
                mPaint.setColor(range != null ? Color.parseColor(range.textColor) : Color.DKGRAY);
                // The number is centred on the column, half a text height above the bar's top.
                canvas.drawText(Integer.toString(mValues[i]), centre, top - text / 2, mPaint);
            }
            if (i < mXTitles.size()) {
                mPaint.setColor(Color.GRAY);
                // The title's baseline sits one and a half text heights below the lowest row,
                // inside the two text heights that drawAxis left free.
                canvas.drawText(mXTitles.get(i), centre, base + text * 1.5f, mPaint);
            }
        }
        // Puts back the left alignment that drawAxis ends with.
        mPaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * The colours of one bar: its value text, and its fill from the top down to the lowest row.
     */
    public static class ManyValueRanges {
        public String textColor;
        public String startColor;
        public String endColor;

        public ManyValueRanges(String textColor, String startColor, String endColor) {
            this.textColor = textColor;
            this.startColor = startColor;
            this.endColor = endColor;
        }
    }
}

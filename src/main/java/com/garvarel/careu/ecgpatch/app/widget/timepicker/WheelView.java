/*
 * Draws a vertical number picker and turns it by touch. setRange and setValue clamp the selection
 * into min..max. onDraw paints the selected row and the rows around it, all shifted by dragOffset.
 * onTouchEvent grows dragOffset, and each time a whole row has been dragged it steps value and
 * takes that row back out of the offset. On release the leftover offset is rounded to the nearest
 * row and cleared, and the listener is told the value. min and max both start at 0, so every value
 * clamps to 0 until setRange is called.
 */
package com.garvarel.careu.ecgpatch.app.widget.timepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A wheel of the numbers min..max with a label after each: the selected one sits between two
 * divider lines, in the centre colour, two neighbours show above and below it in the outer
 * colour; dragging turns the wheel and it stops on the nearest number.
 */
public class WheelView extends View {

    /**
     * Rows the measured height holds. onDraw also paints one extra row beyond each edge so rows
     * slide in while dragging: with 5, i runs -3..3.
     */
    private static final int VISIBLE_ROWS = 5;

    public interface OnItemSelectedListener {
        void onItemSelected(WheelView wheel, int value);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int min;
    private int max;
    private int value;
    private String label = "";
    private boolean cyclic;
    private int textColorCenter = Color.BLACK;
    private int textColorOut = Color.GRAY;
    private int dividerColor = Color.LTGRAY;
    private float dragOffset;
    private float lastY;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setRange(int min, int max) {
        this.min = min;
        // A max below min is raised to min, so count in valueAt is at least 1 and floorMod never
        // divides by zero. setValue then re-clamps the current value into the new range.
        this.max = Math.max(min, max);
        setValue(value);
    }

    /** Selects the value, kept within the range; the listener hears of it only from a drag. */
    public void setValue(int value) {
        // With range 1..12, setValue(15) gives 12 and setValue(-2) gives 1.
        this.value = Math.min(max, Math.max(min, value));
        invalidate();
    }

    public int getValue() {
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setTextSize(float textSizeSp) {
        paint.setTextSize(textSizeSp * getResources().getDisplayMetrics().scaledDensity);
        // The text size sets rowHeight and the measured width, so the view is laid out again
        // rather than only redrawn.
        requestLayout();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float rowHeight() {
        // Each row is twice the text height: 32sp per row at the default 16sp.
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is max's text with the label, plus one text size of padding.
        int width = (int) (paint.measureText(max + label) + paint.getTextSize());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) (rowHeight() * VISIBLE_ROWS), heightMeasureSpec));
    }

    /** The value the given number of rows from the selected one, or null past an end of a non-cyclic wheel. */
    private Integer valueAt(int rows) {
        int v = value + rows;
        int count = max - min + 1;
        if (cyclic) {
            // floorMod keeps the wrap non-negative: in 0..59, value 1 and rows -3 give v=-2, and
            // floorMod(-2, 60)=58.
            return min + Math.floorMod(v - min, count);
        }
        return v < min || v > max ? null : v;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, paint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, paint);
        for (int i = -VISIBLE_ROWS / 2 - 1; i <= VISIBLE_ROWS / 2 + 1; i++) {
            Integer v = valueAt(i);
            if (v == null) {
                continue;
            }
            // ascent is negative, so subtracting half of descent+ascent moves the baseline down
            // and centres the text on the row's middle.
            float y = centerY + i * row + dragOffset - (paint.descent() + paint.ascent()) / 2;
            // Only row 0 gets the centre colour, and only while the drag has moved it less than
            // half a row.
            paint.setColor(i == 0 && Math.abs(dragOffset) < row / 2 ? textColorCenter : textColorOut);
            canvas.drawText(v + label, getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a parent, such as a scrolling container, from taking over the vertical
                // drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // Whole rows dragged, truncated toward zero. Dragging down steps to smaller values
                // because of valueAt(-rows): with a 32px row, an offset of 70 gives rows 2, value
                // drops by 2, and 6px remain. At an end of a non-cyclic wheel the step is refused
                // and the offset keeps growing.
                int rows = (int) (dragOffset / rowHeight());
                if (rows != 0 && valueAt(-rows) != null) {
                    value = valueAt(-rows);
                    dragOffset -= rows * rowHeight();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Rounds the leftover to the nearest row: 20px of a 32px row gives 1, so the value
                // moves once more, and 10px gives 0. The listener hears of every release or
                // cancel, even when the value is unchanged.
                int snap = Math.round(dragOffset / rowHeight());
                if (snap != 0 && valueAt(-snap) != null) {
                    value = valueAt(-snap);
                }
                dragOffset = 0;
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(this, value);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}

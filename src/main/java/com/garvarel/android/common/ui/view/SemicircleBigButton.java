/*
 * Draws a pill-shaped outline behind centred text. onDraw first strokes a rounded rect whose
 * radius is half its height, then lets the TextView paint the text on top. Until setStrokeColor is
 * called, the stroke takes the current text colour on every draw, so it follows state-dependent
 * text colours.
 */
package com.garvarel.android.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A text button whose outline is a rounded bar with half-circle ends, stroked in the stroke
 * colour (the text colour until one is set).
 */
public class SemicircleBigButton extends AppCompatTextView{

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF rect = new RectF();

    private boolean strokeSet;


    public SemicircleBigButton(Context context){
        this(context, null);
    }

    public SemicircleBigButton(Context context, AttributeSet attrs){
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SemicircleBigButton(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The stroke is one dp wide, for example 3 px at density 3.
        strokePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        setGravity(Gravity.CENTER);
    }


    public void setStrokeColor(int color){
        strokeSet = true;
        strokePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas){
        if (!strokeSet){
            strokePaint.setColor(getCurrentTextColor());
        }
        // Insetting by half the stroke keeps the centred stroke inside the view. Example: at
        // density 2 the stroke is 2 and the inset 1, so a 100×40 view draws in (1,1)-(99,39) with
        // radius 19.
        float half = strokePaint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        float radius = rect.height() / 2;
        canvas.drawRoundRect(rect, radius, radius, strokePaint);
        // This runs last so that the text is painted over the outline.
        super.onDraw(canvas);
    }
}

/*
 * Draws a level gauge from two drawable bitmaps: the first is drawn whole at the origin, then the
 * second is drawn inset and clipped to a width in proportion to percentage. Setting a percentage
 * also starts an ObjectAnimator on the same property. It sweeps the shown value from 0 up to the
 * new target over two seconds and invalidates on each frame. onDestory stops the animation and
 * recycles both bitmaps.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.utils.DensityUtil;

public class EcgPowerView extends View {
    private Paint mPaint;
    private int mWidth;
    private int mHeight;
    private int percentage = 0;
    /**
     * Inset of 1.5 dp, in pixels, on the left, top and right of the clipped fill.
     */
    private int diff = DensityUtil.dp2px(1.5f);
    private Bitmap drawBitmap;
    private Bitmap drawBitmapBg;
    private ObjectAnimator animator;


    public EcgPowerView(Context context) {
        this(context, null);
    }

    public EcgPowerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EcgPowerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        drawBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ecg_power_line);
        drawBitmapBg = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ecg_power_white);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mWidth = getWidth();
        mHeight = getHeight();
        canvas.drawBitmap(drawBitmap, 0, 0, mPaint);
        // Clip width is the inner width times percentage / 100 in int arithmetic; multiplying
        // first keeps precision. For example, width 100 px, diff 4 px and 50 percent give a right
        // edge of 4 + 92 * 50 / 100 = 50.
        canvas.clipRect(new Rect(diff, diff, diff + (mWidth - diff * 2) * percentage / 100, mHeight));
        canvas.drawBitmap(drawBitmapBg, diff, diff, mPaint);

    }

    private void startAnimation() {
        if (animator == null) {
            // The animator sets "percentage" through setPercentage on every frame. startAnimation
            // then finds it running and does nothing. Later starts animate 0 to the current value.
            animator = ObjectAnimator.ofInt(this, "percentage", 0, percentage);
            animator.addUpdateListener(animation -> invalidate());
            animator.setDuration(2000);
            animator.start();
        } else if (!animator.isRunning()) {
            // Reuses the finished animator with a new end value; a call while it is running leaves
            // the current sweep going.
            animator.setIntValues(0, percentage);
            animator.start();
        }
    }

    public void stopAnimation() {
        if (animator != null && animator.isRunning()) {
            // end() jumps the animated property to its final value, so percentage ends at the
            // animation's target.
            animator.end();
        }
    }

    public boolean isRunning() {
        if (animator == null) {
            return false;
        }
        return animator.isRunning();
    }


    /**
     * Serves as both the public setter and the animator's per-frame setter, so percentage holds
     * either the target or the current frame's value.
     */
    public void setPercentage(int percentage) {
        this.percentage = percentage;
        startAnimation();
        invalidate();
    }

    public int getPercentage() {
        return percentage;
    }

    /**
     * Must be the last call that leads to drawing, because onDraw draws both bitmaps and this
     * recycles them.
     */
    public void onDestory() {
        if (isRunning()) {
            stopAnimation();
        }
        if (drawBitmap != null) {
            drawBitmap.recycle();
        }
        if (drawBitmapBg != null) {
            drawBitmapBg.recycle();
        }
    }
}

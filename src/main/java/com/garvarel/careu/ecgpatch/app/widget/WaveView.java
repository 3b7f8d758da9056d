/*
 * Draws a liquid-level gauge: a filled wave whose height follows percentage, a rounded outline
 * with a cap bar on top, a bar near the bottom, and the percentage text in the centre.
 * setPercentage stores the value and starts an AnimatorSet. The set moves the wave sideways
 * through dx and raises percentage from 0 to the target. Each update invalidates the view, and
 * onDraw rebuilds the path from dx and percentage. The outline size comes from the width and
 * height attributes, not from the measured view size.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.utils.DensityUtil;

public class WaveView extends View {
    private Paint mPaint;
    private Path path;
    private float mWidth;
    private float mHeight;
    private int mWaveDx;			//波形周期
    private int mWaveHeight;		//波形高度
    /**
     * Fill level in percent, not clamped; 50 with mHeight 198 px puts the wave baseline at 198 -
     * 0.5*198 = 99 px.
     */
    private int percentage = 0;
    private int dx;

    private AnimatorSet animatorSet;
    private ValueAnimator valueAnimator;

    private Paint mPaintRect;
    private Context mContext;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setAlpha(3);
        mPaint.setColor(Color.parseColor("#D6FAFF"));
        mPaint.setStyle(Paint.Style.FILL);

        mPaintRect = new Paint();
        mPaintRect.setAntiAlias(true);
        mPaintRect.setDither(true);
        mPaintRect.setStrokeWidth(DensityUtil.dip2px(context, 2));
        mPaintRect.setFakeBoldText(true);
        mPaintRect.setTextAlign(Paint.Align.CENTER);

        path = new Path();

        // One wave period equals the screen width, so the value animator's 0..mWaveDx range shifts
        // the wave by exactly one period and the loop repeats seamlessly.
        mWaveDx = getResources().getDisplayMetrics().widthPixels;
        mWaveHeight = DensityUtil.dip2px(getContext(), 2);

        // styleable indices: 0 = height, 1 = text size, 2 = width
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.WaveView);
        mWidth = typedArray.getDimension(2, DensityUtil.dip2px(mContext, 36));
        mHeight = typedArray.getDimension(0, DensityUtil.dip2px(mContext, 66));
        float textSize = typedArray.getDimension(1, DensityUtil.dip2px(mContext, 11));
        mPaintRect.setTextSize(textSize);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawWave(canvas);
    }

    private void drawWave(Canvas canvas) {
        path.reset();
        // Starts one period left of the origin, moved right by dx, at the fill level that the wave
        // rises above and dips below.
        path.moveTo(-mWaveDx+dx, mHeight-percentage/100f*mHeight);
        // Each pass adds one period as two half-period curves, a crest then a trough; the range
        // spans one extra period on each side, so a 100 px view on a 1080 px screen gets three
        // periods.
        for (int i = -mWaveDx; i < getWidth() + mWaveDx; i += mWaveDx) {
            path.rQuadTo(mWaveDx / 4, -mWaveHeight, mWaveDx / 2, 0);
            path.rQuadTo(mWaveDx / 4, mWaveHeight, mWaveDx / 2, 0);
        }
        // Drops to the bottom-right corner and runs back along the bottom so close() encloses the
        // area under the wave.
        path.lineTo(mWidth, mHeight);
        path.lineTo(0, mHeight);
        path.close();
        canvas.drawPath(path, mPaint);

        //外框
        RectF rectF = new RectF(0,0,mWidth,mHeight);
        // mPaintRect is shared by the outline, both bars and the text, so its style is switched
        // before each use; the text relies on the FILL switch above.
        mPaintRect.setColor(Color.parseColor("#00C0C5"));
        mPaintRect.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(rectF,DensityUtil.dip2px(mContext,2),DensityUtil.dip2px(mContext,2),mPaintRect);

        //盖盖
        mPaintRect.setStyle(Paint.Style.FILL);
        RectF rectFCover = new RectF(DensityUtil.dip2px(mContext,10),0,
                mWidth-DensityUtil.dip2px(mContext,10),DensityUtil.dip2px(mContext,2)*2);
        canvas.drawRoundRect(rectFCover,DensityUtil.dip2px(mContext,1),DensityUtil.dip2px(mContext,1),mPaintRect);

        Rect rectText = new Rect();
        String text = percentage+"%";
        mPaintRect.getTextBounds(text,0,text.length(),rectText);
        // Centres the glyph bounds on the middle line: with bounds top -20 and bottom 4, y =
        // mHeight/2 + 8.
        float y = mHeight/2f - (rectText.bottom+rectText.top) / 2;

        canvas.drawText(percentage+"%",mWidth/2f,y,mPaintRect);


        // Bar 2 dp high, ending 2 dp above the bottom edge, inset 10 dp on both sides like the top
        // cap.
        RectF rectFOver = new RectF(DensityUtil.dip2px(mContext,10),
                mHeight-DensityUtil.dip2px(mContext,2)-DensityUtil.dip2px(mContext,2),
                mWidth-DensityUtil.dip2px(mContext,10),mHeight-DensityUtil.dip2px(mContext,2));
        canvas.drawRoundRect(rectFOver,DensityUtil.dip2px(mContext,2),DensityUtil.dip2px(mContext,2),mPaintRect);
    }

    //水位充满动画
    private void startAnimation() {
        // The ObjectAnimator sets "percentage" through setPercentage on each frame; that call
        // re-enters here while the set runs, so neither branch fires.
        if (null == animatorSet) {
            valueAnimator = ValueAnimator.ofInt(0, mWaveDx);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    dx = (Integer) animation.getAnimatedValue();
                    invalidate();
                }
            });
            int timePercent = 2000;

            ObjectAnimator percentageAnimator = ObjectAnimator.ofInt(this, "percentage", 0, percentage);
            animatorSet = new AnimatorSet();
            animatorSet.play(valueAnimator)
                    .with(percentageAnimator);
            animatorSet.setDuration(timePercent);
            animatorSet.start();
        }else if (animatorSet != null && !animatorSet.isRunning()){
            animatorSet.start();
        }

    }

    // 设置不执行充满水位动画
    public void stopAnimation(){
        if(animatorSet != null && animatorSet.isRunning()){
            // Nulling the set makes the next setPercentage build a new set aimed at the new
            // target.
            animatorSet.end();
            animatorSet = null;
        }
    }

    // 是否正在充满水位动画
    public boolean isRunning(){
        if(animatorSet==null) return false;
        return animatorSet.isRunning();
    }

    /**
     * While a set runs, a value stored here is overwritten by the percentage animator on its next
     * frame.
     */
    public void setPercentage(int percentage) {
        this.percentage = percentage;
        startAnimation();
        invalidate();
    }

    public int getPercentage() {
        return percentage;
    }
}

/*
 * Draws a ring gauge: a light full-circle track, an arc over it sweeping progress/total of 360
 * degrees, the caption just above the centre and the total just below it. setProgressAndText
 * stores all three values and posts a redraw, and onDraw only reads them.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.utils.DensityUtil;

public class VentricularRhythmView extends View {

    /**
     * While total is 0, neither the arc nor the total number is drawn.
     */
    private int progress=0,total=0;
    private String text="";
    private Paint mPaint ;
    private Paint mPaintCycle;
    public VentricularRhythmView(Context context){
        this(context,null);
    }
    public VentricularRhythmView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }
    public VentricularRhythmView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint = new Paint();
        mPaint.setAntiAlias(true); //抗锯齿
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(DensityUtil.sp2px( context,10));

        mPaintCycle = new Paint();
        mPaintCycle.setAntiAlias(true); //抗锯齿
        mPaintCycle.setStyle(Paint.Style.STROKE);
        mPaintCycle.setStrokeWidth(DensityUtil.dip2px(context, 14));


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An inset of 7dp, half of the 14dp stroke, keeps the outer edge of the stroke inside the
        // view.
        float passWidth=DensityUtil.dp2px(7);
        //View 宽
        float viewWidth = getWidth()-passWidth*2;
        //View 高
        float viewHeight = getHeight()-passWidth*2;
        //圆心X
        float cycleX=viewWidth/2+passWidth;
        //圆心Y
        float cycleY=viewWidth/2+passWidth;
        //半径
        float radius=viewWidth/2;
        // The centre y is also computed from the width, so the ring's size and position follow the
        // view width alone; the light track is the full circle under the arc.
        mPaintCycle.setColor(Color.parseColor("#D8FFF7"));
        canvas.drawCircle(cycleX, cycleY, radius, mPaintCycle);
        // Bounding square of the ring, the same circle as the track because both use the inset and
        // the radius.
        float top=passWidth;
        float left=passWidth;
        float right=radius*2+passWidth;//内切圆的宽高
        float bottom=radius*2+passWidth;
        RectF rectF=new RectF(left,top,right,bottom);
        mPaintCycle.setColor(Color.parseColor("#CAA7FF"));
        //起始角度从0开始，扫过角度为progress占total的比例
        if(total>0){
            // Integer arithmetic: progress 3 of 8 sweeps 1080/8 = 135 degrees, clockwise from the
            // 3 o'clock position.
            canvas.drawArc(rectF,0,360*progress/total,false, mPaintCycle);
        }

        if(!TextUtils.isEmpty(text)){
            Rect bounds=new Rect();
            mPaint.getTextBounds(text,0,text.length() , bounds);
            mPaint.setColor(Color.parseColor("#444444"));
            mPaint.setStyle(Paint.Style.FILL);
            // Centred horizontally on the ring, with the baseline one text height above the middle
            // of the inset height.
            canvas.drawText(text,cycleX-bounds.width()/2,viewHeight/2+passWidth-bounds.height(),mPaint);

        }
        if(total>0){
            Rect bounds=new Rect();
            mPaint.setColor(Color.parseColor("#00C0C5"));
            mPaint.getTextBounds(""+ total,0,(""+ total).length() , bounds);
            // The total sits below the middle, its baseline one text height under it, centred like
            // the caption.
            canvas.drawText(total+"",cycleX-bounds.width()/2,
                    viewHeight/2+passWidth+bounds.height(),mPaint);
        }
    }

    /**
     *
     * @param progress 当前进度
     * @param total     总数
     * @param text      显示文字
     */
    public void setProgressAndText(int progress,int total, String text){
        this.progress=progress;
        this.total=total;
        this.text=text;
        // postInvalidate lets this setter be called from any thread.
        postInvalidate();
    }
}

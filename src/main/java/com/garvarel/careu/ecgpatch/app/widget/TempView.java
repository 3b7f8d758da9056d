/*
 * Draws a horizontal bar chart of temperatures: each entry is a row with its title in a left
 * column and a rounded bar whose length is the temperature's share of a minValue-to-maxValue
 * scale, filled with a gradient of the entry's colors and followed by the value in degrees.
 * setTempBeanList stores the list, widens the scale to fit the values and invalidates. onDraw
 * spreads the rows down the height, makes the scale span even, prints scale labels every two
 * degrees along the bottom and draws each row through the detailed drawText overload. Both methods
 * change the scale bounds, which are shared state.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.utils.DensityUtil;

import java.util.List;

/**
 * 自定义temp控件
 */
public class TempView extends View {

    /**
     * Centre x of the row titles, because mPaint aligns its text to the centre.
     */
    private float AXIS_LEFT = DensityUtil.dp2px( 30);//左侧标题的X坐标
    private float AXIS_BOTTOM = DensityUtil.dp2px( 20);//底部刻度区域的高度
    private float AXIS_X_SPAN = DensityUtil.dp2px( 20);//X坐标轴的文字间的间距
    private float AXIS_Y_SPAN = DensityUtil.dp2px( 20);//y坐标轴的文字间的间距

    /**
     * Scale bounds in whole degrees, starting at 34 and 42; setTempBeanList and onDraw's evening
     * step only ever widen them.
     */
    private int minValue = 34;
    private int maxValue = 42;


    private Paint mPaint;
    private Paint mPaintRect;
    private float[] values;

    private Context mContext;
    private float yTitleHeight;

    public TempView(Context context) {
        this(context, null);
    }

    public TempView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TempView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true); //抗锯齿
        mPaint.setDither(true); //防抖动
        mPaint.setStrokeWidth(DensityUtil.dip2px(context, 2));
        mPaint.setColor(Color.parseColor("#444444"));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(DensityUtil.sp2px(mContext,12));

        mPaintRect = new Paint();
        mPaintRect.setAntiAlias(true); //抗锯齿
        mPaintRect.setStyle(Paint.Style.FILL);

    }


    /**
     * @param tempBeanList:温度条目列表
     */
    public void setTempBeanList(List<TempBean> tempBeanList) {
        // Null entries and entries without a positive value leave the scale unchanged. A value at
        // or above maxValue raises it to the truncated value plus 1, so 43.2 makes it 44;
        // otherwise a value at or below minValue lowers it to the truncated value minus 2, so 33.5
        // gives 31.
        this.tempBeanList = tempBeanList;
        if (tempBeanList != null && tempBeanList.size() > 0) {
            int size = tempBeanList.size();
            //设置最大和最小值
            for (int i = 0; i < size; i++) {
                TempBean tempBean = tempBeanList.get(i);
                if (tempBean == null) {
                    continue;
                }
                Float tempValue = tempBean.tempValue;
                if (tempValue == null || tempValue <= 0) {
                    continue;
                }

                if (tempValue >= maxValue) {
                    maxValue = (int) (tempValue + 1);
                } else if (tempValue <= minValue) {
                    minValue = (int) (tempValue - 2);
                }

            }
        }
        invalidate();
    }

    private List<TempBean> tempBeanList;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        if (tempBeanList != null && tempBeanList.size() > 0) {
            // Rows are spaced evenly between y 0 and the top of the bottom axis band: the first
            // row's text hangs below 0 and the last row's text rests on height - AXIS_BOTTOM.
            float yDiff = (height - AXIS_BOTTOM) / (tempBeanList.size() - 1);

            //保证两边距离一样
            float axisWidthStart = AXIS_LEFT + AXIS_X_SPAN * 2;
            // Forces an even span so that labels every 2 degrees land on both ends; 31 to 44
            // becomes 31 to 45, and maxValue stays changed for later draws.
            if ((maxValue - minValue) % 2 != 0) {
                maxValue++;
            }

            //竖状条分布 差值
            int intervalNumber = (maxValue - minValue) / 2;
            float xRangeWidth = width - axisWidthStart - AXIS_X_SPAN;
            float xDiff = xRangeWidth / intervalNumber;
            int size= tempBeanList.size();
            mPaint.setColor(Color.parseColor("#444444"));
            //画底部刻度
            for (int i = 0; i <= intervalNumber; i++) {
                  drawText(canvas, "" + (minValue + i * 2), axisWidthStart + i * xDiff,
                          height-AXIS_BOTTOM/2);
            }
            for (int i = 0; i < size; i++) {
                TempBean tempBean = tempBeanList.get(i);
                // Rows without a title are skipped but keep their slot, since each row's y is i *
                // yDiff.
                if (tempBean == null || TextUtils.isEmpty(tempBean.tempTitle)) {
                    continue;
                }
                drawText(canvas, tempBean, AXIS_LEFT, i * yDiff, i,size, axisWidthStart,xRangeWidth);
            }

        }
    }

    /**
     * @param titleX:左侧标题的X坐标
     * @param xStartValue:axisWidthStart
     * @param xWidthValue：xRangeWidth
     */
    private void drawText(Canvas canvas, TempBean tempBean, float titleX, float yStartValue, int yStep,int dataSize,
                          float xStartValue, float xWidthValue) {
        Rect bounds = new Rect();
        mPaint.getTextBounds(tempBean.tempTitle, 0, tempBean.tempTitle.length(), bounds);
        //y轴title的高度
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // Title line height: the first row is moved down by it so its text fits below y 0, the
        // last row rests its descent on yStartValue, and the rows between are centred on their y.
        yTitleHeight = fontMetrics.bottom-fontMetrics.top;
        float yTempValue=0;
        if(yStep==0){
            yTempValue=yStartValue+yTitleHeight- mPaint.descent();
        }else if(yStep==dataSize-1){
            yTempValue=yStartValue- mPaint.descent();
        }else {
            yTempValue=yStartValue+yTitleHeight/2- mPaint.descent();
        }
        mPaint.setColor(Color.parseColor("#444444"));
        canvas.drawText(tempBean.tempTitle, titleX,
                yTempValue, mPaint);


        //右侧温度值
        Float tempValue = tempBean.tempValue;
        // The entry's last color also paints the value text and the no-reading stub and
        // placeholder drawn after the title.
        mPaint.setColor(tempBean.color[tempBean.color.length-1]);

        //画右侧条形和文字
        if (tempValue != null && tempValue > 0) {
            //按温度在刻度范围内的比例计算条形长度
            float xDiff = (tempValue - minValue) / (maxValue - minValue) *
                    xWidthValue;
            float xValue = xStartValue+ xDiff;
            // The bar spans from 6dp to 1dp above the title's baseline, so it lines up with the
            // title row.
            RectF rectF = new RectF(xStartValue, yTempValue - DensityUtil.dp2px( 6), xValue, yTempValue - DensityUtil.dp2px( 1));

            // The gradient runs from the bar's top-left to its bottom-right corner and spreads the
            // entry's colors evenly; Android's LinearGradient needs at least two colors here.
            LinearGradient max = new LinearGradient(xStartValue, yTempValue - DensityUtil.dp2px( 6), xValue, yTempValue - DensityUtil.dp2px( 1), tempBean.color, null, Shader.TileMode.MIRROR);
            mPaintRect.setShader(max);

            canvas.drawRoundRect(rectF, DensityUtil.dp2px( 3),
                    DensityUtil.dp2px( 3),
                    mPaintRect);
            canvas.drawText(tempValue + "℃", xValue + DensityUtil.dp2px( 20), yTempValue, mPaint);
        } else {
            // No positive reading: a 2dp-wide stub at the start of the axis and a placeholder in
            // place of the number.
            canvas.drawRoundRect(new RectF(xStartValue, yTempValue - DensityUtil.dp2px( 8), xStartValue+DensityUtil.dip2px(mContext, 2), yTempValue),
                    DensityUtil.dp2px( 3),
                    DensityUtil.dp2px( 3), mPaint);
            canvas.drawText("---℃", xStartValue + DensityUtil.dp2px( 22), yTempValue, mPaint);
        }


    }


    /**
     * Draws a scale label with mPaint's centred alignment, so x is the label's centre.
     */
    private void drawText(Canvas canvas, String title, float xStartValue, float yStartValue) {
        canvas.drawText(title, xStartValue,
                yStartValue, mPaint);

    }


    /**
     * One row of the chart: its title, its temperature (null or not positive means no reading) and
     * the colors of its bar gradient, whose last color also paints the value text.
     */
    public static class TempBean {
        public TempBean(@NonNull String tempTitle, Float tempValue, int[] color) {
            this.tempTitle = tempTitle;
            this.tempValue = tempValue;
            this.color = color;
        }

        /**
         * 左侧温度标题名
         */
        public String tempTitle;
        /**
         * 右侧温度 值
         */
        public Float tempValue;
        /**
         * 右侧条目的区域颜色
         */
        public int[] color;
    }
}

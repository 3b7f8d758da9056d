/*
 * Draws a 0–200 bpm ruler split into three equal parts for the 0–60, 60–100 and 100–200 ranges,
 * with a band label under each part. onMeasure fixes the height to one text line plus 54dp and
 * works out rulerWidth, which onDraw and getDataLeftSpace then use. onDraw moves the origin to the
 * bottom edge and draws the labels, ticks and scale numbers, and when the stored rate is positive
 * it adds a coloured marker, stem and rounded bubble showing the value and "bpm". setRate stores
 * the rate, measures the bubble text for centring and asks for a redraw; getDataColor and
 * getTextColor pick colours from the same band limits.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.garvarel.android.common.util.DimenUtils;

public class AverageHeartRateView extends View {


    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mRulerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mBPMPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mBPMBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no rate; onDraw only draws the marker and bubble for values above 0.
     */
    private int data = -1;
    private Path indicatePath = new Path();
    static final int COLOR_LOW = Color.parseColor("#65A8FF");
    static final int COLOR_NORMAL =Color.parseColor("#17D5BB");
    static final int COLOR_HIGH = Color.parseColor("#F59C7A");
    private Context mContext;

    private float mTextHeight;
    private float mZeroWidth;
    private float mTwoHundredWidth;

    public AverageHeartRateView(Context context) {
        this(context,null);
    }

    public AverageHeartRateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        mTextPaint.setTextSize(DimenUtils.dip2px(context, 13));
        mTextPaint.setColor(Color.parseColor("#999999"));
        // Full text line height, used both for the view height and for the shift from the labels
        // up to the ruler.
        mTextHeight = mTextPaint.descent() - mTextPaint.ascent();
        mZeroWidth = mTextPaint.measureText(String.valueOf(0));
        mTwoHundredWidth = mTextPaint.measureText(String.valueOf(200));

        mRulerPaint.setColor(Color.parseColor("#D5D5D5"));
        //实心
        mRulerPaint.setStyle(Paint.Style.FILL);
        mRulerPaint.setTextAlign(Paint.Align.CENTER);
        mRulerPaint.setTextSize(DimenUtils.dip2px(context, 13));

        mBPMPaint.setColor(Color.WHITE);
    }

    private int rulerWidth;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Removes half of the combined widths of "0" and "200" so half of each end label can sit
        // outside the ruler; the int cast happens before the division. E.g. width 1000, "0" 20 px
        // and "200" 60 px give 1000 - 40 = 960.
        rulerWidth = widthSize - (int)(mZeroWidth + mTwoHundredWidth)/2;
        // Width is always taken as the given size and height as text height plus 54dp, whatever
        // the measure modes are.
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(widthSize,MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((int) (mTextHeight+
         DimenUtils.dip2px(mContext,54)),android.view.View.MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {

        canvas.save();

        // With the origin at the bottom edge, everything above it is drawn at negative y.
        canvas.translate(0,getHeight());

        //文字区域
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Centres the first label in the first third, offset by half the "0" width where the ruler
        // starts; with rulerWidth 960 and "0" 20 px the three labels centre at 170, 490 and 810.
        int textZero = rulerWidth/6 + (int)mZeroWidth/2;
        mTextPaint.setColor(getTextColor(0));
        canvas.drawText("心动过缓",textZero,-mTextPaint.descent(),mTextPaint);

        int textNormal = textZero + rulerWidth/3;
        mTextPaint.setColor(getTextColor(1));
        canvas.drawText("正常",textNormal, - mTextPaint.descent(),mTextPaint);

        int textFast = textNormal + rulerWidth/3;
        mTextPaint.setColor(getTextColor(2));
        canvas.drawText("心动过速",textFast, - mTextPaint.descent(),mTextPaint);


        //直尺区域
        canvas.translate(0, -mTextHeight - DimenUtils.dip2px(mContext,12));
        float left = mZeroWidth/2;
        // 120 ticks, 40 per third, each a quarter of one step wide; ticks 40 and 80 get a darker
        // colour to mark 60 and 100. With rulerWidth 960 one step is 8 px and a tick is 2 px.
        for(int i=0;i<120;i++){
            if(i==40 || i == 80){
                mRulerPaint.setColor(Color.parseColor("#707070"));
            } else {
                mRulerPaint.setColor(Color.parseColor("#D5D5D5"));
            }
            canvas.drawRect(left,0,left+rulerWidth/3f/40/4,DimenUtils.dip2px(mContext,6),mRulerPaint);
            left += rulerWidth/3f/40;
        }

        //刻度0
        int x = (int)mZeroWidth/2;
        mRulerPaint.setColor(Color.parseColor("#666666"));
        // The baseline at -descent puts the numbers just above the ticks, each one a third of the
        // ruler to the right of the one before.
        canvas.drawText(String.valueOf(0),x,-mRulerPaint.descent(), mRulerPaint);
        //刻度60
        x = x + rulerWidth/3;
        canvas.drawText(String.valueOf(60),x,-mRulerPaint.descent(), mRulerPaint);

        //刻度100
        x = x + rulerWidth/3;
        canvas.drawText(String.valueOf(100),x,-mRulerPaint.descent(), mRulerPaint);

        //刻度200
        x = x + rulerWidth/3;
        canvas.drawText(String.valueOf(200),x,-mRulerPaint.descent(), mRulerPaint);



        //绘制数据
        if(data > 0){
            float dataleft = getDataLeftSpace();
            //指示标记
            mBPMBgPaint.setColor(getDataColor());
            indicatePath.reset();
            // A pointed marker from -2dp down to 6dp, 4dp wide, with its tip at the top and lying
            // over the ticks.
            indicatePath.moveTo(dataleft,-DimenUtils.dip2px(mContext,2));
            indicatePath.rLineTo(DimenUtils.dip2px(mContext,2),DimenUtils.dip2px(mContext,2));
            indicatePath.rLineTo(0,DimenUtils.dip2px(mContext,6));
            indicatePath.rLineTo(-DimenUtils.dip2px(mContext,4),0);
            indicatePath.rLineTo(0,-DimenUtils.dip2px(mContext,6));
            indicatePath.close();

            canvas.drawPath(indicatePath, mBPMBgPaint);

            //竖线
            canvas.drawLine(dataleft,-DimenUtils.dip2px(mContext,2),dataleft,-DimenUtils.dip2px(mContext,18),mBPMBgPaint);

            //外面的弧形矩形
            indicatePath.reset();
            // Bubble 64dp wide centred on the rate position, spanning -40dp to -20dp with 10dp
            // corner radius.
            indicatePath.addRoundRect(dataleft-DimenUtils.dip2px(mContext,32),
                    -DimenUtils.dip2px(mContext,40),
                    dataleft+ DimenUtils.dip2px(mContext,32),
                    -DimenUtils.dip2px(mContext,20),
                    DimenUtils.dip2px(mContext,10),DimenUtils.dip2px(mContext,10),
                    Path.Direction.CW);

            canvas.drawPath(indicatePath,mBPMBgPaint);

            //里面的三角形
            indicatePath.reset();
            // Small triangle between -17dp and -20.5dp that links the bubble to the stem.
            indicatePath.moveTo(dataleft,-DimenUtils.dip2px(mContext,17));
            indicatePath.rLineTo(DimenUtils.dip2px(mContext,2), -DimenUtils.dip2px(mContext,3.5f));
            indicatePath.rLineTo(-DimenUtils.dip2px(mContext,4),0);
            indicatePath.close();
            canvas.drawPath(indicatePath,mBPMBgPaint);

            //bpm字数值
            mBPMPaint.setTextSize(DimenUtils.dip2px(mContext,16));
            // Centres the 16dp text in the 20dp bubble: top edge plus half the spare height, minus
            // ascent (which is negative), gives the baseline.
            float dataTextY = -DimenUtils.dip2px(mContext,40) + (DimenUtils.dip2px(mContext,20) - (mBPMPaint.descent() - mBPMPaint.ascent()))/2 - mBPMPaint.ascent();
            // Starting half the combined width left of the marker centres "value + bpm", because
            // the paint uses default left alignment.
            canvas.drawText(String.valueOf(data), dataleft - mDataAllWidth/2,dataTextY, mBPMPaint);
            //bpm文字
            mBPMPaint.setTextSize(DimenUtils.dip2px(mContext,13));
            // Drawn right after the number, using the number width measured in setRate.
            canvas.drawText("bpm",dataleft - mDataAllWidth/2 + mDataWidth, dataTextY, mBPMPaint);
        }


        canvas.restore();
    }
    private float mDataAllWidth;
    private float mDataWidth;
    /**
     * Measures with the same 16dp and 13dp sizes onDraw uses, so the centring widths match what
     * gets drawn. Any value is taken: 0 or less hides the marker, and over 200 places it past the
     * ruler end.
     */
    public void setRate(int rate){
        data = rate;
        mBPMPaint.setTextSize(DimenUtils.dip2px(mContext,16));
        mDataWidth = mBPMPaint.measureText(String.valueOf(data));
        mBPMPaint.setTextSize(DimenUtils.dip2px(mContext,13));
        float typeWidth = mBPMPaint.measureText("bpm");
        mDataAllWidth = mDataWidth + typeWidth;
        invalidate();
    }

    /**
     * Maps the rate piecewise linearly, one third of rulerWidth per range. With rulerWidth 960 and
     * "0" 20 px: rate 30 gives 10 + 320*30/60 = 170, rate 80 gives 10 + 320 + 320*20/40 = 490,
     * rate 150 gives 10 + 640 + 320*50/100 = 810.
     */
    private float getDataLeftSpace(){
        float dataleft = mZeroWidth/2;
        if(data <= 60){
            dataleft = dataleft + rulerWidth/3f * data/60;
        } else if(data <= 100) {
            dataleft = dataleft + rulerWidth/3f + rulerWidth/3f * (data-60)/40;
        } else {
            dataleft = dataleft + rulerWidth * 2/3f + rulerWidth/3f * (data-100)/100;
        }
        return dataleft;
    }

    /**
     * Limits are inclusive on the top side: 60 counts as low and 100 as normal.
     */
    private int getDataColor(){
        if(data <=60 ){
            return COLOR_LOW;
        } else if(data <= 100) {
            return COLOR_NORMAL;
        } else {
            return COLOR_HIGH;
        }
    }

    /**
     * Type 0, 1 and 2 are the three band labels; only the label matching the rate gets its band
     * colour and the others stay grey. A rate over 200 leaves all labels grey even though the
     * marker still uses the high colour.
     */
    private int getTextColor(int type){
        switch(type){
            case 0:
                if (data >0 && data <= 60)
                    return COLOR_LOW;
                else
                    return Color.parseColor("#999999");

            case 1:
                if (data <= 100 &&  data > 60)
                    return COLOR_NORMAL;
                else
                    return Color.parseColor("#999999");

            case 2:
                if (data <= 200 && data > 100)
                    return COLOR_HIGH;
                else
                    return Color.parseColor("#999999");
            default:
                return Color.parseColor("#999999");
        }
    }
}

/*
 * Draws a horizontal bar chart of stress scores, one row per map entry: a right-aligned label, a
 * row of 25 equal blocks of which value/4 are filled in a color chosen by 20-point band and the
 * rest in a faint background, then a level word. Below the rows sit a ruler with six ticks and the
 * numbers 0 to 100. setStressData must run first: it stores the map, records the widest label and
 * widest level word, and requests layout. onMeasure then turns those widths into the bar width and
 * sizes the height from the row count, and onDraw reads the same fields.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.garvarel.android.common.util.DimenUtils;

import java.util.Map;
import java.util.Set;

public class StressAnalysisView extends View {

    /**
     * Row label mapped to stress score; rows are drawn in the map's iteration order. While null
     * the view measures to zero and draws nothing.
     */
    private Map<String, Integer> data;

    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mBlockPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mRulerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    static final int COLOR_BG = Color.parseColor("#0f000000");

    static final int COLOR_LOW = Color.parseColor("#4CBFFB");
    static final int COLOR_GENERAL = Color.parseColor("#5DE1DC");
    static final int COLOR_MIDDLE = Color.parseColor("#9EDF8E");
    static final int COLOR_HIGH = Color.parseColor("#F3BC25");
    static final int COLOR_VERY_HIGH = Color.parseColor("#F36C25");

    /**
     * Widest label and widest level word measured with mTextPaint, kept as the largest seen by
     * setStressData and subtracted from the view width in onMeasure.
     */
    private float mMaxLabelWidth;
    private float mMaxDescWidth;

    /**
     * Width of the whole 25-block bar, which the ruler also spans; onMeasure replaces this
     * starting value whenever data is set.
     */
    private float signWidth; // 刻度宽度, 默认150
    private float signBlockWidth;
    private float signDivideWidth;
    private float mTextHeight;
    private float stressVerticalDivideHeight;

    private Context mContext;

    public StressAnalysisView(Context context) {
        this(context, null);
    }

    public StressAnalysisView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        signWidth = DimenUtils.dip2px(mContext,150);
        // Block and gap widths split signWidth so that one block plus one gap is signWidth/25:
        // with signWidth 300 a block is 8 and a gap 4, and 25 steps of 12 fill 300 exactly.
        signBlockWidth = signWidth / 5 * 2 / 3 / 5;
        signDivideWidth = signWidth / 5 / 3 / 5;
        stressVerticalDivideHeight = DimenUtils.dip2px(mContext,13);

        mTextPaint.setColor(Color.parseColor("#444444"));
        mTextPaint.setTextSize(DimenUtils.dip2px(mContext,13));
        // Full line height from ascent to descent, used as the height of each row.
        mTextHeight = mTextPaint.descent() - mTextPaint.ascent();
        mRulerPaint.setColor(Color.parseColor("#D6D6D6"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // No data: report a zero size so the view takes no space.
        if(data == null) {
            setMeasuredDimension(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // 刻度宽度 = 总宽度-(左右边距+左侧文字宽度+右侧文字宽度)
        signWidth = width - DimenUtils.dip2px(mContext,12)*2-mMaxLabelWidth-mMaxDescWidth;
        signBlockWidth = signWidth / 5 * 2 / 3 / 5;
        signDivideWidth = signWidth / 5 / 3 / 5;
        // Each row takes one text line plus 13dp spacing, and one more text line plus 10dp covers
        // the ruler and its numbers; with 3 rows, a 20px line, 30px spacing and 10dp as 20px, the
        // height is (50*3+20)+20 = 190.
        int height = (int)((mTextHeight + stressVerticalDivideHeight)*data.size()+mTextHeight) + DimenUtils.dip2px(mContext,10);
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(data == null) return;
        canvas.save();
        float startX;
        for (Map.Entry<String,Integer> entry: data.entrySet()) {
            // Blocks start past the label column and the 12dp margin, offset by half a gap so that
            // the gap after every fifth block is centred on a ruler tick.
            startX = mMaxLabelWidth+signDivideWidth/2 + DimenUtils.dip2px(mContext,12);
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            // A baseline at line height minus descent puts the text's top at the row's top; right
            // alignment ends every label at mMaxLabelWidth.
            canvas.drawText(entry.getKey(),mMaxLabelWidth,mTextHeight-mTextPaint.descent(),mTextPaint);

            int value = entry.getValue();
            mBlockPaint.setColor(getStressIntColor(value));
            // value/4 coloured blocks plus 25 - value/4 background blocks give 25 for any score
            // from 0 to 100; for example, 55 gives 13 coloured and 12 background blocks.
            int blocks = getBlockNum(value);
            for (int i = 0;i<blocks;i++) {
               canvas.drawRect(startX,DimenUtils.dip2px(mContext,3),startX+signBlockWidth,mTextHeight - DimenUtils.dip2px(mContext,3),mBlockPaint);
               startX += (signDivideWidth + signBlockWidth);
            }
            mBlockPaint.setColor(COLOR_BG);
            blocks = getNormalBlockNum(value);
            for (int i = 0;i<blocks;i++) {
                canvas.drawRect(startX,DimenUtils.dip2px(mContext,3),startX+signBlockWidth,mTextHeight - DimenUtils.dip2px(mContext,3),mBlockPaint);
                startX += (signDivideWidth + signBlockWidth);
            }
            startX += DimenUtils.dip2px(mContext,9); // 色块与右侧文字的间距
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(getStressIntString(value),startX,mTextHeight-mTextPaint.descent(),mTextPaint);
            // Only y accumulates between rows: startX is reset at the top of each pass, while the
            // canvas moves down one row height plus spacing.
            canvas.translate(0,mTextHeight + stressVerticalDivideHeight);
        }

        // The canvas now sits below the last row; six ticks at fifths of signWidth mark the
        // positions of 0, 20, 40, 60, 80 and 100.
        startX = mMaxLabelWidth + DimenUtils.dip2px(mContext,12);
        for (int i = 0;i < 6;i++) {
            canvas.drawLine(startX,0,startX,DimenUtils.dip2px(mContext,3),mRulerPaint);
            startX += (signWidth/5);
        }
        // Move below the 3dp ticks and draw the base line across the full bar width.
        canvas.translate(0,DimenUtils.dip2px(mContext,3));
        startX = mMaxLabelWidth + DimenUtils.dip2px(mContext,12);
        canvas.drawLine(startX,0,startX + signWidth,0,mRulerPaint);
        startX = mMaxLabelWidth + DimenUtils.dip2px(mContext,12);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Drop by 5dp plus one text line so the centred scale numbers sit under the ruler.
        canvas.translate(0,DimenUtils.dip2px(mContext,5) + mTextHeight);
        for (int i = 0;i <= 100;i += 20) {
            canvas.drawText(String.valueOf(i),startX,0,mTextPaint);
            startX += (signWidth / 5);
        }
        // Undoes every translate made for the rows and the ruler.
        canvas.restore();
    }

    /**
     * A non-null map is stored and its labels and level words are measured for onMeasure; null
     * clears the data. Either way the view relayouts, because the row count and column widths set
     * its measured size.
     */
    public void setStressData(Map<String,Integer> data){
        if(data != null) {
            this.data = data;
            Set<Map.Entry<String,Integer>> entrySet = data.entrySet();
            float widthTemp;
            for (Map.Entry<String,Integer> entry: entrySet) {
                widthTemp = mTextPaint.measureText(entry.getKey());
                if(widthTemp > mMaxLabelWidth) mMaxLabelWidth = widthTemp;
                widthTemp = mTextPaint.measureText(getStressIntString(entry.getValue()));
                if(widthTemp > mMaxDescWidth) mMaxDescWidth = widthTemp;
            }
        }
        else this.data = null;
        requestLayout();
    }

    /**
     * Picks one of five colors by 20-point band; negative scores fall through to the very-high
     * color along with 80 and above.
     */
    private int getStressIntColor(int stressInt) {
        if(stressInt >= 0 && stressInt < 20) return COLOR_LOW;
        else if(stressInt >= 20 && stressInt < 40) return COLOR_GENERAL;
        else if(stressInt >= 40 && stressInt < 60) return COLOR_MIDDLE;
        else if(stressInt >= 60 && stressInt < 80) return COLOR_HIGH;
        else return COLOR_VERY_HIGH;
    }

    private int getBlockNum(int stressInt) {
        // Integer division: 0 to 3 give no coloured block, and 100 gives all 25.
        return stressInt / 4;
    }

    private int getNormalBlockNum(int stressInt) {
        return 25 - (stressInt/4);
    }

    /**
     * Level word by 20-point band; zero or a negative score yields empty text, which also measures
     * as zero width.
     */
    private String getStressIntString(int stressInt) {
        if(stressInt <= 0) return "";
        if(stressInt < 20) return "很低";
        else if(stressInt < 40) return "较低";
        else if(stressInt < 60) return "中";
        else if(stressInt < 80) return "较高";
        else return "很高";
    }

}

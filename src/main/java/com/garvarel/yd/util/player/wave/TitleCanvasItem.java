/*
 * Draws its titles as one line of text across its rectangle, redrawn on init, on each paint and on
 * reset. addTitle appends a title and returns its index, and setTitle replaces an existing one.
 * update erases the rectangle when there are no titles, and otherwise draws the joined titles in
 * the set color at a size scaled by scaledDensity.
 */
package com.garvarel.yd.util.player.wave;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class TitleCanvasItem extends AbsCanvasItem{
    
    private List<String> mTitles;
    
    private int color = Color.WHITE;
    
    private float scaledDensity = 1.0f;
    
    public TitleCanvasItem(int left, int top, int right, int bottom, float scaledDensity){
        super(left, top, right, bottom);
        this.scaledDensity = scaledDensity;
    }
    
    public TitleCanvasItem(Rect rect, float scaledDensity){
        super(rect);
        this.scaledDensity = scaledDensity;
    }
    
    public void setTitleColor(int color){
        this.color = color;
    }
    
    @Override
    public void onInit(Canvas canvas){
        update(canvas);
    }
    
    @Override
    protected void onPaint(Canvas canvas, short[] ds, int off, int len){
        update(canvas);
    }
    
    @Override
    protected void onReset(Canvas canvas){
        update(canvas);
    }
    
    /**
     * The returned index is the one setTitle expects, e.g. the first call returns 0.
     */
    public int addTitle(String title){
        if(mTitles == null){
            mTitles = new ArrayList<String>();
        }
        mTitles.add(title);
        invalid();
        return mTitles.size() - 1;
    }
    
    public void setTitle(int index, String title){
        // An index out of range, or any index before the first addTitle, is ignored without error.
        if((mTitles != null) && (index >= 0) && (index < mTitles.size())){
            mTitles.remove(index);
            mTitles.add(index, title);
            invalid();
        }
    }
    
    public void update(Canvas canvas){
        Paint paint = new Paint();
        if(mTitles == null || mTitles.size() < 1){
            // CLEAR mode erases the rectangle to transparent rather than painting a color.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            paint.setStrokeWidth(1.0f);
            canvas.drawRect(rect, paint);
            return;
        }
        paint.setColor(color);
        paint.setAntiAlias(true);// 设置画笔的锯齿效果
        // 14 scaled units plus 0.5, so scaledDensity 2.0 gives a text size of 28.5.
        paint.setTextSize(14 * scaledDensity + 0.5f);
        paint.setXfermode(null);
        // Four leading spaces, two spaces after each title and two more at the end: titles "A" and
        // "B" give "    A  B    ".
        StringBuilder builder = new StringBuilder("    ");
        for(String title : mTitles){
            builder.append(title).append("  ");
        }
        builder.append("  ");
        // Baseline sits 20 scaled units below the top and the text starts 5 pixels in from the
        // left.
        canvas.drawText(builder.toString(), rect.left + 5, rect.top + (20 * scaledDensity + 0.5f), paint);
    }
}

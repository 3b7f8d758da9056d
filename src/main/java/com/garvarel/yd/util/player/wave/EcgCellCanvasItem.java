/*
 * Draws a millimetre grid background sized from the dpi given at construction, on init and on
 * reset only; paint draws nothing. drawPointStyle walks 5 mm columns and, inside each, 5 mm rows,
 * drawing 1-pixel cell lines and a 4 by 4 block of dots per cell. The lines on the first column
 * and first row edges are skipped, and no closing lines are drawn at the right or bottom. The dot
 * and line color comes from setColor, with a gray default while it is zero.
 */
package com.garvarel.yd.util.player.wave;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class EcgCellCanvasItem extends AbsCanvasItem{

    private double mXDpi;

    private double mYDpi;
    
    /**
     * Zero selects the default gray in drawPointStyle, so Color.TRANSPARENT, whose value is zero,
     * cannot be chosen here.
     */
    private int color;

    public EcgCellCanvasItem(Rect rect, double mXDpi, double mYDpi){
        super(rect);
        this.mXDpi = mXDpi;
        this.mYDpi = mYDpi;
    }

    @Override
    protected void onInit(Canvas canvas){
        drawPointStyle(canvas);
    }

    @Override
    protected void onReset(Canvas canvas){
        drawPointStyle(canvas);
    }

    @Override
    protected void onPaint(Canvas canvas, short[] ds, int off, int len){

    }
    
    public void setColor(int color){
        this.color = color;
    }

    @SuppressWarnings("unused")
    private void drawCellStyle(Canvas canvas){
        Paint paint = new Paint();
        paint.setStrokeWidth(1.0f);
        paint.setStyle(Paint.Style.STROKE);

        // pixels per mm
        float mmPixX = (float) (mXDpi / 25.4f);
        float mmPixY = (float) (mYDpi / 25.4f);
        double xStep = (25.4 / mXDpi) - 0.08;
        double yStep = (25.4 / mYDpi) - 0.08;
        float[] pts = new float[32];
        float x = rect.left + 1;
        float y = rect.top + 1;
        // prepare for paint width 1mm
        paint.setStrokeWidth(1.0f);
        paint.setColor(Color.rgb(91, 91, 91));

        while(x < rect.right){
            // Whole-pixel width of the next 5 mm, split into five for the 1 mm lines drawn inside
            // the block.
            float mxPerPix = ((int) (x + 5 * mmPixX) - (int) x) / 5.0f;
            for(int i = 0; i < 4; i++){
                float nx = (int) x + (int) mxPerPix * (i + 1);

                if(nx < rect.left){
                    continue;
                }

                if(pts[i] > rect.right){
                    continue;
                }
                canvas.drawLine(nx, rect.top, nx, rect.bottom, paint);
            }
            x += 5 * mmPixX + xStep;
        }

        while(y < rect.bottom){
            float myPerPix = ((int) (y + 5 * mmPixY) - (int) y) / 5.0f;
            for(int i = 0; i < 4; i++){
                float ny = (int) y + (int) myPerPix * (i + 1);

                if(ny < rect.top){
                    continue;
                }

                if(ny > rect.bottom){
                    continue;
                }
                canvas.drawLine(rect.left, ny, rect.right, ny, paint);
            }
            y += 5 * mmPixX + yStep;
        }

        x = rect.left + 1;
        y = rect.top + 1;

        // prepare for paint width 5mm
        paint.setStrokeWidth(2.0f);
        paint.setColor(Color.rgb(189, 189, 189));
        while(x < rect.right){
            canvas.drawLine((int) x, rect.top, (int) x, rect.bottom, paint);
            x += 5 * mmPixX + xStep;
        }

        while(y < rect.bottom){
            canvas.drawLine(rect.left, (int) y, rect.right, (int) y, paint);
            y += 5 * mmPixX + yStep;
        }

        paint.setStrokeWidth(2.0f);
        paint.setColor(Color.rgb(189, 189, 189));

        if(x > rect.right){
            canvas.drawLine(rect.right - 1, rect.top, rect.right - 1, rect.bottom, paint);
        }

        if(y > rect.bottom){
            canvas.drawLine(rect.left, rect.bottom - 1, rect.right, rect.bottom - 1, paint);
        }
    }

    private void drawPointStyle(Canvas canvas){
        Paint paint = new Paint();
        paint.setStrokeWidth(1.0f);
        paint.setStyle(Paint.Style.STROKE);

        // pixels per mm
        float mmPixX = (float) (mXDpi / 25.4f);
        float mmPixY = (float) (mYDpi / 25.4f);
        float[] pts = new float[32];
        float x = rect.left + 1;
        float preX = x;
        float y = rect.top + 1;
        float preY = y;

        boolean isDrawnY = false;
        // prepare for paint width 1mm
        if(color == 0){
            paint.setColor(Color.rgb(107, 107, 107));
        }else{
            paint.setColor(color);
        }

        // One extra pixel of dot offset at 160 dpi or below, none above.
        int compensation = 1;
        if(mXDpi > 160){
            compensation = 0;
        }

        while(x < rect.right){
            // Adds a pixel when the truncated gap to the previous line equals the truncated 5 mm
            // step, e.g. 31.496 px steps from 1.0 reach 32.496 with gap 31 and are bumped to
            // 33.496.
            if((int) x - (int) preX == (int) (5 * mmPixX)){
                x++;
            }
            float xNext = probeNextPos(x, 5 * mmPixX);
            float mxPerPix = 0;
            if(mXDpi > 160){
                // Above 160 dpi the spacing stays fractional, e.g. a gap of 64.0 gives 12.8 px.
                mxPerPix = (xNext - x) / 5.0f;
            }else{
                // Integer division rounds the spacing down to whole pixels, e.g. 32 / 5 = 6.
                mxPerPix = ((int) (xNext - x)) / 5;
            }

            paint.setStrokeWidth(1.0f);
            // The first column starts at left + 1, so its line is skipped and the left border is
            // left to the surrounding content.
            if(x > rect.left + 1){
                canvas.drawLine(x, rect.top, x, rect.bottom, paint);
            }

            y = rect.top + 1;
            while(y < rect.bottom){
                if((int) y - (int) preY == (int) (5 * mmPixY)){
                    y++;
                }
                // Horizontal lines are drawn only on the first column pass, since each spans the
                // full width, and the top row's line is skipped.
                if(!isDrawnY && y > rect.top + 1){
                    paint.setStrokeWidth(1.0f);
                    canvas.drawLine(rect.left, y, rect.right, y, paint);
                }

                float yNext = probeNextPos(y, 5 * mmPixY);
                float myPerPix = 0;
                if(mYDpi > 160){
                    myPerPix = (yNext - y) / 5.0f;
                }else{
                    myPerPix = ((int) (yNext - y)) / 5;
                }

                paint.setStrokeWidth(1.0f);
                // Sixteen dots per cell at offsets 1 to 4 times the spacing in each direction,
                // from i % 8 / 2 + 1 and i / 8 + 1.
                for(int i = 0; i < pts.length; i = i + 2){
                    pts[i] = x + (i % 8 / 2 + 1) * mxPerPix + compensation;
                    pts[i + 1] = y + (i / 8 + 1) * myPerPix + compensation;
                    if(rect.contains((int) pts[i], (int) pts[i + 1])){
                        canvas.drawPoint(pts[i], pts[i + 1], paint);
                    }
                }
                preY = y;
                y += 5 * mmPixY;
            }
            isDrawnY = true;
            preX = x;
            x += 5 * mmPixX;

        }
    }

    /**
     * Same one-pixel rule as the column step: the result is curr + fStep, or one more when the
     * truncated gap equals the truncated step.
     */
    private float probeNextPos(float curr, float fStep){
        if((int) (curr + fStep) - (int) curr == (int) fStep){
            return curr + fStep + 1;
        }
        return curr + fStep;
    }

}

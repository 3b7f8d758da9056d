/*
 * Draws a millimetre grid background sized from the horizontal and vertical dpi given at
 * construction. init and reset both call drawPointStyle, which walks 5 mm columns left to right
 * and, inside each column, 5 mm rows top to bottom. Each column gets a 2-pixel vertical line, the
 * first column pass also draws the 2-pixel horizontal lines, and each cell gets a 4 by 4 block of
 * dots at fifth-of-cell spacing. paint draws nothing, so the grid appears only when init or reset
 * runs.
 */
package com.garvarel.yd.util.player.wave;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class EcgBorderCellCanvasItem extends AbsCanvasItem{

    private double mXDpi;

    private double mYDpi;

    public EcgBorderCellCanvasItem(Rect rect, double mXDpi, double mYDpi){
        super(rect);
        this.mXDpi = mXDpi;
        this.mYDpi = mYDpi;
    }

    public void setColor(int color){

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

    @SuppressWarnings("unused")
    private void drawCellStyle(Canvas canvas){
        Paint paint = new Paint();
        paint.setStrokeWidth(1.0f);
        paint.setStyle(Paint.Style.STROKE);

        // pixels per mm
        float mmPixX = (float) (mXDpi / 25.4f);
        float mmPixY = (float) (mYDpi / 25.4f);
        // Per-block extra step added to the 5 mm advance, in millimetres per pixel minus a fixed
        // amount.
        double xStep = (25.4 / mXDpi) - 0.08;
        double yStep = (25.4 / mYDpi) - 0.08;
        float[] pts = new float[32];
        float x = rect.left + 1;
        float y = rect.top + 1;
        // prepare for paint width 1mm
        paint.setStrokeWidth(1.0f);
        paint.setColor(Color.rgb(91, 91, 91));

        while(x < rect.right){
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
        paint.setColor(Color.rgb(107, 107, 107));

        // Dots are shifted one extra pixel right and down at 160 dpi or below, and not shifted
        // above it.
        int compensation = 1;
        if(mXDpi > 160){
            compensation = 0;
        }

        while(x < rect.right){
            // If the truncated pixel gap to the previous line equals the truncated 5 mm step, the
            // line moves one pixel further; at 160 dpi the step is 31.496, so from preX 1.0 the
            // next x 32.496 has gap 31 and becomes 33.496.
            if((int) x - (int) preX == (int) (5 * mmPixX)){
                x++;
            }
            // Estimates where the next line will land using the same one-pixel rule as the step
            // above, so the dot spacing matches the cell that will actually be drawn.
            float xNext = probeNextPos(x, 5 * mmPixX);
            float mxPerPix = 0;
            if(mXDpi > 160){
                mxPerPix = (xNext - x) / 5.0f;
            }else{
                // Integer division keeps dot spacing in whole pixels at 160 dpi or below: a gap of
                // 32.496 gives 32 / 5 = 6.
                mxPerPix = ((int) (xNext - x)) / 5;
            }

            paint.setStrokeWidth(2.0f);
            canvas.drawLine(x, rect.top, x, rect.bottom, paint);

            y = rect.top + 1;
            while(y < rect.bottom){
                if((int) y - (int) preY == (int) (5 * mmPixY)){
                    y++;
                }
                // Horizontal lines span the full width, so they are drawn only while walking the
                // first column.
                if(!isDrawnY){
                    paint.setStrokeWidth(2.0f);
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
                // Even i gives 16 dots: i % 8 / 2 + 1 steps 1 to 4 across and i / 8 + 1 steps 1 to
                // 4 down, so the dots fill the interior fifths of the cell.
                for(int i = 0; i < pts.length; i = i + 2){
                    pts[i] = x + (i % 8 / 2 + 1) * mxPerPix + compensation;
                    pts[i + 1] = y + (i / 8 + 1) * myPerPix + compensation;
                    // Dots in a partial last column or row that fall outside the rectangle are
                    // skipped.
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

        paint.setStrokeWidth(2.0f);
        // The walk ends past the right and bottom edges, so closing lines are drawn one pixel
        // inside the rectangle there.
        if(x > rect.right){
            canvas.drawLine(rect.right - 1, rect.top, rect.right - 1, rect.bottom, paint);
        }

        if(y > rect.bottom){
            canvas.drawLine(rect.left, rect.bottom - 1, rect.right, rect.bottom - 1, paint);
        }
    }

    /**
     * Returns curr plus fStep, plus one more pixel when the truncated gap equals the truncated
     * step; with curr 1.0 and fStep 31.496 the gap is 31, so the result is 33.496.
     */
    private float probeNextPos(float curr, float fStep){
        if((int) (curr + fStep) - (int) curr == (int) fStep){
            return curr + fStep + 1;
        }
        return curr + fStep;
    }

}

/*
 * Wraps one wave item and draws red pace markers over it. The item registers itself as the wave
 * item's listener. While the item is painting it stores the current frame, and after each painted
 * run it reads that frame's flag bytes and draws a short vertical line wherever a sample carries
 * the pace bit. Markers are drawn only after setPaceEnabled(true).
 */
package com.garvarel.yd.util.player.wave.ecg;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;

import com.garvarel.yd.util.player.wave.AbsCanvasItem;
import com.garvarel.yd.util.player.wave.WaveCanvasItem;
import com.garvarel.yd.util.player.wave.WaveSinkItemFrame;
import com.garvarel.yd.util.player.wave.util.DateUtil;

import java.util.Calendar;

public class PaceCanvasItem extends AbsCanvasItem implements WaveCanvasItem.WaveListener {
    private WaveCanvasItem item;
    private Paint          paint;
    private WaveSinkItemFrame frame;
    private boolean        enabled = false;
    private int fpsCount = 0;
    private boolean isPaintTime = true;
    private float timeTop = 0;
    private int    flagHeight;
    private int    fps;
    private float  scaledDensity;

    public PaceCanvasItem(WaveCanvasItem item, int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
        this.item = item;
        // Registering as listener makes the wave item call onPained after each painted run, and
        // adding it as a component lets this item paint it.
        this.item.setListener(this);
        setId(item.getId());
        addComponentItem(item);

        paint = new Paint();
        paint.setStrokeWidth(2);
        paint.setColor(Color.RED);
    }

    public PaceCanvasItem(WaveCanvasItem item, Rect rect, float ydpi, float scaledDensity, int fps) {
        super(rect);
        this.item = item;
        this.item.setListener(this);
        setId(item.getId());
        addComponentItem(item);

        paint = new Paint();
        paint.setStrokeWidth(2);
        paint.setColor(Color.RED);

        // The marker height is 2 mm in pixels: at 320 ydpi that is 320 / 25.4 * 2 = 25.2,
        // truncated to 25.
        flagHeight = (int) (ydpi / 25.4f * 2.0f);
        this.fps = fps;
        this.scaledDensity = scaledDensity;
        timeLeft = rect.left + (rect.left / 2 - 50);
        timeLeft = (int) ((float) timeLeft * scaledDensity + 0.5f);
        timeTop = (float) rect.top + (20.0f * scaledDensity + 0.5f);

    }

    @Override
    protected void onInit(Canvas canvas) {
        super.onInit(canvas);
        // Clears the elapsed-time state so the counter starts again after init.
        fpsCount = 0;
        strDuration = null;
        seconds = 0;
    }

    @Override
    protected void onReset(Canvas canvas) {
        super.onReset(canvas);
        // Clears the elapsed-time state so the counter starts again after a reset.
        fpsCount = 0;
        strDuration = null;
        seconds = 0;
    }

    public void setPaceEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPaintTime(boolean enabled) {
        isPaintTime = enabled;
    }

    String strDuration;
    int    seconds = 0;
    int    timeLeft = 0;
    private void paintTime(Canvas canvas) {
        if (isPaintTime) {
            int s = fpsCount / fps + 1;
            Log.e("Kiro", "Time: " + s);
            if (s != seconds) {

                seconds = s;
                Calendar c = Calendar.getInstance();
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MINUTE, 0);
                c.add(Calendar.SECOND, s);
                strDuration = DateUtil.format(c, "HH:mm:ss");
                if (strDuration != null)
                    canvas.drawText(strDuration, rect.left + 20, rect.bottom - 50, paint);
            }else if (strDuration != null){
                canvas.drawText(strDuration, timeLeft, timeTop, paint);
            }
        }
    }

    @Override
    public void paint(Canvas canvas, WaveSinkItemFrame frame) {
        // The frame is held only while the wave item paints, so onPained sees it only during this
        // call and does nothing at other times.
        this.frame = frame;
        super.paint(canvas, frame);
        this.frame = null;
    }

    @Override
    public void onPained(Canvas canvas, int startX, int dataOffset, int dataLength) {
        if (enabled) {
            if (frame != null) {
                // x is incremented before each sample, so the first marker column is startX + 3
                // and the markers advance one pixel per sample.
                int x = startX + 2;
                byte[] flags = frame.getFlags();
                Rect rect = getItemRect();
                for (int i = dataOffset; i < dataOffset + dataLength; i++) {
                    ++x;
                    // The frame's flag array must cover every index from dataOffset to dataOffset
                    // + dataLength - 1.
                    if ((flags[i] & EcgWaveFrame.ECG_PACE_MASK) > 0) {
                        canvas.drawLine(x, rect.top, x, rect.top + flagHeight, paint);
                    }
                }
            }
        }

    }
}

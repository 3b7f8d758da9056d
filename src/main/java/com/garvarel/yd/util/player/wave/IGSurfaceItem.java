/*
 * Contract for an item drawn on a shared canvas: lifecycle calls for init, paint with a wave
 * frame, reset and clear, plus its bounds and an integer id.
 */
package com.garvarel.yd.util.player.wave;

import android.graphics.Canvas;
import android.graphics.Rect;

public interface IGSurfaceItem{
    
    public void init(Canvas canvas);
    
    public void paint(Canvas canvas, WaveSinkItemFrame data);
    
    public void reset(Canvas canvas);
    
    public void clear(Canvas canvas, int count);
    
    public Rect getItemRect();
    
    public Rect getItemDrawRect(int maxHeight);
    
    public void setId(int id);
    
    public int getId();
    
    public void prepare();
}

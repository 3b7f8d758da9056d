/*
 * Base for an item that owns a rectangle on a shared canvas and forwards each lifecycle call
 * (init, paint, reset, clear) first to its own protected hook and then, in insertion order, to
 * each attached component item. Subclasses override only the on* hooks they need, and the defaults
 * draw nothing. paint unpacks the frame into its sample array and length before calling onPaint,
 * while components receive the whole frame.
 */
package com.garvarel.yd.util.player.wave;

import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsCanvasItem implements IGSurfaceItem{
    
    protected Rect rect;
    
    private Rect mDirty;
    
    private int mId;
    
    /**
     * Created on the first addComponentItem call and null until then, so every dispatch method
     * checks for null before iterating.
     */
    private List<IGSurfaceItem> mComponents;
    
    protected AbsCanvasItem(Rect rect){
        this.rect = rect;
    }
    
    /**
     * Only swaps the bounds; nothing is redrawn here, so the new area shows up on the next init,
     * paint or reset.
     */
    public void reset(Rect rect){
        this.rect = rect;
    }
    
    protected AbsCanvasItem(int left, int top, int right, int bottom){
        this.rect = new Rect(left, top, right, bottom);
    }
    
    /**
     * Component items are initialized, painted, reset and cleared on the same canvas
     * right after this item.
     */
    public void addComponentItem(IGSurfaceItem item){
        if(mComponents == null){
            mComponents = new ArrayList<IGSurfaceItem>();
        }
        mComponents.add(item);
    }

    @Override
    public void init(Canvas canvas){
        onInit(canvas);
        if(mComponents != null){
            for(IGSurfaceItem item : mComponents){
                item.init(canvas);
            }
        }
    }
    
    protected void onInit(Canvas canvas){
        
    }

    @Override
    public void paint(Canvas canvas, WaveSinkItemFrame frame) {
        // The offset passed is always zero and the length comes from the frame, so subclasses see
        // the frame's whole sample array.
        onPaint(canvas, frame.getData(), 0, frame.getLength());
        if(mComponents != null){
            for(IGSurfaceItem item : mComponents){
                item.paint(canvas, frame);
            }
        }
    }
    
    protected void onPaint(Canvas canvas, short[] ds, int off, int len){
        
    }

    @Override
    public void reset(Canvas canvas){
        onReset(canvas);
        if(mComponents != null){
            for(IGSurfaceItem item : mComponents){
                item.reset(canvas);
            }
        }
    }
    
    protected void onReset(Canvas canvas){
        
    }
    
    @Override
    public void clear(Canvas canvas, int count){
        onClear(canvas, count);
        if(mComponents != null){
            for(IGSurfaceItem item : mComponents){
                item.clear(canvas, count);
            }
        }
    }
    
    protected void onClear(Canvas canvas, int count){
        
    }
    
    @Override
    public Rect getItemRect(){
        return rect;
    }
    
    @Override
    public Rect getItemDrawRect(int maxHeight){
        // maxHeight is ignored; the result is the same rectangle as getItemRect.
        return rect;
    }
    
    public void setId(int id){
        this.mId = id;
    }
    
    public int getId(){
        return mId;
    }
    
    protected void invalid(){
        
    }
    
    protected void syncDirtyRect(Rect rect){
        mDirty = rect;
    }
    
    protected Rect getDirtyRect(){
        return mDirty;
    }
    
    @Override
    public void prepare(){
    }

}

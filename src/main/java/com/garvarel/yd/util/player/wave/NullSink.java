/*
 * Canvas sink with no sink pad that only draws its registered items. On init it locks the canvas,
 * calls init on each item in the order added and posts the canvas, and on stop it does the same
 * with reset. onStart draws nothing. reset runs the stop path while holding the sink's monitor,
 * and release runs it first unless the node is already STOPPED.
 */
package com.garvarel.yd.util.player.wave;

import android.graphics.Canvas;

import com.garvarel.yd.util.player.nodes.IMediaNode;
import com.garvarel.yd.util.player.nodes.INodeSinkPad;
import com.garvarel.yd.util.player.render.AbsCanvasSink;
import com.garvarel.yd.util.player.render.IGCanvasProvider;

import java.util.ArrayList;
import java.util.List;

public class NullSink extends AbsCanvasSink{
    
    private List<IGSurfaceItem> items = new ArrayList<IGSurfaceItem>();

    public NullSink(IGCanvasProvider canvasProvider){
        super(canvasProvider);
    }

    @Override
    public Class<?> getSinkPadDescription(){
        return null;
    }

    @Override
    public INodeSinkPad<?> getSinkPad(){
        return null;
    }

    @Override
    public void onInit(){
        Canvas canvas = lockCanvas();
        // When lockCanvas returns null, no item is touched and nothing is posted.
        if(canvas != null){
            for(IGSurfaceItem item : items){
                item.init(canvas);
            }
            unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void onStart(){
    }

    @Override
    public void onStop(){
        Canvas canvas = lockCanvas();
        if(canvas != null){
            for(IGSurfaceItem item : items){
                item.reset(canvas);
            }
            unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void reset(){
        synchronized(this){
            onStop();
        }
    }
    
    @Override
    public void onRelease(){
        // Resets the items once more before release unless stopping already did so.
        if(getState() != IMediaNode.NodeState.STOPPED){
            onStop();
        }
        super.onRelease();
    }

    public void addItem(IGSurfaceItem item){
        items.add(item);
    }

}

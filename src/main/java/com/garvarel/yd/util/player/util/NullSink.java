/*
 * A canvas sink with no input pad that draws only its own item list: at init it initialises the
 * items on one locked canvas, and at stop or reset it resets them, posting that canvas each time.
 * onStart draws nothing.
 */
package com.garvarel.yd.util.player.util;

import android.graphics.Canvas;

import com.garvarel.yd.util.player.nodes.IMediaNode;
import com.garvarel.yd.util.player.nodes.INodeSinkPad;
import com.garvarel.yd.util.player.render.AbsCanvasSink;
import com.garvarel.yd.util.player.render.IGCanvasProvider;

import java.util.ArrayList;
import java.util.List;

public class NullSink extends AbsCanvasSink {

	private List<IGSurfaceItem> items = new ArrayList<IGSurfaceItem>();
	
	public NullSink(IGCanvasProvider canvasProvider) {
		super(canvasProvider);

	}

	@Override
	public Class<?> getSinkPadDescription() {
		return null;
	}

	@Override
	public INodeSinkPad<?> getSinkPad() {
		return null;
	}

	@Override
	public void onInit() {
		Canvas canvas = lockCanvas();
		// If no canvas is returned, the items are skipped and nothing is unlocked.
		if (canvas != null) {
			for (IGSurfaceItem item : items)
				item.init(canvas);
			unlockCanvasAndPost(canvas);
		}
	}

	@Override
	public void onStart() {
		// do nothing
	}

	@Override
	public void onStop() {
		Canvas canvas = lockCanvas();
		if (canvas != null) {
			for (IGSurfaceItem item : items)
				item.reset(canvas);
			unlockCanvasAndPost(canvas);
		}
	}

	@Override
	public void reset() {
		synchronized (this) {
			onStop();
		}
	}

	

	@Override
	public void onRelease() {
		// Items are reset here only when the node is not already STOPPED, and this happens before
		// the base class releases.
		if (getState() != IMediaNode.NodeState.STOPPED)
			onStop();
		super.onRelease();
	}

	public void addItem(IGSurfaceItem item)
	{
		items.add(item);
	}
}

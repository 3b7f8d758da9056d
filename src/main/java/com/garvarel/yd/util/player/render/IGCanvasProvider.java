/*
 * Contract for a drawing target backed by a view: callers lock a canvas, draw on it, then unlock
 * and post it, while the remaining methods expose the view's geometry and lifecycle.
 */
package com.garvarel.yd.util.player.render;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public interface IGCanvasProvider {

	Canvas lockCanvas();

	Canvas lockCanvas(Rect dirty);

	void unlockCanvasAndPost(Canvas canvas);

	boolean getGlobalVisibleRect(Rect r);
	
	void setRentEnabled(boolean isRent);
	
	void release();
	
	void getHitRect(Rect r);
	
	View getRenderView();
	
	int getLeft();
	
	int getTop();
	
	int getWidth();
	
	int getHeight();
}

/*
 * Base for data sinks that draw through an IGCanvasProvider: lock, unlock-and-post and release are
 * forwarded to the provider, and with a null provider the locks return null and the other calls do
 * nothing.
 */
package com.garvarel.yd.util.player.render;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.garvarel.yd.util.player.nodes.AbsGDataSink;

public abstract class AbsCanvasSink extends AbsGDataSink {

	private IGCanvasProvider mProvider;

	public AbsCanvasSink(IGCanvasProvider provider) {
		mProvider = provider;
	}

	public Canvas lockCanvas() {
		return mProvider == null ? null : mProvider.lockCanvas();
	}

	public Canvas lockCanvas(Rect dirty) {
		return mProvider == null ? null : mProvider.lockCanvas(dirty);
	}

	public void unlockCanvasAndPost(Canvas canvas) {
		if (mProvider != null) {
			mProvider.unlockCanvasAndPost(canvas);
		}
	}

	@Override
	public void onRelease() {
		if(mProvider != null)
		{
			mProvider.release();
		}
	}

}

/*
 * Adapts a SurfaceView to IGCanvasProvider. Each lockCanvas locks the holder's canvas. In the
 * normal mode that canvas is cleared to transparent and handed out. After setRentEnabled(true),
 * callers instead get a canvas over an offscreen bitmap that keeps its contents between frames,
 * and unlockCanvasAndPost copies that bitmap onto the cleared surface canvas before posting.
 * lockCanvas and unlockCanvasAndPost must be paired, since the post uses the canvas stored by the
 * last lock.
 */
package com.garvarel.yd.util.player.render;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.SurfaceView;
import android.view.View;

public class SurfaceCanvasProvider implements IGCanvasProvider {

	private SurfaceView mView;
	/**
	 * Surface canvas from the most recent lock; null when that lock failed or after release.
	 */
	private Canvas mCanvasImpl;
	private boolean mCache = false;
	private Canvas mCanvas;
	private Bitmap bitmap;

	@SuppressLint("NewApi")
	public SurfaceCanvasProvider(SurfaceView tv) {
		mView = tv;
	}

	@Override
	public Canvas lockCanvas() {
		return lockCanvas(null);
	}

	@Override
	public void unlockCanvasAndPost(Canvas canvas) {
		if (mCanvasImpl != null) {
			if(mCanvas != null)
			{
				mCanvasImpl.drawColor(0, PorterDuff.Mode.CLEAR);
				mCanvasImpl.drawBitmap(bitmap, 0, 0, new Paint());
			}
			mView.getHolder().unlockCanvasAndPost(mCanvasImpl);
		}
	}

	@Override
	public boolean getGlobalVisibleRect(Rect r) {
		return mView.getGlobalVisibleRect(r);
	}

	@SuppressLint("NewApi")
	@Override
	public void setRentEnabled(boolean isRent) {
		if(isRent)
		{
			// The bitmap takes the view's current size, so the view must be laid out first; a zero
			// width or height makes createBitmap throw.
			bitmap = Bitmap.createBitmap(mView.getWidth(), mView.getHeight(), Bitmap.Config.ARGB_4444);
			mCanvas = new Canvas(bitmap);
			mCanvas.drawColor(0);
		}
		else{
			if(bitmap != null)
			{
				bitmap.recycle();
				bitmap = null;
			}
			if(mCanvas != null)
			{
				mCanvas = null;
			}
		}
		mCache = isRent;
		
	}

	@Override
	public Canvas lockCanvas(Rect dirty) {
		// Rent mode is still on but the bitmap is gone, as after release, so it is rebuilt before
		// the offscreen canvas is handed out.
		if(mCache && bitmap == null)
		{
			setRentEnabled(mCache);
		}
		if (dirty != null) {
			mCanvasImpl = mView.getHolder().lockCanvas(dirty);
		} else {
			mCanvasImpl = mView.getHolder().lockCanvas();
		}
		if(mCanvasImpl == null)
		{
			return null;
		}
		else if(mCanvas == null)
		{
			mCanvasImpl.drawColor(0, PorterDuff.Mode.CLEAR);
			return mCanvasImpl;
		}
		return mCanvas;
	}

	@Override
	public void release() {
		if(bitmap != null)
		{
			bitmap.recycle();
			bitmap = null;
		}
		mCanvas = null;
		mCanvasImpl = null;
	}

	@Override
	public void getHitRect(Rect r) {
		mView.getHitRect(r);
	}

	@Override
	public View getRenderView() {
		return mView;
	}

	@Override
	public int getLeft() {
		return mView.getLeft();
	}

	@Override
	public int getTop() {
		return mView.getTop();
	}

	@Override
	public int getWidth() {
		return mView.getWidth();
	}

	@Override
	public int getHeight() {
		return mView.getHeight();
	}
}

/*
 * Adapts a TextureView to IGCanvasProvider in the same way as the surface provider. lockCanvas
 * hands out either the view's own canvas cleared to transparent or, after setRentEnabled(true), a
 * canvas over an offscreen bitmap. unlockCanvasAndPost copies that bitmap onto the view canvas
 * before posting. The view is made non-opaque so that cleared areas show what lies beneath it.
 */
package com.garvarel.yd.util.player.render;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.TextureView;
import android.view.View;

public class TextureCanvasProvider implements IGCanvasProvider {

	private TextureView mView;
	private Canvas mCanvasImpl;
	private Canvas mCanvas;
	private Bitmap bitmap;

	@SuppressLint("NewApi")
	public TextureCanvasProvider(TextureView tv) {
		mView = tv;
		mView.setOpaque(false);
	}

	@Override
	public Canvas lockCanvas() {
		return lockCanvas(null);
	}

	@SuppressLint("NewApi")
	@Override
	public void unlockCanvasAndPost(Canvas canvas) {
		// Posts the canvas kept by the last lockCanvas; the argument is not used, and nothing
		// happens if no lock succeeded.
		if (mCanvasImpl != null) {
			if(mCanvas != null)
			{
				mCanvasImpl.drawColor(0, PorterDuff.Mode.CLEAR);
				mCanvasImpl.drawBitmap(bitmap, 0, 0, new Paint());
			}
			mView.unlockCanvasAndPost(mCanvasImpl);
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
			// The bitmap is sized from the view at this moment and is not rebuilt on later locks,
			// so rent mode should be enabled only after layout.
			bitmap = Bitmap.createBitmap(mView.getWidth(), mView.getHeight(), Bitmap.Config.ARGB_4444);
			mCanvas = new Canvas(bitmap);
			mCanvas.drawColor(0);
		}
		else{
			if (bitmap != null) {
				bitmap.recycle();
			}
			if(mCanvas != null)
			{
				mCanvas = null;
			}
		}
	}

	@SuppressLint("NewApi")
	@Override
	public Canvas lockCanvas(Rect dirty) {
		if (dirty != null) {
			mCanvasImpl = mView.lockCanvas(dirty);
		} else {
			mCanvasImpl = mView.lockCanvas();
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

	@SuppressLint("NewApi")
	@Override
	public void release() {
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
		// The texture listeners in GPlayerCoreUI return false from onSurfaceTextureDestroyed,
		// which leaves releasing the SurfaceTexture to this call.
		if(mView != null && mView.getSurfaceTexture() != null)
		{
			mView.getSurfaceTexture().release();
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

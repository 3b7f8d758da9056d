/*
 * Binds a player core to two drawing views found by tag in a content view, a background and a
 * foreground, each either a TextureView or a SurfaceView. When a view's surface becomes available,
 * or for a SurfaceView changes to a positive size, the CanvasCreator builds a sink over a canvas
 * provider for it. The background sink is only reset, while the foreground sink replaces the
 * previous one in the engine's node graph and is brought to the player's current state. Destroying
 * a surface sets its sink back to IDLE. The factory is read inside these callbacks, so it must be
 * set before the surfaces appear.
 */
package com.garvarel.yd.util.player.ui;

import android.annotation.SuppressLint;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.garvarel.yd.util.player.AbsPlayerCore;
import com.garvarel.yd.util.player.GPlayerError;
import com.garvarel.yd.util.player.IGPlayer;
import com.garvarel.yd.util.player.IPlayerEngine;
import com.garvarel.yd.util.player.OnPlayerErrorListener;
import com.garvarel.yd.util.player.nodes.AbsGDataSink;
import com.garvarel.yd.util.player.nodes.IMediaNode;
import com.garvarel.yd.util.player.render.SurfaceCanvasProvider;
import com.garvarel.yd.util.player.render.TextureCanvasProvider;

/**player core ui<br>
 * can contain two layers, background and foreground,<br>
 * found by tag in the content view**/
public class GPlayerCoreUI extends AbsPlayerCore {
	private IPlayerEngine mEngine;
	private AbsGDataSink mFgSink;
	private SurfaceCanvasProvider mFgProvider;
	private AbsGDataSink mBgSink;
	private OnPlayerErrorListener mListener;
	private View mBackground;
	private View mForeground;
	private ViewGroup mContentView;
	private CanvasCreator mCanvasFactory;


	private int mBgColor;

	/**
	 * initUI runs here, so the tagged views must already be inside content when the core is built.
	 */
	public GPlayerCoreUI(ViewGroup content, IPlayerEngine engine) {
		super(engine);
		mEngine = engine;
		mContentView = content;
		initUI();
	}
	
	/**
	 * Applies to whichever of the two tagged views was found; a missing one is skipped.
	 */
	public void setVisibility(int visibility)
	{
		if(mBackground != null)
		{
			mBackground.setVisibility(visibility);
		}
		if(mForeground != null)
		{
			mForeground.setVisibility(visibility);
		}
	}

	public void setBackgroundColor(int color)
	{
		mBgColor = color;
	}

	protected void onInitedUI(ViewGroup container)
	{
		
	}

	@SuppressLint("NewApi")
	public void initUI() {
		// With no content view there is nothing to search, so the error listener, if any, is told
		// and no callbacks are registered.
		if(mContentView == null)
		{
			if(mListener != null)
			{
				mListener.onError(new GPlayerError(GPlayerError.Error.ERR_INIT_CONTENT_VIEW));
			}
			return;
		}
		mBackground = mContentView.findViewWithTag("com.garvarel.yd.player.background");
		mForeground = mContentView.findViewWithTag("com.garvarel.yd.player.foreground");
		// Both calls are made; each one acts only on views of its own type, so either layer can be
		// either kind of view.
		supportTextureView();
		supportSurfaceView();
		onInitedUI(mContentView);
	}

	/**
	 * Detaches and re-adds both views, foreground first, so the background ends up as the last
	 * child of content.
	 */
	public void reInitResource()
	{
		if(mForeground != null)
		{
			if(mContentView.indexOfChild(mForeground) >= 0)
			{
				mContentView.removeView(mForeground);
			}
			mContentView.addView(mForeground);
		}
		if(mBackground != null)
		{
			if(mContentView.indexOfChild(mBackground) >= 0)
			{
				mContentView.removeView(mBackground);
			}
			mContentView.addView(mBackground);
		}
	}

	/**
	 * Re-adds both views in a chosen order: 0 puts the background first and the foreground last,
	 * so the foreground is the later child, and any other value reverses that. Does nothing unless
	 * both views were found.
	 */
	public void setZOrder(int order)
	{
		if(mForeground != null && mBackground != null)
		{
			if(mContentView.indexOfChild(mForeground) >= 0)
			{
				mContentView.removeView(mForeground);
			}
			if(mContentView.indexOfChild(mBackground) >= 0)
			{
				mContentView.removeView(mBackground);
			}
			if(order == 0)
			{
				mContentView.addView(mBackground);
				mContentView.addView(mForeground);
			}
			else{
				mContentView.addView(mForeground);
				mContentView.addView(mBackground);
			}
		}
	}
	
	/**
	 * Acts on SurfaceViews only: the foreground's media-overlay z-order and the background's
	 * secure flag are both set to overlay.
	 */
	@SuppressLint("NewApi")
	public void setOverlay(boolean overlay)
	{
		if(mForeground != null && mForeground instanceof SurfaceView)
		{
			((SurfaceView)mForeground).setZOrderMediaOverlay(overlay);
		}
		if(mBackground != null && mBackground instanceof SurfaceView)
		{
			((SurfaceView)mBackground).setSecure(overlay);
		}
	}

	public void setCanvasFactory(CanvasCreator factory) {
		mCanvasFactory = factory;
	}

	@SuppressLint("NewApi")
	private void supportTextureView() {
		if(mBackground != null && mBackground instanceof TextureView)
		{
			((TextureView)mBackground).setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
				@Override
				public void onSurfaceTextureUpdated(SurfaceTexture surface) {
				}
				
				@Override
				public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width,
						int height) {

				}
				
				@Override
				public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
					if (mBgSink != null) {
						mBgSink.setState(IMediaNode.NodeState.IDLE);
					}
					// Returning false leaves releasing the SurfaceTexture to the caller, which
					// TextureCanvasProvider.release does.
					return false;
				}
				
				@Override
				public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
					if (mCanvasFactory != null) {
						// A new provider and sink are made each time the surface becomes
						// available, replacing the previous background sink.
						mBgSink = mCanvasFactory
								.onCreateBackground(new TextureCanvasProvider((TextureView)mBackground));
						if(mBgSink != null)
						{
							mBgSink.reset();
						}
					}
				}
			});
		}
		if(mForeground != null && mForeground instanceof TextureView)
		{
			((TextureView)mForeground).setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
				@Override
				public void onSurfaceTextureUpdated(SurfaceTexture surface) {
				}
				
				@Override
				public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width,
						int height) {
					
				}
				
				@Override
				public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
					if (mFgSink != null) {
						mEngien.setNodeState(mFgSink, IMediaNode.NodeState.IDLE);
					}
					return false;
				}
				
				@Override
				public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
					if (mCanvasFactory != null) {
						AbsGDataSink sink = mCanvasFactory.onCreateForeground(new TextureCanvasProvider((TextureView)mForeground));
						if (sink != null) {
							// Only a non-null sink replaces the old one, and the old node is
							// unlinked before the new one is linked, so the old foreground sink
							// leaves the engine before the new one joins.
							if(mFgSink != null)
							{
								mEngine.unlinkNode(mFgSink);
							}
							mFgSink = sink;
							mEngine.linkNodes(mFgSink);
						}
					}
					// An IDLE player runs the full init. Otherwise the sink is stepped to INITED
					// and then to STARTED when playing or STOPPED when stopped, so it joins a
					// running session in the matching state.
					if(getState() == IGPlayer.GPlayerState.IDLE)
					{
						init();
					}
					else{
						if(mEngien != null && mFgSink != null)
						{
							mEngien.setNodeState(mFgSink, IMediaNode.NodeState.INITED);
							switch(getState()){
							case PLAYING:
								mEngien.setNodeState(mFgSink, IMediaNode.NodeState.STARTED);
								break;
							case STOPPED:
								mEngien.setNodeState(mFgSink, IMediaNode.NodeState.STOPPED);
								break;
							default:
								break;
							}
						}
					}
				}
			});
		}
	}

	@SuppressLint("NewApi")
	private void supportSurfaceView() {
		if(mBackground != null && mBackground instanceof SurfaceView)
		{
			((SurfaceView)mBackground).getHolder().setFormat(PixelFormat.TRANSLUCENT);
			((SurfaceView)mBackground).getHolder().addCallback(new SurfaceHolder.Callback() {
				@Override
				public void surfaceDestroyed(SurfaceHolder holder) {
					if (mBgSink != null) {
						mBgSink.setState(IMediaNode.NodeState.IDLE);
					}
				}

				@Override
				public void surfaceCreated(SurfaceHolder holder) {
					Log.e("Nony", "Create background view");
				}

				@Override
				public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
					// Skips zero-sized surfaces; each positive resize builds a fresh provider and
					// background sink.
					if (width > 0 && height > 0 && mCanvasFactory != null) {
						mBgSink = mCanvasFactory.onCreateBackground(
								new SurfaceCanvasProvider((SurfaceView)mBackground));
						if(mBgSink != null)
						{
							mBgSink.reset();
						}
					}
					Log.e("Nony", "Change background view: " + width + " : " + height);
				}
			});
		}
		if(mForeground != null && mForeground instanceof SurfaceView)
		{
			((SurfaceView)mForeground).getHolder().setFormat(PixelFormat.TRANSLUCENT);
			((SurfaceView)mForeground).getHolder().addCallback(new SurfaceHolder.Callback() {
				@Override
				public void surfaceDestroyed(SurfaceHolder holder) {
					if (mFgSink != null) {
						mEngien.setNodeState(mFgSink, IMediaNode.NodeState.IDLE);
					}
				}

				@Override
				public void surfaceCreated(SurfaceHolder holder) {
					Log.e("Nony", "Create foreground view");
				}

				@Override
				public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
					Log.e("Nony", "Change foreground view: " + width + " : " + height);
					if(width > 0 && height > 0)
					{
						AbsGDataSink sink = null;
						if (mCanvasFactory != null) {
							// One provider is kept for the foreground SurfaceView and reused on
							// every resize, so its rent-mode state carries over between sinks.
							if(mFgProvider == null)
							{
								mFgProvider = new SurfaceCanvasProvider((SurfaceView)mForeground);
							}
							sink = mCanvasFactory.onCreateForeground(mFgProvider);
						}
						if (sink != null) {
							if(mFgSink != null)
							{
								mEngine.unlinkNode(mFgSink);
							}
							mFgSink = sink;
							mEngine.linkNodes(mFgSink);
							
							// Same state catch-up as the texture path, but here it runs only when
							// a new sink was linked.
							if(getState() == IGPlayer.GPlayerState.IDLE)
							{
								init();
							}
							else{
								if(mEngien != null)
								{
									mEngien.setNodeState(mFgSink, IMediaNode.NodeState.INITED);
									switch(getState()){
									case PLAYING:
										mEngien.setNodeState(mFgSink, IMediaNode.NodeState.STARTED);
										break;
									case STOPPED:
										mEngien.setNodeState(mFgSink, IMediaNode.NodeState.STOPPED);
										break;
									default:
										break;
									}
								}
							}
						}
					}
				}
			});
		}
	}
}

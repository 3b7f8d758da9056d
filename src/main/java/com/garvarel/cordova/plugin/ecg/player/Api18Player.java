/*
 * Places the ECG player view inside the Crosswalk Cordova web view's container and keeps the
 * browser's SurfaceView drawn on top. onStart raises the first SurfaceView found in the container.
 * onReset acts on its first call only: it takes the XWalkViewBridge child out, raises the
 * SurfaceView inside it, lets the base class add the player, then puts the bridge back and clears
 * the container background. Views are found by a depth-first search that matches the exact runtime
 * class.
 */
package com.garvarel.cordova.plugin.ecg.player;

import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.crosswalk.engine.XWalkCordovaView;
import org.xwalk.core.internal.XWalkViewBridge;

public class Api18Player extends Player {

	private XWalkCordovaView mViewContainer;
	private SurfaceView mBrowser;
	private ViewGroup mBrowserBridge;
	int addIndex = 0;
	
	private boolean isFirst = true;
	
	/**
	 * Cleared at the end of the first onReset, so the bridge is detached and the player added only
	 * once per instance.
	 */
	private boolean isNeedReset = true;

    public Api18Player(CordovaInterface cordova, CordovaWebView webView) {
        super(cordova);
        mViewContainer = (XWalkCordovaView) webView.getView();
    }

	@Override
	public void onStart() {
		mBrowser = (SurfaceView) getView(mViewContainer, SurfaceView.class);
		if (mBrowser != null) {
			mBrowser.setZOrderOnTop(true);
		}
	}

	@Override
	public void onReset() {
		if(isNeedReset){
			// detach the browser bridge so the player is inserted beneath it
			mBrowserBridge = (ViewGroup) getView(mViewContainer, XWalkViewBridge.class);
			mViewContainer.removeView(mBrowserBridge);
			
			mBrowser = (SurfaceView) getView(mBrowserBridge, SurfaceView.class);
			if (mBrowser != null) {
				mBrowser.setZOrderOnTop(true);
			}
			
			initPlayer(mViewContainer, true, 0, -1);
			// Adding the bridge again after initPlayer puts it after the player in the container's
			// child order.
			mViewContainer.addView(mBrowserBridge);
			// Color 0 is fully transparent, so the player behind the web content can show through
			// the container.
			mViewContainer.setBackgroundColor(0);
			isNeedReset = false;
		}
	}
	
	@Override
	public void init() {
	}

    /**
     * Searches depth-first under root for the first view whose class is exactly clazz, so
     * subclasses do not match; a matching child is checked before its siblings' subtrees, and null
     * comes back when nothing matches.
     */
    private <T> T getView(ViewGroup root, Class<?> clazz){
        View v = null;
        for(int i = 0; i < root.getChildCount(); i++){
            v = root.getChildAt(i);
            if(v.getClass() == clazz){
                return (T) v;
            }
            if(v instanceof ViewGroup){
                T sub = getView((ViewGroup) v, clazz);
                if(sub != null){
                    return sub;
                }
            }
        }
        return null;
    }

    /**
     * Logs the class name and instance of every descendant in depth-first order; no branch ever
     * yields a non-null value, so the walk always covers the whole tree and returns null.
     */
    private <T> T getAllViews(ViewGroup root){
        View v = null;
        for(int i = 0; i < root.getChildCount(); i++){
            v = root.getChildAt(i);
            Log.e("Nony", "Surface view: " + v.getClass().getName() + " : " + v);
            if(v instanceof ViewGroup){
                T sub = getAllViews((ViewGroup) v);
                if(sub != null){
                    return sub;
                }
            }
        }
        return null;
    }

}

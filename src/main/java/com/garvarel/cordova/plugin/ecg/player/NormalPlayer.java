/*
 * A Player for the Crosswalk web view that does nothing on start or init. On its first onReset
 * only, it has the base class add the player to the web view's container and makes the container
 * background transparent.
 */
package com.garvarel.cordova.plugin.ecg.player;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.crosswalk.engine.XWalkCordovaView;

public class NormalPlayer extends Player {

	private XWalkCordovaView mViewContainer;
	
	private boolean isNeedReset = true;

    public NormalPlayer(CordovaInterface cordova, CordovaWebView webView) {
        super(cordova);
        mViewContainer = (XWalkCordovaView) webView.getView();
    }

	@Override
	public void onStart() {
	}

	@Override
	public void onReset() {
		if(isNeedReset){
			initPlayer(mViewContainer, false, 0, 1);
			mViewContainer.setBackgroundColor(0);
			isNeedReset = false;
		}
		
	}
	
	@Override
	public void init() {
	}

}

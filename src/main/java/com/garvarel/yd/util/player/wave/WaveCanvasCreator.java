/*
 * Abstract CanvasCreator holding metadata and a wave player set through setters, so subclasses can
 * read the metadata and the player's item views.
 */
package com.garvarel.yd.util.player.wave;

import android.view.View;

import com.garvarel.yd.util.player.IGMetaData;
import com.garvarel.yd.util.player.ui.CanvasCreator;

import java.util.List;

public abstract class WaveCanvasCreator implements CanvasCreator{
	
	private IGMetaData mMetaData;
	
	private WavePlayerImpl mImpl;
	
	public void setWavePlayerImpl(WavePlayerImpl impl){
		this.mImpl = impl;
	}
	
	public void setMetaData(IGMetaData mMetaData){
		this.mMetaData = mMetaData;
	}
	
	protected IGMetaData getMetaData(){
		return mMetaData;
	}
	
	protected List<View> getItemViews(){
		// Returns null until setWavePlayerImpl has been called with a player.
		return mImpl == null? null : mImpl.getItemViews();
	}

}

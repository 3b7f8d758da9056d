/*
 * Abstract canvas creator that holds a player implementation and metadata for subclasses; both
 * stay null until their setters run.
 */
package com.garvarel.yd.util.player.util;

import android.view.View;

import com.garvarel.yd.util.player.IGMetaData;
import com.garvarel.yd.util.player.ui.CanvasCreator;

import java.util.List;

public abstract class WaveCanvasCreator implements CanvasCreator {
	private WavePlayerImpl mImpl;
	private IGMetaData mMetaData;
	
	public void setWavePlayerImpl(WavePlayerImpl impl)
	{
		mImpl = impl;
	}
	
	public void setMetaData(IGMetaData metaData)
	{
		mMetaData = metaData;
	}
	
	protected IGMetaData getMetaData()
	{
		return mMetaData;
	}
	
	protected List<View> getItemViews()
	{
		// Returns null while no player implementation has been set.
		return mImpl == null ? null : mImpl.getItemViews();
	}
}

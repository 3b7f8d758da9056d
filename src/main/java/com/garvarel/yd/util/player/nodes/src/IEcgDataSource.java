package com.garvarel.yd.util.player.nodes.src;

import com.garvarel.medical.ecg.IEcgData;

public interface IEcgDataSource {
	/**
	 * <p>Get Seconds for the data source.</p>
	 * <p>For the file source, it is the total seconds for the data source.</p>
	 */
	public int getSeconds();
	
	/**
	 * <p>Get lead count of the data source.</p>
	 */
	public int getLeadCount();
	
	/**
	 * sec counts from 1. The file source returns null outside 1..getSeconds().
	 */
	public IEcgData getEcgData(int sec);
}

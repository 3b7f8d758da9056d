/*
 * Collects parameter canvas items and forwards each gain or speed change to every item added so
 * far. The list is created by the first addItems call.
 */
package com.garvarel.yd.util.player.wave.ecg;

import com.garvarel.yd.util.player.wave.EcgParamCavansItem;

import java.util.ArrayList;
import java.util.List;

public class EcgParamsItems {
	private List<EcgParamCavansItem> paramItems;
	public void setGain(float gain){
		for(EcgParamCavansItem item : paramItems){
			item.setGain(gain);
		}
	}
	
	public void setSpeed(double speed){
		for(EcgParamCavansItem item : paramItems){
			item.setSpeed(speed);
		}
	}
	public void addItems(EcgParamCavansItem item){
		if(paramItems == null){
			paramItems = new ArrayList<EcgParamCavansItem>();
		}
		paramItems.add(item);
	}
}

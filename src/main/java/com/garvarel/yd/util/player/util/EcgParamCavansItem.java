/*
 * A title row with three fixed slots: slot 0 holds the lead name, slot 1 the speed and slot 2 the
 * gain, each shown with its unit.
 */
package com.garvarel.yd.util.player.util;

import android.graphics.Rect;

public class EcgParamCavansItem extends TitleCanvasItem {

	public EcgParamCavansItem(Rect rect) {
		super(rect);
		
		super.addTitle("");
		super.addTitle("");
		super.addTitle("");
	}
	
	public EcgParamCavansItem(int l, int t, int r, int b)
	{
		super(l, t, r, b);
		
		super.addTitle("");
		super.addTitle("");
		super.addTitle("");
	}
	
	public void setName(String name)
	{
		setTitle(0, name);
	}
	
	public void setGain(float value)
	{
		// Whole values drop the decimal part, so 10f shows as 10mm/mV and 2.5f as 2.5mm/mV.
		String str = (int)value == value ? Integer.toString((int)value) : Float.toString(value);
		str += "mm/mV";
		setTitle(2, str);
	}
	
	public void setSpeed(double value)
	{
		String str = (int)value == value ? Integer.toString((int)value) : Double.toString(value);
		str += "mm/s";
		setTitle(1, str);
	}

}

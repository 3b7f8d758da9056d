/*
 * Title row preloaded with three empty slots that setters fill: slot 0 holds the name, 1 the speed
 * and 2 the gain, so the drawn text reads name, speed, gain. Calls to these setters change only
 * the text; it is redrawn on the next init, paint or reset.
 */
package com.garvarel.yd.util.player.wave;

import android.graphics.Rect;

public class EcgParamCavansItem extends TitleCanvasItem{

    public EcgParamCavansItem(Rect rect, float scaledDensity){
        super(rect, scaledDensity);
        super.addTitle("");
        super.addTitle("");
        super.addTitle("");
    }

    public EcgParamCavansItem(int left, int top, int right, int bottom, float scaledDensity){
        super(left, top, right, bottom, scaledDensity);
        super.addTitle("");
        super.addTitle("");
        super.addTitle("");
    }

    public void setName(String name){
        setTitle(0, name);
    }

    public void setGain(float gain){
        String strGain;
        // Whole values print without a decimal part, so 10.0 shows as "10mm/mV" and 2.5 as
        // "2.5mm/mV".
        if((int) gain == gain){
            strGain = Integer.toString((int) gain);
        }else{
            strGain = Float.toString(gain);
        }
        strGain = strGain + "mm/mV";
        setTitle(2, strGain);
    }
    
    public void setSpeed(double speed){
        String strSpeed;
        // Same formatting as the gain: 25.0 gives "25mm/s" and 12.5 gives "12.5mm/s".
        if((int) speed == speed){
            strSpeed = Integer.toString((int) speed);
        }else{
            strSpeed = Double.toString(speed);
        }
        strSpeed = strSpeed + "mm/s";
        setTitle(1, strSpeed);
    }

}

package com.garvarel.android.common.ui.drawable;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

/**
 * A filled rounded rectangle. Without a radius the ends are half circles (the radius follows the
 * height); a colour state list makes the fill follow the view's state.
 */
public class RoundRectDrawable extends GradientDrawable{

    private final boolean fullRound;


    public RoundRectDrawable(int color){
        fullRound = true;
        setColor(color);
    }

    public RoundRectDrawable(int color, float radius){
        fullRound = false;
        setColor(color);
        setCornerRadius(radius);
    }

    public RoundRectDrawable(ColorStateList colors){
        fullRound = true;
        setColor(colors);
    }

    public RoundRectDrawable(ColorStateList colors, float radius){
        fullRound = false;
        setColor(colors);
        setCornerRadius(radius);
    }

    @Override
    protected void onBoundsChange(Rect r){
        super.onBoundsChange(r);
        if (fullRound){
            setCornerRadius(r.height() / 2f);
        }
    }
}

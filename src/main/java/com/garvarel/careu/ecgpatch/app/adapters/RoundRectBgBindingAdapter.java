/*
 * Gives a view a rounded-rectangle background filled with the solidBgColor color. The color is
 * parsed with Color.parseColor, so the string must use a format it accepts, such as #RRGGBB.
 */
package com.garvarel.careu.ecgpatch.app.adapters;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.view.View;

import com.garvarel.android.common.ui.drawable.RoundRectDrawable;

/**
 * RoundRectBgBindingAdapter
 * <p>
 * 圆角背景加载
 * <p>
 */
public class RoundRectBgBindingAdapter {

    @BindingAdapter("solidBgColor")
    public static void setRoundRectBg(View view, String color) {
        view.setBackground(new RoundRectDrawable(Color.parseColor(color)));
    }
}

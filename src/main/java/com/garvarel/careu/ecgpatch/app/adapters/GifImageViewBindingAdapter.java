/*
 * Loads a GIF from the app's assets, by file name, into a GifImageView when the asset attribute is
 * bound.
 */
package com.garvarel.careu.ecgpatch.app.adapters;

import android.databinding.BindingAdapter;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * GifImageViewBindingAdapter
 * <p>
 * Gif图的绑定适配
 * <p>
 */
public class GifImageViewBindingAdapter {

    @BindingAdapter("asset")
    public static void setImageAssent(GifImageView gif, String assent) {
        GifDrawable gifDrawable;
        try {
            // If the asset cannot be opened, the IOException is printed and the view keeps its
            // previous drawable.
            gifDrawable = new GifDrawable(gif.getContext().getAssets(), assent);
            gif.setImageDrawable(gifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}

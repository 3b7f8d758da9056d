/*
 * Data binding adapters that load an image URL into an ImageView with Picasso: one loads it
 * plainly and the other passes it through CircleTransform. Each shows its own default drawable
 * while loading and on error.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.garvarel.android.common.util.CircleTransform;
import com.garvarel.careu.ecgpatch.app.R;
import com.squareup.picasso.Picasso;

public class ImageBindingAdapter {
    @BindingAdapter("imgUrl")
    public static void bindImageUrl(ImageView view, String imgUrl) {
        // A null or empty URL leaves the view untouched, keeping whatever image it already shows;
        // no placeholder is applied.
        if (imgUrl != null && imgUrl.length() > 0) {
            Picasso.get().load(imgUrl).placeholder(R.drawable.ic_img_default).error(R.drawable.ic_img_default).into(view);
        }
    }

    @BindingAdapter("imgCycleUrl")
    public static void bindCycleImageUrl(ImageView view, String imgUrl) {
        if (imgUrl != null && imgUrl.length() > 0) {
            Picasso.get().load(imgUrl).placeholder(R.drawable.ic_default_doctor).error(R.drawable.ic_default_doctor).transform(new CircleTransform()).into(view);
        }
    }
}

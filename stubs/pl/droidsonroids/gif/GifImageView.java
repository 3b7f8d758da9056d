/*
 * Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif). The served library
 * decodes in native code built for Android devices (libpl_droidsonroids_gif.so), which a JVM can't
 * load: here the view is a plain ImageView, and GifDrawable shows a GIF's first frame.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

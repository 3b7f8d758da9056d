/*
 * Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif). The served library
 * decodes in native code built for Android devices, which a JVM can't load: this one shows the
 * GIF's first frame, decoded by Android's BitmapFactory.
 */
package pl.droidsonroids.gif;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends BitmapDrawable {

    public GifDrawable(AssetManager assets, String assetName) throws IOException {
        super(firstFrame(assets, assetName));
    }

    private static Bitmap firstFrame(AssetManager assets, String assetName) throws IOException {
        try (InputStream in = assets.open(assetName)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Not a picture: " + assetName);
            }
            return bitmap;
        }
    }
}

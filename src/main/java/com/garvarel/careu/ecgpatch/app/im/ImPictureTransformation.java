/*
 * A Picasso transformation that shrinks an image with its aspect ratio kept, so that it fits
 * within 300 px of width and 380 px of height.
 */
package com.garvarel.careu.ecgpatch.app.im;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * 等比例缩放图片
 * 宽不超过300px，高不超过380px
 */
public class ImPictureTransformation implements Transformation {
    @Override
    public Bitmap transform(Bitmap source) {
        // An image with a zero side is passed through, since the ratio below would divide by zero.
        if (source.getWidth() == 0 || source.getHeight() == 0) {
            return source;
        }
        int targetHeight;
        int targetWidth;
        // Landscape: the width is fitted to 300. For example, 1200x800 gives ratio 1.5 and
        // 380*1.5=570>300, so the result is 300x200.
        if (source.getWidth() > source.getHeight()) {
            //横屏
            if (source.getHeight() < 380 && source.getWidth() <= 300) {
                //不用调整
                return source;
            }
            double ratio = (double) source.getWidth() / source.getHeight();
            double finalWidth = 380 * ratio;
            if ((int) finalWidth > 300) {
                targetWidth = 300;
                targetHeight = (int) (targetWidth / ratio);
            } else {
                targetHeight = 380;
                targetWidth = (int) finalWidth;
            }
        } else {
            //竖屏
            if (source.getWidth() < 300 && source.getHeight() <= 380) {
                //不用调整
                return source;
            }
            // Portrait: for example, 600x1200 gives ratio 2 and 300*2=600>380, so the result is
            // 190x380.
            double ratio = (double) source.getHeight() / source.getWidth();
            double finalHeight = 300 * ratio;
            if ((int) finalHeight > 380) {
                targetHeight = 380;
                targetWidth = (int) (targetHeight / ratio);
            } else {
                targetWidth = 300;
                targetHeight = (int) finalHeight;
            }
        }
        // Very thin images can truncate to zero. For example, 3000x1 gives a height of
        // 300/3000=0.1, which becomes 0, so the source is returned unchanged.
        if (targetWidth == 0 || targetHeight == 0) {
            return source;
        }
        Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
        // Picasso requires the source to be recycled when a different bitmap is returned. It is
        // kept if the scale call handed back the same object.
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        // Picasso uses this key in its cache key, so every image loaded with this transformation
        // shares the suffix "im".
        return "im";
    }
}

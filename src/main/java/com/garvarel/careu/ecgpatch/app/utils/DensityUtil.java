package com.garvarel.careu.ecgpatch.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.garvarel.android.common.util.DimenUtils;

/**
 * Sizes in pixels. dip2px and sp2px are DimenUtils'; dp2px needs no context, taking the system's
 * density.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        return DimenUtils.dip2px(context, dpValue);
    }

    public static int sp2px(Context context, float spValue) {
        return DimenUtils.sp2px(context, spValue);
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** The width of the activity's screen in pixels. */
    public static int getWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}

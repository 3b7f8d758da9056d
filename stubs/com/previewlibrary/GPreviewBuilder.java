/*
 * Stand-in for GPreview (com.previewlibrary, not served here): starts the preview activity with
 * the pictures and the one to show first.
 */
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;

public class GPreviewBuilder {

    static final String KEY_DATA = "imagePaths";
    static final String KEY_POSITION = "position";

    private final Activity activity;
    private final Intent intent = new Intent();

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder to(Class<? extends Activity> className) {
        intent.setClass(activity, className);
        return this;
    }

    public GPreviewBuilder setSingleData(IThumbViewInfo data) {
        ArrayList<IThumbViewInfo> list = new ArrayList<>();
        list.add(data);
        intent.putParcelableArrayListExtra(KEY_DATA, list);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(KEY_POSITION, index);
        return this;
    }

    /** Whether a single fling closes the preview: here a tap closes it, and there is no fling to set. */
    public GPreviewBuilder setSingleShowType(boolean singleFling) {
        return this;
    }

    public void start() {
        activity.startActivity(intent);
    }
}

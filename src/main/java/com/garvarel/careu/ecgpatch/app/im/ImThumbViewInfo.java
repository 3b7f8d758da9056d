/*
 * Describes one local image file for the preview library. The stored path is handed out as a file
 * URI, and only the path goes through a Parcel.
 */
package com.garvarel.careu.ecgpatch.app.im;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.io.File;

public class ImThumbViewInfo implements IThumbViewInfo {

    private String file;
    private Rect mRect;

    public ImThumbViewInfo(String file) {
        this.file = file;
    }

    public ImThumbViewInfo(String file, Rect rect) {
        this.file = file;
        this.mRect = rect;
    }

    @Override
    public String getUrl() {
        return Uri.fromFile(new File(file)).toString();
    }

    @Override
    public Rect getBounds() {
        return new Rect(364, 257, 660, 553);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the path is written; the Parcel constructor below reads it back in the same order.
        dest.writeString(this.file);
    }

    @Nullable
    @Override
    public String getVideoUrl() {
        // Returns null because these entries are images, not video.
        return null;
    }

    protected ImThumbViewInfo(Parcel in) {
        this.file = in.readString();
    }

    /**
     * The Parcelable creator lets the preview library rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ImThumbViewInfo> CREATOR = new Parcelable.Creator<ImThumbViewInfo>() {
        @Override
        public ImThumbViewInfo createFromParcel(Parcel source) {
            return new ImThumbViewInfo(source);
        }

        @Override
        public ImThumbViewInfo[] newArray(int size) {
            return new ImThumbViewInfo[size];
        }
    };
}

/*
 * Holds the fixed list of three uploaders and the shared switches they read: sEnable gates every
 * upload and sUserNickName fills the userName field. findUploader returns the first uploader in
 * list order whose mask matches, or null.
 */
package com.garvarel.careu.ecgpatch.data.realtime;

import com.garvarel.careu.ecgpatch.data.realtime.upload.DataType1Upload;
import com.garvarel.careu.ecgpatch.data.realtime.upload.DataType2Upload;
import com.garvarel.careu.ecgpatch.data.realtime.upload.DataType3Upload;
import com.garvarel.ecg.patch.controller.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class UploadFactory {
    /**
     * Starts as a single space until set.
     */
    public static volatile String sUserNickName = " ";
    /**
     * volatile so a change from any thread is seen on the next upload call; uploads stay off until
     * enabled.
     */
    public static volatile boolean sEnable = false;
    private static final List<AbsUpload> uploads = new ArrayList<>();

    static {
        uploads.add(new DataType1Upload());
        uploads.add(new DataType2Upload());
        uploads.add(new DataType3Upload());
    }

    public static void realtimeUploadEnable(boolean enable){
        sEnable = enable;
    }

    public static AbsUpload findUploader(BaseData baseData) {
        for (AbsUpload upload : uploads) {
            if (upload.matchClass(baseData)) {
                return upload;
            }
        }
        return null;
    }
}

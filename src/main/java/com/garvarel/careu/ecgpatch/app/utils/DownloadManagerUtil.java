/*
 * Builds a DownloadManager request for an apk at a URL and hands it to the system download
 * service, which runs it in the background and shows a notification while it runs and after it
 * finishes. One instance is created lazily by the first getInstance call and then returned to
 * every later caller, whatever context they pass.
 */
package com.garvarel.careu.ecgpatch.app.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Downloads the app's update through Android's DownloadManager, with a notification.
 */
public class DownloadManagerUtil {

    private static DownloadManagerUtil instance;
    private final Context context;

    private DownloadManagerUtil(Context context) {
        // Keeping the application context rather than the caller's context stops the static
        // instance from holding on to a finished activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManagerUtil getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManagerUtil(context);
        }
        return instance;
    }

    /** Queues the apk of the given version; returns the download's id. */
    public long startDownload(String url, String version) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()) + " " + version);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file goes into the app's own external files directory under Downloads, e.g. version
        // "2.1" is saved as careu_2.1.apk.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "careu_" + version + ".apk");
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // DownloadManager returns this id, and callers use it to query or remove this download
        // later.
        return manager.enqueue(request);
    }
}

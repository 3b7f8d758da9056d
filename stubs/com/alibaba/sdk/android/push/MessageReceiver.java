package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONObject;

import java.util.Map;

/**
 * Stand-in for the Alibaba Cloud push SDK (not served): the app's receiver of pushes, declared in
 * the manifest for {@link #ACTION_MESSAGE}. A push is a message, or a notification (extra
 * {@link #EXTRA_NOTIFICATION}) shown in the status bar, received in the app, or opened.
 */
public abstract class MessageReceiver extends BroadcastReceiver {

    public static final String ACTION_MESSAGE = "com.alibaba.sdk.android.push.RECEIVE";

    /** A notification's kind: "shown", "inApp" or "opened"; absent for a message. */
    public static final String EXTRA_NOTIFICATION = "notification";

    @Override
    @SuppressWarnings("unchecked")
    public void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra(EXTRA_NOTIFICATION);
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        Map<String, String> extraMap = (Map<String, String>) intent.getSerializableExtra("extraMap");
        if ("shown".equals(kind)) {
            onNotification(context, title, summary, extraMap);
        } else if ("inApp".equals(kind)) {
            // Opening type 1: the app opens; no activity or URL is named.
            onNotificationReceivedInApp(context, title, summary, extraMap, 1, null, null);
        } else if ("opened".equals(kind)) {
            onNotificationOpened(context, title, summary, new JSONObject(extraMap).toString());
        } else {
            onMessage(context, new CPushMessage(title, intent.getStringExtra("content")));
        }
    }

    public abstract void onMessage(Context context, CPushMessage message);

    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                               int openType, String openActivity, String openUrl) {
    }

    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    public void onNotificationRemoved(Context context, String messageId) {
    }

    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }
}

package com.alibaba.sdk.android.push.noonesdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.MessageReceiver;

import java.util.HashMap;

/**
 * Stand-in for the Alibaba Cloud push SDK (not served). There is no push server here: the service
 * keeps the account it is bound to, and {@link #deliver} (called by the stand-in cloud server
 * where the real service would push) hands a message for that account to the app's
 * {@link MessageReceiver} as a broadcast; {@link #deliverNotification} a notification.
 */
public class PushServiceFactory {

    private static Service service;

    private static int notifications;

    public static void init(Context context) {
        if (service == null) {
            service = new Service(context.getApplicationContext());
        }
    }

    public static CloudPushService getCloudPushService() {
        return service;
    }

    /**
     * Pushes title and content to account; false when no device is registered and bound to it.
     */
    public static boolean deliver(String account, String title, String content) {
        Intent intent = pushTo(account, title);
        if (intent == null) {
            return false;
        }
        service.context.sendBroadcast(intent.putExtra("content", content));
        return true;
    }

    /**
     * Pushes a notification to account, false as for {@link #deliver}. It is shown in the status
     * bar, and the receivers told (onNotification; opening it tells them again,
     * onNotificationOpened), or with inApp only handed to the receivers to show
     * (onNotificationReceivedInApp).
     */
    public static boolean deliverNotification(String account, String title, String summary, HashMap<String, String> extraMap,
                                 boolean inApp) {
        Intent intent = pushTo(account, title);
        if (intent == null) {
            return false;
        }
        Context context = service.context;
        intent.putExtra("summary", summary).putExtra("extraMap", extraMap);
        if (!inApp) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel("push", "push", NotificationManager.IMPORTANCE_DEFAULT));
            int id = ++notifications;
            PendingIntent opened = PendingIntent.getBroadcast(context, id,
                    new Intent(intent).putExtra(MessageReceiver.EXTRA_NOTIFICATION, "opened"),
                    PendingIntent.FLAG_IMMUTABLE);
            manager.notify(id, new Notification.Builder(context, "push")
                    .setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle(title)
                    .setContentText(summary)
                    .setContentIntent(opened)
                    .setAutoCancel(true)
                    .build());
        }
        context.sendBroadcast(intent.putExtra(MessageReceiver.EXTRA_NOTIFICATION, inApp ? "inApp" : "shown"));
        return true;
    }

    /** A push with its title to the app's receivers; null when no device is registered and bound to account. */
    private static Intent pushTo(String account, String title) {
        Service target = service;
        if (target == null || !target.registered || account == null || !account.equals(target.account)) {
            return null;
        }
        return new Intent(MessageReceiver.ACTION_MESSAGE)
                .setPackage(target.context.getPackageName())
                .putExtra("title", title);
    }

    private static class Service implements CloudPushService {

        final Context context;

        volatile boolean registered;

        volatile String account;

        Service(Context context) {
            this.context = context;
        }

        @Override
        public void register(Context context, CommonCallback callback) {
            registered = true;
            callback.onSuccess(context.getPackageName());
        }

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            if (!registered) {
                callback.onFailed("NOT_REGISTERED", "register first");
                return;
            }
            this.account = account;
            callback.onSuccess(account);
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            account = null;
            callback.onSuccess(null);
        }
    }
}

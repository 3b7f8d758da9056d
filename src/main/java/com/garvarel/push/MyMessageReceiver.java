/*
 * Receives push SDK callbacks. The three notification callbacks are passed unchanged to
 * AliPushPlugin's static methods, which raise matching alipush events in the web view. Plain
 * messages, removals and no-action clicks are only logged.
 */
package com.garvarel.push;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public class MyMessageReceiver extends MessageReceiver {

    public static final String REC_TAG = "receiver";

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        AliPushPlugin.onNotification(title, summary, extraMap);
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        AliPushPlugin.onNotificationReceivedInApp(title, summary, extraMap, openType, openActivity, openUrl);
    }

    /**
     * 消息接收
     * @param context
     * @param cPushMessage
     */
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        // The catch keeps a failure while reading the message, such as a null message, from
        // propagating out of the receiver; it is logged instead.
        try{
            Log.i(REC_TAG, "收到一条推送消息 ： " + cPushMessage.getTitle());
        }catch (Exception e){
            Log.i(REC_TAG, e.toString());
        }
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        // Unlike the other two notification callbacks, extraMap arrives here as a single string.
        AliPushPlugin.onNotificationOpened(title, summary, extraMap);
    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        Log.i(REC_TAG, "onNotificationRemoved ： " + messageId);
    }

    /**
     * 本地通知点击（点击通知时回调） 不启动应用
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        // No web-view event is raised for this click; it is only logged.
        Log.i(REC_TAG, "onNotificationClickedWithNoAction ：  : " +
                title + " : " + summary + " : " + extraMap);
    }

}

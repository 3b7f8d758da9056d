package com.garvarel.careu.ecgpatch.push;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.garvarel.careu.ecgpatch.push.dto.Message;
import com.google.gson.Gson;

/**
 * 推送消息接收: hands each push on to the in-app hub {@link MessageCenter}, and to the chat
 * screens as the local broadcast "com.garvarel.ali.message".
 */
public class PushMessageReceiver extends MessageReceiver {

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        Log.i("PushMessageReceiver", "message: " + cPushMessage.getContent());
        LocalBroadcastManager.getInstance(context).sendBroadcast(
                new Intent("com.garvarel.ali.message").putExtra("message", cPushMessage.getContent()));
        try {
            MessageCenter.getInstance().pushMessage(new Gson().fromJson(cPushMessage.getContent(), Message.class));
        } catch (Exception e) {
            Log.w("PushMessageReceiver", e);
        }
    }
}

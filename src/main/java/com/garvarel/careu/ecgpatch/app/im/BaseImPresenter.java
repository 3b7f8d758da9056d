/*
 * Base for chat presenters. It holds the session id, the application context and an OkHttp client
 * with a 30 s read timeout, while subclasses supply the send call and the broadcast receiver.
 * receiverMessage stores the listener and registers the receiver for the local broadcast action.
 * onDestroy clears the listener, cancels this client's calls, and unregisters the receiver only if
 * it was registered.
 */
package com.garvarel.careu.ecgpatch.app.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.garvarel.careu.ecgpatch.data.dto.im.IMMessage;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public abstract  class BaseImPresenter {

    /**
     * 当前聊天的ID
     */
    private String sessionId;

    public Context mContext;

    protected OkHttpClient mOkHttpClient;

    private IMMessage anchor;
    private boolean hasMoreMessage = true;
    private boolean loadingMore = false;

    /**
     * This initializer runs while BaseImPresenter is being constructed, before any subclass fields
     * are set, so createBroadcastReceiver must not depend on them.
     */
    private BroadcastReceiver mBroadcastReceiver=  createBroadcastReceiver();

    protected abstract BroadcastReceiver createBroadcastReceiver();

    private boolean isRegister = false;

    public BaseImPresenter(Context context, String sessionId){
        this.sessionId = sessionId;

        // Keeps the application context rather than the context that was passed in.
        mContext = context.getApplicationContext();

        mOkHttpClient = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }


    public void setAnchor(IMMessage anchor) {
        this.anchor = anchor;
    }

    public boolean isHasMoreMessage() {
        return hasMoreMessage;
    }


    protected abstract Observable<IMMessage> sendMessage(IMMessage message);

    protected OnReceiveMessageListener mOnReceiveMessageListener;

    public void receiverMessage(OnReceiveMessageListener listener){
        this.mOnReceiveMessageListener = listener;

        LocalBroadcastManager.getInstance(mContext).registerReceiver(mBroadcastReceiver,new IntentFilter("com.garvarel.ali.message"));
        isRegister = true;
    }
    public interface OnReceiveMessageListener{
        void onReceiveMessage(IMMessage message);
    }

    public void onDestroy(){
        mOnReceiveMessageListener = null;
        // Cancels both queued and running calls made through this client.
        mOkHttpClient.dispatcher().cancelAll();

        if (isRegister)
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBroadcastReceiver);
    }

}

/*
 * Data side of the local consultation chat: it loads the full message list, sends messages and
 * listens for broadcasts that announce new messages. All three paths keep anchorDataId pointing at
 * the newest message id seen, so a broadcast only fetches what came after it. consultId starts as
 * the value the screen was opened with. When that value is not positive, the session id of the
 * first sent reply replaces it. Network calls run on the io scheduler and report on the main
 * thread.
 */
package com.garvarel.careu.ecgpatch.app.inquiry.local;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.garvarel.android.common.util.ListUtils;
import com.garvarel.careu.ecgpatch.app.im.BaseImPresenter;
import com.garvarel.careu.ecgpatch.data.dto.im.IMMessage;
import com.garvarel.careu.ecgpatch.data.dto.im.MessageListContainer;
import com.garvarel.careu.ecgpatch.data.im.LocalConsultManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class LocalImPresenter extends BaseImPresenter {

    private long consultId;
    private String doctorCode;
    /**
     * True while an incremental fetch is running; broadcasts that arrive meanwhile are ignored
     * rather than starting a second fetch.
     */
    private boolean getPartMessageing = false;
    /**
     * Id of the newest known message. It stays -1 until a list load, a send or a pushed message
     * sets it.
     */
    private  long anchorDataId = -1;

    public LocalImPresenter(Context context, long consultId, String doctorCode) {
        super(context, String.valueOf(consultId));
        this.consultId = consultId;
        this.doctorCode = doctorCode;
    }

    /**
     * 获取消息列表
     */
    public Observable<MessageListContainer> getMessageList() {
        // Only a non-empty list moves the anchor, to the id of its last element; an empty list
        // keeps the previous value.
        return new LocalConsultManager(mContext).getMessageList(consultId).doOnNext(new Consumer<MessageListContainer>() {
            @Override
            public void accept(MessageListContainer messages) throws Exception {
                if(!ListUtils.isEmpty(messages.getMessages()))
                    anchorDataId = messages.getMessages().get(messages.getMessages().size() - 1).getId();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发送消息
     */
    @Override
    protected Observable<IMMessage> sendMessage(IMMessage message) {
        return new LocalConsultManager(mContext).sendMessage(doctorCode, consultId, message).doOnNext(new Consumer<IMMessage>() {
            @Override
            public void accept(IMMessage i) throws Exception {
                // A new consult starts with consultId -1. The first reply's session id, e.g. "57",
                // becomes the consult id, so later broadcasts for 57 match.
                if(consultId <= 0){
                    consultId = Long.parseLong(i.getSessionId());
                }
                anchorDataId = i.getId();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected BroadcastReceiver createBroadcastReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The extra is expected to be a JSON string; a missing or malformed value ends in
                // the catch block and is only printed.
                String  message = intent.getStringExtra("message");
                Log.d("LocalImPresenter", ""+ message);
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    if(jsonObject.has("consultId")){
                        long ids = jsonObject.getLong("consultId");
                        // A fetch starts only for broadcasts about this consult, and only when no
                        // other fetch is in progress.
                        if(ids==consultId && !getPartMessageing){
                            new LocalConsultManager(mContext).getPartMessageList(consultId, anchorDataId)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<IMMessage>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            // onSubscribe runs during subscribe() on the
                                            // receiver's thread, so the flag is already raised
                                            // when the next broadcast is handled.
                                            getPartMessageing = true;
                                        }
                                        @Override public void onNext(IMMessage value) {
                                            // Each delivered message advances the anchor, so the
                                            // next fetch is requested relative to it.
                                            anchorDataId = value.getId();
                                            if (mOnReceiveMessageListener != null)
                                                mOnReceiveMessageListener.onReceiveMessage(value);
                                        }
                                        @Override public void onError(Throwable e) {
                                            // The flag is cleared on both error and completion so
                                            // that later broadcasts can fetch again.
                                            getPartMessageing = false;
                                        }
                                        @Override public void onComplete() {
                                            getPartMessageing = false;
                                        }
                                    });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }
}

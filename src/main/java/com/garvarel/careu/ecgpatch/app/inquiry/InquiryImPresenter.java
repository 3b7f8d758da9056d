/*
 * Supplies an inquiry chat's data for one problem id: the message history, sending, and a live
 * feed of pushed messages. getMessageList and sendMessage go through InquiryManager on the io
 * scheduler and deliver on the main thread; the history call also records the last message id as
 * anchorDataId. receiverMessage subscribes to MessageCenter and handles only messages whose action
 * URI carries this problemId. It parses their extend JSON, updates the remaining count and hands
 * the converted IMMessages to the listener. onDestroy clears the listener, cancels pending HTTP
 * calls and disposes the subscription.
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.garvarel.android.common.util.ListUtils;
import com.garvarel.android.common.util.service.CloudOneShotObserver;
import com.garvarel.careu.ecgpatch.app.im.BaseImPresenter;
import com.garvarel.careu.ecgpatch.data.Convert;
import com.garvarel.careu.ecgpatch.data.dto.im.IMMessage;
import com.garvarel.careu.ecgpatch.data.dto.im.MessageListContainer;
import com.garvarel.careu.ecgpatch.data.im.InquiryManager;
import com.garvarel.careu.ecgpatch.dto.SpringRainMessageContent;
import com.garvarel.careu.ecgpatch.push.MessageCenter;
import com.garvarel.careu.ecgpatch.push.dto.Message;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

public class InquiryImPresenter extends BaseImPresenter {

    private String problemId;
    /**
     * Id of the last message in the loaded history; it stays -1 until a non-empty list arrives.
     */
    private long anchorDataId = -1;
    private Disposable mMessageDisposable;
    /**
     * Remaining interaction count, -1 while unknown. The activity sets it from the history extra,
     * and pushed messages that carry a value other than -1 update it.
     */
    private int leftInteractions = -1;

    public InquiryImPresenter(Context context, String problemId) {
        super(context,problemId);
        this.problemId = problemId;
    }

    public Observable<MessageListContainer> getMessageList()
    {
        final InquiryImPresenter presenter = this;
        return new InquiryManager(mContext).getMessageList(problemId)
                .doOnNext(new Consumer<MessageListContainer>() {
                    @Override
                    public void accept(MessageListContainer messageListContainer) throws Exception {
                        // doOnNext runs before the main-thread hop, so anchorDataId is set before
                        // the subscriber receives the list.
                        if (!ListUtils.isEmpty(messageListContainer.getMessages()))
                            presenter.anchorDataId = messageListContainer.getMessages().get(messageListContainer.getMessages().size() - 1).getId();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected Observable<IMMessage> sendMessage(IMMessage imMessage) {
        return new InquiryManager(mContext).sendMessage(this.problemId, imMessage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public int getLeftInteractions() {
        return leftInteractions;
    }

    public void setLeftInteractions(int leftInteractions) {
        this.leftInteractions = leftInteractions;
    }

    @Override
    public void receiverMessage(OnReceiveMessageListener mOnReceiveMessageListener)
    {
        this.mOnReceiveMessageListener=mOnReceiveMessageListener;
        final InquiryImPresenter presenter = this;
        // The predicate returns true for messages whose problemId query parameter differs from
        // this one. The consumer repeats that check and returns early for such messages, so only
        // this problem's messages go on to parsing.
        mMessageDisposable = MessageCenter.getInstance().subscribeMessageWithInterceptor(2, new Predicate<Message>() {
            @Override
            public boolean test(Message message) throws Exception
            {
                return !TextUtils.equals(Uri.parse(message.getAction()).getQueryParameter("problemId"),problemId);
            }
        }, new Consumer<Message>() {
            @Override
            public void accept(Message message) throws Exception
            {
                if (!TextUtils.equals(Uri.parse(message.getAction()).getQueryParameter("problemId"), problemId))
                    return;
                // Parse failures are caught and printed, leaving p null, so a malformed extend
                // payload is dropped without ending the subscription.
                SpringRainMessageContent p = null;
                try
                {
                    p = new Gson().fromJson(message.getExtend(), SpringRainMessageContent.class);

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                if (p != null)
                {
                    final SpringRainMessageContent finalP = p;
                    // A push value of -1 means no count, so the stored count is kept; for example,
                    // a push with 3 sets it to 3, and a later push with -1 leaves it at 3.
                    if(p.getLeftInteractions()!=-1)
                        presenter.leftInteractions=p.getLeftInteractions();
                    // Conversion runs on io and the listener is called on the main thread, where
                    // the activity updates its views.
                    Observable.create(new ObservableOnSubscribe<IMMessage>() {
                        @Override
                        public void subscribe(ObservableEmitter<IMMessage> emitter) throws Exception
                        {
                            emitter.onNext(Convert.convertFromApi(presenter.mContext, finalP));
                            emitter.onComplete();
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CloudOneShotObserver<IMMessage>(new Consumer<IMMessage>() {
                                @Override
                                public void accept(IMMessage iMMessage) throws Exception {
                                    // The null check covers a push result that arrives after
                                    // onDestroy has cleared the listener.
                                    if (presenter.mOnReceiveMessageListener != null)
                                    {
                                        presenter.mOnReceiveMessageListener.onReceiveMessage(iMMessage);
                                    }
                                }
                            }));
                }

            }
        });

    }
    @Override
    public void onDestroy()
    {
        mOnReceiveMessageListener=null;
        // Cancels all calls queued or running on mOkHttpClient's dispatcher.
        mOkHttpClient.dispatcher().cancelAll();
        if(mMessageDisposable!=null)
            mMessageDisposable.dispose();
    }

    @Override
    protected BroadcastReceiver createBroadcastReceiver() {
        return null;
    }
}

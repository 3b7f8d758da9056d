/*
 * Delivers pushed messages to type-filtered subscribers through one hot RxJava stream. The
 * constructor publishes and connects that stream, and the connect call is what stores the emitter
 * used by pushMessage. Subscribers receive only messages pushed after they subscribe. Interceptors
 * registered by one subscriber can veto messages for every plain subscriber.
 */
package com.garvarel.careu.ecgpatch.push;

import com.garvarel.careu.ecgpatch.push.dto.Message;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.observables.ConnectableObservable;

import java.util.ArrayList;
import java.util.List;

public class MessageCenter {
    /**
     * Created eagerly with the class, so the stream is already connected before any subscriber or
     * pushMessage call.
     */
    private static final MessageCenter instance = new MessageCenter();

    public static MessageCenter getInstance() {
        return instance;
    }

    private MessageCenter() {
        messageObservable = Observable.<Message>create(emitter -> messageEmitter = emitter)
                .publish();
        // connect runs the create lambda, so messageEmitter is set here. Messages pushed while
        // nobody is subscribed are dropped.
        messageObservable.connect();
    }

    private final List<Predicate<Message>> interceptors = new ArrayList<>();

    /**
     * 订阅消息
     *
     * @param messageType 消息类型
     * @param onNext      onNext
     * @return disposable
     */
    @SuppressWarnings("UnusedReturnValue")
    public Disposable subscribeMessage(int messageType, Consumer<Message> onNext) {
        // The type filter runs first, then every registered interceptor. The first one returning
        // false drops the message, and an empty list passes all. An interceptor that throws ends
        // this subscription with an error.
        return messageObservable
                .filter(it -> it.getType() == messageType)
                .filter(it -> {
                    for (Predicate<Message> interceptor : interceptors) {
                        if (!interceptor.test(it)) return false;
                    }
                    return true;
                })
                .subscribe(onNext);
    }

    /**
     * 订阅消息并为该消息添加拦截器
     *
     * @param messageType 消息类型
     * @param interceptor 拦截器
     * @param onNext      onNext
     * @return disposable
     */
    @SuppressWarnings("UnusedReturnValue")
    public Disposable subscribeMessageWithInterceptor(int messageType, Predicate<Message> interceptor, Consumer<Message> onNext) {
        // The interceptor joins the shared list and stays there until the returned Disposable is
        // disposed. The subscriber created here is filtered only by type, not by interceptors.
        interceptors.add(interceptor);
        return messageObservable
                .filter(it -> it.getType() == messageType)
                .doOnDispose(() -> interceptors.remove(interceptor))
                .subscribe(onNext);
    }

    private ObservableEmitter<Message> messageEmitter;
    private final ConnectableObservable<Message> messageObservable;

    /**
     * Package-private, so only code in this package can feed the stream.
     */
    void pushMessage(Message message) {
        messageEmitter.onNext(message);
    }
}

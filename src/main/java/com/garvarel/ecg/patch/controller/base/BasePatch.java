package com.garvarel.ecg.patch.controller.base;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Holds a state and tells its observers each change; destroy releases them.
 */
public class BasePatch<S> {

    protected S state;

    private final Subject<S> states = PublishSubject.<S>create().toSerialized();

    public BasePatch(S state) {
        this.state = state;
    }

    public S getState() {
        return state;
    }

    protected void setState(S state) {
        this.state = state;
        states.onNext(state);
    }

    /**
     * Observers get the changes made after they subscribe.
     */
    public Disposable subscribeState(Consumer<? super S> observer) {
        return states.subscribe(observer);
    }

    public void destroy() {
        states.onComplete();
    }
}

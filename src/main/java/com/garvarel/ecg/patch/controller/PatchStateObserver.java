/*
 * Lets a one-method state listener serve as an RxJava Consumer: accept forwards each state to
 * onStateChanged.
 */
package com.garvarel.ecg.patch.controller;

import io.reactivex.functions.Consumer;

public interface PatchStateObserver<S> extends Consumer<S> {
    @Override
    default void accept(S s) throws Exception {
        onStateChanged(s);
    }

    void onStateChanged(S value);
}

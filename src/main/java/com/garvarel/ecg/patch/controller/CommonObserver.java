/*
 * Turns an RxJava Observer into three callbacks. Each item goes to onNotify, completion goes to
 * onSuccess, and any error goes to onFailed, which also receives the error cast to
 * EcgPatchException when it is one and null otherwise.
 */
package com.garvarel.ecg.patch.controller;

import com.garvarel.ecg.patch.controller.error.EcgPatchException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class CommonObserver<T> implements Observer<T> {
    /**
     * The Disposable is ignored, so a subclass cannot cancel the subscription through this
     * observer.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T value) {
        onNotify(value);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof EcgPatchException) {
            onFailed((EcgPatchException) e, e);
        } else {
            onFailed(null, e);
        }
    }

    @Override
    public void onComplete() {
        onSuccess();
    }

    /**
     * 执行成功
     */
    public abstract void onSuccess();

    /**
     * 执行失败
     *
     * @param e 贴片异常，非贴片异常时为 null
     * @param t 原始异常
     */
    public abstract void onFailed(EcgPatchException e, Throwable t);

    /**
     * 多次通知
     */
    public void onNotify(T value) {

    }
}

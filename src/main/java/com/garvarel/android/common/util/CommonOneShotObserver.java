package com.garvarel.android.common.util;

import android.util.Log;

import com.garvarel.android.common.util.error.CommonException;
import com.garvarel.android.common.util.error.ErrorMessage;

import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Takes the first value of a stream and then lets it go: the first onNext goes to onSuccess and
 * the subscription is disposed, so a scan stops at the first device and a request answers once.
 * An observer whose onNext calls onSuccess itself gets every value. A stream that ends without a
 * value answers onSuccess with null, so a request whose answer is empty still reaches its success
 * callback. Errors become an
 * {@link ErrorMessage} for onFailed. Without its own callbacks it hands both on to the observer it
 * was given.
 */
public class CommonOneShotObserver<T> implements Observer<T>, SingleObserver<T>, MaybeObserver<T>{

    private static final String TAG = "CommonOneShotObserver";

    /** Error code of a failure that carries no ErrorMessage of its own. */
    public static final String UNKNOWN_ERROR = "00-00";

    /** The failure callback in the form the screens write it. */
    public interface OnError extends Consumer<ErrorMessage>{

        void onError(ErrorMessage errorMessage);

        @Override
        default void accept(ErrorMessage errorMessage){
            onError(errorMessage);
        }
    }

    private Consumer<? super T> onSuccess;

    private Consumer<ErrorMessage> onFailed;

    private CommonOneShotObserver observer;

    private Disposable disposable;

    private boolean done;


    public CommonOneShotObserver(){
    }

    public CommonOneShotObserver(Consumer<? super T> onSuccess){
        this(onSuccess, null, null);
    }

    public CommonOneShotObserver(Consumer<? super T> onSuccess, Consumer<ErrorMessage> onFailed){
        this(onSuccess, onFailed, null);
    }

    public CommonOneShotObserver(CommonOneShotObserver observer){
        this(null, null, observer);
    }

    public CommonOneShotObserver(Consumer<? super T> onSuccess, CommonOneShotObserver observer){
        this(onSuccess, null, observer);
    }

    public CommonOneShotObserver(Consumer<? super T> onSuccess, Consumer<ErrorMessage> onFailed, CommonOneShotObserver observer){
        this.onSuccess = onSuccess;
        this.onFailed = onFailed;
        this.observer = observer;
    }


    @Override
    public void onSubscribe(Disposable d){
        disposable = d;
    }

    @Override
    public void onNext(T t){
        if (done){
            return;
        }
        done = true;
        dispose();
        onSuccess(t);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(T t){
        try{
            if (onSuccess != null){
                onSuccess.accept(t);
            } else if (observer != null){
                observer.onSuccess(t);
            }
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onError(Throwable e){
        if (e instanceof CommonException){
            onFailed(((CommonException) e).getErrorMessage());
        } else {
            onFailed(new ErrorMessage(UNKNOWN_ERROR, String.valueOf(e.getMessage()), e));
        }
    }

    @Override
    public void onComplete(){
        if (done){
            return;
        }
        done = true;
        onSuccess(null);
    }

    public void onFailed(ErrorMessage errorMessage){
        if (done){
            return;
        }
        done = true;
        dispose();
        try{
            if (onFailed != null){
                onFailed.accept(errorMessage);
            } else if (observer != null){
                observer.onFailed(errorMessage);
            } else {
                Log.w(TAG, "failed: " + errorMessage);
            }
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public void dispose(){
        if (disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }
}

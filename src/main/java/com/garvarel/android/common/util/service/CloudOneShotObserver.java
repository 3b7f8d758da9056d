/*
 * Adapts the shared one-shot observer to cloud calls by turning transport and parsing failures
 * into the module's ErrorMessage values. Connection and host failures, timeouts, HTTP status
 * classes and malformed JSON each map to a CloudErrorInfo entry that is passed to onFailed. A
 * CommonException thrown by ResultMapper with the logout code also sends a local logout broadcast.
 * Other errors fall through to the parent class's handling. The nested interfaces let callers
 * write success and failure handlers as plain methods that still work as RxJava Consumers.
 */
package com.garvarel.android.common.util.service;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.android.common.util.error.CommonException;
import com.garvarel.android.common.util.error.ErrorMessage;
import com.google.gson.JsonSyntaxException;

import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class CloudOneShotObserver<T> extends CommonOneShotObserver<T>{

    /** The success callback in the form the screens write it. */
    public interface OnObsNext<T> extends Consumer<T>{

        void onHandlerNext(T t);

        /**
         * Bridges the RxJava Consumer call to the callback method, so an implementation only has
         * to write onHandlerNext.
         */
        @Override
        default void accept(T t){
            onHandlerNext(t);
        }
    }

    /** The failure callback in the form the screens write it. */
    public interface OnObsError extends Consumer<ErrorMessage>{

        void onHandlerError(ErrorMessage errorMessage);

        @Override
        default void accept(ErrorMessage errorMessage){
            onHandlerError(errorMessage);
        }
    }

    /**
     * These constructors only pass their callbacks on to CommonOneShotObserver, which decides how
     * they are used.
     */
    public CloudOneShotObserver(){
    }

    public CloudOneShotObserver(Consumer<? super T> onSuccess){
        super(onSuccess);
    }

    public CloudOneShotObserver(Consumer<? super T> onSuccess, Consumer<ErrorMessage> onFailed){
        super(onSuccess, onFailed);
    }



    public CloudOneShotObserver(CommonOneShotObserver observer){
        super(observer);
    }

    public CloudOneShotObserver(Consumer<? super T> onSuccess, CommonOneShotObserver observer){
        super(onSuccess, observer);
    }

    public CloudOneShotObserver(Consumer<? super T> onSuccess, Consumer<ErrorMessage> onFailed, CommonOneShotObserver observer){
        super(onSuccess, onFailed, observer);
    }

    @Override
    public void onError(Throwable e){
        // Both exceptions mean the host could not be reached, so both report the same network
        // error.
        if (e instanceof ConnectException || e instanceof UnknownHostException){
            onFailed(CloudErrorInfo.Network.getErrorMessage());
        } else if (e instanceof SocketTimeoutException) {
            onFailed(CloudErrorInfo.NetworkTimeOut.getErrorMessage());
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Status codes of 500 and above map to a server error. For example, 503 gives
            // ServerError, and 404 gives Params in the next branch.
            if (httpException.code() >= 500){
                onFailed(CloudErrorInfo.ServerError.getErrorMessage());
            }else if (httpException.code() >= 400 && httpException.code() < 500){
                onFailed(CloudErrorInfo.Params.getErrorMessage());
            }else {
                // Statuses below 400 reach this branch, for example 304, and the error keeps the
                // numeric code and the HTTP message text.
                onFailed(CloudErrorInfo.HttpError.getErrorMessage(String.valueOf(httpException.code()), httpException.message()));
            }
        } else if (e instanceof JsonSyntaxException) {
            // This means the response body could not be parsed into the expected type.
            onFailed(CloudErrorInfo.JsonError.getErrorMessage());
        }else {
            if(e instanceof CommonException){
                CommonException exception = (CommonException) e;
                /**
                 * 收到该错误码时，发送登出广播
                 */
                if("02-01-00-00-000009".equals(exception.getErrorMessage().getErrorCode())){
                    // The broadcast needs ContextProvider.context to be set, meaning the provider
                    // must already have been created.
                    Intent intent = new Intent("com.garvarel.careu.ecgpatch.logout");
                    LocalBroadcastManager.getInstance(ContextProvider.context).sendBroadcast(intent);
                    // The caller still receives the failure after the broadcast.
                    onFailed(exception.getErrorMessage());
                }else {
                    // Other business errors are left to CommonOneShotObserver's default handling.
                    super.onError(e);
                }
            }else {
                super.onError(e);
            }
        }
    }

}

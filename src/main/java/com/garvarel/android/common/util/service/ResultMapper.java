/*
 * Unwraps a RespCommon envelope inside an RxJava chain. A failed response becomes a thrown
 * CommonException that carries its code and description. A success with a null result becomes an
 * empty Observable. Any other success emits the result once.
 */
package com.garvarel.android.common.util.service;

import com.garvarel.android.common.util.error.CommonException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ResultMapper<T> implements Function<RespCommon<T>, Observable<T>>{

    @Override
    public Observable<T> apply(RespCommon<T> respCommon) throws Exception{
        if (!respCommon.isSuccess()){
            // Throwing here routes the failure to the subscriber's onError, where
            // CloudOneShotObserver checks the code for the logout case.
            throw new CommonException(CloudErrorInfo.Bz.getErrorMessage(respCommon.getErrorCode(), respCommon.getErrorDesc()));
        }else if (respCommon.getResult() == null){
            // Observable.just does not accept null in RxJava 2, so a missing result completes
            // without emitting anything.
            return Observable.empty();
        }
        return Observable.just(respCommon.getResult());
    }
}

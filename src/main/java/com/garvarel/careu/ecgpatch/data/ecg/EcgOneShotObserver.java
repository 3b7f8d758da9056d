/*
 * Observer used by the ECG controller. Its error path turns patch exceptions into ErrorMessage
 * values that carry the patch's numeric code as a string, and leaves every other error to the base
 * class.
 */
package com.garvarel.careu.ecgpatch.data.ecg;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.android.common.util.error.ErrorMessage;
import com.garvarel.ecg.patch.controller.error.EcgPatchException;

import io.reactivex.functions.Consumer;

public class EcgOneShotObserver<T> extends CommonOneShotObserver<T>{


    public EcgOneShotObserver() {
        super();
    }

    public EcgOneShotObserver(CommonOneShotObserver<T> observer) {
        super(observer);
    }

    public EcgOneShotObserver(Consumer<? super T> onSuccess) {
        super(onSuccess);
    }

    public EcgOneShotObserver(Consumer<? super T> onSuccess, CommonOneShotObserver<T> observer) {
        super(onSuccess, observer);
    }

    public EcgOneShotObserver(Consumer<? super T> onSuccess, Consumer<ErrorMessage> onError) {
        super(onSuccess, onError);
    }

    public EcgOneShotObserver(Consumer<? super T> onSuccess, Consumer<ErrorMessage> onError, CommonOneShotObserver<T> observer) {
        super(onSuccess, onError, observer);
    }

    /**
     * A patch exception goes to onFailed with the Throwable kept as the third argument, instead of
     * through the base onError handling. For example, an exception with code 5 yields error code
     * "5".
     */
    @Override
    public void onError(Throwable e) {
        if (e instanceof EcgPatchException) {
            EcgPatchException exception = ((EcgPatchException) e);
            onFailed(new ErrorMessage(String
                    .valueOf(exception.getErrorCode()), exception.getErrorMsg(), e));
        } else {
            super.onError(e);
        }
    }
}

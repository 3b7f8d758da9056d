/*
 * Contract for starting a measurement, with success or failure reported through a callback.
 */
package com.garvarel.careu.ecgpatch.app.measure;

public interface IWorkController {

    interface StartCallback {
        void onSuccess();

        void onFailed();
    }

    void startWork(StartCallback callback);

}

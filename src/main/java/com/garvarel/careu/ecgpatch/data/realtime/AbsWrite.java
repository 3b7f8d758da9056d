/*
 * Base for realtime writers that hand device data to one background thread per instance, where the
 * subclass's writeResponse stores it, with mAppDatabase at hand. The constructor subscribes to a
 * stream whose emitter write feeds, so items are handled one at a time in arrival order while
 * write itself returns at once. WriteFactory chooses the first writer whose flag equals the data
 * id.
 */
package com.garvarel.careu.ecgpatch.data.realtime;

import android.support.annotation.NonNull;
import android.util.Log;

import com.garvarel.android.common.util.service.ContextProvider;
import com.garvarel.careu.ecgpatch.storage.AppDatabase;
import com.garvarel.ecg.patch.controller.data.BaseData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public abstract class AbsWrite<T extends BaseData> {
    public AbsWrite(int data_flag) {
        this.data_flag = data_flag;
        // Subscribing here runs the create callback at once, so mEmitter is set before the
        // constructor returns; thread is already initialised because field initialisers run before
        // the constructor body.
        Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<T> e) throws Exception {
                mEmitter = e;
            }
        }).observeOn(Schedulers.from(thread)).subscribe(data -> {
            // Exceptions from writeResponse are caught and logged so one failed write neither ends
            // the stream nor stops later writes.
            try {
                writeResponse(data);
            } catch (Exception ex) {
                Log.d("Ecg-Write", "error.getMessage():" + ex.getMessage());
            }
        }, e -> {
            Log.d("Ecg-Write", "error.getMessage():" + e.getMessage());
        });

        mAppDatabase = AppDatabase.getInstance(ContextProvider.context);
    }

    private ObservableEmitter<T> mEmitter;
    protected final AppDatabase mAppDatabase;
    protected int data_flag;

    private final Executor thread = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(@NonNull Runnable r) {
            Thread t = new Thread(r, AbsWrite.this.getClass().getName() + "-writeThread");
            return t;
        }
    });

    /**
     * Exact equality, unlike AbsUpload's bit mask.
     */
    boolean matchClass(BaseData data) {
        return data_flag == data.getDataId();
    }

    void write(T data) {
        // Data is dropped silently when no emitter is set or it has been disposed.
        if (mEmitter != null && !mEmitter.isDisposed()) {
            mEmitter.onNext(data);
        }
    }

    protected abstract void writeResponse(T data);

}

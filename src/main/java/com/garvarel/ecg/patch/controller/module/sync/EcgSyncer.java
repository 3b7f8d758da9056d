/*
 * Pulls a run of numbered ECG files from the device one after another, each through a new
 * WaveDataSyncer, and hands every written file to the observer. sync defers the work until
 * subscription and keeps the emitter, which finish and error handling need. Each inner syncer
 * emits one item and completes. An item with a negative number or an empty name marks the end;
 * otherwise completion advances no and starts the next file until endNo is reached.
 */
package com.garvarel.ecg.patch.controller.module.sync;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.garvarel.ecg.patch.controller.FilterParams;
import com.garvarel.ecg.patch.controller.base.EcgPatchDev;
import com.garvarel.ecg.patch.controller.data.query.QueryEcgData;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EcgSyncer implements ISyncer {

    private Context context;
    private long ecgId;
    private int no;
    private int endNo;
    private EcgPatchDev dev;
    private Observer<QueryEcgData> observer;
    private int sample;
    private FilterParams filter;

    public EcgSyncer(Context context, long ecgId, int no, int count, int sample, FilterParams filter, EcgPatchDev dev, Observer<QueryEcgData> observer) {
        this.context = context;
        this.ecgId = ecgId;
        this.no = no;
        // endNo is exclusive: no 3 with count 2 gives 5, so files 3 and 4 are fetched; an endNo of
        // zero or less sets no limit, leaving the end marker to stop the run.
        this.endNo = this.no + count;
        this.sample = sample;
        this.dev = dev;
        this.filter = filter;
        this.observer = observer;
    }


    private Disposable disposable;
    private Emitter<QueryEcgData> emitter;
    /**
     * Set once the end is signalled, so the inner syncer's completion after its end marker starts
     * no further file.
     */
    private boolean finished;

    @Override
    public Observable<QueryEcgData> sync() {
        EcgSyncer self = this;
        Observable<QueryEcgData>retObser =Observable.create(emitter -> {
            self.emitter = emitter;
            self.syncImpl();
        });
        return retObser;
    }

    @Override
    public void dispose() {
        if(null!=disposable){
            disposable.dispose();
        }
        if(syncer!=null)
            syncer.dispose();
    }

    private WaveDataSyncer syncer;
    public void syncImpl(){
        // Disposing the previous inner syncer releases its stream subscription and closes its
        // writer before the next file starts.
        if(syncer!=null)
            syncer.dispose();
        syncer = new WaveDataSyncer<QueryEcgData>(context, ecgId, no,sample,filter, dev);
        syncer.sync().subscribe(new Observer<QueryEcgData>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Only the latest inner subscription is kept, and dispose cancels that one.
                disposable = d;
            }

            @Override
            public void onNext(QueryEcgData item) {
                Log.e("","On complete one ecg file ..."+item.getNo()+" : "+ item.getFileName());
                if (item.getNo() < 0||TextUtils.isEmpty(item.getFileName())){
                    finish();
                }else {
                    observer.onNext(item);
                }
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
                // Errors reach both the observer and the subscriber of sync's observable.
                emitter.onError(e);
            }

            @Override
            public void onComplete() {
                if (!finished) {
                    processNext();
                }
            }
        });

    }

    private void finish() {
        finished = true;
        observer.onComplete();
        emitter.onComplete();
    }
    private void processNext(){
        no++;
        if (endNo > 0 && no >= endNo) {
            finish();
        } else {
            syncImpl();
        }
    }

}

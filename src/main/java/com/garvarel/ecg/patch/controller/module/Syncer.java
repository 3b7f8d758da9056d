/*
 * Queues sync jobs for one collection and runs them one after another. The sync methods only
 * append a CommonSyncer or an EcgSyncer to the list. apply sends command 23 with the zero-padded
 * id and a frequency digit, queries the collection info, stores it and then starts the chain.
 * syncObserver keeps the chain's Disposable and calls dispose when the chain completes or fails.
 * Jobs must be added before apply, because run only reads the list once the collection info
 * arrives.
 */
package com.garvarel.ecg.patch.controller.module;

import com.garvarel.ecg.patch.controller.CommonObserver;
import com.garvarel.ecg.patch.controller.EcgPatch;
import com.garvarel.ecg.patch.controller.FilterParams;
import com.garvarel.ecg.patch.controller.base.EcgPatchDev;
import com.garvarel.ecg.patch.controller.base.impl.EcgPatchImpl;
import com.garvarel.ecg.patch.controller.data.CollectionInfo;
import com.garvarel.ecg.patch.controller.data.QueryGSensorData;
import com.garvarel.ecg.patch.controller.data.QueryHrData;
import com.garvarel.ecg.patch.controller.data.QueryTemperatureData;
import com.garvarel.ecg.patch.controller.data.query.QueryArrhythmiaData;
import com.garvarel.ecg.patch.controller.data.query.QueryEcgData;
import com.garvarel.ecg.patch.controller.data.query.QueryHrvData;
import com.garvarel.ecg.patch.controller.data.query.QuerySleepData;
import com.garvarel.ecg.patch.controller.module.sync.CommonSyncer;
import com.garvarel.ecg.patch.controller.module.sync.EcgSyncer;
import com.garvarel.ecg.patch.controller.module.sync.ISyncer;
import com.garvarel.ecg.patch.controller.protocol.Command;
import com.garvarel.ecg.patch.controller.protocol.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class Syncer {

    private long id;
    private EcgPatchDev dev;
    private EcgPatchImpl impl;
    private EcgPatch patch;
    private CollectionInfo info;

    private Disposable disposable;
    private List<ISyncer> syncers = new ArrayList<>();

    /**
     * Items are ignored here because each job reports its data to its own observer. This observer
     * only tracks the Disposable and cleanup.
     */
    private Observer syncObserver = new Observer() {
        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(Object baseSyncData) {
        }

        @Override
        public void onError(Throwable e) {
            dispose();
        }

        @Override
        public void onComplete() {
            dispose();
        }
    };

    public Syncer(long id, EcgPatch patch, EcgPatchDev dev, EcgPatchImpl impl) {
        this.id = id;
        this.dev = dev;
        this.impl = impl;
        this.patch = patch;
    }

    public Syncer syncHr(int startTimestamp, CommonObserver<QueryHrData> observer) {
        syncers.add(new CommonSyncer("240", startTimestamp, 1000, dev, observer));
        return this;
    }

    public Syncer syncTemperature(int startTimestamp, CommonObserver<QueryTemperatureData> observer) {
        syncers.add(new CommonSyncer("241", startTimestamp, 1000, dev, observer));
        return this;
    }

    public Syncer syncGSensor(int startTimestamp, CommonObserver<QueryGSensorData> observer) {
        syncers.add(new CommonSyncer("242", startTimestamp, 1000, dev, observer));
        return this;
    }

    public Syncer syncArrhythmia(CommonObserver<QueryArrhythmiaData> observer) {
        // Unlike the other jobs, this one passes -1 for both the start timestamp and the count
        // argument.
        syncers.add(new CommonSyncer("63", -1, -1, dev, observer));
        return this;
    }

    public Syncer syncHrv(int startTimestamp, CommonObserver<QueryHrvData> observer) {
        syncers.add(new CommonSyncer("24@", startTimestamp, 1000, dev, observer));
        return this;
    }

    public Syncer syncSleep(int startTimestamp, CommonObserver<QuerySleepData> observer) {
        syncers.add(new CommonSyncer("24A", startTimestamp, 1000, dev, observer));
        return this;
    }

    public Syncer syncWaveData(int frequency, int startTimestamp, int endTimestamp, FilterParams params, CommonObserver<QueryEcgData> observer) {
        syncers.add(new EcgSyncer(dev.getContext(), id, frequency, startTimestamp, endTimestamp, params, dev, observer));
        return this;
    }

    public Observable<CollectionInfo> apply() {

        // For example, id 123 at 250 Hz gives "00000001231"; any other sample frequency ends in
        // "0".
        String data = String.format("%010d", id) + (patch.getSampleFrequency() == 250 ? "1" : "0");
        return dev.sendCommand(new Command("23", data), BaseResponse.class)
                .flatMap(response -> impl.queryCollectionInfo())
                .map(resp -> {
                    info = resp;
                    // The chain starts inside map, on its own subscription, once the collection
                    // info arrives.
                    run();
                    return resp;
                });
    }

    /**
     * Cancels the running chain, disposes every queued job and empties the list, then returns the
     * command 12 request.
     */
    public Observable dispose() {

        if (disposable != null) {
            disposable.dispose();
        }

        for (ISyncer syncer : syncers) {
            syncer.dispose();
        }
        // After this, a later apply has nothing to run unless jobs are added again.
        syncers.clear();

        return dev.sendCommand(new Command("12"), BaseResponse.class);

    }

    private void run() {
        // With no jobs queued, nothing is subscribed and syncObserver is never used.
        if (syncers.size() < 1) return;

        Observable observable = null;

        // chain the syncers so that each one starts after the previous one
        for (int i = 0; i < syncers.size(); i++) {
            if (observable == null) observable = syncers.get(i).sync();
            else
                observable = observable.flatMap(new FlatMap(syncers.get(i)));
        }


        if (observable != null) observable.subscribe(syncObserver);

    }

    /**
     * Delays creating a job's sync Observable until the previous part of the chain emits.
     */
    private class FlatMap implements Function<Object, ObservableSource<Object>> {

        private ISyncer syncer;

        public FlatMap(ISyncer syncer) {
            this.syncer = syncer;
        }

        @Override
        public ObservableSource<Object> apply(Object o) throws Exception {
            return syncer.sync();
        }
    }
}

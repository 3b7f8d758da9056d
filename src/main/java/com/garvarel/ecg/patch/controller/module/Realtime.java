/*
 * Routes device responses to subscribers by flag. subscribe maps a flag to response ids, attaches
 * one filtered subscription per id to the device's common stream and adds the flag to dataFlag.
 * apply turns delivery on and asks the implementation to start streaming those flags. dispose
 * turns delivery off, disposes every subscription and asks the implementation to stop. Because the
 * enabled flag gates delivery, subscriptions made before apply receive nothing until apply runs.
 */
package com.garvarel.ecg.patch.controller.module;

import com.garvarel.ecg.patch.controller.base.EcgPatchDev;
import com.garvarel.ecg.patch.controller.base.impl.EcgPatchImpl;
import com.garvarel.ecg.patch.controller.data.BaseData;
import com.garvarel.ecg.patch.controller.data.EcgWaveCacheData;
import com.garvarel.ecg.patch.controller.data.EcgWaveData;
import com.garvarel.ecg.patch.controller.protocol.ReqRespMapper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.Map;

/**
 * realtime operation
 * <p>
 * supported operations:
 * subscribe,
 * apply,
 * dispose,
 */
public class Realtime {

    public static final int RT_DATA_WAVE = 0x01;

    EcgConvertor ecgConvertor;

    /**
     * The OR of every flag passed to subscribe. dispose does not clear it, so a later apply still
     * requests the earlier flags.
     */
    private short dataFlag;

    private Map<Integer, Disposable> mapDisposables = new HashMap<>();

    protected boolean enabled = false;

    private final EcgPatchDev dev;
    private final EcgPatchImpl impl;

    public Realtime(EcgPatchDev dev, EcgPatchImpl impl) {
        this.dev = dev;
        this.impl = impl;
    }


    public <T extends BaseData> Realtime subscribe(short flag, Consumer<T> observer) {

        for (byte id : ReqRespMapper.getResponseIdByFlag(flag)) {
            // id 10 carries ecg wave data, which is buffered before delivery
            if (id == 10) {
                ecgConvertor = new EcgConvertor();
            }
            // Subscribing again to an id disposes and replaces that id's earlier subscription, so
            // each id has at most one observer.
            Disposable previous = mapDisposables.get((int) id);
            if (previous != null) {
                previous.dispose();
            }
            mapDisposables.put((int) id, dev.commonObservable()
                    .filter(baseResponse -> enabled && id == baseResponse.getId() && baseResponse instanceof BaseData)
                    .filter(id == 10 ? ecgConvertor.filter : baseResponse -> true)
                    .map(id == 10 ? ecgConvertor.map : baseResponse -> (BaseData) baseResponse)
                    .subscribe(observer)
            );
        }
        // Recorded only after all of this flag's ids are subscribed.
        dataFlag |= flag;
        return this;
    }

    public Observable<Object> apply() {
        if (ecgConvertor != null) {
            // Drops any partly filled buffer so that the first wave packets after apply start a
            // fresh one.
            ecgConvertor.reset();
        }
        enabled = true;
        return impl.startRtData(dataFlag);
    }


    public Observable<Object> dispose() {
        enabled = false;
        for (Map.Entry<Integer, Disposable> entry : mapDisposables.entrySet()) {
            entry.getValue().dispose();
        }
        mapDisposables.clear();
        // Stops the same combined flag set that apply started.
        return impl.stopRtData(dataFlag);
    }

    public boolean isEnabled() {
        return enabled;
    }


    private static class EcgConvertor {

        EcgWaveCacheData ecgWaveCacheData;
        public Predicate filter;
        public Function map;

        public EcgConvertor() {

            init();
        }

        private void init() {
            filter = o -> {
                // A new 500-entry buffer is made when there is none or the previous one is full.
                // The packet passes the filter only when put returns true.
                if (ecgWaveCacheData == null || ecgWaveCacheData.isFull())
                    ecgWaveCacheData = new EcgWaveCacheData(500);
                return ecgWaveCacheData.put((EcgWaveData) o);
            };

            // Emits the shared buffer object itself, not a copy, and that object is replaced once
            // it is full.
            map = o -> ecgWaveCacheData;
        }

        public void reset() {
            ecgWaveCacheData = null;
        }

    }

}

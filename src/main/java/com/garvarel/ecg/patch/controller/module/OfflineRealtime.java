/*
 * A Realtime whose apply only turns delivery on and emits one placeholder object. It sends no
 * start request and does not reset the wave buffer.
 */
package com.garvarel.ecg.patch.controller.module;

import com.garvarel.ecg.patch.controller.base.EcgPatchDev;
import com.garvarel.ecg.patch.controller.base.impl.EcgPatchImpl;

import io.reactivex.Observable;

public class OfflineRealtime extends Realtime {


    public final static int RT_DATA_WAVE = 0x01;


    public OfflineRealtime(EcgPatchDev dev, EcgPatchImpl impl) {
        super(dev, impl);
    }

    @Override
    public Observable<Object> apply() {
        enabled = true;
        return Observable.just(new Object());
    }
}

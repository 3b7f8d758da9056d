/*
 * Extends the V37 commands with preview start (command 08) and preview stop (command 13).
 */
package com.garvarel.ecg.patch.controller.base.impl;

import com.garvarel.ecg.patch.controller.base.EcgPatchDev;
import com.garvarel.ecg.patch.controller.protocol.Command;
import com.garvarel.ecg.patch.controller.protocol.response.BaseResponse;

import io.reactivex.Observable;

public class EcgPatchV55Impl extends EcgPatchV37Impl {

    public EcgPatchV55Impl(EcgPatchDev dev) {
        super(dev);
    }

    /**
     * 开始预览
     */
    public Observable<BaseResponse> preview() {
        long currentTime = System.currentTimeMillis();
        // Current Unix time in whole seconds, zero-padded to ten digits; for example 123456789
        // becomes "0123456789".
        String sec = String.format("%010d", (currentTime / 1000));

        return dev.sendCommand(new Command("08", sec), BaseResponse.class);
    }

    /**
     * 结束预览
     */
    public Observable<BaseResponse> stopPreview() {
        // Takes no payload.
        return dev.sendCommand(new Command("13"), BaseResponse.class);
    }
}

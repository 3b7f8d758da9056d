/*
 * Shared device queries for patch controllers. Each init method sends one command through the
 * device, copies fields of the typed response into the shared DeviceInfo and passes the response
 * on unchanged. Nothing is sent until the returned Observable is subscribed. initFwState builds
 * the protocol implementation from the firmware version and the protocol version already held in
 * deviceInfo, so initBtState must emit before initFwState for that protocol version to come from
 * the device.
 */
package com.garvarel.ecg.patch.controller.impl;

import android.util.Log;

import com.garvarel.ecg.patch.controller.UserInfo;
import com.garvarel.ecg.patch.controller.base.BasePatch;
import com.garvarel.ecg.patch.controller.base.DeviceInfo;
import com.garvarel.ecg.patch.controller.base.EcgPatchDev;
import com.garvarel.ecg.patch.controller.base.impl.EcgPatchImpl;
import com.garvarel.ecg.patch.controller.protocol.Command;
import com.garvarel.ecg.patch.controller.protocol.response.DeviceStateResp;
import com.garvarel.ecg.patch.controller.protocol.response.FwStateResp;
import com.garvarel.ecg.patch.controller.protocol.response.UuidResp;
import com.garvarel.ecg.patch.controller.util.ImplFactory;
import com.google.gson.Gson;

import io.reactivex.Observable;

public class BasePatchImpl<S> extends BasePatch<S> {

    private static final String TAG = "Ecg";
    protected UserInfo info;
    protected EcgPatchImpl impl;
    protected EcgPatchDev dev;
    /**
     * Filled in step by step by the init methods and read by subclasses; one instance lives for
     * the whole controller.
     */
    protected DeviceInfo deviceInfo = new DeviceInfo();


    public BasePatchImpl(S s, UserInfo info, EcgPatchDev dev) {
        super(s);
        this.info = info;
        this.dev = dev;
    }


    /**
     * init bt communication state
     */
    protected Observable<DeviceStateResp> initBtState() {
        Log.d(TAG, "Init Bt State...");

        return dev.sendCommand(new Command("07"), DeviceStateResp.class)
                .map(resp -> {
                    // Only a charge value of exactly 1 counts as charging; any other value is
                    // stored as not charging.
                    deviceInfo.setCharging(resp.getCharge() == 1);
                    deviceInfo.setPower(resp.getPower());
                    deviceInfo.setProtocolVersion(resp.getVersion());
                    String json = new Gson().toJson(resp);
                    Log.e(TAG, "comState: " + json);
                    return resp;
                });
    }

    /**
     * init device state
     */
    protected Observable<FwStateResp> initFwState() {
        Log.d(TAG, "Init Fw State...");
        return dev.sendCommand(new Command("01"), FwStateResp.class)
                .map(resp -> {
                    deviceInfo.setDeviceState(resp.getState());
                    deviceInfo.setCollectTimestamp(resp.getTimestamp());

                    deviceInfo.setFirmwareVersion(resp.getVersion());
                    deviceInfo.setMode(resp.getMode());
                    String json = new Gson().toJson(resp);
                    Log.e(TAG, "fwState: " + json);

                    // The protocol version is read from deviceInfo rather than from this response,
                    // so it is only the device's value if initBtState ran earlier in the chain.
                    impl = ImplFactory.createImpl(resp.getVersion(), deviceInfo.getProtocolVersion(), dev);
                    return resp;
                });
    }

    /**
     * init uuid
     */
    protected Observable<UuidResp> initUuid() {
        Log.d(TAG, "Init uuid...");

        return dev.sendCommand(new Command("22"), UuidResp.class)
                .map(resp -> {
                    // Only the uuid is kept; the response is passed on for chaining.
                    deviceInfo.setDeviceId(resp.getUuid());
                    return resp;
                });
    }
}

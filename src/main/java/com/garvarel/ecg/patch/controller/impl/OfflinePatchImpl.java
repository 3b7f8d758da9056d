/*
 * Drives an offline patch through a state machine. init queries uuid, communication state and
 * firmware state in that order, rejects versions below 60 and maps the reported device state.
 * preview and stop start and end realtime streaming. beginLowPower writes the user id and a serial
 * to the device and then returns to Idle. Each operation checks the current state first and sets
 * an in-progress state at once, before any command is sent. When an operation's chain errors, it
 * restores the state it started from.
 */
package com.garvarel.ecg.patch.controller.impl;

import android.text.TextUtils;
import android.util.Log;

import com.garvarel.ecg.patch.controller.OfflinePatch;
import com.garvarel.ecg.patch.controller.UserInfo;
import com.garvarel.ecg.patch.controller.base.DeviceInfo;
import com.garvarel.ecg.patch.controller.base.EcgPatchDev;
import com.garvarel.ecg.patch.controller.base.impl.EcgPatchV55Impl;
import com.garvarel.ecg.patch.controller.error.EcgPatchError;
import com.garvarel.ecg.patch.controller.module.Realtime;
import com.garvarel.ecg.patch.controller.protocol.Command;
import com.garvarel.ecg.patch.controller.protocol.response.BaseResponse;
import com.garvarel.ecg.patch.controller.util.ImplFactory;

import io.reactivex.Observable;

public class OfflinePatchImpl extends BasePatchImpl<OfflinePatch.State> implements OfflinePatch {

    /**
     * Hides the inherited impl field, so every call in this class uses the object assigned in
     * init, not the one set by initFwState.
     */
    private EcgPatchV55Impl impl;
    private Realtime realtime;


    public OfflinePatchImpl(EcgPatchDev dev, UserInfo info) {
        super(OfflinePatch.State.Idle, info, dev);
    }


    @Override
    public Observable init() {
        // Set when init is called, not when the Observable is subscribed.
        setState(State.Ininting);
        // The order matters: initFwState reads the protocol version that initBtState stores.
        return super.initUuid()
                .flatMap(response -> super.initBtState())
                .flatMap(resp -> super.initFwState())
                .map(resp -> {

                    Log.d("OfflinePatchImpl", "Device info..." + (int) (deviceInfo.getFirmwareVersion()) + " : " + (int) (deviceInfo.getProtocolVersion()));
                    // Both versions must be at least 60. For example, firmware 65 with protocol 59
                    // ends the chain with the Unsupport error.
                    if (deviceInfo.getProtocolVersion() < 60 || deviceInfo.getFirmwareVersion() < 60)
                        throw EcgPatchError.Unsupport.getException();
                    else {
                        // The cast requires the factory to return an EcgPatchV55Impl for these
                        // versions; any other type throws ClassCastException inside the map.
                        impl = (EcgPatchV55Impl) ImplFactory.createImpl(deviceInfo.getFirmwareVersion(), deviceInfo.getProtocolVersion(), dev);
                        // Only device states 0, 1 and 2 are mapped; any other value leaves the
                        // state at Ininting.
                        switch (deviceInfo.getDeviceState()) {
                            case 0:
                                setState(State.Inited);
                                break;
                            case 1:
                                setState(State.OnlineCollecting);
                                break;
                            case 2:
                                setState(State.Deleting);
                                break;
                        }
                    }

                    return resp;
                });
    }

    @Override
    public Observable<Realtime> preview() {
        // A repeat call while previewing sends nothing and returns the existing Realtime.
        if (state == State.Previewing)
            return Observable.just(realtime);
        if (state != State.Inited) {
            return Observable.error(EcgPatchError.StateFailed.getException());
        }

        setState(State.StartPreview);

        return impl.preview()
                .map(response -> {
                    setState(State.Previewing);
                    initRealtime();
                    return realtime;
                })
                .doOnError(throwable -> setState(State.Inited));
    }

    private void initRealtime() {
        deviceInfo.getFirmwareVersion();
        realtime = new Realtime(dev, impl);
    }

    @Override
    public Observable stop() {
        if (state != State.Previewing && state != State.OnlineCollecting) {
            return Observable.error(EcgPatchError.StateFailed.getException());
        }
        // Remembered so that a failure restores Previewing or OnlineCollecting, whichever applied.
        State recType = state;
        setState(State.StopPreview);

        // Realtime is checked when the chain runs, so its streams are disposed before stopPreview
        // is sent. When no Realtime exists, the placeholder object passes straight through.
        return Observable.just(new Object())
                .flatMap(o -> {
                    if (realtime != null) return realtime.dispose();
                    return Observable.just(o);
                })
                .flatMap(o -> impl.stopPreview())
                .map(response -> {
                    setState(State.Inited);
                    return response;
                })
                .doOnError(throwable -> setState(recType));
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    @Override
    public Observable beginLowPower(long serial) {
        if (state != State.Inited
                && state != State.Previewing
                && state != State.OnlineCollecting) {
            return Observable.error(EcgPatchError.StateFailed.getException());
        }
        State recType = state;
        setState(State.BeginLowerPower);

        String userInfo = info.getId();
        // The id must be 1 to 18 characters, filling at most two 9-character fields. On rejection
        // the earlier state is restored before the error is returned.
        if (TextUtils.isEmpty(userInfo) || userInfo.length() > 18) {
            setState(recType);
            return Observable.error(EcgPatchError.ParamsInvalid.getException());
        }
        String[] userIds = getUserIds(userInfo);

        // Three commands run in sequence. 71 carries the first id field. 72 carries '1' followed
        // by the bytes of the second field. 73 carries the serial zero-padded to 10 digits; for
        // example, 42 becomes "0000000042".
        return dev.sendCommand(new Command("71", userIds[0]), BaseResponse.class)
                .flatMap(response -> {
                    // The second field is always padded to 9 characters, so for an ASCII id params
                    // is 10 bytes.
                    byte[] params = new byte[userIds[1].length() + 1];
                    params[0] = '1';
                    System.arraycopy(userIds[1].getBytes(), 0, params, 1, params.length - 1);
                    return dev.sendCommand(new Command("72", params), BaseResponse.class);
                })
                .flatMap(response -> {
                    String value = String.format("%010d", serial);
                    return dev.sendCommand(new Command("73", value), BaseResponse.class);
                })
                .map(response -> {
                    setState(State.Idle);
                    return response;
                })
                .doOnError(throwable -> setState(recType));
    }

    /**
     * Splits the id into two fields of exactly 9 characters, padded on the right with spaces. For
     * example, "ABC" gives "ABC" plus 6 spaces and a field of 9 spaces. "ABCDEFGHIJK" gives
     * "ABCDEFGHI" and "JK" plus 7 spaces.
     */
    private String[] getUserIds(String userInfo) {
        String userId1 = userInfo;
        String userId2 = "";

        if (userInfo.length() >= 9) {
            userId1 = userInfo.substring(0, 9);
        }

        if (userInfo.length() > 9) {
            userId2 = userInfo.substring(9);
        }

        if (userId1.length() < 9) {
            // The "%Ns" format with an empty argument yields N spaces; for example, a length of 3
            // pads with 6.
            userId1 += String.format("%" + (9 - userId1.length()) + "s", "");
        }

        if (userId2.length() < 9) {
            userId2 += String.format("%" + (9 - userId2.length()) + "s", "");
        }

        return new String[]{userId1, userId2};
    }
}

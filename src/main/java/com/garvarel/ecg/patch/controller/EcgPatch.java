/*
 * Drives a connected patch through its command protocol. Each operation sends a numbered Command
 * through the device and maps the reply into an Observable, and a State value tracks where the
 * patch is. init chains optional binding, uuid, user info, Bluetooth state and firmware state,
 * then maps the firmware's device state onto State. startCollection and stopCollection check State
 * before sending and move it through StartCollection and Collecting, or StopCollection and Inited,
 * so they need a successful init first. Realtime and Syncer are built on the same device and impl.
 */
package com.garvarel.ecg.patch.controller;

import android.util.Log;

import com.garvarel.ecg.patch.controller.base.DeviceInfo;
import com.garvarel.ecg.patch.controller.base.EcgPatchDev;
import com.garvarel.ecg.patch.controller.error.EcgPatchError;
import com.garvarel.ecg.patch.controller.impl.BasePatchImpl;
import com.garvarel.ecg.patch.controller.module.Realtime;
import com.garvarel.ecg.patch.controller.module.Syncer;
import com.garvarel.ecg.patch.controller.protocol.Command;
import com.garvarel.ecg.patch.controller.protocol.response.BaseResponse;
import com.garvarel.ecg.patch.controller.protocol.response.BindResponse;
import com.garvarel.ecg.patch.controller.protocol.response.UpperBoxResponse;
import com.garvarel.ecg.patch.controller.util.BindIdUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * <h1>连接成功后的7件套，分为两类</h1>
 * <p>
 * <h2>1.控制类</h2>
 * <ul>
 * <li>
 * {@link EcgPatch#setCollectionParams(com.garvarel.ecg.patch.controller.CollectionParams)}
 * 在开启采集前设置采集参数
 * </li>
 * <li>
 * {@link EcgPatch#startCollection()}, {@link EcgPatch#stopCollection()}
 * 开始/停止数据采集
 * </li>
 * <li> {@link EcgPatch#bind()}, {@link EcgPatch#unbind()}
 * 绑定/解绑用户
 * </li>
 * </ul>
 * <h2>实时类</h2>
 * <ul>
 * <li> {@link EcgPatch#getRealtime()}
 * 获取实时数据模块
 * </li>
 * <li> {@link EcgPatch#sync(long)}
 * 同步设备数据
 * </li>
 * </ul>
 */

public class EcgPatch extends BasePatchImpl<EcgPatch.State> {
    private static final String TAG = "Ecg";
    /**
     * Created on the first getRealtime call and reused after that.
     */
    private Realtime realtime = null;

    /**
     * Every patch starts in Idle.
     */
    public EcgPatch(EcgPatchDev dev, UserInfo userInfo) {
        super(State.Idle, userInfo, dev);
    }

    /**
     * 初始化
     * <ul>
     * <li>1. 绑定设备并获取uuid</li>
     * <li>2. 注入用户信息</li>
     * <li>3. 获取蓝牙状态</li>
     * </ul>
     */
    public Observable<Object> init() {
        return init(true, null);
    }

    /**
     * <p>
     * 初始化不绑定
     * <ul>
     * <li>1.获取uuid</li>
     * <li>2. 注入用户信息</li>
     * <li>3. 获取蓝牙状态</li>
     * </ul>
     * </p>
     */
    public Observable<Object> initNoBind() {
        return init(false, null);
    }

    /**
     * 初始化
     * <ul>
     * <li>1. 绑定设备（视needBind参数定）并获取uuid</li>
     * <li>2. 注入用户信息</li>
     * <li>3. 获取蓝牙状态</li>
     * </ul>
     *
     * @param needBind 是否需要绑定设备
     * @param observer 设备状态监听器
     */
    public Observable<Object> init(boolean needBind, PatchStateObserver<State> observer) {
        // 开始监听连接状态
        if (observer != null) {
            subscribeState(observer);
        }
        // The state is set when init is called, not when the result is subscribed. If any later
        // step errors, nothing here moves the state out of Ininting.
        setState(State.Ininting);
        // Without binding, a successful BindResponse is emitted directly so the same chain runs in
        // both cases.
        Observable observable = !needBind ? Observable.just(new BindResponse(true)) : bind();
        // Each step starts only after the previous one emits. An error at any step ends the chain
        // and reaches the subscriber's onError.
        return observable
                .flatMap((Function<BindResponse, ObservableSource>) response -> initUuid())
                .flatMap(uuidResp -> initUserInfo(info.getGender(), info.getHeight(), info.getWeight()))
                .flatMap(baseResponse -> initBtState())
                .flatMap(btState -> initFwState())
                .map(result -> {
                    Log.e(TAG, "Process fw state..." + deviceInfo.getDeviceState());
                    // Firmware state 1 maps to Collecting, 0 to Inited and 2 to Deleting. Any
                    // other value leaves the state at Ininting.
                    switch (deviceInfo.getDeviceState()) {
                        case 1:
                            setState(State.Collecting);
                            break;
                        case 0:
                            setState(State.Inited);
                            break;
                        case 2:
                            setState(State.Deleting);
                            break;
                    }
                    Log.e(TAG, "Process fw state end...");
                    return result;
                });
    }


    /**
     * 绑定操作。
     */
    public Observable<BindResponse> bind() {
        // Command "27" carries a bind id derived from the user id. A reply with success false is
        // turned into a BindFailed error by throwing inside map.
        return dev.sendCommand(new Command("27", BindIdUtil.getBindId(info.getId())), BindResponse.class)
                .map(new Function<BindResponse, BindResponse>() {
                    @Override
                    public BindResponse apply(BindResponse bindResponse) throws Exception {
                        Log.e(TAG, "Bind result: " + bindResponse.isSuccess());
                        if (!bindResponse.isSuccess()) {
                            throw EcgPatchError.BindFailed.getException();
                        }
                        return bindResponse;
                    }
                });
    }

    /**
     * 解绑操作。
     */
    public Observable<BindResponse> unbind() {
        // Command "28" with the same bind id. A failed unbind is also reported as BindFailed.
        return dev.sendCommand(new Command("28", BindIdUtil.getBindId(info.getId())), BindResponse.class)
                .map(bindResponse -> {
                    Log.e(TAG, "Unbind result: " + bindResponse.isSuccess());
                    if (!bindResponse.isSuccess()) {
                        throw EcgPatchError.BindFailed.getException();
                    }
                    return bindResponse;
                });
    }

    public Observable initUserInfo(int gender, int height, int weight) {
        Log.d(TAG, "Init User info...");
        // Fixed-width payload, for example gender 1, height 175, weight 68 gives "1175068". A
        // height or weight above 999 adds a digit and shifts the layout.
        String data = Integer.toString(gender)
                + String.format("%03d", height) + String.format("%03d", weight);
        return dev.sendCommand(new Command("14", data), BaseResponse.class);
    }

    /**
     * 获取采集的频率。
     */
    public int getSampleFrequency() {
        // Returns -1 until deviceInfo has been obtained.
        if (deviceInfo == null) {
            return -1;
        }
        // Firmware version 42 or later returns 250, and earlier firmware returns 500.
        return deviceInfo.getFirmwareVersion() >= 42 ? 250 : 500;
    }

    public Observable<Object> setCollectionParams(CollectionParams params) {
        // With no impl, subscribers get a StateFailed error instead of a command.
        if (impl == null) {
            return Observable.create((emitter) -> {
                emitter.onError(EcgPatchError.StateFailed.getException());
            });
        }
        return impl.setCollectionParams(params);
    }

    /**
     * 开始数据采集。
     */
    public Observable<Long> startCollection() {
        // Collection can only start from Inited, so it follows a successful init or
        // stopCollection.
        if (state != State.Inited) {
            return Observable.create((emitter) -> {
                emitter.onError(EcgPatchError.StateFailed.getException());
            });
        }
        // Set at call time. If the Observable is never subscribed, the state stays
        // StartCollection.
        setState(State.StartCollection);
        long timestamp = System.currentTimeMillis() / 1000L; // 当前时间戳
        // Zero-padded to ten digits, for example 123456789 becomes "0123456789".
        String data = String.format("%010d", timestamp); // 十位固定长度
        return dev.sendCommand(new Command("08", data), BaseResponse.class)
                .map(response -> {
                    // Device state 1 matches the value init maps to Collecting.
                    deviceInfo.setCollectTimestamp(timestamp);
                    deviceInfo.setDeviceState((byte) 1);
                    setState(State.Collecting);
                    return timestamp;
                });
    }

    /**
     * 停止数据采集。
     */
    public Observable<BaseResponse> stopCollection() {
        // Stopping is allowed while collection is still starting as well as while it is running.
        if (state != State.Collecting && state != State.StartCollection) {
            return Observable.create((emitter) -> {
                emitter.onError(EcgPatchError.StateFailed.getException());
            });
        }
        setState(State.StopCollection);
        return dev.sendCommand(new Command("13"), BaseResponse.class)
                .map(response -> {
                    // Returning to Inited lets startCollection run again.
                    setState(State.Inited);
                    return response;
                });
    }

    /**
     * 获取用户信息
     */
    public Observable<UpperBoxResponse> getUserInfo() {
        // Command "80" with the single byte '0' as data.
        return dev.sendCommand(new Command("80", new byte[]{'0'}), UpperBoxResponse.class);

    }

    /**
     * 获取实时数据模块
     */
    public Realtime getRealtime() {
        if (realtime == null) {
            // The module keeps the dev and impl seen on the first call.
            realtime = new Realtime(dev, impl);
        }
        return realtime;
    }

    /**
     * 获取设备信息。
     */
    public DeviceInfo getDeviceInfo() {
        // Null until init has loaded the device information.
        return deviceInfo;
    }

    /**
     * 同步设备端的数据。
     *
     * @param id 同步的id
     */
    public Syncer sync(long id) {
        Log.d(TAG, "同步id:" + id);
        // Each call builds a new Syncer, so syncers are not shared.
        return new Syncer(id, this, dev, impl);
    }

    public boolean isStreaming() {
        return false;
    }

    /**
     * The normal path is Idle → Ininting → Inited, then StartCollection → Collecting →
     * StopCollection → Inited. init can also land directly in Collecting or Deleting.
     */
    public enum State {
        /**
         * 初始化
         */
        Idle,
        /**
         * 初始化中
         */
        Ininting,
        /**
         * 已初始化
         */
        Inited,
        /**
         * 正在开始采集
         */
        StartCollection,
        /**
         * 采集中
         */
        Collecting,
        /**
         * 正在删除数据
         */
        Deleting,
        /**
         * 正在停止采集
         */
        StopCollection,
    }
}

/*
 * Singleton entry point that owns the Bluetooth adapter and scanner, tracks connection state, and
 * holds at most one current device with its lazily built online and offline patch objects.
 * init(Context) must run before get(), otherwise get returns null. Scanning is allowed only from
 * Idle or Disconnected. connect stops the scan, makes the given device current and, once
 * connected, emits the offline or online patch. A Disconnected state tears these down so the next
 * connect builds them again. Methods touching the device and patch fields synchronize on the
 * adapter.
 */
package com.garvarel.ecg.patch.controller;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.garvarel.ecg.patch.controller.base.BasePatch;
import com.garvarel.ecg.patch.controller.base.EcgPatchDev;
import com.garvarel.ecg.patch.controller.error.EcgPatchError;
import com.garvarel.ecg.patch.controller.impl.OfflinePatchImpl;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 启动适配器。私有化构造方法，采用单例模式。
 * <p>使用前必须先调用 {@link PatchAdapter#init(Context)} 进行初始化。</p>
 */
public class PatchAdapter extends BasePatch<ConnectionState> {

    /**
     * Replaced on each init call, and get() returns the instance built last.
     */
    private static PatchAdapter adapter;


    // 蓝牙
    private final BluetoothAdapter bleAdapter;
    private final PatchScanner scanner;

    private EcgPatch ecgPatch;
    private OfflinePatchImpl mOfflinePatch;
    private EcgPatchDev ecgPatchDev;
    private UserInfo userInfo;


    private PatchAdapter(Context context) {
        super(ConnectionState.Idle);
        // getAdapter returns null when the device has no Bluetooth support, which enabled() and
        // enable() handle by returning false.
        BluetoothManager bm = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        bleAdapter = bm.getAdapter();
        scanner = new PatchScanner(context, bleAdapter);
    }

    public static void init(Context context) {
        adapter = new PatchAdapter(context);
    }

    public static PatchAdapter get() {
        return adapter;
    }

    /**
     * 返回蓝牙是否已启用。
     */
    public boolean enabled() {
        if (bleAdapter == null) {
            return false;
        } else {
            return bleAdapter.isEnabled();
        }
    }

    /**
     * 开启蓝牙模块。
     *
     * @return 是否已发送开启蓝牙的请求
     */
    public boolean enable() {
        if (bleAdapter == null) {
            return false;
        } else {
            // True only means the enable request was sent; the adapter turns on asynchronously.
            return bleAdapter.enable();
        }
    }

    /**
     * 设置用户信息。
     *
     * @param userInfo 预设的用户信息
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * 扫描附近的贴片设备。
     */
    public Observable<IDevice> scan() {
        return scan(false);
    }

    /**
     * 扫描附近的贴片设备。
     *
     * @param endAfterRelatedNotified 未使用
     * @return 设备供应者
     */
    public Observable<IDevice> scan(boolean endAfterRelatedNotified) {
        // The state becomes Scanning at call time. stop() or a later connection state moves it on.
        if (state != ConnectionState.Idle && state != ConnectionState.Disconnected) {
            return Observable.error(EcgPatchError.StateFailed.getException());
        }
        setState(ConnectionState.Scanning);
        return scanner.scan();
    }

    /**
     * 连接目标设备。
     *
     * @param device 设备
     */
    public Observable<EcgPatch> connect(IDevice device) {
        return connect(device, EcgPatch.class);
    }

    /**
     * 连接目标设备。
     *
     * @param device 设备
     * @param clazz  指定创建的贴片类型
     */
    @SuppressWarnings("unchecked")
    public <T> Observable<T> connect(IDevice device, Class<T> clazz) {
        return connect(device, null, clazz);
    }

    /**
     * 连接目标设备。
     *
     * @param device   设备
     * @param observer 连接状态通知回调
     * @param clazz    指定创建的贴片类型
     */
    @SuppressWarnings("unchecked")
    public <T> Observable<T> connect(IDevice device, PatchStateObserver<ConnectionState> observer, Class<T> clazz) {
        // The device must be an EcgPatchDev, as PatchScanner emits.
        EcgPatchDev dev = (EcgPatchDev) device;
        synchronized (this) {
            // Switching to a different device drops the patches built for the old one.
            // Reconnecting the same device keeps them.
            if (this.ecgPatchDev != dev) {
                destroyPatches();
            }
            this.ecgPatchDev = dev;
        }
        Disposable disposable = null;
        if (observer != null) {
            disposable = dev.subscribeState(observer);
        }
        PatchAdapter _this = this;
        Disposable finalDisposable = disposable;
        // Starting from just("") delays stopping the scan and connecting until subscription.
        return Observable.just("")
                .flatMap(it -> {
                    _this.scanner.stop();
                    return dev.connect(state -> {
                        // Each device connection state becomes the adapter's own state, so adapter
                        // observers see it too.
                        _this.setState(state);
                        // On disconnect, the observer is released and, if this is still the current
                        // device, the patch objects and device are torn down, so a later connect
                        // builds new ones.
                        if (state == ConnectionState.Disconnected) {
                            if (finalDisposable != null)
                                finalDisposable.dispose();
                            // Acts only if this device is still current, so a late disconnect of
                            // an older device does not tear down a newer one.
                            _this.destroyDev(dev);
                        }
                    }).map(state -> {
                        // True for OfflinePatch.class and Object.class. Any other class, including
                        // OfflinePatchImpl, yields the EcgPatch, cast unchecked to T.
                        if (clazz.isAssignableFrom(OfflinePatch.class)) {
                            // 创建离线对象
                            return (T) _this.getOfflinePatch();
                        } else {
                            // 创建在线对象
                            return (T) _this.getEcgPatch();
                        }
                    });
                });
    }


    /**
     * Returns null with no current device. The patch is built once per device with the userInfo
     * set at that moment, so a later setUserInfo does not reach an existing patch.
     */
    public synchronized EcgPatch getEcgPatch() {
        if (ecgPatchDev == null) {
            return null;
        }
        if (ecgPatch == null) {
            ecgPatch = new EcgPatch(ecgPatchDev, userInfo);
        }
        return ecgPatch;
    }

    /**
     * Same lifecycle as getEcgPatch, holding its own OfflinePatchImpl for the current device.
     */
    public synchronized OfflinePatch getOfflinePatch() {
        if (ecgPatchDev == null) {
            return null;
        }
        if (mOfflinePatch == null) {
            mOfflinePatch = new OfflinePatchImpl(ecgPatchDev, userInfo);
        }
        return mOfflinePatch;
    }

    /**
     * 停止所有搜索。
     */
    public void stop() {
        // Only a Scanning state is reset to Idle, but the scanner is always told to stop.
        if (state == ConnectionState.Scanning) {
            setState(ConnectionState.Idle);
        }
        scanner.stop();
    }

    /**
     * 结束所有操作，释放资源。
     */
    @Override
    public synchronized void destroy() {
        if (getState() == ConnectionState.Scanning) {
            stop();
        }
        // The patches are released before the device they use.
        destroyPatches();
        if (ecgPatchDev != null) {
            EcgPatchDev dev = ecgPatchDev;
            // The field is cleared before disconnect, so a Disconnected callback reaching
            // destroyDev(dev) finds the device no longer current.
            ecgPatchDev = null;
            dev.disconnect();
            dev.destroy();
        }
        setState(ConnectionState.Idle);
    }

    /**
     * Unlike destroy, this neither disconnects nor changes the adapter state.
     */
    public synchronized void destroyDev() {
        destroyPatches();
        if (ecgPatchDev != null) {
            EcgPatchDev dev = ecgPatchDev;
            ecgPatchDev = null;
            dev.destroy();
        }
    }

    /**
     * Drops the patch objects built on the current device; the caller holds the lock.
     */
    private void destroyPatches() {
        if (mOfflinePatch != null) {
            mOfflinePatch.destroy();
            mOfflinePatch = null;
        }
        if (ecgPatch != null) {
            ecgPatch.destroy();
            ecgPatch = null;
        }
    }

    private synchronized void destroyDev(EcgPatchDev dev) {
        if (ecgPatchDev == dev) {
            destroyDev();
        }
    }

    /**
     * 断开设备连接。
     */
    public void disconnect() {
        // Only requests the disconnect. Teardown follows when the Disconnected state arrives
        // through the connect callback.
        if (ecgPatchDev != null)
            ecgPatchDev.disconnect();
    }

    public boolean hasBoundDevice() {
        // Always false.
        return false;
    }
}

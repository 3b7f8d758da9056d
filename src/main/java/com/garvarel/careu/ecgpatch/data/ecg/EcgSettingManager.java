/*
 * Keeps the current user's bound ECG device as a process-wide singleton, backed by the local
 * device table keyed by UserManager.sUserId. init(Context) must run first: it creates the instance
 * and loads the stored row, converted to a Device, into the in-memory cache. Reads use the cache
 * and fall back to the database when it is empty. bindDevice and unbindDevice write the table,
 * then update or clear the cache.
 */
package com.garvarel.careu.ecgpatch.data.ecg;

import android.content.Context;
import android.text.TextUtils;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.careu.ecgpatch.data.BaseManager;
import com.garvarel.careu.ecgpatch.data.Convert;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.dto.Device;

import java.util.Objects;

import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class EcgSettingManager extends BaseManager {
    /**
     * Null until init(Context) runs, so get() returns null to anyone calling it earlier.
     */
    private static EcgSettingManager sEcgSettingManager;
    private Device mDevice;

    public static EcgSettingManager get() {
        return sEcgSettingManager;
    }

    private EcgSettingManager(Context context) {
        super(context);
    }

    public static void init(Context context) {
        sEcgSettingManager = new EcgSettingManager(context);
        // The one-shot observer only starts the subscription; the loaded device reaches mDevice
        // through the doOnSuccess side effect in init().
        sEcgSettingManager.init().subscribe(new CommonOneShotObserver<Device>());
    }

    /**
     * Caches the converted row only when the lookup succeeds; otherwise mDevice keeps its previous
     * value.
     */
    private Observable<Device> init() {
        String userId = UserManager.sUserId;
        return sEcgSettingManager.mAppDatabase.deviceDao()
                .getDevice(userId)
                .map(Convert::convertFromDB)
                .doOnSuccess(device -> sEcgSettingManager.mDevice = device).toObservable();
    }

    public Device getDevice() {
        return this.mDevice;
    }

    /**
     * Serves the cache when it is set; otherwise reloads from the database, which also refills the
     * cache for later calls.
     */
    public Observable<Device> getBindDevice() {
        if (Objects.isNull(this.mDevice)) {
            return init();
        }
        return Observable.just(mDevice);
    }

    /**
     * Reads only the cache, never the database, so it reports false until a load or a bind has
     * stored a device.
     */
    public Observable<Boolean> hasBindDevice(){
        return Observable.just(! Objects.isNull(this.mDevice));
    }

    public void clearDevice() {
        this.mDevice = null;
    }

    public void unbindDevice() {
        sEcgSettingManager.mAppDatabase.deviceDao().removeDevice(UserManager.sUserId);
        clearDevice();
    }

    /**
     * If the lookup fails, a blank entity holding only the user id stands in so the address check
     * can still run. A row whose btMac equals the new address is filtered out, so rebinding the
     * same device writes nothing and leaves mDevice as it was. Otherwise the bind time is stamped
     * with the current millis, the row is inserted, and onSuccess then caches the device.
     */
    public void bindDevice(final Device device) {
        sEcgSettingManager.mAppDatabase.deviceDao()
                .getDevice(UserManager.sUserId)
                .onErrorReturn(t -> {
                    com.garvarel.careu.ecgpatch.storage.entity.Device dev = new com.garvarel.careu.ecgpatch.storage.entity.Device();
                    dev.userId = UserManager.sUserId;
                    return dev;
                })
                .filter(data -> !TextUtils.equals(device.getAddress(), data.btMac))
                    .doOnSuccess(data -> {
                    device.setBindTime(String.valueOf(System.currentTimeMillis()));
                    com.garvarel.careu.ecgpatch.storage.entity.Device dbDevice = Convert.convertToDB(device);
                    sEcgSettingManager.mAppDatabase.deviceDao().insertDev(dbDevice);
                })
                .subscribe(new MaybeObserver<com.garvarel.careu.ecgpatch.storage.entity.Device>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull com.garvarel.careu.ecgpatch.storage.entity.Device device1) {
                        EcgSettingManager.this.mDevice = device;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

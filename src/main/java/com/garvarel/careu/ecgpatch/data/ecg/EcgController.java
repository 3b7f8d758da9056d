/*
 * Keeps one app-wide controller that turns patch adapter connection events and system Bluetooth
 * on/off broadcasts into a numeric connection state. It also tracks a separate collection status:
 * idle, beginning, running or finishing. Callers run init once, then scan and connect. Connect
 * initialises the patch, binds it if nothing is bound, seeds every registered monitor module and
 * may sync the last unsynced record. Modules use start/stop to subscribe realtime data, which is
 * fanned out by data id to registered listeners, while begin/finish drive collection on the patch.
 * State, status, power and failure events reach Listener instances through one hot stream on the
 * main thread, and the optional auto-connect hooks react synchronously to state changes by
 * rescanning.
 */
package com.garvarel.careu.ecgpatch.data.ecg;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.android.common.util.ListUtils;
import com.garvarel.android.common.util.error.CommonException;
import com.garvarel.android.common.util.error.ErrorMessage;
import com.garvarel.android.common.util.service.ContextProvider;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.dto.Device;
import com.garvarel.careu.ecgpatch.data.record.RecordManager;
import com.garvarel.ecg.patch.controller.CollectionParams;
import com.garvarel.ecg.patch.controller.ConnectionState;
import com.garvarel.ecg.patch.controller.EcgPatch;
import com.garvarel.ecg.patch.controller.IDevice;
import com.garvarel.ecg.patch.controller.PatchAdapter;
import com.garvarel.ecg.patch.controller.PatchStateObserver;
import com.garvarel.ecg.patch.controller.data.BaseData;
import com.garvarel.ecg.patch.controller.error.EcgPatchError;
import com.garvarel.ecg.patch.controller.error.EcgPatchException;
import com.garvarel.ecg.patch.controller.protocol.response.BaseResponse;
import com.garvarel.ecg.patch.controller.protocol.response.BindResponse;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observables.ConnectableObservable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EcgController {
    private static EcgController controller;

    /**
     * Must run once before get(). PatchAdapter.init comes first because every call below uses
     * PatchAdapter.get(). The static field is assigned before subscribing so the state callback
     * can reach it. Adapter states map one-to-one onto STATE_* values, except Idle, which becomes
     * INITIALIZED or INIT_REQUEST_BT depending on whether Bluetooth is enabled.
     */
    public static void init(Context context) {
        PatchAdapter.init(context);
        controller = new EcgController(context);

        PatchAdapter.get().subscribeState(new PatchStateObserver<ConnectionState>() {
            @Override
            public void onStateChanged(ConnectionState state) {
                switch (state) {
                    case Idle:
                        if (PatchAdapter.get().enabled()) {
                            controller.setState(STATE_INITIALIZED);
                        } else {
                            controller.setState(STATE_INIT_REQUEST_BT);
                        }
                        break;
                    case Scanning:
                        controller.setState(STATE_FIND_DEVICES);
                        break;
                    case Connecting:
                        controller.setState(STATE_CONNECT_DEVICE);
                        break;
                    case Connected:
                        controller.setState(STATE_DEVICE_CONNECTED);
                        break;
                    case Disconnecting:
                        controller.setState(STATE_DISCONNECT_DEVICE);
                        break;
                    case Disconnected:
                        controller.setState(STATE_DEVICE_DISCONNECTED);
                        break;
                }
            }
        });
        // Pushes the signed-in user's profile to the adapter. Gender "1" maps to 0 and any other
        // value, null included, maps to 1. Height and weight are truncated to int, so 172.9
        // becomes 172.
        UserManager.get().getUserInfo().subscribe(new CommonOneShotObserver<>(userInfo -> PatchAdapter.get().setUserInfo(new com.garvarel.ecg.patch.controller.UserInfo(userInfo.getUserId(),
                !"1".equals(userInfo.getGender()) ? 1 : 0,
                (int) userInfo.getHeight().doubleValue(),
                (int) userInfo.getWeight().doubleValue()))));
        // Seeds the state from the current Bluetooth setting. If the state callback already set
        // the same value, setState returns false and nothing is emitted.
        if (PatchAdapter.get().enabled()) {
            controller.setState(STATE_INITIALIZED);
        } else {
            controller.setState(STATE_INIT_REQUEST_BT);
        }
    }

    /**
     * Returns null until init has run.
     */
    public static EcgController get() {
        return controller;
    }


    /**
     * Connection states. setState compares them numerically, so their order matters: 0 and 1
     * cannot jump above 3, and 10 or 11 block a repeated disconnect.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_INIT_REQUEST_BT = 1;
    public static final int STATE_INIT_ENABLE_BT = 2;
    public static final int STATE_INITIALIZED = 3;
    public static final int STATE_FIND_DEVICES = 4;
    public static final int STATE_CANCEL_FIND = 5;
    public static final int STATE_CONNECT_DEVICE = 6;
    public static final int STATE_DEVICE_CONNECTED = 7;
    public static final int STATE_INIT_DEVICE = 8;
    public static final int STATE_DEVICE_INITIALIZED = 9;
    public static final int STATE_DISCONNECT_DEVICE = 10;
    public static final int STATE_DEVICE_DISCONNECTED = 11;

    /**
     * Collection status, kept apart from the connection state and changed by begin, finish and
     * connect.
     */
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_BEGINNING = 1;
    public static final int STATUS_RUNNING = 2;
    public static final int STATUS_FINISHING = 3;


    /**
     * MODE_NO marks that no collection is running. The MODULE_STATE_* values are passed to
     * BaseMonitor.setModuleState by start and stop, and to module.init by connect.
     */
    public static final int MODE_NO = -1;
    public static final int MODE_FULL = 1;
    public static final int MODULE_STATE_IDLE = 0;
    public static final int MODULE_STATE_START = 1;
    public static final int MODULE_STATE_STARTED = 2;
    public static final int MODULE_STATE_STOP = 3;


    /**
     * Follows system Bluetooth power: off forces INIT_REQUEST_BT and on returns to INITIALIZED.
     * Turning-on and turning-off states, and a missing extra (default 0), are ignored.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            switch (state) {
                case BluetoothAdapter.STATE_OFF:
                    controller.setState(STATE_INIT_REQUEST_BT);
                    break;
                case BluetoothAdapter.STATE_ON:
                    controller.setState(STATE_INITIALIZED);
                    break;
            }
        }
    };

    /**
     * Private so only init creates the instance; it registers the Bluetooth receiver on the given
     * context.
     */
    private EcgController(Context context) {
        IntentFilter i = new IntentFilter();
        i.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(mBroadcastReceiver, i);
    }

    private int state = STATE_IDLE;
    private int status = STATUS_IDLE;
    /**
     * Id of the current collection, taken from startCollection or the device's collect timestamp;
     * 0 when nothing is collecting.
     */
    public long workId;
    public int mode = MODE_NO;


    public int getState() {
        return state;
    }

    /**
     * Refuses the change, returning false and notifying no one, in three cases: the state is
     * unchanged; the move goes from IDLE or INIT_REQUEST_BT to anything above INITIALIZED, e.g. 1
     * to FIND_DEVICES 4; or DISCONNECT_DEVICE is requested while already at 10 or 11. Otherwise
     * the listener stream gets the old/new pair. The auto-connect hook then runs synchronously on
     * the caller's thread and can start a new scan inside this call.
     */
    private boolean setState(int state) {
        if (this.state == state) return false;
        if (this.state < STATE_INIT_ENABLE_BT && state > STATE_INITIALIZED)
            return false;//未初始化直接扫描
        if (state == STATE_DISCONNECT_DEVICE && this.state >= STATE_DISCONNECT_DEVICE)
            return false;
        final int oldS = this.state;
        final int newS = state;
        this.state = state;
        if (mListenerEmitter != null) {
            mListenerEmitter.onNext(new ListenerData("onStateChanged", new OldNewStateListenerParams(oldS, newS)));
        }
        if (filter != null && filter.getOnStateChanged() != null) {
            filter.getOnStateChanged().onStateChanged(oldS, newS);
        }
        return true;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Only ignores no-op repeats, and unlike setState it does not notify the auto-connect hooks.
     */
    private void setStatus(int state) {
        if (this.status == state) return;
        final int oldS = this.status;
        final int newS = state;
        this.status = state;
        if (mListenerEmitter != null) {
            mListenerEmitter.onNext(new ListenerData("onStatusChanged", new OldNewStateListenerParams(oldS, newS)));
        }
    }

    /**
     * Uses the same gender mapping as init: "1" becomes 0 and anything else 1.
     */
    public void setUserInfo(String id, String sex, int height, int weight) {
        PatchAdapter.get().setUserInfo(new com.garvarel.ecg.patch.controller.UserInfo(id,
                !"1".equals(sex) ? 1 : 0,
                height, weight));
    }

    /**
     * Set when getListenerObservable first builds the stream. While it is null, every state,
     * status, power and failure event is dropped.
     */
    private Emitter<ListenerData> mListenerEmitter;


    /**
     * Auto-connect hooks; non-null means auto-connect is on. startAutoConnect creates the hooks
     * once and stopAutoConnect clears them.
     */
    private AutoConnect filter;

    /**
     * Realtime listeners keyed by data id. Copy-on-write lists let the dispatch in start iterate
     * while listeners are added or removed.
     */
    private final SparseArray<List<RealtimeDataListener>> realtimeDataArray = new SparseArray<>();


    /**
     * Adds the listener under each given id once. Calling twice with ids 1 and 2 still leaves a
     * single entry in each list.
     */
    public void addListener(RealtimeDataListener listener, short... dataIds) {
        for (short id : dataIds) {
            if (realtimeDataArray.get(id) == null) {
                realtimeDataArray.append(id, new CopyOnWriteArrayList<RealtimeDataListener>());
            }
            List<RealtimeDataListener> list = realtimeDataArray.get(id);
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    /**
     * Ids never registered are skipped, and lists emptied here stay in the array.
     */
    public void removeListener(RealtimeDataListener listener, short... dataIds) {
        for (short id : dataIds) {
            if (realtimeDataArray.indexOfKey(id) >= 0) {
                realtimeDataArray.get(id).remove(listener);
            }

        }
    }

    /**
     * Monitor modules, seeded by connect on each initialisation and un-initialised by disConnect.
     */
    private final List<BaseMonitor> modules = new ArrayList<>();

    /**
     * A module registered after the device reaches DEVICE_INITIALIZED is seeded at once with the
     * current mode, status and workId; earlier ones wait for connect. Duplicates are not checked,
     * so a module registered twice is seeded and un-initialised twice.
     */
    public void registerModule(BaseMonitor module) {
        if (state == STATE_DEVICE_INITIALIZED) {
            module.init(mode, status, workId);
        }
        modules.add(module);

    }


    /**
     * Marks INIT_ENABLE_BT before asking the adapter, and drops back to INIT_REQUEST_BT if the
     * adapter refuses. The consumer receives the adapter's answer, and any exception it throws is
     * only printed.
     */
    public void enable(Consumer<Boolean> consumer) {
        setState(STATE_INIT_ENABLE_BT);
        boolean enabled = PatchAdapter.get().enable();
        if (!enabled) {
            setState(STATE_INIT_REQUEST_BT);
        }
        try {
            consumer.accept(enabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When a bound device with an address exists, scan results whose id differs from that address
     * are dropped. If the binding lookup fails, a Device holding only the user id is used instead;
     * its address is empty, so every result passes. A scan error resets the state to INITIALIZED
     * before the error reaches the subscriber.
     */
    public Observable<IDevice> scan() {
        return EcgSettingManager.get().getBindDevice()
                .onErrorReturn(throwable -> {
                    Device device = new Device();
                    device.setUserId(UserManager.sUserId);
                    return device;
                }).flatMap(device ->
                        PatchAdapter.get().scan()
                                .doOnError(throwable ->
                                        controller.setState(STATE_INITIALIZED))
                                .filter(device1 -> {
                                    if (!TextUtils.isEmpty(device.getAddress())) {
                                        return device.getAddress().equals(device1.getId());
                                    } else {
                                        return true;
                                    }
                                }));
    }

    public void stopScan() {

        PatchAdapter.get().stop();
    }

    /**
     * Fails with NO_DEVICE when there is no patch, and with INVALID_MODULE_STATE when the module
     * cannot move to START; that transition happens when start is called, not on subscription.
     * Otherwise it subscribes the patch's realtime stream for the module's data type. Each sample
     * goes to every listener registered under its data id. The module is set STARTED on each
     * emitted item and back to IDLE on error.
     */
    Observable<Object> start(BaseMonitor module) {
        if (PatchAdapter.get().getEcgPatch() == null) {
            return Observable.error(new CommonException(EcgErrorInfo.NO_DEVICE.getErrorMessage()));
        }
        if (!BaseMonitor.setModuleState(module, module.state, MODULE_STATE_START)) {
            return Observable.error(new CommonException(EcgErrorInfo.INVALID_MODULE_STATE.getErrorMessage()));
        }
        return PatchAdapter.get().getEcgPatch()
                .getRealtime().subscribe(module.rtDataType, data -> {
                    List<RealtimeDataListener> ids = realtimeDataArray.get(data.getDataId());
                    if (!ListUtils.isEmpty(ids)) {
                        for (RealtimeDataListener listener : ids) {
                            listener.onRealtimeData(data);
                        }
                    }
                }).apply()
                .doOnNext(o -> BaseMonitor.setModuleState(module, module.state, MODULE_STATE_STARTED))
                .doOnError(e -> BaseMonitor.setModuleState(module, module.state, MODULE_STATE_IDLE));

    }

    /**
     * Moves the module to STOP and then always to IDLE; a refused STOP still ends at IDLE but
     * returns INVALID_MODULE_STATE. With needRealtime true, or without a patch, the realtime
     * subscription is left alone and an empty Observable is returned. Otherwise the patch's
     * realtime stream is disposed.
     */
    Observable<Object> stop(BaseMonitor module, boolean needRealtime) {
        if (!BaseMonitor.setModuleState(module, module.state, MODULE_STATE_STOP)) {
            BaseMonitor.setModuleState(module, module.state, MODULE_STATE_IDLE);
            return Observable.error(new CommonException(EcgErrorInfo.INVALID_MODULE_STATE.getErrorMessage()));
        } else {
            BaseMonitor.setModuleState(module, module.state, MODULE_STATE_IDLE);
        }
        if (needRealtime || PatchAdapter.get().getEcgPatch() == null)
            return Observable.empty();
        return PatchAdapter.get().getEcgPatch()
                .getRealtime().dispose();
    }

    /**
     * Refuses a second begin while BEGINNING or RUNNING. Status becomes BEGINNING when begin is
     * called, before subscription. The patch then gets collection params built from mode and
     * idleServiceInt and starts collecting; the returned id becomes workId and status becomes
     * RUNNING. Any error returns status to IDLE.
     */
    Observable<Long> begin(int mode, short idleServiceInt) {
        if (PatchAdapter.get().getEcgPatch() == null) {
            return Observable.error(new CommonException(EcgErrorInfo.NO_DEVICE.getErrorMessage()));
        }
        if (status == STATUS_RUNNING || status == STATUS_BEGINNING) {
            return Observable.error(new CommonException(EcgErrorInfo.INVALID_DEVICE_STATE.getErrorMessage()));
        }
        setStatus(STATUS_BEGINNING);
        return PatchAdapter.get().getEcgPatch()
                .setCollectionParams(new CollectionParams((byte) mode, 0, 4, 0, false, idleServiceInt))
                .flatMap(o -> PatchAdapter.get().getEcgPatch().startCollection()
                        .doOnNext(aLong -> {
                            workId = aLong;
                            this.mode = mode;
                            setStatus(STATUS_RUNNING);
                        })
                )
                .doOnError(throwable -> setStatus(STATUS_IDLE));
    }

    /**
     * Accepts BEGINNING as well as RUNNING, so a begin still in flight can be stopped. The prior
     * status is kept in a local so an error restores it, e.g. RUNNING to FINISHING and back to
     * RUNNING. Success clears workId and mode and returns to IDLE.
     */
    Observable<BaseResponse> finish() {
        if (PatchAdapter.get().getEcgPatch() == null) {
            return Observable.error(new CommonException(EcgErrorInfo.NO_DEVICE.getErrorMessage()));
        }
        if (status != STATUS_RUNNING && status != STATUS_BEGINNING) {
            return Observable.error(new CommonException(EcgErrorInfo.INVALID_DEVICE_STATE.getErrorMessage()));
        }
        int state = status;
        setStatus(STATUS_FINISHING);
        return PatchAdapter.get().getEcgPatch()
                .stopCollection()
                .doOnNext(aLong -> {
                    workId = 0;
                    mode = MODE_NO;
                    setStatus(STATUS_IDLE);
                })
                .doOnError(throwable -> setStatus(state))
                ;
    }


    /**
     * Connects, sets INIT_DEVICE, runs the patch init and reads its device info. On success it
     * seeds every module and the status from the device's working flag, sets DEVICE_INITIALIZED
     * and emits the battery power. On failure it returns to DEVICE_CONNECTED, reports patch
     * errors, and disconnects unless the auto-connect error hook returns true. When the patch is
     * idle (device state 0), the last unsynced record for it is synced and its collection info
     * written back. The final subscriber only logs errors.
     */
    public void connect(IDevice device) {
        PatchAdapter.get().connect(device)
                .flatMap(ecgPatch -> {
                    controller.setState(STATE_INIT_DEVICE);
                    return ecgPatch.init()
                            .map(o -> ecgPatch.getDeviceInfo())
                            .doOnNext(deviceInfo -> {
                                Log.d("Ecg-EcgController", "初始化成功");


                                // The binding check is a separate subscription, so its result and
                                // errors do not affect the rest of this chain.
                                EcgSettingManager.get().hasBindDevice()
                                        .subscribe(new CommonOneShotObserver<>(aBoolean -> {
                                            if (!aBoolean) {
                                                Device d = new Device();
                                                d.setCoreVersion(String.valueOf(deviceInfo.getFirmwareVersion()));
                                                d.setBtVersion(String.valueOf(deviceInfo.getProtocolVersion()));
                                                d.setUuid(deviceInfo.getDeviceId());
                                                d.setAddress(device.getId());
                                                d.setName(device.getName());
                                                d.setUserId(UserManager.sUserId);
                                                EcgSettingManager.get().bindDevice(d);

                                                // Auto-connect is turned on only for a freshly bound
                                                // patch, and only if it is not already active.
                                                if (!controller.hasAutoConnect()) {
                                                    controller.startAutoConnect(true);
                                                }
                                            }
                                        }));


                                // device state 1 means the patch is already collecting
                                if (deviceInfo.getDeviceState() == 1) {
                                    controller.workId = deviceInfo.getCollectTimestamp();
                                    controller.mode = deviceInfo.getMode();
                                    Log.d("Ecg-EcgController", "初始化正在工作中,workId:" + controller.workId);
                                } else {
                                    controller.workId = 0;
                                    controller.mode = MODE_NO;
                                }
                                // Modules get MODULE_STATE_STARTED when the patch reports it is
                                // collecting and IDLE otherwise, along with the mode and workId
                                // just read.
                                for (BaseMonitor module : modules) {
                                    module.init(controller.mode, deviceInfo.getDeviceState() == 1 ? MODULE_STATE_STARTED
                                            : MODULE_STATE_IDLE, controller.workId);
                                }
                                setStatus(deviceInfo.getDeviceState() == 1 ? STATUS_RUNNING
                                        : STATUS_IDLE);
                                // Set only after the modules and status are updated;
                                // registerModule seeds late modules only once this state is
                                // reached.
                                setState(STATE_DEVICE_INITIALIZED);
                                if (mListenerEmitter != null) {
                                    mListenerEmitter.onNext(new ListenerData("onPowerChanged", deviceInfo.getPower()));
                                }
                            })
                            .doOnError((throwable) -> {
                                Log.d("Ecg-EcgController", "初始化失败");
                                // DEVICE_CONNECTED is not one of the auto-connect trigger states,
                                // so this step alone starts no rescan.
                                controller.setState(STATE_DEVICE_CONNECTED);

                                if (mListenerEmitter != null && throwable instanceof EcgPatchException) {
                                    EcgPatchException e = (EcgPatchException) throwable;
                                    mListenerEmitter.onNext(new ListenerData("onFailed",
                                            new ErrorMessage(String.valueOf(e.getErrorCode()), e.getErrorMsg())));
                                }

                                // A true result from the auto-connect error hook skips the
                                // disconnect below. For BindFailed, the hook has already stopped
                                // auto-connect, which disconnects by itself.
                                if (filter != null && filter.getOnError() != null && throwable instanceof EcgPatchException) {
                                    EcgPatchException e = (EcgPatchException) throwable;
                                    if (filter.getOnError().onFail(String.valueOf(e.getErrorCode()), e.getErrorMsg()))
                                        return;
                                }
                                controller.disConnect();
                            })
                            .filter(deviceInfo -> deviceInfo.getDeviceState() == STATUS_IDLE)
                            .flatMap(deviceInfo -> new RecordManager(ContextProvider.context)
                                    .getLastUnSyncRecord(deviceInfo.getDeviceId())
                                    .flatMap(record -> PatchAdapter.get()
                                            .getEcgPatch().sync(
                                                    record.getRecordId()).apply())
                                    .doOnNext(collectionInfo -> new RecordManager(ContextProvider.context)
                                            .updateRecord(collectionInfo.getCollectionId(),
                                                    collectionInfo.getDuration(),
                                                    collectionInfo.getInterval(),
                                                    collectionInfo.getTotalBeat(), collectionInfo.getAbnormalBeat()))
                            )
                            ;
                }).subscribe(new EcgOneShotObserver<>(null, message -> Log.d("Ecg-EcgController", message.getErrorMsg())));

    }

    /**
     * Only RUNNING counts; BEGINNING and FINISHING return false.
     */
    public boolean hasWorking() {
        return status == STATUS_RUNNING;
    }

    /**
     * Reads the power held in the patch's device info, or returns -1 without a patch.
     */
    public byte getPower() {
        EcgPatch patch = PatchAdapter.get().getEcgPatch();
        if (patch != null) return patch.getDeviceInfo().getPower();
        return -1;
    }

    /**
     * With isNewDevice true it proceeds only if a device is bound; with false it proceeds
     * regardless. The AutoConnect hooks are created only once. Moving to DEVICE_DISCONNECTED or
     * INITIALIZED triggers scanAndConnect, and a BindFailed error stops auto-connect and
     * suppresses connect's own disconnect. If the controller is already in one of those two
     * states, a scan starts at once.
     */
    public void startAutoConnect(boolean isNewDevice) {
        EcgSettingManager.get().hasBindDevice()
                .filter(hasBindDevice -> {
                    return !isNewDevice || hasBindDevice;
                })
                .doOnNext(hasBindDevice -> {
                    if (filter == null) {

                        filter = new AutoConnect();
                        filter.setOnStateChanged((oldState, newState) -> {
                            if (newState == STATE_DEVICE_DISCONNECTED || newState == STATE_INITIALIZED) {
                                controller.scanAndConnect();
                            }
                        });
                        filter.setOnError((errorCode, errorMsg) -> {
                            if (String.valueOf(EcgPatchError.BindFailed.getErrorCode()).equals(errorCode)) {
                                controller.stopAutoConnect();
                                return true;
                            }
                            return false;
                        });
                    }
                }).subscribe(new EcgOneShotObserver<>(aBoolean -> {
                    if (aBoolean != null && (controller.state == STATE_DEVICE_DISCONNECTED || controller.state == STATE_INITIALIZED)) {
                        Log.d("Ecg-EcgController", "启动自动连接");
                        controller.scanAndConnect();
                    }
                }, message -> Log.d("Ecg-EcgController", message.getErrorMsg())));


    }

    /**
     * Clearing the hooks first means the disconnect that follows triggers no rescan.
     */
    public void stopAutoConnect() {
        this.filter = null;
        disConnect();
    }

    public boolean hasAutoConnect() {
        return filter != null;
    }

    /**
     * Each scanned device that reaches the success callback is passed to connect; errors are only
     * logged.
     */
    private void scanAndConnect() {
        scan().subscribe(new EcgOneShotObserver<>(device -> {
            if (device != null) connect(device);
        }, message -> Log.d("Ecg-EcgController", message.getErrorMsg())));
    }

    /**
     * Unbinds on the patch and clears the stored binding only after the patch answers, so a failed
     * patch call leaves it in place.
     */
    public Observable<BindResponse> unbindDevice() {
        if (PatchAdapter.get().getEcgPatch() == null) {
            return Observable.error(new CommonException(EcgErrorInfo.NO_DEVICE.getErrorMessage()));
        }
        return PatchAdapter.get().getEcgPatch().unbind().doOnNext(bindResponse->EcgSettingManager.get().unbindDevice());
    }

    /**
     * Modules are un-initialised before the adapter disconnects.
     */
    public void disConnect() {
        for (BaseMonitor module : modules) {
            module.unInit();
        }
        PatchAdapter.get().disconnect();

    }

    public interface RealtimeDataListener {
        void onRealtimeData(BaseData data);
    }

    public interface OnStateChangedListener {
        void onStateChanged(int oldS, int newS);
    }

    public interface OnStatusChangedListener {
        void onStatusChanged(int oldS, int newS);
    }

    public interface OnPowerChangedListener {
        void onPowerChanged(byte power);
    }

    public interface OnErrorListener {
        boolean onFail(String errorCode, String errorMsg);
    }


    static class OldNewStateListenerParams {
        int oldS;
        int newS;

        OldNewStateListenerParams(int oldS, int newS) {
            this.oldS = oldS;
            this.newS = newS;
        }
    }

    /**
     * Event carried on the listener stream. The type must be one of the four strings
     * Listener.accept checks, and params must match it: OldNewStateListenerParams for state or
     * status, ErrorMessage for onFailed, Byte for onPowerChanged. Otherwise the cast there fails.
     */
    static class ListenerData {
        String type;
        Object params;

        ListenerData(String type, Object params) {
            this.type = type;
            this.params = params;
        }
    }

    private Observable<ListenerData> mListenerObservable;

    /**
     * Builds the hot stream lazily: create captures the emitter, and publish plus connect starts
     * it once. Events then go only to Listeners already subscribed, with nothing replayed.
     */
    private Observable<ListenerData> getListenerObservable() {
        if (mListenerObservable == null) {
            mListenerObservable = Observable.<ListenerData>create(emitter -> mListenerEmitter = emitter).publish();
            ((ConnectableObservable) mListenerObservable).connect();
        }
        return mListenerObservable;
    }

    /**
     * Delivers events on the Android main thread; dispose the result to stop receiving them.
     */
    public Disposable registerListener(Listener listener) {
        return getListenerObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }


    /**
     * Routes each event by its type to the matching callback. A null callback means that event
     * type is ignored, and the onFail return value is not used here.
     */
    public static class Listener implements Consumer<ListenerData> {

        public OnStateChangedListener mOnStateChangedListener;
        public OnStatusChangedListener mOnStatusChangedListener;
        public OnErrorListener mOnErrorListener;
        public OnPowerChangedListener mOnPowerChangedListener;

        public Listener(OnStateChangedListener onStateChangedListener, OnStatusChangedListener onStatusChangedListener, OnErrorListener onErrorListener, OnPowerChangedListener onPowerChangedListener) {
            mOnStateChangedListener = onStateChangedListener;
            mOnStatusChangedListener = onStatusChangedListener;
            mOnErrorListener = onErrorListener;
            mOnPowerChangedListener = onPowerChangedListener;
        }

        @Override
        public void accept(ListenerData l) throws Exception {
            if ("onStateChanged".equals(l.type) && mOnStateChangedListener != null) {
                OldNewStateListenerParams params = (OldNewStateListenerParams) l.params;
                mOnStateChangedListener.onStateChanged(params.oldS, params.newS);
            } else if ("onStatusChanged".equals(l.type) && mOnStatusChangedListener != null) {
                OldNewStateListenerParams params = (OldNewStateListenerParams) l.params;
                mOnStatusChangedListener.onStatusChanged(params.oldS, params.newS);
            } else if ("onFailed".equals(l.type) && mOnErrorListener != null) {
                ErrorMessage e = (ErrorMessage) l.params;
                mOnErrorListener.onFail(e.getErrorCode(), e.getErrorMsg());
            } else if ("onPowerChanged".equals(l.type) && mOnPowerChangedListener != null) {
                Byte power = (Byte) l.params;
                mOnPowerChangedListener.onPowerChanged(power);
            }
        }
    }
}

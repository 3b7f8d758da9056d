/*
 * Routes realtime patch data from EcgController to per-type app callbacks and drives one recording
 * session for a given mode. The constructor registers the monitor as a module and subscribes to
 * controller state changes so that it restarts itself. init or begin attaches the shared data
 * callback for the monitor's data ids, and unInit or finish detaches it. begin stores each new
 * record id through RecordManager, and finish ends the session, syncs that same record id from the
 * patch and updates the stored record. Each callback and setModuleState read the MonitorListener
 * set by setMonitorListener.
 */
package com.garvarel.careu.ecgpatch.data.ecg;

import android.util.Log;

import com.garvarel.android.common.util.service.ContextProvider;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.record.RecordManager;
import com.garvarel.ecg.patch.controller.DataFlag;
import com.garvarel.ecg.patch.controller.PatchAdapter;
import com.garvarel.ecg.patch.controller.base.DeviceInfo;
import com.garvarel.ecg.patch.controller.data.ArrhythmiaData;
import com.garvarel.ecg.patch.controller.data.BaseData;
import com.garvarel.ecg.patch.controller.data.CollectionInfo;
import com.garvarel.ecg.patch.controller.data.EcgWaveData;
import com.garvarel.ecg.patch.controller.data.GSensorData;
import com.garvarel.ecg.patch.controller.data.HrData;
import com.garvarel.ecg.patch.controller.data.HrvData;
import com.garvarel.ecg.patch.controller.data.LeadInfoData;
import com.garvarel.ecg.patch.controller.data.TemperatureData;
import com.garvarel.ecg.patch.controller.protocol.response.BaseResponse;
import com.garvarel.ecg.patch.controller.protocol.response.CategoryCountResponse;
import com.garvarel.ecg.patch.controller.protocol.response.ResponseId;
import com.google.gson.Gson;

import io.reactivex.Observable;

public abstract class BaseMonitor {

    private static final String T = "Ecg-BaseMonitor";

    /**
     * init acts only when it is passed this mode, and the state listener restarts the monitor only
     * when the controller's mode equals it.
     */
    public final int mode;
    /**
     * Passed unchanged to EcgController.begin along with mode.
     */
    private final short modelConf;
    /**
     * The same array is used both to add and to remove cbFunc on the controller, so attach and
     * detach always cover the same ids.
     */
    private final short[] cbDataIds;
    /**
     * Bitwise OR of every data id, built in the constructor; for example, ids 0x0001 and 0x0004
     * give 0x0005.
     */
    public final short rtDataType;
    /**
     * Public, but within this class only setModuleState writes it; unInit reads it to decide
     * whether a notification is due.
     */
    public int state = EcgController.MODULE_STATE_IDLE;

    /**
     * One callback instance serves every add and remove. It dispatches each BaseData by its data
     * id to the matching MonitorListener callback, casting to the concrete type. Ids with no case,
     * or whose callback is null, are dropped.
     */
    private final EcgController.RealtimeDataListener cbFunc = new EcgController.RealtimeDataListener() {
        @Override
        public void onRealtimeData(BaseData data) {
            // The volatile field is read once into a local, so a concurrent setMonitorListener
            // cannot swap or clear it between the null check and the calls.
            final MonitorListener mMonitorListener = BaseMonitor.this.mMonitorListener;
            if (mMonitorListener != null) {
                switch (data.getDataId()) {

                    case DataFlag.DATA_FLAG_ECG_WAVE:
                        if (mMonitorListener.onReceivedEcg != null)
                            mMonitorListener.onReceivedEcg.onReceivedEcg((EcgWaveData) data);
                        break;

                    case DataFlag.DATA_FLAG_HR:
                        if (mMonitorListener.onReceivedHr != null)
                            mMonitorListener.onReceivedHr.onReceivedHr((HrData) data);
                        break;

                    case DataFlag.DATA_FLAG_SENSOR:
                        if (mMonitorListener.onReceivedSensor != null)
                            mMonitorListener.onReceivedSensor.onReceivedSensor((GSensorData) data);
                        break;

                    case DataFlag.DATA_FLAG_TEMP:
                        if (mMonitorListener.onReceivedTemp != null)
                            mMonitorListener.onReceivedTemp.onReceivedTemp((TemperatureData) data);
                        break;

                    case DataFlag.DATA_FLAG_RT_ABNORMAL_HR: {
                        // Types not listed below reach no callback, and the outer break after the
                        // inner switch keeps control from running on into the lead-state case.
                        ArrhythmiaData arrhythmia = (ArrhythmiaData) data;
                        // only these arrhythmia types are reported as abnormal heart rate
                        switch (arrhythmia.getType()) {
                            case 2:
                            case 4:
                            case 6:
                            case 7:
                            case 8:
                            case 10:
                            case 11:
                                if (mMonitorListener.onAbnormalHr != null) {
                                    mMonitorListener.onAbnormalHr.onAbnormalHr(arrhythmia);
                                }
                                break;
                        }
                        break;
                    }

                    case DataFlag.DATA_FLAG_RT_LEAD_STATE:
                        if (mMonitorListener.onReceivedLeadState != null)
                            mMonitorListener.onReceivedLeadState.onReceivedLeadState((LeadInfoData) data);
                        break;

                    case DataFlag.DATA_FLAG_RT_CategoryCount: {
                        if (mMonitorListener.onReceivedCategoryCount != null) {
                            // The data is read as a BaseResponse for its id, and it must also be a
                            // CategoryCountResponse for the call below to succeed.
                            byte id = ((BaseResponse) data).getId();
                            // Response id RtCategoryCount maps to type 0, and any other id maps to 1.
                            int type = id == ResponseId.RtCategoryCount ? 0 : 1;
                            mMonitorListener.onReceivedCategoryCount.onReceivedCategoryCount((CategoryCountResponse) data, type);
                        }
                        break;
                    }

                    case DataFlag.DATA_FLAG_RT_HRV:
                        if (mMonitorListener.onReceivedHRV != null)
                            mMonitorListener.onReceivedHRV.onReceivedHRV((HrvData) data);
                        break;
                }
            }
        }
    };

    /**
     * Volatile so that a listener set on one thread is seen by callbacks and setModuleState
     * running on another; null means no callback fires.
     */
    private volatile MonitorListener mMonitorListener;

    /**
     * Registers with the EcgController singleton while the object is being built, so the monitor
     * takes part in controller state changes as soon as it exists.
     */
    public BaseMonitor(int mode, short[] dataIds, short modelConf) {
        this.mode = mode;
        this.modelConf = modelConf;
        this.cbDataIds = dataIds;
        int tmp = 0;
        for (short id : dataIds) {
            // The mask stops a negative short from sign-extending into the upper bits of tmp; for
            // example, (short) 0x8000 contributes 0x8000 rather than 0xFFFF8000, and the cast back
            // keeps the low 16 bits.
            tmp |= id & 0xFFFF;
        }
        this.rtDataType = (short) tmp;

        EcgController.get().registerModule(this);
        // Only the state-change slot of Listener is filled. The restart calls start alone and does
        // not attach cbFunc again.
        EcgController.get().registerListener(new EcgController.Listener(null, (oldState, newState) -> {
            // restart when the adapter becomes idle in this monitor's mode
            if (newState == 2 && EcgController.get().mode == mode) {
                start();
            }
        }, null, null));
    }

    /**
     * Ignored unless mode equals this monitor's mode. Only idleState 2 restores the record id,
     * attaches cbFunc and starts; any other state leaves the monitor detached.
     */
    void init(int mode, int idleState, long recordId) {
        if (this.mode != mode) {
            return;
        }

        if (idleState == 2) {
            this.recordId = recordId;
            EcgController.get().addListener(cbFunc, cbDataIds);
            start();
        }
    }

    void unInit() {
        // The old state is captured first so the notification reports it. A monitor already at
        // MODULE_STATE_IDLE is not notified.
        int state = this.state;
        if (state != EcgController.MODULE_STATE_IDLE) {
            setModuleState(this, state, EcgController.MODULE_STATE_IDLE);
        }
        // Removes cbFunc with the same ids used to add it, which stops further dispatch to the
        // listener.
        EcgController.get().removeListener(cbFunc, cbDataIds);
    }

    /**
     * cbFunc is attached before the begin request, so data that arrives as soon as the session
     * starts is dispatched; it stays attached even if begin fails.
     */
    public Observable<Long> begin() {
        EcgController.get().addListener(cbFunc, cbDataIds);
        return EcgController.get().begin(mode, modelConf)
                .doOnNext(newRecordId -> {
                    // Each emitted id replaces recordId, which finish later syncs. The record is
                    // stored with the id times 1000 (for example, 1700 gives 1700000), mode times
                    // 10 (mode 2 gives 20), and the protocol version times 0.1 (12 gives 1.2).
                    recordId = newRecordId;
                    //Record
                    DeviceInfo deviceInfo = PatchAdapter.get().getEcgPatch().getDeviceInfo();
                    RecordManager recordManager = new RecordManager(ContextProvider.context);
                    recordManager.addRecord(recordId,
                            recordId * 1000L,
                            UserManager.sUserId,
                            mode * 10,
                            deviceInfo.getDeviceId(),
                            deviceInfo.getProtocolVersion() * 0.1);
                });
    }

    public Observable<CollectionInfo> finish() {
        // cbFunc is detached first, so no realtime data reaches the listener while the session
        // finishes. After the controller finishes, the chain syncs recordId, logs the info as JSON
        // and updates the record keyed by its collection id.
        EcgController.get().removeListener(cbFunc, cbDataIds);

        return EcgController.get().finish()
                //然后同步数据
                .flatMap(response -> PatchAdapter.get().getEcgPatch().sync(recordId).apply())
                .doOnNext(info -> {
                    Log.d(T, "" + new Gson().toJson(info));
                    //更新记录信息
                    RecordManager recordManager = new RecordManager(ContextProvider.context);
                    recordManager.updateRecord(info.getCollectionId(),
                            info.getDuration(),
                            info.getInterval(),
                            info.getTotalBeat(),
                            info.getAbnormalBeat());
                });
    }

    /**
     * Set by init and by each begin emission, and read by finish for the sync; it stays 0 until
     * one of those runs.
     */
    private long recordId;

    public long getRecordId() {
        return recordId;
    }

    void start() {
        // Subscribes here and discards the result; an error only reaches the log through its
        // message.
        EcgController.get().start(this)
                .subscribe(new EcgOneShotObserver<>(null, message -> Log.d(T, message.getErrorMsg())));
    }

    public Observable<Object> stop(boolean autoReSync) {
        // Passes this monitor and autoReSync to the controller and hands the Observable back to
        // the caller.
        return EcgController.get().stop(this, autoReSync);
    }

    /**
     * A fixed set of optional callbacks. Any of them may be null, and cbFunc and setModuleState
     * check each one before calling it.
     */
    public static class MonitorListener {
        private final OnReceivedEcg onReceivedEcg;
        private final OnReceivedHr onReceivedHr;
        private final OnReceivedLeadState onReceivedLeadState;
        private final OnAbnormalHr onAbnormalHr;
        private final OnReceivedTemp onReceivedTemp;
        private final OnReceivedSensor onReceivedSensor;
        private final OnReceivedHRV onReceivedHRV;
        /**
         * Called by setModuleState with the old and new state, never by cbFunc.
         */
        private final EcgController.OnStateChangedListener onStateChanged;
        private final OnReceivedCategoryCount onReceivedCategoryCount;

        public MonitorListener(OnReceivedEcg onReceivedEcg, OnReceivedHr onReceivedHr,
                               OnReceivedLeadState onReceivedLeadState, OnAbnormalHr onAbnormalHr,
                               OnReceivedTemp onReceivedTemp, OnReceivedSensor onReceivedSensor, OnReceivedHRV onReceivedHRV,
                               OnReceivedCategoryCount onReceivedCategoryCount,
                               EcgController.OnStateChangedListener onStateChanged
                               ) {
            this.onReceivedEcg = onReceivedEcg;
            this.onReceivedHr = onReceivedHr;
            this.onReceivedLeadState = onReceivedLeadState;
            this.onAbnormalHr = onAbnormalHr;
            this.onReceivedTemp = onReceivedTemp;
            this.onReceivedSensor = onReceivedSensor;
            this.onReceivedHRV = onReceivedHRV;
            this.onStateChanged = onStateChanged;
            this.onReceivedCategoryCount = onReceivedCategoryCount;
        }
    }

    public interface OnReceivedEcg {
        void onReceivedEcg(EcgWaveData ecg);
    }

    public interface OnReceivedHr {
        void onReceivedHr(HrData hr);
    }

    public interface OnReceivedLeadState {
        void onReceivedLeadState(LeadInfoData info);
    }

    /**
     * Receives only the arrhythmia types that pass the filter in cbFunc.
     */
    public interface OnAbnormalHr {
        void onAbnormalHr(ArrhythmiaData data);
    }

    public interface OnReceivedTemp {
        void onReceivedTemp(TemperatureData data);
    }

    public interface OnReceivedSensor {
        void onReceivedSensor(GSensorData data);
    }

    public interface OnReceivedHRV {
        void onReceivedHRV(HrvData data);
    }

    public interface OnReceivedCategoryCount {
        void onReceivedCategoryCount(CategoryCountResponse data, int type);
    }

    /**
     * Does nothing and returns false when the two states are equal, so a repeated transition sends
     * no duplicate notification. oldState is the caller's value and is not read from module.state;
     * for example, (m, 1, 1) returns false whatever m.state holds.
     */
    public static boolean setModuleState(BaseMonitor module, int oldState, int newState) {
        boolean ok = oldState != newState;
        if (ok) {
            module.state = newState;
            // Read once into a local for the same reason as in cbFunc.
            MonitorListener listener = module.mMonitorListener;
            if (listener != null && listener.onStateChanged != null) {
                listener.onStateChanged.onStateChanged(oldState, newState);
            }
        }
        return ok;
    }

    public void setMonitorListener(MonitorListener listener) {
        // A replaced or cleared listener takes effect from the next dispatched item or state
        // change.
        mMonitorListener = listener;
    }
}

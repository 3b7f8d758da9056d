/*
 * Drives the device pairing and measurement-start screens by copying the global EcgController
 * state into bindable fields. processState maps the controller state to a module name
 * ("BtRequest", "connect" or "working"), a title and a local state number, and each connect pager
 * page reads these through this controller. The constructor registers a listener that reruns
 * processState on every transition and starts a scan when the state becomes 3. Scans fill bles
 * with devices, the user picks one with setSelectDevice and connects with connectSelected, and a
 * bind failure starts a rescan-and-reconnect loop counted by reConnectCount. destroy must be
 * called to drop pending handler work and the listener subscription.
 */
package com.garvarel.careu.ecgpatch.app.measure;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.widget.CustomDialogFragment;
import com.garvarel.careu.ecgpatch.data.ecg.EcgController;
import com.garvarel.careu.ecgpatch.data.ecg.EcgOneShotObserver;
import com.garvarel.careu.ecgpatch.data.ecg.EcgSettingManager;
import com.garvarel.ecg.patch.controller.IDevice;
import com.garvarel.ecg.patch.controller.error.EcgPatchError;

import io.reactivex.disposables.Disposable;

public class WorkParentController {
    private final FragmentActivity mContext;
    private final TextView titleView;
    private final IWorkController workController;
    /**
     * Subscription returned by registerListener; disposed in destroy so the controller stops
     * calling back into this object.
     */
    private final Disposable mEcgListenerHandler;

    private final PagerAdapter connectAdapter = new PagerAdapter() {
        // Pager position indexes this array, so getCount is 5 and reordering it changes which
        // layout each position shows.
        private final int[] pages = new int[]{
                R.layout.pager_dev_scan,
                R.layout.pager_dev_connecting,
                R.layout.pager_dev_rebind,
                R.layout.pager_poweron,
                R.layout.pager_connect_startwork
        };

        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the inflated root view itself as the page key, so an
            // identity check is enough.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without attaching so the root is added explicitly below and removed again
            // in destroyItem.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), pages[position], container, false);
            // Binds this controller into the page layout so its bindings can reach module, state,
            // the device list and the public methods.
            binding.setVariable(15, WorkParentController.this);
            container.addView(binding.getRoot());
            return binding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    };

    //界面元素
    private final ObservableField<String> module = new ObservableField<>("connect");
    /**
     * Mirrors EcgController's state, except for the local values 92 (set by mHandler when nothing
     * was found) and 93 (set by tryConnectUnbindDevice), which only this class sets.
     */
    private final ObservableInt state = new ObservableInt();
    /**
     * Devices found by initScan, kept unique by id; setSelectDevice indexes into it.
     */
    private final ObservableArrayList<IDevice> bles = new ObservableArrayList<>();
    private final ObservableField<IDevice> selectedDev = new ObservableField<>();
    private int reConnectCount = 0;    //重连次数用于解绑设备

    public WorkParentController(FragmentActivity context, TextView titleView, IWorkController workController) {
        mContext = context;
        this.titleView = titleView;
        this.workController = workController;

        // Registration happens in the constructor, so callbacks can arrive before afterEnter;
        // ecgListener and mHandler are field initializers and are already set at this point.
        mEcgListenerHandler = EcgController.get().registerListener(ecgListener);
    }

    public IWorkController getWorkController() {
        return workController;
    }

    public void openBt() {
        // The result callback is empty; any resulting state change reaches the screen through
        // ecgListener instead.
        EcgController.get().enable(aBoolean -> {
        });
    }

    public ObservableField<String> getModule() {
        return module;
    }

    private void setModule(String module) {
        this.module.set(module);
    }

    public PagerAdapter getConnectAdapter() {
        return connectAdapter;
    }

    public ObservableInt getState() {
        return state;
    }

    public ObservableArrayList<IDevice> getBles() {
        return bles;
    }

    public ObservableField<IDevice> getSelectedDev() {
        return selectedDev;
    }

    public void setSelectDevice(int position) {
        // position must be a valid index into bles. Replacing only when the id differs keeps the
        // current object and skips a change notification when the same device is picked again.
        if (selectedDev.get() == null || !selectedDev.get().getId().equals(bles.get(position).getId())) {
            selectedDev.set(bles.get(position));
        }
    }

    public void connectSelected() {
        // Does nothing when no device is selected; the outcome arrives later as a state change or
        // an onFail error.
        if (selectedDev.get() != null) {
            EcgController.get().connect(selectedDev.get());
        }
    }

    public void afterEnter() {
        // processState runs first so the title and module match the current state before any scan
        // results arrive.
        processState();
        initScan();
    }

    /**
     * While the local state is 93 (set by tryConnectUnbindDevice) and the controller reports
     * STATE_FIND_DEVICES, the local state is kept, so the unbind rescan is not overwritten by the
     * ordinary search screen.
     */
    private void processState() {
        if((state.get() == 93 && EcgController.get().getState() == EcgController.STATE_FIND_DEVICES)){//正在尝试解绑时不更新当前状态
            return;
        }
        state.set(EcgController.get().getState());
        // Controller states up to STATE_INIT_ENABLE_BT all show the Bluetooth request module with
        // an empty title.
        if (state.get() <= EcgController.STATE_INIT_ENABLE_BT) {
            setModule("BtRequest");
            titleView.setText("");
            return;
        }
        // The working module is shown only when both checks hold. STATE_DEVICE_INITIALIZED without
        // an active work session falls through to the connect module.
        if (EcgController.get().hasWorking() && state.get() == EcgController.STATE_DEVICE_INITIALIZED) {
            setModule("working");
            titleView.setText("每日全检");
            return;
        }
        setModule("connect");
        // Only these four controller states set a title here; any other value leaves the previous
        // title in place.
        switch (state.get()) {
            case 6:
                titleView.setText("连接设备");
                break;
            case 4:
                titleView.setText("搜索贴心设备");
                // Schedules the empty-list check in mHandler: if after 5000 ms the controller is
                // still finding devices and bles is empty, the title asks to power on the device
                // and state becomes 92. Each pass through this case posts another message.
                mHandler.sendEmptyMessageDelayed(2, 5000);
                break;
            case 8:
                titleView.setText("正在初始化设备...");
                break;
            case 9:
                titleView.setText("安装及佩戴");
                break;
        }
    }

    //初始化蓝牙扫描
    private void initScan() {
        // Scanning starts only from controller state STATE_INITIALIZED or
        // STATE_DEVICE_DISCONNECTED. Any other state leaves the device list as it is.
        if (EcgController.get().getState() != EcgController.STATE_INITIALIZED && EcgController.get().getState() != EcgController.STATE_DEVICE_DISCONNECTED){
            return;
        }
        // Scanning runs only when no device is bound; when one is bound the filter drops the value
        // and scan is never subscribed.
        EcgSettingManager.get().hasBindDevice()
                .filter(hasBind -> !hasBind)
                .flatMap(aBoolean -> EcgController.get().scan())
                .subscribe(new EcgOneShotObserver<IDevice>(ble -> {
                    // The first scan result after the power-on prompt returns the local state from
                    // 92 to STATE_FIND_DEVICES.
                    if (state.get() == 92) {
                        state.set(EcgController.STATE_FIND_DEVICES);
                    }
                    if (ble != null) {
                        boolean isContains = false;
                        // Linear check by id; for example with bles holding A and B, a second
                        // report of B is ignored and a new C is appended.
                        for (IDevice dev : bles) {
                            if (TextUtils.equals(ble.getId(), dev.getId())) {
                                isContains = true;
                            }
                        }
                        if (!isContains) {
                            bles.add(ble);
                        }
                    }
                }, error -> Log.d("Ecg-WorkParent", "initScan-error:" + error.getErrorMsg())) {
                    @Override
                    public void onNext(IDevice ble) {
                        // Forwards each emitted device to onSuccess so every scan result goes
                        // through the handler above; completion does nothing.
                        super.onSuccess(ble);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //该设备已被其他账号绑定时，扫描并重新连接所选设备
    private void tryConnectUnbindDevice() {
        titleView.setText("");
        // Local state 93 is kept by processState while the controller is still finding devices.
        state.set(93);
        EcgController.get().scan().subscribe(new EcgOneShotObserver<IDevice>(ble -> {
            if (selectedDev.get() == null) {
                return;
            }
            if (ble.getId().equals(selectedDev.get().getId())) {
                // The selected device must be seen repeatedly before a reconnect: starting from 0,
                // the first 21 sightings raise the count to 21 and the 22nd resets it to 1 and
                // connects. The count of 1 then tells onFail to repeat this rescan after 1500 ms
                // instead of showing the dialog again.
                if (reConnectCount > 20) {
                    reConnectCount = 1;
                    selectedDev.set(ble);
                    connectSelected();
                } else {
                    reConnectCount++;
                    Log.d("Ecg-WorkParent", "reConnectCount:" + reConnectCount);
                }
            }
        }, error -> Log.d("Ecg-WorkParent", "initScan-error:" + error.getErrorMsg())) {
            @Override
            public void onNext(IDevice ble) {
                super.onSuccess(ble);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 2 is the delayed check posted by processState; it acts only if the
            // controller is still finding devices and nothing has been found.
            if (msg.what == 2) {
                if (EcgController.get().getState() == EcgController.STATE_FIND_DEVICES && bles.size() <= 0) {
                    titleView.setText("请将设备开机");
                    state.set(92);
                }
            }
        }
    };

    private final EcgController.Listener ecgListener = new EcgController.Listener((oldState, nState) -> {
        Log.d("Ecg-WorkParent", "nState:" + nState);
        // Every transition refreshes module, title and local state; controller state 3 also starts
        // a scan.
        processState();
        if (nState == 3) {    //蓝牙刚打开：开始搜索，同进入时
            initScan();
        }
    }, null, new EcgController.OnErrorListener() {
        @Override
        public boolean onFail(String code, String cause) {
            // Only the BindFailed code is handled; other codes pass through with no action here.
            String errorCode = String.valueOf(EcgPatchError.BindFailed.getErrorCode());
            if (errorCode.equals(code)) {     //该设备已被其他账号绑定
                // A count of 0 means no unbind attempt yet, so the user is asked first: "好的"
                // starts the rescan and the other button closes the activity. A count of 1 means a
                // reconnect from tryConnectUnbindDevice just failed, so the rescan repeats after
                // 1500 ms; any other count does nothing.
                if (reConnectCount == 0) {
                    new CustomDialogFragment("该设备已被其它账号绑定，如您要使用，请先根据提示进行解绑操作", "再想想", "好的", new CustomDialogFragment.OnCustomDialogClickListener() {
                        @Override
                        public void onSureClickListener(int positionTag) {
                            tryConnectUnbindDevice();
                        }

                        @Override
                        public void onErrorClickListener(int positionTag) {
                            mContext.finish();
                        }
                    }).show(mContext.getSupportFragmentManager(), "show-BindFailed");
                } else if (reConnectCount == 1) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tryConnectUnbindDevice();
                        }
                    }, 1500);
                }
            }

            return false;
        }
    }, null);

    public void startWork() {
        // Both outcomes switch to the working module with the same title, so the screen leaves the
        // connect flow even when starting fails.
        workController.startWork(new IWorkController.StartCallback() {
            @Override
            public void onSuccess() {
                titleView.setText("每日全检");
                setModule("working");
            }

            @Override
            public void onFailed() {
                titleView.setText("每日全检");
                setModule("working");
            }
        });
    }

    public void destroy() {
        // Dropping the pending no-device check and any delayed rescan stops the handler from
        // touching titleView and state after teardown.
        mHandler.removeCallbacksAndMessages(null);
        if (mEcgListenerHandler != null) {
            mEcgListenerHandler.dispose();
        }
        // When auto-connect is active the scan is left running.
        if (!EcgController.get().hasAutoConnect()) {
            EcgController.get().stopScan();
        }
    }
}

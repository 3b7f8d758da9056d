/*
 * Shows the bound ECG device and lets the user unbind it. initData reads the bound device from
 * EcgSettingManager and binds a bound flag plus the device. A tap on the unbind button chooses
 * between the two paths of unbindDevice from the controller's state. One path sends a device
 * command when initialized; the other, after confirmation, removes only the phone's stored
 * binding. Either path can end by finishing the host activity.
 */
package com.garvarel.careu.ecgpatch.app.mine;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.android.common.util.error.ErrorMessage;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseFragment;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentMineMyEcgBinding;
import com.garvarel.careu.ecgpatch.app.widget.CustomDialogFragment;
import com.garvarel.careu.ecgpatch.data.dto.Device;
import com.garvarel.careu.ecgpatch.data.ecg.EcgController;
import com.garvarel.careu.ecgpatch.data.ecg.EcgOneShotObserver;
import com.garvarel.careu.ecgpatch.data.ecg.EcgSettingManager;
import com.garvarel.ecg.patch.controller.protocol.response.BindResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MyEcgFragment extends BaseFragment<FragmentMineMyEcgBinding> implements View.OnClickListener {

    @Override
    protected int layoutResId() {
        return R.layout.fragment_mine_my_ecg;
    }

    @Override
    protected void initData() {
        viewBinding.setListener(this);

        // A null device or a lookup error both set the bound flag to false; only a non-null device
        // is bound into the view.
        EcgSettingManager.get().getBindDevice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonOneShotObserver<>(new Consumer<Device>() {
                    @Override
                    public void accept(Device device) throws Exception {
                        if (device != null) {
                            viewBinding.setIsBindEcg(true);
                            viewBinding.setDevice(device);
                        } else {
                            viewBinding.setIsBindEcg(false);
                        }
                    }
                }, new Consumer<ErrorMessage>() {
                    @Override
                    public void accept(ErrorMessage e) throws Exception {
                        viewBinding.setIsBindEcg(false);
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        // Only the unbind button is handled; other clicks fall through.
        switch (v.getId()) {
            case R.id.tv_bind_quit:
                //判断是否处于绑定状态
                int state = EcgController.get().getState();
                // Only STATE_DEVICE_INITIALIZED sends the unbind command to the device. Any other
                // state first asks whether to clear only the phone's stored record.
                if (state == EcgController.STATE_DEVICE_INITIALIZED) {
                    unbindDevice(false);
                } else {
                    // Cancelling the dialog does nothing; only the confirm button continues, with
                    // the phone-only unbind.
                    new CustomDialogFragment("当前手机和设备未连接！\n此次操作只能解除手机上记录的设备信息\n是否仍继续解除关联", "取消", "继续解除关联", new CustomDialogFragment.OnCustomDialogClickListener() {
                        @Override
                        public void onSureClickListener(int requestCode) {
                            unbindDevice(true);
                        }

                        @Override
                        public void onErrorClickListener(int requestCode) {
                        }
                    }).show(getActivity().getSupportFragmentManager(), "");

                }
                break;
            default:
                break;
        }
    }


    /**
     * The flag selects the path. True skips the device, stops auto-connect, clears the stored
     * device record and shows a notice. False sends the unbind command and waits for the device's
     * reply.
     */
    private void unbindDevice(boolean isSuccessDisconnect) {
        if (isSuccessDisconnect) {
            //断开连接
            //解除设备配置
            EcgController.get().stopAutoConnect();
            EcgSettingManager.get().unbindDevice();

            // The screen stays open until the user taps the dialog's button; the activity is
            // checked for null because the fragment may have been detached by then.
            new CustomDialogFragment("成功解除关联！\n" +
                    "(注意：您的睿贴心设备在配对其他手机前，需长按设备开/关机按钮至少10秒，直到绿色灯亮起时，才能彻底解除睿贴心设备与当前手机的关系。)", "我知道啦！",
                    new CustomDialogFragment.OnCustomDialogClickListener() {
                        @Override
                        public void onSureClickListener(int requestCode) {
                            FragmentActivity activity = getActivity();
                            if (activity != null) {
                                activity.finish();
                            }
                        }

                        @Override
                        public void onErrorClickListener(int requestCode) {

                        }
                    }).show(getActivity().getSupportFragmentManager(), "");

        } else {

            showLoading();
            // No schedulers are applied here, so the callbacks run on whatever thread
            // EcgController's stream emits on.
            EcgController.get().unbindDevice()
                    .subscribe(new EcgOneShotObserver<>(new Consumer<BindResponse>() {
                        @Override
                        public void accept(BindResponse bindResponse) throws Exception {
                            // Every outcome hides the loading indicator: a success reply, a
                            // failure reply and a stream error. Failure and error show the same
                            // toast.
                            if (bindResponse.isSuccess()) {
                                hideLoading();
                                //判断是否处于绑定状态
                                int state = EcgController.get().getState();
                                // After a successful reply, the screen closes only if the state is
                                // still STATE_DEVICE_INITIALIZED. Otherwise the loading indicator is
                                // hidden but the page stays open.
                                if (state == EcgController.STATE_DEVICE_INITIALIZED) {
                                    // Once the device has acknowledged and the state check passes,
                                    // the toast is shown and auto-connect is stopped before the
                                    // activity closes.
                                    showToast("成功解除关联!");
                                    //断开连接
                                    EcgController.get().stopAutoConnect();
                                    FragmentActivity activity = getActivity();
                                    if (activity != null) {
                                        activity.finish();
                                    }
                                }
                            } else {
                                hideLoading();
                                showToast("解绑设备失败!");
                            }
                        }
                    }, new Consumer<ErrorMessage>() {
                        @Override
                        public void accept(ErrorMessage errorMessage) throws Exception {
                            hideLoading();
                            showToast("解绑设备失败!");
                        }
                    }));

        }
    }
}

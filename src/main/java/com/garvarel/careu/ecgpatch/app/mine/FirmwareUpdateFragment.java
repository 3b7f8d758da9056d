/*
 * Shows the firmware versions of the bound ECG device. initData asks EcgSettingManager for the
 * bound device on an io thread. Inside doOnNext it converts both version strings to numbers and
 * sets them on the binding before the item reaches the main thread. The subscriber's own success
 * and error callbacks do nothing, so the values set in doOnNext are the only visible result.
 */
package com.garvarel.careu.ecgpatch.app.mine;

import android.view.View;

import com.garvarel.android.common.util.error.ErrorMessage;
import com.garvarel.android.common.util.service.CloudOneShotObserver;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseFragment;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentMineFirmwareUpdateBinding;
import com.garvarel.careu.ecgpatch.data.dto.Device;
import com.garvarel.careu.ecgpatch.data.ecg.EcgSettingManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class FirmwareUpdateFragment extends BaseFragment<FragmentMineFirmwareUpdateBinding> implements View.OnClickListener {

    @Override
    protected int layoutResId() {
        return R.layout.fragment_mine_firmware_update;
    }

    @Override
    protected void initData() {
        viewBinding.setListener(this);

        EcgSettingManager.get().getBindDevice()
                .doOnNext(new Consumer<Device>() {
                    @Override
                    public void accept(Device device) throws Exception {
                        // Each stored version is divided by 10 for display, so a core version
                        // string of "12" shows as 1.2. A string that is not a number makes
                        // Float.valueOf throw, which turns the stream into an error.
                        float coreVersion = Float.valueOf(device.getCoreVersion()) / 10;
                        viewBinding.setCoreVersion(coreVersion);
                        float btVersion = Float.valueOf(device.getBtVersion()) / 10;
                        viewBinding.setBtVersion(btVersion);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloudOneShotObserver<>(new Consumer<Device>() {
                    @Override
                    public void accept(Device device) throws Exception {

                    }
                }, new Consumer<ErrorMessage>() {
                    @Override
                    public void accept(ErrorMessage response) throws Exception {

                    }
                }));
    }

    @Override
    public void onClick(View v) {

    }
}

/*
 * Provides the main "mine" tab: menu rows that open sub-pages, a header that opens the profile
 * screen, and a logout button. initData registers this fragment as the binding's click listener,
 * and onResume reloads the user info each time the tab resumes. onClick routes most rows through
 * the private startActivity overload. That overload sends an implicit intent carrying only a
 * MeasureConstant action, which MineActivity dispatches on.
 */
package com.garvarel.careu.ecgpatch.app.mine;

import android.content.Intent;
import android.view.View;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.android.common.util.error.ErrorMessage;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseFragment;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentMineBinding;
import com.garvarel.careu.ecgpatch.app.login.RegistLoginActivity;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.dto.UserInfo;
import com.garvarel.careu.ecgpatch.data.ecg.EcgSettingManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MineFragment extends BaseFragment<FragmentMineBinding> implements View.OnClickListener {

    @Override
    protected int layoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {
        viewBinding.setListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on each resume rather than once in initData, so the header shows the latest stored
        // user after returning from other screens. A null user keeps the previous binding, and
        // errors are ignored.
        UserManager.get().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonOneShotObserver<>(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        if (userInfo != null) {
                            viewBinding.setUser(userInfo);
                        }
                    }
                }, new Consumer<ErrorMessage>() {
                    @Override
                    public void accept(ErrorMessage errorMessage) throws Exception {
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        // Handles the view ids bound in the layout; any other id falls to default and does
        // nothing.
        switch (v.getId()) {
            case R.id.include_my_ecg:
                startActivity(MeasureConstant.MINE_MY_ECG);
                break;
            case R.id.include_pay_record:
                startActivity(MeasureConstant.MINE_PAY_RECORD);
                break;
            case R.id.include_firmware_update:
                // Firmware update opens only when a device is bound; a false answer and a failed
                // lookup both show the same "not bound" toast.
                EcgSettingManager.get().hasBindDevice()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CommonOneShotObserver<>(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    startActivity(MeasureConstant.MINE_FIRMWARE_UPDATE);
                                } else {
                                    showToast("未绑定设备");
                                }
                            }
                        }, new Consumer<ErrorMessage>() {
                            @Override
                            public void accept(ErrorMessage errorMessage) throws Exception {
                                showToast("未绑定设备");
                            }
                        }));
                break;
            case R.id.include_help_and_feedback:
                startActivity(MeasureConstant.MINE_HELP_FEEDBACK);
                break;
            case R.id.include_about_me:
                startActivity(MeasureConstant.MINE_ABOUT_ME);
                break;
            case R.id.iv_header:
                Intent intent = new Intent(mContext, PersonInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.include_ecg:
                // The toast is shown and the page opened on every click of this row.
                showToast("点击了购买睿贴心");
                startActivity(MeasureConstant.MINE_ECG);
                break;
            case R.id.include_ecg_pole:
                startActivity(MeasureConstant.MINE_PLOE);
                break;
            case R.id.include_service:
                startActivity(MeasureConstant.MINE_SERVICE);
                break;
            case R.id.tv_quit:
                // Logout clears the session first, then opens the login screen, then finishes the
                // host activity so it is removed from the back stack.
                UserManager.get().logout();

                showToast("退出登录");
                Intent quitIntent = new Intent(mContext, RegistLoginActivity.class);
                startActivity(quitIntent);

                getActivity().finish();
                break;
            default:
                break;
        }
    }

    /**
     * Overloads Fragment.startActivity: builds an intent from only an action string, so the target
     * is whichever activity resolves that action.
     */
    private void startActivity(String action) {
        startActivity(new Intent(action));
    }
}

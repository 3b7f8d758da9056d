/*
 * Account deregistration screen. The account name is filled in from the stored user info, and the
 * user supplies a password and a verification code requested through verifyCode. isEnableTvNext
 * enables the next button only when all three are present and the password has at least 6
 * characters. Next shows a confirmation dialog whose onErrorClickListener callback submits the
 * request built by getAccount. On success the user is logged out and RegistLoginActivity starts
 * with the back stack cleared. A 60-second countdown on the code button blocks repeat requests and
 * is cancelled in onDestroy.
 */
package com.garvarel.careu.ecgpatch.app.login;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import com.garvarel.android.common.util.CommonOneShotObserver;
import com.garvarel.android.common.util.service.CloudOneShotObserver;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityLoginOffBinding;
import com.garvarel.careu.ecgpatch.app.utils.Md5Util;
import com.garvarel.careu.ecgpatch.app.widget.CustomDialogFragment;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.dto.UserInfo;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginOffActivity extends BaseActivity<ActivityLoginOffBinding> implements View.OnClickListener {

    /**
     * Current field values, kept in sync by the text watchers and the user info callback;
     * getAccount reads them when submitting.
     */
    private String code = "";
    private String phone = "";
    private String password = "";
    /**
     * Running countdown after a code request; null before the first successful request and after
     * onDestroy.
     */
    private CountDownTimer countDownTimer = null;
    /**
     * false means the password is masked; each tap on the eye icon flips it.
     */
    private boolean isChangePassword = false;
    public static void startLoginOffActivity(Context context) {
        Intent intent = new Intent(context, LoginOffActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        viewBinding.setListener(this);
        final LoginOffActivity activity = this;
        // The account name comes from the stored user info, not from user input, and arrives
        // asynchronously. Until then phone is empty and next stays disabled.
        UserManager.get().getUserInfo().subscribe(new CommonOneShotObserver<UserInfo>(
                data -> {
                    activity.phone = data.getAccountName();
                    viewBinding.inputName.setText(activity.phone);
                }
        ));

        viewBinding.textInputPassword.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                password = s.toString();
                // An empty field clears the error silently, 1 to 5 characters (e.g. "abc") show
                // the minimum-length error, and 6 or more clear it. Every branch rechecks the next
                // button.
                if (password.length() >= 6) {
                    viewBinding.textInputPassword.setErrorEnabled(false);
                    isEnableTvNext();
                } else {
                    if (TextUtils.isEmpty(password)) {
                        viewBinding.textInputPassword.setErrorEnabled(false);
                        viewBinding.textInputPassword.setError("");
                    } else {
                        viewBinding.textInputPassword.setErrorEnabled(true);
                        viewBinding.textInputPassword.setError("密码长度至少6位");
                    }
                    isEnableTvNext();
                }
            }
        });

        viewBinding.textInputCode.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty code counts; its length is not checked.
                code = s.toString();
                isEnableTvNext();
            }
        });

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_code) {
            verifyCode();
        } else if (view.getId() == R.id.iv_password) {
            // When masked, the field switches to plain text with the open-eye icon; otherwise it
            // is masked again with the closed-eye icon.
            if (!isChangePassword) {
                viewBinding.inputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                viewBinding.ivPassword.setImageResource(R.drawable.ic_eyes_open_focus);

            } else {
                viewBinding.inputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                viewBinding.ivPassword.setImageResource(R.drawable.ic_eyes_close_focus);
            }
            isChangePassword = !isChangePassword;
        } else if (view.getId() == R.id.include_next) {
            loginOff();

        }
    }

    private void isEnableTvNext() {
        // Next is enabled only when phone and code are non-empty and the password has at least 6
        // characters. For example, phone set, password "12345" and code "8888" leave it disabled.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password) || password.length() < 6) {
            viewBinding.includeNext.setEnabled(false);
        } else {
            if (!TextUtils.isEmpty(code)) {
                viewBinding.includeNext.setEnabled(true);
            } else {
                viewBinding.includeNext.setEnabled(false);
            }

        }
    }

    private void verifyCode() {
        final LoginOffActivity activity = this;
        // The countdown starts only after a successful request; on failure the button stays
        // enabled and the returned error message is shown.
        UserManager.get().verifyCode(phone, "3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloudOneShotObserver<Object>(
                        data -> {
                            // Counts down 60 000 ms in 1 000 ms steps; with 59 400 ms left,
                            // integer division gives 59 and the label reads "59s".
                            countDownTimer = new CountDownTimer(1000 * 60, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    int second = (int) (millisUntilFinished / 1000);
                                    Log.i("zero", "time:" + millisUntilFinished);
                                    viewBinding.tvCode.setText(second + "s");
                                }

                                @Override
                                public void onFinish() {
                                    // Restores the label, background and enabled state so that a
                                    // new code can be requested.
                                    Log.i("zero", "finishTIme");
                                    viewBinding.tvCode.setText("重新获取");
                                    viewBinding.tvCode.setBackgroundResource(R.drawable.bg_shape_green_white_11);
                                    viewBinding.tvCode.setEnabled(true);

                                }
                            };
                            countDownTimer.start();
                            // While the countdown runs, the button has no background, shows accent
                            // text and is disabled to block repeat requests.
                            viewBinding.tvCode.setBackground(null);
                            viewBinding.tvCode.setTextColor(getResources().getColor(R.color.colorAccent));
                            viewBinding.tvCode.setEnabled(false);
                        },
                        errorMessage -> {
                            activity.showToast(errorMessage.getErrorMsg());
                        }
                ));
    }

    private void loginOff() {
        // The dialog callback named onErrorClickListener performs the deregistration;
        // onSureClickListener does nothing.
        CustomDialogFragment dialogFragment = new CustomDialogFragment("您的睿贴心账号已申请注销，我们\n将在60天内处理您的申请并删除所有\n数据，60天内请不要登录此账号以保\n证注销顺利完成。",
                "确定","取消", new CustomDialogFragment.OnCustomDialogClickListener() {
            @Override
            public void onErrorClickListener(int position) {
                LoginOffActivity.this.showLoading();
                // Sends the account built by getAccount; the loading indicator is hidden on both
                // success and failure.
                UserManager.get().loginOff(getAccount())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CloudOneShotObserver<Object>(
                                data -> {
                                   LoginOffActivity.this.hideLoading();
                                   // Clears the local session first. NEW_TASK with CLEAR_TASK then
                                   // starts RegistLoginActivity as the only activity, so back
                                   // cannot return here.
                                   UserManager.get().logout();
                                    Intent mIntent = new Intent(LoginOffActivity.this.mContext, RegistLoginActivity.class);// 跳转Activity
                                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    LoginOffActivity.this.startActivity(mIntent);
                                },
                                errorMessage -> {
                                    LoginOffActivity.this.hideLoading();
                                    LoginOffActivity.this.showToast(errorMessage.getErrorMsg());

                                }
                        ));
            }

            @Override
            public void onSureClickListener(int position) {

            }
        });
        dialogFragment.show(getSupportFragmentManager(), "show-loginoff");
    }


    /**
     * Builds the deregistration request: the account name, the verification code under the key
     * verfityCode, and the password passed through Md5Util.md5_32 rather than sent as typed.
     */
    final JsonObject getAccount() { // 用户账号信息
        JsonObject mUser = new JsonObject();
        mUser.addProperty("accountName", this.phone);
        mUser.addProperty("verfityCode", this.code);
        mUser.addProperty("accountPwd", Md5Util.getInstance().md5_32(this.password));
        return mUser;
    }
    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick calls from updating the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_login_off;
    }
}

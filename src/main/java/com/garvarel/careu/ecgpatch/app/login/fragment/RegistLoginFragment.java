/*
 * Drives one screen that switches between register, login and password-retrieval modes, keeping
 * the typed phone, password and verification code in fields kept in sync by text watchers.
 * update() swaps the mode, resets inputs and the code button, and rebuilds the agreement link.
 * isEnableTvNext() gates the submit button on the current mode. The submit click dispatches on the
 * mode to register(), login() or retrievePassword(), each sending an account built by getAccount()
 * through an Rx call on the io scheduler and handling the result on the main thread. Registration
 * always hands the user to the host activity's next step, while login does so only for an
 * incomplete profile and otherwise opens the main screen.
 */
package com.garvarel.careu.ecgpatch.app.login.fragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.garvarel.android.common.util.service.CloudOneShotObserver;
import com.garvarel.careu.ecgpatch.app.MainActivity;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentRegistLoginBinding;
import com.garvarel.careu.ecgpatch.app.login.BaseRegistFragment;
import com.garvarel.careu.ecgpatch.app.login.dialog.RePasswordDialog;
import com.garvarel.careu.ecgpatch.app.mine.WebViewActivity;
import com.garvarel.careu.ecgpatch.app.utils.Md5Util;
import com.garvarel.careu.ecgpatch.data.app.AppManager;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.dto.CMSAgreementBean;
import com.garvarel.careu.ecgpatch.dto.GarvarelAccount;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Pattern;

public class RegistLoginFragment extends BaseRegistFragment<FragmentRegistLoginBinding>
        implements View.OnClickListener {

    /**
     * Whether the password is currently shown as plain text; flipped on each eye-icon click.
     */
    private boolean isChangePassword = false;
    // 1: register, 2: login, 3: retrieve password
    private int LOGIN_STATUS = -1;
    /**
     * Latest text of the code, phone and password inputs, copied in by the text watchers and
     * emptied by clearInput(); getAccount() reads them on submit.
     */
    private String code = "";
    private String phone = "";
    private String password = "";
    private String phoneEx = "^1([358][0-9]|4[579]|66|7[0135678]|9[89])[0-9]{8}$";
    private Pattern patternsPhone = Pattern.compile(phoneEx);
    /**
     * Created only after a code request succeeds; resetCodeStatus() cancels it on a mode change,
     * and onDestroyView() cancels and drops it.
     */
    private CountDownTimer countDownTimer = null;
    /**
     * Minimum password length shared by the password watcher's error check and the submit gate.
     */
    private static final int PASSWORD_LENGTH_MIN = 6;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_regist_login;
    }

    @Override
    protected void initData() {
        // update(2) starts the screen in login mode; because LOGIN_STATUS starts at -1, the early
        // return in update() cannot skip this first call.
        viewBinding.setListener(this);
        update(2);
        // The watchers are attached after update(2), so the first clearInput() runs with no
        // watchers in place.
        viewBinding.textInputName.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phone = s.toString();
                isEnableTvNext();
            }
        });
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
                // A long-enough password clears any error; a shorter one re-evaluates the submit
                // button first, so the button is disabled even when an error message follows.
                if (password.length() >= PASSWORD_LENGTH_MIN) {
                    viewBinding.textInputPassword.setErrorEnabled(false);
                    isEnableTvNext();
                } else {
                    isEnableTvNext();
                    // An emptied field shows no error at all, for example after clearInput() sets
                    // the text to empty.
                    if (TextUtils.isEmpty(password)) {
                        viewBinding.textInputPassword.setErrorEnabled(false);
                        viewBinding.textInputPassword.setError("");
                        return;
                    }
                    viewBinding.textInputPassword.setErrorEnabled(true);
                    // In login mode a short password is reported as a wrong password; other modes
                    // get the minimum-length message, e.g. a 5-character password in register mode
                    // shows the 6-character hint.
                    if (LOGIN_STATUS == 2) {
                        viewBinding.textInputPassword.setError("密码输入有误");
                        return;
                    }
                    viewBinding.textInputPassword.setError("密码长度至少" + PASSWORD_LENGTH_MIN + "位");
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
                code = s.toString();
                isEnableTvNext();
            }
        });
    }

    /**
     * Resets all three inputs and their errors; each setText fires the matching watcher, which
     * re-runs isEnableTvNext(), so the submit button ends up disabled because the phone is empty.
     */
    private void clearInput() {
        viewBinding.textInputName.setErrorEnabled(false);
        viewBinding.textInputPassword.setErrorEnabled(false);
        viewBinding.textInputName.getEditText().setText("");
        viewBinding.textInputPassword.getEditText().setText("");
        phone = "";
        password = "";
        viewBinding.textInputName.setError("");
        viewBinding.textInputPassword.setError("");
        viewBinding.textInputCode.getEditText().setText("");
        code = "";
    }

    /**
     * Submit needs a phone and a password of at least PASSWORD_LENGTH_MIN characters; login mode
     * needs nothing more, while register, retrieval and any other status also need a non-empty
     * code. Example: phone set, password "abcdef", code empty gives enabled in mode 2 but disabled
     * in modes 1 and 3.
     */
    private void isEnableTvNext() {
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password) || password.length() < PASSWORD_LENGTH_MIN) {
            viewBinding.includeNext.tvNext.setEnabled(false);
            return;
        }

        if (LOGIN_STATUS == 2) {
            viewBinding.includeNext.tvNext.setEnabled(true);
        } else {
            if (!TextUtils.isEmpty(code)) {
                viewBinding.includeNext.tvNext.setEnabled(true);
            } else {
                viewBinding.includeNext.tvNext.setEnabled(false);
            }
        }
    }

    /**
     * Switches to mode 1 (register), 2 (login) or 3 (retrieve password). Re-selecting the current
     * mode returns early, so typed input survives. LOGIN_STATUS is assigned before clearInput()
     * because the watchers fired by the cleared text read it.
     */
    final void update(int status) {
        if (LOGIN_STATUS == status) return;
        LOGIN_STATUS = status;
        viewBinding.setLoginStatus(status);
        viewBinding.includeNext.tvNext.setText(getSureText(status));
        clearInput();
        resetCodeStatus();
        // Retrieval mode leaves the agreement text as it was; only register and login rebuild it.
        if (status == 3) {
            return;
        }
        SpannableString spannableString = new SpannableString("勾选则表示您已阅读并同意《用户协议及隐私政策》");
        // The clickable span runs from index 12 to the end. Index 12 is the opening bracket after
        // the 12 leading characters, so only the bracketed agreement title acts as a link.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Each tap fetches the agreement list afresh and opens the first entry's URL in a
                // web view; a null bean, null page, empty list or null first item does nothing.
                new AppManager(mContext).cmsAgreement().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CloudOneShotObserver<CMSAgreementBean>(bean -> {
                            if (bean == null) return;
                            if (bean.getPage() == null) return;
                            if (bean.getPage().getList() != null && bean.getPage().getList().size() > 0) {
                                if (bean.getPage().getList().get(0) == null) return;
                                String url = bean.getPage().getList().get(0).getUrl();
                                WebViewActivity.startActivity(mContext, "用户协议及隐私政策", url);
                            }
                        }, s -> {
                            // A failed fetch is only logged, and the user stays on this screen.
                            Log.d("RegistLoginFragment", s.getErrorMsg());
                        }));
            }
        }, 12, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tvDetails.setText(spannableString);
        // The ClickableSpan only receives taps once LinkMovementMethod is set.
        viewBinding.tvDetails.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Restores the code button to its initial enabled look and label. The timer is cancelled but
     * the reference is kept, so a cancelled timer's onFinish no longer rewrites this state.
     */
    private void resetCodeStatus() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        viewBinding.tvCode.setBackgroundResource(R.drawable.bg_green_dark_11);
        viewBinding.tvCode.setText("获取验证码");
        viewBinding.tvCode.setTextColor(getResources().getColor(R.color.color_white));
        viewBinding.tvCode.setEnabled(true);
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown before the view goes away so its ticks no longer write to the
        // binding.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_password:
                // Toggles the password field between visible text and masked characters and swaps
                // the eye icon to match.
                if (!isChangePassword) {
                    viewBinding.inputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    viewBinding.ivPassword.setImageResource(R.drawable.ic_eyes_open_focus);
                } else {
                    viewBinding.inputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    viewBinding.ivPassword.setImageResource(R.drawable.ic_eyes_close_focus);
                }
                isChangePassword = !isChangePassword;
                break;
            case R.id.tv_login:
                //登录
                update(2);
                break;
            case R.id.tv_register:
                //注册
                update(1);
                break;
            case R.id.tv_password_forget:
                //忘记密码
                update(3);
                break;
            case R.id.tv_next:
                // Register and login both require the agreement checkbox and show a toast without
                // it; retrieval submits without the check, and any other mode does nothing.
                if (LOGIN_STATUS == 1) {
                    if (!viewBinding.rbCheckoutBox.isChecked()) {
                        Toast.makeText(mContext, "请先勾选“阅读并同意《用户协议及隐私政策》”", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    register();
                } else if (LOGIN_STATUS == 2) {
                    if (!viewBinding.rbCheckoutBox.isChecked()) {
                        Toast.makeText(mContext, "请先勾选“阅读并同意《用户协议及隐私政策》”", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    login();
                } else if (LOGIN_STATUS == 3) {
                    retrievePassword();
                }
                break;
            case R.id.tv_register_fast:
                update(1);
                break;
            case R.id.tv_code:
                // The countdown starts only once this request succeeds; a failure just shows the
                // error message.
                verifyCode();
                break;
            default:
                break;
        }
    }

    /**
     * Shows loading, sends the account, and hides loading on both success and error. A user
     * missing a nickname, birthday, weight or height is stored on the host activity and passed to
     * its next step; a complete profile opens MainActivity and finishes the host.
     */
    private void login() {
        showLoading();
        UserManager.get().login(getAccount())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloudOneShotObserver<>(userBean -> {
                    hideLoading();
                    if (userBean != null) {
                        if (TextUtils.isEmpty(userBean.getNickName()) ||
                                userBean.getBirthday() == null || userBean.getWeight() == null ||
                                userBean.getHeight() == null) {
                            showToast("请完善用户信息");
                            activity.userBean = userBean;
                            activity.next();
                        } else {
                            showToast("登录成功");
                            startActivity(new Intent(mContext, MainActivity.class));
                            activity.finish();
                        }
                    } else {
                        showToast("用户获取为空");
                    }
                }, s -> {
                    hideLoading();
                    showToast(s.getErrorMsg());
                }));
    }

    /**
     * Any non-null user is stored on the host activity, which then advances to its next step; a
     * null result or an error only shows a toast.
     */
    private void register() {
        showLoading();
        UserManager.get().register(getAccount())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloudOneShotObserver<>(userBean -> {
                    hideLoading();
                    if (userBean == null) {
                        showToast("用户注册信息为空");
                        return;
                    }
                    activity.userBean = userBean;
                    activity.next();
                }, s -> {
                    hideLoading();
                    showToast(s.getErrorMsg());
                }));
    }

    private String getVerify() {
        // Mode 1 sends "0"; login, retrieval and any other mode send "1".
        return LOGIN_STATUS == 1 ? "0" : "1";
    }

    private void verifyCode() {
        UserManager.get().verifyCode(phone, getVerify()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloudOneShotObserver<>(object -> {
                    // A 60-second countdown ticking each second; the label shows whole seconds by
                    // truncation, e.g. 59999 ms left displays "59s".
                    countDownTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            int secends = (int) (millisUntilFinished / 1000);
                            Log.i("zero", "time:" + millisUntilFinished);
                            viewBinding.tvCode.setText(secends + "s");
                        }

                        @Override
                        public void onFinish() {
                            Log.i("zero", "finishTIme");
                            // When the countdown ends, the button is re-enabled with a different
                            // background and a retry label.
                            viewBinding.tvCode.setText("重新获取");
                            viewBinding.tvCode.setBackgroundResource(R.drawable.bg_shape_green_white_11);
                            viewBinding.tvCode.setEnabled(true);
                        }
                    };
                    countDownTimer.start();
                    // While counting, the button loses its background, switches to the accent text
                    // colour and is disabled to block repeat requests.
                    viewBinding.tvCode.setBackground(null);
                    viewBinding.tvCode.setTextColor(getResources().getColor(R.color.colorAccent));
                    viewBinding.tvCode.setEnabled(false);
                }, s -> {
                    showToast(s.getErrorMsg());
                }));
    }

    /**
     * On success, shows a dialog whose button returns the screen to login mode through update(2),
     * which also clears the inputs.
     */
    private void retrievePassword() {
        showLoading();
        UserManager.get().retrievePassword(getAccount()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloudOneShotObserver<>(o -> {
                    hideLoading();
                    RePasswordDialog dialog = new RePasswordDialog()
                            .addOnRePasswordClickListener(new RePasswordDialog.OnRePasswordClickListener() {
                                @Override
                                public void onClickListener() {
                                    update(2);
                                }
                            });
                    dialog.show(activity.getSupportFragmentManager(), "");
                }, s -> {
                    hideLoading();
                    showToast(s.getErrorMsg());
                }));
    }

    private GarvarelAccount getAccount() {
        // The password is passed through Md5Util's md5_32 before it goes into the account; the
        // code is sent as typed and is empty in login mode unless one was entered.
        return new GarvarelAccount(phone, Md5Util.getInstance().md5_32(password), 1, code);
    }


    /**
     * Label for the submit button: register for mode 1, login for mode 2, and a generic confirm
     * for mode 3 or any other value.
     */
    private String getSureText(int status) {
        if (status == 1) {
            return "注册";
        } else if (status == 2) {
            return "登录";
        } else {
            return "确定";
        }
    }
}

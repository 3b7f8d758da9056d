/*
 * Collects the user's weight as the last registration step, parsing the input as it is typed and
 * enabling the finish button only for a parseable number. On click, the weight is copied into the
 * host activity's user and health-info beans, and the person and health-info beans are sent
 * together in one update call. Success stores the user locally and opens the main screen.
 */
package com.garvarel.careu.ecgpatch.app.login.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.garvarel.android.common.util.service.CloudOneShotObserver;
import com.garvarel.careu.ecgpatch.app.MainActivity;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentRegistHeightOrWeightBinding;
import com.garvarel.careu.ecgpatch.app.login.BaseRegistFragment;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.dto.RegisterUpdateUser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WeightFragment extends
        BaseRegistFragment<FragmentRegistHeightOrWeightBinding> implements View.OnClickListener {

    /**
     * Parsed weight in kg, or null while the field is empty or not a number.
     */
    private Double weight;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_regist_height_or_weight;
    }

    @Override
    protected void initData() {
        viewBinding.setListener(this);
        viewBinding.includeTvNext.tvNext.setText("完成");
        viewBinding.title.setText("体重");
        viewBinding.inputName.setHint("填写体重(单位kg)");
        viewBinding.inputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-parses the whole text, e.g. "62.5" gives 62.5 and enables the
                // button.
                String heightString = s.toString();
                if (!TextUtils.isEmpty(heightString)) {
                    try {
                        weight = Double.valueOf(heightString);
                    } catch (NumberFormatException e) {
                        // incomplete input such as "." is treated like an empty field
                        weight = null;
                        viewBinding.includeTvNext.tvNext.setEnabled(false);
                        return;
                    }
                    if (!viewBinding.includeTvNext.tvNext.isEnabled()) {
                        viewBinding.includeTvNext.tvNext.setEnabled(true);
                    }
                } else {
                    weight = null;
                    if (viewBinding.includeTvNext.tvNext.isEnabled()) {
                        viewBinding.includeTvNext.tvNext.setEnabled(false);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_next) {
            // The weight goes to userBean as a Double and to the health-info bean as text, e.g.
            // 62.5 becomes "62.5".
            activity.userBean.setWeight(weight);
            activity.mCustHealthInfoBean.setWeight(weight + "");
            registerUpdateUser();
        }
    }

    /**
     * Loading shows until the call returns. On success the user bean is saved locally before
     * MainActivity starts and the host finishes; an error only shows its message and leaves this
     * step open.
     */
    private void registerUpdateUser() {
        showLoading();
        UserManager.get().registerUpdateUser(new RegisterUpdateUser(activity.mCustPersonBen,
                activity.mCustHealthInfoBean)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CloudOneShotObserver<>(object -> {
                    hideLoading();
                    UserManager.get().insertUserInfo(activity.userBean);
                    startActivity(new Intent(mContext, MainActivity.class));
                    activity.finish();
                }, s -> {
                    hideLoading();
                    showToast(s.getErrorMsg());
                }));

    }
}

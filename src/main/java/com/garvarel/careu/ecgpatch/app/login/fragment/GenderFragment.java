/*
 * Gender step: the two option buttons set a genderType of 1 (boy) or 0 (girl), and the next button
 * copies it as a string into both activity beans and advances. initData selects 1, so a value
 * exists and next is enabled from the start.
 */
package com.garvarel.careu.ecgpatch.app.login.fragment;

import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentRegistGenderBinding;
import com.garvarel.careu.ecgpatch.app.login.BaseRegistFragment;

public class GenderFragment extends BaseRegistFragment<FragmentRegistGenderBinding> implements View.OnClickListener {

    @Override
    protected int layoutResId() {
        return R.layout.fragment_regist_gender;
    }

    private String gender = "";

    @Override
    protected void initData() {
        viewBinding.setListener(this);
        // Defaults to boy so the step can be passed without a tap.
        setGender(1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_boy://男
                setGender(1);
                break;
            case R.id.tv_girl://女
                setGender(0);
                break;
            case R.id.tv_next://下一步
                activity.userBean.setGender(gender);
                activity.mCustPersonBen.setGender(gender);
                onNext();
                break;
        }
    }

    private void setGender(int genderType) {
        viewBinding.setGenderType(genderType);
        // Stored as "1" or "0", the form written to both beans.
        gender = genderType + "";
        if (!viewBinding.includeTvNext.tvNext.isEnabled()) {
            viewBinding.includeTvNext.tvNext.setEnabled(true);
        }
    }
}

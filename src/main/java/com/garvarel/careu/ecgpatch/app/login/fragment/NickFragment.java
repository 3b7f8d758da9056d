/*
 * Nickname step: a text watcher copies the field into name after every edit and enables next only
 * while it is non-empty. The next button writes the name to both activity beans and advances.
 */
package com.garvarel.careu.ecgpatch.app.login.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentRegistNicknameBinding;
import com.garvarel.careu.ecgpatch.app.login.BaseRegistFragment;

/**
 * 注册的昵称fragment.
 */
public class NickFragment extends BaseRegistFragment<FragmentRegistNicknameBinding> implements View.OnClickListener {

    @Override
    protected int layoutResId() {
        return R.layout.fragment_regist_nickname;
    }


    /**
     * Starts empty, so next stays in whatever state the layout gives it until the first edit.
     */
    private String name = "";

    @Override
    protected void initData() {
        viewBinding.setListener(this);
        viewBinding.inputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                name = editable.toString();
                // TextUtils.isEmpty only checks length, so a name of spaces alone still enables
                // next.
                if (!TextUtils.isEmpty(name)) {
                    viewBinding.includeTvNext.tvNext.setEnabled(true);
                } else {
                    viewBinding.includeTvNext.tvNext.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next://下一步
                // The same text, untrimmed, goes to both beans.
                activity.userBean.setNickName(name);
                activity.mCustPersonBen.setNickName(name);
                onNext();
                break;
        }
    }
}

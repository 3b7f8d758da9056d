/*
 * Height step: a text watcher re-parses the field after every edit, keeps the number in height,
 * and enables next only while the text parses. The next button passes the value to userBean as a
 * Double and to the health bean as a string, then advances.
 */
package com.garvarel.careu.ecgpatch.app.login.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentRegistHeightOrWeightBinding;
import com.garvarel.careu.ecgpatch.app.login.BaseRegistFragment;

/**
 * 注册的身高输入.
 */
public class HeightFragment extends BaseRegistFragment<FragmentRegistHeightOrWeightBinding> implements View.OnClickListener {

    @Override
    protected int layoutResId() {
        return R.layout.fragment_regist_height_or_weight;
    }

    /**
     * Null while the field is empty or not a number; set after every edit.
     */
    private Double height;

    /**
     * Returns null instead of throwing for text such as "" or "abc", which is what disables the
     * next button.
     */
    private static Double parseHeight(String s) {
        try {
            return Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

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
                String s = editable.toString();
                // Logs every edit, including partial input such as "17".
                Log.i("zero", "height:" + s);
                // The next button is enabled only while the field holds a number; the text is parsed
                // with Double.valueOf, e.g. "172.5" gives 172.5.
                height = parseHeight(s);
                if (height != null) {
                    if (!viewBinding.includeTvNext.tvNext.isEnabled()) {
                        viewBinding.includeTvNext.tvNext.setEnabled(true);
                    }
                } else {
                    if (viewBinding.includeTvNext.tvNext.isEnabled()) {
                        viewBinding.includeTvNext.tvNext.setEnabled(false);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next://下一步
                // The health bean gets the string form, so 172.5 becomes "172.5".
                activity.userBean.setHeight(height);
                activity.mCustHealthInfoBean.setHeight(height + "");
                onNext();
                break;
        }
    }
}

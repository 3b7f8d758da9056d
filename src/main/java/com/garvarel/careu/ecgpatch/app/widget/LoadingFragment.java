/*
 * Loading dialog that starts an indicator when its view is set up and shows an optional label;
 * hide stops the indicator and dismisses.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseDialogFragment;
import com.garvarel.careu.ecgpatch.app.databinding.ViewBaseLoadingBinding;

@SuppressLint("ValidFragment")
public class LoadingFragment extends BaseDialogFragment<ViewBaseLoadingBinding> {
    /**
     * The empty default keeps the layout's own label, since initData overwrites it only for
     * non-empty text.
     */
    private String text = "";

    public LoadingFragment() {
    }

    /**
     * The text lives only in a field, so a dialog re-created through the no-argument constructor
     * falls back to the layout's label.
     */
    public LoadingFragment(String text) {
        this.text = text;
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(text)) {
            viewBinding.tvLoadingName.setText(text);
        }
        viewBinding.avloading.show();
    }

    /**
     * Stops the indicator if the view has been created, then dismisses the dialog.
     */
    public void hide() {
        if (viewBinding != null) {
            viewBinding.avloading.hide();
        }
        this.dismissAllowingStateLoss();
    }

    @Override
    protected int layoutResId() {
        return R.layout.view_base_loading;
    }
}

/*
 * Shows a dialog whose confirm button closes it and notifies the listener set with
 * addOnRePasswordClickListener. The listener must be set before the user taps, or the tap does
 * nothing.
 */
package com.garvarel.careu.ecgpatch.app.login.dialog;

import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseDialogFragment;
import com.garvarel.careu.ecgpatch.app.databinding.DialogFragmentRepasswordBinding;

public class RePasswordDialog extends BaseDialogFragment<DialogFragmentRepasswordBinding> {

    /**
     * 界面的布局文件
     */
    @Override
    protected int layoutResId() {
        return R.layout.dialog_fragment_repassword;
    }

    @Override
    protected void initData() {
        viewBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener the tap neither dismisses nor notifies.
                if (onRePasswordClickListener != null) {
                    // Dismisses before calling back and allows state loss, so dismissing after the
                    // host saved its state does not throw.
                    dismissAllowingStateLoss();
                    onRePasswordClickListener.onClickListener();
                }
            }
        });
    }

    private OnRePasswordClickListener onRePasswordClickListener;

    /**
     * Returns this so the call can be chained when building the dialog.
     */
    public RePasswordDialog addOnRePasswordClickListener(OnRePasswordClickListener onRePasswordClickListener) {
        this.onRePasswordClickListener = onRePasswordClickListener;
        return this;
    }

    public interface OnRePasswordClickListener {
        void onClickListener();
    }
}

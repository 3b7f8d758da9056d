/*
 * Shows a dialog with a title line and a content message supplied by its caller, bound into the
 * layout through its data binding; the sure button closes it.
 */
package com.garvarel.careu.ecgpatch.app.record;

import android.annotation.SuppressLint;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseDialogFragment;
import com.garvarel.careu.ecgpatch.app.databinding.DialogFragmentWaitReportBinding;

@SuppressLint("ValidFragment")
public class WaitReportDialogFragment extends BaseDialogFragment<DialogFragmentWaitReportBinding> {
    private String titls;
    private String content;

    public WaitReportDialogFragment() {

    }

    /**
     * The values are only stored here and are pushed into the binding in initData; the no-argument
     * constructor leaves both null.
     */
    public WaitReportDialogFragment(String titls, String content) {
        this.titls = titls;
        this.content = content;
    }

    @Override
    protected void initData() {
        viewBinding.setTitle(titls);
        viewBinding.setContener(content);

        viewBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss lets the tap close the dialog even after the host has
                // saved its state.
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    protected int layoutResId() {
        return R.layout.dialog_fragment_wait_report;
    }

}

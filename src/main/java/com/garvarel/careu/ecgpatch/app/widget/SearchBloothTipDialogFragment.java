/*
 * Shows a tip dialog that closes when its confirm image is tapped. The static show method creates
 * a fresh instance and shows it on the given activity's support fragment manager.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseDialogFragment;
import com.garvarel.careu.ecgpatch.app.databinding.DialogFragmentSearchBloothTipBinding;

public class SearchBloothTipDialogFragment extends BaseDialogFragment<DialogFragmentSearchBloothTipBinding> {

    public static void show(Context context) {
        // The context must be an AppCompatActivity, or the cast throws ClassCastException. The tag
        // is an empty string.
        new SearchBloothTipDialogFragment().show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    public SearchBloothTipDialogFragment() {
        super(false);
    }

    @Override
    protected void initData() {
        viewBinding.ivSure.setOnClickListener(view -> {
            dismissAllowingStateLoss();
        });
    }

    @Override
    protected int layoutResId() {
        return R.layout.dialog_fragment_search_blooth_tip;
    }
}

/*
 * Shows a full-screen dialog with a white rounded panel that displays a permission explanation.
 * The text comes from the constructor or from setPermissionExplain, and initData copies it into
 * the view. setSite stretches the window to full size on a transparent background. hide closes the
 * dialog even after the host's state is saved.
 */
package com.garvarel.careu.ecgpatch.app.widget;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.garvarel.android.common.ui.drawable.RoundRectDrawable;
import com.garvarel.android.common.util.DimenUtils;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseDialogFragment;
import com.garvarel.careu.ecgpatch.app.databinding.ViewBasePermissionBinding;

@SuppressLint("ValidFragment")
public class PermissionFragment extends BaseDialogFragment<ViewBasePermissionBinding> {

    /**
     * Defaults to empty, so the no-argument constructor shows a blank explanation.
     */
    private String text = "";

    public PermissionFragment() {
    }

    public PermissionFragment(String text) {
        this.text = text;
    }


    @Override
    protected void setSite(int gravity) {
        Window window = getDialog().getWindow();
        // A ColorDrawable of 0 is fully transparent, so only the rounded panel set in initData is
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = gravity;
        window.setAttributes(params);
    }

    @Override
    protected void initData() {
        // The 12dp corner radius is converted to pixels for the current screen density.
        RoundRectDrawable drawable = new RoundRectDrawable(Color.WHITE, DimenUtils.dip2px(mContext, 12.0F));
        viewBinding.llPermission.setBackground(drawable);
        viewBinding.tvPermissionExplain.setText(text);
    }

    /**
     * The field is updated as well, so a later initData shows the same text; viewBinding must
     * already exist when this is called.
     */
    public void setPermissionExplain(String text) {
        this.text = text;
        viewBinding.tvPermissionExplain.setText(text);
    }

    public void hide() {
        // Plain dismiss throws IllegalStateException once the host has saved its state; this
        // variant commits anyway.
        dismissAllowingStateLoss();
    }

    @Override
    protected int layoutResId() {
        return R.layout.view_base_permission;
    }
}

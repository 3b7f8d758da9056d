/*
 * Gives each dialog subclass a bound view and a positioned window: onCreateView inflates
 * layoutResId() into viewBinding and calls initData(), then onStart applies the gravity and width
 * through setSite. gravity and touchOutside come from the constructors or setOnTouchOutSide. They
 * are written to the saved state and read back in onCreate, so a dialog recreated through the
 * no-argument constructor keeps them.
 */
package com.garvarel.careu.ecgpatch.app.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's dialogs: layoutResId() is inflated and bound as viewBinding, initData() sets
 * it up, and the dialog window sits at the given gravity, as wide as the screen, closing on a
 * touch outside when asked to.
 */
public abstract class BaseDialogFragment<V extends ViewDataBinding> extends DialogFragment {

    protected Context mContext;
    protected V viewBinding;

    /**
     * Bundle keys for the two settings; only this class's own onCreate reads them back.
     */
    private static final String KEY_GRAVITY = "base_dialog_gravity";
    private static final String KEY_TOUCH_OUTSIDE = "base_dialog_touch_outside";

    /**
     * These are the defaults when the no-argument or one-argument constructor runs: centred, and
     * touchOutside false, so a touch outside does not close the dialog.
     */
    private int gravity = Gravity.CENTER;
    private boolean touchOutside;

    public BaseDialogFragment() {
    }

    public BaseDialogFragment(boolean touchOutside) {
        this.touchOutside = touchOutside;
    }

    public BaseDialogFragment(int gravity, boolean touchOutside) {
        this.gravity = gravity;
        this.touchOutside = touchOutside;
    }

    /**
     * Returns this for chaining. It takes effect only if called before onCreateView, where the
     * value is handed to the dialog.
     */
    public BaseDialogFragment<V> setOnTouchOutSide(boolean touchOutside) {
        this.touchOutside = touchOutside;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null on first creation, so the constructor values stand; the current values are also the
        // fallbacks when a key is absent.
        if (savedInstanceState != null) {
            gravity = savedInstanceState.getInt(KEY_GRAVITY, gravity);
            touchOutside = savedInstanceState.getBoolean(KEY_TOUCH_OUTSIDE, touchOutside);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_GRAVITY, gravity);
        outState.putBoolean(KEY_TOUCH_OUTSIDE, touchOutside);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        // The title feature has to be requested before the dialog gets its content, which
        // DialogFragment sets from the view returned here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(touchOutside);
        // Not attached here, because DialogFragment places the returned root in the dialog itself.
        viewBinding = DataBindingUtil.inflate(inflater, layoutResId(), container, false);
        initData();
        return viewBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, after the dialog and its window exist, so the layout params are set
        // again whenever the dialog comes back.
        setSite(gravity);
    }

    /** Places the dialog window: transparent, screen-wide, as high as its content. */
    protected void setSite(int gravity) {
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = gravity;
        window.setAttributes(params);
    }

    protected abstract int layoutResId();

    protected abstract void initData();
}

package com.garvarel.careu.ecgpatch.app.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;
import android.widget.Toast;

import com.garvarel.android.common.util.DimenUtils;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityBaseBinding;
import com.garvarel.careu.ecgpatch.app.databinding.IncludeNetWorkErrorBinding;
import com.garvarel.careu.ecgpatch.app.widget.LoadingFragment;

/**
 * Base of the app's screens: activity_base gives the toolbar (back arrow, centred title, right
 * button) and a container below it, into which the screen's own layoutResId() is inflated and
 * bound as viewBinding; initData() then sets the screen up. It also shows the loading dialog, a
 * toast, and an empty view in place of the content.
 */
public abstract class BaseActivity<V extends ViewDataBinding> extends AppCompatActivity {

    protected Context mContext;
    protected V viewBinding;
    protected Toolbar mToolbar;

    private ActivityBaseBinding baseBinding;
    private IncludeNetWorkErrorBinding emptyBinding;
    private LoadingFragment loadingFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        baseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        mToolbar = baseBinding.toolBar;
        int color = ContextCompat.getColor(this, setToolBarAndStatusBarColor());
        mToolbar.setBackgroundColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(color);
        }
        baseBinding.ivBack.setOnClickListener(v -> onBack());
        viewBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutResId(), baseBinding.container, true);
        initData();
    }

    public abstract int layoutResId();

    protected abstract void initData();

    /** The colour of the toolbar and the status bar. */
    @ColorRes
    protected int setToolBarAndStatusBarColor() {
        return R.color.color_white;
    }

    /** The toolbar's back arrow. */
    protected void onBack() {
        finish();
    }

    public void setTitle(String title) {
        baseBinding.tvCenterTitle.setText(title);
    }

    protected TextView getTitleRight() {
        return baseBinding.tvRight;
    }

    public TextView getTitleView() {
        return baseBinding.tvCenterTitle;
    }

    /**
     * Lays the content from the top of the screen, this many dp down, over the toolbar, for
     * screens that draw their own header or none.
     */
    protected void setViewMarginTop(int marginTop) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) baseBinding.container.getLayoutParams();
        params.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topMargin = DimenUtils.dip2px(this, marginTop);
        baseBinding.container.setLayoutParams(params);
    }

    public void showLoading() {
        if (loadingFragment != null) {
            return;
        }
        loadingFragment = new LoadingFragment();
        loadingFragment.show(getSupportFragmentManager(), LoadingFragment.class.getName());
    }

    public void hideLoading() {
        if (loadingFragment != null) {
            // Before the dialog has made its view there is no indicator to stop yet.
            if (loadingFragment.getView() != null) {
                loadingFragment.hide();
            } else {
                loadingFragment.dismissAllowingStateLoss();
            }
            loadingFragment = null;
        }
    }

    protected void showToast(CharSequence text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    protected void showEmpty(String text) {
        showEmpty(text, 0);
    }

    /** Shows the text, and the image when there is one, in place of the content. */
    protected void showEmpty(String text, @DrawableRes int image) {
        if (emptyBinding == null) {
            ((ViewStub) baseBinding.getRoot().findViewById(R.id.view_empty)).inflate();
            emptyBinding = (IncludeNetWorkErrorBinding) baseBinding.viewEmpty.getBinding();
        }
        emptyBinding.tvEmptyNet.setText(text);
        emptyBinding.ivEmptyNet.setImageResource(image);
        emptyBinding.getRoot().setVisibility(View.VISIBLE);
        baseBinding.container.setVisibility(View.GONE);
    }

    protected void showContentView() {
        if (emptyBinding != null) {
            emptyBinding.getRoot().setVisibility(View.GONE);
        }
        baseBinding.container.setVisibility(View.VISIBLE);
    }
}

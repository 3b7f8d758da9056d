package com.garvarel.careu.ecgpatch.app.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Toast;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentBaseBinding;
import com.garvarel.careu.ecgpatch.app.databinding.IncludeNetWorkErrorBinding;
import com.garvarel.careu.ecgpatch.app.widget.LoadingFragment;

/**
 * Base of the app's fragments: the fragment's own layoutResId() is inflated and bound as
 * viewBinding into fragment_base's container, then initData() sets it up. It also shows the
 * loading dialog, a toast, and an empty view in place of the content.
 */
public abstract class BaseFragment<V extends ViewDataBinding> extends Fragment {

    protected Context mContext;
    protected V viewBinding;

    private FragmentBaseBinding baseBinding;
    private IncludeNetWorkErrorBinding emptyBinding;
    private LoadingFragment loadingFragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        baseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false);
        viewBinding = DataBindingUtil.inflate(inflater, layoutResId(), baseBinding.container, true);
        initData();
        return baseBinding.getRoot();
    }

    protected abstract int layoutResId();

    protected abstract void initData();

    protected void showLoading() {
        if (loadingFragment != null) {
            return;
        }
        loadingFragment = new LoadingFragment();
        loadingFragment.show(getChildFragmentManager(), LoadingFragment.class.getName());
    }

    protected void hideLoading() {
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

    /** Shows the text and the image in place of the content. */
    protected void showEmpty(String text, @DrawableRes int image) {
        if (emptyBinding == null) {
            ((ViewStub) baseBinding.getRoot().findViewById(R.id.view_empty)).inflate();
            emptyBinding = (IncludeNetWorkErrorBinding) baseBinding.viewEmpty.getBinding();
        }
        emptyBinding.tvEmptyNet.setText(text);
        emptyBinding.ivEmptyNet.setImageResource(image);
        emptyBinding.getRoot().setVisibility(View.VISIBLE);
        viewBinding.getRoot().setVisibility(View.GONE);
    }

    protected void showContentView() {
        if (emptyBinding != null) {
            emptyBinding.getRoot().setVisibility(View.GONE);
        }
        viewBinding.getRoot().setVisibility(View.VISIBLE);
    }
}

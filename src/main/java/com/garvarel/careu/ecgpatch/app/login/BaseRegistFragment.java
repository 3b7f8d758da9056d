/*
 * Base for the registration and login fragments. It inflates each subclass layout into a shared
 * transparent container and keeps the host activity so the fragment can advance the flow.
 */
package com.garvarel.careu.ecgpatch.app.login;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseFragment;

public abstract class BaseRegistFragment <V extends ViewDataBinding> extends BaseFragment<V>{

    protected RegistLoginActivity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.mContext = this.getActivity();
        // The cast requires the host to be a RegistLoginActivity; any other host throws
        // ClassCastException here.
        this.activity = (RegistLoginActivity) this.mContext;
        View mContainer = inflater.inflate(R.layout.fragment_base, container, false);
        mContainer.setBackground(new ColorDrawable(0));
        viewBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), layoutResId(), null, false);
        // -1 is MATCH_PARENT, so the subclass layout fills the container in both directions.
        RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(-1, -1);
        viewBinding.getRoot().setLayoutParams(mParams);
        ((RelativeLayout) mContainer.findViewById(R.id.container)).addView(viewBinding.getRoot());
        // Runs after the binding is attached to the container, so initData can already use
        // viewBinding.
        initData();
        return mContainer;
    }

    /**
     * Moves the host flow forward by calling its next().
     */
    protected void onNext(){
        activity.next();
    }
}

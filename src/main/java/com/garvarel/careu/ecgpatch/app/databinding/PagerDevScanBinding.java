/*
 * Binds the device-scan page layout to a WorkParentController presenter and exposes three of its
 * views: the connect button, the device list and the scan title. Each static inflate and bind
 * overload ends in a DataBindingUtil call for the same layout, so callers receive a concrete
 * subclass. That subclass's setPresenter decides what a presenter change redraws. The presenter
 * itself sits in a protected field that getPresenter reads back.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvarel.android.common.ui.view.SimulateListView;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.measure.WorkParentController;

public abstract class PagerDevScanBinding extends ViewDataBinding {

    @Bindable
    protected WorkParentController mPresenter;
    @NonNull
    public final TextView btnConnect;
    @NonNull
    public final SimulateListView llDevContainer;
    @NonNull
    public final TextView tvScanTitle;

    /**
     * The subclass picks the three view references out of the inflated hierarchy; localFieldCount
     * is the number of observable slots that subclass registers.
     */
    protected PagerDevScanBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView btnConnect, SimulateListView llDevContainer, TextView tvScanTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnConnect = btnConnect;
        this.llDevContainer = llDevContainer;
        this.tvScanTitle = tvScanTitle;
    }

    public abstract void setPresenter(@Nullable WorkParentController presenter);

    @Nullable
    public WorkParentController getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default binding component; when attachToRoot is true the inflated layout is added
     * to root.
     */
    @NonNull
    public static PagerDevScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PagerDevScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PagerDevScanBinding)DataBindingUtil.<PagerDevScanBinding>inflate(inflater, R.layout.pager_dev_scan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PagerDevScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so no parent layout params are applied to the
     * root view.
     */
    @NonNull
    public static PagerDevScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (PagerDevScanBinding)DataBindingUtil.<PagerDevScanBinding>inflate(inflater, R.layout.pager_dev_scan, null, false, bindingComponent);
    }
    public static PagerDevScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast, so the view must be the root of this layout bound for this type.
     */
    public static PagerDevScanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PagerDevScanBinding)bind(bindingComponent, view, R.layout.pager_dev_scan);
    }
}

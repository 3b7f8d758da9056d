/*
 * Abstract binding for the record-list layout. It exposes the SmartRefreshLayout and its
 * RecyclerView as final fields and holds a bindable time string whose setter a subclass supplies.
 * The static inflate and bind overloads all end in DataBindingUtil, use the default
 * DataBindingComponent when none is passed, and return an instance typed to this class.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvarel.careu.ecgpatch.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRecordListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected String mTime;

    /**
     * The subclass passes its local field count and the two views it found in the inflated tree.
     */
    protected ActivityRecordListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycleView
        , SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setTime(@Nullable String Time);
    @Nullable
    public String getTime() {
        return mTime;
    }

        /**
         * Overloads without a component use DataBindingUtil's default component.
         */
        @NonNull
        public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }@NonNull
        public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
            // root and attachToRoot follow the LayoutInflater rules: with attachToRoot true, the
            // inflated layout is added to root.
            return DataBindingUtil.<ActivityRecordListBinding>inflate(inflater, R.layout.activity_record_list, root, attachToRoot, component);
        }@NonNull
        public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }@NonNull
        public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
            // Inflates with no parent and without attaching, so the caller must add the returned
            // root view to a hierarchy itself.
            return DataBindingUtil.<ActivityRecordListBinding>inflate(inflater, R.layout.activity_record_list, null, false, component);
        }

        public static ActivityRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        public static ActivityRecordListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an activity_record_list layout; the result is cast to this
        // type.
        return (ActivityRecordListBinding)bind(component, view, R.layout.activity_record_list);
    }
}

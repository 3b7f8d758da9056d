/*
 * Abstract binding for the adapter_consulting_history layout that exposes eight views (an image, a
 * RelativeLayout, five text views and a plain top view) and two bindable inputs, a position and a
 * ConsultInfoBean item. The setters are abstract, so a subclass decides how the position and the
 * item change those views. The static inflate and bind factories resolve the layout through
 * DataBindingUtil with the default or a supplied component and cast the result to this type.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.data.dto.ConsultInfoBean;

public abstract class AdapterConsultingHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final RelativeLayout rel;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View viewTop;
    /**
     * An int, so it reads 0 until setPosition is called rather than being unset.
     */
    @Bindable
    protected int mPosition;
    /**
     * Null until setItem is called, so getItem can return null on a new binding.
     */
    @Bindable
    protected ConsultInfoBean mItem;

    /**
     * The views are found in the inflated layout and stored once; _localFieldCount is handed
     * unchanged to ViewDataBinding.
     */
    protected AdapterConsultingHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView ivHeader
            , RelativeLayout rel
            , TextView tvAddress
            , TextView tvDetail
            , TextView tvName
            , TextView tvStatus
            , TextView tvTime
            , View viewTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.rel = rel;
        this.tvAddress = tvAddress;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.viewTop = viewTop;
    }

    /**
     * The subclass receives the row position here; how it affects the views is decided there.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setItem(@Nullable ConsultInfoBean item);

    @Nullable
    public ConsultInfoBean getItem() {
        return mItem;
    }

    @NonNull
    public static AdapterConsultingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterConsultingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated views are added to root, which then must be
        // non-null.
        return (AdapterConsultingHistoryBinding) DataBindingUtil.<AdapterConsultingHistoryBinding>inflate(inflater, R.layout.adapter_consulting_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterConsultingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterConsultingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return (AdapterConsultingHistoryBinding) DataBindingUtil.<AdapterConsultingHistoryBinding>inflate(inflater, R.layout.adapter_consulting_history, null, false, bindingComponent);
    }

    public static AdapterConsultingHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterConsultingHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an adapter_consulting_history layout, because the binding
        // is looked up by that layout id.
        return (AdapterConsultingHistoryBinding) bind(bindingComponent, view, R.layout.adapter_consulting_history);
    }
}

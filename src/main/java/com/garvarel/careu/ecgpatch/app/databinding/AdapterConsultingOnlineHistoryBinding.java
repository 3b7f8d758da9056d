/*
 * Holds the view references and bindable values for an online consulting-history row and offers
 * the static ways to create one from the adapter_consulting_online_history layout. The subclass
 * supplies setItem and setPosition, which store into mItem and mPosition, and the getters here
 * read those fields. The inflate overloads without a DataBindingComponent pass DataBindingUtil's
 * default component to the overloads that take one. bind attaches to a view already inflated from
 * the same layout.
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
import com.garvarel.careu.ecgpatch.data.dto.InquiryRecordList;

public abstract class AdapterConsultingOnlineHistoryBinding extends ViewDataBinding {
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
     * Written by the subclass setItem and read when the row's views are filled; it may be null.
     */
    @Bindable
    protected InquiryRecordList mItem;
    @Bindable
    protected int mPosition;

    /**
     * The subclass passes these views in the order it pulls them from its binding slots, and each
     * is kept as a final public field.
     */
    protected AdapterConsultingOnlineHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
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
    public abstract void setItem(@Nullable InquiryRecordList Item);

    @Nullable
    public InquiryRecordList getItem() {
        return mItem;
    }

    public abstract void setPosition(int Position);

    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static AdapterConsultingOnlineHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterConsultingOnlineHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the new row is added to root; the cast narrows the general
        // binding type DataBindingUtil returns.
        return (AdapterConsultingOnlineHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_consulting_online_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterConsultingOnlineHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterConsultingOnlineHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller must add the returned root view to a container
        // itself.
        return (AdapterConsultingOnlineHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_consulting_online_history, null, false, bindingComponent);
    }
    public static AdapterConsultingOnlineHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterConsultingOnlineHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id ties the lookup to adapter_consulting_online_history, and the result is
        // cast to this binding type.
        return (AdapterConsultingOnlineHistoryBinding)bind(bindingComponent, view, R.layout.adapter_consulting_online_history);
    }
}

/*
 * Abstract view binding for the adapter_my_pay_record row layout: it keeps eight views (a
 * DashLineView, an ImageView and six TextViews) and one OrderRecord for a subclass to draw. The
 * record goes in through the abstract setOrderRecord and comes back through getOrderRecord. The
 * static inflate overloads create the layout through DataBindingUtil, and the bind overloads
 * attach to a view already inflated from it. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() to the fuller overload.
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
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.widget.DashLineView;
import com.garvarel.careu.ecgpatch.data.dto.OrderRecord;

public abstract class AdapterMyPayRecordBinding extends ViewDataBinding {
    @NonNull
    public final DashLineView dashLine;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final TextView tvAllMonry;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the last record passed to setOrderRecord, null included, and getOrderRecord returns it
     * unchanged.
     */
    @Bindable
    protected OrderRecord mOrderRecord;

    /**
     * The eight views are stored exactly as passed and cannot be reassigned; _localFieldCount is
     * forwarded so ViewDataBinding can size its tracking of observed fields.
     */
    protected AdapterMyPayRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        DashLineView dashLine, ImageView ivHeader, TextView tvAllMonry, TextView tvNumber,
                                        TextView tvPay, TextView tvPrice, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashLine = dashLine;
        this.ivHeader = ivHeader;
        this.tvAllMonry = tvAllMonry;
        this.tvNumber = tvNumber;
        this.tvPay = tvPay;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations must store the record in mOrderRecord, because getOrderRecord reads only
     * that field.
     */
    public abstract void setOrderRecord(@Nullable OrderRecord orderRecord);

    @Nullable
    public OrderRecord getOrderRecord() {
        return mOrderRecord;
    }

    @NonNull
    public static AdapterMyPayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMyPayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the inflated layout is always adapter_my_pay_record; attachToRoot
        // true also adds the new view to root.
        return (AdapterMyPayRecordBinding)DataBindingUtil.<AdapterMyPayRecordBinding>inflate(inflater, R.layout.adapter_my_pay_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterMyPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMyPayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null root and attachToRoot false leave the view detached, so no parent layout
        // parameters apply to its root element.
        return (AdapterMyPayRecordBinding)DataBindingUtil.<AdapterMyPayRecordBinding>inflate(inflater, R.layout.adapter_my_pay_record, null, false, bindingComponent);
    }

    public static AdapterMyPayRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterMyPayRecordBinding bind(@NonNull View view,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // Passing the adapter_my_pay_record id ties the lookup to this layout, so the returned
        // binding matches the view's structure.
        return (AdapterMyPayRecordBinding)bind(bindingComponent, view, R.layout.adapter_my_pay_record);
    }
}

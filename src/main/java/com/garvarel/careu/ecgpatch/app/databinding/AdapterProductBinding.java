/*
 * Declares the typed view handles and the bindable Goods item for the adapter_product layout, and
 * offers static entry points that either inflate that layout or bind an already inflated view.
 * Every entry point goes through DataBindingUtil or the superclass bind and casts the result to
 * this type; the concrete subclass picked by the data binding runtime supplies setItem and the
 * view updates.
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

import com.garvarel.android.common.ui.view.AutoLineLayout;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.dto.Goods;

public abstract class AdapterProductBinding extends ViewDataBinding {
    @NonNull
    public final AutoLineLayout autoLineTips;
    @NonNull
    public final ImageView icHeaderImg;
    @NonNull
    public final RelativeLayout relItem;
    @NonNull
    public final TextView tvOriginPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvProductPrice;
    @NonNull
    public final TextView tvTitls;
    // variables
    @Bindable
    protected Goods mItem;

    /**
     * Subclasses pass in views already found in the layout, so these final fields are set exactly
     * once and are never reassigned.
     */
    protected AdapterProductBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AutoLineLayout autoLineTips
        , ImageView icHeaderImg
        , RelativeLayout relItem
        , TextView tvOriginPrice
        , TextView tvPrice
        , TextView tvProductPrice
        , TextView tvTitls
        ) {
        // localFieldCount tells the base class how many observable fields this binding may track.
        super(bindingComponent, root, localFieldCount);
        this.autoLineTips = autoLineTips;
        this.icHeaderImg = icHeaderImg;
        this.relItem = relItem;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPrice = tvPrice;
        this.tvProductPrice = tvProductPrice;
        this.tvTitls = tvTitls;
    }
    /**
     * Left to the concrete subclass, which stores the item into mItem and schedules the view
     * refresh.
     */
    public abstract void setItem(@Nullable Goods Item);
    @Nullable
    public Goods getItem() {
        return mItem;
    }

    @NonNull
    public static AdapterProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while R.layout.adapter_product is bound by a subclass of this type.
        return (AdapterProductBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // view tree itself.
        return (AdapterProductBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_product, null, false, bindingComponent);
    }
    public static AdapterProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that has already been inflated from adapter_product rather than inflating a
        // new one.
        return (AdapterProductBinding)bind(bindingComponent, view, R.layout.adapter_product);
    }
}

/*
 * Declares the pay-type chooser layout's views as public final fields: a money label, a radio
 * group with two radio buttons, and a pay button. It also offers static factories that inflate the
 * layout_choose_paytype resource or bind an already inflated view. Each overload without a
 * component passes DataBindingUtil's default component to the overload that takes one, and the
 * result is cast to this type. A subclass supplies the actual view references through the
 * protected constructor.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public abstract class LayoutChoosePaytypeBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnPay;

    @NonNull
    public final RadioButton rbPayAli;

    @NonNull
    public final RadioButton rbPayWechat;

    @NonNull
    public final RadioGroup rgChoosePayType;

    @NonNull
    public final TextView tvMoney;


    /**
     * _localFieldCount is how many observable fields the subclass tracks. The views arrive already
     * looked up and are stored once in these final fields.
     */
    protected LayoutChoosePaytypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView btnPay
        , RadioButton rbPayAli
        , RadioButton rbPayWechat
        , RadioGroup rgChoosePayType
        , TextView tvMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.rbPayAli = rbPayAli;
        this.rbPayWechat = rbPayWechat;
        this.rgChoosePayType = rgChoosePayType;
        this.tvMoney = tvMoney;
    }

    @NonNull
    public static LayoutChoosePaytypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutChoosePaytypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutChoosePaytypeBinding)DataBindingUtil.<com.garvarel.careu.ecgpatch.app.databinding.LayoutChoosePaytypeBinding>inflate(inflater, com.garvarel.careu.ecgpatch.app.R.layout.layout_choose_paytype, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutChoosePaytypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutChoosePaytypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutChoosePaytypeBinding)DataBindingUtil.<com.garvarel.careu.ecgpatch.app.databinding.LayoutChoosePaytypeBinding>inflate(inflater, com.garvarel.careu.ecgpatch.app.R.layout.layout_choose_paytype, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static LayoutChoosePaytypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutChoosePaytypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id so the library knows which binding to build for the given view.
        return (LayoutChoosePaytypeBinding)bind(bindingComponent, view, com.garvarel.careu.ecgpatch.app.R.layout.layout_choose_paytype);
    }
}

/*
 * Abstract data-binding holder for the R.layout.adapter_interpret2 row, which displays one
 * EcgInterpretBean. It exposes the background image and five TextViews as final fields and keeps
 * the bound bean in mItem. setItem is left to the concrete subclass, which turns the bean's date,
 * time, day, show flags and status code into view state. Instances come from the static inflate or
 * bind overloads, all resolving to R.layout.adapter_interpret2 through DataBindingUtil.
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
import com.garvarel.careu.ecgpatch.app.record.EcgInterpretBean;

public abstract class AdapterInterpret2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  @Bindable
  protected EcgInterpretBean mItem;

  protected AdapterInterpret2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, TextView tvDay, TextView tvReport, TextView tvTime,
      TextView tvTitle, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvDay = tvDay;
    this.tvReport = tvReport;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  /**
   * The implementation accepts null, which leaves the texts empty, hides the day and year labels,
   * and falls back to the status-0 appearance.
   */
  public abstract void setItem(@Nullable EcgInterpretBean item);

  @Nullable
  public EcgInterpretBean getItem() {
    return mItem;
  }

  /**
   * Defaults to the process-wide DataBindingComponent. With attachToRoot true the row is added to
   * root.
   */
  @NonNull
  public static AdapterInterpret2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterInterpret2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterInterpret2Binding)DataBindingUtil.<AdapterInterpret2Binding>inflate(inflater, R.layout.adapter_interpret2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterInterpret2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the view itself.
   */
  @NonNull
  public static AdapterInterpret2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterInterpret2Binding)DataBindingUtil.<AdapterInterpret2Binding>inflate(inflater, R.layout.adapter_interpret2, null, false, bindingComponent);
  }

  public static AdapterInterpret2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library pick the matching implementation for an already inflated view.
   */
  public static AdapterInterpret2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterInterpret2Binding)bind(bindingComponent, view, R.layout.adapter_interpret2);
  }
}

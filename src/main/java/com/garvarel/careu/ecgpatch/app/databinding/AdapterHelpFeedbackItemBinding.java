/*
 * Abstract data-binding holder for the R.layout.adapter_help_feedback_item row. It exposes the
 * row's five child views as final fields and keeps the bound HelpFeedbackListBean in mConListBean.
 * Callers get an instance through the static inflate or bind overloads, which go through
 * DataBindingUtil with this layout id. The result is a concrete subclass that implements
 * setConListBean and copies the bean's values into the views.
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
import com.garvarel.careu.ecgpatch.dto.HelpFeedbackListBean;

public abstract class AdapterHelpFeedbackItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView ivArray;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewLineItem;

  @NonNull
  public final View viewLineItem1;

  @Bindable
  protected HelpFeedbackListBean mConListBean;

  protected AdapterHelpFeedbackItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView headerTitle, ImageView ivArray, TextView title,
      View viewLineItem, View viewLineItem1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.ivArray = ivArray;
    this.title = title;
    this.viewLineItem = viewLineItem;
    this.viewLineItem1 = viewLineItem1;
  }

  /**
   * AdapterHelpFeedbackItemBindingImpl stores the bean and schedules a rebind. Null is accepted
   * and gives empty text with the header hidden.
   */
  public abstract void setConListBean(@Nullable HelpFeedbackListBean conListBean);

  @Nullable
  public HelpFeedbackListBean getConListBean() {
    return mConListBean;
  }

  /**
   * Uses the process-wide default DataBindingComponent. With attachToRoot true the inflated row is
   * added to root; with false, root only supplies layout params.
   */
  @NonNull
  public static AdapterHelpFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHelpFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterHelpFeedbackItemBinding)DataBindingUtil.<AdapterHelpFeedbackItemBinding>inflate(inflater, R.layout.adapter_help_feedback_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterHelpFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so no parent layout params are applied and the caller
   * must add the view itself.
   */
  @NonNull
  public static AdapterHelpFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterHelpFeedbackItemBinding)DataBindingUtil.<AdapterHelpFeedbackItemBinding>inflate(inflater, R.layout.adapter_help_feedback_item, null, false, bindingComponent);
  }

  public static AdapterHelpFeedbackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library pick the matching implementation for a view that was already
   * inflated.
   */
  public static AdapterHelpFeedbackItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AdapterHelpFeedbackItemBinding)bind(bindingComponent, view, R.layout.adapter_help_feedback_item);
  }
}

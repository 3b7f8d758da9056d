/*
 * Declares the binding for the dialog_adpater_help_feedback_item layout: handles to its two text
 * views and a plain View, the bindable HelpFeedBackBean and showImg flag, and static factories
 * that inflate or bind that layout. Overloads without a DataBindingComponent use DataBindingUtil's
 * default one and forward to the fuller overload, whose result is cast to this type. The concrete
 * subclass supplies setBean and setShowImg and decides which views they refresh.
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

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.mine.HelpFeedBackBean;

public abstract class DialogAdpaterHelpFeedbackItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvDetails;
  @NonNull
  public final TextView tvText;
  @NonNull
  public final View view;

  /**
   * getBean and getShowImg return these fields as last stored by the subclass setters.
   */
  @Bindable
  protected HelpFeedBackBean mBean;
  @Bindable
  protected boolean mShowImg;

  /**
   * The three views arrive already located; _localFieldCount is handed to the base class for
   * tracking observable fields.
   */
  protected DialogAdpaterHelpFeedbackItemBinding(DataBindingComponent _bindingComponent, View _root,
    int _localFieldCount, TextView tvDetails, TextView tvText, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetails = tvDetails;
    this.tvText = tvText;
    this.view = view;
  }

  public abstract void setBean(@Nullable HelpFeedBackBean Bean);

  @Nullable
  public HelpFeedBackBean getBean() {
    return mBean;
  }

  public abstract void setShowImg(boolean ShowImg);

  public boolean getShowImg() {
    return mShowImg;
  }

  @NonNull
  public static DialogAdpaterHelpFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdpaterHelpFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the item is inflated without parent layout params
    // and left unattached.
    return (DialogAdpaterHelpFeedbackItemBinding) DataBindingUtil.inflate(inflater,
      R.layout.dialog_adpater_help_feedback_item, null, false, component);
  }

  @NonNull
  public static DialogAdpaterHelpFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdpaterHelpFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated item is also added to root; the binding is returned in
    // both cases.
    return (DialogAdpaterHelpFeedbackItemBinding) DataBindingUtil.inflate(inflater,
      R.layout.dialog_adpater_help_feedback_item, root, attachToRoot, component);
  }

  public static DialogAdpaterHelpFeedbackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAdpaterHelpFeedbackItemBinding bind(@NonNull View view,
    @Nullable DataBindingComponent component) {
    // Expects a view inflated from this same layout, since that layout id selects the binding
    // created.
    return (DialogAdpaterHelpFeedbackItemBinding) bind(component, view,
      R.layout.dialog_adpater_help_feedback_item);
  }
}

/*
 * Holds typed references to the twelve views of the feedback-entry layout and offers static
 * factories that produce its binding for R.layout.activity_feedback. Every inflate overload ends
 * in DataBindingUtil.inflate, and both bind overloads end in ViewDataBinding.bind; each obtains
 * the concrete binding for this layout, whose constructor fills these fields. Overloads taking no
 * DataBindingComponent pass the registered default instead. No bindable variables are declared, so
 * callers only read the public view fields once a factory returns.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarel.android.common.ui.view.SimulateListView;
import com.garvarel.careu.ecgpatch.app.R;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consLayout;

  @NonNull
  public final ConstraintLayout consLayoutPhone;

  @NonNull
  public final EditText editDetais;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final SimulateListView gridDescrip;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivHe;

  @NonNull
  public final ImageView ivRigth;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvImgDetails;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTypeText;

  /**
   * Receives each view already located in the inflated tree; _localFieldCount is the number of
   * observable fields the binding tracks and goes straight to ViewDataBinding.
   */
  protected ActivityFeedbackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consLayout, ConstraintLayout consLayoutPhone,
      EditText editDetais, EditText editPhone, SimulateListView gridDescrip, ImageView iv,
      ImageView ivHe, ImageView ivRigth, TextView tvCount, TextView tvImgDetails,
      TextView tvSubmit, TextView tvTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consLayout = consLayout;
    this.consLayoutPhone = consLayoutPhone;
    this.editDetais = editDetais;
    this.editPhone = editPhone;
    this.gridDescrip = gridDescrip;
    this.iv = iv;
    this.ivHe = ivHe;
    this.ivRigth = ivRigth;
    this.tvCount = tvCount;
    this.tvImgDetails = tvImgDetails;
    this.tvSubmit = tvSubmit;
    this.tvTypeText = tvTypeText;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component is registered as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root is still used to build layout params for the inflated view but
    // the view is not added to it.
    return (ActivityFeedbackBinding)DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false leave the returned root view detached and without parent layout
    // params until the caller adds it somewhere.
    return (ActivityFeedbackBinding)DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, R.layout.activity_feedback, null, false, bindingComponent);
  }

  /**
   * Maps a view tree already inflated from activity_feedback onto a binding instead of inflating a
   * new one.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedbackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Resolves through the same layout id as the inflate overloads, so the view must come from
    // activity_feedback for the casts in the concrete binding to hold.
    return (ActivityFeedbackBinding)bind(bindingComponent, view, R.layout.activity_feedback);
  }
}

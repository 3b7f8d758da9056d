/*
 * Holds the RecyclerView and SmartRefreshLayout of the feedback-record list layout and provides
 * factories for R.layout.activity_feedback_record. The inflate overloads reach
 * DataBindingUtil.inflate, the bind overloads reach ViewDataBinding.bind, and those without a
 * component use the registered default. No bindable variables are declared, so the binding only
 * exposes these two views.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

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

public abstract class ActivityFeedbackRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Views arrive already resolved from the inflated tree; the concrete binding passes recycle from
   * slot 2 and refreshLayout from slot 1.
   */
  protected ActivityFeedbackRecordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycle, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return (ActivityFeedbackRecordBinding)DataBindingUtil.<ActivityFeedbackRecordBinding>inflate(inflater, R.layout.activity_feedback_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false return a detached view that the caller must add itself.
    return (ActivityFeedbackRecordBinding)DataBindingUtil.<ActivityFeedbackRecordBinding>inflate(inflater, R.layout.activity_feedback_record, null, false, bindingComponent);
  }

  public static ActivityFeedbackRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedbackRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from activity_feedback_record instead of inflating a new one.
    return (ActivityFeedbackRecordBinding)bind(bindingComponent, view, R.layout.activity_feedback_record);
  }
}

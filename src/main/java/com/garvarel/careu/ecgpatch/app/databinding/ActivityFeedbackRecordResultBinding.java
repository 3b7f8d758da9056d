/*
 * Exposes the views of the feedback-record result layout together with three bindable inputs: a
 * status code, a result string and a FeedbackRecordResultBean. Callers set the inputs through the
 * abstract setters, which the concrete binding implements by storing the value, marking it dirty
 * and scheduling a rebind that rewrites visibility and text. The getters return the last stored
 * value. Static factories inflate R.layout.activity_feedback_record_result or bind an existing
 * view, using the default DataBindingComponent when none is passed.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarel.android.common.ui.view.SimulateListView;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.widget.DashLineView;
import com.garvarel.careu.ecgpatch.dto.FeedbackRecordResultBean;

public abstract class ActivityFeedbackRecordResultBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final DashLineView dashLine1;

  @NonNull
  public final DashLineView dashLine2;

  @NonNull
  public final ImageView ivHe;

  @NonNull
  public final SimulateListView simulateListView;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvDe;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected int mStatus;

  /**
   * Shown in tvResult, with null shown as empty text.
   */
  @Bindable
  protected String mResultStr;

  /**
   * Source of the text in tvAsk and of the formatted creation time in tvTime; may be null.
   */
  @Bindable
  protected FeedbackRecordResultBean mAsk;

  protected ActivityFeedbackRecordResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, DashLineView dashLine1, DashLineView dashLine2,
      ImageView ivHe, SimulateListView simulateListView, TextView tvAsk, TextView tvDe,
      TextView tvDes, TextView tvResult, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.dashLine1 = dashLine1;
    this.dashLine2 = dashLine2;
    this.ivHe = ivHe;
    this.simulateListView = simulateListView;
    this.tvAsk = tvAsk;
    this.tvDe = tvDe;
    this.tvDes = tvDes;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
  }

  /**
   * Implementations must also mark the value dirty and request a rebind; assigning mStatus alone
   * would not update any view.
   */
  public abstract void setStatus(int status);

  /**
   * Returns 0 until setStatus is first called, because an int field starts at zero.
   */
  public int getStatus() {
    return mStatus;
  }

  public abstract void setResultStr(@Nullable String resultStr);

  @Nullable
  public String getResultStr() {
    return mResultStr;
  }

  /**
   * Accepts null, in which case rebinding shows empty ask text.
   */
  public abstract void setAsk(@Nullable FeedbackRecordResultBean ask);

  @Nullable
  public FeedbackRecordResultBean getAsk() {
    return mAsk;
  }

  @NonNull
  public static ActivityFeedbackRecordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackRecordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root only supplies layout params when attachToRoot is false.
    return (ActivityFeedbackRecordResultBinding)DataBindingUtil.<ActivityFeedbackRecordResultBinding>inflate(inflater, R.layout.activity_feedback_record_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFeedbackRecordResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackRecordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns a detached root view with no parent.
    return (ActivityFeedbackRecordResultBinding)DataBindingUtil.<ActivityFeedbackRecordResultBinding>inflate(inflater, R.layout.activity_feedback_record_result, null, false, bindingComponent);
  }

  public static ActivityFeedbackRecordResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedbackRecordResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from activity_feedback_record_result.
    return (ActivityFeedbackRecordResultBinding)bind(bindingComponent, view, R.layout.activity_feedback_record_result);
  }
}

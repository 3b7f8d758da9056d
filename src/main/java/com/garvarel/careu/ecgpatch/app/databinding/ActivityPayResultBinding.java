/*
 * Gives typed access to the views of the activity_pay_result layout and to one bindable String,
 * mTime, that holds the payment time. The static inflate and bind methods resolve the layout
 * through DataBindingUtil and cast the result to this type. The abstract setTime lets the concrete
 * binding mark the text as needing an update, so a new time reaches payTime on the next binding
 * pass.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

public abstract class ActivityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView payDetails;

  @NonNull
  public final FrameLayout payFrames;

  @NonNull
  public final TextView paySuccess;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payTips;

  @NonNull
  public final TextView payTipsDetails;

  /**
   * May be null; read by getTime and by the subclass when it builds the payment time text.
   */
  @Bindable
  protected String mTime;

  protected ActivityPayResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView payDetails, FrameLayout payFrames, TextView paySuccess, TextView payTime,
      TextView payTips, TextView payTipsDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payDetails = payDetails;
    this.payFrames = payFrames;
    this.paySuccess = paySuccess;
    this.payTime = payTime;
    this.payTips = payTips;
    this.payTipsDetails = payTipsDetails;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the application-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityPayResultBinding)DataBindingUtil.inflate(inflater, R.layout.activity_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return (ActivityPayResultBinding)DataBindingUtil.inflate(inflater, R.layout.activity_pay_result, null, false, component);
  }

  public static ActivityPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPayResultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view inflated from activity_pay_result, because the layout id selects which
    // binding is built for it.
    return (ActivityPayResultBinding)bind(component, view, R.layout.activity_pay_result);
  }
}

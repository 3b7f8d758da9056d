/*
 * Abstract binding type for the activity_login_off layout, exposing seven of its views as final
 * fields plus one bindable click listener. The concrete subclass finds the views, passes them to
 * the constructor, and implements setListener. There, storing a listener also marks it dirty and
 * schedules a rebind, while getListener only reads the stored field. Static inflate and bind
 * overloads create instances through DataBindingUtil for R.layout.activity_login_off, using the
 * default DataBindingComponent when none is given.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.garvarel.careu.ecgpatch.app.R;

public abstract class ActivityLoginOffBinding extends ViewDataBinding {
  @NonNull
  public final TextView includeNext;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final TextInputLayout textInputCode;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextView tvCode;

  @Bindable
  protected OnClickListener mListener;

  /**
   * Views arrive in field order, which is alphabetical by name and differs from the order of their
   * slots in the subclass's binding array.
   */
  protected ActivityLoginOffBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView includeNext, EditText inputName, EditText inputPassword, ImageView ivPassword, TextInputLayout textInputCode, TextInputLayout textInputPassword, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNext = includeNext;
    this.inputName = inputName;
    this.inputPassword = inputPassword;
    this.ivPassword = ivPassword;
    this.textInputCode = textInputCode;
    this.textInputPassword = textInputPassword;
    this.tvCode = tvCode;
  }

  /**
   * In the subclass the value is stored and marked dirty. The views receive it only on the next
   * executeBindings pass, not during this call.
   */
  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityLoginOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    return (ActivityLoginOffBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_login_off, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityLoginOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    return (ActivityLoginOffBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_login_off, null, false, _bindingComponent);
  }

  public static ActivityLoginOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginOffBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    return (ActivityLoginOffBinding)bind(_bindingComponent, view, R.layout.activity_login_off);
  }
}

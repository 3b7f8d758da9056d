/*
 * Holds typed references to the views of fragment_regist_login. These include name and password
 * inputs inside TextInputLayouts, a password icon, a checkbox, several text rows and the included
 * next-button binding. It also holds two bindable values, a click listener and an integer login
 * status, which a concrete subclass applies to the views. This class stores the fields and offers
 * static inflate and bind methods, all targeting the same layout id. The included binding is
 * registered as contained, so the base class tracks it together with this binding.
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
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

public abstract class FragmentRegistLoginBinding extends ViewDataBinding {
  @NonNull
  public final IncludeRegistTvNextBinding includeNext;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final CheckBox rbCheckoutBox;

  @NonNull
  public final TextInputLayout textInputCode;

  @NonNull
  public final TextInputLayout textInputName;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPasswordForget;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterFast;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected int mLoginStatus;

  /**
   * Parameters are assigned by position, so the subclass must pass the views in exactly this
   * order. Swapping two parameters of the same type, such as the three TextInputLayouts or the six
   * TextViews, would still compile but wire the wrong view to a field.
   */
  protected FragmentRegistLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      IncludeRegistTvNextBinding includeNext, EditText inputName, EditText inputPassword,
      ImageView ivPassword, LinearLayout ll, LinearLayout llDetails, CheckBox rbCheckoutBox,
      TextInputLayout textInputCode, TextInputLayout textInputName, TextInputLayout textInputPassword,
      TextView tvCode, TextView tvDetails, TextView tvLogin, TextView tvPasswordForget,
      TextView tvRegister, TextView tvRegisterFast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNext = includeNext;
    // Registration follows the assignment because it passes that same included binding to the base
    // class as a child.
    setContainedBinding(this.includeNext);
    this.inputName = inputName;
    this.inputPassword = inputPassword;
    this.ivPassword = ivPassword;
    this.ll = ll;
    this.llDetails = llDetails;
    this.rbCheckoutBox = rbCheckoutBox;
    this.textInputCode = textInputCode;
    this.textInputName = textInputName;
    this.textInputPassword = textInputPassword;
    this.tvCode = tvCode;
    this.tvDetails = tvDetails;
    this.tvLogin = tvLogin;
    this.tvPasswordForget = tvPasswordForget;
    this.tvRegister = tvRegister;
    this.tvRegisterFast = tvRegisterFast;
  }

  /**
   * Abstract so the subclass can mark the listener dirty and request a rebind; the getter only
   * returns the field.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * No range check happens here. The getter returns whatever was last set, and 0 before any call.
   */
  public abstract void setLoginStatus(int loginStatus);

  public int getLoginStatus() {
    return mLoginStatus;
  }

  @NonNull
  public static FragmentRegistLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegistLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    return (FragmentRegistLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_regist_login, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentRegistLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegistLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // A null parent with attachToRoot false leaves the returned root detached, so the caller must
    // add it to a container.
    return (FragmentRegistLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_regist_login, null, false, _bindingComponent);
  }

  public static FragmentRegistLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRegistLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Uses the same layout id as inflate, so binding an existing tree yields this binding type.
    return (FragmentRegistLoginBinding)bind(_bindingComponent, view, R.layout.fragment_regist_login);
  }
}

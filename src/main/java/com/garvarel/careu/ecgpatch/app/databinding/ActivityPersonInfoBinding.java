/*
 * Gives typed access to the activity_person_info layout: a header image and seven included rows,
 * each a PersonInfoItemBinding of its own. Two bindable variables, a click listener and a UserInfo
 * object, are read through plain getters, while their abstract setters are left to the concrete
 * binding. The static inflate and bind methods resolve the layout through DataBindingUtil and cast
 * the result to this type.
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

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.data.dto.UserInfo;

public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  /**
   * Each row field is a binding in its own right, so its views and variables are reached through
   * it rather than through plain view references.
   */
  @NonNull
  public final PersonInfoItemBinding tvBirthday;

  @NonNull
  public final PersonInfoItemBinding tvGender;

  @NonNull
  public final PersonInfoItemBinding tvHeight;

  @NonNull
  public final PersonInfoItemBinding tvIdCard;

  @NonNull
  public final PersonInfoItemBinding tvNike;

  @NonNull
  public final PersonInfoItemBinding tvPhone;

  @NonNull
  public final PersonInfoItemBinding tvWeight;

  /**
   * Both bindable variables may be null and are returned as they are by the getters below.
   */
  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected UserInfo mUser;

  protected ActivityPersonInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeader, PersonInfoItemBinding tvBirthday, PersonInfoItemBinding tvGender,
      PersonInfoItemBinding tvHeight, PersonInfoItemBinding tvIdCard, PersonInfoItemBinding tvNike,
      PersonInfoItemBinding tvPhone, PersonInfoItemBinding tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.tvBirthday = tvBirthday;
    // Each included row is registered as contained in this binding, which links it to this one as
    // its parent instead of leaving it a separate root.
    setContainedBinding(this.tvBirthday);
    this.tvGender = tvGender;
    setContainedBinding(this.tvGender);
    this.tvHeight = tvHeight;
    setContainedBinding(this.tvHeight);
    this.tvIdCard = tvIdCard;
    setContainedBinding(this.tvIdCard);
    this.tvNike = tvNike;
    setContainedBinding(this.tvNike);
    this.tvPhone = tvPhone;
    setContainedBinding(this.tvPhone);
    this.tvWeight = tvWeight;
    setContainedBinding(this.tvWeight);
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the application-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityPersonInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, leaving the root view detached for the caller to attach.
    return (ActivityPersonInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_person_info, null, false, component);
  }

  public static ActivityPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPersonInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view inflated from activity_person_info, because the layout id selects which
    // binding is built for it.
    return (ActivityPersonInfoBinding)bind(component, view, R.layout.activity_person_info);
  }
}

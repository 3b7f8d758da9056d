/*
 * Gives typed access to the two views with ids in the fragment_my_doctors layout, a RecyclerView
 * and a SmartRefreshLayout, and builds the binding either by inflating the layout or by wrapping a
 * view already inflated from it. The shorter inflate and bind overloads forward to the longer ones
 * with DataBindingUtil's default component. The parentless inflate variants inflate detached, with
 * a null root and attachToRoot false. No bindable variables are declared, so the class holds only
 * view references.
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

public abstract class FragmentMyDoctorsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myRecycler;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, exposed so the owner can attach
   * its own refresh handling.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The views arrive already located by the concrete subclass; _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  protected FragmentMyDoctorsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView myRecycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myRecycler = myRecycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMyDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentMyDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMyDoctorsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_doctors, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMyDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMyDoctorsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_doctors, null, false, bindingComponent);
  }

  public static FragmentMyDoctorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view instead of inflating one; the cast holds only for a view built from
   * fragment_my_doctors.
   */
  public static FragmentMyDoctorsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMyDoctorsBinding) bind(bindingComponent, view, R.layout.fragment_my_doctors);
  }
}

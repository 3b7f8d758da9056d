/*
 * Abstract binding for the pay-record layout, exposing only its RecyclerView. Static factories
 * inflate the layout or bind a view already inflated from it. Inflate results come back from
 * DataBindingUtil.inflate typed as ViewDataBinding and are cast here. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentMyPayRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycle;

  protected FragmentMyPayRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recycle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once, so the recycler reference stays the one found when the layout was
    // mapped.
    this.recycle = recycle;
  }

  @NonNull
  public static FragmentMyPayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyPayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    // The cast relies on the binding returned for fragment_my_pay_record being of this type; any
    // other type makes it throw ClassCastException.
    return (FragmentMyPayRecordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_my_pay_record, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentMyPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // No parent and no attach, so the caller adds binding.getRoot() to its container itself.
    return (FragmentMyPayRecordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_my_pay_record, null, false, _bindingComponent);
  }

  public static FragmentMyPayRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyPayRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    return (FragmentMyPayRecordBinding)bind(_bindingComponent, view, R.layout.fragment_my_pay_record);
  }
}

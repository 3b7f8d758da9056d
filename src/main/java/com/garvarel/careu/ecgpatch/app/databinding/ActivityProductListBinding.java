/*
 * Wraps activity_product_list and exposes its single RecyclerView as a final field. The static
 * factories substitute the default DataBindingComponent when none is passed, and call
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_product_list. Each
 * factory casts the result to this abstract type. The concrete binding that the runtime creates
 * supplies the RecyclerView to the protected constructor.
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

public abstract class ActivityProductListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  /**
   * The RecyclerView comes from the subclass already cast; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected ActivityProductListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    // The explicit ViewDataBinding type argument fixes the generic result before the cast; if the
    // runtime returns a different binding for this layout id, the cast throws ClassCastException.
    return (ActivityProductListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_product_list, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // No parent and no attachment: the returned root is detached, and layout parameters needing a
    // parent are not applied.
    return (ActivityProductListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_product_list, null, false, _bindingComponent);
  }

  public static ActivityProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProductListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The view is expected to be the root of an activity_product_list tree; this is the path used
    // for a view inflated without data binding.
    return (ActivityProductListBinding)bind(_bindingComponent, view, R.layout.activity_product_list);
  }
}

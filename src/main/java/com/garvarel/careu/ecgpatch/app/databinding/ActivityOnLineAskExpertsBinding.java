/*
 * Holds typed references to the four views of activity_on_line_ask_experts: an AreaSelectView, a
 * RecyclerView inside a SmartRefreshLayout, and a TextView used as the search entry. The static
 * inflate and bind overloads resolve a missing DataBindingComponent to the default one and funnel
 * into DataBindingUtil with R.layout.activity_on_line_ask_experts. Their result is cast to this
 * abstract type, and the subclass supplies the views it finds in the tree. Callers reach the views
 * only through these final fields, which are set once in the constructor.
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
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.widget.AreaSelectView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_on_line_ask_experts: search entry, doctor list with its refresh container
 * and the area picker. No variables.
 */
public abstract class ActivityOnLineAskExpertsBinding extends ViewDataBinding {
  @NonNull
  public final AreaSelectView areaSelectView;

  @NonNull
  public final RecyclerView askRecycler;

  @NonNull
  public final TextView editSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters follow the field names alphabetically rather than layout order, so the subclass
   * passes slots 4, 3, 1 and 2. A wrong slot index still compiles and fails only at runtime with a
   * ClassCastException, because each argument is cast separately.
   */
  protected ActivityOnLineAskExpertsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AreaSelectView areaSelectView, RecyclerView askRecycler, TextView editSearch, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaSelectView = areaSelectView;
    this.askRecycler = askRecycler;
    this.editSearch = editSearch;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityOnLineAskExpertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnLineAskExpertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return (ActivityOnLineAskExpertsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_on_line_ask_experts, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOnLineAskExpertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnLineAskExpertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds a tree with no parent, so layout parameters from the XML root that need a parent are
    // not applied until the caller attaches getRoot().
    return (ActivityOnLineAskExpertsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_on_line_ask_experts, null, false, bindingComponent);
  }

  public static ActivityOnLineAskExpertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOnLineAskExpertsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Use this when the view was inflated without data binding; the view is expected to be the
    // root of an activity_on_line_ask_experts tree.
    return (ActivityOnLineAskExpertsBinding) bind(bindingComponent, view, R.layout.activity_on_line_ask_experts);
  }
}

/*
 * Exposes the views of activity_search_result: a RecyclerView inside a SmartRefreshLayout, a plain
 * View for the empty state, and the nested binding of the included activity_header_search layout.
 * The static factories default the DataBindingComponent and call DataBindingUtil with
 * R.layout.activity_search_result, casting the result to this type. Unlike the plain view fields,
 * the header is itself a binding. The constructor registers it with this binding so the two are
 * driven together.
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

/**
 * Binding for activity_search_result: the included search header, the result list with its
 * refresh container and the empty view. No variables.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ActivityHeaderSearchBinding layoutSearchHeader;

  @NonNull
  public final RecyclerView recycleSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View viewEmpty;

  /**
   * The subclass passes slot 1 for the header, 3 for the list, 2 for the refresh container and 4
   * for the empty view.
   */
  protected ActivitySearchResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ActivityHeaderSearchBinding layoutSearchHeader,
      RecyclerView recycleSearch, SmartRefreshLayout refreshLayout, View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearchHeader = layoutSearchHeader;
    // Makes this binding the parent of the header binding, so the header's rebinds are routed
    // through this binding instead of running on their own.
    setContainedBinding(this.layoutSearchHeader);
    this.recycleSearch = recycleSearch;
    this.refreshLayout = refreshLayout;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree joins root; otherwise root only supplies layout
    // parameters.
    return (ActivitySearchResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation: nothing is added to a parent, so the caller places getRoot() itself.
    return (ActivitySearchResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_result, null, false, bindingComponent);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects the root of an activity_search_result tree, which includes the header layout, so the
    // nested binding can be built too.
    return (ActivitySearchResultBinding) bind(bindingComponent, view, R.layout.activity_search_result);
  }
}

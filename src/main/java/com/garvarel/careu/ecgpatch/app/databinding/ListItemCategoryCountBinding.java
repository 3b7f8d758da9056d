/*
 * Declares the single bindable input, a CategoryCount, for a list row; the subclass implements
 * setCategory so a new object schedules a rebind, and getCategory returns the last one set, or
 * null before any.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.ecg.patch.controller.protocol.response.CategoryCount;

/**
 * Binding for R.layout.list_item_category_count: one reminder row of the realtime screen.
 */
public abstract class ListItemCategoryCountBinding extends ViewDataBinding {
  @Bindable
  protected CategoryCount mCategory;

  protected ListItemCategoryCountBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCategory(@Nullable CategoryCount category);

  @Nullable
  public CategoryCount getCategory() {
    return mCategory;
  }
}

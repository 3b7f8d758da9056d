/*
 * Holds the two bindable strings, a title and a value, for a layout; the subclass implements both
 * setters so each write also schedules a rebind, while the getters here just return the stored
 * fields, null until set.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for R.layout.include_ecg_report_details_body: one of the user's body values (age,
 * height, weight) over its title.
 */
public abstract class IncludeEcgReportDetailsBodyBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  /**
   * The subclass passes 0 for _localFieldCount, as it observes no fields.
   */
  protected IncludeEcgReportDetailsBodyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }
}

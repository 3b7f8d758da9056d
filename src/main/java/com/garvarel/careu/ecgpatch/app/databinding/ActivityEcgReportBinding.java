package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for R.layout.activity_ecg_report, the frame that holds the report fragment.
 */
public abstract class ActivityEcgReportBinding extends ViewDataBinding {
  protected ActivityEcgReportBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

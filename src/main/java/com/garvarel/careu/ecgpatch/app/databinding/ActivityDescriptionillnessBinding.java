/*
 * Exposes seventeen views of the activity_descriptionillness layout as public final fields and
 * provides static inflate and bind factories for it. Every inflate overload reaches
 * DataBindingUtil.inflate with this layout, using the default DataBindingComponent when the caller
 * passes none, and every bind overload resolves an existing view against the same layout id. A
 * subclass must hand all seventeen views to the protected constructor in parameter order. Three
 * fields use project widget types: gridDescrip is a SimulateListView, and radiogroup1 and
 * radiogroup2 are CustomerRadioGroup.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvarel.careu.ecgpatch.app.R;

public abstract class ActivityDescriptionillnessBinding extends android.databinding.ViewDataBinding {
  // views
  @NonNull
  public final android.widget.EditText editDetais;
  @NonNull
  public final android.widget.FrameLayout frameReportSelect;
  @NonNull
  public final com.garvarel.android.common.ui.view.SimulateListView gridDescrip;
  @NonNull
  public final android.widget.LinearLayout lin;
  /**
   * radiogroup1 and radiogroup2 share one type, so swapping their arguments in a subclass would
   * still compile and would bind each field to the other view.
   */
  @NonNull
  public final com.garvarel.careu.ecgpatch.app.widget.CustomerRadioGroup radiogroup1;
  @NonNull
  public final com.garvarel.careu.ecgpatch.app.widget.CustomerRadioGroup radiogroup2;
  @NonNull
  public final android.widget.RelativeLayout relReportSelect;
  @NonNull
  public final android.widget.TextView tvBottomDetail;
  @NonNull
  public final android.widget.TextView tvDes;
  @NonNull
  public final android.widget.TextView tvDestrip;
  @NonNull
  public final android.widget.TextView tvDetails;
  @NonNull
  public final android.widget.TextView tvDetailsQrimg;
  @NonNull
  public final android.widget.TextView tvIll;
  @NonNull
  public final android.widget.TextView tvPay;
  @NonNull
  public final android.widget.TextView tvReportSelectDelete;
  @NonNull
  public final android.widget.TextView tvReportSelectTitle;
  @NonNull
  public final android.widget.TextView tvUp;

  /**
   * Ten of these arguments are plain TextViews, so the compiler cannot catch a misordered pair
   * among them. Subclasses must match this order exactly. localFieldCount is forwarded to the base
   * class unchanged.
   */
  protected ActivityDescriptionillnessBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , android.widget.EditText editDetais
    , android.widget.FrameLayout frameReportSelect
    , com.garvarel.android.common.ui.view.SimulateListView gridDescrip
    , android.widget.LinearLayout lin
    , com.garvarel.careu.ecgpatch.app.widget.CustomerRadioGroup radiogroup1
    , com.garvarel.careu.ecgpatch.app.widget.CustomerRadioGroup radiogroup2
    , android.widget.RelativeLayout relReportSelect
    , android.widget.TextView tvBottomDetail
    , android.widget.TextView tvDes
    , android.widget.TextView tvDestrip
    , android.widget.TextView tvDetails
    , android.widget.TextView tvDetailsQrimg
    , android.widget.TextView tvIll
    , android.widget.TextView tvPay
    , android.widget.TextView tvReportSelectDelete
    , android.widget.TextView tvReportSelectTitle
    , android.widget.TextView tvUp
  ) {
    super(bindingComponent, root, localFieldCount);
    this.editDetais = editDetais;
    this.frameReportSelect = frameReportSelect;
    this.gridDescrip = gridDescrip;
    this.lin = lin;
    this.radiogroup1 = radiogroup1;
    this.radiogroup2 = radiogroup2;
    this.relReportSelect = relReportSelect;
    this.tvBottomDetail = tvBottomDetail;
    this.tvDes = tvDes;
    this.tvDestrip = tvDestrip;
    this.tvDetails = tvDetails;
    this.tvDetailsQrimg = tvDetailsQrimg;
    this.tvIll = tvIll;
    this.tvPay = tvPay;
    this.tvReportSelectDelete = tvReportSelectDelete;
    this.tvReportSelectTitle = tvReportSelectTitle;
    this.tvUp = tvUp;
  }

  @NonNull
  public static ActivityDescriptionillnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component that DataBindingUtil
    // holds.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDescriptionillnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // If attachToRoot is true, the new tree is added to root. If it is false, root only shapes the
    // layout parameters, and adding the view is left to the caller.
    return (ActivityDescriptionillnessBinding)android.databinding.DataBindingUtil.<ActivityDescriptionillnessBinding>inflate(inflater, R.layout.activity_descriptionillness, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityDescriptionillnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDescriptionillnessBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with a null parent and no attach, so the returned binding's root is not placed
    // anywhere until the caller adds it.
    return (ActivityDescriptionillnessBinding)android.databinding.DataBindingUtil.<ActivityDescriptionillnessBinding>inflate(inflater, R.layout.activity_descriptionillness, null, false, bindingComponent);
  }
  public static ActivityDescriptionillnessBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityDescriptionillnessBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Uses the base class bind with this layout's resource id, so the view is treated as an
    // instance of activity_descriptionillness.
    return (ActivityDescriptionillnessBinding)bind(bindingComponent, view, R.layout.activity_descriptionillness);
  }
}

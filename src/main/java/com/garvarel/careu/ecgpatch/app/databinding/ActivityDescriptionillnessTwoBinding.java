/*
 * Holds eight views of the activity_descriptionillness_two layout as public final fields and
 * provides static factories that inflate or bind that layout. The inflate overloads converge on
 * DataBindingUtil.inflate with this layout's id, and substitute the default DataBindingComponent
 * when none is given. The bind overloads apply the same id to a view that is already inflated. Two
 * fields use project widget types: autoLine is an AutoLineLayout, and radiogroup1 and radiogroup2
 * are CustomerRadioGroup.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvarel.careu.ecgpatch.app.R;

public abstract class ActivityDescriptionillnessTwoBinding extends android.databinding.ViewDataBinding {
  // views
  @NonNull
  public final com.garvarel.android.common.ui.view.AutoLineLayout autoLine;
  @NonNull
  public final android.widget.EditText editDetais;
  @NonNull
  public final com.garvarel.careu.ecgpatch.app.widget.CustomerRadioGroup radiogroup1;
  @NonNull
  public final com.garvarel.careu.ecgpatch.app.widget.CustomerRadioGroup radiogroup2;
  @NonNull
  public final android.widget.TextView tvDestrip;
  @NonNull
  public final android.widget.TextView tvDetails;
  @NonNull
  public final android.widget.TextView tvIll;
  @NonNull
  public final android.widget.TextView tvNext;

  /**
   * Fields are stored exactly as passed. radiogroup1 and radiogroup2 share a type, and so do four
   * TextViews, so a subclass passing them out of order would compile but bind the wrong views.
   */
  protected ActivityDescriptionillnessTwoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , com.garvarel.android.common.ui.view.AutoLineLayout autoLine
    , android.widget.EditText editDetais
    , com.garvarel.careu.ecgpatch.app.widget.CustomerRadioGroup radiogroup1
    , com.garvarel.careu.ecgpatch.app.widget.CustomerRadioGroup radiogroup2
    , android.widget.TextView tvDestrip
    , android.widget.TextView tvDetails
    , android.widget.TextView tvIll
    , android.widget.TextView tvNext
  ) {
    super(bindingComponent, root, localFieldCount);
    this.autoLine = autoLine;
    this.editDetais = editDetais;
    this.radiogroup1 = radiogroup1;
    this.radiogroup2 = radiogroup2;
    this.tvDestrip = tvDestrip;
    this.tvDetails = tvDetails;
    this.tvIll = tvIll;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityDescriptionillnessTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDescriptionillnessTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return (ActivityDescriptionillnessTwoBinding)android.databinding.DataBindingUtil.<ActivityDescriptionillnessTwoBinding>inflate(inflater, R.layout.activity_descriptionillness_two, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityDescriptionillnessTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDescriptionillnessTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must add getRoot() to a container itself.
    return (ActivityDescriptionillnessTwoBinding)android.databinding.DataBindingUtil.<ActivityDescriptionillnessTwoBinding>inflate(inflater, R.layout.activity_descriptionillness_two, null, false, bindingComponent);
  }
  public static ActivityDescriptionillnessTwoBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityDescriptionillnessTwoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Passes this layout's resource id so the base bind interprets the view as an
    // activity_descriptionillness_two tree.
    return (ActivityDescriptionillnessTwoBinding)bind(bindingComponent, view, R.layout.activity_descriptionillness_two);
  }
}

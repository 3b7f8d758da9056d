/*
 * Typed handle for the dialog_fragment_pick_img_select layout, exposing two image views, two
 * LinearLayouts and a text view as final fields. inflate and bind create an instance through
 * DataBindingUtil with this layout's resource id. The concrete subclass then passes the views
 * found in the hierarchy to the constructor. The layout declares no bindable variables, so there
 * are no setters and callers work with the fields directly.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

public abstract class DialogFragmentPickImgSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCamare;
  @NonNull
  public final ImageView ivPhoto;
  @NonNull
  public final LinearLayout llCamare;
  @NonNull
  public final LinearLayout llPhoto;
  @NonNull
  public final TextView tvQuit;
  /**
   * Views arrive already located; the subclass passes localFieldCount as 0, so nothing is
   * observed.
   */
  protected DialogFragmentPickImgSelectBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivCamare, ImageView ivPhoto, LinearLayout llCamare,
      LinearLayout llPhoto, TextView tvQuit) {
    super(bindingComponent, root, localFieldCount);
    this.ivCamare = ivCamare;
    this.ivPhoto = ivPhoto;
    this.llCamare = llCamare;
    this.llPhoto = llPhoto;
    this.tvQuit = tvQuit;
  }

  @NonNull
  public static DialogFragmentPickImgSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that passes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentPickImgSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return DataBindingUtil.<DialogFragmentPickImgSelectBinding>inflate(inflater, R.layout.dialog_fragment_pick_img_select, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogFragmentPickImgSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentPickImgSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return DataBindingUtil.<DialogFragmentPickImgSelectBinding>inflate(inflater, R.layout.dialog_fragment_pick_img_select, null, false, bindingComponent);
  }

  public static DialogFragmentPickImgSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentPickImgSelectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from dialog_fragment_pick_img_select, since that layout id decides which
    // binding class is returned for the cast.
    return (DialogFragmentPickImgSelectBinding)bind(bindingComponent, view, R.layout.dialog_fragment_pick_img_select);
  }
}

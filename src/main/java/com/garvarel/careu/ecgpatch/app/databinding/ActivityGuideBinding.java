/*
 * Typed holder for the guide layout's logo image, title image and details text, with no bindable
 * variables. The static factories inflate activity_guide or wrap an existing view through
 * DataBindingUtil and cast the result to this type. Callers then use the fields directly instead
 * of looking views up by id.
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
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView tvDetails;

  /**
   * Each field is assigned once from a view the subclass has already resolved and does not change
   * afterward.
   */
  protected ActivityGuideBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgLogo, ImageView imgTitle, TextView tvDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.imgTitle = imgTitle;
    this.tvDetails = tvDetails;
  }

  /**
   * Delegates to the four-argument overload with the default binding component.
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityGuideBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view hierarchy.
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityGuideBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from activity_guide. The layout id is passed so the view is
   * matched against this layout.
   */
  public static ActivityGuideBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}

/*
 * Abstract binding for the include_rhythm layout, holding its title and value TextViews and three
 * bindable values: two strings and an int color. The static inflate and bind overloads all
 * delegate to DataBindingUtil with the include_rhythm layout id. They use the default
 * DataBindingComponent when none is supplied, and the variants without a parent return an
 * unattached view. The setters are abstract; the subclass writes the fields that the getters
 * return.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

public abstract class IncludeRhythmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Text for tvTitle, which the subclass passes through unchanged.
   */
  @Bindable
  protected String mTitle;

  /**
   * Raw value that the subclass shows in tvValue with a fixed suffix appended.
   */
  @Bindable
  protected String mValue;

  /**
   * Text color for tvValue only. It stays 0 until setColor is called, and the first bind applies
   * it; 0 is a fully transparent ARGB color.
   */
  @Bindable
  protected int mColor;

  protected IncludeRhythmBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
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

  public abstract void setColor(int color);

  public int getColor() {
    return mColor;
  }

  @NonNull
  public static IncludeRhythmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeRhythmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (IncludeRhythmBinding)DataBindingUtil.<IncludeRhythmBinding>inflate(inflater, R.layout.include_rhythm, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeRhythmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeRhythmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null root and attachToRoot false, the views are returned unattached and the caller
    // must add getRoot() to a parent.
    return (IncludeRhythmBinding)DataBindingUtil.<IncludeRhythmBinding>inflate(inflater, R.layout.include_rhythm, null, false, bindingComponent);
  }

  public static IncludeRhythmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeRhythmBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view already inflated from include_rhythm instead of inflating new views.
    return (IncludeRhythmBinding)bind(bindingComponent, view, R.layout.include_rhythm);
  }
}

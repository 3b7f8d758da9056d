/*
 * Base binding for the include_merge_my_fragment_item layout: it keeps the layout's four named
 * views (two images, a text view and a line) and three bindable inputs, a text, an image and a
 * boolean, whose setters a subclass implements. The static inflate methods build the layout
 * through DataBindingUtil and cast the result to this type, and the bind methods attach to a view
 * already inflated from it; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.garvarel.careu.ecgpatch.app.R;

public abstract class IncludeMergeMyFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivArray;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewLineItem1;

  @Bindable
  protected String mText;

  @Bindable
  protected Drawable mImg;

  /**
   * A primitive, so it reads false until setHintLine is called.
   */
  @Bindable
  protected boolean mHintLine;

  /**
   * The views are passed in by the subclass after it maps the layout and stay fixed for the
   * binding's life.
   */
  protected IncludeMergeMyFragmentItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView iv, ImageView ivArray, TextView title, View viewLineItem1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivArray = ivArray;
    this.title = title;
    this.viewLineItem1 = viewLineItem1;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setImg(@Nullable Drawable img);

  @Nullable
  public Drawable getImg() {
    return mImg;
  }

  public abstract void setHintLine(boolean hintLine);

  public boolean getHintLine() {
    return mHintLine;
  }

  @NonNull
  public static IncludeMergeMyFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeMergeMyFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    // The cast holds because DataBindingUtil picks the binding class from the layout id, which is
    // this type's own layout.
    return (IncludeMergeMyFragmentItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.include_merge_my_fragment_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static IncludeMergeMyFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeMergeMyFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Passes no parent and no attach, so the caller must add getRoot() to a view tree itself.
    return (IncludeMergeMyFragmentItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.include_merge_my_fragment_item, null, false, _bindingComponent);
  }

  public static IncludeMergeMyFragmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeMergeMyFragmentItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The view must be the root of this layout; the base bind looks up the binding for that layout
    // id.
    return (IncludeMergeMyFragmentItemBinding)bind(_bindingComponent, view, R.layout.include_merge_my_fragment_item);
  }
}

/*
 * Abstract binding for the update-prompt layout. It holds four text views and two bindable
 * strings, title and details, and offers static factories that inflate the layout or bind a view
 * already inflated from it. Subclasses implement setTitle and setDetails to store the value and
 * schedule a rebind. The getters return only what was last stored, which is null before any set.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for fragment_download_update_apk: the new version's title and details, with update and quit.
 */
public abstract class FragmentDownloadUpdateApkBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @Bindable
  protected String mDetails;

  @Bindable
  protected String mTitle;

  protected FragmentDownloadUpdateApkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvQuit, TextView tvTitle, TextView tvUpdate) {
    // The four text view references are final and are set once here from the subclass's mapping.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvQuit = tvQuit;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  public abstract void setDetails(@Nullable String details);

  @Nullable
  public String getDetails() {
    return mDetails;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentDownloadUpdateApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated root is already added to root, so the caller must not
    // add binding.getRoot() again.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDownloadUpdateApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentDownloadUpdateApkBinding>inflate(inflater, R.layout.fragment_download_update_apk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadUpdateApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDownloadUpdateApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent, so LayoutInflater does not resolve the root's layout parameters
    // against any container.
    return DataBindingUtil.<FragmentDownloadUpdateApkBinding>inflate(inflater, R.layout.fragment_download_update_apk, null, false, component);
  }

  public static FragmentDownloadUpdateApkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDownloadUpdateApkBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from fragment_download_update_apk.
    return (FragmentDownloadUpdateApkBinding)bind(component, view, R.layout.fragment_download_update_apk);
  }
}

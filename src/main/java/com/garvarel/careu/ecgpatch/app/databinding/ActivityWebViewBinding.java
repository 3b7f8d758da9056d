/*
 * Exposes the web_view WebView of R.layout.activity_web_view as a final field and provides inflate
 * and bind factories for that layout. Factories without a component fill in DataBindingUtil's
 * default one. Every factory ends by casting the base binding returned for this layout id. The
 * WebView reference is set once in the constructor and is not reassigned.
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
import android.webkit.WebView;
import com.garvarel.careu.ecgpatch.app.R;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 1 of its id map, keyed by web_view.
   */
  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount counts observable slots; the concrete subclass passes 0.
   */
  protected ActivityWebViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, then uses the same path as the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return (ActivityWebViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_web_view, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates without a parent and does not attach, so the caller places the root itself.
    return (ActivityWebViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_web_view, null, false, _bindingComponent);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Reuses an inflated view. The cast throws ClassCastException if the binding found for this
    // layout id is of another type.
    return (ActivityWebViewBinding)bind(_bindingComponent, view, R.layout.activity_web_view);
  }
}

/*
 * Gives typed access to the three views with ids in the fragment_mine_help_feedback layout (a text
 * input, a list and a bottom text view) and offers static factories that either inflate that
 * layout or wrap a view already inflated from it. The overloads without a DataBindingComponent
 * forward to the longer ones with DataBindingUtil's default component. The overloads without a
 * parent inflate detached, with a null root and attachToRoot false. Callers get back this abstract
 * type whatever concrete binding DataBindingUtil creates.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garvarel.careu.ecgpatch.app.R;

public abstract class FragmentMineHelpFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvBottom;

  /**
   * The views arrive already located by the subclass, which finds them in one pass over the tree;
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected FragmentMineHelpFeedbackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText edit, RecyclerView recycleView, TextView tvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.recycleView = recycleView;
    this.tvBottom = tvBottom;
  }

  @NonNull
  public static FragmentMineHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters, and a null root means neither.
   */
  @NonNull
  public static FragmentMineHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMineHelpFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mine_help_feedback, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMineHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMineHelpFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mine_help_feedback, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, so the cast only holds
   * for a view built from fragment_mine_help_feedback.
   */
  public static FragmentMineHelpFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineHelpFeedbackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMineHelpFeedbackBinding) bind(bindingComponent, view, R.layout.fragment_mine_help_feedback);
  }
}

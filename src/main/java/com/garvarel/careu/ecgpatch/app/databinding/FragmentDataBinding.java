/*
 * Abstract binding for the records layout. It holds the recycler, two text views, the empty-state
 * container and a bindable time string. Subclasses implement setTime, which must store mTime and
 * schedule a rebind. getTime only returns the stored value, which stays null until setTime is
 * called.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for R.layout.fragment_data, the records tab: the month picker, the all/usable switch,
 * the month's recordings and the empty view.
 */
public abstract class FragmentDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTimeSelect;

  @NonNull
  public final LinearLayout viewEmpty;

  @Bindable
  protected String mTime;

  protected FragmentDataBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView, TextView tvRight, TextView tvTimeSelect,
      LinearLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.tvRight = tvRight;
    this.tvTimeSelect = tvTimeSelect;
    this.viewEmpty = viewEmpty;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }
}

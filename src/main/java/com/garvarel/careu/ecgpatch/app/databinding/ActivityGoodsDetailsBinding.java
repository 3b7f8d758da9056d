/*
 * Typed view holder for the goods details screen. It exposes the layout's views as final fields
 * and holds one bindable Goods value. The static inflate and bind factories go through
 * DataBindingUtil with the activity_goods_details layout and cast the result to this type. A
 * caller then assigns a Goods through setGoods and can read it back with getGoods. Subclasses fill
 * the view fields once in the constructor and do the work of pushing Goods data into the views.
 */
package com.garvarel.careu.ecgpatch.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvarel.android.common.ui.view.AutoLineLayout;
import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.widget.CartCountView;
import com.garvarel.careu.ecgpatch.dto.Goods;

public abstract class ActivityGoodsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView allMoney;

  @NonNull
  public final AutoLineLayout autoLineTips;

  @NonNull
  public final CartCountView cartCountView;

  @NonNull
  public final ImageView icHeaderImg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView neste;

  @NonNull
  public final CardView relItem;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView settleAccounts;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitls;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Backing field for the goods variable. The subclass setter writes it and its binding pass reads
   * it. It stays null until a value is assigned.
   */
  @Bindable
  protected Goods mGoods;

  /**
   * Receives views the subclass has already located and stores each in its final field.
   * _localFieldCount tells the base class how many observable fields the binding tracks.
   */
  protected ActivityGoodsDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView allMoney, AutoLineLayout autoLineTips,
      CartCountView cartCountView, ImageView icHeaderImg, LinearLayout llBottom,
      NestedScrollView neste, CardView relItem, RelativeLayout relTop, TextView settleAccounts,
      TextView tvDesc, TextView tvHospitalName, TextView tvMoney, TextView tvTitls, View viewLine,
      View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allMoney = allMoney;
    this.autoLineTips = autoLineTips;
    this.cartCountView = cartCountView;
    this.icHeaderImg = icHeaderImg;
    this.llBottom = llBottom;
    this.neste = neste;
    this.relItem = relItem;
    this.relTop = relTop;
    this.settleAccounts = settleAccounts;
    this.tvDesc = tvDesc;
    this.tvHospitalName = tvHospitalName;
    this.tvMoney = tvMoney;
    this.tvTitls = tvTitls;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Abstract, so the concrete binding decides how the value reaches the views. Null is accepted.
   */
  public abstract void setGoods(@Nullable Goods goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  /**
   * Uses the default binding component. Passing attachToRoot as true adds the inflated tree to
   * root.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityGoodsDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_goods_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityGoodsDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_goods_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_goods_details instead of inflating a new one.
   */
  public static ActivityGoodsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGoodsDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityGoodsDetailsBinding)bind(component, view, R.layout.activity_goods_details);
  }
}

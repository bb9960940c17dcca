/*
 * Holds typed references to the views of the activity_member_buy layout: two RelativeLayout groups
 * (general and generalSuper), each with a title, price, old price and a CheckBox from
 * com.oblafen.datarecovery.view. It also holds a description text, a pay button and the included
 * title binding. Instances are obtained only through the static inflate and bind overloads. These
 * resolve R.layout.activity_member_buy through ViewDataBinding, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblafen.datarecovery.view.CheckBox;
import com.oblafen.jcweb.R;

public abstract class ActivityMemberBuyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFile;

  @NonNull
  public final CheckBox cbFileSuper;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RelativeLayout generalSuperView;

  @NonNull
  public final RelativeLayout generalView;

  @NonNull
  public final TitleBinding layoutTitle;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView superOldPrice;

  @NonNull
  public final TextView superPrice;

  @NonNull
  public final TextView superTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button tvPay;

  /**
   * All thirteen views are taken in alphabetical field order. For example, generalSuperView comes
   * before generalView because S sorts before V. A subclass has to supply its views in this same
   * order.
   */
  protected ActivityMemberBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFile, CheckBox cbFileSuper, TextView desc, RelativeLayout generalSuperView,
      RelativeLayout generalView, TitleBinding layoutTitle, TextView oldPrice, TextView price,
      TextView superOldPrice, TextView superPrice, TextView superTitle, TextView title,
      Button tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFile = cbFile;
    this.cbFileSuper = cbFileSuper;
    this.desc = desc;
    this.generalSuperView = generalSuperView;
    this.generalView = generalView;
    this.layoutTitle = layoutTitle;
    this.oldPrice = oldPrice;
    this.price = price;
    this.superOldPrice = superOldPrice;
    this.superPrice = superPrice;
    this.superTitle = superTitle;
    this.title = title;
    this.tvPay = tvPay;
  }

  @NonNull
  public static ActivityMemberBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. With false, root, which may be null,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater, ViewGroup, boolean) instead
   */
  @NonNull
  @Deprecated
  public static ActivityMemberBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberBuyBinding>inflateInternal(inflater, R.layout.activity_member_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, the same as the four-argument form with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater) instead
   */
  @NonNull
  @Deprecated
  public static ActivityMemberBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberBuyBinding>inflateInternal(inflater, R.layout.activity_member_buy, null, false, component);
  }

  public static ActivityMemberBuyBinding bind(@NonNull View view) {
    // Returns a binding for a view already inflated from activity_member_buy, without inflating
    // anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use bind(View) instead
   */
  @Deprecated
  public static ActivityMemberBuyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view belonging to R.layout.activity_member_buy.
    return (ActivityMemberBuyBinding)bind(component, view, R.layout.activity_member_buy);
  }
}

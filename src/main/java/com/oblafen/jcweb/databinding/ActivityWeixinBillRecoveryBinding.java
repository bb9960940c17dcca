/*
 * Declares the typed view fields of the activity_weixin_bill_recovery layout and the static
 * factories that inflate or attach it. The fields are the included title binding, four text views
 * for title, price, price unit and old price, a description text view, three FrameLayouts (file,
 * audio and video) and a pay button. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_weixin_bill_recovery, and both bind
 * overloads end in the casting bind(component, view, layoutId). Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and a concrete subclass supplies the views through the
 * protected constructor.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblafen.jcweb.R;

public abstract class ActivityWeixinBillRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout audioView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final FrameLayout fileView;

  @NonNull
  public final TitleBinding layoutTitle;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button tvPay;

  @NonNull
  public final FrameLayout videoView;

  /**
   * Arguments arrive in alphabetical field order, which the concrete binding must follow when it
   * casts its slots; _localFieldCount tells the base class how many included bindings to observe.
   */
  protected ActivityWeixinBillRecoveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout audioView, TextView desc, FrameLayout fileView,
      TitleBinding layoutTitle, TextView oldPrice, TextView price, TextView priceUnit,
      TextView title, Button tvPay, FrameLayout videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioView = audioView;
    this.desc = desc;
    this.fileView = fileView;
    this.layoutTitle = layoutTitle;
    this.oldPrice = oldPrice;
    this.price = price;
    this.priceUnit = priceUnit;
    this.title = title;
    this.tvPay = tvPay;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityWeixinBillRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's choice of parent and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityWeixinBillRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeixinBillRecoveryBinding>inflateInternal(inflater, R.layout.activity_weixin_bill_recovery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeixinBillRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, so parent-dependent layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityWeixinBillRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, the detached form used by the single-argument
    // overload.
    return ViewDataBinding.<ActivityWeixinBillRecoveryBinding>inflateInternal(inflater, R.layout.activity_weixin_bill_recovery, null, false, component);
  }

  public static ActivityWeixinBillRecoveryBinding bind(@NonNull View view) {
    // Uses the default component to attach to a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(Object, View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityWeixinBillRecoveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_weixin_bill_recovery; binding
    // found for another layout would not be of this type.
    return (ActivityWeixinBillRecoveryBinding)bind(component, view, R.layout.activity_weixin_bill_recovery);
  }
}

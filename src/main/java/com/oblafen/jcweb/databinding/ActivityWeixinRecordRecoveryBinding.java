/*
 * Declares the typed view fields of the activity_weixin_record_recovery layout and the static
 * factories that inflate it or attach to an existing view. The fields come in two parallel sets:
 * title, price, price unit, old price, description and a CheckBox from
 * com.oblafen.datarecovery.view, each present once plainly and once with an All suffix, each set
 * with its own RelativeLayout (selectedView and allView). Around them sit four LinearLayoutCompat
 * sections (file, photo, audio and video), the included title binding and a pay button. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_weixin_record_recovery; both bind overloads end in the casting bind(component,
 * view, layoutId).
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblafen.datarecovery.view.CheckBox;
import com.oblafen.jcweb.R;

public abstract class ActivityWeixinRecordRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout allView;

  @NonNull
  public final LinearLayoutCompat audioView;

  /**
   * This CheckBox is the com.oblafen.datarecovery.view type imported above, not
   * android.widget.CheckBox, so a concrete binding casting its slot must use that class.
   */
  @NonNull
  public final CheckBox cbFile;

  @NonNull
  public final CheckBox cbFileAll;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descAll;

  @NonNull
  public final LinearLayoutCompat fileView;

  @NonNull
  public final TitleBinding layoutTitle;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView oldPriceAll;

  @NonNull
  public final LinearLayoutCompat photoView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceAll;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView priceUnitAll;

  @NonNull
  public final RelativeLayout selectedView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleAll;

  @NonNull
  public final Button tvPay;

  @NonNull
  public final LinearLayoutCompat videoView;

  /**
   * Twenty views arrive in alphabetical field order, which the concrete binding has to match
   * exactly when passing its slots; _localFieldCount tells the base class how many included
   * bindings to observe.
   */
  protected ActivityWeixinRecordRecoveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout allView, LinearLayoutCompat audioView, CheckBox cbFile,
      CheckBox cbFileAll, TextView desc, TextView descAll, LinearLayoutCompat fileView,
      TitleBinding layoutTitle, TextView oldPrice, TextView oldPriceAll,
      LinearLayoutCompat photoView, TextView price, TextView priceAll, TextView priceUnit,
      TextView priceUnitAll, RelativeLayout selectedView, TextView title, TextView titleAll,
      Button tvPay, LinearLayoutCompat videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allView = allView;
    this.audioView = audioView;
    this.cbFile = cbFile;
    this.cbFileAll = cbFileAll;
    this.desc = desc;
    this.descAll = descAll;
    this.fileView = fileView;
    this.layoutTitle = layoutTitle;
    this.oldPrice = oldPrice;
    this.oldPriceAll = oldPriceAll;
    this.photoView = photoView;
    this.price = price;
    this.priceAll = priceAll;
    this.priceUnit = priceUnit;
    this.priceUnitAll = priceUnitAll;
    this.selectedView = selectedView;
    this.title = title;
    this.titleAll = titleAll;
    this.tvPay = tvPay;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityWeixinRecordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attachToRoot choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityWeixinRecordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeixinRecordRecoveryBinding>inflateInternal(inflater, R.layout.activity_weixin_record_recovery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeixinRecordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityWeixinRecordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, the detached form used by the single-argument
    // overload.
    return ViewDataBinding.<ActivityWeixinRecordRecoveryBinding>inflateInternal(inflater, R.layout.activity_weixin_record_recovery, null, false, component);
  }

  public static ActivityWeixinRecordRecoveryBinding bind(@NonNull View view) {
    // Uses the default component to attach to a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(Object, View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityWeixinRecordRecoveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_weixin_record_recovery; a binding
    // found for another layout would not be of this type.
    return (ActivityWeixinRecordRecoveryBinding)bind(component, view, R.layout.activity_weixin_record_recovery);
  }
}

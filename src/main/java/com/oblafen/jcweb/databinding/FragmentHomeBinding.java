/*
 * Abstract binding for the fragment_home layout that exposes nineteen views as final fields. These
 * include two Banner carousels, seven TextViews, four LinearLayoutCompat containers, three
 * FrameLayouts, two RelativeLayouts and one plain View. A subclass supplies every view, already
 * cast, to the constructor, which only stores them. The static inflate overloads create the layout
 * from R.layout.fragment_home through ViewDataBinding.inflateInternal, and bind wraps a tree
 * already inflated from it. The overloads without a component argument forward DataBindingUtil's
 * default component to the deprecated variants that do the work.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblafen.jcweb.R;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * audioView, fileView, photoView and videoView share the LinearLayoutCompat type, so mixing them
   * up is not caught by the compiler.
   */
  @NonNull
  public final LinearLayoutCompat audioView;

  @NonNull
  public final RelativeLayout billRl;

  @NonNull
  public final LinearLayoutCompat fileView;

  @NonNull
  public final FrameLayout friendView;

  /**
   * Both Banner fields use the type from com.youth.banner, so that library's API applies to them
   * rather than a platform widget's.
   */
  @NonNull
  public final Banner homePlayBanner;

  @NonNull
  public final TextView kefu;

  @NonNull
  public final Banner kuaibaoBanner;

  @NonNull
  public final TextView labelBill;

  @NonNull
  public final TextView labelRecord;

  @NonNull
  public final FrameLayout msgView;

  @NonNull
  public final LinearLayoutCompat photoView;

  @NonNull
  public final FrameLayout qqView;

  @NonNull
  public final RelativeLayout recordRl;

  @NonNull
  public final TextView ruanzhu;

  @NonNull
  public final TextView tvHomeCity;

  /**
   * Declared as a plain View, not a TextView, so only View methods are available without a cast.
   */
  @NonNull
  public final View tvHomeSearch;

  @NonNull
  public final LinearLayoutCompat videoView;

  @NonNull
  public final TextView weixinMsgLabel;

  @NonNull
  public final TextView yingyezhizhao;

  /**
   * The nineteen parameters are in alphabetical field order. Because seven are TextViews and four
   * are LinearLayoutCompats, a reordered argument list would compile and silently swap fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat audioView, RelativeLayout billRl, LinearLayoutCompat fileView,
      FrameLayout friendView, Banner homePlayBanner, TextView kefu, Banner kuaibaoBanner,
      TextView labelBill, TextView labelRecord, FrameLayout msgView, LinearLayoutCompat photoView,
      FrameLayout qqView, RelativeLayout recordRl, TextView ruanzhu, TextView tvHomeCity,
      View tvHomeSearch, LinearLayoutCompat videoView, TextView weixinMsgLabel,
      TextView yingyezhizhao) {
    // The superclass is set up before any field is assigned, so the views are unset during the
    // super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioView = audioView;
    this.billRl = billRl;
    this.fileView = fileView;
    this.friendView = friendView;
    this.homePlayBanner = homePlayBanner;
    this.kefu = kefu;
    this.kuaibaoBanner = kuaibaoBanner;
    this.labelBill = labelBill;
    this.labelRecord = labelRecord;
    this.msgView = msgView;
    this.photoView = photoView;
    this.qqView = qqView;
    this.recordRl = recordRl;
    this.ruanzhu = ruanzhu;
    this.tvHomeCity = tvHomeCity;
    this.tvHomeSearch = tvHomeSearch;
    this.videoView = videoView;
    this.weixinMsgLabel = weixinMsgLabel;
    this.yingyezhizhao = yingyezhizhao;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only contributes layout params and the view returns
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater, ViewGroup, boolean) instead
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate route ends here or in the two-argument variant, both fixed to fragment_home.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater) instead
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root means the caller must add the returned view to a parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use bind(View) instead
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing fragment_home tree and casts the general binding that ViewDataBinding
    // returns.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

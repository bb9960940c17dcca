/*
 * Gives typed access to the views of layout_video_recovery: three ImageViews and three
 * RelativeLayout containers, set once by the protected constructor. Static factories build a
 * binding by inflating the layout or by wrapping an existing root view. Overloads without a
 * component pass the library default on, so each path reaches inflateInternal with
 * R.layout.layout_video_recovery or the base bind with that same id.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblafen.jcweb.R;

public abstract class LayoutVideoRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView other;

  @NonNull
  public final RelativeLayout otherView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RelativeLayout photoView;

  @NonNull
  public final ImageView weixin;

  @NonNull
  public final RelativeLayout weixinView;

  /**
   * The views come in already found, in a fixed positional order. Three share ImageView and three
   * share RelativeLayout, so swapping two arguments of the same type compiles and quietly
   * mislabels fields.
   */
  protected LayoutVideoRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView other, RelativeLayout otherView, ImageView photo, RelativeLayout photoView,
      ImageView weixin, RelativeLayout weixinView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.other = other;
    this.otherView = otherView;
    this.photo = photo;
    this.photoView = photoView;
    this.weixin = weixin;
    this.weixinView = weixinView;
  }

  @NonNull
  public static LayoutVideoRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVideoRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the
    // inflated top view. With true, the tree is also added to root.
    return ViewDataBinding.<LayoutVideoRecoveryBinding>inflateInternal(inflater, R.layout.layout_video_recovery, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVideoRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no parent-derived layout params.
    return ViewDataBinding.<LayoutVideoRecoveryBinding>inflateInternal(inflater, R.layout.layout_video_recovery, null, false, component);
  }

  public static LayoutVideoRecoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoRecoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_video_recovery tree.
    return (LayoutVideoRecoveryBinding)bind(component, view, R.layout.layout_video_recovery);
  }
}

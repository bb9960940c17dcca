/*
 * Gives typed access to the views of layout_photo_recovery: three ImageViews and three
 * RelativeLayout containers, stored once in final fields by the protected constructor. Callers get
 * an instance through the static inflate or bind methods. The overloads without a component pass
 * the library default on, so each call reaches either inflateInternal with
 * R.layout.layout_photo_recovery or the base bind with that same id.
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

public abstract class LayoutPhotoRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView other;

  @NonNull
  public final RelativeLayout otherView;

  @NonNull
  public final RelativeLayout phoneView;

  @NonNull
  public final ImageView weixin;

  @NonNull
  public final RelativeLayout weixinView;

  @NonNull
  public final ImageView word;

  /**
   * The six views arrive already found, in a fixed positional order. Three share the
   * RelativeLayout type and three share ImageView, so a misordered argument would still compile
   * and quietly swap fields.
   */
  protected LayoutPhotoRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView other, RelativeLayout otherView, RelativeLayout phoneView, ImageView weixin,
      RelativeLayout weixinView, ImageView word) {
    super(_bindingComponent, _root, _localFieldCount);
    this.other = other;
    this.otherView = otherView;
    this.phoneView = phoneView;
    this.weixin = weixin;
    this.weixinView = weixinView;
    this.word = word;
  }

  @NonNull
  public static LayoutPhotoRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPhotoRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the
    // inflated top view. With true, the tree is also added to root.
    return ViewDataBinding.<LayoutPhotoRecoveryBinding>inflateInternal(inflater, R.layout.layout_photo_recovery, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPhotoRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPhotoRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no parent-derived layout params.
    return ViewDataBinding.<LayoutPhotoRecoveryBinding>inflateInternal(inflater, R.layout.layout_photo_recovery, null, false, component);
  }

  public static LayoutPhotoRecoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPhotoRecoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_photo_recovery tree.
    return (LayoutPhotoRecoveryBinding)bind(component, view, R.layout.layout_photo_recovery);
  }
}

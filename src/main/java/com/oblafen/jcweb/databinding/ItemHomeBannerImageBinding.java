/*
 * Data-binding holder for the item_home_banner_image layout, exposing its single ImageView as
 * ivHomeBannerImage. Every inflate and bind overload ends in a ViewDataBinding library call keyed
 * by R.layout.item_home_banner_image. The concrete binding built there supplies the image view to
 * this constructor. Overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblafen.jcweb.R;

public abstract class ItemHomeBannerImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHomeBannerImage;

  /**
   * Called by a subclass with the image view it found. The count goes to the base class as the
   * number of observed fields.
   */
  protected ItemHomeBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomeBannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeBannerImage = ivHomeBannerImage;
  }

  @NonNull
  public static ItemHomeBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking form, so both paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated banner is added to root. Either way, the binding for
    // the new view is returned.
    return ViewDataBinding.<ItemHomeBannerImageBinding>inflateInternal(inflater, R.layout.item_home_banner_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller places getRoot() in a container.
    return ViewDataBinding.<ItemHomeBannerImageBinding>inflateInternal(inflater, R.layout.item_home_banner_image, null, false, component);
  }

  public static ItemHomeBannerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBannerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves view by this layout id, so the cast assumes view came from
    // item_home_banner_image.
    return (ItemHomeBannerImageBinding)bind(component, view, R.layout.item_home_banner_image);
  }
}

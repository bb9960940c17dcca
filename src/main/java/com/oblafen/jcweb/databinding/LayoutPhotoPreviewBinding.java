/*
 * Exposes the single ImageView of layout_photo_preview as a typed field. Static factories return a
 * binding either by inflating the layout or by wrapping a view that is already its root. Every
 * factory without a binding component supplies the library default and forwards to the overload
 * that takes one. As a result, all paths end in inflateInternal with R.layout.layout_photo_preview
 * or in the base bind with that same id.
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

public abstract class LayoutPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoPreview;

  /**
   * The subclass passes in the image view it has already found. The constructor only stores it,
   * after the base class has recorded the root and the field count.
   */
  protected LayoutPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoPreview = photoPreview;
  }

  @NonNull
  public static LayoutPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. Either way, the returned
    // binding's root is the layout's top view.
    return ViewDataBinding.<LayoutPhotoPreviewBinding>inflateInternal(inflater, R.layout.layout_photo_preview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached and its top-level layout params are
    // not taken from any container.
    return ViewDataBinding.<LayoutPhotoPreviewBinding>inflateInternal(inflater, R.layout.layout_photo_preview, null, false, component);
  }

  public static LayoutPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPhotoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_photo_preview tree.
    return (LayoutPhotoPreviewBinding)bind(component, view, R.layout.layout_photo_preview);
  }
}

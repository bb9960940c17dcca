/*
 * Declares the photo preview screen's handles: a close Button, the included title binding, two
 * TextViews and an ImageView. It also provides the static factories that produce a binding for the
 * activity_preview_photo layout. Each factory passes the layout id to the data binding library,
 * which creates the subclass that fills these final fields. The overloads without a component
 * argument fall back to DataBindingUtil's default component.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblafen.jcweb.R;

public abstract class ActivityPreviewPhotoBinding extends ViewDataBinding {
  @NonNull
  public final Button close;

  /**
   * The title is its own binding, so its views are reached through this object rather than
   * directly.
   */
  @NonNull
  public final TitleBinding layoutTitle;

  @NonNull
  public final TextView markView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView size;

  /**
   * For subclasses only. Each argument is assigned once to a final field.
   */
  protected ActivityPreviewPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button close, TitleBinding layoutTitle, TextView markView, ImageView photo, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.layoutTitle = layoutTitle;
    this.markView = markView;
    this.photo = photo;
    this.size = size;
  }

  @NonNull
  public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result joins root. With it false, root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater, ViewGroup, boolean) instead
   */
  @NonNull
  @Deprecated
  public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewPhotoBinding>inflateInternal(inflater, R.layout.activity_preview_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater) instead
   */
  @NonNull
  @Deprecated
  public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches.
    return ViewDataBinding.<ActivityPreviewPhotoBinding>inflateInternal(inflater, R.layout.activity_preview_photo, null, false, component);
  }

  public static ActivityPreviewPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use bind(View) instead
   */
  @Deprecated
  public static ActivityPreviewPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view tree whose root came from activity_preview_photo, since the result is
    // cast to this type.
    return (ActivityPreviewPhotoBinding)bind(component, view, R.layout.activity_preview_photo);
  }
}

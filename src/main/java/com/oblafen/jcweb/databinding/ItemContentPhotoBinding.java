/*
 * Exposes the views of item_content_photo as typed fields: a custom CheckBox, a RoundedImageView
 * cover, a SquareLayout container and a size TextView. Instances come from the static inflate
 * overloads, which create the tree, or from bind, which wraps a view already inflated from this
 * layout. Every path goes through ViewDataBinding with R.layout.item_content_photo. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.oblafen.datarecovery.view.CheckBox;
import com.oblafen.datarecovery.view.SquareLayout;
import com.oblafen.jcweb.R;

/**
 * Abstract, so callers hold this type while ViewDataBinding supplies the implementation registered
 * for the layout.
 */
public abstract class ItemContentPhotoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFile;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final SquareLayout squareLayout;

  @NonNull
  public final TextView tvSize;

  /**
   * Views arrive already resolved. Parameter order follows the field names alphabetically rather
   * than the layout order.
   */
  protected ItemContentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFile, RoundedImageView ivCover, SquareLayout squareLayout, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFile = cbFile;
    this.ivCover = ivCover;
    this.squareLayout = squareLayout;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ItemContentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_content_photo under root and attaches it only when
    // attachToRoot is true. A parent passed with false still supplies layout params without adding
    // the view.
    return ViewDataBinding.<ItemContentPhotoBinding>inflateInternal(inflater, R.layout.item_content_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree whose root layout params are not resolved.
    return ViewDataBinding.<ItemContentPhotoBinding>inflateInternal(inflater, R.layout.item_content_photo, null, false, component);
  }

  public static ItemContentPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding resolved for item_content_photo to this class.
    return (ItemContentPhotoBinding)bind(component, view, R.layout.item_content_photo);
  }
}

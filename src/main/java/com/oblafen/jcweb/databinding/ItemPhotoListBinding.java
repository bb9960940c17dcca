/*
 * Data-binding holder for the item_photo_list layout: a CheckBox, a rounded cover image, a
 * SquareLayout container and a size text view. All inflate and bind overloads lead to
 * ViewDataBinding library calls keyed by R.layout.item_photo_list. A concrete subclass such as
 * ItemPhotoListBindingImpl locates the four views and passes them to the protected constructor.
 * Overloads lacking a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemPhotoListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFile;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final SquareLayout squareLayout;

  @NonNull
  public final TextView tvSize;

  /**
   * Parameter order is cbFile, ivCover, squareLayout, tvSize. A subclass must pass views in this
   * order, not in their id-slot order.
   */
  protected ItemPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFile, RoundedImageView ivCover, SquareLayout squareLayout, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFile = cbFile;
    this.ivCover = ivCover;
    this.squareLayout = squareLayout;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ItemPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both three-argument paths share one inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the view to root only if attachToRoot is true.
    return ViewDataBinding.<ItemPhotoListBinding>inflateInternal(inflater, R.layout.item_photo_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller adds getRoot() to a container.
    return ViewDataBinding.<ItemPhotoListBinding>inflateInternal(inflater, R.layout.item_photo_list, null, false, component);
  }

  public static ItemPhotoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoListBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of item_photo_list; the library resolves the binding by this
    // layout id before the cast.
    return (ItemPhotoListBinding)bind(component, view, R.layout.item_photo_list);
  }
}

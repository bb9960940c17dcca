/*
 * Binds layout_size and exposes its four RadioButtons as final fields, so callers can read or
 * change their checked state without looking views up. Instances come only from the static inflate
 * and bind factories. Those factories add the default binding component when none is given, then
 * call inflateInternal or the base bind with R.layout.layout_size.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblafen.jcweb.R;

public abstract class LayoutSizeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton size10kb;

  @NonNull
  public final RadioButton size10kb1mb;

  @NonNull
  public final RadioButton size1mb;

  @NonNull
  public final RadioButton sizeAll;

  /**
   * All four buttons have the same type, so only their position in the argument list decides which
   * field each view lands in.
   */
  protected LayoutSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton size10kb, RadioButton size10kb1mb, RadioButton size1mb, RadioButton sizeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.size10kb = size10kb;
    this.size10kb1mb = size10kb1mb;
    this.size1mb = size1mb;
    this.sizeAll = sizeAll;
  }

  @NonNull
  public static LayoutSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. The returned binding's root
    // is the layout's top view either way.
    return ViewDataBinding.<LayoutSizeBinding>inflateInternal(inflater, R.layout.layout_size, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the binding's root view to a container
    // itself.
    return ViewDataBinding.<LayoutSizeBinding>inflateInternal(inflater, R.layout.layout_size, null, false, component);
  }

  public static LayoutSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_size tree.
    return (LayoutSizeBinding)bind(component, view, R.layout.layout_size);
  }
}

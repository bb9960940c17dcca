/*
 * Binds layout_time and exposes its six RadioButtons as final fields. The protected constructor is
 * the only place those fields are set, and it runs through a subclass when one of the static
 * factories builds a binding. Overloads without a component insert the library default and
 * delegate, so every factory path ends in inflateInternal or the base bind for
 * R.layout.layout_time.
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

public abstract class LayoutTimeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton time1m;

  @NonNull
  public final RadioButton time1m3m;

  @NonNull
  public final RadioButton time1y;

  @NonNull
  public final RadioButton time3m6m;

  @NonNull
  public final RadioButton time6m12m;

  @NonNull
  public final RadioButton timeAll;

  /**
   * Parameters follow field-name order, not layout order. For example, time1y comes third here
   * even though LayoutTimeBindingImpl finds its view sixth, so callers must match positions
   * exactly.
   */
  protected LayoutTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton time1m, RadioButton time1m3m, RadioButton time1y, RadioButton time3m6m,
      RadioButton time6m12m, RadioButton timeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time1m = time1m;
    this.time1m3m = time1m3m;
    this.time1y = time1y;
    this.time3m6m = time3m6m;
    this.time6m12m = time6m12m;
    this.timeAll = timeAll;
  }

  @NonNull
  public static LayoutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the
    // inflated top view.
    return ViewDataBinding.<LayoutTimeBinding>inflateInternal(inflater, R.layout.layout_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached until the caller adds its root view
    // somewhere.
    return ViewDataBinding.<LayoutTimeBinding>inflateInternal(inflater, R.layout.layout_time, null, false, component);
  }

  public static LayoutTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_time tree.
    return (LayoutTimeBinding)bind(component, view, R.layout.layout_time);
  }
}

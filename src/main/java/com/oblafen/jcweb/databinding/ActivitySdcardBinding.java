/*
 * Declares a binding for the activity_sdcard layout that exposes no view handles, only the static
 * inflate and bind entry points. Each entry point passes that layout id to the data binding
 * library, which builds the concrete subclass. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblafen.jcweb.R;

public abstract class ActivitySdcardBinding extends ViewDataBinding {
  /**
   * Subclasses pass only the component, the root and the observed field count, since there are no
   * view fields.
   */
  protected ActivitySdcardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root receives the tree. A null root provides no layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater, ViewGroup, boolean) instead
   */
  @NonNull
  @Deprecated
  public static ActivitySdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySdcardBinding>inflateInternal(inflater, R.layout.activity_sdcard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater) instead
   */
  @NonNull
  @Deprecated
  public static ActivitySdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<ActivitySdcardBinding>inflateInternal(inflater, R.layout.activity_sdcard, null, false, component);
  }

  public static ActivitySdcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use bind(View) instead
   */
  @Deprecated
  public static ActivitySdcardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on an activity_sdcard root, because the result is cast to this type.
    return (ActivitySdcardBinding)bind(component, view, R.layout.activity_sdcard);
  }
}

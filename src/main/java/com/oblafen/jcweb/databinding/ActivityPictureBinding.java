/*
 * Declares the picture screen's two view handles, a Banner and a close TextView, together with the
 * static ways to get a binding for them. The inflate overloads and both bind overloads hand off to
 * the data binding library with the activity_picture layout. The library returns the concrete
 * subclass that fills these fields. The overloads without a component argument use
 * DataBindingUtil's default component.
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

import com.oblafen.jcweb.R;
import com.youth.banner.Banner;

public abstract class ActivityPictureBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView close;

  /**
   * Reached only from subclasses. The two views are stored once in final fields.
   */
  protected ActivityPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.close = close;
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up at each call, not stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater, ViewGroup, boolean) instead
   */
  @NonNull
  @Deprecated
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root. A null root gives no layout
    // parameters.
    return ViewDataBinding.<ActivityPictureBinding>inflateInternal(inflater, R.layout.activity_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater) instead
   */
  @NonNull
  @Deprecated
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityPictureBinding>inflateInternal(inflater, R.layout.activity_picture, null, false, component);
  }

  public static ActivityPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use bind(View) instead
   */
  @Deprecated
  public static ActivityPictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of an activity_picture layout for the result to be this type.
    return (ActivityPictureBinding)bind(component, view, R.layout.activity_picture);
  }
}

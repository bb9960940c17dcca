/*
 * Abstract binding for activity_web that exposes an included TitleBinding and a WebView as final
 * fields, each set once by the constructor. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view tree. The overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated overloads,
 * which do the work.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblafen.jcweb.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included title layout, so its views are reached through its
   * own fields.
   */
  @NonNull
  public final TitleBinding layoutTitle;

  /**
   * Only the reference is stored, and no page loading or WebView settings happen in this class.
   */
  @NonNull
  public final WebView webview;

  /**
   * The two arguments are stored in alphabetical field order, and their types differ, so a swap
   * would not compile.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBinding layoutTitle, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.webview = webview;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater, ViewGroup, boolean) instead
   */
  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, both keyed by
    // R.layout.activity_web.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater) instead
   */
  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false gives a parentless view that the caller must attach itself.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use bind(View) instead
   */
  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding returned by the library to this layout's type.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}

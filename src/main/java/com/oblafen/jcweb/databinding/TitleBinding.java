/*
 * Binds the title layout, exposing the ivTitleBack image, the tvTitleMiddle text view and the
 * cbRight check box as final fields. The protected constructor sets these once, from views a
 * subclass has already found. Static inflate and bind factories supply the default binding
 * component when none is given, then use inflateInternal or the base bind with R.layout.title.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblafen.jcweb.R;

public abstract class TitleBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbRight;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final TextView tvTitleMiddle;

  /**
   * The three fields have distinct types, so a misordered argument here fails to compile instead
   * of swapping views.
   */
  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRight, ImageView ivTitleBack, TextView tvTitleMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRight = cbRight;
    this.ivTitleBack = ivTitleBack;
    this.tvTitleMiddle = tvTitleMiddle;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the
    // inflated top view.
    return ViewDataBinding.<TitleBinding>inflateInternal(inflater, R.layout.title, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the binding's root view itself.
    return ViewDataBinding.<TitleBinding>inflateInternal(inflater, R.layout.title, null, false, component);
  }

  public static TitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a title layout tree.
    return (TitleBinding)bind(component, view, R.layout.title);
  }
}

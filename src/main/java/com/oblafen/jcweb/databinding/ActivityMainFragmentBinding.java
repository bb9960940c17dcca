/*
 * Holds typed references to the views of the activity_main_fragment layout: a FrameLayout
 * container and four tab text views. Unlike the other bindings here, it has no included layout, so
 * there is no child binding to manage. The static inflate and bind overloads resolve
 * R.layout.activity_main_fragment through ViewDataBinding. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblafen.jcweb.R;

public abstract class ActivityMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tabHome;

  @NonNull
  public final TextView tabLocal;

  @NonNull
  public final TextView tabMy;

  @NonNull
  public final TextView tabOrder;

  /**
   * Parameters are in alphabetical field order (flContainer, tabHome, tabLocal, tabMy, tabOrder).
   * A subclass must pass its views in this order, whatever their order in the layout.
   */
  protected ActivityMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TextView tabHome, TextView tabLocal, TextView tabMy,
      TextView tabOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tabHome = tabHome;
    this.tabLocal = tabLocal;
    this.tabMy = tabMy;
    this.tabOrder = tabOrder;
  }

  @NonNull
  public static ActivityMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only sized by its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater, ViewGroup, boolean) instead
   */
  @NonNull
  @Deprecated
  public static ActivityMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainFragmentBinding>inflateInternal(inflater, R.layout.activity_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater) instead
   */
  @NonNull
  @Deprecated
  public static ActivityMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainFragmentBinding>inflateInternal(inflater, R.layout.activity_main_fragment, null, false, component);
  }

  public static ActivityMainFragmentBinding bind(@NonNull View view) {
    // Binds to an existing view of this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use bind(View) instead
   */
  @Deprecated
  public static ActivityMainFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_main_fragment.
    return (ActivityMainFragmentBinding)bind(component, view, R.layout.activity_main_fragment);
  }
}

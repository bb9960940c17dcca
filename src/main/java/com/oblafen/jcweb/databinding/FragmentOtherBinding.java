/*
 * Exposes the single RecyclerView of the fragment_other layout as a typed field. Instances come
 * from the inflate overloads, which create the view tree, or from bind, which wraps an existing
 * one. Both paths go through ViewDataBinding with the layout id, and calls without a component use
 * DataBindingUtil's default.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblafen.jcweb.R;

public abstract class FragmentOtherBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvOther;

  /**
   * The RecyclerView is passed in already resolved and stays fixed in a final field.
   */
  protected FragmentOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvOther = rlvOther;
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_other under root, attaches it only when attachToRoot is true, and returns
    // the binding for the new tree.
    return ViewDataBinding.<FragmentOtherBinding>inflateInternal(inflater, R.layout.fragment_other, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view whose layout params are not taken from any
    // container.
    return ViewDataBinding.<FragmentOtherBinding>inflateInternal(inflater, R.layout.fragment_other, null, false, component);
  }

  public static FragmentOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that ViewDataBinding resolves for fragment_other to this type.
    return (FragmentOtherBinding)bind(component, view, R.layout.fragment_other);
  }
}

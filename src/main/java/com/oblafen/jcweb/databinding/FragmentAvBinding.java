/*
 * Abstract binding for fragment_av whose only exposed view is a RecyclerView. The constructor
 * stores the view handed over by the subclass. Every static factory ends in ViewDataBinding,
 * either inflateInternal for fresh inflation or bind for an existing tree, keyed by
 * R.layout.fragment_av.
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

public abstract class FragmentAvBinding extends ViewDataBinding {
  /**
   * Only the list is exposed, and any other views in the layout stay reachable only through
   * getRoot.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the single view is stored after that
   * call returns.
   */
  protected FragmentAvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater, ViewGroup, boolean) instead
   */
  @NonNull
  @Deprecated
  public static FragmentAvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the container and flag decide only where the view goes, not what
    // is inflated.
    return ViewDataBinding.<FragmentAvBinding>inflateInternal(inflater, R.layout.fragment_av, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater) instead
   */
  @NonNull
  @Deprecated
  public static FragmentAvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no layout params come from a parent.
    return ViewDataBinding.<FragmentAvBinding>inflateInternal(inflater, R.layout.fragment_av, null, false, component);
  }

  public static FragmentAvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use bind(View) instead
   */
  @Deprecated
  public static FragmentAvBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated fragment_av tree and narrows the returned general binding type
    // with a cast.
    return (FragmentAvBinding)bind(component, view, R.layout.fragment_av);
  }
}

/*
 * Holds typed references to the six views of the fragment_main_local layout: the root
 * LinearLayout, a TabLayout with its ViewPager, and three TextViews. Callers reach these views as
 * fields instead of looking them up by id. An instance comes from one of the static inflate
 * overloads, which inflate the layout, or from bind, which wraps a view already inflated from it.
 * Both paths go through ViewDataBinding, which returns the concrete subclass registered for this
 * layout.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.oblafen.jcweb.R;

public abstract class FragmentMainLocalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityMyFile;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAllSize;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses pass in views already resolved from the layout. The fields are final, so each view
   * stays fixed for the life of the binding.
   */
  protected FragmentMainLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityMyFile, TabLayout tabLayout, TextView tvAllSize, TextView tvPreview,
      TextView tvSend, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMyFile = activityMyFile;
    this.tabLayout = tabLayout;
    this.tvAllSize = tvAllSize;
    this.tvPreview = tvPreview;
    this.tvSend = tvSend;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMainLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_main_local under root, attaches it only when attachToRoot
    // is true, and returns the binding built for the new view tree.
    return ViewDataBinding.<FragmentMainLocalBinding>inflateInternal(inflater, R.layout.fragment_main_local, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and its root layout params
    // are not resolved against any parent.
    return ViewDataBinding.<FragmentMainLocalBinding>inflateInternal(inflater, R.layout.fragment_main_local, null, false, component);
  }

  public static FragmentMainLocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainLocalBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding type registered for fragment_main_local, and the cast
    // narrows its result to this class.
    return (FragmentMainLocalBinding)bind(component, view, R.layout.fragment_main_local);
  }
}

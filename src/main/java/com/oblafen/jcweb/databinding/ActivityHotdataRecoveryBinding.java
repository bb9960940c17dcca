/*
 * Holds typed references to the views of the activity_hotdata_recovery layout: an included title
 * binding, a TabLayout and a ViewPager. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_hotdata_recovery, and the
 * concrete subclass registered for that layout is returned. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that
 * take one.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.oblafen.jcweb.R;

public abstract class ActivityHotdataRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final TitleBinding layoutTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses pass in the views they have already looked up. _localFieldCount tells the base
   * class how many observable slots to track, and the final fields fix each reference for the
   * binding's lifetime.
   */
  protected ActivityHotdataRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBinding layoutTitle, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityHotdataRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater, ViewGroup, boolean) instead
   */
  @NonNull
  @Deprecated
  public static ActivityHotdataRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotdataRecoveryBinding>inflateInternal(inflater, R.layout.activity_hotdata_recovery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotdataRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form called with a null parent and attachToRoot false, so the
    // caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater) instead
   */
  @NonNull
  @Deprecated
  public static ActivityHotdataRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHotdataRecoveryBinding>inflateInternal(inflater, R.layout.activity_hotdata_recovery, null, false, component);
  }

  public static ActivityHotdataRecoveryBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new tree. The
    // cast in the deprecated overload relies on the view coming from
    // R.layout.activity_hotdata_recovery.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use bind(View) instead
   */
  @Deprecated
  public static ActivityHotdataRecoveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHotdataRecoveryBinding)bind(component, view, R.layout.activity_hotdata_recovery);
  }
}

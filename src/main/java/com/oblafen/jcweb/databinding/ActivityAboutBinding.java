/*
 * Holds typed references to the views of the activity_about layout, plus static factories that
 * inflate that layout or bind an existing view of it. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_about, and every bind path ends in
 * ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The fields are filled only through the protected
 * constructor, which ActivityAboutBindingImpl calls with views it finds in the inflated tree.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblafen.jcweb.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView appname;

  @NonNull
  public final TextView appnameEn;

  @NonNull
  public final LinearLayoutCompat fileFl;

  @NonNull
  public final ImageView head;

  /**
   * Binding of the included title layout, nested inside this one rather than a plain view.
   */
  @NonNull
  public final TitleBinding layoutTitle;

  @NonNull
  public final TextView status;

  /**
   * _localFieldCount is the number of observed slots the base class allocates;
   * ActivityAboutBindingImpl passes 1.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appname, TextView appnameEn, LinearLayoutCompat fileFl, ImageView head,
      TitleBinding layoutTitle, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appname = appname;
    this.appnameEn = appnameEn;
    this.fileFl = fileFl;
    this.head = head;
    this.layoutTitle = layoutTitle;
    this.status = status;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater, ViewGroup, boolean) instead
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, only when attachToRoot is true, becomes the parent of
    // the inflated tree.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater) instead
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use bind(View) instead
   */
  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from an activity_about tree.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}

/*
 * Exposes the views of the activity_file layout as final fields and offers static factories that
 * inflate that layout or bind an existing view of it. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_file, and every bind path ends in
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The ten fields are set only by the protected constructor, which a concrete subclass calls with
 * views taken from the inflated tree.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblafen.jcweb.R;

public abstract class ActivityFileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRecovery;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final CheckBox cbSize;

  @NonNull
  public final CheckBox cbTime;

  /**
   * Nested binding of the included title layout rather than a plain view.
   */
  @NonNull
  public final TitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final LinearLayout llStayVisitSelsect;

  @NonNull
  public final LinearLayout llTime;

  /**
   * The list view of this screen, named rlvFile here where the audio screen uses recyclerView.
   */
  @NonNull
  public final RecyclerView rlvFile;

  /**
   * Parameters are ordered alphabetically by field name, so a subclass must pass views in that
   * order, not in layout order.
   */
  protected ActivityFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRecovery, CheckBox cbAll, CheckBox cbSize, CheckBox cbTime,
      TitleBinding layoutTitle, LinearLayout llAll, LinearLayout llSize,
      LinearLayout llStayVisitSelsect, LinearLayout llTime, RecyclerView rlvFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecovery = btnRecovery;
    this.cbAll = cbAll;
    this.cbSize = cbSize;
    this.cbTime = cbTime;
    this.layoutTitle = layoutTitle;
    this.llAll = llAll;
    this.llSize = llSize;
    this.llStayVisitSelsect = llStayVisitSelsect;
    this.llTime = llTime;
    this.rlvFile = rlvFile;
  }

  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater, ViewGroup, boolean) instead
   */
  @NonNull
  @Deprecated
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree joins root; root also supplies its layout
    // parameters.
    return ViewDataBinding.<ActivityFileBinding>inflateInternal(inflater, R.layout.activity_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater) instead
   */
  @NonNull
  @Deprecated
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller places the returned root view into a hierarchy itself.
    return ViewDataBinding.<ActivityFileBinding>inflateInternal(inflater, R.layout.activity_file, null, false, component);
  }

  @NonNull
  public static ActivityFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use bind(View) instead
   */
  @Deprecated
  public static ActivityFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result, so view must be the root of an activity_file tree.
    return (ActivityFileBinding)bind(component, view, R.layout.activity_file);
  }
}

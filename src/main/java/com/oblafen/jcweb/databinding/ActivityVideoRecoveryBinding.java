/*
 * Abstract binding for the activity_video_recovery layout, holding final references to its button,
 * three check boxes, four LinearLayouts, a RecyclerView and an included TitleBinding. A subclass
 * constructor supplies those objects already cast, and this constructor only stores them. The
 * static inflate and bind methods obtain a concrete instance through ViewDataBinding using
 * R.layout.activity_video_recovery. The variants without a component argument fill in
 * DataBindingUtil's default component.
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

public abstract class ActivityVideoRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRecovery;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final CheckBox cbSize;

  @NonNull
  public final CheckBox cbTime;

  /**
   * Unlike the other fields, this is a nested binding object rather than a View, and its own root
   * view sits inside this layout.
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
   * The list's adapter and layout manager are not set here, so whoever holds the binding must
   * attach them before items appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters follow alphabetical field order. Several share a type, so passing two CheckBoxes or
   * two LinearLayouts in the wrong order would compile and silently swap the fields.
   */
  protected ActivityVideoRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRecovery, CheckBox cbAll, CheckBox cbSize, CheckBox cbTime,
      TitleBinding layoutTitle, LinearLayout llAll, LinearLayout llSize,
      LinearLayout llStayVisitSelsect, LinearLayout llTime, RecyclerView recyclerView) {
    // The superclass is set up before any field is assigned, so the fields stay unset during the
    // super call.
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
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityVideoRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater, ViewGroup, boolean) instead
   */
  @NonNull
  @Deprecated
  public static ActivityVideoRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and the binding still refers to
    // the layout's own top view.
    return ViewDataBinding.<ActivityVideoRecoveryBinding>inflateInternal(inflater, R.layout.activity_video_recovery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater) instead
   */
  @NonNull
  @Deprecated
  public static ActivityVideoRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null, so the returned view has no parent until the caller attaches it.
    return ViewDataBinding.<ActivityVideoRecoveryBinding>inflateInternal(inflater, R.layout.activity_video_recovery, null, false, component);
  }

  public static ActivityVideoRecoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use bind(View) instead
   */
  @Deprecated
  public static ActivityVideoRecoveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view tree already inflated from activity_video_recovery and casts
    // it from the general type.
    return (ActivityVideoRecoveryBinding)bind(component, view, R.layout.activity_video_recovery);
  }
}

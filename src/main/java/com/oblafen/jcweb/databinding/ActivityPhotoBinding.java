/*
 * Holds typed references to the views of the activity_photo layout: a recovery button, the
 * included title binding and a RecyclerView. The static inflate and bind overloads resolve
 * R.layout.activity_photo through ViewDataBinding and return its registered concrete subclass.
 * Those without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblafen.jcweb.R;

public abstract class ActivityPhotoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRecovery;

  @NonNull
  public final TitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rlvPhoto;

  /**
   * Views are received in alphabetical field order (btnRecovery, layoutTitle, rlvPhoto), and a
   * subclass must pass them in that order.
   */
  protected ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRecovery, TitleBinding layoutTitle, RecyclerView rlvPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecovery = btnRecovery;
    this.layoutTitle = layoutTitle;
    this.rlvPhoto = rlvPhoto;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the inflated tree joins root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater, ViewGroup, boolean) instead
   */
  @NonNull
  @Deprecated
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater) instead
   */
  @NonNull
  @Deprecated
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, null, false, component);
  }

  public static ActivityPhotoBinding bind(@NonNull View view) {
    // Wraps an existing activity_photo view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use bind(View) instead
   */
  @Deprecated
  public static ActivityPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from R.layout.activity_photo.
    return (ActivityPhotoBinding)bind(component, view, R.layout.activity_photo);
  }
}

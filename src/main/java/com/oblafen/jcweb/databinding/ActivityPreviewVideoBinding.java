/*
 * Declares the video preview screen's handles: a recovery Button, the included title binding, a
 * size TextView and a SurfaceView. It also provides the static inflate and bind entry points for
 * the activity_preview_video layout. The entry points call into the data binding library, whose
 * returned subclass fills the final fields. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblafen.jcweb.R;

public abstract class ActivityPreviewVideoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRecovery;

  @NonNull
  public final TitleBinding layoutTitle;

  @NonNull
  public final TextView size;

  /**
   * A SurfaceView draws on its own surface rather than as ordinary view content.
   */
  @NonNull
  public final SurfaceView video;

  /**
   * Called only by subclasses. The four handles are fixed once set.
   */
  protected ActivityPreviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRecovery, TitleBinding layoutTitle, TextView size, SurfaceView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecovery = btnRecovery;
    this.layoutTitle = layoutTitle;
    this.size = size;
    this.video = video;
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched each time, and attachToRoot controls whether root receives
    // the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater, ViewGroup, boolean) instead
   */
  @NonNull
  @Deprecated
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewVideoBinding>inflateInternal(inflater, R.layout.activity_preview_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater) instead
   */
  @NonNull
  @Deprecated
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching it.
    return ViewDataBinding.<ActivityPreviewVideoBinding>inflateInternal(inflater, R.layout.activity_preview_video, null, false, component);
  }

  public static ActivityPreviewVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use bind(View) instead
   */
  @Deprecated
  public static ActivityPreviewVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The given view must be an activity_preview_video root for the cast to this type to succeed.
    return (ActivityPreviewVideoBinding)bind(component, view, R.layout.activity_preview_video);
  }
}

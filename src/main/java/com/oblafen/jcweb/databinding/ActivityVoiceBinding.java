/*
 * Declares the typed view fields of the activity_voice layout, namely the included title binding,
 * a button, a seek bar and three text views, along with the static factories that create or attach
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_voice, and both bind overloads end in the casting bind(component, view,
 * layoutId). Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * A concrete subclass supplies the actual views through the protected constructor.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblafen.jcweb.R;

public abstract class ActivityVoiceBinding extends ViewDataBinding {
  @NonNull
  public final TitleBinding layoutTitle;

  @NonNull
  public final Button play;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * Stores the views the concrete binding found; _localFieldCount goes to the base class so it can
   * track that many observed included bindings.
   */
  protected ActivityVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBinding layoutTitle, Button play, SeekBar seekbar, TextView size, TextView status,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.play = play;
    this.seekbar = seekbar;
    this.size = size;
    this.status = status;
    this.time = time;
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; attachToRoot decides
    // whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceBinding>inflateInternal(inflater, R.layout.activity_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated detached and any layout params that depend on a
    // parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceBinding>inflateInternal(inflater, R.layout.activity_voice, null, false, component);
  }

  public static ActivityVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(Object, View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from R.layout.activity_voice; the cast assumes the
    // binding found for that view is of this type.
    return (ActivityVoiceBinding)bind(component, view, R.layout.activity_voice);
  }
}

/*
 * Holds typed references to the views of the item_evaluation layout: a rounded head image, user
 * name, time, score, comment, five star images and a divider. Every static inflate and bind method
 * ends in a ViewDataBinding library call keyed by R.layout.item_evaluation. That call produces the
 * concrete subclass, which finds the views and fills these fields through the protected
 * constructor. The layout declares no variables, so callers write to the fields directly.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.oblafen.jcweb.R;

public abstract class ItemEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final View divideLine;

  @NonNull
  public final RoundedImageView head;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView start5;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  /**
   * Only a subclass calls this, passing views it has already located in the inflated tree. The
   * count argument goes to the base class as the number of observed fields;
   * ItemEvaluationBindingImpl passes 0.
   */
  protected ItemEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, View divideLine, RoundedImageView head, TextView score, ImageView star1,
      ImageView star2, ImageView star3, ImageView star4, ImageView start5, TextView time,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.divideLine = divideLine;
    this.head = head;
    this.score = score;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.start5 = start5;
    this.time = time;
    this.userName = userName;
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form, so both inflate paths end in the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_evaluation and attaches it to root only when attachToRoot is
    // true. Either way it returns the binding created for the new view.
    return ViewDataBinding.<ItemEvaluationBinding>inflateInternal(inflater, R.layout.item_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root has no parent, so the caller must add
    // getRoot() to a container.
    return ViewDataBinding.<ItemEvaluationBinding>inflateInternal(inflater, R.layout.item_evaluation, null, false, component);
  }

  public static ItemEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by R.layout.item_evaluation, so view is expected to be the
    // root of that layout for the cast to match.
    return (ItemEvaluationBinding)bind(component, view, R.layout.item_evaluation);
  }
}

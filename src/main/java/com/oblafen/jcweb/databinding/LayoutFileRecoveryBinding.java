/*
 * Holds typed references to the views of the layout_file_recovery layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Four
 * ImageViews and four RelativeLayout containers are exposed as final fields, which only the
 * protected constructor sets. The inflate overloads without a component fill in the library's
 * default binding component and delegate to the overload that takes one. The bind pair does the
 * same and casts the base class's result to this type.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblafen.jcweb.R;

public abstract class LayoutFileRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView excel;

  @NonNull
  public final RelativeLayout excelView;

  @NonNull
  public final ImageView pdf;

  @NonNull
  public final RelativeLayout pdfView;

  @NonNull
  public final ImageView ppt;

  @NonNull
  public final RelativeLayout pptView;

  @NonNull
  public final ImageView word;

  @NonNull
  public final RelativeLayout wordView;

  /**
   * Fields are assigned in parameter order, which is not layout order. Four parameters share the
   * ImageView type and four share RelativeLayout, so a caller that swaps two of the same type
   * still compiles and silently puts views in the wrong fields.
   */
  protected LayoutFileRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView excel, RelativeLayout excelView, ImageView pdf, RelativeLayout pdfView,
      ImageView ppt, RelativeLayout pptView, ImageView word, RelativeLayout wordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.excel = excel;
    this.excelView = excelView;
    this.pdf = pdf;
    this.pdfView = pdfView;
    this.ppt = ppt;
    this.pptView = pptView;
    this.word = word;
    this.wordView = wordView;
  }

  @NonNull
  public static LayoutFileRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFileRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the
    // inflated top view. With true, the new tree is also added to root.
    return ViewDataBinding.<LayoutFileRecoveryBinding>inflateInternal(inflater, R.layout.layout_file_recovery, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFileRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFileRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFileRecoveryBinding>inflateInternal(inflater, R.layout.layout_file_recovery, null, false, component);
  }

  public static LayoutFileRecoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFileRecoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_file_recovery tree. The layout id is
    // passed so the base class can build the matching binding.
    return (LayoutFileRecoveryBinding)bind(component, view, R.layout.layout_file_recovery);
  }
}

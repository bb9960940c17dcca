/*
 * Abstract binding for fragment_expert_recovery that exposes a pay button, four TextViews, two
 * EditTexts and a RecyclerView as final fields. A subclass passes those views, already cast, to
 * the constructor, which stores them after the superclass setup. The static inflate methods build
 * the layout from R.layout.fragment_expert_recovery through ViewDataBinding, and bind attaches to
 * an existing tree of it. Overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblafen.jcweb.R;

public abstract class FragmentExpertRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView desc1;

  /**
   * phone and qq are plain EditText references, so their text is read through the standard getText
   * call by the holder.
   */
  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final EditText qq;

  /**
   * The list's adapter is not set here and has to be attached before items are shown.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView userAgreement;

  /**
   * Parameters are in alphabetical field order. Four TextViews and two EditTexts share types, so
   * reordering the arguments would compile yet swap the fields.
   */
  protected FragmentExpertRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, TextView desc1, EditText phone, TextView price, TextView privacyAgreement,
      EditText qq, RecyclerView recyclerView, TextView userAgreement) {
    // The superclass is set up first, so the view fields are still unset during that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.desc1 = desc1;
    this.phone = phone;
    this.price = price;
    this.privacyAgreement = privacyAgreement;
    this.qq = qq;
    this.recyclerView = recyclerView;
    this.userAgreement = userAgreement;
  }

  @NonNull
  public static FragmentExpertRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater, ViewGroup, boolean) instead
   */
  @NonNull
  @Deprecated
  public static FragmentExpertRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces this layout.
    return ViewDataBinding.<FragmentExpertRecoveryBinding>inflateInternal(inflater, R.layout.fragment_expert_recovery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpertRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater) instead
   */
  @NonNull
  @Deprecated
  public static FragmentExpertRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root gives a parentless view that the caller has to attach.
    return ViewDataBinding.<FragmentExpertRecoveryBinding>inflateInternal(inflater, R.layout.fragment_expert_recovery, null, false, component);
  }

  public static FragmentExpertRecoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use bind(View) instead
   */
  @Deprecated
  public static FragmentExpertRecoveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding type returned by ViewDataBinding to this class.
    return (FragmentExpertRecoveryBinding)bind(component, view, R.layout.fragment_expert_recovery);
  }
}

/*
 * Holds typed references to the views of the activity_login layout: phone and code text fields, a
 * button labelled as getting a code, a login button, two agreement text views and the included
 * title binding. Instances are obtained only through the static inflate and bind overloads. These
 * resolve R.layout.activity_login through ViewDataBinding and return the registered concrete
 * subclass. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.oblafen.jcweb.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEt;

  @NonNull
  public final Button getCodeBtn;

  @NonNull
  public final TitleBinding layoutTitle;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final TextView userAgreement;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout. A
   * subclass must pass its looked-up views in exactly this order, or the casts it performs will
   * fail or the fields will point at the wrong views.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEt, Button getCodeBtn, TitleBinding layoutTitle, Button loginBtn,
      EditText phoneEt, TextView privacyAgreement, TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEt = codeEt;
    this.getCodeBtn = getCodeBtn;
    this.layoutTitle = layoutTitle;
    this.loginBtn = loginBtn;
    this.phoneEt = phoneEt;
    this.privacyAgreement = privacyAgreement;
    this.userAgreement = userAgreement;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the returned root is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater, ViewGroup, boolean) instead
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, which is the same as the four-argument form with null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use inflate(LayoutInflater) instead
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Use this on a view already inflated from activity_login, for example one set as an
    // activity's content, to get its binding without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use bind(View) instead
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base class mapping R.layout.activity_login to an ActivityLoginBinding
    // subclass.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

/*
 * Holds typed references to the eleven views of the fragment_my layout: an image, several
 * TextViews, three LinearLayoutCompat containers and a Button. Callers use these fields instead of
 * looking views up by id. Static inflate overloads create the view tree, and bind wraps one
 * already inflated from fragment_my. Overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the variants that take one. Those variants
 * call into ViewDataBinding, which builds the concrete subclass registered for the layout.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblafen.jcweb.R;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final TextView about;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final Button exitBtn;

  @NonNull
  public final LinearLayoutCompat fileFl;

  @NonNull
  public final ImageView head;

  @NonNull
  public final LinearLayoutCompat kefuFl;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final LinearLayoutCompat voiceFl;

  /**
   * Subclasses supply every view already resolved. Argument order follows the field names
   * alphabetically, not the order of the views in the layout.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView about, TextView deviceType, Button exitBtn, LinearLayoutCompat fileFl,
      ImageView head, LinearLayoutCompat kefuFl, TextView login, TextView privacyAgreement,
      TextView status, TextView userAgreement, LinearLayoutCompat voiceFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.deviceType = deviceType;
    this.exitBtn = exitBtn;
    this.fileFl = fileFl;
    this.head = head;
    this.kefuFl = kefuFl;
    this.login = login;
    this.privacyAgreement = privacyAgreement;
    this.status = status;
    this.userAgreement = userAgreement;
    this.voiceFl = voiceFl;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_my under root, adds it to root only when attachToRoot is
    // true, and returns the matching binding.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    // Wraps an existing fragment_my view with the default component and creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding registered for fragment_my, and the cast narrows its
    // result to this type.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}

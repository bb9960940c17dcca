/*
 * Data-binding holder for the item_kuaibao_banner layout, whose only referenced view is the
 * buyList text view. Inflating or binding always goes through the ViewDataBinding library with
 * R.layout.item_kuaibao_banner. The subclass created there fills buyList through the protected
 * constructor. Overloads without an explicit component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblafen.jcweb.R;

public abstract class ItemKuaibaoBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyList;

  /**
   * Only subclasses construct this, handing over the TextView found in the layout.
   */
  protected ItemKuaibaoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyList = buyList;
  }

  @NonNull
  public static ItemKuaibaoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKuaibaoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; the returned binding wraps the new view
    // either way.
    return ViewDataBinding.<ItemKuaibaoBannerBinding>inflateInternal(inflater, R.layout.item_kuaibao_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKuaibaoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKuaibaoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so the view gets no layout params from a container.
    return ViewDataBinding.<ItemKuaibaoBannerBinding>inflateInternal(inflater, R.layout.item_kuaibao_banner, null, false, component);
  }

  public static ItemKuaibaoBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKuaibaoBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id, then casts it to this type.
    return (ItemKuaibaoBannerBinding)bind(component, view, R.layout.item_kuaibao_banner);
  }
}

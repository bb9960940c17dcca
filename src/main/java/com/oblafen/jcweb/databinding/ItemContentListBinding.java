/*
 * Exposes the two views of item_content_list, a RecyclerView named grid and a TextView named time,
 * as typed fields. The inflate overloads create the view tree, and bind wraps an existing one.
 * Every path ends in ViewDataBinding using R.layout.item_content_list, and overloads without a
 * component pass DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.oblafen.jcweb.R;

public abstract class ItemContentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView grid;

  @NonNull
  public final TextView time;

  /**
   * Subclasses pass both views already resolved from the layout. They stay fixed in final fields.
   */
  protected ItemContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView grid, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grid = grid;
    this.time = time;
  }

  @NonNull
  public static ItemContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_content_list under root, attaches it only when attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<ItemContentListBinding>inflateInternal(inflater, R.layout.item_content_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned tree stands alone until the caller
    // adds it.
    return ViewDataBinding.<ItemContentListBinding>inflateInternal(inflater, R.layout.item_content_list, null, false, component);
  }

  public static ItemContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that the base bind resolves for item_content_list to this type.
    return (ItemContentListBinding)bind(component, view, R.layout.item_content_list);
  }
}

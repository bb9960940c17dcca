/*
 * Holds typed references to six views of the fragment_item layout: one image and five text views.
 * Static factories inflate that layout or bind to a view tree that is already inflated. The
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * component-taking ones. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_item and cast the result to this abstract type, whose concrete subclass
 * locates the views.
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

import com.oblafen.jcweb.R;

@SuppressWarnings("unchecked")
public abstract class FragmentItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView orderSubTitle;
    @NonNull
    public final TextView orderTitle;
    @NonNull
    public final TextView ordercode;
    @NonNull
    public final TextView status;

    /**
     * A subclass passes the located views in this declared order; _localFieldCount is the number
     * of observable fields it tracks, forwarded to ViewDataBinding.
     */
    protected FragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, TextView money, TextView orderSubTitle, TextView orderTitle,
            TextView ordercode, TextView status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.money = money;
        this.orderSubTitle = orderSubTitle;
        this.orderTitle = orderTitle;
        this.ordercode = ordercode;
        this.status = status;
    }

    @NonNull
    public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default DataBindingComponent is filled in; root supplies the layout params and
        // becomes the parent when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Succeeds only when the binding built for fragment_item is of this type; otherwise the
        // cast throws ClassCastException.
        return (FragmentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the root element's layout params stay unapplied until
        // the caller adds the view.
        return (FragmentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_item, null, false, component);
    }

    public static FragmentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view inflated from fragment_item elsewhere; the layout id decides which binding
        // type the base class builds.
        return (FragmentItemBinding)bind(component, view, R.layout.fragment_item);
    }
}

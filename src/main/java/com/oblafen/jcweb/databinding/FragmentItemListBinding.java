/*
 * Holds the two views of the fragment_item_list layout, a LinearLayout and a RecyclerView. Static
 * factories inflate the layout or bind to an existing tree. The overloads without a component
 * supply DataBindingUtil's default component and delegate to the component-taking ones. Those pass
 * R.layout.fragment_item_list to ViewDataBinding.inflateInternal or bind and cast the result to
 * this abstract type, so the views are found by a concrete subclass.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblafen.jcweb.R;

@SuppressWarnings("unchecked")
public abstract class FragmentItemListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout defaultPage;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Views arrive in declared order, defaultPage then recyclerView; _localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected FragmentItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout defaultPage, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultPage = defaultPage;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; root supplies the layout params and, with
        // attachToRoot true, receives the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the binding built for fragment_item_list is of this type.
        return (FragmentItemListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_item_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated detached with a null parent, so the caller must add the view itself.
        return (FragmentItemListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_item_list, null, false, component);
    }

    public static FragmentItemListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentItemListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_item_list, and that layout id picks the binding type
        // the base class builds.
        return (FragmentItemListBinding)bind(component, view, R.layout.fragment_item_list);
    }
}

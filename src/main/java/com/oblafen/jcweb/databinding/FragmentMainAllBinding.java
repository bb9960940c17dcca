/*
 * Exposes the views of the fragment_main_all layout together with a bindable AllMainViewModel.
 * Static factories inflate the layout or bind to an existing tree. The overloads without a
 * component use DataBindingUtil's default component and delegate to the component-taking ones,
 * which call ViewDataBinding.inflateInternal or bind with R.layout.fragment_main_all and cast the
 * result to this abstract type. A concrete subclass fills the view fields through the constructor
 * and implements setVm, while getVm reads the shared mVm field.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblafen.datarecovery.fragment.vm.AllMainViewModel;
import com.oblafen.jcweb.R;

@SuppressWarnings("unchecked")
public abstract class FragmentMainAllBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout activityMain;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final RelativeLayout rlData;
    @NonNull
    public final RelativeLayout rlExtendedMemory;
    @NonNull
    public final RelativeLayout rlInnerMemory;
    @NonNull
    public final RelativeLayout rlMobileMemory;
    @NonNull
    public final TextView tvAllSize;
    @NonNull
    public final TextView tvSend;
    /**
     * Holds the model that setVm stores; getVm returns null until a model has been set.
     */
    @Bindable
    protected AllMainViewModel mVm;

    /**
     * Views are passed in declared order, activityMain first; _localFieldCount is forwarded to
     * ViewDataBinding unchanged.
     */
    protected FragmentMainAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout activityMain, ImageView imageView1, ImageView imageView2,
            ImageView imageView3, ImageView imageView4, RelativeLayout rlData,
            RelativeLayout rlExtendedMemory, RelativeLayout rlInnerMemory,
            RelativeLayout rlMobileMemory, TextView tvAllSize, TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMain = activityMain;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.rlData = rlData;
        this.rlExtendedMemory = rlExtendedMemory;
        this.rlInnerMemory = rlInnerMemory;
        this.rlMobileMemory = rlMobileMemory;
        this.tvAllSize = tvAllSize;
        this.tvSend = tvSend;
    }

    /**
     * Each subclass decides how a model is stored and whether it triggers a rebind; setVariable
     * sends the vm variable here.
     */
    public abstract void setVm(@Nullable AllMainViewModel vm);

    @Nullable
    public AllMainViewModel getVm() {
        // Returns whatever setVm last stored, including null.
        return mVm;
    }

    @NonNull
    public static FragmentMainAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; root supplies the layout params and becomes the
        // parent when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the binding built for fragment_main_all is of this type.
        return (FragmentMainAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_all, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and not attached, so the root element's layout params are not
        // applied yet.
        return (FragmentMainAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_all, null, false, component);
    }

    public static FragmentMainAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainAllBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_main_all, and the layout id picks the binding type.
        return (FragmentMainAllBinding)bind(component, view, R.layout.fragment_main_all);
    }
}

/*
 * Holds typed references to the fifteen views of the fragment_general_recovery layout and offers
 * static factories that either inflate that layout or attach to a view tree that is already
 * inflated. The overloads without a component fill in DataBindingUtil's default component and hand
 * off to the component-taking overloads. Those overloads call ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_general_recovery and cast the result to this abstract type, so a
 * concrete subclass does the actual view lookup. Every field is final and is set once in the
 * constructor.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblafen.jcweb.R;

@SuppressWarnings("unchecked")
public abstract class FragmentGeneralRecoveryBinding extends ViewDataBinding {

    @NonNull
    public final Button btnPay;
    @NonNull
    public final TextView desc1;
    @NonNull
    public final TextView desc2;
    @NonNull
    public final TextView desc3;
    @NonNull
    public final RelativeLayout generalView;
    @NonNull
    public final TextView label;
    @NonNull
    public final EditText phone;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView priceUnit;
    @NonNull
    public final TextView privacyAgreement;
    @NonNull
    public final EditText qq;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayoutCompat starView;
    @NonNull
    public final LinearLayoutCompat totalView;
    @NonNull
    public final TextView userAgreement;

    /**
     * The arguments run in field-name order, which is not the slot order a subclass finds them in,
     * so a subclass must pass each view in the position whose type it matches; _localFieldCount
     * goes straight to ViewDataBinding.
     */
    protected FragmentGeneralRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnPay, TextView desc1, TextView desc2, TextView desc3, RelativeLayout generalView,
            TextView label, EditText phone, TextView price, TextView priceUnit, TextView privacyAgreement,
            EditText qq, RecyclerView recyclerView, LinearLayoutCompat starView,
            LinearLayoutCompat totalView, TextView userAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.desc1 = desc1;
        this.desc2 = desc2;
        this.desc3 = desc3;
        this.generalView = generalView;
        this.label = label;
        this.phone = phone;
        this.price = price;
        this.priceUnit = priceUnit;
        this.privacyAgreement = privacyAgreement;
        this.qq = qq;
        this.recyclerView = recyclerView;
        this.starView = starView;
        this.totalView = totalView;
        this.userAgreement = userAgreement;
    }

    @NonNull
    public static FragmentGeneralRecoveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; root supplies the layout params and, when
        // attachToRoot is true, becomes the parent the inflated view is added to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGeneralRecoveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if inflateInternal returns a binding built for this layout id;
        // any other binding type fails here with ClassCastException.
        return (FragmentGeneralRecoveryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_general_recovery, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGeneralRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGeneralRecoveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root element's layout params are not
        // applied until the caller adds the view somewhere.
        return (FragmentGeneralRecoveryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_general_recovery, null, false, component);
    }

    public static FragmentGeneralRecoveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGeneralRecoveryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that was already inflated, and the layout id passed along decides
        // which binding type the base class builds for it.
        return (FragmentGeneralRecoveryBinding)bind(component, view, R.layout.fragment_general_recovery);
    }
}

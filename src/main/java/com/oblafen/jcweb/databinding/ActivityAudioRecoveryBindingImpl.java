/*
 * Maps the activity_audio_recovery view tree onto the fields of ActivityAudioRecoveryBinding and
 * tracks pending work for the included title binding. mapBindings fills an eleven-slot array from
 * the static tables, and the private constructor casts each slot into its field. mDirtyFlags holds
 * one bit for a title change and one for a full invalidation. Invalidation, the pending check, the
 * lifecycle owner and execution are each forwarded to layoutTitle as well.
 */
package com.oblafen.jcweb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblafen.jcweb.BR;

public class ActivityAudioRecoveryBindingImpl extends ActivityAudioRecoveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: 0 is the root LinearLayout, 1 the title binding, and 2 to 10 the views
        // with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The title is included directly under the root in slot 0, so its binding lands in slot 1.
        sIncludes.setIncludes(0
                , new String[]{"title"}
                , new int[]{1}
                , new int[]{com.oblafen.jcweb.R.layout.title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.oblafen.jcweb.R.id.ll_stay_visit_selsect, 2);
        sViewsWithIds.put(com.oblafen.jcweb.R.id.ll_all, 3);
        sViewsWithIds.put(com.oblafen.jcweb.R.id.cb_all, 4);
        sViewsWithIds.put(com.oblafen.jcweb.R.id.ll_time, 5);
        sViewsWithIds.put(com.oblafen.jcweb.R.id.cb_time, 6);
        sViewsWithIds.put(com.oblafen.jcweb.R.id.ll_size, 7);
        sViewsWithIds.put(com.oblafen.jcweb.R.id.cb_size, 8);
        sViewsWithIds.put(com.oblafen.jcweb.R.id.recyclerView, 9);
        sViewsWithIds.put(com.oblafen.jcweb.R.id.btn_recovery, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAudioRecoveryBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityAudioRecoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bindings[10] becomes btnRecovery and bindings[9] becomes recyclerView, matching
        // the slots put into sViewsWithIds.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[10]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.CheckBox) bindings[6]
                , (com.oblafen.jcweb.databinding.TitleBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
        // Registers this binding as the container of layoutTitle, so rebinds of the title are
        // driven from here.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 1 set and a rebind requested, so executeBindings runs once the request is
        // served.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating only this binding would leave the nested title binding untouched.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts even when this binding's own flags are clear.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to the title so that its observers follow the same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field, registered for layoutTitle through the count
                // of 1 passed to super.
                return onChangeLayoutTitle((com.oblafen.jcweb.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutTitle(com.oblafen.jcweb.databinding.TitleBinding LayoutTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the title runs, so a change reported during
            // that run sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
        flag mapping end*/
}

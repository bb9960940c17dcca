/*
 * Binds the activity_voice layout to its views and forwards work to the included title binding.
 * The public constructor maps the tree into a 7-slot array, passes the title binding and five
 * views up to ActivityVoiceBinding, then marks everything dirty and asks for a rebind. mDirtyFlags
 * holds bit 0x2 for a full invalidate and bit 0x1 for a title change. executeBindings clears the
 * flags and runs the title's pending bindings, since this layout evaluates no expressions itself.
 */
package com.oblafen.jcweb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblafen.jcweb.R;

public class ActivityVoiceBindingImpl extends ActivityVoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include tagged "title" sits in slot 0, the root LinearLayout; its binding takes slot
        // 1 and comes from R.layout.title, and 7 must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {1},
            new int[] {R.layout.title});
        // Slots 2 to 6 hold size, status, time, seekbar and play, and the private constructor
        // reads them back by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.size, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.seekbar, 5);
        sViewsWithIds.put(R.id.play, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means the title binding is the only observed field, at index 0.
        super(bindingComponent, root, 1
            , (com.oblafen.jcweb.databinding.TitleBinding) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag once mapping is done with it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate replaces any pending bits and also invalidates the title, so
                // both rebind together.
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts here too, because executeBindings forwards to it.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.oblafen.jcweb.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.oblafen.jcweb.databinding.TitleBinding LayoutTitle, int fieldId) {
        // Only field id 0 from the title marks bit 0x1 and returns true to trigger a rebind; other
        // ids return false and change nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing the value and reports it as handled.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the title executes, so a change raised
            // during that run sets a new bit rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

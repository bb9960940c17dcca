/*
 * Binds the photo screen's views and keeps a dirty-flag word so that rebinding happens only when
 * something has changed. The static tables tell mapBindings where each view goes in a four-slot
 * array, and the constructor casts those slots into the parent class's public fields. A
 * whole-object change in the included title binding sets flag 0x1, and invalidateAll sets flag
 * 0x2. executeBindings clears every flag and then rebinds the title.
 */
package com.oblafen.jcweb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblafen.jcweb.BR;
import com.oblafen.jcweb.R;

public class ActivityPhotoBindingImpl extends ActivityPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 is the included title, and 2 and 3 hold the views
        // with ids. The first argument, 0, says that the include sits directly inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"title"},
            new int[] {1},
            new int[] {R.layout.title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlv_photo, 2);
        sViewsWithIds.put(R.id.btn_recovery, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sets the size of the array that mapBindings fills, so it must reach past the
        // highest index used, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the included title binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.oblafen.jcweb.databinding.TitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the title binding as contained in this one, before invalidateAll below reaches
        // into it.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it. The
        // invalidateAll call that follows queues the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit, including the all-ones starting value, with the single 0x2
                // flag. The title's own flags are reset by its invalidateAll.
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
        // Own flags are checked under the lock first. The title is asked only when they are zero.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored here, and every variable id, known or not, gets true.
            return variableSet;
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
        // Only a whole-object change, BR._all, marks flag 0x1 and returns true. Any other field id
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the title is rebound, so a change that arrives during that
            // rebind sets a new flag instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

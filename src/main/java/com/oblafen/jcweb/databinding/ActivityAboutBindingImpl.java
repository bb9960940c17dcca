/*
 * Connects the activity_about view tree to the fields of ActivityAboutBinding and keeps the
 * included title binding in step with it. The static tables tell mapBindings where each view lands
 * in an eight-slot array, and the constructor casts those slots into fields. A bit mask in
 * mDirtyFlags records pending work: invalidateAll and the title change callback set bits, and
 * executeBindings clears them. Each of these steps also forwards to layoutTitle, so the nested
 * binding is refreshed alongside.
 */
package com.oblafen.jcweb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblafen.jcweb.BR;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The title layout is included under the view in slot 1, and its binding lands in slot 2.
        sIncludes.setIncludes(1
                , new String[]{"title"}
                , new int[]{2}
                , new int[]{com.oblafen.jcweb.R.layout.title});
        // Views with these ids take slots 3 to 7; slots 0 and 1 are the root NestedScrollView and
        // the LinearLayoutCompat.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.oblafen.jcweb.R.id.head, 3);
        sViewsWithIds.put(com.oblafen.jcweb.R.id.appname, 4);
        sViewsWithIds.put(com.oblafen.jcweb.R.id.appname_en, 5);
        sViewsWithIds.put(com.oblafen.jcweb.R.id.status, 6);
        sViewsWithIds.put(com.oblafen.jcweb.R.id.file_fl, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityAboutBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks root and returns the eight-element array that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed slot, used for layoutTitle; onFieldChange sees it as localFieldId
        // 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (com.oblafen.jcweb.databinding.TitleBinding) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        // Marks this binding as the container of the title binding, so the title's rebinds run
        // through this one.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only flag 1; flag 0 is set only when the title binding reports a change.
            mDirtyFlags = 0x2L;
        }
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
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitle((com.oblafen.jcweb.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutTitle(com.oblafen.jcweb.databinding.TitleBinding LayoutTitle, int fieldId) {
        // Only a whole-object notification (BR._all, value 0) marks the title dirty; any other
        // field id is ignored and returns false.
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
            mDirtyFlags = 0;
        }
        // The dirty bits are cleared first, and then the title binding runs its own pending
        // bindings.
        executeBindingsOn(layoutTitle);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
        flag mapping end*/
}

/*
 * Concrete binding for FragmentHomeBinding. The static table gives each view id a slot from 1 to
 * 19, mapBindings fills a 20-slot array from the inflated tree, and the private constructor casts
 * every slot to the type the parent constructor takes. Slot 0 is the NestedScrollView root and is
 * kept privately. As with the other bindings that have no variables, the dirty flags only track
 * whether a rebind was requested, and executeBindings clears them.
 */
package com.oblafen.jcweb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblafen.jcweb.R;

@SuppressWarnings("unchecked")
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so null is handed to mapBindings.
        sIncludes = null;
        // Slot numbers here must match the bindings[] indices below: tv_home_city is slot 1 and is
        // passed as the fifteenth argument, and yingyezhizhao is slot 19 and is passed last.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_home_city, 1);
        sViewsWithIds.put(R.id.tv_home_search, 2);
        sViewsWithIds.put(R.id.kefu, 3);
        sViewsWithIds.put(R.id.home_play_banner, 4);
        sViewsWithIds.put(R.id.kuaibao_banner, 5);
        sViewsWithIds.put(R.id.msg_view, 6);
        sViewsWithIds.put(R.id.weixin_msg_label, 7);
        sViewsWithIds.put(R.id.friend_view, 8);
        sViewsWithIds.put(R.id.qq_view, 9);
        sViewsWithIds.put(R.id.file_view, 10);
        sViewsWithIds.put(R.id.audio_view, 11);
        sViewsWithIds.put(R.id.video_view, 12);
        sViewsWithIds.put(R.id.photo_view, 13);
        sViewsWithIds.put(R.id.record_rl, 14);
        sViewsWithIds.put(R.id.label_record, 15);
        sViewsWithIds.put(R.id.bill_rl, 16);
        sViewsWithIds.put(R.id.label_bill, 17);
        sViewsWithIds.put(R.id.ruanzhu, 18);
        sViewsWithIds.put(R.id.yingyezhizhao, 19);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: index 0 for the root and 1 to 19 for the mapped ids, so an id added to the
        // table needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order; slot 2
        // (tv_home_search) is taken only as a View, slots 4 and 5 as com.youth.banner Banner, and
        // a mismatch between layout element and cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag left on the root before setRootTag links this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a first pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards mDirtyFlags against the deferred rebind that requestRebind
                // schedules.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions; resetting to 0 is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

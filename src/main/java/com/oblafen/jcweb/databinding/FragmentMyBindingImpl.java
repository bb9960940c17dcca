/*
 * Concrete binding for fragment_my, a layout with no variables or expressions. The constructor has
 * mapBindings collect the root and the eleven id-bearing views into a 12-slot array, then passes
 * them to the parent in its parameter order. It keeps the root as mboundView0, tags it and calls
 * invalidateAll. The rebind that follows ends in executeBindings, which only clears mDirtyFlags.
 * All access to that flag inside methods is synchronized on this.
 */
package com.oblafen.jcweb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblafen.jcweb.R;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id is given a slot from 1 to 11. Slot 0 is reserved for the root, which has no entry
    // here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.head, 1);
    sViewsWithIds.put(R.id.login, 2);
    sViewsWithIds.put(R.id.status, 3);
    sViewsWithIds.put(R.id.file_fl, 4);
    sViewsWithIds.put(R.id.voice_fl, 5);
    sViewsWithIds.put(R.id.kefu_fl, 6);
    sViewsWithIds.put(R.id.user_agreement, 7);
    sViewsWithIds.put(R.id.privacy_agreement, 8);
    sViewsWithIds.put(R.id.about, 9);
    sViewsWithIds.put(R.id.device_type, 10);
    sViewsWithIds.put(R.id.exit_btn, 11);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 12 covers the root plus the eleven ids mapped above. mapBindings walks the tree
    // once and stores each matching view at its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts each slot to the parent's parameter order. For example, about sits in slot 9 but comes
    // first, and exit_btn sits in slot 11 but comes third.
    super(bindingComponent, root, 0
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (Button) bindings[11]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (ImageView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        );
    // The root is kept privately because the parent exposes no field for it.
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears any tag on the root view before setRootTag stores this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Collapses any earlier value to the single bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag, including the initial all-ones value, reports that bindings are
        // pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions exist, so executing the bindings only resets the flag to clean.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

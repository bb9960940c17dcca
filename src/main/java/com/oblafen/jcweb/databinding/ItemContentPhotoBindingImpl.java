/*
 * Concrete binding for item_content_photo, a layout with no variables or expressions. The
 * constructor has mapBindings gather the ConstraintLayout root and four id-bearing views into a
 * 5-slot array. It passes the views to the parent in its parameter order, keeps the root
 * privately, tags it and calls invalidateAll. The rebind that follows reaches executeBindings,
 * which only clears mDirtyFlags. Methods that touch the flag do so inside synchronized(this).
 */
package com.oblafen.jcweb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.oblafen.datarecovery.view.CheckBox;
import com.oblafen.datarecovery.view.SquareLayout;
import com.oblafen.jcweb.R;

public class ItemContentPhotoBindingImpl extends ItemContentPhotoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 4 hold the id-bearing views, and slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.squareLayout, 1);
    sViewsWithIds.put(R.id.iv_cover, 2);
    sViewsWithIds.put(R.id.cb_file, 3);
    sViewsWithIds.put(R.id.tv_size, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemContentPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 5 equals the root plus the four mapped ids. mapBindings fills each slot during one
    // walk of the tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemContentPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders slots to the parent's parameters. For example, cb_file sits in slot 3 but is the
    // first argument, and tv_size in slot 4 is the last.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[3]
        , (RoundedImageView) bindings[2]
        , (SquareLayout) bindings[1]
        , (TextView) bindings[4]
        );
    // The parent has no field for the root, so this class keeps it in slot 0 as a
    // ConstraintLayout.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears any existing tag on the root so setRootTag can store this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first binding pass, leaving the binding dirty until it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever set, and any nonzero value means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Also true for the initial all-ones value set on the field.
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
        // Nothing is bound from expressions, so a pass just marks the binding clean.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

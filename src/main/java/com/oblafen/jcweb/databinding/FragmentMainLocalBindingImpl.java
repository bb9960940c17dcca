/*
 * Concrete binding for fragment_main_local. It resolves its views from the inflated tree and runs
 * a binding pass that does no work, because the layout declares no variables or expressions. The
 * constructor maps ids to array slots, hands the views to the parent, tags the root and marks
 * itself dirty. requestRebind later leads to executeBindings, which only clears the dirty flag.
 * Every method that reads or writes mDirtyFlags holds synchronized(this).
 */
package com.oblafen.jcweb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.oblafen.jcweb.R;

public class FragmentMainLocalBindingImpl extends FragmentMainLocalBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at 1,
    // giving six slots in total.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
    sViewsWithIds.put(R.id.tv_preview, 3);
    sViewsWithIds.put(R.id.tv_all_size, 4);
    sViewsWithIds.put(R.id.tv_send, 5);
  }

  public FragmentMainLocalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root once and fills a 6-element array, placing each view
    // whose id appears in sViewsWithIds at its mapped slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentMainLocalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered into the parent's parameter order. For example, tv_all_size sits in slot
    // 4 but is the third view argument. A local field count of 0 means nothing is observed.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TabLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (ViewPager) bindings[2]
        );
    // Clears any tag left on the root view, which setRootTag then replaces with this binding.
    this.activityMyFile.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so hasPendingBindings reports true until that pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, and any nonzero value means a rebind is pending.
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
        // The layout binds no expressions, so a pass only marks the binding clean.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

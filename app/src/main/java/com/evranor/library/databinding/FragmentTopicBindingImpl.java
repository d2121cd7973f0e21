/*
 * Fills the three fields of FragmentTopicBinding from a 3-slot view array and runs a binding cycle
 * with nothing to bind. The constructor sets one dirty bit and requests a rebind; executeBindings
 * later clears the flags, and hasPendingBindings reports true only in between.
 */
package com.evranor.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evranor.library.R;

public class FragmentTopicBindingImpl extends FragmentTopicBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root PageRefreshLayout, so only the two inner views are listed, at slots 1 and
    // 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.state, 1);
    sViewsWithIds.put(R.id.recy, 2);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.drake.brv.PageRefreshLayout) bindings[0]
        , (com.drake.statelayout.StateLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    // Clears the layout tag on the root once mapping has read it, then attaches this binding to
    // the root.
    this.page.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Fills the content fragment binding from the inflated layout. mapBindings places the root, a
 * NestedScrollableHost, at index 0 and the three views with ids at indices 1 to 3, which the
 * constructor casts into the fields. No variables or observed fields exist, so the update cycle
 * only clears its single dirty bit.
 */
package com.home.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.library.utlis.NestedScrollableHost;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.home.library.R;

public class FragmentCitycontentBindingImpl extends FragmentCitycontentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.page, 1);
    sViewsWithIds.put(R.id.state, 2);
    sViewsWithIds.put(R.id.cityreyc, 3);
  }

  @NonNull
  private final NestedScrollableHost mboundView0;

  private long mDirtyFlags = -1L;
  public FragmentCitycontentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentCitycontentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: nothing is observed, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (PageRefreshLayout) bindings[1]
        , (StateLayout) bindings[2]
        );
    // The root is held here because no public field exposes it; the cast fails if the layout root
    // is any other type.
    this.mboundView0 = (NestedScrollableHost) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Accepts any id without storing the value; nothing in this class reads variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Concrete ActivityRealnameBinding. It maps the root and four views with ids, a commit button, two
 * edit fields and the title bar, into five slots. It passes slots 1 to 4 to the base constructor
 * and records itself on the root. No variables are handled, so the dirty-flag cycle only sets and
 * clears bit 0x1, and the fields are read and filled by other code.
 */
package com.user.library.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.user.library.BR;
import com.user.library.R;

public class ActivityRealnameBindingImpl extends ActivityRealnameBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btncommit, 1);
    sViewsWithIds.put(R.id.et_card_no, 2);
    sViewsWithIds.put(R.id.et_name, 3);
    // Slots 1 to 4 follow the order here. With the root in slot 0, mapBindings needs 5 slots.
    sViewsWithIds.put(R.id.inc_title, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * invalidateAll in the constructor replaces this start value with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityRealnameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityRealnameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The title bar in slot 4 is wrapped only when found, otherwise it is passed as null. The
    // button and fields are cast directly and throw ClassCastException on a type mismatch.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , bindings[4] != null ? com.comm.library.databinding.ViewBaseTitlebarBinding.bind((View) bindings[4]) : null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the root tag lets setRootTag store this binding there for later lookup.
    this.mboundView0.setTag(null);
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
    // No variable id is recognised, so each call returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // No fields are observed, so if this is called it only marks the binding dirty.
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are snapshotted and zeroed under the lock, but the snapshot drives no view
      // update.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}

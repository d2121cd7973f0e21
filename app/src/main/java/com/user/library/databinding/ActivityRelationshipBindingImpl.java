/*
 * Concrete ActivityRelationshipBinding. It maps the root, the tab and pager views and two image
 * views into five slots, and keeps the images as private fields. setMClick stores a
 * RelationshipActivity.MyClick handler, marks the binding dirty and requests a rebind.
 * executeBindings then attaches back and add click listeners that call the handler. The tab and
 * pager views are only handed to the base class and get no binding logic here.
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

public class ActivityRelationshipBindingImpl extends ActivityRelationshipBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_tab, 1);
    sViewsWithIds.put(R.id.search_vp, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    // iv_back and iv_add take slots 3 and 4 and are stored privately, so only executeBindings sets
    // their listeners.
    sViewsWithIds.put(R.id.iv_add, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView ivBack;
  @NonNull
  private final android.widget.ImageView ivAdd;
  /**
   * The constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityRelationshipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityRelationshipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivBack = (android.widget.ImageView) bindings[3];
    this.ivAdd = (android.widget.ImageView) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // invalidateAll sets 0x2 while setMClick sets 0x1, and executeBindings tests the mask 0x3,
      // so either bit leads to wiring. For example, right after construction the flags are 0x2 and
      // 0x2 & 0x3 is nonzero, but mMClick is still null, so nothing is attached until a handler is
      // set.
      mDirtyFlags = 0x2L;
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
    // Only BR.mClick is accepted. Any other id returns false and stores nothing.
    if (BR.mClick == variableId) {
      setMClick((com.user.library.activity.RelationshipActivity.MyClick) variable);
    }
    else {
      return false;
    }
    return true;
  }

  public void setMClick(@Nullable com.user.library.activity.RelationshipActivity.MyClick MClick) {
    this.mMClick = MClick;
    synchronized (this) {
      // Marks the handler dirty, then observers are notified and a rebind is scheduled.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.mClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // No fields are observed. If this is reached, it sets the handler bit so the next pass
      // rewires.
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The flags are cleared under the lock, so a setter running during this pass sets new bits
      // for a later pass.
      mDirtyFlags = 0;
    }
    final com.user.library.activity.RelationshipActivity.MyClick click = mMClick;
    // Each qualifying pass replaces both listeners with lambdas capturing this handler. A null
    // handler leaves listeners from an earlier pass attached.
    if ((dirtyFlags & 0x3L) != 0 && click != null) {
      this.ivBack.setOnClickListener(v -> click.back());
      this.ivAdd.setOnClickListener(v -> click.addUser());
    }
  }
}

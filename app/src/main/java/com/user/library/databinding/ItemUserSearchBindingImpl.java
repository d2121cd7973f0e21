/*
 * Fills a search-result row from its data object. The constructor collects the four child views
 * into the superclass fields, and setM stores the data, sets bit 0x1 and asks for a rebind.
 * executeBindings copies the nickname into the name view and, when an avatar is present, hands it
 * to MBindingAdapter.loadImage for the image view.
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

public class ItemUserSearchBindingImpl extends ItemUserSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_follow, 1);
    sViewsWithIds.put(R.id.iv_user, 2);
    sViewsWithIds.put(R.id.tv_hint, 3);
    sViewsWithIds.put(R.id.tv_username, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemUserSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root at 0 and the four ids from the static table at 1 to 4, in the order the
    // superclass constructor takes them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemUserSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means this row registers no observable fields.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value is enough, because executeBindings reads mM whatever bits are set.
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
    if (BR.m == variableId) {
      setM((com.comm.library.base.bean.UserSearchBean.Data) variable);
    }
    else {
      return false;
    }
    return true;
  }

  public void setM(@Nullable com.comm.library.base.bean.UserSearchBean.Data M) {
    this.mM = M;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.m);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Read and cleared together under the lock, so a setM during the pass schedules another pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final com.comm.library.base.bean.UserSearchBean.Data m = mM;
    // A null item leaves the name and the image as they were.
    if (m != null) {
      this.tvUsername.setText(m.getNickname());
      // A null avatar skips loading, so the image view keeps what it showed before.
      if (m.getAvatar() != null) com.comm.library.base.MBindingAdapter.loadImage(this.ivUser, m.getAvatar());
    }
  }
}

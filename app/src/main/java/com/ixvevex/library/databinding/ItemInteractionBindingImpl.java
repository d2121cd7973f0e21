/*
 * Binds an interaction list row by mapping the inflated row into eight slots. Slots 1 to 7, which
 * are two CardViews, two ImageViews and three TextViews, go to the base class in slot order. One
 * variable is accepted through setVariable and routed to setM. executeBindings does not read it
 * and only clears the dirty flag, so this binding writes nothing into the views.
 */
package com.ixvevex.library.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixvevex.library.BR;
import com.ixvevex.library.R;

public class ItemInteractionBindingImpl extends ItemInteractionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers follow the order here and must match the casts in the constructor. Slot 1
    // (R.id.cv) and slot 2 (R.id.iv_card) are cast to CardView, slots 3 and 4 to ImageView, and
    // slots 5 to 7 to TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv, 1);
    sViewsWithIds.put(R.id.iv_card, 2);
    sViewsWithIds.put(R.id.iv_cover, 3);
    sViewsWithIds.put(R.id.iv_head, 4);
    sViewsWithIds.put(R.id.tv_date, 5);
    sViewsWithIds.put(R.id.tv_msg, 6);
    sViewsWithIds.put(R.id.tv_name, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemInteractionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemInteractionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    // Only BR.m is accepted. The value is cast to the ListDTO type, so passing another type for
    // that id throws ClassCastException; any other id returns false.
    if (BR.m == variableId) {
      setM((com.ixvevex.library.bean.InteractionBean.DataDTO.ListDTO) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setM(@Nullable com.ixvevex.library.bean.InteractionBean.DataDTO.ListDTO m) {
    // Stores the value without touching mDirtyFlags or requesting a rebind.
    this.mM = m;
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

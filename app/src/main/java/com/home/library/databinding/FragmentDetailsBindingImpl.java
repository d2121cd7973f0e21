/*
 * Fills the details binding. mapBindings walks the inflated tree into a 19-slot array, with the
 * root FrameLayout at index 0 and the 18 views with ids at indices 1 to 18 as listed, and the
 * constructor casts each slot into its matching field. No variables or observed fields exist, so
 * the update cycle just clears one dirty bit.
 */
package com.home.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.comm.library.weight.video.SampleCoverVideo;
import com.home.library.R;
import com.youth.banner.Banner;

public class FragmentDetailsBindingImpl extends FragmentDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id's index must match the cast in the constructor; for example, iv_back maps to 5,
    // which is cast to ImageView and passed as ivBack.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.player, 1);
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.iv_stop, 3);
    sViewsWithIds.put(R.id.lltitle, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.iv_more, 6);
    sViewsWithIds.put(R.id.tv_like, 7);
    sViewsWithIds.put(R.id.tv_collect, 8);
    sViewsWithIds.put(R.id.tv_share, 9);
    sViewsWithIds.put(R.id.tv_comment, 10);
    sViewsWithIds.put(R.id.iv_card, 11);
    sViewsWithIds.put(R.id.iv_head, 12);
    sViewsWithIds.put(R.id.tv_username, 13);
    sViewsWithIds.put(R.id.tv_date, 14);
    sViewsWithIds.put(R.id.iv_follow, 15);
    sViewsWithIds.put(R.id.llbottom, 16);
    sViewsWithIds.put(R.id.tv_title, 17);
    sViewsWithIds.put(R.id.tv_content, 18);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;
  public FragmentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 slots: the root at index 0 plus the 18 indices above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Banner) bindings[2]
        , (ImageView) bindings[5]
        , (CardView) bindings[11]
        , (ImageView) bindings[15]
        , (ImageView) bindings[12]
        , (ImageView) bindings[6]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[4]
        , (SampleCoverVideo) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[18]
        , (TextView) bindings[14]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[17]
        , (TextView) bindings[13]
        );
    // The root is held here because it has no public field; the cast fails if the layout root is
    // not a FrameLayout.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because nothing is updated, so hasPendingBindings is true only
      // between invalidateAll and the next executeBindings.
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
      // Accepts every id and discards the value.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags; no view is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

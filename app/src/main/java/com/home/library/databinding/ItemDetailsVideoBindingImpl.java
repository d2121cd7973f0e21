/*
 * Fills the parent's view fields from an inflated item_details_video tree and keeps the dirty-flag
 * state the data binding library polls. The public constructor calls mapBindings, which walks the
 * tree and returns an array indexed by the slot numbers in sViewsWithIds. The private constructor
 * then casts each slot into the matching parent field. The layout binds no expressions, so
 * executeBindings writes nothing to views, and the flags only record whether a pass is still
 * pending.
 */
package com.home.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.home.library.BR;
import com.home.library.R;

public class ItemDetailsVideoBindingImpl extends ItemDetailsVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Key is the view id and value is its slot in the bindings array. Slot 0 is the root, so
        // these run from 1 to 16; for example, iv_back gets slot 2, and bindings[2] becomes
        // ivBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.rl_body, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.tv_username, 6);
        sViewsWithIds.put(R.id.tv_follow, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.tv_like, 10);
        sViewsWithIds.put(R.id.tv_collect, 11);
        sViewsWithIds.put(R.id.tv_comment, 12);
        sViewsWithIds.put(R.id.tv_share, 13);
        sViewsWithIds.put(R.id.tv_input, 14);
        sViewsWithIds.put(R.id.tv_ait, 15);
        sViewsWithIds.put(R.id.iv_stop, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemDetailsVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root at slot 0 plus the 16 ids in the map. Adding an id to the
        // map without raising this count would put its slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemDetailsVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. Arguments follow the parent's parameter order,
        // not slot order, so slot 5 (iv_head) goes second, as ivHead, and slot 16 (iv_stop) goes
        // fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (com.comm.library.weight.video.SampleCoverVideo) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag, which the layout uses to mark it for mapping. setRootTag
        // then links the root back to this binding so DataBindingUtil can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-rebind bit, and it is the only bit this class ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not run since the last invalidation.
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
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the same lock the setters use, so an invalidation
        // arriving during a pass stays set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

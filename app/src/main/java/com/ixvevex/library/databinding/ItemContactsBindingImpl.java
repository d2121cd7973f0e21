/*
 * Concrete binding for item_contacts that finds its views once, at construction, and keeps a
 * single dirty flag that no view reads. The public constructor maps the view tree into an
 * eight-slot array, and the private constructor hands those slots to the base fields and then
 * calls invalidateAll. executeBindings only clears the flag, so a rebind changes no view.
 */
package com.ixvevex.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvevex.library.R;

public class ItemContactsBindingImpl extends ItemContactsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is why seven ids need eight slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_card, 1);
        sViewsWithIds.put(R.id.iv_user, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.userId, 4);
        sViewsWithIds.put(R.id.layoutOperate, 5);
        sViewsWithIds.put(R.id.tvLive, 6);
        sViewsWithIds.put(R.id.ivMore, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array. The 8 must stay one more than the highest
        // slot in sViewsWithIds, or slot 7 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds; for example, slot 7 is R.id.ivMore, so it
        // feeds ivMore. A local field count of 0 agrees with onFieldChange observing nothing.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done, before setRootTag ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this so that the write here is ordered with the reads in hasPendingBindings and
        // the clear in executeBindings.
        synchronized(this) {
                // Sets the single bit 0x1 in place of the all-ones start value. Both are nonzero,
                // so hasPendingBindings reports true until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding already counts as pending when the constructor
     * body runs invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows one follow-list item as an avatar image and a nickname text in item_follow_user. setM, or
 * setVariable with BR.m, stores the item and sets a dirty bit, and requestRebind schedules
 * executeBindings for later. That pass copies the avatar and nickname into the two views. None of
 * the three bound views has an id, so they are located by the layout's own binding markers into
 * slots 0 to 2.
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

public class ItemFollowUserBindingImpl extends ItemFollowUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Empty because no view here is reached by id; all three slots come from markers the
        // layout puts on the bound views, which the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemFollowUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFollowUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's mapping tag is cleared so it no longer carries a marker once the
        // fields hold the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 belongs to variable m. executeBindings tests
                // the mask 0x3, so either bit triggers the refresh.
                mDirtyFlags = 0x2L;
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
        // BR.m is the id the library assigned to variable m. Any other id returns false so the
        // caller knows it was not handled, and a value that is not a ListItem throws
        // ClassCastException in the cast.
        if (BR.m == variableId) {
            setM((com.comm.library.base.bean.FollowBean.Data.ListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.comm.library.base.bean.FollowBean.Data.ListItem M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells this binding's observers that m changed. requestRebind only
        // schedules executeBindings, so several setter calls in a row cost a single pass.
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both views read from this one local copy, so they show the same item even if setM runs
        // again during the pass.
        com.comm.library.base.bean.FollowBean.Data.ListItem m = mM;
        // For example, after only setM the flags are 0x1, and 0x1 & 0x3 is nonzero, so both views
        // refresh. The initial all-ones value passes the test too.
        if ((dirtyFlags & 0x3L) != 0) {
            // With m null, loadImage2 receives a null avatar with the ic_launcher drawable, and
            // the text view gets null.
            com.comm.library.base.MBindingAdapter.loadImage2(this.mboundView1, m != null ? m.getAvatar() : null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_launcher));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, m != null ? m.getNickname() : null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

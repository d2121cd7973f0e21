/*
 * Fills a card row from the value given to setM: its avatar string goes to ivUser through
 * MBindingAdapter.loadImage2, with the launcher drawable as the extra argument, and its nickname
 * goes to tvUsername. setM and invalidateAll mark bits in mDirtyFlags while holding the instance
 * lock and ask for a rebind. executeBindings snapshots the bits, resets them to zero, and writes
 * the views when bit 0 or bit 1 is set.
 */
package com.comm.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.comm.library.BR;
import com.comm.library.R;

public class LayoutAituserCommenBindingImpl extends LayoutAituserCommenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_card, 3);
    }

    public LayoutAituserCommenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument, 4, sizes the view array: llAitbody, ivUser and tvUsername take slots
        // 0 to 2 by tag, and iv_card takes slot 3 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAituserCommenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivUser.setTag(null);
        this.llAitbody.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so after construction this stays true until the first
            // executeBindings, because invalidateAll leaves 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.m return false, telling the caller that this layout has no such
        // variable.
        if (BR.m == variableId) {
            setM((com.comm.library.base.bean.AitUserSearch.DataDTO.ListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.comm.library.base.bean.AitUserSearch.DataDTO.ListDTO M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMNickname = null;
        java.lang.String mMAvatar = null;
        com.comm.library.base.bean.AitUserSearch.DataDTO.ListDTO m = mM;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null value both strings stay null; for example, after setM(null)
                // loadImage2 receives a null avatar and tvUsername gets null text.
                if (m != null) {
                    // read m.nickname
                    mMNickname = m.getNickname();
                    // read m.avatar
                    mMAvatar = m.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.comm.library.base.MBindingAdapter.loadImage2(this.ivUser, mMAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivUser.getContext(), R.drawable.ic_launcher));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, mMNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Pushes the nickname and avatar of the value given to setM into tvUsername and ivUser, the avatar
 * through MBindingAdapter.loadImage2 together with the launcher drawable. Each change sets a bit
 * in mDirtyFlags while holding the instance lock and calls requestRebind. executeBindings later
 * takes and clears those bits and updates the views. The constructor ends with invalidateAll, so
 * the first pass runs even if setM is never called.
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

public class LayoutAituserBindingImpl extends LayoutAituserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_card is found by id, not by tag, so it takes slot 3, the one left after the three
        // tagged views in slots 0 to 2 of the four-slot array.
        sViewsWithIds.put(R.id.iv_card, 3);
    }

    public LayoutAituserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAituserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The tagged views are already in the array, so their tags are cleared; setRootTag then
        // stores this binding on the root so the library can find it from that view.
        this.ivUser.setTag(null);
        this.llAitbody.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any earlier bits with flag 1, which alone passes the 0x3 mask
                // in executeBindings and rebinds both views.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen in one locked step: a setM after this point sets a new bit and
            // makes its own requestRebind call, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMNickname = null;
        java.lang.String mMAvatar = null;
        com.comm.library.base.bean.AitUserSearch.DataDTO.ListDTO m = mM;

        if ((dirtyFlags & 0x3L) != 0) {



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

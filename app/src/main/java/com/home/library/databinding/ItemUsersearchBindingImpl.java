/*
 * Connects the user search item layout to its data through a bitmask of dirty flags, guarded by
 * synchronizing on this. setM and invalidateAll set bits and request a rebind. executeBindings
 * then reads and clears the mask in one locked step and copies the item's avatar and nickname into
 * the image and name views. The constructor maps the inflated views into the base class fields and
 * starts a first full bind.
 */
package com.home.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.home.library.BR;
import com.home.library.R;

public class ItemUsersearchBindingImpl extends ItemUsersearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions go to slots 3 to 5 of the bindings array. Slots 0 to 2
        // hold the root, the avatar image and the name text, which mapBindings finds by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_card, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
        sViewsWithIds.put(R.id.btn_follow, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUsersearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each view that the constructor below
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUsersearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the binding observes nothing inside the item, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags are cleared once mapping is done; setRootTag then stores this binding
        // on root so it can be looked up from the view.
        this.ivUser.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the all-views flag. executeBindings tests 0x3, so this bit alone
                // forces both views to refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.m belongs to this layout, and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.m == variableId) {
            setM((com.comm.library.base.bean.UserSearchBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.comm.library.base.bean.UserSearchBean.Data M) {
        this.mM = M;
        synchronized(this) {
            // 0x1 marks that m changed.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding learn that m changed, and requestRebind schedules
        // executeBindings.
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
            // The snapshot and the clear happen under the lock, so a setM that runs during the
            // update sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMAvatar = null;
        java.lang.String mMNickname = null;
        com.comm.library.base.bean.UserSearchBean.Data m = mM;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and the view setters below still run
                // with those nulls.
                if (m != null) {
                    // read m.avatar
                    mMAvatar = m.getAvatar();
                    // read m.nickname
                    mMNickname = m.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, setM sets 0x1, and 0x1 & 0x3 is nonzero, so the avatar loads through
            // loadImage2 with the ic_launcher drawable as its third argument.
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

/*
 * Binds one blacklist entry to the item_black row: the entry's user avatar goes to ivUser through
 * MBindingAdapter.loadImage2, and the nickname goes to tvUsername. A 64-bit dirty-flag word
 * records what changed: setM sets bit 0x2 and invalidateAll sets bit 0x4. executeBindings takes
 * and clears the word under the object's lock, then refreshes both views when either bit is set.
 * Only the entry variable feeds the views.
 */
package com.user.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.comm.library.base.MBindingAdapter;
import com.user.library.BR;
import com.user.library.R;
import com.user.library.bean.BlackListBean;
import com.user.library.fragment.RelationshipFragment;

public class ItemBlackBindingImpl extends ItemBlackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three views without data are mapped by id, into slots 3 to 5; ivUser and
        // tvUsername take slots 1 and 2, and the root takes slot 0, for 6 slots.
        sViewsWithIds.put(R.id.iv_card, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
        sViewsWithIds.put(R.id.btn_follow, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemBlackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBlackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot its view was mapped to, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (CardView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the tags on ivUser, the root and tvUsername, which mapBindings used to find them.
        this.ivUser.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // Makes the first pass fill both views even if setM is never called, in which case they
        // receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping earlier bits; 0x4 alone still passes the 0x6
                // test in executeBindings.
                mDirtyFlags = 0x4L;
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
        if (BR.mc == variableId) {
            setMc((RelationshipFragment.MyClick) variable);
        }
        else if (BR.m == variableId) {
            setM((BlackListBean.DataDTO.ListDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMc(@Nullable RelationshipFragment.MyClick Mc) {
        this.mMc = Mc;
    }
    @Override
    public void setM(@Nullable BlackListBean.DataDTO.ListDTO M) {
        this.mM = M;
        // The lock keeps this OR from interleaving with executeBindings reading and zeroing the
        // word.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copies and zeroes the flags in one locked step, so a setM arriving mid-pass sets a fresh
        // bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlackListBean.DataDTO.ListDTO m = mM;
        String mNicknameMUser = null;
        String mAvatarMUser = null;

        // Mask 0x6 is the entry bit 0x2 plus the invalidate bit 0x4; after setM the word is 0x2,
        // and 0x2 & 0x6 = 0x2, so the views refresh, while 0x1 alone would give 0.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null m or a null user leaves the values null, and those nulls are passed on to
                // the views.
                if (m != null) {
                    // read m.user
                    BlackListBean.DataDTO.ListDTO.UserDTO mUser = m.getUser();
                    // read m.user.nickname
                    mNicknameMUser = mUser != null ? mUser.getNickname() : null;
                    // read m.user.avatar
                    mAvatarMUser = mUser != null ? mUser.getAvatar() : null;
                }

                // The ic_launcher drawable is fetched on every pass and passed to loadImage2 with
                // the avatar, which may be null.
                MBindingAdapter.loadImage2(this.ivUser, mAvatarMUser,
                        AppCompatResources.getDrawable(this.ivUser.getContext(), R.drawable.ic_launcher));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Uses the same mask as above, so the image and the nickname always refresh together.
            TextViewBindingAdapter.setText(this.tvUsername, mNicknameMUser);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mc
        flag 1 (0x2L): m
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds one CityTopData item to an image and a title. setM stores the item, sets dirty bit 0x1,
 * notifies BR.m observers and requests a rebind. executeBindings then copies and clears the flags
 * under the lock, reads title and img from the item and pushes them into tvTitle and ivImage.
 * invalidateAll sets bit 0x2 instead, so either bit causes both views to be rewritten.
 */
package com.home.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.home.library.BR;
import com.home.library.R;
import com.home.library.bean.CityTopBean;

public class ItemCitytopClassifyBindingImpl extends ItemCitytopClassifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.ImageView ivImage;
    @NonNull
    private final android.widget.TextView tvTitle;

    public ItemCitytopClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCitytopClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivImage = (android.widget.ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.m == variableId) {
            setM((CityTopBean.Data.CityTopData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable CityTopBean.Data.CityTopData M) {
        this.mM = M;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. It is ORed in, so a pending 0x2 from
            // invalidateAll is kept.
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
            // Copying and then zeroing inside the lock means a setM arriving during binding sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTitle = null;
        com.home.library.bean.CityTopBean.Data.CityTopData m = mM;
        java.lang.String mImg = null;

        // The 0x3 mask covers both the item bit and the invalidate-all bit. After construction the
        // flags are 0x2, a following setM makes them 0x3, and 0x3 & 0x3 is nonzero, so the values
        // are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and null is what the views receive.
                if (m != null) {
                    // read m.title
                    mTitle = m.getTitle();
                    // read m.img
                    mImg = m.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The launcher drawable is passed to loadImage as the third argument, alongside the
            // img string.
            com.comm.library.base.MBindingAdapter.loadImage(this.ivImage, mImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivImage.getContext(), R.drawable.ic_launcher));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}

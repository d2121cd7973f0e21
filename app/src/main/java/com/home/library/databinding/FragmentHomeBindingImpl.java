/*
 * Wires the two image views of the home layout to a HomeFragment.MyClick handler. The constructor
 * reads six views from the mapped array and builds one OnClickListener for each image, with source
 * ids 1 and 2. It then queues a first pass, and executeBindings attaches those listeners during
 * it. On each tap, _internalCallbackOnClick reads the current handler and calls addUser for source
 * 1 or search for source 2. setMClick and setVariable replace the handler and set dirty bit 0. No
 * view work depends on that bit.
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
import com.home.library.generated.callback.OnClickListener;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.home.library.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The table lists only the views that the layout refers to by id alone. Slots 0 to 2
        // belong to the root FrameLayout and the two image views, and the constructor reads these
        // directly.
        sViewsWithIds.put(R.id.home_vp, 3);
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.home_tab, 5);
    }
    // listeners
    private OnClickListener mCallback1;
    /**
     * Both listeners are made once in the constructor. Each one carries its source id back to
     * _internalCallbackOnClick.
     */
    private OnClickListener mCallback2;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the two image views and the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tags on the root and both image views. setRootTag then attaches this binding
        // to the root view.
        this.flBody.setTag(null);
        this.ivAddHome.setTag(null);
        this.ivSearchHome.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the flag that reattaches the click listeners on the next pass.
                // Bit 0 is cleared in that pass without further effect.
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
        // Example: setVariable(BR.mClick, handler) stores the handler and returns true. Any other
        // id returns false and changes nothing.
        if (BR.mClick == variableId) {
            setMClick((com.home.library.fragment.HomeFragment.MyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMClick(@Nullable com.home.library.fragment.HomeFragment.MyClick MClick) {
        // Taps read mMClick when they happen, so a new handler takes effect at once, before any
        // rebind runs.
        this.mMClick = MClick;
        synchronized(this) {
            // Marks bit 0 under the lock that executeBindings uses, so a flag set during a pass is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made after this point
            // count toward the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.home.library.fragment.HomeFragment.MyClick mClick = mMClick;
        // A later setMClick sets only 0x1, so this branch does not run again. The listeners
        // already look up the handler on every tap.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivAddHome.setOnClickListener(mCallback1);
            this.ivSearchHome.setOnClickListener(mCallback2);
        }
    }

    // source 1: add button, source 2: search button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.home.library.fragment.HomeFragment.MyClick mClick = mMClick;
                // A null handler turns the tap into a no-op.
                boolean mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {
                    mClick.addUser();
                }
                break;
            }
            case 2: {
                com.home.library.fragment.HomeFragment.MyClick mClick = mMClick;
                // Reads the field again at tap time, so the handler used is the one set most
                // recently.
                boolean mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {
                    mClick.search();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so there is nothing to
        // react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mClick
        flag 1 (0x2L): null
    flag mapping end*/
}

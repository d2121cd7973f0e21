/*
 * Fills the three public view fields of FragmentRecommend3Binding from the fragment_recommend3
 * layout, whose root is a NestedScrollableHost kept in its own field. The constructor casts the
 * slots of the four-slot array from mapBindings, tags the root and queues a first pass.
 * setVariable routes BR.vm to setVm, and setVm only stores the model. executeBindings reads
 * nothing and just clears the flags.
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

public class FragmentRecommend3BindingImpl extends FragmentRecommend3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the constructor's casts: page is 1, state is 2 and recovp is 3.
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.page, 1);
        sViewsWithIds.put(R.id.state, 2);
        sViewsWithIds.put(R.id.recovp, 3);
    }
    // views
    @NonNull
    private final com.comm.library.utlis.NestedScrollableHost rootLayout;

    public FragmentRecommend3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRecommend3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.drake.brv.PageRefreshLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.drake.statelayout.StateLayout) bindings[2]
            );
        this.rootLayout = (com.comm.library.utlis.NestedScrollableHost) bindings[0];
        // Clears the root's tag, and setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1. No code in this class reads either bit before clearing it.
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
        // Example: setVariable(BR.vm, model) stores the model and returns true. Any other id
        // returns false.
        if (BR.vm == variableId) {
            setVm((com.home.library.vm.RecommendViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.home.library.vm.RecommendViewmodel Vm) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, so no view
        // changes follow from it.
        this.mVm = Vm;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields, so no change is ever tracked.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Connects the views of activity_young to the fields of ActivityYoungBinding. The layout has no
 * variables or observed fields, so the binding work is only dirty-flag bookkeeping. The
 * constructor maps four slots: the root LinearLayout at 0 and the views with ids at 1 to 3. The
 * view in slot 1 is wrapped in its own ViewBaseTitlebarBinding.
 */
package com.user.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.comm.library.databinding.ViewBaseTitlebarBinding;
import com.user.library.R;

public class ActivityYoungBindingImpl extends ActivityYoungBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots here must match the casts in the private constructor: 1 is the title bar, 2 is
        // the state text and 3 is the button.
        sViewsWithIds.put(R.id.inctitle, 1);
        sViewsWithIds.put(R.id.tv_yongstate, 2);
        sViewsWithIds.put(R.id.btn_open, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public ActivityYoungBindingImpl(DataBindingComponent bindingComponent, View root
            ) {
        // The 4 covers slot 0 for the root plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityYoungBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // Zero observable fields means onFieldChange is never given a slot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , bindings[1] != null ? ViewBaseTitlebarBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag, and executeBindings clears it.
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
        // Reports true for any id. The layout has no variables, so the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so a pass only clears the flag, and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the city-select layout. The static table gives each id-tagged view a slot
 * from 1 to 6, mapBindings walks the root and fills a seven-slot array with the root LinearLayout
 * in slot 0, and the private constructor casts those slots into the parent's fields. The layout
 * has no variables and no observed fields, so a rebind only clears the dirty flag.
 */
package com.home.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.home.library.R;

public class ActivityCitySelectBindingImpl extends ActivityCitySelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes cast in the private constructor; for example,
        // tool_bar_fl lands in bindings[1] and becomes toolBarFl.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar_fl, 1);
        sViewsWithIds.put(R.id.search_locate_content_et, 2);
        sViewsWithIds.put(R.id.total_city_lv, 3);
        sViewsWithIds.put(R.id.total_city_letters_lv, 4);
        sViewsWithIds.put(R.id.search_city_lv, 5);
        sViewsWithIds.put(R.id.no_search_result_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCitySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCitySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ListView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.comm.library.weight.LetterListView) bindings[4]
            , (android.widget.ListView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after lookup, and setRootTag then stores this binding on the
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, and setting it marks the whole binding dirty before
                // requestRebind schedules executeBindings.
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
                return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

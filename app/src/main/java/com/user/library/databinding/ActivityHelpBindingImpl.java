/*
 * Connects the help screen's layout to a click handler. The constructor caches the views it finds
 * by id. A tap on the RelativeLayout in binding slot 1 is forwarded to the bound MyClick's toQQ
 * method. executeBindings attaches the single click listener on the pass that follows
 * invalidateAll. The listener reads mClick only at tap time, so a handler set later still takes
 * effect, and a null handler makes taps do nothing.
 */
package com.user.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comm.library.databinding.ViewBaseTitlebarBinding;
import com.user.library.BR;
import com.user.library.R;

public class ActivityHelpBindingImpl extends ActivityHelpBinding implements com.user.library.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps view ids to slots 2 to 5 of the bindings array. Slots 0 and 1 hold the two bound
        // views, which is why mapBindings is asked for 6 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inc_title, 2);
        sViewsWithIds.put(R.id.ivtel, 3);
        sViewsWithIds.put(R.id.ivqq, 4);
        sViewsWithIds.put(R.id.ivwechat, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * The only click listener here, built with source id 1; it calls back into
     * _internalCallbackOnClick on this binding.
     */
    private final android.view.View.OnClickListener mCallback14;

    public ActivityHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included title bar root, which gets its own binding, or null when it is
        // absent. The ImageViews are passed in the order the parent constructor takes them: slot 4
        // (ivqq), slot 3 (ivtel), slot 5 (ivwechat). The zero means no observable fields are
        // watched.
        super(bindingComponent, root, 0
                , bindings[2] != null ? ViewBaseTitlebarBinding.bind((View) bindings[2]) : null
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback14 = new com.user.library.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests, so this makes the next pass attach the
            // click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the click variable is accepted; any other id returns false so the caller knows the
        // value was not taken.
        if (BR.click == variableId) {
            setClick((com.user.library.activity.HelpActivity.MyClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable com.user.library.activity.HelpActivity.MyClick Click) {
        this.mClick = Click;
        synchronized (this) {
            // The rebind that follows does not reattach the listener, because the tap path reads
            // mClick directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change notification ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change arriving mid-pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.user.library.activity.HelpActivity.MyClick Click = mClick;
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback14);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Click != null
        boolean JavaMethod_0 = false;
        // Click
        com.user.library.activity.HelpActivity.MyClick Click = mClick;
        // Click != null
        JavaMethod_0 = (Click) != (null);
        // sourceId is not checked because only one listener exists; with no handler bound, the tap
        // is ignored.
        if (JavaMethod_0) {
            Click.toQQ();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

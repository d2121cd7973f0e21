/*
 * Keeps the edit field in sync with the search view model's editInput in both directions, and
 * sends taps on a text view to the click handler. Each setter ORs a bit into a dirty-flag word and
 * requests a rebind. executeBindings later takes a snapshot of those bits, clears them under the
 * object lock, and applies only the view updates the set bits call for. An observer registered on
 * mState.editInput marks the text dirty, while an inverse listener copies typed text back into
 * that field.
 */
package com.user.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comm.library.databinding.ViewBaseTitlebarBinding;
import com.user.library.BR;
import com.user.library.R;

/**
 * Implements the click-callback listener so the single OnClickListener created in the constructor
 * can call back into _internalCallbackOnClick.
 */
public class ActivityUserSearchBindingImpl extends ActivityUserSearchBinding implements com.user.library.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no expressions to slots 3 to 6 of the bindings array; the
        // slots below 3 hold the root, the edit field and the clickable text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inctitle, 3);
        sViewsWithIds.put(R.id.page, 4);
        sViewsWithIds.put(R.id.state, 5);
        sViewsWithIds.put(R.id.search_recy, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ActivityUserSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the hierarchy once into an array of 7 slots, one for each view this binding
        // tracks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUserSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for mState.editInput; the title bar is
        // bound only when its view is present, otherwise the field is null.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (bindings[3]!=null) ? ViewBaseTitlebarBinding.bind((android.view.View) bindings[3]) : null
            , (com.drake.brv.PageRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.drake.statelayout.StateLayout) bindings[5]
            );
        // Clearing the tags removes the markers used during the hierarchy scan, so they do not
        // stay on the views.
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.user.library.generated.callback.OnClickListener(this, 1);
        // Sets only flag 0x8, which makes the first executeBindings read the input text and
        // install the text watcher and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags rather than ORing into them: 0x8 falls inside both masks used
            // by executeBindings, so this bit alone forces every view update.
            mDirtyFlags = 0x8L;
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
        // Returns false for any id other than the two variables so the caller can tell the
        // variable is not part of this layout; a value of the wrong type for a known id throws
        // ClassCastException.
        if (BR.mState == variableId) {
            setMState((com.user.library.vm.UserSearchVm) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.user.library.activity.UserSearchActivity.MyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMState(@Nullable com.user.library.vm.UserSearchVm MState) {
        this.mMState = MState;
        synchronized(this) {
            // Flag 0x2 is inside the 0xb mask, so a new model makes the next pass re-read its
            // editInput field and re-register the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mState);
        super.requestRebind();
    }
    public void setClick(@Nullable com.user.library.activity.UserSearchActivity.MyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x4 is outside both masks, so a new handler triggers no view update; the click
            // callback reads mClick at tap time, so the new handler still takes effect.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only observer slot 0 exists; changes reported for any other slot are ignored.
                return onChangeMStateEditInput((com.comm.library.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMStateEditInput(com.comm.library.databinding.StringObservableField MStateEditInput, int fieldId) {
        // Only a change reported as BR._all marks the text dirty; any other property id returns
        // false and leaves the view as is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mStateEditInputGet = null;
        com.user.library.vm.UserSearchVm mState = mMState;
        com.user.library.activity.UserSearchActivity.MyClick click = mClick;
        com.comm.library.databinding.StringObservableField mStateEditInput = null;

        // 0xb is 0x1, 0x2 and 0x8 combined: a text change, a new model or a full invalidate. After
        // setClick alone the flags are 0x4, 0x4 & 0xb is 0, and this block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (mState != null) {
                    // read mState.editInput
                    mStateEditInput = mState.getEditInput();
                }
                // Runs even when the field is null, which drops the observer on the previous field
                // so a replaced model stops driving this view.
                updateRegistration(0, mStateEditInput);


                if (mStateEditInput != null) {
                    // read mState.editInput.get()
                    mStateEditInputGet = mStateEditInput.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, which keeps the inverse listener's write-back from setting the text again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, mStateEditInputGet);
        }
        // Listener wiring happens only on a full invalidate, because the watcher and the click
        // listener objects never change.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the inverse-binding listener is supplied, so each text change in the field
            // calls etInputandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.user.library.activity.UserSearchActivity.MyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // The handler was read into a local first, so a concurrent setClick cannot null it between
        // the check and the call.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.searchUser();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the edit field's current text into mState.editInput; if the model or its field is
        // null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of mState.editInput.get()
            //         is mState.editInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // mState != null
            boolean mStateJavaLangObjectNull = false;
            // mState.editInput != null
            boolean mStateEditInputJavaLangObjectNull = false;
            // mState.editInput
            com.comm.library.databinding.StringObservableField mStateEditInput = null;
            // mState
            com.user.library.vm.UserSearchVm mState = mMState;



            mStateJavaLangObjectNull = (mState) != (null);
            if (mStateJavaLangObjectNull) {




                mStateEditInput = mState.getEditInput();

                mStateEditInputJavaLangObjectNull = (mStateEditInput) != (null);
                if (mStateEditInputJavaLangObjectNull) {




                    // Setting the field can notify the observer registered in executeBindings and
                    // schedule a rebind, whose setText call then finds the text unchanged.
                    mStateEditInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mState.editInput
        flag 1 (0x2L): mState
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}

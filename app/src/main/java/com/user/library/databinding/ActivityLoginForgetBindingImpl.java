/*
 * Binds a password-recovery screen layout to a LoginForgetVm state object and a
 * ForgetPwdActivity.MyClick handler. Four EditTexts are two-way bound to the state's observable
 * string fields, and a TextView shows the timmer text while its clickability follows isClick.
 * Clicks on that TextView and on the commit button go to the handler. Setters and
 * observable-change callbacks set bits in mDirtyFlags (guarded by this object's lock) and ask for
 * a rebind. executeBindings then consumes those bits and pushes only the affected values into the
 * views, while the text watchers push user edits back into the state.
 */
package com.user.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.comm.library.databinding.ViewBaseTitlebarBinding;
import com.user.library.BR;
import com.user.library.R;

public class ActivityLoginForgetBindingImpl extends ActivityLoginForgetBinding implements com.user.library.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts are handled through sIncludes, so the title include is found only
        // through this id map, which tells mapBindings to place its root view in slot 7 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inctitle, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * mboundView3 displays state.timmer and receives mCallback49, so it acts as the code-request
     * button.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Source id 2 (mCallback50) belongs to the commit button, and source id 1 (mCallback49) to
     * mboundView3. Both dispatch through _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Runs when the user edits etPhoneCode and copies the text into state.mCode. If no state is
     * set, or its mCode is null, the edit is kept only in the view and never reaches the model.
     */
    private InverseBindingListener etPhoneCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.mCode.get()
            //         is state.mCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneCode);
            // localize variables for thread safety
            // state.mCode
            com.comm.library.databinding.StringObservableField stateMCode = null;
            // state
            com.user.library.vm.LoginForgetVm state = mState;



            if ((state) != (null)) {
                // read state.mCode
                stateMCode = state.getMCode();



                if ((stateMCode) != (null)) {


                    stateMCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes edits of mboundView1 into state.mPhoen, dropping them when the state or the field is
     * null.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.mPhoen.get()
            //         is state.mPhoen.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // state.mPhoen
            com.comm.library.databinding.StringObservableField stateMPhoen = null;
            // state
            com.user.library.vm.LoginForgetVm state = mState;



            if ((state) != (null)) {
                // read state.mPhoen
                stateMPhoen = state.getMPhoen();



                if ((stateMPhoen) != (null)) {


                    stateMPhoen.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes edits of mboundView4 into state.mPwd, dropping them when the state or the field is
     * null.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.mPwd.get()
            //         is state.mPwd.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // state
            com.user.library.vm.LoginForgetVm state = mState;
            // state.mPwd
            com.comm.library.databinding.StringObservableField stateMPwd = null;



            if ((state) != (null)) {
                // read state.mPwd
                stateMPwd = state.getMPwd();



                if ((stateMPwd) != (null)) {


                    stateMPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes into the same state.mPwd as the mboundView4 listener, so the last edit in either box
     * wins. The next rebind then copies that value into both boxes.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.mPwd.get()
            //         is state.mPwd.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // state.mPwd
            com.comm.library.databinding.StringObservableField stateMPwd = null;
            // state
            com.user.library.vm.LoginForgetVm state = mState;



            if ((state) != (null)) {
                // read state.mPwd
                stateMPwd = state.getMPwd();



                if ((stateMPwd) != (null)) {


                    stateMPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and collects 8 views into an array indexed by binding
     * slot, which the private constructor then unpacks.
     */
    public ActivityLoginForgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityLoginForgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The count 5 matches the five observable fields registered under local ids 0 to 4 in
        // executeBindings. When slot 7 is empty, inctitle is left null rather than failing.
        super(bindingComponent, root, 5
                , (android.widget.Button) bindings[6]
                , (android.widget.EditText) bindings[2]
                , (bindings[7] != null) ? ViewBaseTitlebarBinding.bind((View) bindings[7]) : null
                );
        // Each captured view's tag is reset to null, so the tags are no longer needed once the
        // views are held in fields.
        this.btnNextCommit.setTag(null);
        this.etPhoneCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.user.library.generated.callback.OnClickListener(this, 1);
        // The integer passed here becomes sourceId in _internalCallbackOnClick.
        mCallback50 = new com.user.library.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings also attaches the click listener and
        // text watchers, which only happens on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 mPhoen, 0x2 mCode, 0x4 timmer, 0x8 mPwd, 0x10 isClick, 0x20
                // state variable, 0x40 click variable, 0x80 full refresh. Every update mask in
                // executeBindings includes 0x80, so this one bit forces all views to rebind.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover dirty bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id so the caller can tell the variable is not part of this
        // layout. A value of the wrong type throws ClassCastException from the cast.
        if (BR.state == variableId) {
            setState((com.user.library.vm.LoginForgetVm) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.user.library.activity.ForgetPwdActivity.MyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.user.library.vm.LoginForgetVm State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x20 appears in every field mask, so a new state re-reads and re-registers all
            // five observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setClick(@Nullable com.user.library.activity.ForgetPwdActivity.MyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x40 is outside the 0xbf read mask, so changing the handler triggers no reads.
            // Clicks fetch mClick only at the moment they happen.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. A true return tells the binding a
        // rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateMPhoen((com.comm.library.databinding.StringObservableField) object, fieldId);
            case 1 :
                return onChangeStateMCode((com.comm.library.databinding.StringObservableField) object, fieldId);
            case 2 :
                return onChangeStateTimmer((com.comm.library.databinding.StringObservableField) object, fieldId);
            case 3 :
                return onChangeStateMPwd((com.comm.library.databinding.StringObservableField) object, fieldId);
            case 4 :
                return onChangeStateIsClick((com.comm.library.databinding.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateMPhoen(com.comm.library.databinding.StringObservableField StateMPhoen, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Notifications for any other
        // property id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMCode(com.comm.library.databinding.StringObservableField StateMCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTimmer(com.comm.library.databinding.StringObservableField StateTimmer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMPwd(com.comm.library.databinding.StringObservableField StateMPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsClick(com.comm.library.databinding.BooleanObservableField StateIsClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, and the views are then updated outside
        // it. A change that arrives mid-pass sets new bits and is handled by a later pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // state.mPwd
        com.comm.library.databinding.StringObservableField stateMPwd = null;
        // click
        com.user.library.activity.ForgetPwdActivity.MyClick click = mClick;
        // state.mPwd.get()
        java.lang.String stateMPwdGet = null;
        // state
        com.user.library.vm.LoginForgetVm state = mState;
        // safeUnbox(state.isClick.get())
        boolean stateIsClickGet = false;
        // state.mPhoen
        com.comm.library.databinding.StringObservableField stateMPhoen = null;
        // state.mPhoen.get()
        java.lang.String stateMPhoenGet = null;
        // state.mCode.get()
        java.lang.String stateMCodeGet = null;
        // state.mCode
        com.comm.library.databinding.StringObservableField stateMCode = null;
        // state.timmer
        com.comm.library.databinding.StringObservableField stateTimmer = null;
        // state.isClick.get()
        java.lang.Boolean stateIsClickGetJavaLangObjectNull = null;
        // state.timmer.get()
        java.lang.String stateTimmerGet = null;
        // state.isClick
        com.comm.library.databinding.BooleanObservableField stateIsClick = null;

        // 0xbf is every bit except 0x40, so reads happen for any change except a handler-only
        // change.
        if ((dirtyFlags & 0xbfL) != 0) {



                // 0xa1 is mPhoen, state or full refresh. For example, after setState alone the
                // flags are 0x20, and 0x20 & 0xa1 is not 0, so mPhoen is re-read.
                if ((dirtyFlags & 0xa1L) != 0) {
                        // read state.mPhoen
                        stateMPhoen = (state != null) ? state.getMPhoen() : null;
                        // Moves the change listener for id 0 onto the current mPhoen, or clears it
                        // when the state is null. The view then gets null text.
                        updateRegistration(0, stateMPhoen);


                        if (stateMPhoen != null) {
                            // read state.mPhoen.get()
                            stateMPhoenGet = stateMPhoen.get();
                        }
                }
                if ((dirtyFlags & 0xa2L) != 0) {
                        // read state.mCode
                        stateMCode = (state != null) ? state.getMCode() : null;
                        updateRegistration(1, stateMCode);


                        if (stateMCode != null) {
                            // read state.mCode.get()
                            stateMCodeGet = stateMCode.get();
                        }
                }
                if ((dirtyFlags & 0xa4L) != 0) {
                        // read state.timmer
                        stateTimmer = (state != null) ? state.getTimmer() : null;
                        updateRegistration(2, stateTimmer);


                        if (stateTimmer != null) {
                            // read state.timmer.get()
                            stateTimmerGet = stateTimmer.get();
                        }
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                        // read state.mPwd
                        stateMPwd = (state != null) ? state.getMPwd() : null;
                        updateRegistration(3, stateMPwd);


                        if (stateMPwd != null) {
                            // read state.mPwd.get()
                            stateMPwdGet = stateMPwd.get();
                        }
                }
                if ((dirtyFlags & 0xb0L) != 0) {
                        // read state.isClick
                        stateIsClick = (state != null) ? state.isClick() : null;
                        updateRegistration(4, stateIsClick);


                        if (stateIsClick != null) {
                            // read state.isClick.get()
                            stateIsClickGetJavaLangObjectNull = stateIsClick.get();
                        }

                        // read safeUnbox(state.isClick.get())
                        stateIsClickGet = androidx.databinding.ViewDataBinding.safeUnbox(stateIsClickGetJavaLangObjectNull);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners and watchers are attached only on a full refresh, because they never
            // change afterwards.
            this.btnNextCommit.setOnClickListener(mCallback50);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneCode, stateMCodeGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateMPhoenGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateTimmerGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // Sets mCallback49 on mboundView3 and makes the view clickable only when isClick is
            // true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback49, stateIsClickGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateMPwdGet);
            // Both password boxes show the same mPwd value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stateMPwdGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.user.library.activity.ForgetPwdActivity.MyClick click = mClick;



        // Unknown source ids are ignored, and so are clicks that arrive while no handler is set.
        switch(sourceId) {
            case 1: {
                if ((click) != (null)) {
                    click.getCode();
                }
                break;
            }
            case 2: {
                if ((click) != (null)) {
                    click.forget();
                }
                break;
            }
        }
    }

}

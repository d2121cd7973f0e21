/*
 * Binds the login and registration layout to a LoginRegisterVm state object and a MyClick handler,
 * in both directions. mapBindings finds the views once and the constructor keeps them in fields.
 * Three edit boxes and a check box write user edits back into the state's observable fields
 * through inverse listeners, while executeBindings copies those fields out to the views. A bit
 * mask of dirty flags, guarded by this object's lock, records which of six observed fields, the
 * two variables or a full refresh is pending; each rebind reads and clears it. Clicks on the
 * commit button and the code text view are routed by source id to the click handler.
 */
package com.user.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.user.library.BR;
import com.user.library.R;
import com.user.library.generated.callback.OnClickListener;

/**
 * Implements the click-callback listener so both click listeners below can call back into
 * _internalCallbackOnClick, each with its own source id.
 */
public class ActivityLoginRegistBindingImpl extends ActivityLoginRegistBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The included title bar has an id but no binding expression, so it is placed by id into
        // slot 7 of the bindings array that the constructor reads.
        sViewsWithIds.put(R.id.inctitle, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.EditText etPhone;
    @NonNull
    private final android.widget.TextView tvGetCode;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox cbSelected;
    // listeners
    private final View.OnClickListener mCallbackRegister;
    private final View.OnClickListener mCallbackGetCode;
    // dirty flags
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers

    private InverseBindingListener etPhoneCodeInverseListener = new InverseBindingListener() {
        // Runs on each text change in etPhoneCode and writes the new text into state.getMCode().
        // If the state or that field is null, the edit is dropped and the view keeps text the
        // state does not hold.
        @Override
        public void onChange() {
            // Inverse of state.mCode
            //         is state.mCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhoneCode);
            // localize variables for thread safety
            // state
            com.user.library.vm.LoginRegisterVm state = mState;
            // state.mCode
            com.comm.library.databinding.StringObservableField stateMCode = null;
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state.mCode != null
            boolean stateMCodeJavaLangObjectNull = false;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                stateMCode = state.getMCode();

                stateMCodeJavaLangObjectNull = (stateMCode) != (null);
                if (stateMCodeJavaLangObjectNull) {




                    // If the field then notifies with BR._all, onChangeStateMCode sets bit 0x2 and
                    // a rebind follows that writes the same text back to the box.
                    stateMCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPhoneNumberInverseListener = new InverseBindingListener() {
        // The etPhoneNumber box is tied to state.getMPwd(), not to a phone field. Its null
        // handling matches the listener above.
        @Override
        public void onChange() {
            // Inverse of state.mPwd
            //         is state.mPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            // state.mPwd
            com.comm.library.databinding.StringObservableField statePwd = null;
            // state
            com.user.library.vm.LoginRegisterVm state = mState;
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state.mPwd != null
            boolean statePwdJavaLangObjectNull = false;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                statePwd = state.getMPwd();

                statePwdJavaLangObjectNull = (statePwd) != (null);
                if (statePwdJavaLangObjectNull) {




                    statePwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPhoneInverseListener = new InverseBindingListener() {
        // The etPhone box feeds state.getMPhoen(). A null state or null field drops the edit.
        @Override
        public void onChange() {
            // Inverse of state.mPhoen
            //         is state.mPhoen.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // state
            com.user.library.vm.LoginRegisterVm state = mState;
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state.mPhoen
            com.comm.library.databinding.StringObservableField statePhoen = null;
            // state.mPhoen != null
            boolean statePhoenJavaLangObjectNull = false;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                statePhoen = state.getMPhoen();

                statePhoenJavaLangObjectNull = (statePhoen) != (null);
                if (statePhoenJavaLangObjectNull) {




                    statePhoen.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener checkedInverseListener = new InverseBindingListener() {
        // Copies the check box's checked state into state.getSelected(). A null state or null
        // field leaves the state unchanged.
        @Override
        public void onChange() {
            // Inverse of state.selected
            //         is state.selected.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbSelected.isChecked();
            // localize variables for thread safety
            // state.selected
            com.comm.library.databinding.BooleanObservableField stateSelected = null;
            // state.selected != null
            boolean stateSelectedJavaLangObjectNull = false;
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state
            com.user.library.vm.LoginRegisterVm state = mState;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                stateSelected = state.getSelected();

                stateSelectedJavaLangObjectNull = (stateSelected) != (null);
                if (stateSelectedJavaLangObjectNull) {




                    stateSelected.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginRegistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 8-slot array: slots 0 to 6 hold the bound
        // views and slot 7 holds the id-mapped title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginRegistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can register; it matches
        // localFieldId cases 0 to 5 in onFieldChange. The title bar binding is null when slot 7 is
        // empty.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (bindings[7] != null) ? com.comm.library.databinding.ViewBaseTitlebarBinding.bind((android.view.View) bindings[7]) : null
            );
        // initialize
        this.btnNextCommit.setTag(null);
        // The tags only served to locate the views in mapBindings, so each is cleared once the
        // view is held.
        this.etPhoneCode.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[1];
        this.etPhone.setTag(null);
        this.tvGetCode = (android.widget.TextView) bindings[3];
        this.tvGetCode.setTag(null);
        this.cbSelected = (androidx.appcompat.widget.AppCompatCheckBox) bindings[6];
        this.cbSelected.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallbackRegister = new OnClickListener(this, 2);
        // These ids are the keys _internalCallbackOnClick switches on: 2 calls register and 1
        // calls getCode.
        mCallbackGetCode = new OnClickListener(this, 1);
        // Sets only bit 0x100. Every mask in executeBindings contains 0x100, so the first pass
        // attaches the listeners and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced, since 0x100 already
                // covers every update.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including 0x80 from setClick, which executeBindings
            // clears but never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps layout variable ids to typed setters. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        if (BR.state == variableId) {
            setState((com.user.library.vm.LoginRegisterVm) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.user.library.activity.LoginRegisterActivity.MyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.user.library.vm.LoginRegisterVm State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x40 is in every field mask, so a new state rereads and re-registers all six
            // fields. Example: 0x40 & 0x141 = 0x40, which is non-zero, so the mPhoen block runs.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.user.library.activity.LoginRegisterActivity.MyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x80 is in none of executeBindings' masks. The handler is read from mClick only
            // when a click arrives, so no view needs updating.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 mPhoen, 1
        // mCode, 2 timmer, 3 mPwd, 4 selected and 5 isClick.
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
                return onChangeStateSelected((com.comm.library.databinding.BooleanObservableField) object, fieldId);
            case 5 :
                return onChangeStateIsClick((com.comm.library.databinding.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateMPhoen(com.comm.library.databinding.StringObservableField StateMPhoen, int fieldId) {
        // Only whole-object notifications (BR._all) mark the field dirty. A change reported for
        // any other property id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x1 is for mPhoen. The handlers below use 0x2, 0x4, 0x8, 0x10 and 0x20,
                    // in localFieldId order.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMCode(com.comm.library.databinding.StringObservableField StateMCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A timmer change sets bit 0x4, which in executeBindings rewrites only tvGetCode's text.
     */
    private boolean onChangeStateTimmer(com.comm.library.databinding.StringObservableField StateTimmer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMPwd(com.comm.library.databinding.StringObservableField StateMPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSelected(com.comm.library.databinding.BooleanObservableField StateSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * An isClick change sets bit 0x20, which rebinds only tvGetCode's click listener and clickable
     * flag.
     */
    private boolean onChangeStateIsClick(com.comm.library.databinding.BooleanObservableField StateIsClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateMPhoenGet = null;
        boolean stateSelectedGet = false;
        java.lang.String stateMCodeGet = null;
        boolean stateIsClickGet = false;
        java.lang.String stateTimmerGet = null;
        com.comm.library.databinding.BooleanObservableField StateSelectedGet = null;
        // Both variables are read once into locals, and every read below uses this snapshot.
        com.user.library.vm.LoginRegisterVm state = mState;
        com.user.library.activity.LoginRegisterActivity.MyClick click = mClick;
        com.comm.library.databinding.StringObservableField stateMPwd = null;
        com.comm.library.databinding.StringObservableField stateTimmer = null;
        java.lang.String stateMPwdGet = null;
        com.comm.library.databinding.StringObservableField stateMPhoen = null;
        com.comm.library.databinding.StringObservableField stateMCode = null;
        com.comm.library.databinding.BooleanObservableField stateIsClick = null;

        // 0x17f is every bit except 0x80, so a change of only the click handler skips all state
        // reads.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Each block's mask is 0x100 plus 0x40 plus that field's own bit. For example, 0x141
            // runs on a full refresh, a new state or a change to mPhoen.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (state != null) {
                        // read state.mPhoen
                        stateMPhoen = state.getMPhoen();
                    }
                    // This runs even when state is null: the registration in slot 0 moves to the
                    // current field or is dropped, so a replaced field stops marking this binding
                    // dirty.
                    updateRegistration(0, stateMPhoen);


                    // A null field leaves stateMPhoenGet null for the setText call below.
                    if (stateMPhoen != null) {
                        // read state.mPhoen.get()
                        stateMPhoenGet = stateMPhoen.get();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (state != null) {
                        // read state.mCode
                        stateMCode = state.getMCode();
                    }
                    updateRegistration(1, stateMCode);


                    if (stateMCode != null) {
                        // read state.mCode.get()
                        stateMCodeGet = stateMCode.get();
                    }
            }
            // timmer supplies the text of tvGetCode, not of an edit box.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (state != null) {
                        // read state.timmer
                        stateTimmer = state.getTimmer();
                    }
                    updateRegistration(2, stateTimmer);


                    if (stateTimmer != null) {
                        // read state.timmer.get()
                        stateTimmerGet = stateTimmer.get();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (state != null) {
                        // read state.mPwd
                        stateMPwd = state.getMPwd();
                    }
                    updateRegistration(3, stateMPwd);


                    if (stateMPwd != null) {
                        // read state.mPwd.get()
                        stateMPwdGet = stateMPwd.get();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (state != null) {
                        // read state.selected
                        StateSelectedGet = state.getSelected();
                    }
                    // The field object goes into StateSelectedGet, which differs only by case from
                    // the unboxed stateSelectedGet below.
                    updateRegistration(4, StateSelectedGet);


                    if (StateSelectedGet != null) {
                        // read state.selected.get()
                        stateSelectedGet = ViewDataBinding.safeUnbox(StateSelectedGet.get());
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (state != null) {
                        // read state.isClick
                        stateIsClick = state.isClick();
                    }
                    updateRegistration(5, stateIsClick);


                    if (stateIsClick != null) {
                        // read state.isClick.get()
                        stateIsClickGet = ViewDataBinding.safeUnbox(stateIsClick.get());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // The listeners are attached only on a full refresh. They read mState at each event,
            // so setState needs no reattachment.
            this.btnNextCommit.setOnClickListener(mCallbackRegister);
            // With the three text callbacks null, the watcher only notifies the inverse listener
            // on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneCodeInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneInverseListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSelected, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedInverseListener);
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a value
        // echoed back from an inverse listener does not reset the box.
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneCode, stateMCodeGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, stateMPwdGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, stateMPhoenGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, stateTimmerGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // tvGetCode receives mCallbackGetCode together with a clickable flag taken from
            // isClick.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvGetCode, mCallbackGetCode, stateIsClickGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // setChecked changes the box only when the value differs, so a write from
            // checkedInverseListener does not loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelected, stateSelectedGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.user.library.activity.LoginRegisterActivity.MyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick is read at click time, so a null handler makes the click do nothing and a new
        // handler takes effect without a rebind.
        switch(sourceId) {
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.register();
                }
                break;
            }
            case 1: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.getCode();
                }
                break;
            }
        }
    }
}

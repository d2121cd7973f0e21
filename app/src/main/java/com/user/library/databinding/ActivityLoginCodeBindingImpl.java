/*
 * Keeps the login-with-code screen in sync with a LoginCodeVm and forwards taps to a
 * LoginCodeActivity.MyClick. Six observables on the model (timmer, appName, phone, selected, code,
 * isClick) are registered as local fields 0 to 5, and each one owns a dirty bit. Setters and
 * change callbacks set bits and request a rebind. executeBindings then snapshots the bits,
 * re-reads only the affected values and pushes them into the views. Three inverse listeners carry
 * edits in the two text fields and the checkbox back into the model. Three click listeners
 * dispatch by source id to getCode, login and loginQQ.
 */
package com.user.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.comm.library.databinding.ViewBaseTitlebarBinding;
import com.user.library.BR;
import com.user.library.R;

public class ActivityLoginCodeBindingImpl extends ActivityLoginCodeBinding implements com.user.library.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots 8 and 9 are views with no expressions, located by id. Slots 0 to 7 are the tagged
        // bound views, so mapBindings needs 10 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inctitle, 8);
        sViewsWithIds.put(R.id.tv_hint, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView7;

    /**
     * All three listeners call back into this binding and are told apart by source id: 1 is
     * getCode on mboundView4, 2 is login on btnNextCommit, 3 is loginQQ on mboundView6.
     */
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback46;

    public ActivityLoginCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityLoginCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 must match the local field ids 0 to 5 used by updateRegistration and
        // onFieldChange. The button comes from slot 5, the code field from slot 3, the title bar
        // from slot 8 and the hint from slot 9.
        super(bindingComponent, root, 6
                , (android.widget.Button) bindings[5]
                , (android.widget.EditText) bindings[3]
                , bindings[8] != null ? ViewBaseTitlebarBinding.bind((View) bindings[8]) : null
                , (android.widget.TextView) bindings[9]
        );
        this.btnNextCommit.setTag(null);
        this.etPhoneCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.user.library.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.user.library.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.user.library.generated.callback.OnClickListener(this, 1);
        // Runs last because the first pass attaches the listeners built just above; before this
        // line they would still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 appears in every mask in executeBindings. The pass after this call therefore
            // re-reads every field, sets every view and wires all listeners and text watchers.
            mDirtyFlags = 0x100L;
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
        // Unknown ids leave both variables untouched and return false.
        if (BR.state == variableId) {
            setState((com.user.library.vm.LoginCodeVm) variable);
        } else if (BR.click == variableId) {
            setClick((com.user.library.activity.LoginCodeActivity.MyClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(@Nullable com.user.library.vm.LoginCodeVm State) {
        this.mState = State;
        synchronized (this) {
            // 0x40 is in every field-read mask, so swapping the model re-reads all six observables
            // and moves each registration onto the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    public void setClick(@Nullable com.user.library.activity.LoginCodeActivity.MyClick Click) {
        this.mClick = Click;
        synchronized (this) {
            // No mask in executeBindings contains 0x80; 0x17f leaves it out. A new handler
            // therefore does no view work, since callbacks read mClick at tap time.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Ids 0 to 5 map to bits 0x1, 0x2,
        // 0x4, 0x8, 0x10 and 0x20 in the handlers below.
        switch (localFieldId) {
            case 0:
                return onChangeStateTimmer((com.comm.library.databinding.StringObservableField) object, fieldId);
            case 1:
                return onChangeStateAppName((com.comm.library.databinding.StringObservableField) object, fieldId);
            case 2:
                return onChangeStatePhone((com.comm.library.databinding.StringObservableField) object, fieldId);
            case 3:
                return onChangeStateSelected((com.comm.library.databinding.BooleanObservableField) object, fieldId);
            case 4:
                return onChangeStateCode((com.comm.library.databinding.StringObservableField) object, fieldId);
            case 5:
                return onChangeStateIsClick((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateTimmer(com.comm.library.databinding.StringObservableField StateTimmer, int fieldId) {
        // Only the whole-value notification BR._all marks the timer dirty. Any other property id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateAppName(com.comm.library.databinding.StringObservableField StateAppName, int fieldId) {
        // Bit 0x2 leads to re-reading appName and resetting mboundView1's text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatePhone(com.comm.library.databinding.StringObservableField StatePhone, int fieldId) {
        // Bit 0x4 leads to re-reading phone into mboundView2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateSelected(com.comm.library.databinding.BooleanObservableField StateSelected, int fieldId) {
        // Bit 0x8 leads to re-reading selected into the checkbox mboundView7.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateCode(com.comm.library.databinding.StringObservableField StateCode, int fieldId) {
        // Bit 0x10 leads to re-reading code into etPhoneCode.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateIsClick(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateIsClick, int fieldId) {
        // The LiveData is registered through updateLiveDataRegistration, yet its changes still
        // arrive here as field 5 and set bit 0x20.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied once, so the whole pass works against one model and one handler
        // even if a setter runs meanwhile.
        com.user.library.vm.LoginCodeVm State = mState;
        com.user.library.activity.LoginCodeActivity.MyClick Click = mClick;
        // These defaults apply when the model or a field is null: text is set to null and the
        // checkbox is unchecked. mboundView4 is made unclickable.
        java.lang.String StateTimmerGet = null;
        java.lang.String StateAppNameGet = null;
        java.lang.String StatePhoneGet = null;
        boolean StateSelectedGet = false;
        java.lang.String StateCodeGet = null;
        boolean StateIsClickGetValue = false;

        // 0x17f is the union of every read mask and so excludes only the click bit. After setClick
        // alone, dirtyFlags is 0x80, 0x80 & 0x17f is 0 and nothing is read.
        if ((dirtyFlags & 0x17fL) != 0) {

            // Each block fires on its own field bit, the state bit 0x40 or the full bit 0x100. A
            // timer change gives 0x1, and 0x1 & 0x141 is non-zero, so only the timer is re-read.
            if ((dirtyFlags & 0x141L) != 0) {
                com.comm.library.databinding.StringObservableField StateTimmer = null;
                if (State != null) {
                    // read state.timmer
                    StateTimmer = State.getTimmer();
                }
                // Registration happens even when StateTimmer is null; this detaches the listener
                // from any earlier observable in slot 0 before attaching to the current one.
                updateRegistration(0, StateTimmer);
                if (StateTimmer != null) {
                    // read state.timmer.get()
                    StateTimmerGet = StateTimmer.get();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                com.comm.library.databinding.StringObservableField StateAppName = null;
                if (State != null) {
                    // read state.appName
                    StateAppName = State.getAppName();
                }
                updateRegistration(1, StateAppName);
                if (StateAppName != null) {
                    // read state.appName.get()
                    StateAppNameGet = StateAppName.get();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                com.comm.library.databinding.StringObservableField StatePhone = null;
                if (State != null) {
                    // read state.phone
                    StatePhone = State.getPhone();
                }
                updateRegistration(2, StatePhone);
                if (StatePhone != null) {
                    // read state.phone.get()
                    StatePhoneGet = StatePhone.get();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                com.comm.library.databinding.BooleanObservableField StateSelected = null;
                if (State != null) {
                    // read state.selected
                    StateSelected = State.getSelected();
                }
                updateRegistration(3, StateSelected);
                // read ViewDataBinding.safeUnbox(state.selected.get())
                StateSelectedGet = ViewDataBinding.safeUnbox(StateSelected != null ? StateSelected.get() : null);
            }
            if ((dirtyFlags & 0x150L) != 0) {
                com.comm.library.databinding.StringObservableField StateCode = null;
                if (State != null) {
                    // read state.code
                    StateCode = State.getCode();
                }
                updateRegistration(4, StateCode);
                if (StateCode != null) {
                    // read state.code.get()
                    StateCodeGet = StateCode.get();
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateIsClick = null;
                if (State != null) {
                    // read state.isClick
                    StateIsClick = State.isClick();
                }
                updateLiveDataRegistration(5, StateIsClick);
                // read ViewDataBinding.safeUnbox(state.isClick.getValue())
                StateIsClickGetValue = ViewDataBinding.safeUnbox(StateIsClick != null ? StateIsClick.getValue() : null);
            }
        }
        // The one-time wiring on a full refresh attaches the click listeners. It also installs
        // text and checked watchers that call the inverse listeners below, which is what writes
        // user edits back to the model.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnNextCommit.setOnClickListener(mCallback47);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback48);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView7androidCheckedAttrChanged);
        }
        // All writes to views come after all reads. TextViewBindingAdapter.setText skips text
        // equal to what is shown, so echoing a user's own edit back does not reset the field or
        // loop through the watcher.
        if ((dirtyFlags & 0x150L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneCode, StateCodeGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, StateAppNameGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, StatePhoneGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, StateTimmerGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // setOnClick attaches mCallback46 and then sets clickability from isClick. When it is
            // false, the TextView keeps the listener but does not respond to taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView4, mCallback46, StateIsClickGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the box only when the state differs,
            // so echoing a user's own tick does not retrigger the checked listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, StateSelectedGet);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Click
        com.user.library.activity.LoginCodeActivity.MyClick Click = mClick;
        // Click != null
        boolean JavaMethod_0 = false;
        // Click != null
        boolean JavaMethod_1 = false;
        // Click != null
        boolean JavaMethod_2 = false;

        // sourceId is the number each listener was built with. If no handler is bound, the tap is
        // ignored in every case.
        switch(sourceId) {
            case 2: {
                JavaMethod_1 = (Click) != (null);
                if (JavaMethod_1) {
                    Click.login();
                }
                break;
            }
            case 3: {
                JavaMethod_2 = (Click) != (null);
                if (JavaMethod_2) {
                    Click.loginQQ();
                }
                break;
            }
            case 1: {
                JavaMethod_0 = (Click) != (null);
                if (JavaMethod_0) {
                    Click.getCode();
                }
                break;
            }
        }
    }

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPhoneCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when etPhoneCode's text changes and copies it into state.code. The resulting
        // notification sets 0x10, and the following pass finds the text already equal. If the
        // model or its code field is null, the edit is kept only in the view.
        @Override
        public void onChange() {
            // Inverse of state.code.get()
            //         is state.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneCode);
            // state.code
            com.comm.library.databinding.StringObservableField StateCodeGet = null;
            // state != null
            boolean StateJavaLangObjectNull = false;
            // state.code != null
            boolean StateCodeJavaLangObjectNull = false;
            // state
            com.user.library.vm.LoginCodeVm State = mState;

            StateJavaLangObjectNull = (State) != (null);
            if (StateJavaLangObjectNull) {
                StateCodeGet = State.getCode();

                StateCodeJavaLangObjectNull = (StateCodeGet) != (null);
                if (StateCodeJavaLangObjectNull) {
                    StateCodeGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The two-way link for mboundView2: typed text goes into state.phone, under the same null
     * rules as the code field.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.phone.get()
            //         is state.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // state != null
            boolean StateJavaLangObjectNull = false;
            // state.phone
            com.comm.library.databinding.StringObservableField StatePhoneGet = null;
            // state
            com.user.library.vm.LoginCodeVm State = mState;
            // state.phone != null
            boolean StatePhoneJavaLangObjectNull = false;

            StateJavaLangObjectNull = (State) != (null);
            if (StateJavaLangObjectNull) {
                StatePhoneGet = State.getPhone();

                StatePhoneJavaLangObjectNull = (StatePhoneGet) != (null);
                if (StatePhoneJavaLangObjectNull) {
                    StatePhoneGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The two-way link for the checkbox: its checked state is written into state.selected whenever
     * the user toggles it.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.selected.get()
            //         is state.selected.set(mboundView7.isChecked())
            boolean callbackArg_0 = mboundView7.isChecked();
            // state != null
            boolean StateJavaLangObjectNull = false;
            // state
            com.user.library.vm.LoginCodeVm State = mState;
            // state.selected
            com.comm.library.databinding.BooleanObservableField StateSelectedGet = null;
            // state.selected != null
            boolean StateSelectedJavaLangObjectNull = false;

            StateJavaLangObjectNull = (State) != (null);
            if (StateJavaLangObjectNull) {
                StateSelectedGet = State.getSelected();

                StateSelectedJavaLangObjectNull = (StateSelectedGet) != (null);
                if (StateSelectedJavaLangObjectNull) {
                    StateSelectedGet.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

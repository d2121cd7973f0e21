/*
 * Concrete binding for the search-result layout that ties a view model and a click handler to its
 * views in both directions. Setting vm or mClick, or a change in the observed vm.searchKey or
 * vm.showHistory, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears the flags, reads only the values whose bits are set and pushes them into the views.
 * Typed text flows back through etSearchandroidTextAttrChanged into vm.searchKey, and taps on
 * three views go through numbered OnClickListener callbacks into _internalCallbackOnClick, which
 * calls the matching MyClick method.
 */
package com.home.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.home.library.BR;
import com.home.library.R;

public class ActivitySearchresultBindingImpl extends ActivitySearchresultBinding implements com.home.library.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only recy_history is located by id, in slot 8; slots 0 to 7 are the views that carry
        // bindings, and the constructor casts them.
        sViewsWithIds.put(R.id.recy_history, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.searchKey
            //         is vm.getSearchKey().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.home.library.vm.SearchResultViewModel vm = mVm;
            // vm.getSearchKey()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchKey = null;
            // vm.getSearchKey() != null
            boolean vmSearchKeyJavaLangObjectNull = false;



            // Text edits reach vm.searchKey only when both vm and its searchKey are non-null;
            // otherwise the typed text is dropped and the view model is not updated.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchKey = vm.getSearchKey();

                vmSearchKeyJavaLangObjectNull = (vmSearchKey) != (null);
                if (vmSearchKeyJavaLangObjectNull) {




                    vmSearchKey.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySearchresultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySearchresultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, which onFieldChange and
        // executeBindings use for vm.searchKey and vm.showHistory.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Each bound view's plain tag is cleared after lookup, and setRootTag then attaches this
        // binding to the root.
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.searchTab.setTag(null);
        this.searchVp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.home.library.generated.callback.OnClickListener(this, 3);
        // Each callback carries a source id that _internalCallbackOnClick switches on: 1 calls
        // back, 2 calls search and 3 calls clearHistory.
        mCallback1 = new com.home.library.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.home.library.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 is set, but every mask in executeBindings includes flag 4, so a full
                // invalidation recomputes every expression and reattaches the listeners.
                mDirtyFlags = 0x10L;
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
        // Routes a variable to its typed setter by BR id; an unknown id returns false, so the
        // caller knows nothing was set.
        if (BR.mClick == variableId) {
            setMClick((com.home.library.activity.SearchResultActivity.MyClick) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.home.library.vm.SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMClick(@Nullable com.home.library.activity.SearchResultActivity.MyClick MClick) {
        this.mMClick = MClick;
        synchronized(this) {
            // Flag 2 marks mClick; no expression in executeBindings reads it, because the click
            // callbacks read mMClick only when a tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mClick);
        super.requestRebind();
    }
    public void setVm(@Nullable com.home.library.vm.SearchResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 marks vm and is part of both 0x19 and 0x1a, so a new view model causes
            // searchKey and showHistory to be re-read and moves the LiveData and observable
            // registrations to the new objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration;
        // returning true tells the runtime a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShowHistory((com.comm.library.databinding.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchKey(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchKey, int fieldId) {
        // Only a whole-object change, BR._all, counts here; LiveData changes arrive with that id,
        // so flag 0 is set and the text is read again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowHistory(com.comm.library.databinding.BooleanObservableField VmShowHistory, int fieldId) {
        // Only a change reported as BR._all marks flag 1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets new bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSearchKeyGetValue = null;
        boolean safeUnboxVmShowHistoryGet = false;
        boolean safeUnboxNotVmShowHistoryGet = false;
        com.home.library.vm.SearchResultViewModel vm = mVm;

        // 0x1b covers flags 0, 1, 3 and 4, so any value read below may need refreshing; a change
        // to mClick alone (0x4) skips all the reads.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 covers searchKey, vm and full invalidation. For example, after setVm the flags
            // hold 0x8, and 0x8 & 0x19 is nonzero, so searchKey is read again.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchKey = null;
                if (vm != null) {
                    // read vm.searchKey
                    vmSearchKey = vm.getSearchKey();
                }
                // Registering even a null LiveData in slot 0 drops the observer on the previous
                // one, so an old view model's searchKey stops triggering rebinds.
                updateLiveDataRegistration(0, vmSearchKey);
                if (vmSearchKey != null) {
                    // read vm.searchKey.getValue()
                    vmSearchKeyGetValue = vmSearchKey.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                com.comm.library.databinding.BooleanObservableField vmShowHistory = null;
                if (vm != null) {
                    // read vm.showHistory
                    vmShowHistory = vm.getShowHistory();
                }
                // Slot 1 works the same way: the observer moves to the new showHistory or is
                // removed when it is null. safeUnbox then turns a null vm or field into false,
                // which leaves the history flag false and its negation true.
                updateRegistration(1, vmShowHistory);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showHistory.get())
                safeUnboxVmShowHistoryGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowHistory != null ? vmShowHistory.get() : null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(vm.showHistory.get()))
                safeUnboxNotVmShowHistoryGet = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!safeUnboxVmShowHistoryGet));
            }
        }
        // Text is pushed only when its inputs changed, so unrelated rebinds do not overwrite what
        // the user is typing.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, vmSearchKeyGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidation: the text watcher feeds the inverse listener, and
            // the three click listeners are fixed objects that need attaching just this once.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch
            , ((androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null)
            , ((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null)
            , ((androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null)
            , etSearchandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // mboundView6 gets showHistory while searchTab and searchVp get its negation, so the
            // history area and the tab/pager pair are driven by opposite booleans.
            com.comm.library.base.MBindingAdapter.viewShow(this.mboundView6, safeUnboxVmShowHistoryGet);
            com.comm.library.base.MBindingAdapter.viewShow(this.searchTab, safeUnboxNotVmShowHistoryGet);
            com.comm.library.base.MBindingAdapter.viewShow(this.searchVp, safeUnboxNotVmShowHistoryGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks the MyClick method to call, and a null mMClick makes the tap a no-op.
        switch(sourceId) {
            case 3: {
                // mClick
                com.home.library.activity.SearchResultActivity.MyClick mClick3 = mMClick;
                // mClick != null
                boolean mClickJavaLangObjectNull3 = false;



                mClickJavaLangObjectNull3 = (mClick3) != (null);
                if (mClickJavaLangObjectNull3) {


                    mClick3.clearHistory();
                }
                break;
            }
            case 1: {
                // mClick
                com.home.library.activity.SearchResultActivity.MyClick mClick1 = mMClick;
                // mClick != null
                boolean mClickJavaLangObjectNull1 = false;



                mClickJavaLangObjectNull1 = (mClick1) != (null);
                if (mClickJavaLangObjectNull1) {


                    mClick1.back();
                }
                break;
            }
            case 2: {
                // mClick
                com.home.library.activity.SearchResultActivity.MyClick mClick2 = mMClick;
                // mClick != null
                boolean mClickJavaLangObjectNull2 = false;



                mClickJavaLangObjectNull2 = (mClick2) != (null);
                if (mClickJavaLangObjectNull2) {


                    mClick2.search();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.searchKey
        flag 1 (0x2L): vm.showHistory
        flag 2 (0x4L): mClick
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Connects the publish screen's views to a PublishViewModel and a PublishActivity.MyClick handler.
 * The constructor places each inflated view in a numbered slot, passes some slots to the
 * superclass and keeps the rest, creates six click callbacks, then marks everything dirty. Setters
 * and field-change handlers set bits in mDirtyFlags under the object lock. executeBindings takes
 * and clears those bits, re-reads only the view-model fields whose bits are set, re-registers
 * observers and writes text into views. Two inverse listeners copy typed text back into the view
 * model, and _internalCallbackOnClick sends each click id to one handler method.
 */
package com.evranor.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evranor.library.BR;
import com.evranor.library.R;

/**
 * Implementing the Listener interface lets every OnClickListener built with this object and an id
 * report back to _internalCallbackOnClick with that id.
 */
public class ActivityPublishBindingImpl extends ActivityPublishBinding  implements com.evranor.library.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 11 to 16; mapBindings is
        // asked for 17 slots, so slots 0 to 16 all exist.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inc_title, 11);
        sViewsWithIds.put(R.id.recy_publish, 12);
        sViewsWithIds.put(R.id.aitpage, 13);
        sViewsWithIds.put(R.id.recy_aituser, 14);
        sViewsWithIds.put(R.id.page, 15);
        sViewsWithIds.put(R.id.recy_topc, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The title EditText: executeBindings writes vm.requestBean.get().title into it, and
     * mboundView1androidTextAttrChanged reads edits back out.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Receives only click callback 1, which calls click.topic().
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives click callback 3, which calls click.addLocation().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shows vm.address; it is rewritten whenever dirty bit 0x8 or a wider mask covering it is set.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Receives click callback 5, which calls click.setPublic().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Shows vm.setpublic, driven by dirty bit 0x4.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback carries the number in its name as its source id, and _internalCallbackOnClick
     * switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener aitTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the user edits aitText: it reads the current text and stores it in
        // vm.aitText.
        @Override
        public void onChange() {
            // Inverse of vm.aitText.get()
            //         is vm.aitText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aitText);
            // localize variables for thread safety
            // vm.aitText
            com.comm.library.databinding.StringObservableField vmAitText = null;
            // vm
            com.evranor.library.vm.PublishViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.aitText != null
            boolean vmAitTextJavaLangObjectNull = false;



            // If vm or vm.aitText is null, the typed text is dropped without an exception.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmAitText = vm.getAitText();

                vmAitTextJavaLangObjectNull = (vmAitText) != (null);
                if (vmAitTextJavaLangObjectNull) {




                    vmAitText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the title EditText back into the PublishBodyBean held by vm.requestBean.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.requestBean.title
            //         is vm.requestBean.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm
            com.evranor.library.vm.PublishViewModel vm = mVm;
            // vm.requestBean != null
            boolean vmRequestBeanJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.requestBean
            androidx.databinding.ObservableField<com.evranor.library.bean.PublishBodyBean> vmRequestBean = null;
            // vm.requestBean.get()
            com.evranor.library.bean.PublishBodyBean vmRequestBeanGet = null;
            // vm.requestBean.get() != null
            boolean vmRequestBeanGetJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmRequestBean = vm.getRequestBean();

                vmRequestBeanJavaLangObjectNull = (vmRequestBean) != (null);
                if (vmRequestBeanJavaLangObjectNull) {


                    vmRequestBeanGet = vmRequestBean.get();

                    vmRequestBeanGetJavaLangObjectNull = (vmRequestBeanGet) != (null);
                    if (vmRequestBeanGetJavaLangObjectNull) {




                        // The title is changed on the bean in place; vmRequestBean.set is not
                        // called here. If vm, requestBean or its value is null, the edit is
                        // dropped.
                        vmRequestBeanGet.setTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };


    /**
     * mapBindings walks the view tree under root and fills a 17-slot array, using sViewsWithIds to
     * place views that have ids.
     */
    public ActivityPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable-field slots this binding can register, matching local
        // field ids 0 to 3 in onFieldChange. Slot 11 is an included title bar: it is bound through
        // ViewBaseTitlebarBinding.bind only when present, and null otherwise.
        super(bindingComponent, root, 4
            , (com.comm.library.weight.aitedit.AitEditText) bindings[2]
            , (com.drake.brv.PageRefreshLayout) bindings[13]
            , (android.widget.Button) bindings[10]
            , (bindings[11] != null) ? com.comm.library.databinding.ViewBaseTitlebarBinding.bind((View) bindings[11]) : null
            , (android.widget.ImageView) bindings[7]
            , (com.drake.brv.PageRefreshLayout) bindings[15]
            , (com.comm.library.weight.InnerHRecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.comm.library.weight.InnerHRecyclerView) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings read to put each view in its slot.
        this.aitText.setTag(null);
        this.btnNextCommit.setTag(null);
        this.ivClearLocation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAt.setTag(null);
        // Stores this binding on the root view so later bind calls on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback5 = new com.evranor.library.generated.callback.OnClickListener(this, 5);
        // The callbacks must exist before invalidateAll, because the first executeBindings pass
        // attaches them to views under flag 0x40.
        mCallback2 = new com.evranor.library.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.evranor.library.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.evranor.library.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.evranor.library.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.evranor.library.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x40, which every mask in executeBindings includes, so the first pass reads
        // all four fields and installs all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. That is enough because 0x40 alone triggers every
                // branch in executeBindings. Until this runs, mDirtyFlags starts with every bit
                // set.
                mDirtyFlags = 0x40L;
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
        if (BR.vm == variableId) {
            setVm((com.evranor.library.vm.PublishViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.evranor.library.activity.PublishActivity.MyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evranor.library.vm.PublishViewModel Vm) {
        // Bit 0x10 is part of every field mask (0x51, 0x52, 0x54, 0x58). A new vm therefore causes
        // all four fields to be re-read and their observer registrations moved to the new vm's
        // fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evranor.library.activity.PublishActivity.MyClick Click) {
        // Bit 0x20 is tested by no mask in executeBindings. The callbacks read mClick at click
        // time, so a new handler takes effect without touching any view.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is aitText, 1 is requestBean, 2
        // is setpublic and 3 is address. Returning true asks for a rebind; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAitText((com.comm.library.databinding.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmRequestBean((androidx.databinding.ObservableField<com.evranor.library.bean.PublishBodyBean>) object, fieldId);
            case 2 :
                return onChangeVmSetpublic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAitText(com.comm.library.databinding.StringObservableField VmAitText, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; other property ids are
        // ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRequestBean(androidx.databinding.ObservableField<com.evranor.library.bean.PublishBodyBean> VmRequestBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSetpublic(androidx.databinding.ObservableField<java.lang.String> VmSetpublic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.databinding.ObservableField<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextVmRequestBeanTitle = null;
        com.comm.library.databinding.StringObservableField vmAitText = null;
        androidx.databinding.ObservableField<com.evranor.library.bean.PublishBodyBean> vmRequestBean = null;
        com.evranor.library.bean.PublishBodyBean vmRequestBeanGet = null;
        java.lang.String androidTextVmSetpublic = null;
        androidx.databinding.ObservableField<java.lang.String> vmSetpublic = null;
        java.lang.String androidTextVmAddress = null;
        androidx.databinding.ObservableField<java.lang.String> vmAddress = null;
        com.evranor.library.vm.PublishViewModel vm = mVm;
        java.lang.String androidTextVmAitTextGet = null;

        // 0x5f is the union of the four read masks below; 0x20 (click) alone skips every read.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Example: vm.aitText fires, so the dirty flags are 0x1. Then 0x1 & 0x51 is nonzero
            // while 0x52, 0x54 and 0x58 give zero, so only aitText is re-read and only the aitText
            // view is updated.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.aitText
                        vmAitText = vm.getAitText();
                    }
                    // Runs even when vm is null. Registering null drops the observer from the
                    // previous field in slot 0.
                    updateRegistration(0, vmAitText);


                    if (vmAitText != null) {
                        // read vm.aitText.get()
                        androidTextVmAitTextGet = vmAitText.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.requestBean
                        vmRequestBean = vm.getRequestBean();
                    }
                    updateRegistration(1, vmRequestBean);


                    if (vmRequestBean != null) {
                        // read vm.requestBean.get()
                        vmRequestBeanGet = vmRequestBean.get();
                    }


                    // If vm, requestBean or its value is null, the title stays null and the
                    // EditText receives null text.
                    if (vmRequestBeanGet != null) {
                        // read vm.requestBean.get().title
                        androidTextVmRequestBeanTitle = vmRequestBeanGet.getTitle();
                    }
            }
            // Same read, register and unwrap steps for vm.setpublic in slot 2.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.setpublic
                        vmSetpublic = vm.getSetpublic();
                    }
                    updateRegistration(2, vmSetpublic);


                    if (vmSetpublic != null) {
                        // read vm.setpublic.get()
                        androidTextVmSetpublic = vmSetpublic.get();
                    }
            }
            // Same steps for vm.address in slot 3.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.address
                        vmAddress = vm.getAddress();
                    }
                    updateRegistration(3, vmAddress);


                    if (vmAddress != null) {
                        // read vm.address.get()
                        androidTextVmAddress = vmAddress.get();
                    }
            }
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged. This stops a
        // value that was just copied back by an inverse listener from being written again.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aitText, androidTextVmAitTextGet);
        }
        // 0x40 is set only by invalidateAll, so click listeners and text watchers are installed
        // once per full invalidation, not on every field change.
        if ((dirtyFlags & 0x40L) != 0) {

            // Passing only the InverseBindingListener means text changes call
            // aitTextandroidTextAttrChanged.onChange and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aitText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, aitTextandroidTextAttrChanged);
            // Callback 6 goes to the commit button and callback 4 to the clear-location icon.
            this.btnNextCommit.setOnClickListener(mCallback6);
            this.ivClearLocation.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback5);
            // Callback 2 goes to tvAt, which calls click.ait().
            this.tvAt.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Title text comes from vm.requestBean.get().title, under the same unchanged-text
            // check as aitText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidTextVmRequestBeanTitle);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidTextVmAddress);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, androidTextVmSetpublic);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was created with: 1 topic, 2 ait, 3 addLocation, 4
        // clearLocation, 5 setPublic, 6 publish. An unknown id does nothing.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // click
                com.evranor.library.activity.PublishActivity.MyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // mClick is read once into a local. If no handler is set, the tap is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.setPublic();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.evranor.library.activity.PublishActivity.MyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // Same pattern: a null handler means the tvAt tap does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.ait();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.evranor.library.activity.PublishActivity.MyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // A null handler means the commit button tap does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.publish();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.evranor.library.activity.PublishActivity.MyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // A null handler means the clear-location tap is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clearLocation();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.evranor.library.activity.PublishActivity.MyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // A null handler means the add-location tap is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.addLocation();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click
                com.evranor.library.activity.PublishActivity.MyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // A null handler means the topic tap is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.topic();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.aitText
        flag 1 (0x2L): vm.requestBean
        flag 2 (0x4L): vm.setpublic
        flag 3 (0x8L): vm.address
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}

/*
 * Binds the second publish screen's layout to a Publish2ViewModel and a click handler. The
 * constructor maps the inflated views, creates three click stubs and calls invalidateAll, which
 * queues a first full pass. executeBindings reads the mDirtyFlags bits set by the setters and
 * field-change callbacks. It then re-reads only the view-model fields those bits cover,
 * re-registers observers on them and pushes their values into text views. Edits in the two text
 * fields flow back into the request bean through the two inverse listeners, and clicks are routed
 * by id through _internalCallbackOnClick to the current click handler.
 */
package com.evranor.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evranor.library.BR;
import com.evranor.library.R;
import com.evranor.library.generated.callback.OnClickListener;

public class ActivityPublish2BindingImpl extends ActivityPublish2Binding implements OnClickListener.Listener {

    /**
     * No included layouts are declared through this table; the title bar at slot 8 is bound
     * separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expressions to fixed slots 8 to 10, after the tagged
        // views in slots 0 to 7; mapBindings is called with 11 slots to hold them all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inc_title, 8);
        sViewsWithIds.put(R.id.recy_publish, 9);
        sViewsWithIds.put(R.id.recy_topc, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Title input, slot 1, two-way bound to the request bean's title.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Row at slot 3 whose clicks reach addLocation through callback id 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows vm.address; refreshed when bit 0x4, 0x8 or 0x20 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows vm.setpublic; refreshed when bit 0x1, 0x8 or 0x20 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Image at slot 6 whose clicks reach setPublic through callback id 2.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs after the title field's text changes and copies the text into requestBean.setTitle.
        // It walks vm, its ObservableField and the bean it holds, and does nothing if any of the
        // three is null. The bean is changed in place, not replaced in the field, so no dirty bit
        // is raised here.
        @Override
        public void onChange() {
            // Inverse of requestBean.title
            //         is requestBean.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // requestBean != null
            boolean requestBeanJavaLangObjectNull = false;
            // requestBean
            com.evranor.library.bean.PublishBodyBean requestBean = null;
            // vm
            com.evranor.library.vm.Publish2ViewModel vm = mVm;
            // vm.getRequestBean()
            androidx.databinding.ObservableField<com.evranor.library.bean.PublishBodyBean> vmRequestBean = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRequestBean = vm.getRequestBean();

                requestBeanJavaLangObjectNull = (vmRequestBean) != (null);
                if (requestBeanJavaLangObjectNull) {




                    requestBean = vmRequestBean.get();

                    requestBeanJavaLangObjectNull = (requestBean) != (null);
                    if (requestBeanJavaLangObjectNull) {




                        requestBean.setTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener aitTextandroidTextAttrChanged = new InverseBindingListener() {
        // Same chain as the title listener, but writes the body field's text through
        // requestBean.setText.
        @Override
        public void onChange() {
            // Inverse of requestBean.text
            //         is requestBean.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aitText);
            // localize variables for thread safety
            // requestBean
            com.evranor.library.bean.PublishBodyBean requestBean = null;
            // requestBean != null
            boolean requestBeanJavaLangObjectNull = false;
            // vm
            com.evranor.library.vm.Publish2ViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getRequestBean()
            androidx.databinding.ObservableField<com.evranor.library.bean.PublishBodyBean> vmRequestBean = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRequestBean = vm.getRequestBean();

                requestBeanJavaLangObjectNull = (vmRequestBean) != (null);
                if (requestBeanJavaLangObjectNull) {




                    requestBean = vmRequestBean.get();

                    requestBeanJavaLangObjectNull = (requestBean) != (null);
                    if (requestBeanJavaLangObjectNull) {




                        requestBean.setText(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // Listener Stubs
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each stub carries its source id (1, 2 or 3) and forwards clicks to _internalCallbackOnClick,
     * where the id picks the handler method.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Collects views from the inflated root into an 11-slot array: tagged views go by their tag
     * position, and the ids in sViewsWithIds go to slots 8 to 10.
     */
    public ActivityPublish2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPublish2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the count of observable local fields, matching registration slots 0 to 2
        // used in executeBindings and onFieldChange. The include at slot 8 is wrapped in its own
        // binding only if that view was found; otherwise null is passed.
        super(bindingComponent, root, 3
            , (com.comm.library.weight.aitedit.AitEditText) bindings[2]
            , (android.widget.Button) bindings[7]
            , (bindings[8] != null) ? com.comm.library.databinding.ViewBaseTitlebarBinding.bind((android.view.View) bindings[8]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Each mapped view's tag is reset to null once its slot has been filled.
        this.aitText.setTag(null);
        this.btnNextCommit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so a later bind of the same root can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Starts with only bit 0x20, which every mask in executeBindings includes, so the first
        // pass reads all fields and installs the text watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of or-ing it discards other pending bits, since 0x20
                // alone already selects every block of executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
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
            setVm((com.evranor.library.vm.Publish2ViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.evranor.library.activity.PublishActivity2.MyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in masks 0x29, 0x2a and 0x2c, so the next pass re-reads setpublic, requestBean
     * and address from the new view model and moves the observer registrations to its fields. A
     * null view model leaves all four texts null.
     */
    public void setVm(@Nullable com.evranor.library.vm.Publish2ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in none of the masks of executeBindings because the handler is read from mClick
     * only when a click arrives; the rebind requested here changes no view.
     */
    public void setClick(@Nullable com.evranor.library.activity.PublishActivity2.MyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSetpublic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRequestBean((androidx.databinding.ObservableField<com.evranor.library.bean.PublishBodyBean>) object, fieldId);
            case 2 :
                return onChangeVmAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSetpublic(androidx.databinding.ObservableField<java.lang.String> VmSetpublic, int fieldId) {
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
    private boolean onChangeVmAddress(androidx.databinding.ObservableField<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive during the pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRequestBeanText = null;
        java.lang.String vmSetpublicGet = null;
        java.lang.String vmRequestBeanTitle = null;
        java.lang.String vmAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmAddress = null;
        androidx.databinding.ObservableField<com.evranor.library.bean.PublishBodyBean> vmRequestBean = null;
        androidx.databinding.ObservableField<java.lang.String> vmSetpublic = null;
        com.evranor.library.vm.Publish2ViewModel vm = mVm;
        com.evranor.library.activity.PublishActivity2.MyClick click = mClick;
        com.evranor.library.bean.PublishBodyBean vmRequestBeanGet = null;

        // 0x2f covers bits 0 to 3 and 5. For example, after the address field changes, dirtyFlags
        // is 0x4: 0x4 & 0x2c is nonzero while 0x29 and 0x2a give zero, so only address is re-read
        // and only mboundView4 is updated.
        if ((dirtyFlags & 0x2fL) != 0) {


                if ((dirtyFlags & 0x29L) != 0) {

                        if (vm != null) {
                            // read vm.setpublic
                            vmSetpublic = vm.getSetpublic();
                        }
                    // Called even when vmSetpublic is null, so a registration left from a previous
                    // view model is dropped.
                    updateRegistration(0, vmSetpublic);


                    if (vmSetpublic != null) {
                        // read vm.setpublic.get()
                        vmSetpublicGet = vmSetpublic.get();
                    }
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (vm != null) {
                            // read vm.requestBean
                            vmRequestBean = vm.getRequestBean();
                        }
                    // Slot 1 observes the ObservableField itself. Title and text are read from
                    // whatever bean it currently holds, and both stay null when the field or bean
                    // is null.
                    updateRegistration(1, vmRequestBean);


                    if (vmRequestBean != null) {
                        // read vm.requestBean.get()
                        vmRequestBeanGet = vmRequestBean.get();
                    }


                    if (vmRequestBeanGet != null) {
                        // read vm.requestBean.text
                        vmRequestBeanText = vmRequestBeanGet.getText();
                        // read vm.requestBean.title
                        vmRequestBeanTitle = vmRequestBeanGet.getTitle();
                    }
                }
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (vm != null) {
                            // read vm.address
                            vmAddress = vm.getAddress();
                        }
                    updateRegistration(2, vmAddress);


                    if (vmAddress != null) {
                        // read vm.address.get()
                        vmAddressGet = vmAddress.get();
                    }
                }
        }
        // TextViewBindingAdapter.setText skips the write when the contents already match, so a
        // value that came from an edit in that field is not written back over it.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aitText, vmRequestBeanText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmRequestBeanTitle);
        }
        // Bit 0x20 is set only by invalidateAll, so watchers and click listeners are installed on
        // the first pass and after a full invalidate, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the inverse listener is supplied; the three null arguments mean no before, on
            // or after text callbacks are attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aitText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, aitTextandroidTextAttrChanged);
            this.btnNextCommit.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmAddressGet);
        }
        // Mask 0x29 includes bit 3, so replacing the view model refreshes mboundView5 as well.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmSetpublicGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.evranor.library.activity.PublishActivity2.MyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor: 3 is the commit
        // button, 1 the row at slot 3 and 2 the image at slot 6. mClick is read once per click, so
        // a handler set later takes effect without a rebind; with no handler the click is dropped.
        switch(sourceId) {
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.publish();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.addLocation();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.setPublic();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.setpublic
        flag 1 (0x2L): vm.requestBean
        flag 2 (0x4L): vm.address
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Binds a CardVm state object and a UserCardActivity.Click handler to the views of the user card
 * layout. The constructor turns the view tree into a 19-slot array and hands the named views to
 * ActivityUsercardBinding. It also creates five click callbacks, each with its own source id, and
 * every one of them routes back through _internalCallbackOnClick. Pending work is kept as bits in
 * mDirtyFlags: 0x1 to 0x80 are the eight observable fields of state, 0x100 is state itself, 0x200
 * is the click handler and 0x400 is a full refresh. setState, setClick and the field-change
 * callbacks set those bits, and executeBindings takes a copy, clears them, then re-reads and
 * re-applies only the values whose bits are set.
 */
package com.user.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.user.library.BR;
import com.user.library.R;

public class ActivityUsercardBindingImpl extends ActivityUsercardBinding implements com.user.library.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array. Slots 13 to 18 come from this table, and slots
     * 0 to 12 hold the views that the constructor clears tags on, so the 19 passed to mapBindings
     * has to cover both ranges.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 13);
        sViewsWithIds.put(R.id.ll_top, 14);
        sViewsWithIds.put(R.id.iv_card, 15);
        sViewsWithIds.put(R.id.ll_fans, 16);
        sViewsWithIds.put(R.id.me_tab, 17);
        sViewsWithIds.put(R.id.me_vp, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backView;
    /**
     * Shows the signature from state.userdata's data. It is refreshed together with the nickname
     * whenever bit 0x2 is set.
     */
    @NonNull
    private final android.widget.TextView signatureView;
    @NonNull
    private final android.widget.ImageView settingView;
    @NonNull
    private final android.widget.TextView frientCountView;
    @NonNull
    private final android.widget.TextView likeTotalView;
    @NonNull
    private final android.widget.TextView followCountView;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each callback carries the source id given in the constructor, and that id can differ from
     * the number in the field name: mCallback8 is 1 (back), mCallback9 is 2 (settings),
     * mCallback10 is 3 (send message), mCallback11 is 4 (follow) and mCallback12 is 5 (copy id).
     */
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback8;

    @SuppressWarnings("unchecked")
    public ActivityUsercardBindingImpl(DataBindingComponent bindingComponent, View root
            ) {
        // mapBindings walks root and fills the 19 slots, looking views up by binding tag or
        // through sViewsWithIds, before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityUsercardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // The 8 is the number of observable-field slots. It matches ids 0 to 7, which
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Each bound view's tag is set to null once the view is held in a field, removing the
        // marker mapBindings used to find it.
        this.btAttention.setTag(null);
        this.fansNum.setTag(null);
        this.ivHead.setTag(null);
        this.ivSend.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backView = (android.widget.ImageView) bindings[1];
        this.backView.setTag(null);
        this.signatureView = (android.widget.TextView) bindings[12];
        this.signatureView.setTag(null);
        this.settingView = (android.widget.ImageView) bindings[3];
        this.settingView.setTag(null);
        this.frientCountView = (android.widget.TextView) bindings[5];
        this.frientCountView.setTag(null);
        this.likeTotalView = (android.widget.TextView) bindings[6];
        this.likeTotalView.setTag(null);
        this.followCountView = (android.widget.TextView) bindings[7];
        this.followCountView.setTag(null);
        this.nickname.setTag(null);
        this.tvId.setTag(null);
        // Records this binding on the root view so that later lookups of the root's binding return
        // this object.
        setRootTag(root);
        // listeners
        mCallback11 = new com.user.library.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.user.library.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.user.library.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.user.library.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.user.library.generated.callback.OnClickListener(this, 1);
        // Must run after the callbacks are assigned, because the first executeBindings attaches
        // them under bit 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask in executeBindings includes 0x400 (for
                // example 0x501 & 0x400 is nonzero), so this one bit reruns every block and any
                // earlier pending bits are covered.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the click-only bit 0x200.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than state and click, so a caller can tell the variable does
        // not belong to this layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.user.library.vm.CardVm) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.user.library.activity.UserCardActivity.Click) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.user.library.vm.CardVm State) {
        // Bit 0x100 is part of every field mask (0x501 through 0x580), so a new state re-reads all
        // eight fields and moves each field observer onto the new object.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.user.library.activity.UserCardActivity.Click Click) {
        // 0x200 & 0x5ff is 0, so setting the handler changes no view. The listeners read mClick at
        // the moment of the click instead.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. A true result tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStateUserAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateUserdata((androidx.databinding.ObservableField<com.user.library.bean.UserInfoBean>) object, fieldId);
            case 2 :
                return onChangeStateImgHead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateFollowCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateLikeTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateFansCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateFrientCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStateIsShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateUserAccount(androidx.databinding.ObservableField<java.lang.String> StateUserAccount, int fieldId) {
        // Only BR._all, which is raised when the field's whole value is set, marks bit 0x1 (the
        // account shown in tvId). Any other property id is ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read the whole userdata chain, refreshing the signature and
     * the nickname together.
     */
    private boolean onChangeStateUserdata(androidx.databinding.ObservableField<com.user.library.bean.UserInfoBean> StateUserdata, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateImgHead(androidx.databinding.ObservableField<java.lang.String> StateImgHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFollowCount(androidx.databinding.ObservableField<java.lang.String> StateFollowCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLikeTotal(androidx.databinding.ObservableField<java.lang.String> StateLikeTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFansCount(androidx.databinding.ObservableField<java.lang.String> StateFansCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFrientCount(androidx.databinding.ObservableField<java.lang.String> StateFrientCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives visibility for both btAttention and ivSend.
     */
    private boolean onChangeStateIsShow(androidx.databinding.ObservableField<java.lang.Boolean> StateIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, so a missing state or field reaches the views as null text,
        // and a null isShow unboxes to false.
        androidx.databinding.ObservableField<java.lang.String> stateUserAccount = null;
        java.lang.String followCountJavaLangStringGetFollowCount = null;
        // state is read once, so a setState call during the pass cannot mix values from two
        // objects.
        com.user.library.vm.CardVm state = mState;
        java.lang.String stateUserdataDataSignature = null;
        java.lang.String frientCountJavaLangStringGet = null;
        java.lang.String stateUserdataDataNickname1 = null;
        boolean isShowCompareTo0 = false;
        com.user.library.bean.UserInfoBean stateUserdata = null;
        com.user.library.bean.UserInfoBean.Data stateUserdataData = null;
        java.lang.String likeTotalJavaLangStringGetLikeTotal = null;
        androidx.databinding.ObservableField<java.lang.String> followCountJavaLangStringGetFollowCount1 = null;
        androidx.databinding.ObservableField<java.lang.String> fansCount1 = null;
        androidx.databinding.ObservableField<java.lang.String> likeTotal = null;
        java.lang.String stateUserAccountJavaLangStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> imgHead = null;
        androidx.databinding.ObservableField<java.lang.String> frientCount1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> isShow = null;
        java.lang.String imgHeadJavaLangCharSequenceIvHeadGetContextGetDrawableRDrawableIcLauncherString = null;
        androidx.databinding.ObservableField<com.user.library.bean.UserInfoBean> stateUserdata1 = null;
        java.lang.Boolean isShowGetValue = null;
        java.lang.String fansCountJavaLangStringGetFansCount = null;

        // 0x5ff is 0x400 | 0x100 | 0xff: a full refresh, a new state, or any of the eight fields.
        // It leaves out 0x200, so a click-only change skips every read.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // 0x501: account field changed, state replaced, or full refresh.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (state != null) {
                        // read state.userAccount
                        stateUserAccount = state.getUserAccount();
                    }
                    // This is called even when the field is null, so slot 0 stops observing the
                    // field of a replaced or cleared state.
                    updateRegistration(0, stateUserAccount);


                    if (stateUserAccount != null) {
                        // read state.userAccount.get()
                        stateUserAccountJavaLangStringGet = stateUserAccount.get();
                    }
            }
            // The signature and nickname sit three links deep. A null at any link leaves both as
            // null.
            if ((dirtyFlags & 0x502L) != 0) {

                    if (state != null) {
                        // read state.userdata
                        stateUserdata1 = state.getUserdata();
                    }
                    updateRegistration(1, stateUserdata1);


                    if (stateUserdata1 != null) {
                        // read state.userdata.get()
                        stateUserdata = stateUserdata1.get();
                    }


                    if (stateUserdata != null) {
                        // read state.userdata.get().getData()
                        stateUserdataData = stateUserdata.getData();
                    }


                    if (stateUserdataData != null) {
                        // read state.userdata.get().getData().getSignature()
                        stateUserdataDataSignature = stateUserdataData.getSignature();
                        // read state.userdata.get().getData().getNickname()
                        stateUserdataDataNickname1 = stateUserdataData.getNickname();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (state != null) {
                        // read state.imgHead
                        imgHead = state.getImgHead();
                    }
                    // imgHead's string is what ivHead later loads.
                    updateRegistration(2, imgHead);


                    if (imgHead != null) {
                        // read state.imgHead.get()
                        imgHeadJavaLangCharSequenceIvHeadGetContextGetDrawableRDrawableIcLauncherString = imgHead.get();
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (state != null) {
                        // read state.followCount
                        followCountJavaLangStringGetFollowCount1 = state.getFollowCount();
                    }
                    updateRegistration(3, followCountJavaLangStringGetFollowCount1);


                    if (followCountJavaLangStringGetFollowCount1 != null) {
                        // read state.followCount.get()
                        followCountJavaLangStringGetFollowCount = followCountJavaLangStringGetFollowCount1.get();
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (state != null) {
                        // read state.likeTotal
                        likeTotal = state.getLikeTotal();
                    }
                    updateRegistration(4, likeTotal);


                    if (likeTotal != null) {
                        // read state.likeTotal.get()
                        likeTotalJavaLangStringGetLikeTotal = likeTotal.get();
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (state != null) {
                        // read state.fansCount
                        fansCount1 = state.getFansCount();
                    }
                    updateRegistration(5, fansCount1);


                    if (fansCount1 != null) {
                        // read state.fansCount.get()
                        fansCountJavaLangStringGetFansCount = fansCount1.get();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (state != null) {
                        // read state.frientCount
                        frientCount1 = state.getFrientCount();
                    }
                    updateRegistration(6, frientCount1);


                    if (frientCount1 != null) {
                        // read state.frientCount.get()
                        frientCountJavaLangStringGet = frientCount1.get();
                    }
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (state != null) {
                        // read state.isShow
                        isShow = state.isShow();
                    }
                    // Slot 7 observes the visibility flag, and a change arrives through
                    // onChangeStateIsShow as bit 0x80.
                    updateRegistration(7, isShow);


                    if (isShow != null) {
                        // read state.isShow.get()
                        isShowGetValue = isShow.get();
                    }


                    // read safeUnbox(state.isShow.get())
                    isShowCompareTo0 = androidx.databinding.ViewDataBinding.safeUnbox(isShowGetValue);
            }
        }
        // Both views receive the same flag on every pass where bit 0x80 is set.
        if ((dirtyFlags & 0x580L) != 0) {

            com.comm.library.base.MBindingAdapter.viewShow(this.btAttention, isShowCompareTo0);
            com.comm.library.base.MBindingAdapter.viewShow(this.ivSend, isShowCompareTo0);
        }
        // Listeners are attached only on a full refresh, which includes the first pass after
        // construction. Replacing mClick needs no re-attach because each callback reads mClick
        // when clicked.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btAttention.setOnClickListener(mCallback11);
            this.ivSend.setOnClickListener(mCallback10);
            this.backView.setOnClickListener(mCallback8);
            this.settingView.setOnClickListener(mCallback9);
            this.tvId.setOnClickListener(mCallback12);
        }
        // Each view is written under the same mask used to read its value, so a view is touched
        // only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansNum, fansCountJavaLangStringGetFansCount);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // The ic_launcher drawable is resolved from ivHead's context on each pass where bit
            // 0x4 or a broader bit is set.
            com.comm.library.base.MBindingAdapter.loadImage2(this.ivHead, imgHeadJavaLangCharSequenceIvHeadGetContextGetDrawableRDrawableIcLauncherString, AppCompatResources.getDrawable(this.ivHead.getContext(), R.drawable.ic_launcher));
        }
        // The signature and nickname share mask 0x502 because both come from the same userdata
        // read.
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureView, stateUserdataDataSignature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, stateUserdataDataNickname1);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frientCountView, frientCountJavaLangStringGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeTotalView, likeTotalJavaLangStringGetLikeTotal);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followCountView, followCountJavaLangStringGetFollowCount);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // tvId shows the account, and its click handler is source 5, which calls copyId.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, stateUserAccountJavaLangStringGet);
        }
    }

    /**
     * sourceId is the id given to each callback in the constructor. For example, a tap on
     * settingView goes through mCallback9 with id 2 and calls settting(). mClick is read at click
     * time, so a null handler means the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click.back()
        com.user.library.activity.UserCardActivity.Click clickJavaLangObjectNull = mClick;
        // click.settting()
        com.user.library.activity.UserCardActivity.Click clickJavaLangObjectNull1 = mClick;
        // click.sendmsg()
        com.user.library.activity.UserCardActivity.Click clickJavaLangObjectNull2 = mClick;
        // click.addfollow()
        com.user.library.activity.UserCardActivity.Click clickJavaLangObjectNull3 = mClick;
        // click.copyId()
        com.user.library.activity.UserCardActivity.Click clickJavaLangObjectNull4 = mClick;
        // click != null
        boolean clickJavaLangObjectNull5 = false;

        switch(sourceId) {
            // Source 1 is backView.
            case 1: {
                // click != null
                clickJavaLangObjectNull5 = (clickJavaLangObjectNull) != (null);
                if (clickJavaLangObjectNull5) {


                    clickJavaLangObjectNull.back();
                }
                break;
            }
            // Source 2 is settingView.
            case 2: {
                // click != null
                clickJavaLangObjectNull5 = (clickJavaLangObjectNull1) != (null);
                if (clickJavaLangObjectNull5) {


                    clickJavaLangObjectNull1.settting();
                }
                break;
            }
            // Source 5 is tvId.
            case 5: {
                // click != null
                clickJavaLangObjectNull5 = (clickJavaLangObjectNull4) != (null);
                if (clickJavaLangObjectNull5) {


                    clickJavaLangObjectNull4.copyId();
                }
                break;
            }
            // Source 3 is ivSend.
            case 3: {
                // click != null
                clickJavaLangObjectNull5 = (clickJavaLangObjectNull2) != (null);
                if (clickJavaLangObjectNull5) {


                    clickJavaLangObjectNull2.sendmsg();
                }
                break;
            }
            // Source 4 is btAttention.
            case 4: {
                // click != null
                clickJavaLangObjectNull5 = (clickJavaLangObjectNull3) != (null);
                if (clickJavaLangObjectNull5) {


                    clickJavaLangObjectNull3.addfollow();
                }
                break;
            }
        }
    }
}

/*
 * Binds a MyVm state holder, a MyTagAdapter and a MyFragment.MyClick handler to the views of the
 * fragment_my profile layout. Each variable setter, and each of the eight observable fields of the
 * state, raises its own bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock and re-reads only the observables whose masks match. It
 * re-registers them in slots 0 to 7, so their later changes return through onFieldChange, and
 * writes only the views those bits cover. Ten click listeners are created once with ids 1 to 10,
 * and every click lands in _internalCallbackOnClick, which reads the current handler at click time
 * and dispatches by id.
 */
package com.user.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.user.library.BR;
import com.user.library.R;

public class FragmentMyBindingImpl extends FragmentMyBinding implements com.user.library.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expression take slots 17 to 22, after bound views 0
        // to 16; this gives the 23 slots mapBindings is asked for.
        sViewsWithIds.put(R.id.rl_top, 17);
        sViewsWithIds.put(R.id.iv_portrait, 18);
        sViewsWithIds.put(R.id.ll_top, 19);
        sViewsWithIds.put(R.id.iv_card, 20);
        sViewsWithIds.put(R.id.my_tab, 21);
        sViewsWithIds.put(R.id.my_vp, 22);
    }
    /**
     * Bits 0x1 to 0x80 are the eight state fields in slot order: userName, userAccount, userdata,
     * followCount, imageurl, likeTotal, fansCount, frientCount. Then come 0x100 tagAdapter, 0x200
     * state, 0x400 click and 0x800 full rebind. The initial -1 keeps the binding pending until the
     * constructor resets it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views bound only by expressions or listeners are held privately; the number in each name is
     * its slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each callback field's number is its id plus 14, for example mCallback17 carries id 3. The
     * id, not the field name, picks the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 23 slots, indexed by the views' numbered
        // tags and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots, one for each state field that onFieldChange tracks.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Bound views drop the lookup tags mapBindings used, once they are held in fields.
        this.fansNum.setTag(null);
        this.ivHead.setTag(null);
        this.llFans.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.recyclerview.widget.RecyclerView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.nickname.setTag(null);
        this.tvEdit.setTag(null);
        this.tvId.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.user.library.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.user.library.generated.callback.OnClickListener(this, 1);
        mCallback23 = new com.user.library.generated.callback.OnClickListener(this, 9);
        mCallback21 = new com.user.library.generated.callback.OnClickListener(this, 7);
        mCallback19 = new com.user.library.generated.callback.OnClickListener(this, 5);
        mCallback20 = new com.user.library.generated.callback.OnClickListener(this, 6);
        mCallback16 = new com.user.library.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.user.library.generated.callback.OnClickListener(this, 10);
        mCallback22 = new com.user.library.generated.callback.OnClickListener(this, 8);
        mCallback18 = new com.user.library.generated.callback.OnClickListener(this, 4);
        // Invalidating after every callback exists means the first pass, which runs on bit 0x800,
        // attaches all ten listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word rather than ORing into it: 0x800 alone is enough, because
                // every mask checked in executeBindings includes it.
                mDirtyFlags = 0x800L;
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
        // Dispatches by the BR id of each variable; any other id leaves everything unchanged and
        // returns false.
        if (BR.tagAdapter == variableId) {
            setTagAdapter((com.user.library.adapter.MyTagAdapter) variable);
        }
        else if (BR.state == variableId) {
            setState((com.user.library.vm.MyVm) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.user.library.fragment.MyFragment.MyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagAdapter(@Nullable com.user.library.adapter.MyTagAdapter TagAdapter) {
        this.mTagAdapter = TagAdapter;
        synchronized(this) {
            // Bit 0x100 only meets the 0x900 check, so a new adapter is set on the list without
            // re-reading any state field.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding's own bindable properties before the view update is
        // scheduled.
        notifyPropertyChanged(BR.tagAdapter);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.user.library.vm.MyVm State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x200 is in every state mask (0xa01 to 0xa80), so a new state re-reads all eight
            // observables and moves each slot's registration onto the new object.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.user.library.fragment.MyFragment.MyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No check in executeBindings uses 0x400: clicks read mClick when they happen, so a
            // new handler needs no view update.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and the switch maps it back to its
        // state field; a true result makes the base class schedule a rebind. Example: setting
        // state.fansCount fires slot 6, which raises 0x40, so only the fans count text is
        // rewritten.
        switch (localFieldId) {
            case 0 :
                return onChangeStateUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateUserAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateUserdata((androidx.databinding.ObservableField<com.user.library.bean.UserInfoBean.Data>) object, fieldId);
            case 3 :
                return onChangeStateFollowCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateImageurl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateLikeTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateFansCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStateFrientCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateUserName(androidx.databinding.ObservableField<java.lang.String> StateUserName, int fieldId) {
        // ObservableField reports a new value as BR._all; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUserAccount(androidx.databinding.ObservableField<java.lang.String> StateUserAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUserdata(androidx.databinding.ObservableField<com.user.library.bean.UserInfoBean.Data> StateUserdata, int fieldId) {
        // Only replacing the userdata object raises 0x4. Its signature is not observed by this
        // binding, so it is read again only on a pass that covers 0x4, 0x200 or 0x800.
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
    private boolean onChangeStateImageurl(androidx.databinding.ObservableField<java.lang.String> StateImageurl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLikeTotal(androidx.databinding.ObservableField<java.lang.String> StateLikeTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFansCount(androidx.databinding.ObservableField<java.lang.String> StateFansCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFrientCount(androidx.databinding.ObservableField<java.lang.String> StateFrientCount, int fieldId) {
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
        // Copying and clearing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateFollowCountGet = null;
        com.user.library.bean.UserInfoBean.Data stateUserdataGet = null;
        java.lang.String stateFansCountGet = null;
        com.user.library.adapter.MyTagAdapter tagAdapter = mTagAdapter;
        java.lang.String stateUserAccountGet = null;
        // Variables are copied into locals once, so the whole pass works with a single state and
        // adapter.
        com.user.library.vm.MyVm state = mState;
        java.lang.String stateFrientCountGet = null;
        java.lang.String stateLikeTotalGet = null;
        java.lang.String stateImageurlGet = null;
        java.lang.String stateUserNameGet = null;
        java.lang.String stateUserdataSignature = null;

        // 0xaff is the full-rebind, state and eight field bits together; a pass caused only by
        // tagAdapter (0x100) or click (0x400) skips every read.
        if ((dirtyFlags & 0xaffL) != 0) {


            // Each mask is field bit | 0x200 | 0x800. Example: setting state.userName gives flags
            // 0x1, and 0x1 & 0xa01 is nonzero, so only this read and the nickname write below run.
            if ((dirtyFlags & 0xa01L) != 0) {
                    // read state.userName
                    androidx.databinding.ObservableField<java.lang.String> stateUserName = null;
                    if (state != null) {
                    stateUserName = state.getUserName();
                }
                // Registers slot 0 even with null, so an observable that was replaced or removed
                // stops reporting to this binding.
                updateRegistration(0, stateUserName);
                    if (stateUserName != null) {
                    stateUserNameGet = stateUserName.get();
                }
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                    // read state.userAccount
                    androidx.databinding.ObservableField<java.lang.String> stateUserAccount = null;
                    if (state != null) {
                    stateUserAccount = state.getUserAccount();
                }
                updateRegistration(1, stateUserAccount);
                    if (stateUserAccount != null) {
                    stateUserAccountGet = stateUserAccount.get();
                }
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                    // read state.userdata
                    androidx.databinding.ObservableField<com.user.library.bean.UserInfoBean.Data> stateUserdata = null;
                    if (state != null) {
                    stateUserdata = state.getUserdata();
                }
                updateRegistration(2, stateUserdata);
                    if (stateUserdata != null) {
                    stateUserdataGet = stateUserdata.get();
                }


                    // A null userdata object, or a null value inside it, leaves the signature
                    // null, and that null is what gets written to its text view.
                    if (stateUserdataGet != null) {
                    stateUserdataSignature = stateUserdataGet.getSignature();

                }
            }
            if ((dirtyFlags & 0xa08L) != 0) {
                    // read state.followCount
                    androidx.databinding.ObservableField<java.lang.String> stateFollowCount = null;
                    if (state != null) {
                    stateFollowCount = state.getFollowCount();
                }
                updateRegistration(3, stateFollowCount);
                    if (stateFollowCount != null) {
                    stateFollowCountGet = stateFollowCount.get();
                }
            }
            if ((dirtyFlags & 0xa10L) != 0) {
                    // read state.imageurl
                    androidx.databinding.ObservableField<java.lang.String> stateImageurl = null;
                    if (state != null) {
                    stateImageurl = state.getImageurl();
                }
                updateRegistration(4, stateImageurl);
                    if (stateImageurl != null) {
                    stateImageurlGet = stateImageurl.get();
                }
            }
            if ((dirtyFlags & 0xa20L) != 0) {
                    // read state.likeTotal
                    androidx.databinding.ObservableField<java.lang.String> stateLikeTotal = null;
                    if (state != null) {
                    stateLikeTotal = state.getLikeTotal();
                }
                updateRegistration(5, stateLikeTotal);
                    if (stateLikeTotal != null) {
                    stateLikeTotalGet = stateLikeTotal.get();
                }
            }
            if ((dirtyFlags & 0xa40L) != 0) {
                    // read state.fansCount
                    androidx.databinding.ObservableField<java.lang.String> stateFansCount = null;
                    if (state != null) {
                    stateFansCount = state.getFansCount();
                }
                updateRegistration(6, stateFansCount);
                    if (stateFansCount != null) {
                    stateFansCountGet = stateFansCount.get();
                }
            }
            if ((dirtyFlags & 0xa80L) != 0) {
                    // read state.frientCount
                    androidx.databinding.ObservableField<java.lang.String> stateFrientCount = null;
                    if (state != null) {
                    stateFrientCount = state.getFrientCount();
                }
                updateRegistration(7, stateFrientCount);
                    if (stateFrientCount != null) {
                    stateFrientCountGet = stateFrientCount.get();
                }
            }
        }
        // Writes are ordered by view, not by field, but each one checks the same mask as its read;
        // no view gets a value that was not read in this pass.
        if ((dirtyFlags & 0xa40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansNum, stateFansCountGet);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            // Passes the URL and a fallback drawable to MBindingAdapter.loadImage2; the drawable
            // is resolved from the head image's context on each pass that covers 0x10.
            com.comm.library.base.MBindingAdapter.loadImage2(this.ivHead, stateImageurlGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivHead.getContext(), R.drawable.ic_launcher));
        }
        // Listeners are attached only on a full rebind, which the constructor triggers; they stay
        // in place afterwards because they fetch the handler when clicked.
        if ((dirtyFlags & 0x800L) != 0) {

            this.llFans.setOnClickListener(mCallback21);
            this.mboundView15.setOnClickListener(mCallback24);
            this.mboundView2.setOnClickListener(mCallback16);
            this.mboundView3.setOnClickListener(mCallback17);
            this.mboundView5.setOnClickListener(mCallback18);
            this.mboundView7.setOnClickListener(mCallback19);
            this.mboundView9.setOnClickListener(mCallback20);
            // Id map: 1 nickname, 2 and 3 the two images, 4, 5 and 6 three linear layouts, 7 the
            // fans row, 8 the edit text, 9 the id text and 10 the signature text.
            this.nickname.setOnClickListener(mCallback15);
            this.tvEdit.setOnClickListener(mCallback22);
            this.tvId.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stateFollowCountGet);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, stateUserdataSignature);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            // 0x900 covers only a new adapter or a full rebind, so state changes never reset the
            // list's adapter.
            this.mboundView16.setAdapter(tagAdapter);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stateFrientCountGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stateLikeTotalGet);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, stateUserNameGet);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, stateUserAccountGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
                // localize variables for thread safety
                                // click != null
                                boolean clickJavaLangObjectNull = false;
                                // click
                                com.user.library.fragment.MyFragment.MyClick click = mClick;



                // The handler was read once above; when it is null, every id does nothing.
                switch(sourceId) {
                    case 1: {
                        clickJavaLangObjectNull = (click) != (null);
                        if (clickJavaLangObjectNull) {



                            click.editData();
                        }
                        break;
                    }
                    case 2: {
                        clickJavaLangObjectNull = (click) != (null);
                        if (clickJavaLangObjectNull) {



                            click.addUser();
                        }
                        break;
                    }
                    case 3: {
                        clickJavaLangObjectNull = (click) != (null);
                        if (clickJavaLangObjectNull) {



                            click.toSetting();
                        }
                        break;
                    }
                    case 4: {
                        clickJavaLangObjectNull = (click) != (null);
                        if (clickJavaLangObjectNull) {



                            // Ids 4, 6 and 7 pass 0, 1 and 2 to startRelationship, so one handler
                            // method serves three views.
                            click.startRelationship(0);
                        }
                        break;
                    }
                    case 5: {
                        clickJavaLangObjectNull = (click) != (null);
                        if (clickJavaLangObjectNull) {



                            click.startInteraction();
                        }
                        break;
                    }
                    case 6: {
                        clickJavaLangObjectNull = (click) != (null);
                        if (clickJavaLangObjectNull) {



                            click.startRelationship(1);
                        }
                        break;
                    }
                    case 7: {
                        clickJavaLangObjectNull = (click) != (null);
                        if (clickJavaLangObjectNull) {



                            click.startRelationship(2);
                        }
                        break;
                    }
                    case 8: {
                        clickJavaLangObjectNull = (click) != (null);
                        if (clickJavaLangObjectNull) {



                            // Ids 1, 8 and 10 all call editData, so the nickname, the edit text
                            // and the signature trigger the same action.
                            click.editData();
                        }
                        break;
                    }
                    case 9: {
                        clickJavaLangObjectNull = (click) != (null);
                        if (clickJavaLangObjectNull) {


                            // Id 9 comes from the account text, the view whose text is
                            // state.userAccount.
                            click.copyId();
                        }
                        break;
                    }
                    case 10: {
                        clickJavaLangObjectNull = (click) != (null);
                        if (clickJavaLangObjectNull) {


                            click.editData();
                        }
                        break;
                    }
                }
    }
}

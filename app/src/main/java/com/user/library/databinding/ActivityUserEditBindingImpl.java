/*
 * Binds the user-edit screen's views to a UserEditVm and a Click handler, and records in one bit
 * mask what needs refreshing. Setting data or click, or a change in any of the view model's nine
 * observed fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the mask, rereads only the affected values, re-registers the observed fields and
 * pushes text and images into the views. Four edit views write typed text back into the model
 * through InverseBindingListener watchers. Eight OnClickListener instances route taps through
 * _internalCallbackOnClick to whichever Click is set at the moment of the tap.
 */
package com.user.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.comm.library.databinding.StringObservableField;
import com.comm.library.databinding.ViewBaseTitlebarBinding;
import com.user.library.BR;
import com.user.library.R;
import com.user.library.activity.UserEditActivity;
import com.user.library.bean.UserInfoBean;
import com.user.library.generated.callback.OnClickListener;
import com.user.library.vm.UserEditVm;

public class ActivityUserEditBindingImpl extends ActivityUserEditBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The included title bar is located by its id and stored at slot 17 of the array that
    // mapBindings fills, where the constructor picks it up.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inctitle, 17);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Shows the bgPaht image; taps on mboundView2 call addBg to change it.
   */
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView10;
  @NonNull
  private final android.widget.TextView mboundView11;
  @NonNull
  private final android.widget.TextView mboundView12;
  /**
   * Shows the userdata vocation and writes edits back to it through
   * mboundView13androidTextAttrChanged.
   */
  @NonNull
  private final android.widget.EditText mboundView13;
  @NonNull
  private final android.widget.TextView mboundView14;
  @NonNull
  private final android.widget.TextView mboundView15;
  @NonNull
  private final android.widget.TextView mboundView16;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.EditText mboundView5;
  @NonNull
  private final android.widget.EditText mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;

  /**
   * Bits 0x1 to 0x100 stand for observed slots 0 to 8, 0x200 for data, 0x400 for click and 0x800
   * for a full refresh; invalidateAll replaces the all-ones start value with 0x800 before any
   * binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityUserEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an 18-slot array, indices 0 to 17, with the root's views; the private
    // constructor unpacks it by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityUserEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 9 is the number of observable slots later passed to updateRegistration, ids 0 to 8; slot 3
    // holds ivhead, and slot 17 holds the title bar, which is bound only when present.
    super(bindingComponent, root, 9
        , bindings[17] != null ? ViewBaseTitlebarBinding.bind((View) bindings[17]) : null
        , (android.widget.ImageView) bindings[3]
        );
    // Tags used to find views while mapping are cleared once each view has been captured.
    this.ivhead.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.LinearLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.EditText) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (android.widget.TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (android.widget.TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.EditText) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.EditText) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    // Tags the root with this binding so it can later be looked up from the view.
    setRootTag(root);
    // listeners
    mCallback27 = new OnClickListener(this, 3);
    // Each OnClickListener carries the source id that _internalCallbackOnClick switches on: 1
    // addBg, 2 and 3 selectAcatar, 4 showSex, 5 birthday, 6 height, 7 weight, 8 startLocation.
    mCallback25 = new OnClickListener(this, 1);
    mCallback29 = new OnClickListener(this, 5);
    mCallback30 = new OnClickListener(this, 6);
    mCallback28 = new OnClickListener(this, 4);
    mCallback26 = new OnClickListener(this, 2);
    mCallback32 = new OnClickListener(this, 8);
    mCallback31 = new OnClickListener(this, 7);
    // The listeners must exist before this first full refresh, because the 0x800 pass in
    // executeBindings is what attaches them to views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x800 is in every mask tested in executeBindings, so this one
        // bit rereads every value and also attaches the listeners and watchers.
        mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending work, including a lone click bit 0x400 that
        // executeBindings then acts on with no view update.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for ids other than data and click, so the caller can tell the variable does
    // not belong to this layout.
    if (BR.data == variableId) {
      setData((UserEditVm) variable);
    }
    else if (BR.click == variableId) {
      setClick((UserEditActivity.Click) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable UserEditVm Data) {
    this.mData = Data;
    synchronized(this) {
      // 0x200 is part of each field mask, 0xa01 through 0xb00, so a new view model rereads all
      // nine fields and moves the registrations to its observables.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable UserEditActivity.Click Click) {
    this.mClick = Click;
    synchronized(this) {
      // 0x400 is in none of the masks in executeBindings, so changing click alone updates no view;
      // the tap callbacks read mClick when they run.
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings, 0 for userdata
    // through 8 for height; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeDataUserdata((ObservableField<UserInfoBean.Data>) object, fieldId);
      case 1 :
        return onChangeDataStrXz((StringObservableField) object, fieldId);
      case 2 :
        return onChangeDataImagePaht((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeDataSex((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeDataBgPaht((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeDataBir((ObservableField<String>) object, fieldId);
      case 6 :
        return onChangeDataAddress((ObservableField<String>) object, fieldId);
      case 7 :
        return onChangeDataWeight((ObservableField<String>) object, fieldId);
      case 8 :
        return onChangeDataHeight((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataUserdata(ObservableField<UserInfoBean.Data> DataUserdata, int fieldId) {
    // Only a whole-value change (BR._all) of the observed field counts; other property ids return
    // false and leave the mask alone. Bit 0x1 matches mask 0xa01, which rereads all five userdata
    // strings.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataStrXz(StringObservableField DataStrXz, int fieldId) {
    // Bit 0x2 matches mask 0xa02, which rereads strXz into mboundView12.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataImagePaht(ObservableField<String> DataImagePaht, int fieldId) {
    // Bit 0x4 matches mask 0xa04, which reloads ivhead's image.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataSex(ObservableField<String> DataSex, int fieldId) {
    // Bit 0x8 matches mask 0xa08, which resets the sex text in mboundView9.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataBgPaht(ObservableField<String> DataBgPaht, int fieldId) {
    // Bit 0x10 matches mask 0xa10, which reloads mboundView1's background image.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataBir(ObservableField<String> DataBir, int fieldId) {
    // Bit 0x20 matches mask 0xa20, which resets the bir text in mboundView11.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataAddress(ObservableField<String> DataAddress, int fieldId) {
    // Bit 0x40 matches mask 0xa40, which resets the address text in mboundView16.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataWeight(ObservableField<String> DataWeight, int fieldId) {
    // Bit 0x80 matches mask 0xa80. The weight watcher's own set call also lands here, so typing in
    // mboundView15 schedules a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataHeight(ObservableField<String> DataHeight, int fieldId) {
    // Bit 0x100 matches mask 0xb00 (0x800 | 0x200 | 0x100), which resets the height text in
    // mboundView14.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the mask under the lock. A change that arrives while views are being
      // updated then sets fresh bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every value starts null, so with no view model, or with a null link in a chain, views
    // receive null text or a null path.
    java.lang.String dataGetSignature = null;
    java.lang.String dataGetStrXzGet = null;
    java.lang.String dataSex = null;
    com.comm.library.databinding.StringObservableField dataStrXz = null;
    java.lang.String dataGetVocation = null;
    com.user.library.vm.UserEditVm data = mData;
    java.lang.String dataGetMobile = null;
    java.lang.String dataGetBgPahtGet = null;
    java.lang.String dataGetHeightGet = null;
    androidx.databinding.ObservableField<com.user.library.bean.UserInfoBean.Data> dataUserdata = null;
    java.lang.String dataGetImagePahtGet = null;
    com.user.library.activity.UserEditActivity.Click click = mClick;
    java.lang.String dataGetBirGet = null;
    java.lang.String dataGetAddressGet = null;
    java.lang.String dataGetWeightGet = null;
    androidx.databinding.ObservableField<java.lang.String> dataBgPaht = null;
    androidx.databinding.ObservableField<java.lang.String> dataSex1 = null;
    androidx.databinding.ObservableField<java.lang.String> dataBir = null;
    androidx.databinding.ObservableField<java.lang.String> dataHeight = null;
    androidx.databinding.ObservableField<java.lang.String> dataImagePaht = null;
    androidx.databinding.ObservableField<java.lang.String> dataAddress = null;
    com.user.library.bean.UserInfoBean.Data dataUserdataGet = null;
    java.lang.String dataGetNickname = null;
    androidx.databinding.ObservableField<java.lang.String> dataWeight = null;
    java.lang.String dataGetUserAccount = null;

    // 0xbff covers every field bit plus 0x200 and 0x800, but not 0x400, so a click-only change
    // skips all reads. Example: only weight changed, mask 0x80; 0x80 & 0xa80 is non-zero, so only
    // the weight block runs, and every other field mask misses.
    if ((dirtyFlags & 0xbffL) != 0) {



        // The five userdata strings share bit 0x1, so a change of userdata's value rereads all
        // five. Only the field holding the bean is observed, not the bean's own properties.
        if ((dirtyFlags & 0xa01L) != 0) {

                // read data.userdata
                dataUserdata = data != null ? data.getUserdata() : null;
                // updateRegistration points slot 0 at the current observable, or drops it when
                // null, so the fields of a replaced view model stop raising bits.
                updateRegistration(0, dataUserdata);


                if (dataUserdata != null) {
                    // read data.userdata.get()
                    dataUserdataGet = dataUserdata.get();
                }


                if (dataUserdataGet != null) {
                    // read data.userdata.get().mobile
                    dataGetMobile = dataUserdataGet.getMobile();
                    // read data.userdata.get().vocation
                    dataGetVocation = dataUserdataGet.getVocation();
                    // read data.userdata.get().nickname
                    dataGetNickname = dataUserdataGet.getNickname();
                    // read data.userdata.get().userAccount
                    dataGetUserAccount = dataUserdataGet.getUserAccount();
                    // read data.userdata.get().signature
                    dataGetSignature = dataUserdataGet.getSignature();
                }
        }
        if ((dirtyFlags & 0xa02L) != 0) {

                // read data.strXz
                dataStrXz = data != null ? data.getStrXz() : null;
                // Slots 1 to 8 follow the same read, register, then get pattern, each guarded by
                // its own mask.
                updateRegistration(1, dataStrXz);


                if (dataStrXz != null) {
                    // read data.strXz.get()
                    dataGetStrXzGet = dataStrXz.get();
                }
        }
        if ((dirtyFlags & 0xa04L) != 0) {

                // read data.imagePaht
                dataImagePaht = data != null ? data.getImagePaht() : null;
                updateRegistration(2, dataImagePaht);


                if (dataImagePaht != null) {
                    // read data.imagePaht.get()
                    dataGetImagePahtGet = dataImagePaht.get();
                }
        }
        if ((dirtyFlags & 0xa08L) != 0) {

                // read data.sex
                dataSex1 = data != null ? data.getSex() : null;
                updateRegistration(3, dataSex1);


                if (dataSex1 != null) {
                    // read data.sex.get()
                    dataSex = dataSex1.get();
                }
        }
        if ((dirtyFlags & 0xa10L) != 0) {

                // read data.bgPaht
                dataBgPaht = data != null ? data.getBgPaht() : null;
                updateRegistration(4, dataBgPaht);


                if (dataBgPaht != null) {
                    // read data.bgPaht.get()
                    dataGetBgPahtGet = dataBgPaht.get();
                }
        }
        if ((dirtyFlags & 0xa20L) != 0) {

                // read data.bir
                dataBir = data != null ? data.getBir() : null;
                updateRegistration(5, dataBir);


                if (dataBir != null) {
                    // read data.bir.get()
                    dataGetBirGet = dataBir.get();
                }
        }
        if ((dirtyFlags & 0xa40L) != 0) {

                // read data.address
                dataAddress = data != null ? data.getAddress() : null;
                updateRegistration(6, dataAddress);


                if (dataAddress != null) {
                    // read data.address.get()
                    dataGetAddressGet = dataAddress.get();
                }
        }
        if ((dirtyFlags & 0xa80L) != 0) {

                // read data.weight
                dataWeight = data != null ? data.getWeight() : null;
                updateRegistration(7, dataWeight);


                if (dataWeight != null) {
                    // read data.weight.get()
                    dataGetWeightGet = dataWeight.get();
                }
        }
        // Height uses 0xb00 because its bit, 0x100, crosses into the next hex digit.
        if ((dirtyFlags & 0xb00L) != 0) {

                // read data.height
                dataHeight = data != null ? data.getHeight() : null;
                updateRegistration(8, dataHeight);


                if (dataHeight != null) {
                    // read data.height.get()
                    dataGetHeightGet = dataHeight.get();
                }
        }
    }
    // Listeners and text watchers are attached only on a full refresh, which here comes from the
    // constructor's invalidateAll, not on each data change.
    if ((dirtyFlags & 0x800L) != 0) {

        this.ivhead.setOnClickListener(mCallback26);
        this.mboundView10.setOnClickListener(mCallback29);
        // Edits in mboundView13 flow back through mboundView13androidTextAttrChanged into the
        // bean's vocation; the three explicit nulls leave the other watcher hooks unused.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
        this.mboundView14.setOnClickListener(mCallback30);
        this.mboundView15.setOnClickListener(mCallback31);
        // mboundView15 gets both a tap listener, id 7 for weight, and a watcher that writes its
        // text to data.weight.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
        this.mboundView16.setOnClickListener(mCallback32);
        this.mboundView2.setOnClickListener(mCallback25);
        this.mboundView4.setOnClickListener(mCallback27);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        this.mboundView9.setOnClickListener(mCallback28);
    }
    if ((dirtyFlags & 0xa04L) != 0) {

        // The avatar path goes to loadImage2 together with the ic_launcher drawable, resolved
        // through AppCompatResources from ivhead's context.
        com.comm.library.base.MBindingAdapter.loadImage2(this.ivhead, dataGetImagePahtGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivhead.getContext(), com.user.library.R.drawable.ic_launcher));
    }
    if ((dirtyFlags & 0xa10L) != 0) {

        // The background path is passed on its own, with no drawable argument.
        com.comm.library.base.MBindingAdapter.loadImage(this.mboundView1, dataGetBgPahtGet);
    }
    if ((dirtyFlags & 0xa20L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataGetBirGet);
    }
    if ((dirtyFlags & 0xa02L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataGetStrXzGet);
    }
    if ((dirtyFlags & 0xa01L) != 0) {

        // mboundView13, 5 and 6 are both shown from and written back to the bean; mboundView7 and
        // 8 are display only.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataGetVocation);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataGetSignature);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataGetNickname);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataGetUserAccount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataGetMobile);
    }
    if ((dirtyFlags & 0xb00L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dataGetHeightGet);
    }
    if ((dirtyFlags & 0xa80L) != 0) {

        // After typing in mboundView15, the pass triggered by weight.set sets the same text back.
        // The setText adapter returns early for text equal to what the view shows, so this does
        // not loop.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, dataGetWeightGet);
    }
    if ((dirtyFlags & 0xa40L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, dataGetAddressGet);
    }
    if ((dirtyFlags & 0xa08L) != 0) {

        // The sex text comes from dataSex, read out of the dataSex1 field in the 0xa08 block.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataSex);
    }
  }
  // callback impls
  private final android.view.View.OnClickListener mCallback27;
  /**
   * Created once in the constructor and attached in the full-refresh pass, so reassigning click
   * needs no new listeners.
   */
  private final android.view.View.OnClickListener mCallback25;
  private final android.view.View.OnClickListener mCallback29;
  private final android.view.View.OnClickListener mCallback30;
  private final android.view.View.OnClickListener mCallback28;
  private final android.view.View.OnClickListener mCallback26;
  private final android.view.View.OnClickListener mCallback32;
  private final android.view.View.OnClickListener mCallback31;
  // inverse binding event handlers
  private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
    // Reads the current text and stores it as vocation through the bean's setter, but only if
    // data, data.userdata and its value are all non-null; a null link drops the edit. The userdata
    // field itself is not changed, so slot 0 reports nothing.
    @Override
    public void onChange() {
      // Inverse of data.userdata.get().vocation
      //         is data.userdata.get().setVocation((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
      // localize variables for thread safety
      // data != null
      boolean dataJavaLangObjectNull = false;
      // data.userdata != null
      boolean dataUserdataJavaLangObjectNull = false;
      // data
      com.user.library.vm.UserEditVm data = mData;
      // data.userdata
      androidx.databinding.ObservableField<com.user.library.bean.UserInfoBean.Data> dataUserdata = null;
      // data.userdata.get()
      com.user.library.bean.UserInfoBean.Data dataUserdataGet = null;
      // data != null
      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {


        dataUserdata = data.getUserdata();

        dataUserdataJavaLangObjectNull = (dataUserdata) != (null);
        if (dataUserdataJavaLangObjectNull) {


            dataUserdataGet = dataUserdata.get();
            // data.userdata.get() != null
            boolean dataUserdataGetJavaLangObjectNull = false;

            dataUserdataGetJavaLangObjectNull = (dataUserdataGet) != (null);
            if (dataUserdataGetJavaLangObjectNull) {




                dataUserdataGet.setVocation(((java.lang.String) (callbackArg_0)));
            }
        }
      }
    }
  };
  private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
    // Unlike the userdata edits, the weight edit goes through ObservableField.set on data.weight.
    // It raises bit 0x80 and schedules a rebind; a null data or weight drops the text.
    @Override
    public void onChange() {
      // Inverse of data.weight
      //         is data.weight.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
      // localize variables for thread safety
      // data != null
      boolean dataJavaLangObjectNull = false;
      // data.weight != null
      boolean dataWeightJavaLangObjectNull = false;
      // data
      com.user.library.vm.UserEditVm data = mData;
      // data.weight
      androidx.databinding.ObservableField<java.lang.String> dataWeight = null;

      // data != null
      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {


        dataWeight = data.getWeight();

        dataWeightJavaLangObjectNull = (dataWeight) != (null);
        if (dataWeightJavaLangObjectNull) {


          dataWeight.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
    // Same null chain as the vocation handler, storing mboundView5's text as signature.
    @Override
    public void onChange() {
      // Inverse of data.userdata.get().signature
      //         is data.userdata.get().setSignature((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
      // localize variables for thread safety
      // data != null
      boolean dataJavaLangObjectNull = false;
      // data.userdata != null
      boolean dataUserdataJavaLangObjectNull = false;
      // data
      com.user.library.vm.UserEditVm data = mData;
      // data.userdata
      androidx.databinding.ObservableField<com.user.library.bean.UserInfoBean.Data> dataUserdata = null;
      // data.userdata.get()
      com.user.library.bean.UserInfoBean.Data dataUserdataGet = null;
      // data != null
      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {


        dataUserdata = data.getUserdata();

        dataUserdataJavaLangObjectNull = (dataUserdata) != (null);
        if (dataUserdataJavaLangObjectNull) {


            dataUserdataGet = dataUserdata.get();
            // data.userdata.get() != null
            boolean dataUserdataGetJavaLangObjectNull = false;

            dataUserdataGetJavaLangObjectNull = (dataUserdataGet) != (null);
            if (dataUserdataGetJavaLangObjectNull) {


                dataUserdataGet.setSignature(((java.lang.String) (callbackArg_0)));
            }
        }
      }
    }
  };
  private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
    // Same null chain again, storing mboundView6's text as nickname.
    @Override
    public void onChange() {
      // Inverse of data.userdata.get().nickname
      //         is data.userdata.get().setNickname((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
      // localize variables for thread safety
      // data != null
      boolean dataJavaLangObjectNull = false;
      // data.userdata != null
      boolean dataUserdataJavaLangObjectNull = false;
      // data
      com.user.library.vm.UserEditVm data = mData;
      // data.userdata
      androidx.databinding.ObservableField<com.user.library.bean.UserInfoBean.Data> dataUserdata = null;
      // data.userdata.get()
      com.user.library.bean.UserInfoBean.Data dataUserdataGet = null;
      // data != null
      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {


        dataUserdata = data.getUserdata();

        dataUserdataJavaLangObjectNull = (dataUserdata) != (null);
        if (dataUserdataJavaLangObjectNull) {


            dataUserdataGet = dataUserdata.get();
            // data.userdata.get() != null
            boolean dataUserdataGetJavaLangObjectNull = false;

            dataUserdataGetJavaLangObjectNull = (dataUserdataGet) != (null);
            if (dataUserdataGetJavaLangObjectNull) {


                dataUserdataGet.setNickname(((java.lang.String) (callbackArg_0)));
            }
        }
      }
    }
  };
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Runs on each tap with the id given to the OnClickListener in the constructor. mClick is read
    // here, at tap time, so a Click set after binding still takes effect, and a null Click turns
    // the tap into a no-op.
    switch(sourceId) {
      // Id 3 belongs to mboundView4; it calls the same selectAcatar as id 2 on ivhead.
      case 3: {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.user.library.activity.UserEditActivity.Click clickListener = mClick;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.selectAcatar();
        }
        break;
      }
      // Id 1 belongs to mboundView2, the trigger for replacing the background shown in
      // mboundView1.
      case 1: {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.user.library.activity.UserEditActivity.Click clickListener = mClick;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.addBg();
        }
        break;
      }
      // Id 5 belongs to the mboundView10 row, not to the mboundView11 text that shows bir.
      case 5: {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.user.library.activity.UserEditActivity.Click clickListener = mClick;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.birthday();
        }
        break;
      }
      // Id 6 belongs to mboundView14, which also shows the height text.
      case 6: {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.user.library.activity.UserEditActivity.Click clickListener = mClick;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.height();
        }
        break;
      }
      // Id 4 belongs to mboundView9, which shows the sex value.
      case 4: {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.user.library.activity.UserEditActivity.Click clickListener = mClick;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.showSex();
        }
        break;
      }
      // Id 2 belongs to ivhead, the avatar image.
      case 2: {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.user.library.activity.UserEditActivity.Click clickListener = mClick;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.selectAcatar();
        }
        break;
      }
      // Id 8 belongs to mboundView16, which shows the address.
      case 8: {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.user.library.activity.UserEditActivity.Click clickListener = mClick;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.startLocation();
        }
        break;
      }
      // Id 7 belongs to mboundView15, which also carries the weight watcher, so both a tap and
      // typing reach weight handling.
      case 7: {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.user.library.activity.UserEditActivity.Click clickListener = mClick;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.weight();
        }
        break;
      }
    }
  }
}

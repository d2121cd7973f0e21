/*
 * Binds the settings screen's layout to its view model and click handler. The static id table
 * tells mapBindings which views to collect into an array, and the constructor casts that array's
 * slots into view fields and marks everything dirty. Setting the view model or the click handler
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits under the lock, copies the cache-size and version text into their views, and attaches one
 * listener per row when the click bit is set.
 */
package com.user.library.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.user.library.BR;
import com.user.library.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each entry maps a view id to its slot in the array mapBindings fills; slot 0 is the root and
    // slots 1 to 17 follow this order, which the constructor's casts depend on, so an entry added
    // or moved here must be matched there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inctitle, 1);
    sViewsWithIds.put(R.id.switch_per, 2);
    sViewsWithIds.put(R.id.tv_result, 3);
    sViewsWithIds.put(R.id.ll_realname, 4);
    sViewsWithIds.put(R.id.ll_bindphone, 5);
    sViewsWithIds.put(R.id.ll_changepwd, 6);
    sViewsWithIds.put(R.id.ll_black, 7);
    sViewsWithIds.put(R.id.ll_help, 8);
    sViewsWithIds.put(R.id.ll_young, 9);
    sViewsWithIds.put(R.id.ll_agreement, 10);
    sViewsWithIds.put(R.id.ll_privacy, 11);
    sViewsWithIds.put(R.id.ll_about, 12);
    sViewsWithIds.put(R.id.ll_logoff, 13);
    sViewsWithIds.put(R.id.ll_clearcache, 14);
    sViewsWithIds.put(R.id.btn_logout, 15);
    sViewsWithIds.put(R.id.tv_cache, 16);
    sViewsWithIds.put(R.id.tv_version, 17);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout llRealname;
  @NonNull
  private final android.widget.LinearLayout llBindphone;
  @NonNull
  private final android.widget.LinearLayout llChangepwd;
  @NonNull
  private final android.widget.LinearLayout llBlack;
  @NonNull
  private final android.widget.LinearLayout llHelp;
  @NonNull
  private final android.widget.LinearLayout llYoung;
  @NonNull
  private final android.widget.LinearLayout llAgreement;
  @NonNull
  private final android.widget.LinearLayout llPrivacy;
  @NonNull
  private final android.widget.LinearLayout llAbout;
  @NonNull
  private final android.widget.LinearLayout llLogoff;
  @NonNull
  private final android.widget.LinearLayout llClearcache;
  @NonNull
  private final android.widget.TextView btnLogout;
  @NonNull
  private final android.widget.TextView tvCache;
  @NonNull
  private final android.widget.TextView tvVersion;
  /**
   * Bit 0x1 marks the view model as changed and 0x2 the click handler; hasPendingBindings reports
   * any nonzero value, and executeBindings zeroes the whole word after reading it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the array size: the root plus the 17 ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots this binding may register, matching slot 0 used by
    // updateRegistration; slot 1 holds the included title bar's root, which gets its own binding,
    // or null when the layout lacks it.
    super(bindingComponent, root, 1
        , bindings[1] != null ? com.comm.library.databinding.ViewBaseTitlebarBinding.bind((View) bindings[1]) : null
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        , (android.widget.TextView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag removes the layout's binding tag from the root once the views have been
    // collected.
    this.mboundView0.setTag(null);
    this.llRealname = (android.widget.LinearLayout) bindings[4];
    this.llBindphone = (android.widget.LinearLayout) bindings[5];
    this.llChangepwd = (android.widget.LinearLayout) bindings[6];
    this.llBlack = (android.widget.LinearLayout) bindings[7];
    this.llHelp = (android.widget.LinearLayout) bindings[8];
    this.llYoung = (android.widget.LinearLayout) bindings[9];
    this.llAgreement = (android.widget.LinearLayout) bindings[10];
    this.llPrivacy = (android.widget.LinearLayout) bindings[11];
    this.llAbout = (android.widget.LinearLayout) bindings[12];
    this.llLogoff = (android.widget.LinearLayout) bindings[13];
    this.llClearcache = (android.widget.LinearLayout) bindings[14];
    this.btnLogout = (android.widget.TextView) bindings[15];
    this.tvCache = (android.widget.TextView) bindings[16];
    this.tvVersion = (android.widget.TextView) bindings[17];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x7 includes both the view-model bit and the click bit, so the pass that follows sets the
      // text and also attaches listeners if a handler is present.
      mDirtyFlags = 0x7L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.vm == variableId) {
      setVm((com.user.library.vm.SettingVm) variable);
    }
    else if (BR.mClick == variableId) {
      setMClick((com.user.library.activity.SettingActivity.MyClick) variable);
    }
    else {
      // An id this layout does not declare returns false, so a caller setting variables
      // generically can tell it was not taken.
      return false;
    }
    return true;
  }

  public void setVm(@Nullable com.user.library.vm.SettingVm Vm) {
    this.mVm = Vm;
    synchronized (this) {
      // ORing keeps bits from earlier calls that have not been bound yet; the lock keeps this from
      // racing the read-and-clear in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  public void setMClick(@Nullable com.user.library.activity.SettingActivity.MyClick MClick) {
    this.mMClick = MClick;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.mClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Reached when the registered cache-size observable changes; it sets both bits, so the next
      // pass also reattaches the listeners.
      mDirtyFlags |= 0x3L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and zeroing together under the lock means a setter running during this pass leaves
      // fresh bits for another pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final com.user.library.vm.SettingVm vm = mVm;
    final com.user.library.activity.SettingActivity.MyClick click = mMClick;
    // The text views are refreshed on every pass while a view model is present, whichever bits are
    // set; with a null view model they keep their earlier text.
    if (vm != null) {
      // Observing the cache-size field in slot 0 makes a later change to it reach onFieldChange
      // and schedule a rebind.
      updateRegistration(0, vm.getMCacheSize());
      this.tvCache.setText(vm.getMCacheSize().get());
      this.tvVersion.setText(vm.getMVersion().get());
    }
    // Listeners are attached only when the click bit is set and a handler exists.
    if ((dirtyFlags & 0x2L) != 0 && click != null) {
      this.llRealname.setOnClickListener(v -> click.realName());
      this.llBindphone.setOnClickListener(v -> click.bindPhone());
      this.llChangepwd.setOnClickListener(v -> click.changePwd());
      this.llBlack.setOnClickListener(v -> click.blackLis());
      this.llHelp.setOnClickListener(v -> click.help());
      // The switch is a superclass field filled from slot 2; its click goes to the handler like
      // the rows.
      this.switchPer.setOnClickListener(v -> click.isPersonalization());
      this.llYoung.setOnClickListener(v -> click.isYoung());
      this.llAgreement.setOnClickListener(v -> click.agreement());
      this.llPrivacy.setOnClickListener(v -> click.privacy());
      this.llAbout.setOnClickListener(v -> click.about());
      this.llLogoff.setOnClickListener(v -> click.logOff());
      this.llClearcache.setOnClickListener(v -> click.clearCache());
      this.btnLogout.setOnClickListener(v -> click.logOut());
    }
  }
}

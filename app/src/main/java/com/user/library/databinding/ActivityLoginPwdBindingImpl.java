/*
 * Concrete binding of ActivityLoginPwdBinding. It wires two variables into a login form: a
 * LoginPwdVm state and a LoginPwdActivity.MyClick handler. setState and setClick store the value,
 * set dirty bit 0x1 or 0x2 and request a rebind. executeBindings then snapshots and clears the
 * flags, pushes edits from the phone field, password field and checkbox into the state's
 * observables, and attaches click listeners that call the handler. Views in slots 1 to 4 are
 * handed to the base constructor, and slots 5 to 10 are kept as private fields here.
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

public class ActivityLoginPwdBindingImpl extends ActivityLoginPwdBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_next_commit, 1);
    sViewsWithIds.put(R.id.et_phone_number, 2);
    sViewsWithIds.put(R.id.inctitle, 3);
    sViewsWithIds.put(R.id.tv_hint, 4);
    sViewsWithIds.put(R.id.et_pwd, 5);
    sViewsWithIds.put(R.id.cb_selected, 6);
    sViewsWithIds.put(R.id.tv_forget, 7);
    sViewsWithIds.put(R.id.tv_register, 8);
    sViewsWithIds.put(R.id.iv_qq, 9);
    // Ten views with ids fill slots 1 to 10 after the root in slot 0, so mapBindings is asked for
    // 11 slots.
    sViewsWithIds.put(R.id.iv_wechat, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.EditText etPwd;
  @NonNull
  private final androidx.appcompat.widget.AppCompatCheckBox cbSelected;
  @NonNull
  private final android.widget.TextView tvForget;
  @NonNull
  private final android.widget.TextView tvRegister;
  @NonNull
  private final android.widget.ImageView ivQq;
  @NonNull
  private final android.widget.ImageView ivWechat;
  /**
   * Bit 0x1 stands for the state and bit 0x2 for the click handler. The constructor's
   * invalidateAll sets both before any pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityLoginPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityLoginPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is wrapped in the title bar binding only when present. The other slots are cast
    // directly.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.EditText) bindings[2]
        , bindings[3] != null ? com.comm.library.databinding.ViewBaseTitlebarBinding.bind((View) bindings[3]) : null
        , (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slots 5 to 10 are stored privately, so only executeBindings attaches listeners to them.
    this.etPwd = (android.widget.EditText) bindings[5];
    this.cbSelected = (androidx.appcompat.widget.AppCompatCheckBox) bindings[6];
    this.tvForget = (android.widget.TextView) bindings[7];
    this.tvRegister = (android.widget.TextView) bindings[8];
    this.ivQq = (android.widget.ImageView) bindings[9];
    this.ivWechat = (android.widget.ImageView) bindings[10];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting 0x3 marks both variables dirty, so the next pass rewires the text fields, checkbox
      // and click targets.
      mDirtyFlags = 0x3L;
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
    // Dispatches by BR id. Any other id stores nothing and returns false.
    if (BR.state == variableId) {
      setState((com.user.library.vm.LoginPwdVm) variable);
    }
    else if (BR.click == variableId) {
      setClick((com.user.library.activity.LoginPwdActivity.MyClick) variable);
    }
    else {
      return false;
    }
    return true;
  }

  public void setState(@Nullable com.user.library.vm.LoginPwdVm State) {
    this.mState = State;
    synchronized (this) {
      // Only bit 0x1 is set, so a new state rewires the fields and checkbox but leaves the click
      // listeners as they are.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told the state changed, and requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }

  public void setClick(@Nullable com.user.library.activity.LoginPwdActivity.MyClick Click) {
    this.mClick = Click;
    synchronized (this) {
      // Only bit 0x2 is set, so the next pass reattaches click listeners without touching the
      // state wiring.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Any observed-field change marks both variables dirty.
      mDirtyFlags |= 0x3L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are read and reset under the lock, so a setter running during the pass sets
      // fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each variable is read once so both branches use the values present at the start of this
    // pass.
    final com.user.library.vm.LoginPwdVm state = mState;
    final com.user.library.activity.LoginPwdActivity.MyClick click = mClick;
    // Skipped while the state is null, which leaves listeners from an earlier pass in place.
    if ((dirtyFlags & 0x1L) != 0 && state != null) {
      // The TextWatcher stored as the view tag shows one is already attached, so repeated passes
      // add at most one per field. The watcher reads mState on each edit instead of a captured
      // value. For example, after setState(a) and then setState(b), typing goes into b's phone
      // value. Edits are dropped while mState or getMPhone is null.
      if (!(this.etPhoneNumber.getTag() instanceof android.text.TextWatcher)) {
        android.text.TextWatcher w = new android.text.TextWatcher() {
          public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
          public void onTextChanged(CharSequence s, int a, int b, int c) {}
          public void afterTextChanged(android.text.Editable s) { final com.user.library.vm.LoginPwdVm st = mState; if (st != null && st.getMPhone() != null) st.getMPhone().set(s.toString()); }
        };
        this.etPhoneNumber.addTextChangedListener(w);
        this.etPhoneNumber.setTag(w);
      }
      // The password field uses the same tag-guarded single watcher, writing each edit into the
      // current state's getMPwd value.
      if (!(this.etPwd.getTag() instanceof android.text.TextWatcher)) {
        android.text.TextWatcher w = new android.text.TextWatcher() {
          public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
          public void onTextChanged(CharSequence s, int a, int b, int c) {}
          public void afterTextChanged(android.text.Editable s) { final com.user.library.vm.LoginPwdVm st = mState; if (st != null && st.getMPwd() != null) st.getMPwd().set(s.toString()); }
        };
        this.etPwd.addTextChangedListener(w);
        this.etPwd.setTag(w);
      }
      // The listener is set before setChecked, so setChecked fires it only if the checked value
      // changes, and it then writes that same value back. Unlike the watchers, this lambda
      // captures this pass's state and is replaced on every pass where bit 0x1 is dirty.
      this.cbSelected.setOnCheckedChangeListener((b, checked) -> state.getSelected().set(checked));
      this.cbSelected.setChecked(state.getSelected().get());
    }
    // Each listener captures this pass's handler. A null handler leaves listeners from an earlier
    // pass attached.
    if ((dirtyFlags & 0x2L) != 0 && click != null) {
      this.btnNextCommit.setOnClickListener(v -> click.login());
      this.tvForget.setOnClickListener(v -> click.forgetPwd());
      this.tvRegister.setOnClickListener(v -> click.register());
      this.ivQq.setOnClickListener(v -> click.loginForQQ());
      this.ivWechat.setOnClickListener(v -> click.loginForWeChat());
    }
  }
}

/*
 * Base binding for R.layout.activity_login_regist. It exposes a submit button, phone-code and
 * phone-number fields and the title bar binding, plus two bindable variables: a LoginRegisterVm
 * state and a LoginRegisterActivity.MyClick handler. The getters return the protected fields. The
 * setters are abstract, so the concrete subclass decides how a new value is stored and rebound.
 * inflate and bind create or attach the binding with the default component and cast to this type.
 */
package com.user.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.user.library.R;

/**
 * Binding for R.layout.activity_login_regist, in the shape the data-binding compiler generates.
 */
public abstract class ActivityLoginRegistBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnNextCommit;

  @NonNull
  public final android.widget.EditText etPhoneCode;

  @NonNull
  public final android.widget.EditText etPhoneNumber;

  @NonNull
  public final com.comm.library.databinding.ViewBaseTitlebarBinding inctitle;

  /**
   * Null until setState runs. The subclass reads this field when it applies bindings.
   */
  @Bindable
  protected com.user.library.vm.LoginRegisterVm mState;

  /**
   * Holds the handler passed to setClick. It is null until then, and getClick returns it
   * unchanged.
   */
  @Bindable
  protected com.user.library.activity.LoginRegisterActivity.MyClick mClick;

  /**
   * The subclass passes the mapped views in this order, and each lands in the final field of the
   * same name.
   */
  protected ActivityLoginRegistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnNextCommit,
      android.widget.EditText etPhoneCode,
      android.widget.EditText etPhoneNumber,
      com.comm.library.databinding.ViewBaseTitlebarBinding inctitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextCommit = btnNextCommit;
    this.etPhoneCode = etPhoneCode;
    this.etPhoneNumber = etPhoneNumber;
    this.inctitle = inctitle;
  }

  /**
   * Implemented by the subclass. getState returns whatever this call stores in mState.
   */
  public abstract void setState(@Nullable com.user.library.vm.LoginRegisterVm State);

  @Nullable
  public com.user.library.vm.LoginRegisterVm getState() {
    return mState;
  }

  public abstract void setClick(@Nullable com.user.library.activity.LoginRegisterActivity.MyClick Click);

  @Nullable
  public com.user.library.activity.LoginRegisterActivity.MyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLoginRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityLoginRegistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_regist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginRegistBinding bind(@NonNull View view) {
    return (ActivityLoginRegistBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login_regist);
  }
}

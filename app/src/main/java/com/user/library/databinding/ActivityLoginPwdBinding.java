/*
 * Declares the views and the two variables, a LoginPwdVm state and a LoginPwdActivity.MyClick
 * handler, of the login-with-password layout, and offers inflate and bind factories. Each factory
 * passes R.layout.activity_login_pwd to ViewDataBinding, which builds the concrete binding for
 * that layout.
 */
package com.user.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.library.databinding.ViewBaseTitlebarBinding;
import com.user.library.R;
import com.user.library.activity.LoginPwdActivity;
import com.user.library.vm.LoginPwdVm;

public abstract class ActivityLoginPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextCommit;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ViewBaseTitlebarBinding inctitle;

  @NonNull
  public final TextView tvHint;

  @Bindable
  protected LoginPwdVm mState;

  @Bindable
  protected LoginPwdActivity.MyClick mClick;

  /**
   * _localFieldCount is the number of observable fields the concrete binding can register for
   * change listening.
   */
  protected ActivityLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNextCommit, EditText etPhoneNumber, ViewBaseTitlebarBinding inctitle,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextCommit = btnNextCommit;
    this.etPhoneNumber = etPhoneNumber;
    this.inctitle = inctitle;
    this.tvHint = tvHint;
  }

  /**
   * The implementing binding stores the value in mState and schedules a rebind.
   */
  public abstract void setState(@Nullable LoginPwdVm State);

  @Nullable
  public LoginPwdVm getState() {
    return mState;
  }

  public abstract void setClick(@Nullable LoginPwdActivity.MyClick Click);

  @Nullable
  public LoginPwdActivity.MyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads use the default DataBindingComponent. The component-taking versions are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view
    // itself.
    return (ActivityLoginPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_pwd, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_login_pwd.
   */
  public static ActivityLoginPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginPwdBinding)bind(component, view, R.layout.activity_login_pwd);
  }
}

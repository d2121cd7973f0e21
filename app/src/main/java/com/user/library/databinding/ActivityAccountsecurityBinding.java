/*
 * Base binding type for the account-security layout. It exposes one included title bar binding and
 * two factories. inflate builds R.layout.activity_accountsecurity through
 * ViewDataBinding.inflateInternal, and bind attaches to a view of that layout that already exists.
 * Both use the default binding component and cast the result to this type, whose concrete instance
 * is a subclass.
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
 * Binding for R.layout.activity_accountsecurity, in the shape the data-binding compiler generates.
 */
public abstract class ActivityAccountsecurityBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.library.databinding.ViewBaseTitlebarBinding incTitle;

  /**
   * The subclass calls this after it has mapped the views and wrapped the title bar.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityAccountsecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.library.databinding.ViewBaseTitlebarBinding incTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incTitle = incTitle;
  }

  @NonNull
  public static ActivityAccountsecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityAccountsecurityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_accountsecurity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountsecurityBinding bind(@NonNull View view) {
    return (ActivityAccountsecurityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_accountsecurity);
  }
}

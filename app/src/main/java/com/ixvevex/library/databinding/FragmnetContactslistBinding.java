package com.ixvevex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixvevex.library.R;

/**
 * Binding for R.layout.fragmnet_contactslist, in the shape the data-binding compiler generates.
 */
public abstract class FragmnetContactslistBinding extends ViewDataBinding {
  protected FragmnetContactslistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmnetContactslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmnetContactslistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragmnet_contactslist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmnetContactslistBinding bind(@NonNull View view) {
    return (FragmnetContactslistBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragmnet_contactslist);
  }
}

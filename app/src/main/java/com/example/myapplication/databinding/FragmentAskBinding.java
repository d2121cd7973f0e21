/*
 * Gives fragment_ask's three views as final fields that FragmentAskBindingImpl sets through the
 * protected constructor, plus an inflate and a bind factory that both use the default component.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.myapplication.R;

/**
 * Binding base for fragment_ask: the question field, the ask button and the conversation text.
 */
public abstract class FragmentAskBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final TextView tvask;

  @NonNull
  public final TextView tvcon;

  /**
   * Takes et, tvask, tvcon in that order; the subclass passes slots 2, 3 and 1.
   */
  protected FragmentAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, TextView tvask, TextView tvcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.tvask = tvask;
    this.tvcon = tvcon;
  }

  @NonNull
  public static FragmentAskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller attaches the root; the cast needs the layout
    // to map to this type.
    return ViewDataBinding.<FragmentAskBinding>inflateInternal(inflater, R.layout.fragment_ask, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAskBinding bind(@NonNull View view) {
    return (FragmentAskBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ask);
  }
}

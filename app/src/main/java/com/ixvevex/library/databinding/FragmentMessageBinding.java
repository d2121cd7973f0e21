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
 * Binding for R.layout.fragment_message, in the shape the data-binding compiler generates.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout msgTab;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 msgVp;

  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout msgTab,
      androidx.viewpager2.widget.ViewPager2 msgVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgTab = msgTab;
    this.msgVp = msgVp;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return (FragmentMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_message);
  }
}

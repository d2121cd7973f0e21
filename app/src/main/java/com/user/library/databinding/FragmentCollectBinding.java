/*
 * Declares typed fields for the views of the fragment_collect layout: a PageRefreshLayout, a
 * StateLayout, two RecyclerViews and two TextViews. It also provides static factories that inflate
 * or bind that layout through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 * FragmentCollectBindingImpl supplies the views in the order of this constructor's parameters.
 */
package com.user.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.user.library.R;

public abstract class FragmentCollectBinding extends ViewDataBinding {
  /**
   * Holds the PageRefreshLayout view from the library's refresh container.
   */
  @NonNull
  public final PageRefreshLayout page;

  /**
   * This is one of two list views. FragmentCollectBindingImpl takes it from slot 5, and recytopic
   * comes from slot 6.
   */
  @NonNull
  public final RecyclerView recyhistory;

  @NonNull
  public final RecyclerView recytopic;

  /**
   * Holds the StateLayout view. Its name is state, not to be confused with the state variable of
   * other bindings.
   */
  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTipic;

  /**
   * The view arguments must follow the field order, because the subclass passes them by position.
   */
  protected FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RecyclerView recyhistory, RecyclerView recytopic, StateLayout state,
      TextView tvText, TextView tvTipic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.recyhistory = recyhistory;
    this.recytopic = recytopic;
    this.state = state;
    this.tvText = tvText;
    this.tvTipic = tvTipic;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates with no parent and does not attach, so the caller must add the root view.
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, null, false, component);
  }

  public static FragmentCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_collect view and casts the result to this type.
    return (FragmentCollectBinding)bind(component, view, R.layout.fragment_collect);
  }
}

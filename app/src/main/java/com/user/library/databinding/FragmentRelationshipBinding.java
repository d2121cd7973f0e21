/*
 * Gives typed access to the three views of the fragment_relationship layout: a paging refresh
 * container, a state layout and a RecyclerView. Callers get an instance in one of two ways: by
 * inflating the layout through one of the static inflate overloads, or by attaching to an already
 * inflated view with bind. Every path ends in a ViewDataBinding library call keyed on
 * R.layout.fragment_relationship, and the concrete subclass's constructor fills the view fields.
 */
package com.user.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.user.library.R;

public abstract class FragmentRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvRelationship;

  @NonNull
  public final StateLayout state;

  /**
   * Receives views the subclass has already located; each field is assigned once here and never
   * changes afterwards.
   */
  protected FragmentRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RecyclerView rvRelationship, StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rvRelationship = rvRelationship;
    this.state = state;
  }

  @NonNull
  public static FragmentRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers without a custom component
    // can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRelationshipBinding>inflateInternal(inflater, R.layout.fragment_relationship, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRelationshipBinding>inflateInternal(inflater, R.layout.fragment_relationship, null, false, component);
  }

  public static FragmentRelationshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelationshipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library lookup is keyed on the fragment_relationship layout id, and its result is cast
    // to this type.
    return (FragmentRelationshipBinding)bind(component, view, R.layout.fragment_relationship);
  }
}

/*
 * Holds typed references to the paging refresh layout, state layout and RecyclerView of
 * fragment_topic, set once by the protected constructor that FragmentTopicBindingImpl calls with
 * its mapped views. The static inflate and bind both pass R.layout.fragment_topic and the default
 * component to ViewDataBinding, then cast the result to this type.
 */
package com.evranor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evranor.library.R;

/**
 * Binding for R.layout.fragment_topic, in the shape the data-binding compiler generates.
 */
public abstract class FragmentTopicBinding extends ViewDataBinding {
  @NonNull
  public final com.drake.brv.PageRefreshLayout page;

  @NonNull
  public final com.drake.statelayout.StateLayout state;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recy;

  /**
   * Parameter order is page, state, recy; FragmentTopicBindingImpl passes slots 0, 1 and 2 in that
   * order.
   */
  protected FragmentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.drake.brv.PageRefreshLayout page,
      com.drake.statelayout.StateLayout state,
      androidx.recyclerview.widget.RecyclerView recy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.state = state;
    this.recy = recy;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_topic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTopicBinding bind(@NonNull View view) {
    return (FragmentTopicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_topic);
  }
}

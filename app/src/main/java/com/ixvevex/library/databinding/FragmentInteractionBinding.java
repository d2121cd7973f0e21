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
 * Binding for R.layout.fragment_interaction, in the shape the data-binding compiler generates.
 */
public abstract class FragmentInteractionBinding extends ViewDataBinding {
  @NonNull
  public final com.drake.brv.PageRefreshLayout page;

  @NonNull
  public final com.drake.statelayout.StateLayout state;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cityreyc;

  protected FragmentInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.drake.brv.PageRefreshLayout page,
      com.drake.statelayout.StateLayout state,
      androidx.recyclerview.widget.RecyclerView cityreyc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.state = state;
    this.cityreyc = cityreyc;
  }

  @NonNull
  public static FragmentInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentInteractionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_interaction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInteractionBinding bind(@NonNull View view) {
    return (FragmentInteractionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_interaction);
  }
}

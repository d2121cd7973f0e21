/*
 * Holds the single RecyclerView of fragment_selectpic. inflate creates the view tree with this
 * binding and bind wraps an inflated tree; both cast the default component's result to this type.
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
 * Binding for R.layout.fragment_selectpic, in the shape the data-binding compiler generates.
 */
public abstract class FragmentSelectpicBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  protected FragmentSelectpicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentSelectpicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBinderMapperImpl builds FragmentSelectpicBindingImpl for this layout id, which is what
    // makes the cast hold.
    return (FragmentSelectpicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_selectpic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelectpicBinding bind(@NonNull View view) {
    // The view must carry the tag "layout/fragment_selectpic_0", or DataBinderMapperImpl throws.
    return (FragmentSelectpicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_selectpic);
  }
}

/*
 * Holds the eight view references of activity_location, each set once in the protected
 * constructor: a map view, two image views, two text views, a search field, a list and a confirm
 * button. inflate creates the view tree and this binding in one step, while bind wraps a tree that
 * is already inflated. Both use the default binding component and cast what comes back to this
 * type.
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
 * Binding for R.layout.activity_location, in the shape the data-binding compiler generates.
 */
public abstract class ActivityLocationBinding extends ViewDataBinding {
  @NonNull
  public final com.amap.api.maps.MapView map;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivLocation;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final android.widget.EditText etSearchkey;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchrecy;

  @NonNull
  public final android.widget.Button btConfirm;

  protected ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.amap.api.maps.MapView map,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivLocation,
      android.widget.TextView tvLocation,
      android.widget.TextView tvSearch,
      android.widget.EditText etSearchkey,
      androidx.recyclerview.widget.RecyclerView searchrecy,
      android.widget.Button btConfirm) {
    // ActivityLocationBindingImpl passes 0 here, as the layout registers no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.tvLocation = tvLocation;
    this.tvSearch = tvSearch;
    this.etSearchkey = etSearchkey;
    this.searchrecy = searchrecy;
    this.btConfirm = btConfirm;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds because DataBinderMapperImpl maps this layout id to
    // ActivityLocationBindingImpl.
    return (ActivityLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLocationBinding bind(@NonNull View view) {
    // DataBinderMapperImpl throws when the view's tag is missing or is not
    // "layout/activity_location_0".
    return (ActivityLocationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_location);
  }
}

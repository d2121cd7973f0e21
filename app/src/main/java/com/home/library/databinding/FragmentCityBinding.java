/*
 * Declares the typed view fields and the vm variable for the city fragment layout, along with the
 * static entry points that create a binding. Every inflate and bind overload passes
 * R.layout.fragment_city to the ViewDataBinding helpers, which return the concrete subclass that
 * fills these fields and performs updates. The shorter overloads fill in the component with
 * DataBindingUtil.getDefaultComponent.
 */
package com.home.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.home.library.R;
import com.home.library.vm.CityViewModel;

public abstract class FragmentCityBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 cityPager;

  @NonNull
  public final TabLayout cityTab;

  @NonNull
  public final RecyclerView citytopRecy;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llas;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected CityViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; it is passed to
   * ViewDataBinding unchanged.
   */
  protected FragmentCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 cityPager, TabLayout cityTab, RecyclerView citytopRecy, EditText etSearch,
      ImageView ivMore, ImageView ivScan, LinearLayout llBody, LinearLayout llas, TextView tvChoose,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityPager = cityPager;
    this.cityTab = cityTab;
    this.citytopRecy = citytopRecy;
    this.etSearch = etSearch;
    this.ivMore = ivMore;
    this.ivScan = ivScan;
    this.llBody = llBody;
    this.llas = llas;
    this.tvChoose = tvChoose;
    this.tvSearch = tvSearch;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind so the views show
   * the new value.
   */
  public abstract void setVm(@Nullable CityViewModel vm);

  @Nullable
  public CityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentCityBinding>inflateInternal(inflater, R.layout.fragment_city, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the layout is inflated standalone; the caller must
    // add getRoot to a view hierarchy.
    return ViewDataBinding.<FragmentCityBinding>inflateInternal(inflater, R.layout.fragment_city, null, false, component);
  }

  @NonNull
  public static FragmentCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast succeeds only if that view was inflated from
    // fragment_city.
    return (FragmentCityBinding)bind(component, view, R.layout.fragment_city);
  }
}

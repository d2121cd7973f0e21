package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.myapplication.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abstract data-binding class for activity_main: the bottom bar, its centre image and the four
 * label TextViews laid over it. The nav host is found by id (findNavController), not through a
 * field. The layout declares no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ImageView navigationCenterImage;

  @NonNull
  public final TextView tvNavCity;

  @NonNull
  public final TextView tvNavHome;

  @NonNull
  public final TextView tvNavMe;

  @NonNull
  public final TextView tvNavMsg;

  /**
   * Constructor arguments keep the alphabetical field order, because the concrete class passes its
   * mapped views positionally.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView navView, ImageView navigationCenterImage, TextView tvNavCity,
      TextView tvNavHome, TextView tvNavMe, TextView tvNavMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navView = navView;
    this.navigationCenterImage = navigationCenterImage;
    this.tvNavCity = tvNavCity;
    this.tvNavHome = tvNavHome;
    this.tvNavMe = tvNavMe;
    this.tvNavMsg = tvNavMsg;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_main inflation.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

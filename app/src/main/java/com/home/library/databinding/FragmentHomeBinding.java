/*
 * Declares the public view fields of layout R.layout.fragment_home and a bindable
 * HomeFragment.MyClick handler, with static methods that inflate or bind that layout. The
 * protected constructor takes six views from a concrete subclass and stores them in final fields.
 * setMClick is left abstract so the subclass can store the handler and schedule a rebind.
 * getMClick returns whatever was stored last.
 */
package com.home.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.home.library.R;
import com.home.library.fragment.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBody;

  @NonNull
  public final TabLayout homeTab;

  @NonNull
  public final ViewPager2 homeVp;

  @NonNull
  public final ImageView ivAddHome;

  @NonNull
  public final ImageView ivSearchHome;

  @NonNull
  public final LinearLayout llTop;

  @Bindable
  protected HomeFragment.MyClick mMClick;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBody, TabLayout homeTab, ViewPager2 homeVp, ImageView ivAddHome,
      ImageView ivSearchHome, LinearLayout llTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBody = flBody;
    this.homeTab = homeTab;
    this.homeVp = homeVp;
    this.ivAddHome = ivAddHome;
    this.ivSearchHome = ivSearchHome;
    this.llTop = llTop;
  }

  /**
   * The handler may be null. FragmentHomeBindingImpl then ignores taps instead of throwing.
   */
  public abstract void setMClick(@Nullable HomeFragment.MyClick mClick);

  @Nullable
  public HomeFragment.MyClick getMClick() {
    // Returns null until setMClick or setVariable(BR.mClick, ...) has run.
    return mMClick;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal creates the binding class for fragment_home.
    return (FragmentHomeBinding)ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so it inflates a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated unattached.
    return (FragmentHomeBinding)ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view with the fragment_home layout id. The cast assumes
    // the view was inflated from that layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

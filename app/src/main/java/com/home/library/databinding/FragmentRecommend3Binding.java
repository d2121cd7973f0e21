/*
 * Declares the public view fields of layout R.layout.fragment_recommend3 and a bindable
 * RecommendViewmodel, plus the static methods that inflate or bind that layout. A concrete
 * subclass passes the three views to the protected constructor, which stores them in final fields.
 * The view model is set through the abstract setVm and read back with getVm.
 */
package com.home.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.home.library.R;
import com.home.library.vm.RecommendViewmodel;

public abstract class FragmentRecommend3Binding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final ViewPager2 recovp;

  @NonNull
  public final StateLayout state;

  @Bindable
  protected RecommendViewmodel mVm;

  protected FragmentRecommend3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, ViewPager2 recovp, StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.recovp = recovp;
    this.state = state;
  }

  /**
   * The value may be null. FragmentRecommend3BindingImpl only stores it.
   */
  public abstract void setVm(@Nullable RecommendViewmodel vm);

  @Nullable
  public RecommendViewmodel getVm() {
    // Returns null until setVm or setVariable(BR.vm, ...) has run.
    return mVm;
  }

  @NonNull
  public static FragmentRecommend3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRecommend3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal creates the binding class for fragment_recommend3.
    return (FragmentRecommend3Binding)ViewDataBinding.<FragmentRecommend3Binding>inflateInternal(inflater, R.layout.fragment_recommend3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommend3Binding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so it inflates a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRecommend3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated unattached.
    return (FragmentRecommend3Binding)ViewDataBinding.<FragmentRecommend3Binding>inflateInternal(inflater, R.layout.fragment_recommend3, null, false, component);
  }

  @NonNull
  public static FragmentRecommend3Binding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRecommend3Binding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view with the fragment_recommend3 layout id. The cast
    // assumes the view came from that layout.
    return (FragmentRecommend3Binding)bind(component, view, R.layout.fragment_recommend3);
  }
}

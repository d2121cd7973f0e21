/*
 * Typed holder for the search-result layout. Besides four views, it stores two layout variables, a
 * click handler and a view model, and leaves their setters abstract so the concrete binding can
 * record which one changed and schedule a rebind. The getters read the stored fields directly.
 * Static factories inflate R.layout.activity_searchresult or bind to an existing view, defaulting
 * the component to DataBindingUtil.getDefaultComponent().
 */
package com.home.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.home.library.R;
import com.home.library.activity.SearchResultActivity;
import com.home.library.vm.SearchResultViewModel;

public abstract class ActivitySearchresultBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyHistory;

  @NonNull
  public final TabLayout searchTab;

  @NonNull
  public final ViewPager2 searchVp;

  /**
   * Set only through setMClick; null is allowed, and in the concrete binding a tap then does
   * nothing.
   */
  @Bindable
  protected SearchResultActivity.MyClick mMClick;

  /**
   * Set only through setVm; its searchKey and showHistory drive the search text and which views
   * are shown.
   */
  @Bindable
  protected SearchResultViewModel mVm;

  protected ActivitySearchresultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView recyHistory, TabLayout searchTab, ViewPager2 searchVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyHistory = recyHistory;
    this.searchTab = searchTab;
    this.searchVp = searchVp;
  }

  public abstract void setMClick(@Nullable SearchResultActivity.MyClick mClick);

  @Nullable
  public SearchResultActivity.MyClick getMClick() {
    return mMClick;
  }

  public abstract void setVm(@Nullable SearchResultViewModel vm);

  @Nullable
  public SearchResultViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySearchresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent pass straight to inflation; when attachToParent is true, the root
    // is added to parent.
    return ViewDataBinding.<ActivitySearchresultBinding>inflateInternal(inflater, R.layout.activity_searchresult, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySearchresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout params are not resolved against any
    // container and the caller must attach the view.
    return ViewDataBinding.<ActivitySearchresultBinding>inflateInternal(inflater, R.layout.activity_searchresult, null, false, component);
  }

  public static ActivitySearchresultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchresultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchresultBinding)bind(component, view, R.layout.activity_searchresult);
  }
}

/*
 * Declares the typed view holder for the activity_usercard layout, exposing twelve text, image,
 * card, linear layout, tab and pager views as final fields. It carries two bindable variables, a
 * card view model and a click handler, and a concrete subclass implements their abstract setters.
 * The static inflate and bind methods all target activity_usercard through the data binding base
 * class, which builds the concrete binding.
 */
package com.user.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.user.library.R;
import com.user.library.activity.UserCardActivity;
import com.user.library.vm.CardVm;

/**
 * Exposes meTab and meVp as separate fields; this class does not link the tab layout to the pager.
 */
public abstract class ActivityUsercardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btAttention;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView ivSend;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TabLayout meTab;

  @NonNull
  public final ViewPager2 meVp;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvId;

  /**
   * These hold the last values given to setState and setClick; both start null, and the getters
   * return them unchanged.
   */
  @Bindable
  protected CardVm mState;

  @Bindable
  protected UserCardActivity.Click mClick;

  /**
   * Each view argument is stored in the field of the same name, and _localFieldCount tells the
   * base class how many observable fields the subclass will watch.
   */
  protected ActivityUsercardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btAttention, TextView fansNum, ImageView ivBg, CardView ivCard, ImageView ivHead,
      TextView ivSend, LinearLayout llFans, LinearLayout llTop, TabLayout meTab, ViewPager2 meVp,
      TextView nickname, TextView tvId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAttention = btAttention;
    this.fansNum = fansNum;
    this.ivBg = ivBg;
    this.ivCard = ivCard;
    this.ivHead = ivHead;
    this.ivSend = ivSend;
    this.llFans = llFans;
    this.llTop = llTop;
    this.meTab = meTab;
    this.meVp = meVp;
    this.nickname = nickname;
    this.tvId = tvId;
  }

  /**
   * Abstract so that the subclass decides which views are refreshed when the card model is
   * replaced.
   */
  public abstract void setState(@Nullable CardVm state);

  @Nullable
  public CardVm getState() {
    return mState;
  }

  public abstract void setClick(@Nullable UserCardActivity.Click click);

  @Nullable
  public UserCardActivity.Click getClick() {
    return mClick;
  }

  /**
   * Delegates to the four-argument form with the process-wide default binding component.
   */
  @NonNull
  public static ActivityUsercardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsercardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing activity_usercard makes the returned object match the fields declared here.
    return ViewDataBinding.<ActivityUsercardBinding>inflateInternal(inflater, R.layout.activity_usercard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUsercardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsercardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityUsercardBinding>inflateInternal(inflater, R.layout.activity_usercard, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component, for views not created
   * through inflate.
   */
  public static ActivityUsercardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUsercardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_usercard.
    return (ActivityUsercardBinding)bind(component, view, R.layout.activity_usercard);
  }
}

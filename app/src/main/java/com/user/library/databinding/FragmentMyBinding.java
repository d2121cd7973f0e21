/*
 * Declares typed handles for the twelve id-bearing views of the fragment_my profile layout. It
 * also declares three bindable variables: a MyTagAdapter, a MyVm state holder and a
 * MyFragment.MyClick handler. The views are fixed at construction, while the variables can be
 * swapped at any time through the abstract setters, which the subclass implements to mark its
 * flags and schedule a rebind. The getters return whatever was last set, which may be null.
 * Instances come from the inflate and bind overloads, each of which resolves to
 * R.layout.fragment_my.
 */
package com.user.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.user.library.adapter.MyTagAdapter;
import com.user.library.fragment.MyFragment;
import com.user.library.vm.MyVm;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final TextView fansNum;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TabLayout myTab;

  @NonNull
  public final ViewPager2 myVp;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvId;

  /**
   * Last adapter passed to setTagAdapter; the subclass reads it during a rebind.
   */
  @Bindable
  protected MyTagAdapter mTagAdapter;

  /**
   * State holder whose observable fields supply the texts and the image URL; while it is null
   * those views are bound to null values.
   */
  @Bindable
  protected MyVm mState;

  /**
   * Handler the view click listeners call into; it is held as a field so it can be replaced
   * without reattaching listeners.
   */
  @Bindable
  protected MyFragment.MyClick mClick;

  /**
   * The twelve views arrive already cast from the subclass's lookup array, in this parameter order
   * rather than layout order.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fansNum, CardView ivCard, ImageView ivHead, ImageView ivPortrait,
      LinearLayout llFans, LinearLayout llTop, TabLayout myTab, ViewPager2 myVp, TextView nickname,
      RelativeLayout rlTop, TextView tvEdit, TextView tvId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fansNum = fansNum;
    this.ivCard = ivCard;
    this.ivHead = ivHead;
    this.ivPortrait = ivPortrait;
    this.llFans = llFans;
    this.llTop = llTop;
    this.myTab = myTab;
    this.myVp = myVp;
    this.nickname = nickname;
    this.rlTop = rlTop;
    this.tvEdit = tvEdit;
    this.tvId = tvId;
  }

  /**
   * Implementations must store the adapter and request a rebind, or the new adapter never reaches
   * the view.
   */
  public abstract void setTagAdapter(@Nullable MyTagAdapter tagAdapter);

  @Nullable
  public MyTagAdapter getTagAdapter() {
    return mTagAdapter;
  }

  /**
   * Implementations must store the state and request a rebind so the observable fields are read
   * and observed again.
   */
  public abstract void setState(@Nullable MyVm state);

  @Nullable
  public MyVm getState() {
    return mState;
  }

  public abstract void setClick(@Nullable MyFragment.MyClick click);

  @Nullable
  public MyFragment.MyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload below that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the returned root.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_my.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}

/*
 * Declares the typed view fields for the activity_topic layout, plus its two variables: a TopicVm
 * held in mState and a TopicActivity.MyClick held in mClick. The getters return the stored values
 * directly. The setters are abstract, so the concrete binding decides how a new value marks the
 * views dirty. The static inflate and bind overloads fall back to
 * DataBindingUtil.getDefaultComponent() and then create or attach a binding for
 * R.layout.activity_topic.
 */
package com.evranor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evranor.library.R;
import com.evranor.library.activity.TopicActivity;
import com.evranor.library.vm.TopicVm;

public abstract class ActivityTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopicBg;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TabLayout myTab;

  @NonNull
  public final ViewPager2 myVp;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvTopic;

  @Bindable
  protected TopicVm mState;

  /**
   * Holds the click handler; null until setClick is called.
   */
  @Bindable
  protected TopicActivity.MyClick mClick;

  protected ActivityTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopicBg, LinearLayout llTop, TabLayout myTab, ViewPager2 myVp,
      RelativeLayout rlTop, TextView tvCollect, TextView tvTopic) {
    // The views are assigned once here from the subclass's mapped bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopicBg = ivTopicBg;
    this.llTop = llTop;
    this.myTab = myTab;
    this.myVp = myVp;
    this.rlTop = rlTop;
    this.tvCollect = tvCollect;
    this.tvTopic = tvTopic;
  }

  /**
   * The subclass stores State in mState and marks the bindings that use it dirty.
   */
  public abstract void setState(@Nullable TopicVm State);

  @Nullable
  public TopicVm getState() {
    return mState;
  }

  /**
   * The subclass stores Click in mClick; the layout's click expressions read it.
   */
  public abstract void setClick(@Nullable TopicActivity.MyClick Click);

  @Nullable
  public TopicActivity.MyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_topic under root; attachToRoot decides whether the new view is added to
    // it.
    return ViewDataBinding.<ActivityTopicBinding>inflateInternal(inflater, R.layout.activity_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place binding.getRoot() in a view tree.
    return ViewDataBinding.<ActivityTopicBinding>inflateInternal(inflater, R.layout.activity_topic, null, false, component);
  }

  public static ActivityTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of an activity_topic layout.
    return (ActivityTopicBinding)bind(component, view, R.layout.activity_topic);
  }
}

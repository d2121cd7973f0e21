/*
 * Gives typed access to four views of the item_collect_topic layout: an image, the root
 * LinearLayout llBody, and two text views. It declares no bindable variables, so callers fill the
 * views themselves. They first get an instance from a static inflate overload or from bind on an
 * existing view, and each path calls the ViewDataBinding library with R.layout.item_collect_topic.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.user.library.R;

public abstract class ItemCollectTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvUsername;

  /**
   * Each field is assigned once from views the subclass has already located.
   */
  protected ItemCollectTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUser, LinearLayout llBody, TextView tvHotNum, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.llBody = llBody;
    this.tvHotNum = tvHotNum;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ItemCollectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectTopicBinding>inflateInternal(inflater, R.layout.item_collect_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ItemCollectTopicBinding>inflateInternal(inflater, R.layout.item_collect_topic, null, false, component);
  }

  public static ItemCollectTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by the item_collect_topic layout id, and the result is cast
    // to this type.
    return (ItemCollectTopicBinding)bind(component, view, R.layout.item_collect_topic);
  }
}

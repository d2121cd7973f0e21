/*
 * Abstract binding for the tag chip layout, exposing its one text view as tvTopc. Every inflate
 * and bind overload ends in ViewDataBinding, which looks up layout_tag_tv through the app's
 * DataBinderMapper and returns the concrete binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.comm.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.library.R;

/**
 * Abstract data-binding class for layout_tag_tv, a single tag chip. The layout declares no
 * variables; callers fill tvTopc themselves.
 */
public abstract class LayoutTagTvBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTopc;

  /**
   * Called by the concrete binding with the text view it found in the inflated layout.
   */
  protected LayoutTagTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTopc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTopc = tvTopc;
  }

  @NonNull
  public static LayoutTagTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTagTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // params for the chip's root element.
    return ViewDataBinding.<LayoutTagTvBinding>inflateInternal(inflater, R.layout.layout_tag_tv, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTagTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTagTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the layout_ attributes on the chip's root are not resolved
    // against one. The three-argument form should be used when a parent is known.
    return ViewDataBinding.<LayoutTagTvBinding>inflateInternal(inflater, R.layout.layout_tag_tv, null, false, component);
  }

  public static LayoutTagTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTagTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a layout_tag_tv inflation.
    return (LayoutTagTvBinding)bind(component, view, R.layout.layout_tag_tv);
  }
}

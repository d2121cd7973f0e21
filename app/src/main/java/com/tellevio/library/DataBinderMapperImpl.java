/*
 * Resolves the activity_recharge layout to its binding class and back. getDataBinder checks the
 * layout id and then the root tag: a tag other than "layout/activity_recharge_0" throws, and any
 * other layout id yields null.
 */
package com.tellevio.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellevio.library.databinding.ActivityRechargeBindingImpl;

/**
 * Maps this module's one binding layout, activity_recharge, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.activity_recharge) {
      final Object tag = view.getTag();
      if ("layout/activity_recharge_0".equals(tag)) {
        return new ActivityRechargeBindingImpl(component, view);
      }
      // A matching id with a missing or different tag, null included, ends here rather than
      // returning null.
      throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown tags map to 0.
    return "layout/activity_recharge_0".equals(tag) ? R.layout.activity_recharge : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}

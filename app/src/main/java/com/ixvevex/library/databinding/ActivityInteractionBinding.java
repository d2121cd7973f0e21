package com.ixvevex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixvevex.library.R;

/**
 * Binding for R.layout.activity_interaction, in the shape the data-binding compiler generates.
 */
public abstract class ActivityInteractionBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.library.databinding.ViewBaseTitlebarBinding incTitle;

  @NonNull
  public final com.google.android.material.tabs.TabLayout interTab;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 interVp;

  protected ActivityInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.library.databinding.ViewBaseTitlebarBinding incTitle,
      com.google.android.material.tabs.TabLayout interTab,
      androidx.viewpager2.widget.ViewPager2 interVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incTitle = incTitle;
    this.interTab = interTab;
    this.interVp = interVp;
  }

  @NonNull
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityInteractionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_interaction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInteractionBinding bind(@NonNull View view) {
    return (ActivityInteractionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_interaction);
  }
}

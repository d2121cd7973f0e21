/*
 * Base binding for R.layout.activity_relationship. It has a TabLayout and a ViewPager2 as public
 * fields and one bindable RelationshipActivity.MyClick handler kept in mMClick. getMClick returns
 * that field. setMClick is abstract, so storing it and rebinding are done in the concrete
 * subclass. inflate and bind use the default component and cast the created or found binding to
 * this type.
 */
package com.user.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.user.library.R;

/**
 * Binding for R.layout.activity_relationship, in the shape the data-binding compiler generates.
 */
public abstract class ActivityRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout searchTab;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 searchVp;

  /**
   * Protected so the subclass setter can write it. It stays null until setMClick is called.
   */
  @Bindable
  protected com.user.library.activity.RelationshipActivity.MyClick mMClick;

  protected ActivityRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout searchTab,
      androidx.viewpager2.widget.ViewPager2 searchVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchTab = searchTab;
    this.searchVp = searchVp;
  }

  /**
   * Implemented by the subclass. The stored value is what getMClick returns.
   */
  public abstract void setMClick(@Nullable com.user.library.activity.RelationshipActivity.MyClick MClick);

  @Nullable
  public com.user.library.activity.RelationshipActivity.MyClick getMClick() {
    return mMClick;
  }

  @NonNull
  public static ActivityRelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityRelationshipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_relationship, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRelationshipBinding bind(@NonNull View view) {
    return (ActivityRelationshipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_relationship);
  }
}

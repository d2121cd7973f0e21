/*
 * Base binding for R.layout.activity_setting. It exposes the title bar binding, a SwitchCompat and
 * a result TextView as final fields, plus two bindable variables: a SettingVm in mVm and a
 * SettingActivity.MyClick in mMClick. The getters return these protected fields and the setters
 * are abstract, so storing and rebinding happen in the concrete subclass. inflate creates the tree
 * with ViewDataBinding.inflateInternal, and bind wraps an existing view of this layout, both with
 * the default component.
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
 * Binding for R.layout.activity_setting, in the shape the data-binding compiler generates.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.library.databinding.ViewBaseTitlebarBinding inctitle;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchPer;

  @NonNull
  public final android.widget.TextView tvResult;

  /**
   * Null until setVm is called. getVm returns it unchanged.
   */
  @Bindable
  protected com.user.library.vm.SettingVm mVm;

  /**
   * Holds the handler passed to setMClick. It is null before that.
   */
  @Bindable
  protected com.user.library.activity.SettingActivity.MyClick mMClick;

  /**
   * The subclass supplies the mapped views in this order, and each is kept in the final field of
   * the same name.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.library.databinding.ViewBaseTitlebarBinding inctitle,
      androidx.appcompat.widget.SwitchCompat switchPer,
      android.widget.TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inctitle = inctitle;
    this.switchPer = switchPer;
    this.tvResult = tvResult;
  }

  /**
   * Implemented by the subclass. The value it stores is what getVm returns.
   */
  public abstract void setVm(@Nullable com.user.library.vm.SettingVm Vm);

  @Nullable
  public com.user.library.vm.SettingVm getVm() {
    return mVm;
  }

  /**
   * Implemented by the subclass. getMClick returns the value it stores.
   */
  public abstract void setMClick(@Nullable com.user.library.activity.SettingActivity.MyClick MClick);

  @Nullable
  public com.user.library.activity.SettingActivity.MyClick getMClick() {
    return mMClick;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return (ActivitySettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
  }
}

/*
 * Holds the views of activity_publish2 and two bindable variables, a Publish2ViewModel and a
 * PublishActivity2.MyClick. The subclass implements the abstract setters, so callers set vm and
 * click through them. getVm and getClick return the last values set, or null before any set.
 * inflate and bind build or wrap the view tree through the default component.
 */
package com.evranor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evranor.library.R;
import com.evranor.library.activity.PublishActivity2;
import com.evranor.library.vm.Publish2ViewModel;

/**
 * Binding for R.layout.activity_publish2 (the older composer), in the shape the data-binding
 * compiler generates; ActivityPublish2BindingImpl fills it.
 */
public abstract class ActivityPublish2Binding extends ViewDataBinding {
  /**
   * An AitEditText, whose getUploadFormatText gives the text back with each chip written as its
   * token.
   */
  @NonNull
  public final com.comm.library.weight.aitedit.AitEditText aitText;

  @NonNull
  public final android.widget.Button btnNextCommit;

  /**
   * Binding of an included layout rather than a single view; the title bar's views are reached
   * through its own fields.
   */
  @NonNull
  public final com.comm.library.databinding.ViewBaseTitlebarBinding incTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyPublish;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyTopc;

  @Bindable
  protected Publish2ViewModel mVm;

  @Bindable
  protected PublishActivity2.MyClick mClick;

  protected ActivityPublish2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.library.weight.aitedit.AitEditText aitText, android.widget.Button btnNextCommit,
      com.comm.library.databinding.ViewBaseTitlebarBinding incTitle,
      androidx.recyclerview.widget.RecyclerView recyPublish,
      androidx.recyclerview.widget.RecyclerView recyTopc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aitText = aitText;
    this.btnNextCommit = btnNextCommit;
    this.incTitle = incTitle;
    this.recyPublish = recyPublish;
    this.recyTopc = recyTopc;
  }

  public abstract void setVm(@Nullable Publish2ViewModel Vm);

  @Nullable
  public Publish2ViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable PublishActivity2.MyClick Click);

  @Nullable
  public PublishActivity2.MyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPublish2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBinderMapperImpl builds ActivityPublish2BindingImpl for this layout id, and the cast
    // relies on that.
    return (ActivityPublish2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPublish2Binding bind(@NonNull View view) {
    // Needs the root tag "layout/activity_publish2_0", or DataBinderMapperImpl throws.
    return (ActivityPublish2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_publish2);
  }
}

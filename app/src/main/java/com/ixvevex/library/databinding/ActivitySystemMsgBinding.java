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
 * Binding for R.layout.activity_system_msg, in the shape the data-binding compiler generates.
 */
public abstract class ActivitySystemMsgBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.library.databinding.ViewBaseTitlebarBinding incTitle;

  @NonNull
  public final com.drake.brv.PageRefreshLayout page;

  @NonNull
  public final com.drake.statelayout.StateLayout state;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recySystem;

  protected ActivitySystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.library.databinding.ViewBaseTitlebarBinding incTitle,
      com.drake.brv.PageRefreshLayout page,
      com.drake.statelayout.StateLayout state,
      androidx.recyclerview.widget.RecyclerView recySystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incTitle = incTitle;
    this.page = page;
    this.state = state;
    this.recySystem = recySystem;
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivitySystemMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_msg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySystemMsgBinding bind(@NonNull View view) {
    return (ActivitySystemMsgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_system_msg);
  }
}

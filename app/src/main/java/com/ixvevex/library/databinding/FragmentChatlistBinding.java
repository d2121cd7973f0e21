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
 * Binding for R.layout.fragment_chatlist, in the shape the data-binding compiler generates.
 */
public abstract class FragmentChatlistBinding extends ViewDataBinding {
  @NonNull
  public final com.drake.brv.PageRefreshLayout page;

  @NonNull
  public final com.drake.statelayout.StateLayout state;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyChat;

  protected FragmentChatlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.drake.brv.PageRefreshLayout page,
      com.drake.statelayout.StateLayout state,
      androidx.recyclerview.widget.RecyclerView recyChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.state = state;
    this.recyChat = recyChat;
  }

  @NonNull
  public static FragmentChatlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentChatlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chatlist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChatlistBinding bind(@NonNull View view) {
    return (FragmentChatlistBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chatlist);
  }
}

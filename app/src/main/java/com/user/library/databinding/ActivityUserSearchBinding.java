/*
 * Declares the typed view holder for the user search screen layout. It exposes the text input, the
 * included title bar, the paging refresh container, the list and the state layout as final fields.
 * It also holds two bindable variables: a search view model and a click handler. The static
 * inflate and bind entry points all resolve to the activity_user_search layout, and a concrete
 * subclass supplies the abstract setters that push values into the views.
 */
package com.user.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.library.databinding.ViewBaseTitlebarBinding;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.user.library.R;
import com.user.library.activity.UserSearchActivity;
import com.user.library.vm.UserSearchVm;

/**
 * The view fields are assigned once in the constructor from views found in the inflated hierarchy,
 * so they stay fixed for the life of the binding.
 */
public abstract class ActivityUserSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ViewBaseTitlebarBinding inctitle;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView searchRecy;

  @NonNull
  public final StateLayout state;

  /**
   * Both variables start null, and the getters return whatever was last passed to the setters,
   * including null.
   */
  @Bindable
  protected UserSearchVm mMState;

  @Bindable
  protected UserSearchActivity.MyClick mClick;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   */
  protected ActivityUserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ViewBaseTitlebarBinding inctitle, PageRefreshLayout page,
      RecyclerView searchRecy, StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.inctitle = inctitle;
    this.page = page;
    this.searchRecy = searchRecy;
    this.state = state;
  }

  /**
   * Abstract so that the subclass decides which views are refreshed when the model is replaced.
   */
  public abstract void setMState(@Nullable UserSearchVm mState);

  @Nullable
  public UserSearchVm getMState() {
    return mMState;
  }

  public abstract void setClick(@Nullable UserSearchActivity.MyClick click);

  @Nullable
  public UserSearchActivity.MyClick getClick() {
    return mClick;
  }

  /**
   * Uses the process-wide default binding component; when attachToRoot is true the inflated layout
   * is added to root.
   */
  @NonNull
  public static ActivityUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSearchBinding>inflateInternal(inflater, R.layout.activity_user_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityUserSearchBinding>inflateInternal(inflater, R.layout.activity_user_search, null, false, component);
  }

  public static ActivityUserSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_user_search, the layout id passed to
    // the base lookup.
    return (ActivityUserSearchBinding)bind(component, view, R.layout.activity_user_search);
  }
}

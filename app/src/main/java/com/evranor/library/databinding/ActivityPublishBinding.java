/*
 * Declares the typed view fields and the two bindable variables, a PublishViewModel and a
 * PublishActivity.MyClick handler, for the activity_publish layout, and leaves both setters to a
 * subclass. The static inflate and bind methods hand the layout id to ViewDataBinding, which
 * builds the concrete binding, and return the result as this type. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.evranor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.library.databinding.ViewBaseTitlebarBinding;
import com.comm.library.weight.InnerHRecyclerView;
import com.comm.library.weight.aitedit.AitEditText;
import com.drake.brv.PageRefreshLayout;
import com.evranor.library.R;
import com.evranor.library.activity.PublishActivity;
import com.evranor.library.vm.PublishViewModel;

/**
 * Subclasses store mVm and mClick in setVm and setClick; the getters only return the stored
 * values.
 */
public abstract class ActivityPublishBinding extends ViewDataBinding {
  @NonNull
  public final AitEditText aitText;

  @NonNull
  public final PageRefreshLayout aitpage;

  @NonNull
  public final Button btnNextCommit;

  /**
   * Binding object of the included title bar layout rather than a plain view.
   */
  @NonNull
  public final ViewBaseTitlebarBinding incTitle;

  @NonNull
  public final ImageView ivClearLocation;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final InnerHRecyclerView recyAituser;

  @NonNull
  public final RecyclerView recyPublish;

  @NonNull
  public final InnerHRecyclerView recyTopc;

  @NonNull
  public final TextView tvAt;

  @Bindable
  protected PublishViewModel mVm;

  @Bindable
  protected PublishActivity.MyClick mClick;

  /**
   * Stores each view handed over by the subclass after it has mapped the layout; _localFieldCount
   * is the number of observable slots that subclass registers.
   */
  protected ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AitEditText aitText, PageRefreshLayout aitpage, Button btnNextCommit,
      ViewBaseTitlebarBinding incTitle, ImageView ivClearLocation, PageRefreshLayout page,
      InnerHRecyclerView recyAituser, RecyclerView recyPublish, InnerHRecyclerView recyTopc,
      TextView tvAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aitText = aitText;
    this.aitpage = aitpage;
    this.btnNextCommit = btnNextCommit;
    this.incTitle = incTitle;
    this.ivClearLocation = ivClearLocation;
    this.page = page;
    this.recyAituser = recyAituser;
    this.recyPublish = recyPublish;
    this.recyTopc = recyTopc;
    this.tvAt = tvAt;
  }

  public abstract void setVm(@Nullable PublishViewModel vm);

  @Nullable
  public PublishViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable PublishActivity.MyClick click);

  @Nullable
  public PublishActivity.MyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated views are added to root.
   */
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_publish, passing the layout id so the matching
   * concrete binding is created.
   */
  public static ActivityPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublishBinding)bind(component, view, R.layout.activity_publish);
  }
}

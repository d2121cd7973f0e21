/*
 * Binds the web screen. The constructor maps three slots, wraps the included title bar in its own
 * binding and marks everything dirty. setVm stores the view model and requests a rebind.
 * executeBindings then observes the model's URL field in local slot 0 and loads any non-empty URL,
 * so a later change to that field calls onFieldChange and reloads.
 */
package com.user.library.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.user.library.BR;
import com.user.library.R;

public class ActWebBindingImpl extends ActWebBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inc_title, 1);
    sViewsWithIds.put(R.id.webview, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the observed URL field; the title bar is bound
    // only if its view was found.
    super(bindingComponent, root, 1
        , bindings[1] != null ? com.comm.library.databinding.ViewBaseTitlebarBinding.bind((View) bindings[1]) : null
        , (android.webkit.WebView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is a separate bit from the 0x1 that setVm and field changes use; either keeps
      // hasPendingBindings true.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.vm == variableId) {
      setVm((com.user.library.activity.WebVm) variable);
    }
    else {
      return false;
    }
    return true;
  }

  public void setVm(@Nullable com.user.library.activity.WebVm Vm) {
    this.mVm = Vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final com.user.library.activity.WebVm vm = mVm;
    if (vm != null) {
      // Registering on each pass moves the listener to the URL field of the current view model.
      // With no view model, nothing is registered or loaded.
      updateRegistration(0, vm.getMUrl());
      String url = vm.getMUrl().get();
      // A null or empty URL leaves the WebView as it was.
      if (url != null && !url.isEmpty()) this.webview.loadUrl(url);
    }
  }
}

/*
 * Typed holder for the report layout that exposes a commit button, a text field, a recycler view
 * and the binding of an included title bar as final fields. Static factories either inflate
 * R.layout.activity_report or bind to an existing view, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.home.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.library.databinding.ViewBaseTitlebarBinding;
import com.home.library.R;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etContent;

  /**
   * This is a binding object for the included title-bar layout rather than a plain view, so that
   * layout's own views are reached through it.
   */
  @NonNull
  public final ViewBaseTitlebarBinding inctitle;

  @NonNull
  public final RecyclerView reyc;

  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText etContent, ViewBaseTitlebarBinding inctitle,
      RecyclerView reyc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.inctitle = inctitle;
    this.reyc = reyc;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent; the binding returned is
    // the one the runtime maps to this layout.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes the view came from
    // R.layout.activity_report.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}

/*
 * Binds the settings screen of SettingActivityNew: three activity fields, and nine views whose
 * clicks all go to the activity's single onClick(View). For each clickable view it keeps a local
 * reference, so unbind() can detach the listener later. Only item_jurisdiction is both a field and
 * a click source; the other eight clickable views have no field in the activity. unbind() reverses
 * the work and then calls the base binding's unbind.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class SettingActivityNew_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Nulled in unbind(); a null value means this binding was already cleared.
   */
  private SettingActivityNew target;

  /**
   * These nine View fields exist only so unbind() can reach the views whose click listeners it
   * must remove.
   */
  private View friendLevelRlView;

  private View logoutLlView;

  private View passengerView;

  private View blackView;

  private View feedbackView;

  private View clearCacheView;

  private View aboutMeView;

  private View versionToUpdateView;

  private View crashToUpdateView;

  /**
   * Searches the activity window's decor view, so ids anywhere in the window can be found.
   */
  @UiThread
  public SettingActivityNew_ViewBinding(SettingActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivityNew_ViewBinding(final SettingActivityNew target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here with the field name in the message, so
    // layout changes show up at bind time.
    target.cacheSizeTv = Utils.findRequiredViewAsType(source, R.id.setting_item_cache_size_tv, "field 'cacheSizeTv'", TextView.class);
    target.verNameTv = Utils.findRequiredViewAsType(source, R.id.setting_item_ver_name_tv, "field 'verNameTv'", TextView.class);
    // The activity reads this row as the RelativeLayout friendLevelRl and also receives its
    // clicks, so the view is found once, cast, and then given a listener.
    view = Utils.findRequiredView(source, R.id.item_jurisdiction, "field 'friendLevelRl' and method 'onClick'");
    target.friendLevelRl = Utils.castView(view, R.id.item_jurisdiction, "field 'friendLevelRl'", RelativeLayout.class);
    friendLevelRlView = view;
    // The debouncing listener ignores a repeat click that comes in before the first one is
    // handled, so one double tap gives one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining eight clickable views are click-only, so onClick must tell them apart by
    // v.getId().
    view = Utils.findRequiredView(source, R.id.ll_logout, "method 'onClick'");
    logoutLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_passenger, "method 'onClick'");
    passengerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sett_black, "method 'onClick'");
    blackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_feedback_2, "method 'onClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sett_clear_cache, "method 'onClick'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sett_about_me, "method 'onClick'");
    aboutMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_to_update, "method 'onClick'");
    versionToUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.crash_to_update, "method 'onClick'");
    crashToUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws on a second call because target has already been set to null.
   */
  @Override
  public void unbind() {
    SettingActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cacheSizeTv = null;
    target.verNameTv = null;
    target.friendLevelRl = null;

    // Every stored view has its listener removed, so no view keeps a reference to the activity
    // through the anonymous listener.
    friendLevelRlView.setOnClickListener(null);
    friendLevelRlView = null;
    logoutLlView.setOnClickListener(null);
    logoutLlView = null;
    passengerView.setOnClickListener(null);
    passengerView = null;
    blackView.setOnClickListener(null);
    blackView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    aboutMeView.setOnClickListener(null);
    aboutMeView = null;
    versionToUpdateView.setOnClickListener(null);
    versionToUpdateView = null;
    crashToUpdateView.setOnClickListener(null);
    crashToUpdateView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}

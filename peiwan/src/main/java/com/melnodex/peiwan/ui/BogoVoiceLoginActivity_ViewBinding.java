/*
 * Connects the main login screen's views to its activity. The constructor looks up each required
 * view and stores the buttons and the terms checkbox on the activity. It attaches debounced click
 * listeners and keeps each clickable view in a private field. Most clicks go to the activity's
 * onClick. The Weibo button goes to clickWB instead. unbind clears the activity's fields, detaches
 * every listener and then runs the base class's unbind.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class BogoVoiceLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BogoVoiceLoginActivity target;

  private View clickWxView;

  private View clickQqView;

  private View clickWbView;

  private View clickFacebookView;

  private View termsOfServiceView;

  private View codeLoginTvView;

  /**
   * The three text links are not stored on the activity, so these private references are what
   * unbind uses to detach their listeners.
   */
  private View privateOfServiceView;

  public BogoVoiceLoginActivity_ViewBinding(BogoVoiceLoginActivity target) {
    // Looks up views under the window's decor view, so the layout must be set before binding;
    // ButterKnife throws if any required view id is missing.
    this(target, target.getWindow().getDecorView());
  }

  public BogoVoiceLoginActivity_ViewBinding(final BogoVoiceLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.click_wx, "field 'click_wx' and method 'onClick'");
    target.click_wx = Utils.castView(view, R.id.click_wx, "field 'click_wx'", ImageView.class);
    clickWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_qq, "field 'click_qq' and method 'onClick'");
    target.click_qq = Utils.castView(view, R.id.click_qq, "field 'click_qq'", ImageView.class);
    clickQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox gets no listener here. The activity only reads its checked state.
    target.rulesCheckBox = Utils.findRequiredViewAsType(source, R.id.rules_check_box, "field 'rulesCheckBox'", CheckBox.class);
    // This button calls clickWB directly, so onClick never sees clicks on click_wb.
    view = Utils.findRequiredView(source, R.id.click_wb, "field 'click_wb' and method 'clickWB'");
    target.click_wb = Utils.castView(view, R.id.click_wb, "field 'click_wb'", ImageView.class);
    clickWbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWB();
      }
    });
    view = Utils.findRequiredView(source, R.id.click_facebook, "field 'click_facebook' and method 'onClick'");
    target.click_facebook = Utils.castView(view, R.id.click_facebook, "field 'click_facebook'", ImageView.class);
    clickFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_of_service, "method 'onClick'");
    termsOfServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_login_tv, "method 'onClick'");
    codeLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_of_service, "method 'onClick'");
    privateOfServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BogoVoiceLoginActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of clearing fields that are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.click_wx = null;
    target.click_qq = null;
    target.rulesCheckBox = null;
    target.click_wb = null;
    target.click_facebook = null;

    // Each stored view has its listener removed before the reference is dropped. Otherwise the
    // view's listener would still hold the activity.
    clickWxView.setOnClickListener(null);
    clickWxView = null;
    clickQqView.setOnClickListener(null);
    clickQqView = null;
    clickWbView.setOnClickListener(null);
    clickWbView = null;
    clickFacebookView.setOnClickListener(null);
    clickFacebookView = null;
    termsOfServiceView.setOnClickListener(null);
    termsOfServiceView = null;
    codeLoginTvView.setOnClickListener(null);
    codeLoginTvView = null;
    privateOfServiceView.setOnClickListener(null);
    privateOfServiceView = null;

    super.unbind();
  }
}

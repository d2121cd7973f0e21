/*
 * Connects the recharge screen's views to its activity. The constructor finds each required view
 * under the given root and assigns four text views to the activity's fields. It also gives four
 * views a debouncing click listener that forwards to the activity's onClick, and keeps those views
 * in this binding's own fields so that unbind can detach them later. unbind may run once, after
 * construction: it clears the activity's fields and listeners, then calls the base unbind.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

public class RechargeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RechargeActivity target;

  private View view7f090696;

  private View view7f090079;

  private View view7f090077;

  private View view7f090699;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Looks up views under the window's decor view, so the activity's layout must already be set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    // The base binding binds its own views before this class binds the recharge views.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rechange_money_submit_tv, "field 'changeMoneytv' and method 'onClick'");
    target.changeMoneytv = Utils.castView(view, R.id.rechange_money_submit_tv, "field 'changeMoneytv'", TextView.class);
    view7f090696 = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a quick double tap on submit reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.user_balance_tv, "field 'balanceTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.top_bar_title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_rightbtn, "field 'rightTitleTv' and method 'onClick'");
    target.rightTitleTv = Utils.castView(view, R.id.all_rightbtn, "field 'rightTitleTv'", TextView.class);
    view7f090079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back button and the rules text get only a click handler and no activity field, so this
    // binding is their only reference here.
    view = Utils.findRequiredView(source, R.id.all_backbtn, "method 'onClick'");
    view7f090077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rechange_rules_tv, "method 'onClick'");
    view7f090699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // Because target is set to null on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeMoneytv = null;
    target.balanceTv = null;
    target.titleTv = null;
    target.rightTitleTv = null;

    // Each anonymous listener captures the activity, so removing the listeners stops the views
    // from holding on to it.
    view7f090696.setOnClickListener(null);
    view7f090696 = null;
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
    view7f090699.setOnClickListener(null);
    view7f090699 = null;

    super.unbind();
  }
}

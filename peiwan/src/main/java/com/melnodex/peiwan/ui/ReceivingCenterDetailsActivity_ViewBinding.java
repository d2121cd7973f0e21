/*
 * Binds every view and click handler that ReceivingCenterDetailsActivity needs from a layout root,
 * writing each view straight into the activity's fields, and undoes all of it in unbind. The
 * constructor runs the base binding first and then resolves each id in turn. Any missing or
 * wrongly typed view stops binding with an exception that names the field. Nine views get
 * debounced click listeners that all call the activity's single onViewClicked, and those nine are
 * also kept here so unbind can detach them; unbind may run only once per binding.
 */
package com.melnodex.peiwan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity_ViewBinding;

/**
 * Holds the bound activity until unbind clears it; a null here is how a second unbind call is
 * detected.
 */
public class ReceivingCenterDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReceivingCenterDetailsActivity target;

  /**
   * The nine View fields below keep each view that received a click listener, so unbind can reach
   * them. Back, refuse, disagree, agree and chat have no field on the activity, so these fields
   * are the only references to them.
   */
  private View startOrderClickView;

  private View completeOrderClickView;

  private View commentsClickView;

  private View receivingClickView;

  private View backClickView;

  private View refuseClickView;

  private View disagreeClickView;

  private View agreeClickView;

  private View chatWithClickView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window
   * content; the activity's content view must already be set, or the required lookups below throw.
   */
  public ReceivingCenterDetailsActivity_ViewBinding(ReceivingCenterDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceivingCenterDetailsActivity_ViewBinding(final ReceivingCenterDetailsActivity target,
      View source) {
    // The base binding binds its own fields first, and its unbind is called last in unbind,
    // mirroring this order.
    super(target, source);

    // Stored so unbind can null the same activity's fields and can detect a repeated call.
    this.target = target;

    View view;
    // Each lookup fails fast with an exception whose message includes the quoted description if
    // the id is absent under source or the view is not of the requested class. A layout change
    // that drops or retypes one of these views therefore breaks here, not later as a null field.
    target.tilteTv = Utils.findRequiredViewAsType(source, R.id.tilte_tv, "field 'tilteTv'", TextView.class);
    target.servicetv = Utils.findRequiredViewAsType(source, R.id.servicetv, "field 'servicetv'", TextView.class);
    target.orderName = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderName'", TextView.class);
    target.orderPortrait = Utils.findRequiredViewAsType(source, R.id.order_portrait, "field 'orderPortrait'", ImageView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.gameMoney = Utils.findRequiredViewAsType(source, R.id.game_money, "field 'gameMoney'", TextView.class);
    target.totalprice = Utils.findRequiredViewAsType(source, R.id.totalprice, "field 'totalprice'", TextView.class);
    target.service_date = Utils.findRequiredViewAsType(source, R.id.service_date, "field 'serviceDate'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.completeTime = Utils.findRequiredViewAsType(source, R.id.complete_time, "field 'completeTime'", TextView.class);
    target.refuseTime = Utils.findRequiredViewAsType(source, R.id.refuse_time, "field 'refuseTime'", TextView.class);
    target.refuseReasonTv = Utils.findRequiredViewAsType(source, R.id.refuse_data, "field 'refuseReasonTv'", TextView.class);
    target.cancelTimeTv = Utils.findRequiredViewAsType(source, R.id.cancel_time, "field 'cancelTimeTv'", TextView.class);
    target.cancelDataTv = Utils.findRequiredViewAsType(source, R.id.cancel_data, "field 'cancelDataTv'", TextView.class);
    target.applyTimeTv = Utils.findRequiredViewAsType(source, R.id.apply_time, "field 'applyTimeTv'", TextView.class);
    target.refundedDataTv = Utils.findRequiredViewAsType(source, R.id.refunded_data, "field 'refundedDataTv'", TextView.class);
    target.refundedTimeTv = Utils.findRequiredViewAsType(source, R.id.refunded_time, "field 'refundedTimeTv'", TextView.class);
    target.refuserefundTimeTv = Utils.findRequiredViewAsType(source, R.id.refuserefund_time, "field 'refuserefundTimeTv'", TextView.class);
    target.rejectionDataTv = Utils.findRequiredViewAsType(source, R.id.rejection_data, "field 'rejectionDataTv'", TextView.class);
    // These row containers are bound as LinearLayout, so the layout must declare them with that
    // type or a subclass; changing one to another layout type makes the type check here fail.
    target.completeTimeRl = Utils.findRequiredViewAsType(source, R.id.completerl, "field 'completeTimeRl'", LinearLayout.class);
    target.rejectTimeRl = Utils.findRequiredViewAsType(source, R.id.refusetimerl, "field 'rejectTimeRl'", LinearLayout.class);
    target.rejectReasonRl = Utils.findRequiredViewAsType(source, R.id.refusedatarl, "field 'rejectReasonRl'", LinearLayout.class);
    target.cancelTimeRl = Utils.findRequiredViewAsType(source, R.id.canceltimerl, "field 'cancelTimeRl'", LinearLayout.class);
    target.cancelReasonRl = Utils.findRequiredViewAsType(source, R.id.canceldatarl, "field 'cancelReasonRl'", LinearLayout.class);
    target.applyTimeRl = Utils.findRequiredViewAsType(source, R.id.applytimerl, "field 'applyTimeRl'", LinearLayout.class);
    target.refundReasonRl = Utils.findRequiredViewAsType(source, R.id.refundeddatarl, "field 'refundReasonRl'", LinearLayout.class);
    target.agreeRefundRl = Utils.findRequiredViewAsType(source, R.id.refundedtimerl, "field 'agreeRefundRl'", LinearLayout.class);
    target.rejectRefundRl = Utils.findRequiredViewAsType(source, R.id.refuserefundtimerl, "field 'rejectRefundRl'", LinearLayout.class);
    target.rejectfundReasonRl = Utils.findRequiredViewAsType(source, R.id.rejectiondatarl, "field 'rejectfundReasonRl'", LinearLayout.class);
    target.remainTimeTv = Utils.findRequiredViewAsType(source, R.id.remaining, "field 'remainTimeTv'", TextView.class);
    target.orderTipRl = Utils.findRequiredViewAsType(source, R.id.order_tip_rl, "field 'orderTipRl'", LinearLayout.class);
    target.acceptOrderRl = Utils.findRequiredViewAsType(source, R.id.wait, "field 'acceptOrderRl'", RelativeLayout.class);
    // For a view that is both a field and a click target, it is found once, then checked and cast
    // for the field, and that same instance gets the listener, so the field and the click source
    // are always one view.
    view = Utils.findRequiredView(source, R.id.start, "field 'startOrderTv' and method 'onViewClicked'");
    target.startOrderTv = Utils.castView(view, R.id.start, "field 'startOrderTv'", TextView.class);
    startOrderClickView = view;
    // The debouncing listener drops a click on any debounced listener until the main thread has
    // run the re-enable step posted by the previous click, which guards these order actions
    // against double taps; doClick forwards the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners share one handler, so onViewClicked must switch on the view's id, and
        // a new button needs a matching case there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete, "field 'completeOrderTv' and method 'onViewClicked'");
    target.completeOrderTv = Utils.castView(view, R.id.complete, "field 'completeOrderTv'", TextView.class);
    completeOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comments, "field 'lookCommmentsTv' and method 'onViewClicked'");
    target.lookCommmentsTv = Utils.castView(view, R.id.comments, "field 'lookCommmentsTv'", TextView.class);
    commentsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // refundBtnRl is bound between the click targets but gets no listener; the order of lookups
    // only decides which missing view is reported first.
    target.refundBtnRl = Utils.findRequiredViewAsType(source, R.id.orrv, "field 'refundBtnRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.receiving, "field 'receivingTimeTv' and method 'onViewClicked'");
    target.receivingTimeTv = Utils.castView(view, R.id.receiving, "field 'receivingTimeTv'", TextView.class);
    receivingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSwRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'mSwRefresh'", SwipeRefreshLayout.class);
    target.orderTipTv = Utils.findRequiredViewAsType(source, R.id.order_tip_tv, "field 'orderTipTv'", TextView.class);
    // Back, refuse, disagree, agree and chat are click targets only: the description mentions just
    // the method, and no activity field is written.
    view = Utils.findRequiredView(source, R.id.back_im, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refuse, "method 'onViewClicked'");
    refuseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.disagree, "method 'onViewClicked'");
    disagreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree, "method 'onViewClicked'");
    agreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_with_tv, "method 'onViewClicked'");
    chatWithClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of unbind can still use
    // it while a repeated call already sees null.
    ReceivingCenterDetailsActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree, so activity code
    // must not use these fields after unbind.
    target.tilteTv = null;
    target.servicetv = null;
    target.orderName = null;
    target.orderPortrait = null;
    target.gameName = null;
    target.gameMoney = null;
    target.totalprice = null;
    target.service_date = null;
    target.orderNo = null;
    target.orderTime = null;
    target.completeTime = null;
    target.refuseTime = null;
    target.refuseReasonTv = null;
    target.cancelTimeTv = null;
    target.cancelDataTv = null;
    target.applyTimeTv = null;
    target.refundedDataTv = null;
    target.refundedTimeTv = null;
    target.refuserefundTimeTv = null;
    target.rejectionDataTv = null;
    target.completeTimeRl = null;
    target.rejectTimeRl = null;
    target.rejectReasonRl = null;
    target.cancelTimeRl = null;
    target.cancelReasonRl = null;
    target.applyTimeRl = null;
    target.refundReasonRl = null;
    target.agreeRefundRl = null;
    target.rejectRefundRl = null;
    target.rejectfundReasonRl = null;
    target.remainTimeTv = null;
    target.orderTipRl = null;
    target.acceptOrderRl = null;
    target.startOrderTv = null;
    target.completeOrderTv = null;
    target.lookCommmentsTv = null;
    target.refundBtnRl = null;
    target.receivingTimeTv = null;
    target.mSwRefresh = null;
    target.orderTipTv = null;

    // Each listener captures the activity as target, so it is removed from its view before the
    // reference is dropped; all nine fields are non-null here because the constructor either set
    // every one or threw.
    startOrderClickView.setOnClickListener(null);
    startOrderClickView = null;
    completeOrderClickView.setOnClickListener(null);
    completeOrderClickView = null;
    commentsClickView.setOnClickListener(null);
    commentsClickView = null;
    receivingClickView.setOnClickListener(null);
    receivingClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    refuseClickView.setOnClickListener(null);
    refuseClickView = null;
    disagreeClickView.setOnClickListener(null);
    disagreeClickView = null;
    agreeClickView.setOnClickListener(null);
    agreeClickView = null;
    chatWithClickView.setOnClickListener(null);
    chatWithClickView = null;

    // Base fields are released last, the reverse of the constructor, which bound them first.
    super.unbind();
  }
}

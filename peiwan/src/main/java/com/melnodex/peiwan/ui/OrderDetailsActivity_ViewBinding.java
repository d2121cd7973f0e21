/*
 * Attaches the order details screen to its layout: text views for order, service and timing data,
 * the rows for cancel, refund and rejection details, a refresh layout and a set of action views.
 * Thirteen views forward taps to the activity's single onViewClicked. Seven of them also fill a
 * field, and six are kept only to hold their listener. unbind clears every field, detaches each
 * listener and then lets the base binding clean up, and must be called at most once.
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

public class OrderDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity being bound; unbind sets it to null, which makes a repeated unbind throw.
     */
    private OrderDetailsActivity target;

    /**
     * One field per clickable view, kept so unbind can clear its listener, including views the
     * activity never stores.
     */
    private View view2131297731;
    private View view2131296565;
    private View view2131298006;
    private View view2131298214;
    private View view2131298473;
    private View view2131296683;
    private View view2131296728;
    private View view2131296441;
    private View view2131297982;
    private View view2131296719;
    private View view2131296619;
    private View view2131297999;
    private View view2131297997;

    /**
     * Searches the whole window's decor view for every id below.
     */
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of another type stops binding with an
     * exception that names the field.
     */
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Display-only fields need no listener and are simple typed lookups.
        target.tilteTv = Utils.findRequiredViewAsType(source, R.id.tilte_tv, "field 'tilteTv'", TextView.class);
        target.servicetv = Utils.findRequiredViewAsType(source, R.id.servicetv, "field 'servicetv'", TextView.class);
        // The order name is both a field and a click target, so it is found once, cast for the
        // field and given the listener.
        view = Utils.findRequiredView(source, R.id.order_name, "field 'orderName' and method 'onViewClicked'");
        target.orderName = Utils.castView(view, R.id.order_name, "field 'orderName'", TextView.class);
        view2131297731 = view;
        // Debounced, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The portrait is bound as an ImageView; the game and price fields around it are TextView.
        target.orderPortrait = Utils.findRequiredViewAsType(source, R.id.order_portrait, "field 'orderPortrait'", ImageView.class);
        target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
        target.gameMoney = Utils.findRequiredViewAsType(source, R.id.game_money, "field 'gameMoney'", TextView.class);
        target.totalprice = Utils.findRequiredViewAsType(source, R.id.totalprice, "field 'totalprice'", TextView.class);
        target.serviceDate = Utils.findRequiredViewAsType(source, R.id.service_date, "field 'serviceDate'", TextView.class);
        target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
        target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
        target.completeTime = Utils.findRequiredViewAsType(source, R.id.complete_time, "field 'completeTime'", TextView.class);
        target.refuseTime = Utils.findRequiredViewAsType(source, R.id.refuse_time, "field 'refuseTime'", TextView.class);
        // The cancel, refund and rejection text fields use the same required lookup, so each must
        // exist in the layout even if an order never reaches that state.
        target.cancelTimeTv = Utils.findRequiredViewAsType(source, R.id.cancel_time, "field 'cancelTimeTv'", TextView.class);
        target.cancelDataTv = Utils.findRequiredViewAsType(source, R.id.cancel_data, "field 'cancelDataTv'", TextView.class);
        target.applyTimeTv = Utils.findRequiredViewAsType(source, R.id.apply_time, "field 'applyTimeTv'", TextView.class);
        target.refundedDataTv = Utils.findRequiredViewAsType(source, R.id.refunded_data, "field 'refundedDataTv'", TextView.class);
        target.refundedTimeTv = Utils.findRequiredViewAsType(source, R.id.refunded_time, "field 'refundedTimeTv'", TextView.class);
        target.refuserefundTimeTv = Utils.findRequiredViewAsType(source, R.id.refuserefund_time, "field 'refuserefundTimeTv'", TextView.class);
        target.rejectionDataTv = Utils.findRequiredViewAsType(source, R.id.rejection_data, "field 'rejectionDataTv'", TextView.class);
        target.rejectFundReasonTv = Utils.findRequiredViewAsType(source, R.id.refuse_data, "field 'rejectFundReasonTv'", TextView.class);
        // These rows are bound as LinearLayout; the cast fails if the layout uses another type.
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
        // The rejected-refund row is the only RelativeLayout in this run of rows.
        target.rejectRefoundRl = Utils.findRequiredViewAsType(source, R.id.reject_refound_rl, "field 'rejectRefoundRl'", RelativeLayout.class);
        target.orderTipRl = Utils.findRequiredViewAsType(source, R.id.order_tip_rl, "field 'orderTipRl'", LinearLayout.class);
        // From here each action view follows the field-plus-listener pattern: cancel, refund
        // request, service row, comment, view comment and contact.
        view = Utils.findRequiredView(source, R.id.cancellation, "field 'cancelOrderTv' and method 'onViewClicked'");
        target.cancelOrderTv = Utils.castView(view, R.id.cancellation, "field 'cancelOrderTv'", TextView.class);
        view2131296565 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.remainingbt, "field 'requestRefundTv' and method 'onViewClicked'");
        target.requestRefundTv = Utils.castView(view, R.id.remainingbt, "field 'requestRefundTv'", TextView.class);
        view2131298006 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The whole service row is clickable, not just a child view.
        view = Utils.findRequiredView(source, R.id.servicerl, "field 'waitConfimBtnRl' and method 'onViewClicked'");
        target.waitConfimBtnRl = Utils.castView(view, R.id.servicerl, "field 'waitConfimBtnRl'", RelativeLayout.class);
        view2131298214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Comment and view-comment are separate views with separate fields, both routed to the
        // same handler.
        view = Utils.findRequiredView(source, R.id.toevaluate, "field 'toCommentTv' and method 'onViewClicked'");
        target.toCommentTv = Utils.castView(view, R.id.toevaluate, "field 'toCommentTv'", TextView.class);
        view2131298473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commenttv, "field 'lookCommentTv' and method 'onViewClicked'");
        target.lookCommentTv = Utils.castView(view, R.id.commenttv, "field 'lookCommentTv'", TextView.class);
        view2131296683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Contact is the last action that also fills a field.
        view = Utils.findRequiredView(source, R.id.contacttv, "field 'contactServiceTv' and method 'onViewClicked'");
        target.contactServiceTv = Utils.castView(view, R.id.contacttv, "field 'contactServiceTv'", TextView.class);
        view2131296728 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Tip text and refresh layout are display-only and have no listeners.
        target.orderTipTv = Utils.findRequiredViewAsType(source, R.id.order_tip_tv, "field 'orderTipTv'", TextView.class);
        target.mSwRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'mSwRefresh'", SwipeRefreshLayout.class);
        // The back icon and the views after it have no activity field; only the stored view keeps
        // each one reachable for unbind.
        view = Utils.findRequiredView(source, R.id.back_im, "method 'onViewClicked'");
        view2131296441 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.refund, "method 'onViewClicked'");
        view2131297982 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Confirm-service and chat follow the same listener-only pattern.
        view = Utils.findRequiredView(source, R.id.confirmservice, "method 'onViewClicked'");
        view2131296719 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Every listener forwards the tapped view itself, so onViewClicked must tell these
        // thirteen apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.chat_with_tv, "method 'onViewClicked'");
        view2131296619 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two actions for the rejected-refund case are wired last, after that row was bound
        // above.
        view = Utils.findRequiredView(source, R.id.reject_refound_service_tv, "method 'onViewClicked'");
        view2131297999 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reject_refound_agree_tv, "method 'onViewClicked'");
        view2131297997 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Reverses the constructor: first the guard, then the activity fields, then the listeners,
     * then the base binding.
     */
    @Override
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // A second call finds target null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the rest of the work, so even if a later step fails the binding stays
        // marked as spent.
        this.target = null;

        // Nulling the fields lets the views be collected even while the activity object lives on.
        target.tilteTv = null;
        target.servicetv = null;
        target.orderName = null;
        target.orderPortrait = null;
        target.gameName = null;
        target.gameMoney = null;
        target.totalprice = null;
        target.serviceDate = null;
        target.orderNo = null;
        target.orderTime = null;
        target.completeTime = null;
        target.refuseTime = null;
        target.cancelTimeTv = null;
        target.cancelDataTv = null;
        target.applyTimeTv = null;
        target.refundedDataTv = null;
        target.refundedTimeTv = null;
        target.refuserefundTimeTv = null;
        target.rejectionDataTv = null;
        target.rejectFundReasonTv = null;
        // Layout rows are cleared like the text fields; none of them carries a listener.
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
        target.rejectRefoundRl = null;
        target.orderTipRl = null;
        // Action fields are nulled here, but their listeners stay attached until the block below
        // removes them.
        target.cancelOrderTv = null;
        target.requestRefundTv = null;
        target.waitConfimBtnRl = null;
        target.toCommentTv = null;
        target.lookCommentTv = null;
        target.contactServiceTv = null;
        target.orderTipTv = null;
        target.mSwRefresh = null;

        // Each listener is an inner object holding the activity, so removing it breaks the link
        // from view to activity before the stored field is dropped.
        view2131297731.setOnClickListener(null);
        view2131297731 = null;
        view2131296565.setOnClickListener(null);
        view2131296565 = null;
        view2131298006.setOnClickListener(null);
        view2131298006 = null;
        view2131298214.setOnClickListener(null);
        view2131298214 = null;
        view2131298473.setOnClickListener(null);
        view2131298473 = null;
        view2131296683.setOnClickListener(null);
        view2131296683 = null;
        view2131296728.setOnClickListener(null);
        view2131296728 = null;
        // Listener-only views are detached the same way as field-backed ones, since their
        // listeners also hold the activity.
        view2131296441.setOnClickListener(null);
        view2131296441 = null;
        view2131297982.setOnClickListener(null);
        view2131297982 = null;
        view2131296719.setOnClickListener(null);
        view2131296719 = null;
        view2131296619.setOnClickListener(null);
        view2131296619 = null;
        view2131297999.setOnClickListener(null);
        view2131297999 = null;
        view2131297997.setOnClickListener(null);
        view2131297997 = null;

        // The base binding is released last, after this class has cleared its own views.
        super.unbind();
    }
}

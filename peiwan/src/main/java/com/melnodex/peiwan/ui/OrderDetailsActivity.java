/*
 * Shows the details of one order, fetched by the id passed in the intent, and offers the actions
 * that fit that order's current status. GetData requests the order, fills the bound views from the
 * response and keeps it in data, then statusTilte decides which rows and buttons are visible for
 * status codes 1 to 11. Status 2 also starts a countdown of the time left. The order is fetched
 * again on every onResume, on pull-to-refresh and after a confirmation succeeds, so the screen
 * catches up with changes made on the screens it opens. Click handlers that need data skip their
 * work until the first response has arrived.
 */
package com.melnodex.peiwan.ui;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnenor.common.dialog.YouXinStyleTextDialog;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.JsonRequestUserCenterInfo;
import com.melnodex.peiwan.modle.OrderDetailsBean;
import com.melnodex.peiwan.modle.OrderInfoBean;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Registered as the SwipeRefreshLayout listener in initView, so a pull gesture reaches onRefresh.
 */
public class OrderDetailsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.order_portrait)
    ImageView orderPortrait;
    @BindView(R.id.order_name)
    TextView orderName;
    @BindView(R.id.contacttv)
    TextView contactServiceTv;//联系客服
    @BindView(R.id.game_name)
    TextView gameName;
    @BindView(R.id.game_money)
    TextView gameMoney;
    @BindView(R.id.totalprice)
    TextView totalprice;
    @BindView(R.id.tilte_tv)
    TextView tilteTv;
    @BindView(R.id.servicetv)
    TextView servicetv;
    @BindView(R.id.apply_time)
    TextView applyTimeTv;//申请退款时间
    @BindView(R.id.refuse_data)
    TextView rejectFundReasonTv;//拒绝原因
    @BindView(R.id.cancellation)
    TextView cancelOrderTv;//取消订单
    @BindView(R.id.remaining)
    TextView remainTimeTv;//剩余时间
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.service_date)
    TextView serviceDate;//服务时间
    @BindView(R.id.complete_time)
    TextView completeTime;//完成时间
    @BindView(R.id.refuse_time)
    TextView refuseTime;//拒绝时间
    @BindView(R.id.cancel_time)
    TextView cancelTimeTv;//取消时间
    @BindView(R.id.remainingbt)
    TextView requestRefundTv;//申请退款
    @BindView(R.id.applytimerl)
    LinearLayout applyTimeRl;
    @BindView(R.id.refuserefundtimerl)
    LinearLayout rejectRefundRl;
    @BindView(R.id.refusetimerl)
    LinearLayout rejectTimeRl;
    @BindView(R.id.canceltimerl)
    LinearLayout cancelTimeRl;
    @BindView(R.id.refundeddatarl)
    LinearLayout refundReasonRl;       // 退款原因
    @BindView(R.id.refusedatarl)
    LinearLayout rejectReasonRl;
    @BindView(R.id.canceldatarl)
    LinearLayout cancelReasonRl;
    @BindView(R.id.rejectiondatarl)
    LinearLayout rejectfundReasonRl;   // 拒绝退款原因
    @BindView(R.id.refuserefund_time)
    TextView refuserefundTimeTv;
    @BindView(R.id.refunded_time)
    TextView refundedTimeTv;
    @BindView(R.id.reject_refound_rl)
    RelativeLayout rejectRefoundRl;

    @BindView(R.id.refunded_data)
    TextView refundedDataTv;//退款原因
    @BindView(R.id.cancel_data)
    TextView cancelDataTv;
    @BindView(R.id.rejection_data)
    TextView rejectionDataTv;//拒绝退款原因
    @BindView(R.id.sw_refresh)
    protected SwipeRefreshLayout mSwRefresh;
    /**
     * Order id from the "id" intent extra; it is sent with every fetch and confirmation and
     * forwarded to the cancel, refund and evaluation screens.
     */
    private String orderid;
    /**
     * Last successfully parsed order; it stays null until the first response with code 1, and the
     * click handlers check for that.
     */
    private OrderInfoBean data;//全部数据
    @BindView(R.id.completerl)
    LinearLayout completeTimeRl;
    @BindView(R.id.servicerl)
    RelativeLayout waitConfimBtnRl;          //待确认
    @BindView(R.id.toevaluate)
    TextView toCommentTv;//提交评论
    @BindView(R.id.commenttv)
    TextView lookCommentTv;//查看评论
    @BindView(R.id.refundedtimerl)
    LinearLayout agreeRefundRl;
    /**
     * Countdown for status 2; it is kept in a field so that a later fetch can cancel it before
     * starting a new one, and onDestroy can stop it.
     */
    private CountDownTimer timeLeftTimer;
    @BindView(R.id.order_tip_tv)
    TextView orderTipTv;
    @BindView(R.id.order_tip_rl)
    LinearLayout orderTipRl;

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);//设置沉浸式状态栏
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        mSwRefresh.setOnRefreshListener(this);
        // If the extra is absent, orderid is null, and that null is what GetData and the other
        // screens receive.
        orderid = getIntent().getStringExtra("id");
    }

    /**
     * 获取订单详情数据
     */
    private void GetData() {
        // Sends the saved user id and token along with orderid; only onSuccess is overridden, so a
        // failed request leaves the screen as it was.
        Api.getOrderDetailsList(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), orderid, new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                if (isDestroyed()) return; // the user left the screen before the order came
                Gson gson = new Gson();
                Log.i("TAG---------", body);
                // The envelope is parsed first just to read code and msg; the full bean is parsed
                // only when code is 1.
                JsonRequestUserCenterInfo jsonObj = JsonRequestUserCenterInfo.getJsonObj(body);
                if (jsonObj.getCode() == 1) {
                    // The body is parsed a second time into OrderDetailsBean to reach the nested
                    // order; the avatar is then loaded into a circle crop.
                    OrderDetailsBean orderDetailsBean = gson.fromJson(body, OrderDetailsBean.class);
                    data = orderDetailsBean.getData();
                    Glide.with(OrderDetailsActivity.this).load(orderDetailsBean.getData().getImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(orderPortrait);
                    orderName.setText(data.getUser_nickname());
                    gameName.setText(data.getGame_name());
                    // Unit price, currency name and count are joined into one string, e.g. coin
                    // 10, num 3 and currency name "X" give "10X/局x3".
                    gameMoney.setText(data.getCoin() + ConfigModel.getInitData().getCurrency_name() + "/局x" + data.getNum());
                    // The total is shown as its own value followed by the currency name; it is not
                    // computed here from coin and num.
                    totalprice.setText(data.getTotal_coin() + ConfigModel.getInitData().getCurrency_name());
                    rejectFundReasonTv.setText(data.getRefuse_reason());
                    // The server times are in seconds; appending "000" to the digit string
                    // multiplies by 1000, e.g. "120" becomes "120000" milliseconds, before the
                    // value is formatted.
                    orderTime.setText(TimeUtils.millis2String(StringUtils.toLong(data.getAddtime() + "000")));
                    serviceDate.setText(TimeUtils.millis2String(StringUtils.toLong(data.getOrdertime() + "000")));
                    // edit_time feeds the completion, rejection and cancel time views alike;
                    // statusTilte shows at most one of their rows for a given status.
                    completeTime.setText(TimeUtils.millis2String(StringUtils.toLong(data.getEdit_time() + "000")));
                    refuseTime.setText(TimeUtils.millis2String(StringUtils.toLong(data.getEdit_time() + "000")));
                    cancelTimeTv.setText(TimeUtils.millis2String(StringUtils.toLong(data.getEdit_time() + "000")));
                    // Refund times use their own fields; refund_edit_time fills both the
                    // agreed-refund and refused-refund time views.
                    applyTimeTv.setText(TimeUtils.millis2String(StringUtils.toLong(data.getRefund_addtime() + "000")));
                    refundedTimeTv.setText(TimeUtils.millis2String(StringUtils.toLong(data.getRefund_edit_time() + "000")));
                    refuserefundTimeTv.setText(TimeUtils.millis2String(StringUtils.toLong(data.getRefund_edit_time() + "000")));
                    // The refusal reason goes to two views, one near the top and one in the cancel
                    // reason row; statusTilte chooses which rows can be seen.
                    rejectionDataTv.setText(data.getDenial_reason());
                    cancelDataTv.setText(data.getRefuse_reason());
                    refundedDataTv.setText(data.getRefund_info());
                    orderNo.setText(data.getOrder_id() + "");
                    orderTipTv.setText(data.getContent() + "");
                    // The tip row is hidden only when the concatenated text is empty, and its
                    // visibility is set again on every fetch.
                    orderTipRl.setVisibility(TextUtils.isEmpty(data.getContent() + "") ? View.GONE : View.VISIBLE);
                    // Visibility is set after all text is filled, so a row never appears before
                    // its text is set.
                    statusTilte(data.getStatus());
                    // Only the waiting-for-service status runs a countdown; other statuses leave
                    // remainTimeTv hidden.
                    if (data.getStatus() == 2) {
                        initTimeLeftTimer();
                    }
                } else {
                    Toast.makeText(OrderDetailsActivity.this, jsonObj.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    private void initTimeLeftTimer() {
        // A time_left of zero or less shows the expired text at once and starts no timer.
        if (data.getTime_left() <= 0) {
            remainTimeTv.setText("订单已过期");
            return;
        }
        // Each fetch in status 2 reaches this point, so the old timer is cancelled first;
        // otherwise two timers would write to remainTimeTv at the same time.
        if (timeLeftTimer != null) {
            timeLeftTimer.cancel();
            timeLeftTimer = null;
        }
        // time_left is in seconds; the long literal makes the product long, e.g. 90 becomes 90000
        // ms, and the timer ticks once per second.
        timeLeftTimer = new CountDownTimer(data.getTime_left() * 1000l, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, e.g. 89500 ms left shows as 89 seconds
                // before formatting.
                long time = millisUntilFinished / 1000;
                String text = TimeUtils.formatDateTime(time);
                remainTimeTv.setText("剩余时间:" + text);
            }

            @Override
            public void onFinish() {
                // When the count reaches zero, the same expired text is shown as for a time_left
                // that was already at zero.
                remainTimeTv.setText("订单已过期");
            }
        };

        timeLeftTimer.start();
    }

    /**
     * 订单状态 1待接单2待服务3进行中4待确认5待评价6已评价7已拒绝8已取消9退款中10已退款11拒绝退款
     *
     * @param i
     */
    private void statusTilte(int i) {

        // Every case sets each status-dependent view explicitly, because the same views stay in
        // place across fetches and a row shown for an earlier status would otherwise stay visible.
        // There is no default, so a code outside 1 to 11 leaves the title and all visibilities as
        // the previous fetch left them.
        switch (i) {
            case 1:
                tilteTv.setText("等待接单");
                // Only the pending status offers cancelling; the text tells the user about the
                // automatic cancel and refund.
                servicetv.setText("15分钟后，若未接单，系统将自动取消订单，订单金额原路返还");
                /**
                 * 待接单界面布局只展示：取消订单
                 */
                cancelOrderTv.setVisibility(View.VISIBLE);
                remainTimeTv.setVisibility(View.GONE);
                requestRefundTv.setVisibility(View.GONE);
                waitConfimBtnRl.setVisibility(View.GONE);
                applyTimeRl.setVisibility(View.GONE);
                refundReasonRl.setVisibility(View.GONE);
                rejectRefundRl.setVisibility(View.GONE);
                rejectfundReasonRl.setVisibility(View.GONE);
                rejectTimeRl.setVisibility(View.GONE);
                rejectReasonRl.setVisibility(View.GONE);
                agreeRefundRl.setVisibility(View.GONE);
                toCommentTv.setVisibility(View.GONE);
                rejectRefoundRl.setVisibility(View.GONE);
                contactServiceTv.setVisibility(View.GONE);
                cancelTimeRl.setVisibility(View.GONE);
                cancelReasonRl.setVisibility(View.GONE);
                lookCommentTv.setVisibility(View.GONE);
                completeTimeRl.setVisibility(View.GONE);
                break;
            case 2:
                tilteTv.setText("等待服务");
                servicetv.setText("");
                /**
                 * 待服务界面布局只展示：剩余时间、申请退款
                 */
                remainTimeTv.setVisibility(View.VISIBLE);
                requestRefundTv.setVisibility(View.VISIBLE);
                cancelOrderTv.setVisibility(View.GONE);
                waitConfimBtnRl.setVisibility(View.GONE);
                applyTimeRl.setVisibility(View.GONE);
                refundReasonRl.setVisibility(View.GONE);
                rejectRefundRl.setVisibility(View.GONE);
                rejectfundReasonRl.setVisibility(View.GONE);
                rejectTimeRl.setVisibility(View.GONE);
                rejectReasonRl.setVisibility(View.GONE);
                agreeRefundRl.setVisibility(View.GONE);
                toCommentTv.setVisibility(View.GONE);
                rejectRefoundRl.setVisibility(View.GONE);
                contactServiceTv.setVisibility(View.GONE);
                cancelTimeRl.setVisibility(View.GONE);
                cancelReasonRl.setVisibility(View.GONE);
                lookCommentTv.setVisibility(View.GONE);
                completeTimeRl.setVisibility(View.GONE);
                break;
            case 3:
                tilteTv.setText("进行中");
                servicetv.setText("");
                /**
                 * 进行中界面布局仅展示：申请退款
                 */
                requestRefundTv.setVisibility(View.VISIBLE);
                cancelOrderTv.setVisibility(View.GONE);
                remainTimeTv.setVisibility(View.GONE);
                waitConfimBtnRl.setVisibility(View.GONE);
                applyTimeRl.setVisibility(View.GONE);
                refundReasonRl.setVisibility(View.GONE);
                rejectRefundRl.setVisibility(View.GONE);
                rejectfundReasonRl.setVisibility(View.GONE);
                rejectTimeRl.setVisibility(View.GONE);
                rejectReasonRl.setVisibility(View.GONE);
                agreeRefundRl.setVisibility(View.GONE);
                toCommentTv.setVisibility(View.GONE);
                rejectRefoundRl.setVisibility(View.GONE);
                contactServiceTv.setVisibility(View.GONE);
                cancelTimeRl.setVisibility(View.GONE);
                cancelReasonRl.setVisibility(View.GONE);
                lookCommentTv.setVisibility(View.GONE);
                completeTimeRl.setVisibility(View.GONE);
                break;
            case 4:
                tilteTv.setText("待确认");
                servicetv.setText("若用户未及时确认服务，系统将在完成服务24小时后自动确认服务。");
                /**
                 * 待确认界面布局只展示：确认服务
                 */
                waitConfimBtnRl.setVisibility(View.VISIBLE);
                cancelOrderTv.setVisibility(View.GONE);
                remainTimeTv.setVisibility(View.GONE);
                requestRefundTv.setVisibility(View.GONE);
                applyTimeRl.setVisibility(View.GONE);
                refundReasonRl.setVisibility(View.GONE);
                rejectRefundRl.setVisibility(View.GONE);
                rejectfundReasonRl.setVisibility(View.GONE);
                rejectTimeRl.setVisibility(View.GONE);
                rejectReasonRl.setVisibility(View.GONE);
                agreeRefundRl.setVisibility(View.GONE);
                toCommentTv.setVisibility(View.GONE);
                rejectRefoundRl.setVisibility(View.GONE);
                contactServiceTv.setVisibility(View.GONE);
                cancelTimeRl.setVisibility(View.GONE);
                cancelReasonRl.setVisibility(View.GONE);
                lookCommentTv.setVisibility(View.GONE);
                completeTimeRl.setVisibility(View.GONE);
                break;
            case 5:
                tilteTv.setText("等待评价");
                servicetv.setText("");
                /**
                 * 待评价界面布局只展示：提交评价
                 */
                toCommentTv.setVisibility(View.VISIBLE);
                cancelOrderTv.setVisibility(View.GONE);
                remainTimeTv.setVisibility(View.GONE);
                requestRefundTv.setVisibility(View.GONE);
                waitConfimBtnRl.setVisibility(View.GONE);
                applyTimeRl.setVisibility(View.GONE);
                refundReasonRl.setVisibility(View.GONE);
                rejectRefundRl.setVisibility(View.GONE);
                rejectfundReasonRl.setVisibility(View.GONE);
                rejectTimeRl.setVisibility(View.GONE);
                rejectReasonRl.setVisibility(View.GONE);
                agreeRefundRl.setVisibility(View.GONE);
                rejectRefoundRl.setVisibility(View.GONE);
                contactServiceTv.setVisibility(View.GONE);
                cancelTimeRl.setVisibility(View.GONE);
                cancelReasonRl.setVisibility(View.GONE);
                lookCommentTv.setVisibility(View.GONE);
                completeTimeRl.setVisibility(View.GONE);
                break;
            case 6:
                tilteTv.setText("已完成");
                servicetv.setText("");
                /**
                 * 已评价界面布局只展示：查看评价，完成时间
                 */
                lookCommentTv.setVisibility(View.VISIBLE);
                completeTimeRl.setVisibility(View.VISIBLE);
                cancelOrderTv.setVisibility(View.GONE);
                remainTimeTv.setVisibility(View.GONE);
                requestRefundTv.setVisibility(View.GONE);
                waitConfimBtnRl.setVisibility(View.GONE);
                applyTimeRl.setVisibility(View.GONE);
                refundReasonRl.setVisibility(View.GONE);
                rejectRefundRl.setVisibility(View.GONE);
                rejectfundReasonRl.setVisibility(View.GONE);
                rejectTimeRl.setVisibility(View.GONE);
                rejectReasonRl.setVisibility(View.GONE);
                agreeRefundRl.setVisibility(View.GONE);
                toCommentTv.setVisibility(View.GONE);
                rejectRefoundRl.setVisibility(View.GONE);
                contactServiceTv.setVisibility(View.GONE);
                cancelTimeRl.setVisibility(View.GONE);
                cancelReasonRl.setVisibility(View.GONE);
                break;
            case 7:
                /**
                 * 已拒绝界面布局只展示：拒绝时间，拒绝原因
                 */
                tilteTv.setText("已拒绝");
                servicetv.setText("");
                // The rejection time row shows the shared edit_time, and the reason row shows
                // refuse_reason.
                rejectTimeRl.setVisibility(View.VISIBLE);
                rejectReasonRl.setVisibility(View.VISIBLE);
                cancelOrderTv.setVisibility(View.GONE);
                remainTimeTv.setVisibility(View.GONE);
                requestRefundTv.setVisibility(View.GONE);
                waitConfimBtnRl.setVisibility(View.GONE);
                applyTimeRl.setVisibility(View.GONE);
                refundReasonRl.setVisibility(View.GONE);
                rejectRefundRl.setVisibility(View.GONE);
                rejectfundReasonRl.setVisibility(View.GONE);
                agreeRefundRl.setVisibility(View.GONE);
                toCommentTv.setVisibility(View.GONE);
                rejectRefoundRl.setVisibility(View.GONE);
                contactServiceTv.setVisibility(View.GONE);
                cancelTimeRl.setVisibility(View.GONE);
                cancelReasonRl.setVisibility(View.GONE);
                lookCommentTv.setVisibility(View.GONE);
                completeTimeRl.setVisibility(View.GONE);
                break;
            case 8:
                tilteTv.setText("已取消");
                servicetv.setText("");
                // Cancelled orders reuse edit_time and refuse_reason, through cancelTimeTv and
                // cancelDataTv.
                cancelTimeRl.setVisibility(View.VISIBLE);
                cancelReasonRl.setVisibility(View.VISIBLE);
                cancelOrderTv.setVisibility(View.GONE);
                remainTimeTv.setVisibility(View.GONE);
                requestRefundTv.setVisibility(View.GONE);
                waitConfimBtnRl.setVisibility(View.GONE);
                applyTimeRl.setVisibility(View.GONE);
                refundReasonRl.setVisibility(View.GONE);
                rejectRefundRl.setVisibility(View.GONE);
                rejectfundReasonRl.setVisibility(View.GONE);
                rejectTimeRl.setVisibility(View.GONE);
                rejectReasonRl.setVisibility(View.GONE);
                agreeRefundRl.setVisibility(View.GONE);
                toCommentTv.setVisibility(View.GONE);
                lookCommentTv.setVisibility(View.GONE);
                completeTimeRl.setVisibility(View.GONE);
                contactServiceTv.setVisibility(View.GONE);
                rejectRefoundRl.setVisibility(View.GONE);
                break;
            case 9:
                tilteTv.setText("退款中");
                servicetv.setText("同意退款后，订单金额原路返还");
                /**
                 * 退款中：申请时间，退款原因
                 */
                applyTimeRl.setVisibility(View.VISIBLE);
                // The contact-service text is visible only in the refunding status; it opens
                // PopupRefunding.
                contactServiceTv.setVisibility(View.VISIBLE);
                refundReasonRl.setVisibility(View.VISIBLE);
                cancelOrderTv.setVisibility(View.GONE);
                remainTimeTv.setVisibility(View.GONE);
                requestRefundTv.setVisibility(View.GONE);
                waitConfimBtnRl.setVisibility(View.GONE);
                rejectRefundRl.setVisibility(View.GONE);
                rejectfundReasonRl.setVisibility(View.GONE);
                rejectTimeRl.setVisibility(View.GONE);
                rejectReasonRl.setVisibility(View.GONE);
                agreeRefundRl.setVisibility(View.GONE);
                toCommentTv.setVisibility(View.GONE);
                lookCommentTv.setVisibility(View.GONE);
                completeTimeRl.setVisibility(View.GONE);
                cancelTimeRl.setVisibility(View.GONE);
                cancelReasonRl.setVisibility(View.GONE);
                rejectRefoundRl.setVisibility(View.GONE);
                break;
            case 10:
                tilteTv.setText("已退款");
                servicetv.setText("");
                applyTimeRl.setVisibility(View.VISIBLE);
                // Refunded orders add the agreed-refund time row to the application time and
                // reason rows.
                agreeRefundRl.setVisibility(View.VISIBLE);
                refundReasonRl.setVisibility(View.VISIBLE);
                cancelOrderTv.setVisibility(View.GONE);
                remainTimeTv.setVisibility(View.GONE);
                requestRefundTv.setVisibility(View.GONE);
                waitConfimBtnRl.setVisibility(View.GONE);
                rejectRefundRl.setVisibility(View.GONE);
                rejectfundReasonRl.setVisibility(View.GONE);
                rejectTimeRl.setVisibility(View.GONE);
                rejectReasonRl.setVisibility(View.GONE);
                toCommentTv.setVisibility(View.GONE);
                lookCommentTv.setVisibility(View.GONE);
                completeTimeRl.setVisibility(View.GONE);
                contactServiceTv.setVisibility(View.GONE);
                cancelTimeRl.setVisibility(View.GONE);
                cancelReasonRl.setVisibility(View.GONE);
                rejectRefoundRl.setVisibility(View.GONE);
                break;
            case 11:
                tilteTv.setText("拒绝退款");
                servicetv.setText("");
                /**
                 * 拒绝退款：申请时间，退款原因，拒绝退款原因
                 */
                applyTimeRl.setVisibility(View.VISIBLE);
                refundReasonRl.setVisibility(View.VISIBLE);
                // Only status 11 shows the refusal rows and rejectRefoundRl, which wraps the
                // refusal reason and refusal time.
                rejectRefundRl.setVisibility(View.VISIBLE);
                rejectfundReasonRl.setVisibility(View.VISIBLE);
                rejectRefoundRl.setVisibility(View.VISIBLE);
                agreeRefundRl.setVisibility(View.GONE);
                cancelOrderTv.setVisibility(View.GONE);
                remainTimeTv.setVisibility(View.GONE);
                requestRefundTv.setVisibility(View.GONE);
                waitConfimBtnRl.setVisibility(View.GONE);
                rejectTimeRl.setVisibility(View.GONE);
                rejectReasonRl.setVisibility(View.GONE);
                toCommentTv.setVisibility(View.GONE);
                lookCommentTv.setVisibility(View.GONE);
                completeTimeRl.setVisibility(View.GONE);
                contactServiceTv.setVisibility(View.GONE);
                cancelTimeRl.setVisibility(View.GONE);
                cancelReasonRl.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        // Layout the base class inflates for this screen; every @BindView id must exist in it.
        return R.layout.activity_order_details;
    }

    /**
     * BaseActivity hooks that this screen leaves empty; all loading happens in initView and
     * GetData.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void onUserLeaveChatRoom(String nickname) {

    }

    @Override
    protected Context getNowContext() {
        // Returns the activity itself; onViewClicked passes it to Common.jumpUserPage.
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, so the @BindView fields and @OnClick handlers are
        // ready once onCreate returns.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_im, R.id.order_name, R.id.cancellation, R.id.refund, R.id.toevaluate, R.id.commenttv,
            R.id.reject_refound_rl, R.id.contacttv, R.id.chat_with_tv, R.id.reject_refound_agree_tv,
            R.id.reject_refound_service_tv, R.id.remainingbt, R.id.confirmservice})
    public void onViewClicked(View view) {
        // One handler serves every id in the annotation; ids that have no case here, such as
        // reject_refound_rl, do nothing when clicked.
        switch (view.getId()) {
            case R.id.back_im://返回
                finish();
                break;
            case R.id.order_name://接单人
                // 查看用户页面
                if (data != null) Common.jumpUserPage(getNowContext(), "" + data.getTouid());
                break;
            case R.id.cancellation:
                Intent Cancellation_intent = new Intent(this, CancellationOfOrderActivity.class);
                /*这里是进行传值id到申请取消界面*/
                Cancellation_intent.putExtra("id", orderid);
                startActivity(Cancellation_intent);
                break;
            case R.id.confirmservice://点击-确认服务
                PopupConfirm();
                break;
            // Both refund buttons lead to the same screen and add "refund" = "1" to the order id.
            case R.id.remainingbt://申请退款
            case R.id.refund:
                Intent ApplyForRefund_intent = new Intent(this, ApplyForRefundActivity.class);
                /*这里是进行传值id到申请退款界面*/
                ApplyForRefund_intent.putExtra("id", orderid);
                ApplyForRefund_intent.putExtra("refund", "1");
                startActivity(ApplyForRefund_intent);
                break;
            case R.id.reject_refound_agree_tv://拒绝退款-同意
                // Agreeing to the refused refund calls the same confimOrder request that the
                // confirm-service dialog uses.
                YouXinStyleTextDialog agreeDialog = new YouXinStyleTextDialog(this);
                agreeDialog.setContent("是否同意对方拒绝退款?", "取消", "同意");
                agreeDialog.show();
                agreeDialog.setSelectItemListener(new YouXinStyleTextDialog.SelectItemListener() {
                    @Override
                    public void onConfimClickListener() {
                        confimOrder();
                    }

                    @Override
                    public void onCancleClickListener() {
                    }
                });
                break;
            case R.id.reject_refound_service_tv://拒绝退款-联系客服
            case R.id.contacttv:
                // Both contact-service controls pass the order id of the loaded order to
                // PopupRefunding.
                if (data != null) PopupRefunding(data.getOrder_id());//联系客服
                break;
            case R.id.chat_with_tv://私信
                // Opens the private message page with the other party's user id, which also
                // requires data.
                if (data != null) Common.startPrivatePage(this, "" + data.getTouid());
                break;
            case R.id.toevaluate:
                Intent ToEvaluate_intent = new Intent(this, ToEvaluateActivity.class);
                /*这里是进行传值id到提交评价界面*/
                ToEvaluate_intent.putExtra("id", orderid);
                startActivity(ToEvaluate_intent);
                break;
            case R.id.commenttv:
                Intent CheckComments_intent = new Intent(this, EvaluateDetailsActivity.class);
                /*这里是进行传值id到查看评论详情界面*/
                CheckComments_intent.putExtra("id", orderid);
                startActivity(CheckComments_intent);
                break;
        }
    }

    /*弹窗-确认服务*/
    private void PopupConfirm() {
        // A dialog built from R.layout.confirm_login; both buttons dismiss it, and only confirm
        // then sends the confirmation.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View inflate = View.inflate(this, R.layout.confirm_login, null);
        dialog.setView(inflate);
        dialog.show();
        TextView cancel_tv = inflate.findViewById(R.id.cancel_tv);
        TextView confirm_tv = inflate.findViewById(R.id.confirm_tv);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                confimOrder();
            }
        });
    }

    /**
     * 确认服务
     */
    private void confimOrder() {
        // Posts the confirmation for orderid; on code 1 it fetches the order again, so the new
        // status changes the visible rows through statusTilte.
        Api.getConfirmOrder(orderid, new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                Log.i("TAG---------", body);
                JsonRequestUserCenterInfo jsonObj = JsonRequestUserCenterInfo.getJsonObj(body);
                if (jsonObj.getCode() == 1) {
                    GetData();
                } else {
                    Toast.makeText(OrderDetailsActivity.this, jsonObj.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /*弹窗-联系客服*/
    private void PopupRefunding(String orderId) {
        YouXinStyleTextDialog dialog = new YouXinStyleTextDialog(this);
        // The dialog shows the service QQ number from the init config, with cancel and confirm
        // labels from string resources.
        dialog.setContent("", "客服QQ:" + ConfigModel.getInitData().getCustom_service_qq(), "点击确定复制", getResources().getString(R.string.cancel), getResources().getString(R.string.determine));
        dialog.show();
        dialog.setSelectItemListener(new YouXinStyleTextDialog.SelectItemListener() {
            @Override
            public void onConfimClickListener() {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", orderId);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                Toast.makeText(OrderDetailsActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancleClickListener() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume also reloads after the cancel, refund and evaluation screens
        // close, so status changes made there show up.
        GetData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that no tick writes into views of a destroyed activity.
        if (timeLeftTimer != null) timeLeftTimer.cancel();
    }

    @Override
    public void onRefresh() {
        GetData();
        // The request is asynchronous, so the spinner is hidden right away rather than when the
        // response arrives.
        mSwRefresh.setRefreshing(false);
    }
}

/*
 * Shows one order to the player who received it and lets them move it through its statuses.
 * onResume, pull-to-refresh and every successful status post all call getOrderData. That method
 * fetches the order named by the intent's id, keeps it in data, fills the text views and calls
 * statusTilte to show the sections for the numeric status. It also restarts the countdown timers.
 * Clicks that read data are ignored until a fetch has succeeded. Status changes go through
 * PostComplete or the accept dialog; both post to savePlayerData and fetch again on success.
 * onDestroy cancels both timers.
 */
package com.melnodex.peiwan.ui;

import android.app.AlertDialog;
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

import com.blankj.utilcode.util.ToastUtils;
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
import com.lzy.okgo.model.HttpParams;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Implements OnRefreshListener so that the swipe-down gesture on mSwRefresh calls onRefresh, which
 * fetches the order again.
 */
public class ReceivingCenterDetailsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.sw_refresh)
    protected SwipeRefreshLayout mSwRefresh;


    @BindView(R.id.order_portrait)
    ImageView orderPortrait;
    @BindView(R.id.order_name)
    TextView    orderName;
    @BindView(R.id.game_name)
    TextView    gameName;
    @BindView(R.id.game_money)
    TextView  gameMoney;
    @BindView(R.id.totalprice)
    TextView    totalprice;
    @BindView(R.id.tilte_tv)
    TextView    tilteTv;
    /**
     * Visible only while the status is 2; timeLeftTimer rewrites its text every second.
     */
    @BindView(R.id.remaining)
    TextView    remainTimeTv;
    /**
     * This label is also listed under R.id.receiving in onViewClicked, so tapping the acceptance
     * countdown is what starts accepting the order; lastTimeTimer rewrites its text every second.
     */
    @BindView(R.id.receiving)
    TextView   receivingTimeTv;
    @BindView(R.id.servicetv)
    TextView  servicetv;

    /**
     * 待接单
     */
    @BindView(R.id.wait)
    RelativeLayout   acceptOrderRl;


    @BindView(R.id.order_no)
    TextView     orderNo;
    @BindView(R.id.order_time)
    TextView    orderTime;
    @BindView(R.id.service_date)
    TextView service_date;
    @BindView(R.id.apply_time)
    TextView    applyTimeTv;

    @BindView(R.id.cancel_data)
    TextView cancelDataTv;

    @BindView(R.id.refunded_data)
    TextView refundedDataTv;

    @BindView(R.id.order_tip_tv)
    TextView orderTipTv;
    /**
     * Order id from the launching intent; it is sent as order_id in every request and passed on to
     * the evaluation screen.
     */
    private String orderid ;

    @BindView(R.id.start)
    TextView     startOrderTv;
    @BindView(R.id.complete)
    TextView   completeOrderTv;
    @BindView(R.id.comments)
    TextView     lookCommmentsTv;
    @BindView(R.id.complete_time)
    TextView   completeTime;
    @BindView(R.id.refuse_data)
    TextView      refuseReasonTv;
    @BindView(R.id.refuse_time)
    TextView     refuseTime;

    @BindView(R.id.cancel_time)
    TextView    cancelTimeTv;
    @BindView(R.id.refunded_time)
    TextView  refundedTimeTv;

    @BindView(R.id.refuserefund_time)
    TextView    refuserefundTimeTv;

    @BindView(R.id.rejection_data)
    TextView rejectionDataTv;

    @BindView(R.id.completerl)
    LinearLayout completeTimeRl;
    @BindView(R.id.applytimerl)
    LinearLayout applyTimeRl;
    @BindView(R.id.refuserefundtimerl)
    LinearLayout rejectRefundRl;
    @BindView(R.id.refundeddatarl)
    LinearLayout refundReasonRl;
    @BindView(R.id.refusedatarl)
    LinearLayout rejectReasonRl;
    @BindView(R.id.refusetimerl)
    LinearLayout rejectTimeRl;
    @BindView(R.id.rejectiondatarl)
    LinearLayout rejectfundReasonRl;
    @BindView(R.id.canceldatarl)
    LinearLayout cancelReasonRl;
    @BindView(R.id.canceltimerl)
    LinearLayout cancelTimeRl;
    @BindView(R.id.refundedtimerl)
    LinearLayout agreeRefundRl;
    @BindView(R.id.orrv)
    RelativeLayout refundBtnRl;


    //提示
    @BindView(R.id.order_tip_rl)
    LinearLayout orderTipRl;



    /**
     * The last order fetched successfully; it stays null until the first success and is replaced
     * on each later one.
     */
    private OrderInfoBean data;

    /**
     * Counts down the order's time_left; it runs only when a fetch returns status 2.
     */
    private CountDownTimer timeLeftTimer;
    /**
     * Counts down the order's last_time; it is rebuilt after every successful fetch.
     */
    private CountDownTimer lastTimeTimer;




    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);           // 沉浸式状态栏
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        Intent intent = getIntent();
        orderid="";
        // getStringExtra returns null when the extra is missing, which replaces the empty string
        // set just above.
        orderid =  intent.getStringExtra("orderid");
        mSwRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        getOrderData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires the @OnClick handler; it must run after
        // super.onCreate so the layout exists to bind against.
        ButterKnife.bind(this);
    }

    /**
     * Sends the user id, token and orderid, then renders the reply; a reply whose code is not 1
     * only shows its msg in a toast, so the screen and data are left as they were.
     */
    private void getOrderData() {
        Api.getReceivingCenterDetails(SaveData.getInstance().getId(), SaveData.getInstance().getToken(),
                orderid, new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        Gson gson = new Gson();
                        Log.i("TAG---------", body);
                        // The body is parsed twice, once here to read code and msg, and once below
                        // into OrderDetailsBean for the order fields.
                        JsonRequestUserCenterInfo jsonObj = JsonRequestUserCenterInfo.getJsonObj(body);
                        if(jsonObj.getCode()==1){
                            OrderDetailsBean orderDetailsBean = gson.fromJson(body,OrderDetailsBean.class);
                            data = orderDetailsBean.getData();

                            Glide.with(ReceivingCenterDetailsActivity.this).load(orderDetailsBean.getData().getImg())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into(orderPortrait);
                            orderName.setText(data.getUser_nickname());

                            gameName.setText(data.getGame_name());
                            // Unit price, currency name and count, e.g. coin 10 and num 2 give
                            // "10" + currency + "/局x2".
                            gameMoney.setText(data.getCoin()+ ConfigModel.getInitData().getCurrency_name()+"/局x"+data.getNum());
                            totalprice.setText(data.getTotal_coin()+ConfigModel.getInitData().getCurrency_name());

                            statusTilte(data.getStatus());

                            orderNo.setText(data.getOrder_id()+"");
                            refuseReasonTv.setText(textOf(data.getRefuse_reason()));
                            // The server times are in seconds; appending "000" to the text
                            // multiplies them by 1000, e.g. 1600000000 becomes 1600000000000 ms,
                            // before they are formatted.
                            orderTime.setText(TimeUtils.millis2String(StringUtils.toLong(data.getAddtime()+"000")));
                            service_date.setText(TimeUtils.millis2String(StringUtils.toLong(data.getOrdertime()+"000")));

                            // edit_time fills the completion, rejection and cancellation times
                            // alike; statusTilte shows at most one of those rows.
                            completeTime.setText(TimeUtils.millis2String(StringUtils.toLong(data.getEdit_time()+"000")));
                            refuseTime.setText(TimeUtils.millis2String(StringUtils.toLong(data.getEdit_time()+"000")));
                            cancelTimeTv.setText(TimeUtils.millis2String(StringUtils.toLong(data.getEdit_time()+"000")));
                            applyTimeTv.setText(TimeUtils.millis2String(StringUtils.toLong(data.getRefund_addtime()+"000")));
                            // refund_edit_time likewise fills both the agreed-refund time and the
                            // refused-refund time.
                            refundedTimeTv.setText(TimeUtils.millis2String(StringUtils.toLong(data.getRefund_edit_time()+"000")));
                            refuserefundTimeTv.setText(TimeUtils.millis2String(StringUtils.toLong(data.getRefund_edit_time()+"000")));
                            rejectionDataTv.setText(data.getDenial_reason());
                            // refund_info serves as the text of both the cancel reason and the
                            // refund reason rows.
                            cancelDataTv.setText(data.getRefund_info());
                            refundedDataTv.setText(data.getRefund_info());
                            orderTipTv.setText(textOf(data.getContent()));
                            // textOf turns a null content into "", so the tip row is hidden both
                            // when there is no content and when it is empty.
                            orderTipRl.setVisibility(TextUtils.isEmpty(textOf(data.getContent()))?View.GONE:View.VISIBLE);
                            // The acceptance countdown restarts after every fetch, whatever the
                            // status, but the service countdown is started only for status 2.
                            initLastTimeTimer();
                            if (data.getStatus()==2){
                                initTimeLeftTimer();
                            }
                        }else {
                            Toast.makeText(ReceivingCenterDetailsActivity.this,jsonObj.getMsg(),Toast.LENGTH_SHORT ).show();
                        }

                    }
                });
    }

    /**
     * Returns "" for null and String.valueOf otherwise, e.g. an Integer 5 gives "5", so setText
     * and isEmpty never receive null.
     */
    private static String textOf(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    //服务时长倒计时

    private void initTimeLeftTimer() {
        // Cancels any earlier timer first, so repeated fetches cannot leave two timers writing to
        // remainTimeTv.
        if (timeLeftTimer!=null){
            timeLeftTimer.cancel();
            timeLeftTimer = null;
        }
        // A zero or negative time_left means no timer is built; the label shows the expired text
        // at once.
        if (data.getTime_left()<=0){
            remainTimeTv.setText("订单已过期");
            return;
        }
        // time_left is in seconds; the L suffix keeps the product long. For example, 90 gives
        // 90000 ms with a tick each second.
        timeLeftTimer = new CountDownTimer(data.getTime_left() * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished / 1000 turns the remainder back into whole seconds before
                // TimeUtils formats it.
                String s = TimeUtils.formatDateTime(millisUntilFinished / 1000);
                remainTimeTv.setText("剩余时间:" + s);
            }

            @Override
            public void onFinish() {
                remainTimeTv.setText("订单已过期");
            }
        };
        timeLeftTimer.start();
    }
    //接单剩余时间
    private void initLastTimeTimer() {
        if (lastTimeTimer!=null){
            lastTimeTimer.cancel();
            lastTimeTimer = null;
        }
        // onViewClicked checks the same field, so when last_time is 0 or below, refusing and
        // accepting are both blocked.
        if (data.getLast_time()<=0){
            receivingTimeTv.setText("订单已过期");
            return;
        }
        lastTimeTimer = new CountDownTimer(data.getLast_time() * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String s = TimeUtils.formatDateTime(millisUntilFinished / 1000);
                receivingTimeTv.setText("剩余:" + s);
            }

            @Override
            public void onFinish() {
                receivingTimeTv.setText("订单已过期");
            }
        };
        lastTimeTimer.start();
    }

    /**
     * 判断头状态
     */
    private void statusTilte(int status) {

        switch (status){
            //待接单（买家）已支付，等待打手接单
            case 1:
                // Status 1 is the only one that shows acceptOrderRl, with the note that the order
                // is cancelled if it is not accepted within 15 minutes.
                tilteTv.setText("等待接单");
                servicetv.setText("15分钟后，若未接单，系统将自动取消订单，订单金额原路返还");
                acceptOrderRl.setVisibility(View.VISIBLE);
                remainTimeTv.setVisibility(View.GONE);
                startOrderTv.setVisibility(View.GONE);
                lookCommmentsTv.setVisibility(View.GONE);
                completeTimeRl.setVisibility(View.GONE);
                applyTimeRl.setVisibility(View.GONE);
                refundReasonRl.setVisibility(View.GONE);
                rejectRefundRl.setVisibility(View.GONE);
                rejectfundReasonRl.setVisibility(View.GONE);
                agreeRefundRl.setVisibility(View.GONE);
                rejectTimeRl.setVisibility(View.GONE);
                rejectReasonRl.setVisibility(View.GONE);
                cancelTimeRl.setVisibility(View.GONE);
                cancelReasonRl.setVisibility(View.GONE);
                completeOrderTv.setVisibility(View.GONE);
                refundBtnRl.setVisibility(View.GONE);
                break;
            //待服务（打手）已接单，等待开始服务
            case 2:
                // Status 2 shows the service countdown and the start button; tapping it posts
                // status 3.
                tilteTv.setText("等待服务");
                servicetv.setText("");
                remainTimeTv.setVisibility(View.VISIBLE);
                startOrderTv.setVisibility(View.VISIBLE);
                acceptOrderRl.setVisibility(View.GONE);
                lookCommmentsTv.setVisibility(View.GONE);
                completeTimeRl.setVisibility(View.GONE);
                applyTimeRl.setVisibility(View.GONE);
                refundReasonRl.setVisibility(View.GONE);
                rejectRefundRl.setVisibility(View.GONE);
                rejectfundReasonRl.setVisibility(View.GONE);
                agreeRefundRl.setVisibility(View.GONE);
                rejectTimeRl.setVisibility(View.GONE);
                rejectReasonRl.setVisibility(View.GONE);
                cancelTimeRl.setVisibility(View.GONE);
                cancelReasonRl.setVisibility(View.GONE);
                completeOrderTv.setVisibility(View.GONE);
                refundBtnRl.setVisibility(View.GONE);
                break;
            case 3:
                // Status 3 shows only the complete button, which posts status 4.
                tilteTv.setText("服务中");
                servicetv.setText("");
                completeOrderTv.setVisibility(View.VISIBLE);
                acceptOrderRl.setVisibility(View.GONE);
                remainTimeTv.setVisibility(View.GONE);
                startOrderTv.setVisibility(View.GONE);
                lookCommmentsTv.setVisibility(View.GONE);
                completeTimeRl.setVisibility(View.GONE);
                applyTimeRl.setVisibility(View.GONE);
                refundReasonRl.setVisibility(View.GONE);
                rejectRefundRl.setVisibility(View.GONE);
                rejectfundReasonRl.setVisibility(View.GONE);
                agreeRefundRl.setVisibility(View.GONE);
                rejectTimeRl.setVisibility(View.GONE);
                rejectReasonRl.setVisibility(View.GONE);
                cancelTimeRl.setVisibility(View.GONE);
                cancelReasonRl.setVisibility(View.GONE);
                refundBtnRl.setVisibility(View.GONE);
                break;
            //待确认(打手) ：订单完成后等待买家确认
            case 4:
                // Status 4 shows no action view, only the note about automatic confirmation after
                // 24 hours.
                tilteTv.setText("待确认");
                servicetv.setText("若用户未及时确认服务，系统将在完成服务24小时后自动确认服务。");
                acceptOrderRl.setVisibility(View.GONE);
                remainTimeTv.setVisibility(View.GONE);
                startOrderTv.setVisibility(View.GONE);
                lookCommmentsTv.setVisibility(View.GONE);
                completeTimeRl.setVisibility(View.GONE);
                applyTimeRl.setVisibility(View.GONE);
                refundReasonRl.setVisibility(View.GONE);
                rejectRefundRl.setVisibility(View.GONE);
                rejectfundReasonRl.setVisibility(View.GONE);
                agreeRefundRl.setVisibility(View.GONE);
                rejectTimeRl.setVisibility(View.GONE);
                rejectReasonRl.setVisibility(View.GONE);
                cancelTimeRl.setVisibility(View.GONE);
                cancelReasonRl.setVisibility(View.GONE);
                completeOrderTv.setVisibility(View.GONE);
                refundBtnRl.setVisibility(View.GONE);
                break;
            case 5:
                // Status 5 shows neither action views nor extra rows.
                tilteTv.setText("等待评价");
                servicetv.setText("");
                acceptOrderRl.setVisibility(View.GONE);
                remainTimeTv.setVisibility(View.GONE);
                startOrderTv.setVisibility(View.GONE);
                lookCommmentsTv.setVisibility(View.GONE);
                completeTimeRl.setVisibility(View.GONE);
                applyTimeRl.setVisibility(View.GONE);
                refundReasonRl.setVisibility(View.GONE);
                rejectRefundRl.setVisibility(View.GONE);
                rejectfundReasonRl.setVisibility(View.GONE);
                agreeRefundRl.setVisibility(View.GONE);
                rejectTimeRl.setVisibility(View.GONE);
                rejectReasonRl.setVisibility(View.GONE);
                cancelTimeRl.setVisibility(View.GONE);
                cancelReasonRl.setVisibility(View.GONE);
                completeOrderTv.setVisibility(View.GONE);
                refundBtnRl.setVisibility(View.GONE);
                break;
            case 6:
                // Status 6 shows the comments entry and the completion time taken from edit_time.
                tilteTv.setText("已完成");
                servicetv.setText("");
                lookCommmentsTv.setVisibility(View.VISIBLE);
                completeTimeRl.setVisibility(View.VISIBLE);
                acceptOrderRl.setVisibility(View.GONE);
                remainTimeTv.setVisibility(View.GONE);
                startOrderTv.setVisibility(View.GONE);
                applyTimeRl.setVisibility(View.GONE);
                refundReasonRl.setVisibility(View.GONE);
                rejectRefundRl.setVisibility(View.GONE);
                rejectfundReasonRl.setVisibility(View.GONE);
                agreeRefundRl.setVisibility(View.GONE);
                rejectTimeRl.setVisibility(View.GONE);
                rejectReasonRl.setVisibility(View.GONE);
                cancelTimeRl.setVisibility(View.GONE);
                cancelReasonRl.setVisibility(View.GONE);
                completeOrderTv.setVisibility(View.GONE);
                refundBtnRl.setVisibility(View.GONE);
                break;
            case 7:
                // Status 7 shows the rejection time from edit_time and the reason from
                // refuse_reason.
                tilteTv.setText("已拒绝");
                servicetv.setText("");
                rejectTimeRl.setVisibility(View.VISIBLE);
                rejectReasonRl.setVisibility(View.VISIBLE);
                acceptOrderRl.setVisibility(View.GONE);
                remainTimeTv.setVisibility(View.GONE);
                startOrderTv.setVisibility(View.GONE);
                lookCommmentsTv.setVisibility(View.GONE);
                completeTimeRl.setVisibility(View.GONE);
                applyTimeRl.setVisibility(View.GONE);
                refundReasonRl.setVisibility(View.GONE);
                rejectRefundRl.setVisibility(View.GONE);
                rejectfundReasonRl.setVisibility(View.GONE);
                agreeRefundRl.setVisibility(View.GONE);

                cancelTimeRl.setVisibility(View.GONE);
                cancelReasonRl.setVisibility(View.GONE);
                completeOrderTv.setVisibility(View.GONE);
                refundBtnRl.setVisibility(View.GONE);
                break;
            case 8:
                // Status 8 shows the cancel time from edit_time and the reason from refund_info.
                tilteTv.setText("已取消");
                servicetv.setText("");
                cancelTimeRl.setVisibility(View.VISIBLE);
                cancelReasonRl.setVisibility(View.VISIBLE);
                acceptOrderRl.setVisibility(View.GONE);
                remainTimeTv.setVisibility(View.GONE);
                startOrderTv.setVisibility(View.GONE);
                lookCommmentsTv.setVisibility(View.GONE);
                completeTimeRl.setVisibility(View.GONE);
                applyTimeRl.setVisibility(View.GONE);
                refundReasonRl.setVisibility(View.GONE);
                rejectRefundRl.setVisibility(View.GONE);
                rejectfundReasonRl.setVisibility(View.GONE);
                agreeRefundRl.setVisibility(View.GONE);
                rejectTimeRl.setVisibility(View.GONE);
                rejectReasonRl.setVisibility(View.GONE);
                completeOrderTv.setVisibility(View.GONE);
                refundBtnRl.setVisibility(View.GONE);
                break;
            case 9:
                // Status 9 is the only case that shows refundBtnRl, together with the refund
                // request time and reason.
                tilteTv.setText("退款中");
                servicetv.setText("同意退款后，订单金额原路返还");
                applyTimeRl.setVisibility(View.VISIBLE);
                refundReasonRl.setVisibility(View.VISIBLE);
                refundBtnRl.setVisibility(View.VISIBLE);
                acceptOrderRl.setVisibility(View.GONE);
                remainTimeTv.setVisibility(View.GONE);
                startOrderTv.setVisibility(View.GONE);
                lookCommmentsTv.setVisibility(View.GONE);
                completeTimeRl.setVisibility(View.GONE);
                rejectRefundRl.setVisibility(View.GONE);
                rejectfundReasonRl.setVisibility(View.GONE);
                agreeRefundRl.setVisibility(View.GONE);
                rejectTimeRl.setVisibility(View.GONE);
                rejectReasonRl.setVisibility(View.GONE);
                cancelTimeRl.setVisibility(View.GONE);
                cancelReasonRl.setVisibility(View.GONE);
                completeOrderTv.setVisibility(View.GONE);
                break;
            case 10:
                // Status 10 adds the agreed-refund time row to the refund request rows.
                tilteTv.setText("已退款");
                servicetv.setText("");
                applyTimeRl.setVisibility(View.VISIBLE);
                agreeRefundRl.setVisibility(View.VISIBLE);
                refundReasonRl.setVisibility(View.VISIBLE);
                acceptOrderRl.setVisibility(View.GONE);
                remainTimeTv.setVisibility(View.GONE);
                startOrderTv.setVisibility(View.GONE);
                lookCommmentsTv.setVisibility(View.GONE);
                completeTimeRl.setVisibility(View.GONE);
                rejectRefundRl.setVisibility(View.GONE);
                rejectfundReasonRl.setVisibility(View.GONE);
                rejectTimeRl.setVisibility(View.GONE);
                rejectReasonRl.setVisibility(View.GONE);
                cancelTimeRl.setVisibility(View.GONE);
                cancelReasonRl.setVisibility(View.GONE);
                completeOrderTv.setVisibility(View.GONE);
                refundBtnRl.setVisibility(View.GONE);
                break;
            case 11:
                // Status 11 adds the refused-refund time and the denial_reason row to the refund
                // request rows.
                tilteTv.setText("拒绝退款");
                servicetv.setText("");
                applyTimeRl.setVisibility(View.VISIBLE);
                refundReasonRl.setVisibility(View.VISIBLE);
                rejectRefundRl.setVisibility(View.VISIBLE);
                rejectfundReasonRl.setVisibility(View.VISIBLE);
                acceptOrderRl.setVisibility(View.GONE);
                remainTimeTv.setVisibility(View.GONE);
                startOrderTv.setVisibility(View.GONE);
                lookCommmentsTv.setVisibility(View.GONE);
                completeTimeRl.setVisibility(View.GONE);
                agreeRefundRl.setVisibility(View.GONE);
                rejectTimeRl.setVisibility(View.GONE);
                rejectReasonRl.setVisibility(View.GONE);
                cancelTimeRl.setVisibility(View.GONE);
                cancelReasonRl.setVisibility(View.GONE);
                completeOrderTv.setVisibility(View.GONE);
                refundBtnRl.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    protected Context getNowContext() {
        // Gives BaseActivity this activity as its context.
        return this;
    }

    @Override
    protected void onUserLeaveChatRoom(String user) {

    }

    @Override
    protected int getLayoutRes() {
        // Layout that BaseActivity inflates for this screen; it holds every view id bound above.
        return R.layout.activity_receiving_center_details;
    }





    @OnClick({R.id.agree,R.id.back_im,R.id.disagree,R.id.refuse,R.id.receiving,R.id.start,R.id.comments,R.id.complete,R.id.chat_with_tv})
    public void onViewClicked(View view) {
        // Only these four branches read data, so only they are blocked before the first successful
        // fetch; the others use orderid or need no order.
        if (data == null && (view.getId() == R.id.disagree || view.getId() == R.id.refuse
                || view.getId() == R.id.receiving || view.getId() == R.id.chat_with_tv)) {
            return;
        }
        switch (view.getId()) {
            case R.id.disagree:
                //拒绝退款
                Intent intent =new Intent(ReceivingCenterDetailsActivity.this,ApplyForRefundActivity.class);
                // Opens the refund form in mode "3" with the order's own id field, not orderid.
                intent.putExtra("refund","3");
                intent.putExtra("id",""+data.getId());
                startActivity(intent);
                break;
            case R.id.back_im:
                finish();
                break;
            case R.id.refuse:
                // 拒绝接单
                if (data.getLast_time()<=0){
                    ToastUtils.showShort("订单已过期，无法拒绝接单");
                    return;
                }
                Intent intent1 =new Intent(ReceivingCenterDetailsActivity.this,ApplyForRefundActivity.class);
                // Opens the same form as disagree but in mode "2".
                intent1.putExtra("refund","2");
                intent1.putExtra("id",""+data.getId());
                startActivity(intent1);
                break;
            case R.id.receiving:
                // 确认接单

                if (data.getLast_time()<=0){
                    ToastUtils.showShort("订单已过期，无法继续接单");
                    return;
                }
                // Accepting is confirmed in a dialog before anything is posted.
                PopupConfirm();
                break;
            case R.id.start:
                // Moves the order into status 3, which statusTilte labels as in service.
                PostComplete(3);
                 break;
            case R.id.complete:
                // Moves the order into status 4, which waits for the buyer's confirmation.
                PostComplete(4);
                break;
            case R.id.comments:
                //评价
                Intent intent2 =new Intent(ReceivingCenterDetailsActivity.this,EvaluateDetailsActivity.class);
                // The evaluation screen is given orderid, unlike the refund form, which is given
                // data's id.
                intent2.putExtra("id",orderid);
                startActivity(intent2);
                break;
            case R.id.agree:

                // Posts status 10, the refunded status, only when the dialog's confirm button is
                // pressed; cancelling does nothing.
                YouXinStyleTextDialog dialog = new YouXinStyleTextDialog(this);
                dialog.setContent("是否同意用户的退款申请?", getResources().getString(R.string.repulse_call), getResources().getString(R.string.determine));
                dialog.show();
                dialog.setSelectItemListener(new YouXinStyleTextDialog.SelectItemListener() {
                    @Override
                    public void onConfimClickListener() {
                        PostComplete(10);
                    }

                    @Override
                    public void onCancleClickListener() {

                    }
                });

                 break;
            case R.id.chat_with_tv:
                // Opens a private chat with the order's uid, turned into a string.
                Common.startPrivatePage(ReceivingCenterDetailsActivity.this,data.getUid()+"");

                break;
        }
    }


    /**
     * 修改订单状态
     */
    private void PostComplete(int status){
        // Posts the user id, token, orderid and the new status. On code 1 it fetches again, so
        // statusTilte redraws the screen for the new status; otherwise the server's msg is shown.
        // Callers use 3 to start, 4 to complete and 10 to agree to a refund.
        HttpParams param = new HttpParams();
        param.put("uid",uId);
        param.put("token",uToken);
        param.put("order_id",orderid);
        param.put("status",status);
        Api.savePlayerData(param, new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                JsonRequestUserCenterInfo jsonObj = JsonRequestUserCenterInfo.getJsonObj(body);
                if(jsonObj.getCode()==1){
                    getOrderData();
                }else {
                    Toast.makeText(ReceivingCenterDetailsActivity.this,jsonObj.getMsg(),Toast.LENGTH_SHORT ).show();
                }
            }
        });

    }

    /**
     * 接单确认框
     */
    private void PopupConfirm() {
        // Builds a plain AlertDialog around the confirm_login layout and reuses its prompt text
        // for accepting an order.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View convertView = View.inflate(this, R.layout.confirm_login, null);
        dialog.setView(convertView);
        dialog.show();
        // These ids are looked up in the inflated dialog view, not in the activity, so they must
        // exist in confirm_login.
        TextView confirm  =  convertView.findViewById(R.id.confirm_tv);
        TextView cancel  =  convertView.findViewById(R.id.cancel_tv);
        TextView determine  =  convertView.findViewById(R.id.determine);
        determine.setText("是否确定接单？");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same request as PostComplete, but with status 2 (accepted), given as a string.
                HttpParams params = new HttpParams();
                params.put("uid",uId);
                params.put("token",uToken);
                params.put("order_id",orderid);
                params.put("status","2");
                Api.savePlayerData(params, new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        Log.i("TAG---------",body);
                        JsonRequestUserCenterInfo jsonObj = JsonRequestUserCenterInfo.getJsonObj(body);
                        if(jsonObj.getCode()==1){

                            getOrderData();
                            // The dialog closes only once a reply arrives, on success or on
                            // failure.
                            dialog.dismiss();
                        }else {
                            dialog.dismiss();
                            Toast.makeText(ReceivingCenterDetailsActivity.this,jsonObj.getMsg(),Toast.LENGTH_SHORT ).show();
                        }
                    }
                });
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lastTimeTimer != null) {
            lastTimeTimer.cancel();
        }
        if (timeLeftTimer != null) {
            timeLeftTimer.cancel();
        }
        lastTimeTimer = null;
        timeLeftTimer = null;
    }

    @Override
    public void onRefresh() {
        getOrderData();
        mSwRefresh.setRefreshing(false);
    }
}

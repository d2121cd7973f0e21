/*
 * Shows the signed-in player's received orders in two lists: active orders with countdowns on top
 * and finished orders below. The player can act on each order. initView wires both adapters and
 * then calls GetData, which fetches both lists from the server and refills them in place.
 * Pull-to-refresh and each successful status change call GetData again, so the lists are reloaded
 * from the server after every change. Button taps either open another screen with the order id or
 * send a new status through PostComplete or PopupConfirm. The countdown center is created in
 * initView, shared with the active-list adapter and released in onDestroy.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnenor.common.dialog.YouXinStyleTextDialog;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.recycler.ReceivingCenterAdapter;
import com.melnodex.peiwan.adapter.recycler.ReceivingCenterTimeAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.JsonRequestUserCenterInfo;
import com.melnodex.peiwan.modle.OrderInfoBean;
import com.melnodex.peiwan.modle.ReceivingCenterBean;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.widget.time.Center;
import com.melnodex.peiwan.widget.time.ICountDownCenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ReceivingCenterActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.order_rv)
    RecyclerView orderRv;
    @BindView(R.id.history_rv)
    RecyclerView historyRv;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.preservation)
    TextView preservation;

    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    /**
     * Backing list for the active-orders adapter. It is handed to the adapter once and afterwards
     * only cleared and refilled, so positions reported by that adapter index straight into it.
     */
    private List<OrderInfoBean> list = new ArrayList<>();
    /**
     * Backing list for the finished-orders adapter, kept the same way, so history positions index
     * into it.
     */
    private List<OrderInfoBean> listend = new ArrayList<>();
    /**
     * Shared by ReceivingCenterTimeAdapter and orderRv; its observers are removed in onDestroy.
     */
    private ICountDownCenter countDownCenter;
    private ReceivingCenterTimeAdapter receivingCenterAdapter;
    private ReceivingCenterAdapter receivingCenterhistoryAdapter;



    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_receiving_center;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        //设置状态栏字体颜色（黑/白）
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Read again at the start of GetData. PostComplete and PopupConfirm send whatever these
        // fields last held.
        uId = SaveData.getInstance().getId();
        uToken = SaveData.getInstance().getToken();
        preservation.setVisibility(View.GONE);

        titlename.setText(getString(R.string.mine_my_rec_order));
        swRefresh.setOnRefreshListener(this);

        // Must exist before the adapter is built, because the adapter receives it in its
        // constructor.
        countDownCenter = new Center(1000, false);//添加订阅器
        orderRv.setLayoutManager(new LinearLayoutManager(this));
        receivingCenterAdapter = new ReceivingCenterTimeAdapter(this, list,countDownCenter);

        orderRv.setAdapter(receivingCenterAdapter);
        countDownCenter.bindRecyclerView(orderRv);//订阅器绑定的需要使用到倒计时的RecylcerView
        ClickAdapter(receivingCenterAdapter);

        receivingCenterAdapter.setItemClickListener(new ReceivingCenterTimeAdapter.ItemClickListener() {

            @Override
            public void onItemClickListener(int position) {
                Intent intent=new Intent(ReceivingCenterActivity.this, ReceivingCenterDetailsActivity.class);
                // The position indexes list, the same list the adapter was built on, and the id is
                // sent as a string extra named orderid.
                intent.putExtra("orderid",list.get(position).getId()+"");
                startActivity(intent);
            }
        });


        receivingCenterhistoryAdapter = new ReceivingCenterAdapter(listend);
        historyRv.setAdapter(receivingCenterhistoryAdapter);
        historyRv.setLayoutManager(new LinearLayoutManager(this));
        // An empty finished list shows layout_order_empty inside historyRv. An empty active list
        // is handled differently: GetData hides its title and RecyclerView.
        receivingCenterhistoryAdapter.setEmptyView(R.layout.layout_order_empty,historyRv);

        ReceivingCenterhistoryAdapterClick(receivingCenterhistoryAdapter);

        receivingCenterhistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(ReceivingCenterActivity.this, ReceivingCenterDetailsActivity.class);
                intent.putExtra("orderid",listend.get(position).getId()+"");
                startActivity(intent);
            }
        });



        // The first load runs only after both adapters and all listeners exist, so the reply
        // always has adapters to notify.
        GetData();
    }

    /**
     * Loads both order lists for the current user. Only a reply whose code is 1 changes anything;
     * any other reply leaves the lists as they were.
     */
    private void GetData() {
        uId = SaveData.getInstance().getId();
        uToken = SaveData.getInstance().getToken();
        /**
         * 发起请求 获取接单列表
         */
        Api.getPlayerOrder(uId, uToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestUserCenterInfo jsonObj = JsonRequestUserCenterInfo.getJsonObj(s);
                // This first parse only supplies the code. The full body is parsed again with Gson
                // into ReceivingCenterBean.
                if (jsonObj.getCode() == 1) {
                    Gson gson = new Gson();
                    ReceivingCenterBean receivingCenterBean = gson.fromJson(s, ReceivingCenterBean.class);
                    ReceivingCenterBean.DataBean data = receivingCenterBean.getData();
                    List<OrderInfoBean> orderInfoBeanList = data.getList();
                    List<OrderInfoBean> orderInfoBeanListend = data.getList_end();

                    // The contents are replaced rather than the fields reassigned, so the list
                    // objects the adapters were given are still the ones displayed.
                    listend.clear();
                    listend.addAll(orderInfoBeanListend);
                    list.clear();
                    list.addAll(orderInfoBeanList);

                    // The title and orderRv are shown or hidden together, depending on whether any
                    // active order came back.
                    title.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                    orderRv.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);

                    receivingCenterhistoryAdapter.notifyDataSetChanged();
                    // Each active order's last_time and time_left are shifted by the
                    // elapsed-realtime clock in whole seconds. For example, time_left 600 with
                    // 5000 s since boot becomes 5600. The shift is applied only to objects just
                    // parsed from the reply, so repeated refreshes never add it twice.
                    for (int i = 0; i < list.size(); i++) {
                        long last_time = list.get(i).getLast_time() + (SystemClock.elapsedRealtime() / 1000L);
                        list.get(i).setLast_time(last_time);
                        long time_left = list.get(i).getTime_left() + (SystemClock.elapsedRealtime() / 1000L);
                        list.get(i).setTime_left(time_left);
                    }
                    // Passes the same list object the adapter was constructed with, now holding
                    // the shifted values.
                    receivingCenterAdapter.setData(list);
                    receivingCenterAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                // Runs after both success and failure, so the pull-to-refresh spinner is always
                // stopped.
                swRefresh.setRefreshing(false);
            }
        });

    }

    /**
     * Handles taps inside finished-order rows; positions index listend. Agree sends status 10 at
     * once, without the confirmation dialog the active list shows for the same value.
     */
    private void ReceivingCenterhistoryAdapterClick(ReceivingCenterAdapter receivingCenterhistoryAdapter) {
        receivingCenterhistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.userimglist:
                        Common.jumpUserPage(ReceivingCenterActivity.this, listend.get(position).getUid() + "");
                        break;
                    case R.id.agree:
                        int totalAgree = 10;
                        PostComplete(listend.get(position).getId() + "", totalAgree);
                        break;
                    case R.id.disagree:
                        Intent intent = new Intent(ReceivingCenterActivity.this, ApplyForRefundActivity.class);
                        // Passes refund "3", the same value the active list's disagree uses, while
                        // the active list's refuse passes "2".
                        intent.putExtra("refund", "3");
                        intent.putExtra("id", listend.get(position).getId() + "");
                        startActivity(intent);
                        break;
                    case R.id.comments:
                        Intent intent1 = new Intent(ReceivingCenterActivity.this, EvaluateDetailsActivity.class);
                        intent1.putExtra("id", listend.get(position).getId() + "");
                        startActivity(intent1);
                        break;
                }
            }
        });
    }

    /**
     * Attached to the returnim view by the view binding; it closes this screen.
     */
    @OnClick(R.id.returnim)
    public void onViewClicked() {
        finish();
    }

    //设置进行中订单的子控件点击事件
    private void ClickAdapter(ReceivingCenterTimeAdapter receivingCenterTimeAdapter) {
        // Handles the child buttons of active-order rows; each position indexes list.
        receivingCenterTimeAdapter.setChildClickListener(new ReceivingCenterTimeAdapter.ChildClickListener() {
            @Override
            public void receivingChildClickListener(int position) {
                // Confirming goes through a dialog, and the dialog sends status "2" itself rather
                // than going through PostComplete.
                PopupConfirm(position);
            }

            @Override
            public void refuseChildClickListener(int position) {
                Intent intent = new Intent(ReceivingCenterActivity.this, ApplyForRefundActivity.class);
                intent.putExtra("refund", "2");
                intent.putExtra("id", list.get(position).getId() + "");
                startActivity(intent);
            }

            @Override
            public void agreeChildClickListener(int position) {
                // Refund agreement needs confirmation. Cancel does nothing, and confirm sends
                // status 10 through PostComplete.
                YouXinStyleTextDialog dialog = new YouXinStyleTextDialog(ReceivingCenterActivity.this);
                dialog.setContent(getString(R.string.whether_agree_to_refund) + "?", getResources().getString(R.string.repulse_call), getResources().getString(R.string.determine));
                dialog.show();
                dialog.setSelectItemListener(new YouXinStyleTextDialog.SelectItemListener() {
                    @Override
                    public void onCancleClickListener() {

                    }

                    @Override
                    public void onConfimClickListener() {
                        int totalAgree = 10;
                        // The order is read from list when confirm is tapped, not when the dialog
                        // opens.
                        PostComplete(list.get(position).getId() + "", totalAgree);
                    }
                });


            }

            @Override
            public void disagreeChildClickListener(int position) {

                Intent intent = new Intent(ReceivingCenterActivity.this, ApplyForRefundActivity.class);
                intent.putExtra("refund", "3");
                intent.putExtra("id", list.get(position).getId() + "");
                startActivity(intent);
            }

            @Override
            public void commentsChildClickListener(int position) {
            }

            @Override
            public void serveChildClickListener(int position) {
                // Sends status 3 with no confirmation step; completeChildClickListener does the
                // same with 4.
                int totalServe = 3;
                PostComplete(list.get(position).getId() + "", totalServe);
            }

            @Override
            public void completeChildClickListener(int position) {
                int totalComplete = 4;
                PostComplete(list.get(position).getId() + "", totalComplete);
            }

            @Override
            public void userimgChildClickListener(int position) {
                Common.jumpUserPage(ReceivingCenterActivity.this, list.get(position).getUid() + "");
            }
        });
    }

    //更新订单状态
    private void PostComplete(String id, int i) {
        // Sends uid, token, order id and the given status in one request. A reply with code 1
        // reloads both lists through GetData, and any other code shows the server's msg in a
        // toast. The lists are never edited locally, so the new status appears only after that
        // reload.
        HttpParams params = new HttpParams();
        params.put("uid", uId, new boolean[0]);
        params.put("token", uToken, new boolean[0]);
        params.put("order_id", id, new boolean[0]);
        params.put("status", i, new boolean[0]);
        Api.savePlayerData(params, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestUserCenterInfo jsonObj = JsonRequestUserCenterInfo.getJsonObj(s);
                if (jsonObj.getCode() == 1) {
                    GetData();
                    Log.i("TAG---------", s);
                } else {
                    Toast.makeText(ReceivingCenterActivity.this, jsonObj.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    //弹窗
    private void PopupConfirm(final int i) {
        // Asks before confirming the active order at index i. Cancel does nothing.
        YouXinStyleTextDialog dialog = new YouXinStyleTextDialog(ReceivingCenterActivity.this);
        dialog.setContent(getString(R.string.whether_confim_order) + "？", getResources().getString(R.string.cancel), getResources().getString(R.string.determine));
        dialog.show();
        dialog.setSelectItemListener(new YouXinStyleTextDialog.SelectItemListener() {
            @Override
            public void onCancleClickListener() {

            }

            @Override
            public void onConfimClickListener() {
                HttpParams params = new HttpParams();
                params.put("uid", uId, new boolean[0]);
                params.put("token", uToken, new boolean[0]);
                // The id is sent as read from list at confirm time, and the status is sent as the
                // string "2" rather than an int.
                params.put("order_id", list.get(i).getId(), new boolean[0]);
                params.put("status", "2", new boolean[0]);
                Api.savePlayerData(params, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.i("TAG---------", s);
                        JsonRequestUserCenterInfo jsonObj = JsonRequestUserCenterInfo.getJsonObj(s);
                        if (jsonObj.getCode() == 1) {
                            // A successful reply reloads both lists; any other code shows the
                            // server message instead.
                            GetData();
                        } else {
                            Toast.makeText(ReceivingCenterActivity.this, jsonObj.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        });
    }

    @Override
    protected void onUserLeaveChatRoom(String msg) {

    }

    @Override
    protected void initSet() {

    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    public void onRefresh() {
        // Triggered by the swipe gesture; GetData's onAfter clears the spinner.
        GetData();

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. It fills the @BindView fields and attaches the returnim click
        // handler.
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the observers registered on the shared countdown center when the screen is
        // destroyed.
        countDownCenter.deleteObservers();

    }

}

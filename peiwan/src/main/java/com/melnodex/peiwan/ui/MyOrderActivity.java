/*
 * Shows the signed-in user's orders in two lists: active orders in orderRv, which ticks a
 * countdown, and finished orders in historyRv. GetData fetches both groups in one request and
 * refills listbean and listendbean. It runs from initView, on every onResume and on
 * pull-to-refresh. Row taps open OrderDetailsActivity by order id, and child buttons open cancel,
 * refund, evaluate, user-page or chat screens, or show dialogs. Every click handler reads listbean
 * or listendbean by adapter position, so those lists must hold the same rows in the same order as
 * the adapters. onDestroy nulls orderRv, and GetData's callback checks for that to drop late
 * responses.
 */
package com.melnodex.peiwan.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import com.melnodex.peiwan.adapter.MyOrderAdapter;
import com.melnodex.peiwan.adapter.MyOrderTimeAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.JsonRequestUserCenterInfo;
import com.melnodex.peiwan.modle.MyOrderBean;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.widget.time.Center;
import com.melnodex.peiwan.widget.time.ICountDownCenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的订单
 */

public class MyOrderActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.preservation)
    TextView preservation;
    @BindView(R.id.order_rv)
    RecyclerView orderRv;
    @BindView(R.id.sw_refresh)
    protected SwipeRefreshLayout swrefresh;

    /**
     * Backing rows for the active list, filled only by GetData and indexed by position in the
     * active-row click handlers.
     */
    private List<MyOrderBean.DataBean.ListBean> listbean = new ArrayList<>();
    /**
     * Backing rows for the finished list; insideAdapter is built on this list, so GetData's clear
     * and addAll feed it directly before notifyDataSetChanged.
     */
    private List<MyOrderBean.DataBean.ListBean> listendbean = new ArrayList<>();
    private MyOrderTimeAdapter myOrderAdapter;
    @BindView(R.id.history_rv)
    RecyclerView historyRv;
    private MyOrderAdapter insideAdapter;
    /**
     * Shared countdown driver, created in initView, handed to the active adapter and bound to
     * orderRv, then cleared in onDestroy.
     */
    private ICountDownCenter countDownCenter;


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);// 沉浸式状态栏
        // 沉浸式状态栏黑色字体
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ButterKnife.bind(this);
        preservation.setVisibility(View.GONE);
        titlename.setText(getString(R.string.mine_my_order));
        swrefresh.setOnRefreshListener(this);

        // The center must exist before MyOrderTimeAdapter is built because the adapter takes it.
        // bindRecyclerView is called after setAdapter so the list already has its adapter.
        countDownCenter = new Center(1000,false);
        orderRv.setLayoutManager(new LinearLayoutManager(this));
        myOrderAdapter = new MyOrderTimeAdapter(this,listbean,countDownCenter);
        orderRv.setAdapter(myOrderAdapter);
        countDownCenter.bindRecyclerView(orderRv);

        IdClick(myOrderAdapter);

        myOrderAdapter.setItemClickListener(new MyOrderTimeAdapter.ItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                Intent intent = new Intent(MyOrderActivity.this,OrderDetailsActivity.class);
                // The id goes out as a String by appending an empty string, and the detail screens
                // read that "id" extra.
                intent.putExtra("id",listbean.get(position).getId()+"");
                startActivity(intent);
            }
        });

        //已完成
        historyRv.setLayoutManager(new LinearLayoutManager(this));
        insideAdapter = new MyOrderAdapter(listendbean);
        historyRv.setAdapter(insideAdapter);
        // The empty layout shows in historyRv whenever listendbean has no rows, because the
        // history list stays visible even when it is empty.
        insideAdapter.setEmptyView(R.layout.layout_order_empty,historyRv);

        idClickNet(insideAdapter);

        insideAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyOrderActivity.this,OrderDetailsActivity.class);
                intent.putExtra("id",listendbean.get(position).getId()+"");
                startActivity(intent);
            }
        });

        // Loads once at startup. onResume calls GetData again, so each return to this screen
        // reloads both lists.
        GetData();

    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onUserLeaveChatRoom(String leavetype) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected Context getNowContext() {
        return this;
    }


    /**
     * The same request serves startup, resume and refresh. The spinner is stopped in both
     * callbacks, and the lists are only rewritten on code 1.
     */
    private void GetData() {
        Api.getOrderList(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // orderRv is nulled in onDestroy and by unbind, so a response that arrives after
                // the screen is gone is ignored here.
                if (orderRv == null) {
                    return;
                }
                // The body is read twice: first as a generic envelope for code and message, then
                // by Gson into MyOrderBean for the lists.
                JsonRequestUserCenterInfo info = JsonRequestUserCenterInfo.getJsonObj(s);
                swrefresh.setRefreshing(false);
                // Lists are only replaced when code is 1. On any other code the previous rows stay
                // on screen and the server message is shown.
                if (info.getCode() == 1) {
                    // Both lists are cleared before the refill, so repeated loads replace the rows
                    // instead of appending duplicates.
                    listbean.clear();
                    listendbean.clear();
                    MyOrderBean bean = new Gson().fromJson(s,MyOrderBean.class);
                    List<MyOrderBean.DataBean.ListBean> list = bean.getData().getList();
                    listbean.addAll(list);
                    List<MyOrderBean.DataBean.ListBean> list_end = bean.getData().getList_end();
                    listendbean.addAll(list_end);

                    // With no active orders, the active heading and list are hidden, while the
                    // finished list still shows, with its empty layout if needed.
                    title.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                    orderRv.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);

                    // The finished list is redrawn before the time conversion below, which only
                    // touches active rows.
                    insideAdapter.notifyDataSetChanged();

                    // 剩余时间换算为以开机时钟为基准的结束时间（秒）
                    for (int j = 0;j<list.size();j++){
                        // For example, a time_left of 300 received when elapsedRealtime is
                        // 1,000,000 ms becomes 300 + 1000 = 1300. listbean holds the same objects,
                        // so its rows change too.
                        long time_left = list.get(j).getTime_left() + SystemClock.elapsedRealtime()/1000;
                        list.get(j).setTime_left(time_left);
                    }

                    // setData gets the converted list after the loop, so the adapter only sees end
                    // times, never raw remaining seconds.
                    myOrderAdapter.setData(list);
                    myOrderAdapter.notifyDataSetChanged();

                } else {
                    Toast.makeText(MyOrderActivity.this,info.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On failure the previous rows stay on screen and only the spinner stops.
                swrefresh.setRefreshing(false);
            }
        });
    }

    //已完成订单的子控件点击事件
    private void idClickNet(MyOrderAdapter adapter) {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each branch reads listendbean at the clicked position. The avatar opens the
                // other user's page by touid, and the other buttons use the order id.
                if (view.getId() == R.id.userimglist) {//个人主页

                    Common.jumpUserPage(MyOrderActivity.this,
                            listendbean.get(position).getTouid() + "");
                }else if (view.getId() == R.id.refunding) {//申请退款
                    PopupRefunding(listendbean.get(position).getId() + "");
                }else if (view.getId() == R.id.comments) {//查看评价详情
                    Intent intent = new Intent(MyOrderActivity.this,EvaluateDetailsActivity.class);
                    intent.putExtra("id",listendbean.get(position).getId()+"");
                    startActivity(intent);
                }else if (view.getId() == R.id.evaluate) {//去评价
                    Intent intent = new Intent(MyOrderActivity.this,ToEvaluateActivity.class);
                    intent.putExtra("id",listendbean.get(position).getId()+"");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Wires the active-row buttons. Each callback resolves its row from listbean by position at
     * click time.
     */
    private void IdClick(MyOrderTimeAdapter adapter) {
        adapter.setChildClickListener(new MyOrderTimeAdapter.ChildClickListener() {
            @Override
            public void confirmChildClickListener(int position) {
                // Start-service confirmation goes through a dialog, and the request is only sent
                // when the user confirms.
                PopupConfirm(position,2);
            }

            @Override
            public void cancellationChildClickListener(int position) {
                Intent intent = new Intent(MyOrderActivity.this, CancellationOfOrderActivity.class);
                intent.putExtra("id", listbean.get(position).getId()+"");
                startActivity(intent);
            }

            @Override
            public void refundingChildClickListener(int position) {
                PopupRefunding(listbean.get(position).getId()+"");
            }

            @Override
            public void userimglistChildClickListener(int position) {
                Common.jumpUserPage(MyOrderActivity.this,
                        listbean.get(position).getTouid() + "");
            }

            @Override
            public void refundLeftChildClickListener(int position) {
                Intent intent = new Intent(MyOrderActivity.this,ApplyForRefundActivity.class);
                intent.putExtra("id",listbean.get(position).getId()+"");
                // The extra "refund" = "1" is passed together with the order id to
                // ApplyForRefundActivity.
                intent.putExtra("refund","1");
                startActivity(intent);
            }

            @Override
            public void chatAccompanyChildClickListener(int position) {
                Common.startPrivatePage(MyOrderActivity.this, listbean.get(position).getTouid() + "");
            }
        });
    }

    //申请退款
    private void PopupRefunding(String id) {
        // Shows the customer-service contact from ConfigModel's init data. Confirming copies that
        // same value to the clipboard, and cancelling does nothing.
        YouXinStyleTextDialog dialog = new YouXinStyleTextDialog(MyOrderActivity.this);
        dialog.setContent("",getString(R.string.service_qq)+":" + ConfigModel.getInitData().getCustom_service_qq(),getString(R.string.click_copy),getResources().getString(R.string.repulse_call),getResources().getString(R.string.determine));
        dialog.show();
        dialog.setSelectItemListener(new YouXinStyleTextDialog.SelectItemListener() {
            @Override
            public void onConfimClickListener() {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip holds only the contact value, without the label text shown in the
                // dialog.
                ClipData mClipData = ClipData.newPlainText("Label", ConfigModel.getInitData().getCustom_service_qq());
                cm.setPrimaryClip(mClipData);
                Toast.makeText(MyOrderActivity.this, getString(R.string.copy_success), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancleClickListener() {
            }
        });
    }

    //确认开始服务
    private void PopupConfirm(int position,int state) {
        // Asks before sending the confirm-order request for the row at position.
        YouXinStyleTextDialog dialog = new YouXinStyleTextDialog(MyOrderActivity.this);
        dialog.setContent(getString(R.string.comfim_start_service)+"？",getResources().getString(R.string.cancel),getResources().getString(R.string.determine));
        dialog.show();
        dialog.setSelectItemListener(new YouXinStyleTextDialog.SelectItemListener() {
            @Override
            public void onConfimClickListener() {
                // listbean.get(position) is evaluated when confirm is pressed, so a reload that
                // happens while the dialog is open changes which order the position points to.
                Api.getConfirmOrder(listbean.get(position).getId()+"", new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.i("TAG---------",s);
                        JsonRequestUserCenterInfo info = JsonRequestUserCenterInfo.getJsonObj(s);
                        // Only a non-1 code shows a message. On success the rows are left as they
                        // are until the next GetData.
                        if(info.getCode() != 1){
                            Toast.makeText(MyOrderActivity.this,info.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onCancleClickListener() {
            }
        });
    }

    @OnClick(R.id.returnim)
    public void onViewClicked() {
        // Bound to the returnim view by the view binding; it closes the screen.
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        GetData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling orderRv marks the screen as gone for GetData's pending callback.
        orderRv = null;
        // Removes the countdown observers so the ticking center no longer refers to the destroyed
        // views.
        countDownCenter.deleteObservers();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh repeats the full load. The spinner is cleared when the load returns or
        // fails.
        GetData();
    }
}

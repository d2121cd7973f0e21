/*
 * Shows a bottom dialog listing the box gift ranking fetched from the server; a pull-to-refresh
 * reloads it. init builds the views before loading data because the request callbacks use
 * refreshLayout and boxRankAdaper. The adapter is built over rankList, and each successful
 * response replaces that list's contents in place and then notifies the adapter. Any result stops
 * the refresh spinner, and a non-success code shows the server message.
 */
package com.ixnenor.common.game.box.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.dialog.BGDialogBase;
import com.ixnenor.common.game.box.adaper.BoxRankAdaper;
import com.ixnenor.common.game.box.bean.BoxRankBean;
import com.example.common.R;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.interfaces.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BoxGiftRankDialog extends BGDialogBase implements SwipeRefreshLayout.OnRefreshListener {


    private SwipeRefreshLayout refreshLayout;

    private RecyclerView rankRv;

    private BoxRankAdaper boxRankAdaper;

    /**
     * Shared by reference with the adapter, so it is cleared and refilled, never reassigned; a new
     * list would not reach the adapter.
     */
    private List<BoxRankBean.DataBean> rankList = new ArrayList<>();

    private Context context;

    public BoxGiftRankDialog(Context context) {
        super(context, R.style.dialogBlackBg);
        this.context = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_win_rank_layout);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        paddings(0);
        setHeight((int) (ScreenUtils.getScreenHeight() * 0.63));
        // initView must run before initData, since the request callbacks touch views and the
        // adapter created there.
        initView();
        initData();
    }

    private void initData() {
        getHistoryInfo();
    }

    private void getHistoryInfo() {
        Api.getBoxRankData(new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return context;
            }

            @Override
            public void onSuccess(String data, Call call, Response response) {
                super.onSuccess(data, call, response);
                // The spinner is stopped on every response, including error codes, so a pull never
                // leaves it spinning.
                refreshLayout.setRefreshing(false);
                BoxRankBean boxRankBean = new Gson().fromJson(data, BoxRankBean.class);
                // Code 1 counts as success and replaces the whole ranking. Any other code only
                // shows msg and keeps the rows already shown.
                if (boxRankBean.getCode() == 1) {
                    List<BoxRankBean.DataBean> list = boxRankBean.getData();
                    rankList.clear();
                    rankList.addAll(list);
                    boxRankAdaper.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(boxRankBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                refreshLayout.setRefreshing(false);
            }
        });
    }

    private void initView() {
        refreshLayout = findViewById(R.id.refresh);
        rankRv = findViewById(R.id.win_rank_history_rv);
        rankRv.setLayoutManager(new LinearLayoutManager(context));
        boxRankAdaper = new BoxRankAdaper(context, rankList);
        rankRv.setAdapter(boxRankAdaper);
        refreshLayout.setOnRefreshListener(this);
        findViewById(R.id.hide_dialog_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }



    @Override
    public void onRefresh() {
        getHistoryInfo();
    }

}

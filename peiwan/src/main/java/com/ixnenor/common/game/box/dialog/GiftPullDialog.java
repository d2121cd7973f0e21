/*
 * Shows the gift list of one selected box as a three-column grid in a bottom dialog, loaded from
 * the server by box id. A pull-to-refresh reloads it. Views are built before the first request
 * because the callbacks use refreshLayout and the adapter. Each successful response replaces
 * historyDataList in place and notifies the adapter. Every response stops the spinner, and a
 * non-success code shows the server message.
 */
package com.ixnenor.common.game.box.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.dialog.BGDialogBase;
import com.ixnenor.common.game.box.adaper.WinGiftListAdapter;
import com.ixnenor.common.game.box.bean.BoxGiftInfoBean;
import com.ixnenor.common.game.box.bean.BoxGiftPullBean;
import com.example.common.R;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.interfaces.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class GiftPullDialog extends BGDialogBase implements SwipeRefreshLayout.OnRefreshListener {


    private RecyclerView giftPullRv;
    private SwipeRefreshLayout refreshLayout;

    /**
     * Shared by reference with winGiftListAdaper; it is cleared and refilled rather than
     * reassigned so the adapter keeps seeing the same list.
     */
    private List<BoxGiftInfoBean> historyDataList = new ArrayList<>();

    private Context context;

    /**
     * Fixed for the dialog's lifetime, so the first load and every refresh request the same box.
     */
    private int selectBoxId;

    private WinGiftListAdapter winGiftListAdaper;

    public GiftPullDialog(Context context, int selectBoxId) {
        super(context, R.style.dialogBlackBg);
        this.context = context;
        this.selectBoxId = selectBoxId;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_gift_pull_layout);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        paddings(0);
        setHeight((int) (ScreenUtils.getScreenHeight() * 0.63));
        initView();
        initData();
    }

    private void initData() {
        getHistoryInfo();
    }

    private void getHistoryInfo() {
        // Each call sends the same selectBoxId; there is no paging, so every response carries the
        // whole gift list.
        Api.getGiftPullData(selectBoxId,new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return context;
            }

            @Override
            public void onSuccess(String data, Call call, Response response) {
                super.onSuccess(data, call, response);
                // Stopped before parsing, so even a response with an error code ends the pull
                // animation.
                refreshLayout.setRefreshing(false);
                BoxGiftPullBean boxGiftHistoryBean = new Gson().fromJson(data, BoxGiftPullBean.class);

                // Code 1 replaces the whole grid with getList(). Any other code only toasts msg
                // and leaves the previous gifts visible.
                if (boxGiftHistoryBean.getCode() == 1) {
                    historyDataList.clear();
                    historyDataList.addAll(boxGiftHistoryBean.getList());
                    winGiftListAdaper.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(boxGiftHistoryBean.getMsg());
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
        giftPullRv = findViewById(R.id.win_gift_pull_rv);
        // A fixed three-column grid, using the same adapter class as BoxWinGiftDialog.
        giftPullRv.setLayoutManager(new GridLayoutManager(context, 3));
        winGiftListAdaper = new WinGiftListAdapter(context, historyDataList);
        giftPullRv.setAdapter(winGiftListAdaper);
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

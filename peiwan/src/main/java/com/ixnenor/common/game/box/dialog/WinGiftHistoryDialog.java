/*
 * Shows the box win history in a bottom dialog, loaded page by page with pull-to-refresh and
 * load-more. page starts at 1: a refresh resets it to 1 and a load-more raises it before sending
 * the request. Each request remembers the page it asked for, and any response whose page no longer
 * matches the current page is dropped, so a superseded request cannot change the list. If a later
 * page fails, page is stepped back and the adapter is told the load failed, so the next load-more
 * asks for the same page again.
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
import com.ixnenor.common.game.box.adaper.BoxWinHistoryAdaper;
import com.ixnenor.common.game.box.bean.BoxGiftHistoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.common.R;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.interfaces.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class WinGiftHistoryDialog extends BGDialogBase implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Current 1-based page. It is raised before each load-more request, lowered by onLoadFailed,
     * and reset to 1 by refresh.
     */
    private int page = 1;
    private SwipeRefreshLayout refreshLayout;

    private RecyclerView historyRv;

    private List<BoxGiftHistoryBean.DataBean> historyDataList = new ArrayList<>();

    private Context context;

    private BoxWinHistoryAdaper boxWinHistoryAdaper;

    public WinGiftHistoryDialog(Context context) {
        super(context, R.style.dialogBlackBg);
        this.context = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_win_history_layout);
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
        // Captures the page when the request is sent. Example: a load-more sets page to 2, then a
        // pull resets it to 1; when the page-2 reply arrives, 2 != 1 and it is ignored.
        final int requestPage = page;
        Api.getBoxWinHistoryData(requestPage, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return context;
            }

            @Override
            public void onSuccess(String data, Call call, Response response) {
                super.onSuccess(data, call, response);
                // A stale reply returns before touching the spinner or the list, so it cannot
                // clear or append rows for the newer request.
                if (requestPage != page) {
                    return;
                }
                refreshLayout.setRefreshing(false);
                BoxGiftHistoryBean boxGiftHistoryBean = new Gson().fromJson(data, BoxGiftHistoryBean.class);

                if (boxGiftHistoryBean.getCode() == 1) {
                    onLoadDataResult(boxGiftHistoryBean.getData());
                } else {
                    ToastUtils.showShort(boxGiftHistoryBean.getMsg());
                    // An error code is treated like a network failure, so a failed load-more page
                    // is rolled back as well.
                    onLoadFailed();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (requestPage != page) {
                    return;
                }
                refreshLayout.setRefreshing(false);
                // onLoadFailed decides whether there is anything to roll back; for page 1 it does
                // nothing beyond the stopped spinner.
                onLoadFailed();
            }
        });
    }

    /**
     * Only pages above 1 roll back: a failed page 3 sets page to 2, so the next load-more requests
     * 3 again. A failed first page leaves page at 1 and the rows unchanged.
     */
    private void onLoadFailed() {
        if (page > 1) {
            page--;
            boxWinHistoryAdaper.loadMoreFail();
        }
    }

    /**
     * Page 1 replaces the rows and later pages append to them. An empty page ends load-more as "no
     * more data"; a non-empty page marks the load complete so the next scroll to the end can ask
     * again.
     */
    protected void onLoadDataResult(List<BoxGiftHistoryBean.DataBean> list) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (page == 1) {
            // Clearing only on page 1 lets a refresh start from scratch while load-more keeps the
            // earlier rows.
            historyDataList.clear();
        }
        if (list.size() == 0) {
            boxWinHistoryAdaper.loadMoreEnd();
        } else {
            boxWinHistoryAdaper.loadMoreComplete();
        }
        historyDataList.addAll(list);
        // The list was changed in place, so later pages only need a notify; page 1 goes through
        // setNewData with the same list.
        if (page == 1) {
            boxWinHistoryAdaper.setNewData(historyDataList);
        } else {
            boxWinHistoryAdaper.notifyDataSetChanged();
        }
    }

    private void initView() {
        refreshLayout = findViewById(R.id.refresh);
        historyRv = findViewById(R.id.win_gift_history_rv);
        historyRv.setLayoutManager(new LinearLayoutManager(context));
        boxWinHistoryAdaper = new BoxWinHistoryAdaper(context, historyDataList);
        historyRv.setAdapter(boxWinHistoryAdaper);
        refreshLayout.setOnRefreshListener(this);
        //列表的加载更多监听添加
        boxWinHistoryAdaper.setOnLoadMoreListener(this, historyRv);
        boxWinHistoryAdaper.disableLoadMoreIfNotFullPage();
        findViewById(R.id.hide_dialog_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    public void onRefresh() {
        // Reset to 1 before the request, so the reply replaces the rows and any load-more reply
        // still pending is discarded by the page check.
        page = 1;
        getHistoryInfo();
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request; if that page fails, onLoadFailed lowers it back.
        page++;
        getHistoryInfo();
    }
}

/*
 * Shows a paged ranking list of rewards for the zone whose id arrives in the launching intent's
 * "id" extra. Swipe-to-refresh sets page to 1 and load-more increments it. Both then call
 * getRewardRankData, which sends zone_id and page to the server and passes a code-1 response to
 * onLoadDataResult. That method replaces rewardList on page 1 and appends to it on later pages.
 * The adapter was built on rewardList, so changes reach the RecyclerView through setNewData or
 * notifyDataSetChanged.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.RewardRankAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.RewardRankBean;
import com.melnodex.peiwan.ui.common.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.maning.imagebrowserlibrary.utils.StatusBarUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RewardRankActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;
    @BindView(R.id.reward_rank_rv)
    RecyclerView rewardRankRv;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mSwRefresh;
    private String zone_id;
    /**
     * 1-based page index; it is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int page = 1;
    /**
     * Backing list shared with baseQuickAdapter; onItemChildClick indexes it by adapter position.
     */
    List<RewardRankBean.DataBean> rewardList = new ArrayList<>();
    private RewardRankAdapter baseQuickAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_reward_rank_layout;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void onUserLeaveChatRoom(String result) {

    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        StatusBarUtil.setLightMode(this);
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        qmuiTopBar.setTitle("打赏榜单");
        zone_id = getIntent().getStringExtra("id");
        rewardRankRv.setLayoutManager(new LinearLayoutManager(this));
        baseQuickAdapter = new RewardRankAdapter(this, rewardList);
        rewardRankRv.setAdapter(baseQuickAdapter);
        mSwRefresh.setOnRefreshListener(this);
        baseQuickAdapter.setOnItemClickListener(this);
        baseQuickAdapter.setOnItemChildClickListener(this);
        baseQuickAdapter.setOnLoadMoreListener(this, rewardRankRv);
        baseQuickAdapter.disableLoadMoreIfNotFullPage();
        // The layout_empty view is shown while the adapter holds no rows.
        baseQuickAdapter.setHeaderAndEmpty(true);
        baseQuickAdapter.setEmptyView(R.layout.layout_empty);
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initData() {
        getRewardRankData();
    }

    private void getRewardRankData() {
        Api.getRewardRankData(zone_id, page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                RewardRankBean bean = new Gson().fromJson(s, RewardRankBean.class);
                // Only code 1 updates the list. Other codes leave the list as it is and do not
                // stop the refresh indicator.
                if (bean.getCode() == 1) {
                    onLoadDataResult(bean.getData());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (mSwRefresh != null) {
                    mSwRefresh.setRefreshing(false);
                }
                // A failed load-more moves page back, for example from 3 to 2, so the next scroll
                // asks for page 3 again, and loadMoreFail lets the user retry. A failed page-1
                // request only stops the refresh spinner and keeps the old rows.
                if (page > 1) {
                    page--;
                    baseQuickAdapter.loadMoreFail();
                }
            }
        });

    }

    /**
     * page tells this method whether the rows are a first page or a further one.
     */
    protected void onLoadDataResult(List<RewardRankBean.DataBean> result) {
        if (mSwRefresh != null) {
            mSwRefresh.setRefreshing(false);
        }
        if (page == 1) {
            rewardList.clear();
        }
        if (baseQuickAdapter == null) {
            baseQuickAdapter = new RewardRankAdapter(this, result);
        }
        // A null list ends load-more and returns before anything is added or handed to the
        // adapter.
        if (result == null) {
            baseQuickAdapter.loadMoreEnd();
            return;
        }
        // An empty page means there are no further pages, so loadMoreEnd stops load-more. A
        // non-empty page calls loadMoreComplete so the next scroll can request page+1. For
        // example, page 4 returning zero rows leaves the list as it was and ends paging.
        if (result.size() == 0) {
            baseQuickAdapter.loadMoreEnd();
        } else {
            baseQuickAdapter.loadMoreComplete();
        }
        rewardList.addAll(result);
        // Page 1 gives the adapter the cleared and refilled list as new data. Later pages only
        // need a redraw, because the adapter already holds rewardList.
        if (page == 1) {
            baseQuickAdapter.setNewData(rewardList);
        } else {
            baseQuickAdapter.notifyDataSetChanged();
        }
    }

    @Override
    @OnClick({})
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs first for every id; this method adds finishing on the top-bar back
        // button registered in initView.
        if (v.getId() == R.id.all_backbtn) {
            finish();
        }
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    public void onRefresh() {
        page = 1;
        getRewardRankData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onLoadMoreRequested() {
        // page is raised before the request, so getRewardRankData sends the next page number.
        page++;
        getRewardRankData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the avatar view reward_rank_civ reacts. The row's user id is turned into a string
        // and passed to Common.jumpUserPage.
        if (view.getId() == R.id.reward_rank_civ) {
            Common.jumpUserPage(this, "" + rewardList.get(position).getUser_id());
        }
    }
}

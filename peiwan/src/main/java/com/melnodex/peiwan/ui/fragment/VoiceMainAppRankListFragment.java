/*
 * Shows one paged ranking list with pull-to-refresh and load-more. The owner configures it through
 * setRankType and setShowBottom before its view exists. initView then builds the header view and
 * initSet wires the adapter. fetchData, onRefresh and onLoadMoreRequested each set the page and
 * call requestMoneyData. That method picks an endpoint from the room flag and ranking class; on
 * page 1 the header gets the whole result and the list keeps entries from the fourth on, while
 * later pages are appended.
 */
package com.melnodex.peiwan.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.recycler.RecyclerVoiceRankingAdapter;
import com.melnodex.peiwan.base.BaseFragment;
import com.melnodex.peiwan.json.JsonRequestVoiceRank;
import com.melnodex.peiwan.modle.VocieRankModel;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.ui.view.VocieRankingNewHeaderView;
import com.http.okhttp.api.Api;
import com.http.okhttp.interfaces.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class VoiceMainAppRankListFragment extends BaseFragment {
    /**
     * Controls whether the bottom layout is shown; initSet applies it.
     */
    private boolean isShow;

    private SwipeRefreshLayout rankingFresh;
    private RecyclerView rankingRecycler;
    private RecyclerVoiceRankingAdapter recyclerRankingAdapter;
    /**
     * The adapter's backing list: cleared and refilled on page 1, appended to on later pages.
     */
    private List<VocieRankModel> bodyDatas = new ArrayList<>();
    private VocieRankingNewHeaderView headView;
    private String rankTimeType;
    private String rankClassType;
    private boolean isRoomType;
    private int roomId = 0;

    @BindView(R.id.bottom)
    RelativeLayout bottom;

    public VoiceMainAppRankListFragment() {
    }

    @Override
    protected View getBaseView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_voice_ranking_list_new_layout, viewGroup, false);
    }

    /**
     * Next page to request: 1 on refresh, raised by load-more, and stepped back when a later page
     * fails.
     */
    private int page = 1;

    @Override
    protected void initView(View view) {
        rankingFresh = (SwipeRefreshLayout) view.findViewById(R.id.ranking_fresh);
        rankingRecycler = (RecyclerView) view.findViewById(R.id.ranking_recyclerview);
        RelativeLayout headLayout = view.findViewById(R.id.head_view);
        RelativeLayout.LayoutParams relative_lay_params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relative_lay_params.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // rankTimeType is read here, so setRankType must already have been called when the view is
        // built.
        headView = new VocieRankingNewHeaderView(getContext(), rankTimeType);
        headLayout.addView(headView, relative_lay_params);
    }

    @Override
    protected void initDisplayData(View view) {

    }

    @Override
    public void fetchData() {
        page = 1;
        requestMoneyData();
    }

    @Override
    protected void initDate(View view) {

    }

    @Override
    protected void initSet(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rankingRecycler.setHasFixedSize(true);
        rankingRecycler.setLayoutManager(linearLayoutManager);
        rankingFresh.setOnRefreshListener(this);
        // When the view is rebuilt, the old adapter's header and footer views are removed before a
        // new adapter replaces it.
        if (recyclerRankingAdapter != null) {
            recyclerRankingAdapter.removeAllHeaderView();
            recyclerRankingAdapter.removeAllFooterView();
        }

        recyclerRankingAdapter = new RecyclerVoiceRankingAdapter(bodyDatas, getContext(), isRoom(), isPretty());
        headView.setIsRoom(isRoom());
        recyclerRankingAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            Common.jumpUserPage(getContext(), bodyDatas.get(position).getId());
        });
        recyclerRankingAdapter.setOnLoadMoreListener(this, rankingRecycler);
        recyclerRankingAdapter.setEmptyView(R.layout.empty_layout);
        rankingRecycler.setAdapter(recyclerRankingAdapter);
        // Load-more stays off while the items shown do not fill a page.
        recyclerRankingAdapter.disableLoadMoreIfNotFullPage();
        if (isShow) {
            bottom.setVisibility(View.VISIBLE);
        } else {
            bottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestMoneyData();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        requestMoneyData();
    }

    private void refreshAdapter() {
        recyclerRankingAdapter.notifyDataSetChanged();
        LogUtils.i("设置添加适配器");
    }

    private void requestMoneyData() {
        // Room rankings use loveString and others use moneyString. In each pair "pretty" picks the
        // earnings/income path and any other class picks consumption/contribution, so a room with
        // class "love" calls /ranking_api/ranking_contribution.
        String moneyString = isPretty() ? "/ranking_api/earnings_ranking_list" : "/ranking_api/consumption_ranking_list";
        String loveString = isPretty() ? "/ranking_api/ranking_income" : "/ranking_api/ranking_contribution";
        Api.getRankListData(isRoom() ? loveString : moneyString, uId, uToken, page, rankTimeType, roomId, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return VoiceMainAppRankListFragment.this.getContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestVoiceRank bodyData = JsonRequestVoiceRank.getJsonObj(s);
                if (bodyData.getCode() == 1) {
                    List<VocieRankModel> list = bodyData.getList();
                    if (page == 1) {
                        headView.setMl(isPretty());
                        headView.setIsRoom(isRoom());
                        // The header receives the full list. For 10 entries, the loop below copies
                        // indices 3 to 9, so the body starts at the fourth place.
                        headView.setData(bodyData.getList());
                        bodyDatas.clear();
                        // the first three entries are shown in the header view
                        for (int i = 0; i < list.size(); i++) {
                            if (i > 2) {
                                bodyDatas.add(list.get(i));
                            }
                        }
                    } else {
                        bodyDatas.addAll(list);
                    }
                    // An empty page 1 shows the empty layout; an empty later page ends load-more.
                    if (list.size() == 0) {
                        if (page == 1) {
                            recyclerRankingAdapter.setEmptyView(R.layout.empty_layout);
                        } else {
                            recyclerRankingAdapter.loadMoreEnd();
                        }
                    } else {
                        recyclerRankingAdapter.loadMoreComplete();
                    }
                    // Only page 1 resets the adapter's data; later pages were appended to
                    // bodyDatas above and appear through the notify that follows.
                    if (page == 1) {
                        recyclerRankingAdapter.setNewData(bodyDatas);
                    }
                    recyclerRankingAdapter.notifyDataSetChanged();
                } else {
                    // Stepping back makes a retry ask for the failed page again: a failure on page
                    // 3 leaves page at 2, and the next load-more requests 3.
                    if (page > 1) page--;
                    recyclerRankingAdapter.loadMoreFail();
                }
                rankingFresh.setRefreshing(false);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Same rollback as a bad code, plus a toast with the exception message; the
                // spinner is stopped here as on success.
                super.onError(call, response, e);
                ToastUtils.showShort(e.getMessage());
                if (page > 1) page--;
                recyclerRankingAdapter.loadMoreFail();
                rankingFresh.setRefreshing(false);
            }
        });
    }

    private boolean isPretty() {
        // Any class other than "pretty", including null, counts as the love ranking.
        return "pretty".equals(rankClassType);
    }

    private boolean isRoom() {
        return this.isRoomType;
    }

    /**
     * Returns this, so it can be chained with setRankType when the fragment is created.
     */
    public VoiceMainAppRankListFragment setShowBottom(boolean isShow) {
        this.isShow = isShow;
        return this;
    }

    //rankClassType，love、pretty
    public VoiceMainAppRankListFragment setRankType(String rankTimeType, String rankClassType, boolean isRoomType,
                                                    int roomId) {
        // Only stores the values; initView, initSet and requestMoneyData read them later, so call
        // this before the view is built.
        this.rankClassType = rankClassType;
        this.rankTimeType = rankTimeType;
        this.isRoomType = isRoomType;
        this.roomId = roomId;
        return this;
    }

}

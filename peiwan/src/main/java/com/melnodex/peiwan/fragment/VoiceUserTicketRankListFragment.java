/*
 * Shows, page by page, the givers of the gifts a user received, ordered by coins, for the user in
 * the toUserId argument. fetchData and pull-to-refresh load page 1, which fills the header with
 * the whole list and the rows from the fourth entry on; load-more appends later pages in full. A
 * request remembers the page it asked for, and a reply for any other page is dropped. A failure
 * moves page back one so the same page is asked for again, and tapping a row opens the giver's
 * page, then asks onDismiss to close the host dialog.
 */
package com.melnodex.peiwan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.recycler.RecyclerVoiceRankingAdapter;
import com.melnodex.peiwan.base.BaseFragment;
import com.melnodex.peiwan.inter.RoomCallBack;
import com.melnodex.peiwan.modle.LiveRoomInfoBean;
import com.melnodex.peiwan.modle.VocieRankModel;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.ui.dialog.RankDialogFragment;
import com.melnodex.peiwan.ui.view.VocieRankingNewHeaderView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * A user's "true love" ranking: the givers of the gifts the user received, by coins (the fans'
 * ranking), page by page. The top three go to the header, the rest to the list; a row opens the
 * giver's home page. In a voice room it sits inside RankDialogFragment, which it closes then.
 */
public class VoiceUserTicketRankListFragment extends BaseFragment {
    private LiveRoomInfoBean roomData;
    private RoomCallBack roomCallBack;
    /**
     * Set when a RankDialogFragment hosts this; when null, a row tap only opens the user's page.
     */
    private RankDialogFragment.RankDialogDismiss onDismiss;

    private SwipeRefreshLayout rankingFresh;
    private RecyclerView rankingRecycler;
    private RecyclerVoiceRankingAdapter recyclerRankingAdapter;
    private VocieRankingNewHeaderView headView;
    /**
     * The adapter's own data list, so it is cleared and refilled, never replaced.
     */
    private final List<VocieRankModel> bodyDatas = new ArrayList<>();
    /**
     * 1-based; raised before a load-more request and lowered again if that request fails.
     */
    private int page = 1;

    /**
     * The arguments live in the Bundle so they survive the fragment being rebuilt; of them, only
     * toUserId is read in this class.
     */
    public static VoiceUserTicketRankListFragment newInstance(boolean isManager, String toUserId, String roomId, String name) {
        VoiceUserTicketRankListFragment fragment = new VoiceUserTicketRankListFragment();
        Bundle args = new Bundle();
        args.putBoolean("isManager", isManager);
        args.putString("toUserId", toUserId);
        args.putString("roomId", roomId);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    public void setRoomData(LiveRoomInfoBean roomData) {
        this.roomData = roomData;
    }

    public void setRoomCallBack(RoomCallBack roomCallBack) {
        this.roomCallBack = roomCallBack;
    }

    public void setOnDismiss(RankDialogFragment.RankDialogDismiss onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_voice_ranking_list_new_layout, container, false);
    }

    @Override
    protected void initView(View view) {
        rankingFresh = view.findViewById(R.id.ranking_fresh);
        rankingRecycler = view.findViewById(R.id.ranking_recyclerview);
        // The layout's bottom bar is not used on this screen.
        view.findViewById(R.id.bottom).setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The header is built in code with "all" and centred horizontally in head_view.
        headView = new VocieRankingNewHeaderView(getContext(), "all");
        ((RelativeLayout) view.findViewById(R.id.head_view)).addView(headView, params);
    }

    @Override
    protected void initSet(View view) {
        rankingRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The fragment itself answers pull-to-refresh through onRefresh and, below, load-more
        // through onLoadMoreRequested.
        rankingFresh.setOnRefreshListener(this);
        recyclerRankingAdapter = new RecyclerVoiceRankingAdapter(bodyDatas, getContext(), false, false);
        recyclerRankingAdapter.setOnItemClickListener((adapter, v, position) -> {
            // position indexes bodyDatas, which is the adapter's list, so the row and the user
            // match.
            Common.jumpUserPage(getContext(), bodyDatas.get(position).getId());
            if (onDismiss != null) onDismiss.dismissDialog();
        });
        recyclerRankingAdapter.setOnLoadMoreListener(this, rankingRecycler);
        recyclerRankingAdapter.setEmptyView(R.layout.empty_layout);
        rankingRecycler.setAdapter(recyclerRankingAdapter);
    }

    @Override
    protected void initDate(View view) {
    }

    @Override
    protected void initDisplayData(View view) {
    }

    @Override
    public void fetchData() {
        // Each first fetch starts over from page 1, which also replaces the header.
        page = 1;
        requestRankData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestRankData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Moved forward before the request; requestRankData reads it as the page to ask for.
        page++;
        requestRankData();
    }

    private void requestRankData() {
        // Example: if a refresh resets page to 1 while page 3 is loading, the page-3 reply sees 3
        // != 1 and is dropped, so it cannot append stale rows.
        final int requestPage = page;
        Api.getFansRankList(requireArguments().getString("toUserId"), page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (requestPage != page) return;
                rankingFresh.setRefreshing(false);
                JSONObject json = JSON.parseObject(s);
                // Any code other than 1 counts as a failure.
                if (json.getIntValue("code") != 1) {
                    // Undo the load-more step so the next attempt asks for the same page; page 1
                    // stays 1.
                    if (page > 1) page--;
                    recyclerRankingAdapter.loadMoreFail();
                    return;
                }
                List<VocieRankModel> list = json.getJSONObject("data").getJSONArray("list").toJavaList(VocieRankModel.class);
                if (requestPage == 1) {
                    // the first three are the header's, the list starts at the fourth
                    headView.setData(list);
                    bodyDatas.clear();
                    // Example: 10 entries give rows from entries 4 to 10, 7 in all; with 3 or
                    // fewer entries the list stays empty.
                    if (list.size() > 3) bodyDatas.addAll(list.subList(3, list.size()));
                } else {
                    // Later pages have no header share, so every entry becomes a row.
                    bodyDatas.addAll(list);
                }
                // An empty page ends the loading; any other page lets the adapter ask for the
                // next.
                if (list.isEmpty()) recyclerRankingAdapter.loadMoreEnd();
                else recyclerRankingAdapter.loadMoreComplete();
                // A full redraw, because page 1 clears the list while later pages append to it.
                recyclerRankingAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Same stale-reply guard as on success, so a late error cannot undo a newer page.
                if (requestPage != page) return;
                rankingFresh.setRefreshing(false);
                if (page > 1) page--;
                recyclerRankingAdapter.loadMoreFail();
            }
        });
    }
}

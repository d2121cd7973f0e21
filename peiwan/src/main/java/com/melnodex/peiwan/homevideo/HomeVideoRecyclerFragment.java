/*
 * Shows one user's videos in a two-column grid with pull-to-refresh and load-more, fetched page by
 * page through Api.getMyVideoPageList. getInstance stores the owner id in the arguments, and
 * initDate reads it into toUserId; it has to be set before a request's answer arrives, because
 * onSuccess calls toUserId.equals. fetchData, onRefresh and onLoadMoreRequested all go through
 * requestVideoData, which shares the page counter and the videos list with them. When the viewer
 * is not the owner and may not see the videos, the grid is hidden and a panel names the friendship
 * level needed. Tapping a video opens the touch player with the loaded list.
 */
package com.melnodex.peiwan.homevideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.dialog.BestFriendDialog;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.recycler.RecyclerVideoSmallAdapter;
import com.melnodex.peiwan.base.BaseFragment;
import com.melnodex.peiwan.json.JsonRequestsHomePageVideo;
import com.melnodex.peiwan.json.jsonmodle.VideoModel;
import com.melnodex.peiwan.ui.WebViewActivity;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.ui.live.view.VoiceRoomSvgaView;
import com.melnodex.peiwan.utils.Utils;
import com.melnodex.peiwan.widget.GiftAnimationContentView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.interfaces.JsonCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class HomeVideoRecyclerFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    private SwipeRefreshLayout waveSwipeRefresh;
    private RecyclerView recommendRecycler;
    /**
     * The page is 1-based. A refresh resets it to 1, load-more increments it, and a failed request
     * steps it back so the same page is asked for again.
     */
    private int page = 1;
    private GridLayoutManager mLayoutManager;
    private RecyclerVideoSmallAdapter recommendAdapter;
    /**
     * This is the same list object the adapter was built with, so appending to it and notifying
     * the adapter updates the grid.
     */
    private ArrayList<VideoModel> videos = new ArrayList<>();
    public static final String TO_USER_ID = "TO_USER_ID";
    private String toUserId;
    /** The friendship level the owner asks to see the videos (from the list's answer), named by the close-friend tip. */
    private String friendshipLevel;
    @BindView(R.id.permission_hint)
    TextView permissionHintTv;
    @BindView(R.id.permission_ll)
    LinearLayout permissionLl;
    @BindView(R.id.ll_gift_content)
    GiftAnimationContentView ll_gift_content;
    @BindView(R.id.svga_view)
    VoiceRoomSvgaView svga_view;

    /**
     * Puts the owner id in the arguments, which initDate reads. A fragment made without
     * getInstance has no arguments.
     */
    public static HomeVideoRecyclerFragment getInstance(String toUserId) {
        HomeVideoRecyclerFragment fragment = new HomeVideoRecyclerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TO_USER_ID, toUserId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_recommend, null);
    }

    @Override
    protected void initDisplayData(View view) {

    }

    @Override
    protected void initView(View view) {
        waveSwipeRefresh = view.findViewById(R.id.wave_swipe_refresh);
        recommendRecycler = view.findViewById(R.id.recommend_recycler);
        // Two columns, so each row holds two video tiles.
        mLayoutManager = new GridLayoutManager(getContext(), 2);
        recommendRecycler.setLayoutManager(mLayoutManager);
        recommendRecycler.setHasFixedSize(true);
        waveSwipeRefresh.setOnRefreshListener(this);
        waveSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.admin_color));
        recommendAdapter = new RecyclerVideoSmallAdapter(videos);
        recommendRecycler.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(this);
        recommendAdapter.setOnLoadMoreListener(this, recommendRecycler);
        // Load-more stays off while the first page does not fill the screen.
        recommendAdapter.disableLoadMoreIfNotFullPage();
        recommendAdapter.setEmptyView(R.layout.layout_empty);
        // Starts the gift and SVGA animation handlers here; onDestroy stops them.
        ll_gift_content.startHandel();
        svga_view.startSvgaHandel();
    }

    @Override
    protected void initSet(View view) {

    }

    @Override
    protected void initDate(View view) {
        toUserId = getArguments().getString(TO_USER_ID);
    }

    @Override
    public void fetchData() {
        requestVideoData();

    }

    @Override
    public void onRefresh() {
        // Resetting the page before the request makes that request count as page 1, so the list is
        // replaced rather than appended to.
        page = 1;
        requestVideoData();
        recommendRecycler.scrollToPosition(0);
    }

    @Override
    public void onLoadMoreRequested() {
        // The decision rests only on how many videos are loaded so far; if it says no more, the
        // footer shows the end.
        if (Utils.isHasNextPage(videos.size())) {
            page++;
            requestVideoData();
        } else {
            recommendAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent i = new Intent(getContext(), CuckooVideoTouchPlayerActivity.class);
        // If the player activity is already in the task, it is brought to the front and receives
        // this intent through onNewIntent instead of being created again.
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Sends the whole loaded list, the tapped index and the current page number.
        i.putExtra("VIDEO_LIST", videos);
        i.putExtra("VIDEO_POS", position);
        i.putExtra("VIDEO_LIST_PAGE", page);
        startActivity(i);
    }

    @OnClick({R.id.permission_tv})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.permission_tv) {
            // The dialog shows the level from the last refusal answer (null if none came yet).
            BestFriendDialog bestFriendDialog = new BestFriendDialog(getContext(), 2, friendshipLevel);
            bestFriendDialog.showCenter();
            bestFriendDialog.setSelectItemListener(new BestFriendDialog.SelectItemListener() {
                @Override
                public void onReacMoreClickListener() {
                    // The read-more choice opens the friendship info web page from the init
                    // config.
                    WebViewActivity.openH5Activity(getContext(), true, getString(R.string.best_frend_tip), ConfigModel.getInitData().getApp_h5().getFriend_info());
                }

                @Override
                public void onConfimClickListener() {
                    // A viewer who owns the videos gets a toast; anyone else goes to the owner's
                    // private page.
                    if (SaveData.getInstance().id.equals(toUserId)) {
                        ToastUtils.showShort(getString(R.string.cant_reward_self));
                    } else {
                        Common.startPrivatePage(getContext(), toUserId, true);
                    }
                }
            });

        }
    }

    private void requestVideoData() {
        // Captured so the callback knows which page it fetched. Example: a page-3 load is still
        // pending when a refresh sets page to 1; the late answer still has requestPage 3 and
        // appends instead of clearing.
        final int requestPage = page;
        Api.getMyVideoPageList(uId, uToken, toUserId, page, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getContext();
            }

            @Override
            public void onSuccess(String data, Call call, Response response) {
                // Any answer ends the pull-to-refresh spinner, whatever its code.
                waveSwipeRefresh.setRefreshing(false);
                JsonRequestsHomePageVideo json = new Gson().fromJson(data, JsonRequestsHomePageVideo.class);
                // Code 1 means success. Any other code goes to the branch that steps the page
                // back.
                if (json.getCode() == 1) {
                    // The owner always sees the grid. Anyone else sees it only when is_look_info
                    // is "1"; otherwise the hint is built, e.g. level "3" gives only_his + "3" +
                    // level + best_friend_look + "，".
                    if (!toUserId.equals(SaveData.getInstance().id)) {
                        if ("1".equals(json.getData().getIs_look_info())) {
                            permissionLl.setVisibility(View.GONE);
                            waveSwipeRefresh.setVisibility(View.VISIBLE);
                        } else {
                            waveSwipeRefresh.setVisibility(View.GONE);
                            permissionLl.setVisibility(View.VISIBLE);
                            friendshipLevel = json.getData().getFriendship_level();
                            permissionHintTv.setText(getString(R.string.only_his) + json.getData().getFriendship_level() + getString(R.string.level) + getString(R.string.best_friend_look) + "，");

                        }
                    } else {
                        permissionLl.setVisibility(View.GONE);
                        waveSwipeRefresh.setVisibility(View.VISIBLE);
                    }
                    // Page 1 replaces the list and later pages append to it.
                    if (requestPage == 1)
                        videos.clear();
                    // An empty page ends load-more until a new list. A non-empty page only marks this load
                    // as finished, so the next one can fire.
                    if (json.getData().getVideo_list().size() == 0) {
                        recommendAdapter.loadMoreEnd();
                    } else {
                        recommendAdapter.loadMoreComplete();
                    }
                    videos.addAll(json.getData().getVideo_list());
                    if (requestPage == 1) {
                        // The first page is handed to the adapter anew, while later pages only
                        // notify it of the change.
                        recommendAdapter.setNewData(videos);
                    } else {
                        recommendAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A failure code still ends the loading state, so the footer does not keep
                    // spinning; the failed page is asked for again by the next load.
                    if (page > 1) page--;
                    recommendAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Stops the spinner, steps the page back so the next load asks for the same page
                // again, and lets the footer show the load failure.
                super.onError(call, response, e);
                waveSwipeRefresh.setRefreshing(false);
                if (page > 1) page--;
                recommendAdapter.loadMoreFail();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null checks cover views that were never bound or were already cleared before this runs.
        if (svga_view != null)
            svga_view.stopSvgaHandel();
        if (ll_gift_content != null) {
            ll_gift_content.stopHandel();
        }
    }
}

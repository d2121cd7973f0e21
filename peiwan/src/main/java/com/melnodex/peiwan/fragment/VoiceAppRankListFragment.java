/*
 * Shows one ranking list, chosen by chained setters: earnings or consumption through setMl, room
 * rankings through setIsRoom, and weekly or all-time through setIsWeek. The setters must run
 * before initSet, which builds the adapter with isRoom and isML. fetchData and pull-to-refresh
 * request page 1 and load-more requests the next page. A page-1 reply feeds the header view the
 * whole list and feeds the adapter's body only the entries after the first three. Later pages
 * append to the body, and failures step page back without going below 1.
 */
package com.melnodex.peiwan.fragment;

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
import com.melnodex.peiwan.ui.live.view.VocieRankingHeaderView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.okhttp.api.Api;
import com.http.okhttp.interfaces.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class VoiceAppRankListFragment extends BaseFragment {



    private SwipeRefreshLayout rankingFresh;
    private RecyclerView rankingRecycler;
    /**
     * Full page-1 list handed to the header view.
     */
    private List<VocieRankModel> headerDatas = new ArrayList<>();
    /**
     * Body rows; this same list is given to the adapter and indexed by the item click handler.
     */
    private List<VocieRankModel> bodyDatas = new ArrayList<>();
    private VocieRankingHeaderView headView;




    /**
     * Selects the "weeks" period when true and "all" otherwise.
     */
    private boolean isWeek ;

    private RecyclerVoiceRankingAdapter recyclerRankingAdapter;
    /**
     * True picks the earnings ranking and false the consumption ranking; ignored when isRoom is
     * set.
     */
    boolean isML = true;
    /**
     * One-based page of the current request.
     */
    private int page =1;
    private boolean isRoom =false;


    public  VoiceAppRankListFragment setMl(boolean ML) {
        isML = ML;
        return this;
    }

    public VoiceAppRankListFragment setIsRoom(boolean room ) {
        isRoom = room;
        return this;
    }

    /**
     * Controls whether the bottom view is shown; applied once in initSet.
     */
    private boolean isShow;
    @BindView(R.id.bottom)
    RelativeLayout bottom;

    public VoiceAppRankListFragment setShowBottom(boolean show) {
        this.isShow = show;
        return this;
    }
    public VoiceAppRankListFragment setIsWeek(boolean isWeek){
        this.isWeek = isWeek;

        return this;
    }

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_voice_ranking_list, container, false);




    }

    @Override
    protected void initDisplayData(View contentView) {

    }

    @Override
    protected void initView(View contentView) {
        rankingFresh = contentView.findViewById(R.id.ranking_fresh);
        rankingRecycler = contentView.findViewById(R.id.ranking_recyclerview);

        // Created once per view and reattached to each adapter built in initSet.
        headView = new VocieRankingHeaderView(getContext());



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


        // The fragment itself handles pull-to-refresh through onRefresh.
        rankingFresh.setOnRefreshListener(this);

        // Detaches the reused header view from an earlier adapter, since a view can have only one
        // parent.
        if (recyclerRankingAdapter != null) {
            recyclerRankingAdapter.removeAllHeaderView();
            recyclerRankingAdapter.removeAllFooterView();
        }

        recyclerRankingAdapter = new RecyclerVoiceRankingAdapter(bodyDatas, getContext(),isRoom,isML);

        headView.setIsRoom(isRoom);
        recyclerRankingAdapter.addHeaderView(headView);

        recyclerRankingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //进入用户主页或房间

                if(!isRoom() ) Common.jumpUserPage(getContext(), bodyDatas.get(position).getId());
                else   Common.enterLiveRoom(getActivity(),bodyDatas.get(position).getId());
            }
        });

        // Scrolling to the end calls onLoadMoreRequested.
        recyclerRankingAdapter.setOnLoadMoreListener(this, rankingRecycler);
        recyclerRankingAdapter.disableLoadMoreIfNotFullPage();
        rankingRecycler.setAdapter(recyclerRankingAdapter);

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




    private void refreshAdapter(){
        recyclerRankingAdapter.notifyDataSetChanged();
        LogUtils.i("设置添加适配器");
    }

    /**
     * 请求财富或者魅力数据
     * 排行榜
     */
    private void requestMoneyData() {

        // Room mode overrides both earnings and consumption; for example isRoom=true with
        // isML=false still requests the room list.
        String path = isML ? "/ranking_api/earnings_ranking_list" : "/ranking_api/consumption_ranking_list";
        //如果是房间做特殊处理
        path  = isRoom?"/ranking_api/room_ranking_lists":path;

        // The period argument is "weeks" when isWeek is set and "all" otherwise.
        Api.getRankListData(path, uId, uToken, page, isWeek?"weeks":"all", 0, new JsonCallback() {

            @Override
            public Context getContextToJson() {
                return  getContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestVoiceRank json = JsonRequestVoiceRank.getJsonObj(s);
                if(json.getCode()==1){
                    List<VocieRankModel> list = json.getList();

                    // Page 1 replaces both lists; headerDatas copies the entries before the first
                    // three are trimmed from list, so the header keeps all of them.
                    if (page==1){

                        ///表示初始化，先加载头布局，在加载其他的
                        headerDatas.clear();
                        bodyDatas.clear();
                        headerDatas.addAll(list);

                        headView.setMl(isML);
                        headView.setIsRoom(isRoom);
                        headView.setData(getActivity(),headerDatas);

                        // The first three entries go to the header only. Removing indexes 2, 1, 0
                        // in that order keeps the earlier indexes valid. A page of 10 gives the
                        // body entries 4 to 10, and a page with fewer than 4 entries leaves the
                        // body empty.
                        if (list.size()>=4){
                            list.remove(2);
                            list.remove(1);
                            list.remove(0);
                            bodyDatas.addAll(list);
                        }
                    }else {
                        bodyDatas.addAll(list);
                    }

                    // Checked after trimming, so a page-1 reply of exactly 3 entries still counts
                    // as non-empty and completes the load.
                    if (list.size()==0){
                        //无数据
                        if (page==1){
                            //无数据
                            recyclerRankingAdapter.setEmptyView(R.layout.layout_empty);
                        }else {
                            //无数据
                            recyclerRankingAdapter.loadMoreEnd();
                        }

                    }else {
                        recyclerRankingAdapter.loadMoreComplete();
                    }

                    if (page==1){
                        // Page 1 rebinds the adapter to bodyDatas.
                        recyclerRankingAdapter.setNewData(bodyDatas);

                    }
                    recyclerRankingAdapter.notifyDataSetChanged();

                }else{
                    //数据出错
                    if (page > 1) page--;
                    recyclerRankingAdapter.loadMoreFail();
                }

                // Stops the refresh spinner whether the reply succeeded or not.
                rankingFresh.setRefreshing(false);

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.showShort(e.getMessage());
                // A transport error rolls back the page the same way a bad reply code does.
                if (page > 1) page--;
                recyclerRankingAdapter.loadMoreFail();
                rankingFresh.setRefreshing(false);
            }
        });

    }


    /**
     * Lets the click listener read the room flag.
     */
    private boolean isRoom() {
        return isRoom;
    }
}

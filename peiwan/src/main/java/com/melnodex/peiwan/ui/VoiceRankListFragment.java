/*
 * Shows a room's consumption ranking. The first three entries go to a VocieRankingNewHeaderView
 * placed in the head_view container, and entries from index 3 onward fill a RecyclerView.
 * fetchData and pull-to-refresh both reset page to 1 and call requestMoneyData, which asks
 * Api.getConsumptionListData for roomId with type "all". roomId comes only from setRoomId.
 * Load-more ends at once, and isShow decides whether the bottom bar is shown.
 */
package com.melnodex.peiwan.ui;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.okhttp.api.Api;
import com.http.okhttp.interfaces.JsonCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class VoiceRankListFragment extends BaseFragment {

    private RecyclerView rankingRecycler;
    private SwipeRefreshLayout rankingFresh;

    private RecyclerVoiceRankingAdapter recyclerRankingAdapter;
    /**
     * Rows below the top three. On page 1 it holds the entries from index 3 onward, because
     * headView draws the first three.
     */
    private List<VocieRankModel> bodyDatas = new ArrayList<>();
    private String roomId;
    /**
     * Set to 1 by fetchData and onRefresh; the callback uses it to choose between replacing and
     * appending.
     */
    private int page = 1;
    private VocieRankingNewHeaderView headView;
    @Override
    protected View getBaseView(LayoutInflater inflater,ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_voice_ranking_list_new_layout, container, false);
        return view;
    }
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    @Override
    protected void initView(View parentView) {
        rankingFresh = parentView.findViewById(R.id.ranking_fresh);
        rankingRecycler = parentView.findViewById(R.id.ranking_recyclerview);
        RelativeLayout rlayout= parentView.findViewById(R.id.head_view);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Centers the header horizontally inside the head_view container.
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        headView =new VocieRankingNewHeaderView(getContext(),isWeek);
        rlayout.addView(headView, params);
    }
    @Override
    public void fetchData() {
        page =1;
        requestMoneyData();
    }

    @Override
    protected void initDate(View parentView) {

    }
    private String rankType;
    private   String  isWeek;
    private boolean isShow;
    @Override
    protected void initSet(View parentView) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        rankingRecycler.setHasFixedSize(true);
        rankingRecycler.setLayoutManager(mLayoutManager);
        rankingFresh.setOnRefreshListener(this);


        // If initSet runs again, header and footer views are removed from the old adapter before a
        // new adapter replaces it.
        if (null != recyclerRankingAdapter){
            recyclerRankingAdapter.removeAllHeaderView();
            recyclerRankingAdapter.removeAllFooterView();
        }

        recyclerRankingAdapter = new RecyclerVoiceRankingAdapter(bodyDatas, getContext(),true,false);
         headView.setIsRoom(true);
        // A row tap opens the profile of the user at that position in bodyDatas.
        recyclerRankingAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            Common.jumpUserPage(getContext(),bodyDatas.get(position).getId());
        });
        recyclerRankingAdapter.setOnLoadMoreListener(this, rankingRecycler);
        recyclerRankingAdapter.setEmptyView(R.layout.empty_layout);
        rankingRecycler.setAdapter(recyclerRankingAdapter);
        if (isShow) {
            bottom.setVisibility(View.VISIBLE);
        }else {
            bottom.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initDisplayData(View parentView) {


    }
    @Override
    public void onRefresh() {

        page =1;
        requestMoneyData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The ranking request always returns the whole list, so there is no further page.
        recyclerRankingAdapter.loadMoreEnd();
    }

    private void refreshAdapter(){
        recyclerRankingAdapter.notifyDataSetChanged();
        LogUtils.i("设置添加适配器");
    }

    /**
     * On code 1, page 1 gives headView the whole list and rebuilds bodyDatas from the rest. An
     * empty result on page 1 shows the empty layout. A failure code or a network error marks
     * load-more as failed, and the refresh spinner stops in every branch.
     */
    private void requestMoneyData() {
        Api.getConsumptionListData(uId,uToken,roomId,"all",new JsonCallback() {

            @Override
            public Context getContextToJson() {
                return VoiceRankListFragment.this.getContext();
            }
            @Override
            public void onSuccess(String s, Call call, Response response) {

                JsonRequestVoiceRank jsonObject=JsonRequestVoiceRank.getJsonObj(s);
                if (jsonObject.getCode() == 1){
                    List<VocieRankModel> listBean = jsonObject.getList();
                    if(page == 1){

                        headView.setMl(false);
                        headView.setIsRoom(true);
                        headView.setData(jsonObject.getList());

                        bodyDatas.clear();
                        // Skips indices 0 to 2. For example, 10 entries give a header plus 7 rows,
                        // and 2 entries give a header and no rows.
                        for (int i =0 ; i < listBean.size();i++) {
                            if(i > 2){
                                bodyDatas.add(listBean.get(i));
                            }
                        }
                    }else{
                        bodyDatas.addAll(listBean);
                    }
                    if(listBean.size() == 0){
                        if(page == 1){
                            recyclerRankingAdapter.setEmptyView(R.layout.empty_layout);
                        }else{
                            recyclerRankingAdapter.loadMoreEnd();
                        }
                    }else{
                        recyclerRankingAdapter.loadMoreComplete();
                    }
                    if(page == 1){
                        // Hands the adapter the same bodyDatas list it was built with; the
                        // notifyDataSetChanged call below then redraws it.
                        recyclerRankingAdapter.setNewData(bodyDatas);
                    }
                    recyclerRankingAdapter.notifyDataSetChanged();

                } else {
                    recyclerRankingAdapter.loadMoreFail();
                }
                rankingFresh.setRefreshing(false);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Shows the exception message as a short toast before resetting the loading state.
                ToastUtils.showShort(e.getMessage());
                recyclerRankingAdapter.loadMoreFail();
                rankingFresh.setRefreshing(false);
            }
        });
    }
    /**
     * Returns this so the room id can be set in the same expression that creates the fragment;
     * every request reads the field.
     */
    public VoiceRankListFragment setRoomId(String roomId){
        this.roomId = roomId;
        return this;
    }
}

/*
 * Shows two horizontal lists, videos and meet rooms, filled from one community request, and routes
 * taps to other screens. Api.getCommunityData runs from initDate and from each pull-to-refresh;
 * its success callback refills both lists in place and notifies the adapters built in initView, so
 * those adapters must exist before a response lands. The first video's image is kept in firstThumb
 * and passed to VideoListActivity from item taps and from the video header. Header clicks reach
 * onClick through the three ids wired by the generated binding.
 */
package com.melnodex.peiwan.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.CommunityRoomAdapter;
import com.melnodex.peiwan.adapter.CommunityVideoAdapter;
import com.melnodex.peiwan.base.BaseFragment;
import com.melnodex.peiwan.json.CommunityDataBean;
import com.melnodex.peiwan.json.VoiceRoomDataBean;
import com.melnodex.peiwan.json.jsonmodle.VideoModel;
import com.melnodex.peiwan.ui.DynamicActivity;
import com.melnodex.peiwan.ui.MeetActivity;
import com.melnodex.peiwan.ui.VideoListActivity;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.utils.VerticalSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CommunityFragment extends BaseFragment {
    @BindView(R.id.community_video_rv)
    RecyclerView videoListRv;
    @BindView(R.id.community_liveroom_rv)
    RecyclerView roomListRv;
    @BindView(R.id.sw_refresh)
    public VerticalSwipeRefreshLayout mSwRefresh;
    private CommunityRoomAdapter communityRoomAdapter;
    private CommunityVideoAdapter communityVideoAdapter;
    /**
     * The adapters are built around these exact list objects, so the lists are refilled in place
     * rather than replaced.
     */
    private ArrayList<VideoModel> videoList = new ArrayList<>();
    private List<VoiceRoomDataBean> voiceList = new ArrayList<>();
    /**
     * Image of the first video from the latest successful response; it keeps its initial value
     * until a response with at least one video arrives.
     */
    private String firstThumb = "";

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_community_layout, container, false);
    }

    @Override
    protected void initView(View view) {
        roomListRv.setLayoutManager(getLayoutManager());
        videoListRv.setLayoutManager(getLayoutManager());
        communityVideoAdapter = new CommunityVideoAdapter(videoList);
        videoListRv.setAdapter(communityVideoAdapter);
        communityVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes videoList, so tapping the third video sends current=2 together
                // with the first video's image.
                startActivity(new Intent(getContext(),VideoListActivity.class).putExtra("loadThumb",firstThumb).putExtra("current",position));

            }
        });

        communityRoomAdapter = new CommunityRoomAdapter(voiceList);
        roomListRv.setAdapter(communityRoomAdapter);
        mSwRefresh.setOnRefreshListener(this);

        communityRoomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position is valid for voiceList because that list is the adapter's own data; the
                // room id becomes a string by concatenation.
                Common.jumpUserPage(getContext(),""+voiceList.get(position).getId());

            }
        });
    }
    @Override
    public void onRefresh() {
        getCommunityData();

    }
    /**
     * A fresh manager on every call, because a RecyclerView rejects a LayoutManager that is
     * already attached to another one.
     */
    private LinearLayoutManager getLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    @Override
    protected void initDate(View view) {
        getCommunityData();
    }
    private void getCommunityData(){
        Api.getCommunityData(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!isAdded()) return; // the user left before the answer
                // The spinner is stopped before parsing, so it ends even when the reply carries a
                // failure code.
                mSwRefresh.setRefreshing(false);
                CommunityDataBean communityData = new Gson().fromJson(s,CommunityDataBean.class);
                // Only code 1 counts as success; any other code leaves both lists as they were and
                // shows the server's message.
                if (communityData.getCode() ==1 ){
                    CommunityDataBean.DataBean data = communityData.getData();
                    // Clearing and refilling, instead of assigning new lists, keeps the adapters
                    // rendering the same objects they were given in initView.
                    videoList.clear();
                    voiceList.clear();
                    videoList.addAll(data.getVideo_list());
                    voiceList.addAll(data.getMeet_list());
                    Log.e("getCommunityData",""+data.getVoice_list());
                    communityVideoAdapter.notifyDataSetChanged();
                    communityRoomAdapter.notifyDataSetChanged();
                    if (videoList!=null&&videoList.size()>0){
                        // With three videos returned, this stores video 0's image, which every
                        // later tap passes as loadThumb.
                        firstThumb = videoList.get(0).getImg();
                    }
                }else {
                    ToastUtils.showShort(communityData.getMsg());
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Stopped only while attached, since mSwRefresh belongs to the fragment's view.
                if (isAdded()) mSwRefresh.setRefreshing(false);

            }
        });

    }



    @Override
    protected void initSet(View view) {

    }

    @Override
    protected void initDisplayData(View view) {

    }

    @OnClick({R.id.community_video_top_rl,R.id.community_chatroom_top_rl,R.id.community_dynamic_rl})
    public void onClick(View v) {
        super.onClick(v);
        // The ids match the three views bound in the generated binding; any other id falls through
        // with no action.
        switch (v.getId()){
            case R.id.community_dynamic_rl:
                getContext().startActivity(new Intent(getContext(),DynamicActivity.class));
                break;
            case R.id.community_video_top_rl:
                // Unlike an item tap, no current extra is sent here.
                startActivity(new Intent(getContext(),VideoListActivity.class).putExtra("loadThumb",firstThumb));
                break;
            case R.id.community_chatroom_top_rl:
                toMeetActivity();
                break;
        }

    }
    protected void toMeetActivity() {
        startActivity(new Intent(getContext(),MeetActivity.class));
    }

}

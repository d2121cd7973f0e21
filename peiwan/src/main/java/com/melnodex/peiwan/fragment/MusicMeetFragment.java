/*
 * Shows a paged feed of voice-meet users in a MusicMeetView and controls that view's music from
 * visibility and tab events. initDate loads page 1, and each load-more callback from the view
 * increments page and loads the next page. requestData resets the list/empty-state visibility and
 * then, on a good reply, either shows the empty panel, replaces the data or appends it. On a
 * failed or errored load-more it steps page back. setUserVisibleHint, onResume and EventBus tab
 * events all route through setMusicState, which does nothing until musicMeetView is bound.
 */
package com.melnodex.peiwan.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseFragment;
import com.melnodex.peiwan.event.EventStopVoiceTab;
import com.melnodex.peiwan.json.JsonVoiceMeetModel;
import com.melnodex.peiwan.json.VoiceMeetUserInfo;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.widget.MusicMeetView;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicMeetFragment extends BaseFragment {


    private static final String TAG = "TantanFragment";
    @BindView(R.id.frame)
    MusicMeetView musicMeetView;
    private View view;

    /**
     * One-based page of the next or current request, shared by the load-more listener and the
     * request callbacks.
     */
    private int page = 1;

    @BindView(R.id.rl_no_data_msg)
    RelativeLayout rl_no_data_msg;
    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_tantan, container, false);
        return view;
    }

    @Override
    protected void initView(View view) {
        musicMeetView.setLoadMoreListener(new MusicMeetView.LoadMoreListener() {
            @Override
            public void onLoadMoreListener() {
                // Incremented before requesting so the callback sees the page being loaded; the
                // failure branches undo it.
                page++;
                requestData(true);
            }

            @Override
            public void onClickLikeListener(String userId) {
                // A like opens that user's private page.
                Common.startPrivatePage(getContext(),userId);
            }
        });
    }

    @Override
    protected void initSet(View contentView) {

    }

    @Override
    protected void initDisplayData(View contentView) {

    }

    @Override
    protected void initDate(View view) {
        requestData(false);
    }

    /**
     * 请求语音交友数据
     *       @param isLoadMore
     */
    private void requestData(boolean isLoadMore) {
        // Each request first restores the list view; only an empty page 1 switches to the
        // empty-state panel again.
        rl_no_data_msg.setVisibility(View.GONE);
        musicMeetView.setVisibility(View.VISIBLE);
        Api.getVoiceMeetData(page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The bound views are nulled by the binding's unbind, so a reply arriving after
                // that is dropped.
                if (musicMeetView == null || rl_no_data_msg == null) {
                    return;
                }
                JsonVoiceMeetModel jsonVoiceMeetModel = JsonVoiceMeetModel.getJsonObj(s, JsonVoiceMeetModel.class);

                if (jsonVoiceMeetModel.isOk()) {

                    List<VoiceMeetUserInfo> dataList = jsonVoiceMeetModel.getData();
                    // A null list ends the callback with the views and the page counter left as
                    // they are.
                    if (dataList == null)
                        return;
                    // Page 1 with no entries shows the empty panel. A later empty page appends
                    // nothing and keeps page, so page 3 returning [] leaves page at 3.
                    if (page == 1) {
                        if (dataList.size() == 0) {
                            //无数据
                            rl_no_data_msg.setVisibility(View.VISIBLE);
                            musicMeetView.setVisibility(View.GONE);
                        } else {
                            refreshData(dataList, isLoadMore);
                        }

                    } else {
                        if (dataList.size() != 0) {
                            refreshData(dataList, isLoadMore);
                        }

                    }
                } else {
                    // Rolls back only for load-more: a request that moved page from 2 to 3 and
                    // failed puts it back to 2, so the next scroll asks for 3 again.
                    if (isLoadMore) {
                        page--;
                    }
                    showToastMsg(getContext(), jsonVoiceMeetModel.getMsg());
                }


            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (isLoadMore) {
                    page--;
                }
            }
        });

    }

    /**
     * Load-more appends to what the view holds; otherwise the list is replaced.
     */
    private void refreshData(List<VoiceMeetUserInfo> dataList, boolean isLoadMore) {
        if (isLoadMore) {
            musicMeetView.addData(dataList);
        } else {
            musicMeetView.setData(dataList);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Music follows tab visibility: it starts when the fragment becomes visible and stops when
        // it is hidden.
        setMusicState(isVisibleToUser);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming always stops music; it restarts only through a later visibility change or a
        // play event.
        setMusicState(false);
    }


    /**
     * 音乐开关
     * @param isOpen 是否开启音乐
     */
    private void setMusicState(boolean isOpen) {
       // setUserVisibleHint can be called before the view exists, when the bound field is still
       // null.
       if(musicMeetView==null){
           return;
       }

     if(!isOpen){
         musicMeetView.stopMusic();
     }else {
         musicMeetView.openMusic();
     }


    }



    /**
     * 切换tab事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouchTabChange(EventStopVoiceTab eventStopVoiceTab){

        // A play event restarts music only if this fragment is currently visible; a stop event
        // stops it unconditionally.
        if(eventStopVoiceTab.isPlay()){
            setMusicState(getUserVisibleHint());
        }else {
            musicMeetView.stopMusic();
        }

    }

    @Override
    @OnClick({})
    public void onClick(View view) {
        view.getId();
    }

}

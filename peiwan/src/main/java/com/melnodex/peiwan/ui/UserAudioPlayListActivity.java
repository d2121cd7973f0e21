/*
 * Shows a user's recorded audio clips in a paged, pull-to-refresh list and plays them through the
 * shared AudioPlayer singleton. The userId extra drives Api.getUserAudioList requests. Load-more
 * increments `page` and refresh resets it to 1, and the callback then either replaces or appends
 * to the list the adapter was built with. The playing row is tracked both in `selectPos` and in
 * the adapter's selected position, and each stop, pause, start, resume or completion updates the
 * two together. Tapping a row's info area also opens AudioPlayerActivity, and while
 * isOnPlayActivity is set, onPause leaves playback running.
 */
package com.melnodex.peiwan.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixnenor.common.voice.AudioPlayer;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.UserAudioListAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.event.EventMusicPlayCompletion;
import com.melnodex.peiwan.json.JsonRequestUserAudio;
import com.melnodex.peiwan.ui.live.music.AudioPlayerActivity;
import com.melnodex.peiwan.ui.live.music.LiveRecordAudioModel;
import com.obvitec.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class UserAudioPlayListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener , BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private QMUITopBar qmuiTopBar;
    private RecyclerView mRvContentList;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout sw_refresh;

    private UserAudioListAdapter audioListAdapter = null;
    /**
     * Backing list given to the adapter. requestGetData clears it on page 1 and appends on later
     * pages, and item clicks use the adapter position as an index into it.
     */
    private ArrayList<LiveRecordAudioModel> recordAudioModelList = new ArrayList<>();
    private String userId;
    /**
     * Set when AudioPlayerActivity is opened so this screen's onPause does not pause the clip. It
     * is cleared only when onActivityResult receives RESULT_OK for request code 500.
     */
    private boolean isOnPlayActivity;
    /**
     * Index of the highlighted, playing row, or -1 when nothing is playing. It always changes
     * together with the adapter's selected position.
     */
    private int selectPos = -1;
    /**
     * 1-based page of the most recent request. A failed page above 1 is rolled back by one so the
     * next load-more asks for the same page again.
     */
    private int page = 1;

    @Override
    protected Context getNowContext() {
        return this;
    }
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_user_audio_list;
    }
    @Override
    protected void initSet() {

    }
    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // A missing extra leaves userId null, and it is passed to the request unchanged.
        userId=getIntent().getStringExtra("userId");
        qmuiTopBar = findViewById(R.id.qmui_top_bar);
        mRvContentList = findViewById(R.id.rv_content_list);
        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        audioListAdapter = new UserAudioListAdapter(this, recordAudioModelList);
        mRvContentList.setAdapter(audioListAdapter);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        audioListAdapter.setOnLoadMoreListener(this,mRvContentList);
        audioListAdapter.setEmptyView(R.layout.layout_empty);
        audioListAdapter.setOnItemChildClickListener(this);

        sw_refresh.setOnRefreshListener(this);
        initTopBar();
    }

    private void initTopBar() {
        // The button's click reaches onClick, which finishes the activity when the id is
        // all_backbtn.
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        qmuiTopBar.setTitle("录音库");
    }


    @Override
    protected void onUserLeaveChatRoom(String roomID) {

    }
    @Override
    protected void initData() {
        requestGetData();
    }
    @Override
    protected void initPlayerDisplayData() {

    }
    @Override
    protected void onPause() {
        super.onPause();
        // Leaving for any screen other than the player pauses the clip and clears the highlight.
        // While the player screen is in front, playback continues.
        if (!isOnPlayActivity) {
            pausePlay();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared player so a clip started from this list does not keep playing after the
        // activity is destroyed.
        stopPlay();
    }

    private void stopPlay() {
        AudioPlayer.getInstance().stopPlay();
        audioListAdapter.setSelectPos(-1);
        selectPos = -1;
    }
    /**
     * Pauses instead of stopping, so a later tap on the same path can resume where it left off.
     * The highlight is still cleared.
     */
    private void pausePlay() {
        AudioPlayer.getInstance().pausePlay();
        audioListAdapter.setSelectPos(-1);
        selectPos = -1;
    }
    /**
     * Fetches `page` for userId. On code 1, page 1 replaces the list and later pages append.
     * Otherwise, and on a network error, a page above 1 is decremented: a failed page 3 leaves
     * page at 2, so the next load-more requests 3 again. The refresh spinner is stopped on every
     * success and error path.
     */
    private void requestGetData() {
        Api.getUserAudioList(userId,page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                JsonRequestUserAudio jsonRequestUserAudio = JsonRequestUserAudio.getJsonObj(s, JsonRequestUserAudio.class);
                if (jsonRequestUserAudio.getCode() == 1) {
                    if(page == 1){
                        recordAudioModelList.clear();
                    }
                    recordAudioModelList.addAll(jsonRequestUserAudio.getData());

                    audioListAdapter.loadMoreComplete();
                    // An empty page marks the end of the list. A non-empty one only completes this
                    // load, so another load can follow.
                    if(jsonRequestUserAudio.getData().size() == 0){
                        audioListAdapter.loadMoreEnd();
                    }
                    audioListAdapter.notifyDataSetChanged();
                    if(page == 1){
                        // On the first page, load-more is disabled if the rows do not fill the
                        // screen, so a short list does not immediately request page 2.
                        audioListAdapter.disableLoadMoreIfNotFullPage();
                    }

                }else{
                    if(page > 1){
                        page--;
                    }
                    audioListAdapter.loadMoreFail();
                    showToastMsg(jsonRequestUserAudio.getMsg());
                }
                sw_refresh.setRefreshing(false);
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if(page > 1){
                    page--;
                }
                audioListAdapter.loadMoreFail();
                sw_refresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Advanced before the request; requestGetData moves it back if the page fails.
        page++;
        requestGetData();
    }
    @Override
    public void onRefresh() {
        // Back to page 1 so the success callback clears the list before adding the results.
        page = 1;
        requestGetData();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.all_backbtn){
            finish();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        LiveRecordAudioModel item = recordAudioModelList.get(position);
        // Info tap on the loaded path: a paused clip resumes, a stopped one restarts, and a
        // playing one is left alone. A different path stops the current clip and starts the tapped
        // one. Either way, the player screen then opens with the list and the resulting selectPos.
        if(view.getId() == R.id.ll_info) {
            if (item.getPath().equals(AudioPlayer.getInstance().getPath())) {
              if  (!AudioPlayer.getInstance().isPlaying()){
                  if (AudioPlayer.getInstance().isPause()) {
                      audioListAdapter.setSelectPos(position);
                      selectPos = position;
                      AudioPlayer.getInstance().resumePlay();
                  }else {//停止状态
                      startAudio(position,item.getPath());
                  }
              }
            } else {//停止之前的点击动画
                stopPlay();
                startAudio(position,item.getPath());
            }
            // Set before the player screen opens so the onPause that follows does not pause
            // playback.
            isOnPlayActivity = true;
            AudioPlayerActivity.start(this,recordAudioModelList,selectPos);
        }else if(view.getId() == R.id.img_play){

            if (item.getPath() != null && item.getPath().equals(AudioPlayer.getInstance().getPath())) {
                if (AudioPlayer.getInstance().isPlaying()) {
                    pausePlay();
                } else if (AudioPlayer.getInstance().isPause()) {
                    audioListAdapter.setSelectPos(position);
                    selectPos = position;
                    AudioPlayer.getInstance().resumePlay();
                }
                // Returns even when the loaded clip is neither playing nor paused, so in that case
                // the tap does nothing.
                return;
            }
            if (AudioPlayer.getInstance().isPlaying()) {
                //停止之前的点击动画
                stopPlay();
            }else if (AudioPlayer.getInstance().isPause()){ //停止之前的点击动画
                stopPlay();
            }
            if(TextUtils.isEmpty(item.getPath())){
                ToastUtil.toastLongMessage("语音文件不存在");
                return;
            }
            startAudio(position,item.getPath());
        }
    }
    /**
     * Launches this screen for a user id, which initView reads back under the same "userId" key.
     */
    public static void start(Context context ,String userId) {
        Intent starter = new Intent(context, UserAudioPlayListActivity.class);
        starter.putExtra("userId", userId);
        context.startActivity(starter);
    }

    /**
     * Highlights the row before playback begins. When the callback fires, with success or not, the
     * highlight clears and an EventMusicPlayCompletion is posted on the main thread.
     */
    private void startAudio(int position, String path){
        audioListAdapter.setSelectPos(position);
        selectPos = position;
        AudioPlayer.getInstance().startPlay(path, new AudioPlayer.Callback() {
            @Override
            public void onCompletion(Boolean success) {
                audioListAdapter.setSelectPos(-1);
                selectPos = -1;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EventMusicPlayCompletion eventMusicPlayCompletion =new EventMusicPlayCompletion();
                        EventBus.getDefault().post(eventMusicPlayCompletion);
                    }
                });
            }
        });

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The player screen reports the row it ended on under "nowPos" (-1 if absent). That value
        // becomes the highlight here, and onPause can pause playback again.
        if(resultCode == Activity.RESULT_OK){
            if (requestCode == 500) {
                int nowPosition = data.getIntExtra("nowPos", -1);
                isOnPlayActivity = false;
                audioListAdapter.setSelectPos(nowPosition);
                selectPos = nowPosition;
            }
        }
    }
}

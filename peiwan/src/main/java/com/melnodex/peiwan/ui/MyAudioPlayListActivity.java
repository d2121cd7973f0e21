/*
 * Shows the user's recordings as one list, with locally kept ones from the live-setting model
 * first and then pages fetched from the server, and lets the user play and manage them.
 * requestMyMusicList loads a page, and refreshList starts again from page 1 after any change.
 * Playback goes through the shared AudioPlayer singleton; selectPos and the adapter's selected
 * position mark the playing row and drop to -1 whenever playback stops, pauses or completes. The
 * bottom menu acts by status: 0 and 1 toggle on the server, -1 uploads the file and then deletes
 * the local copy. While AudioPlayerActivity is open, isOnPlayActivity keeps onPause from pausing
 * the audio.
 */
package com.melnodex.peiwan.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.constant.LiveConstant;
import com.ixnenor.common.qiniu.CuckooQiniuFileUploadUtils;
import com.ixnenor.common.voice.AudioPlayer;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.UserAudioListAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.event.EventMusicPlayCompletion;
import com.melnodex.peiwan.inter.MenuDialogClick;
import com.melnodex.peiwan.json.JsonRequestUserAudio;
import com.melnodex.peiwan.manage.LiveSettingData;
import com.melnodex.peiwan.modle.LiveSettingModel;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.ui.live.music.AudioPlayerActivity;
import com.melnodex.peiwan.ui.live.music.LiveRecordAudioModel;
import com.melnodex.peiwan.utils.FileUtil;
import com.obvitec.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的录音列表
 */
public class MyAudioPlayListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * One-based page index. It is raised before a load-more request and lowered again on failure,
     * so the next attempt asks for the same page.
     */
    private int page = 1;
    private QMUITopBar qmuiTopBar;
    private RecyclerView mRvContentList;
    private LiveSettingModel liveSettingModel;

    /**
     * The list handed to the adapter, so row positions index it directly. After a first-page load
     * it holds the local recordings followed by the server items.
     */
    private ArrayList<LiveRecordAudioModel> recordAudioModelList = new ArrayList<>();
    /**
     * Local recordings read from liveSettingModel on each first-page load; deleteFile removes from
     * this list and stores it back.
     */
    private List<LiveRecordAudioModel> localAudioModelList = new ArrayList<>();
    private UserAudioListAdapter audioListAdapter;
    /**
     * Row whose audio is playing or resumable, or -1 for none; it is also the start position
     * passed to AudioPlayerActivity.
     */
    private int selectPos = -1;

    /**
     * Set just before the player screen opens and cleared in onActivityResult, so leaving this
     * screen for the player does not pause playback.
     */
    private boolean isOnPlayActivity;

    private CuckooQiniuFileUploadUtils cuckooQiniuFileUploadUtils;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_audio_list;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        //状态栏使用深色图标
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        cuckooQiniuFileUploadUtils = new CuckooQiniuFileUploadUtils();

        // Settings snapshot read once; first-page loads take the local recordings from it and
        // deleteFile writes the edited list back into it.
        liveSettingModel = LiveSettingData.getInstance().getLiveSettingData();

        qmuiTopBar = findViewById(R.id.qmui_top_bar);
        mRvContentList = findViewById(R.id.rv_content_list);

        mRvContentList.setLayoutManager(new LinearLayoutManager(this));

        audioListAdapter = new UserAudioListAdapter(this, recordAudioModelList);
        mRvContentList.setAdapter(audioListAdapter);
        // Binding the adapter to the RecyclerView lets it own the load-more footer and empty view
        // set below.
        audioListAdapter.bindToRecyclerView(mRvContentList);
        // Scrolling to the footer calls onLoadMoreRequested, which advances page and reloads.
        audioListAdapter.setOnLoadMoreListener(this, mRvContentList);
        audioListAdapter.setEmptyView(R.layout.layout_empty);
        audioListAdapter.setOnItemChildClickListener(this);

        initTopBar();
        requestMyMusicList();
    }

    /**
     * Fetches the current page for the logged-in user id. On code 1, page 1 rebuilds the list with
     * local items first; every successful page appends the server items and refreshes the adapter.
     * On any other code or a network error, page is stepped back (never below 1) and the footer
     * shows a failure.
     */
    private void requestMyMusicList() {
        Api.getUserAudioList(SaveData.getInstance().getId(), page, new StringCallback() {
            @Override
            public void onSuccess(String data, Call call, Response response) {
                JsonRequestUserAudio resultBean = JsonRequestUserAudio.getJsonObj(data, JsonRequestUserAudio.class);
                if (resultBean.getCode() == 1) {
                    if (page == 1) {
                        recordAudioModelList.clear();
                        // Re-read on every first page, so deleteFile always edits the list that is
                        // currently shown.
                        localAudioModelList = liveSettingModel.getRecordAudioModelList();
                        recordAudioModelList.addAll(localAudioModelList);
                    }
                    recordAudioModelList.addAll(resultBean.getData());
                    audioListAdapter.loadMoreComplete();
                    // An empty page ends paging: if page 3 returns 0 items, the footer switches to
                    // its end state and no page 4 is requested.
                    if (resultBean.getData().size() == 0) {
                        audioListAdapter.loadMoreEnd();
                    }
                    audioListAdapter.notifyDataSetChanged();
                    if (page == 1) {
                        // Stops load-more from firing by itself when the first page does not fill
                        // the screen.
                        audioListAdapter.disableLoadMoreIfNotFullPage();
                    }
                } else {
                    // Example: load-more moved page from 2 to 3; failure puts it back to 2, so the
                    // next load-more asks for page 3 again.
                    if (page > 1) {
                        page--;
                    }
                    audioListAdapter.loadMoreFail();
                    showToastMsg(resultBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (page > 1) {
                    page--;
                }
                audioListAdapter.loadMoreFail();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        requestMyMusicList();
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    private void initTopBar() {
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        qmuiTopBar.setTitle("我的录音库");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses the audio, except when the player screen is the one on top.
        if (!isOnPlayActivity) {
            pausePlay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared player so it does not keep playing after this list is gone.
        stopPlay();
    }

    private void stopPlay() {
        AudioPlayer.getInstance().stopPlay();
        audioListAdapter.setSelectPos(-1);
        selectPos = -1;
    }

    /**
     * Unlike stopPlay, this leaves the player paused; the isPause branches in onItemChildClick use
     * that state to resume the same recording.
     */
    private void pausePlay() {
        AudioPlayer.getInstance().pausePlay();
        audioListAdapter.setSelectPos(-1);
        selectPos = -1;
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.all_backbtn) {
            finish();
        }
    }

    @Override
    protected void onUserLeaveChatRoom(String mUser) {

    }

    /**
     * Dispatches on the tapped child view: the more icon opens the status menu, the play icon
     * toggles playback, and the info area ensures playback and opens the full player.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {

        LiveRecordAudioModel recordAudioModel = recordAudioModelList.get(pos);
        if (view.getId() == R.id.item_iv_more) {
            showDialog(pos, recordAudioModel);
        } else if (view.getId() == R.id.img_play) {
            // When the player already holds this file, a tap pauses it if it is playing or resumes
            // it if it is paused; in any other state it does nothing.
            if (recordAudioModel.getPath().equals(AudioPlayer.getInstance().getPath())) {
                if (AudioPlayer.getInstance().isPlaying()) {
                    pausePlay();
                } else if (AudioPlayer.getInstance().isPause()) {
                    audioListAdapter.setSelectPos(pos);
                    selectPos = pos;
                    AudioPlayer.getInstance().resumePlay();
                }
                return;
            }
            // A different recording was tapped, so whatever is playing or paused is stopped before
            // the new one starts.
            if (AudioPlayer.getInstance().isPlaying()) {
                stopPlay();
            } else if (AudioPlayer.getInstance().isPause()) {
                stopPlay();
            }
            // An empty path is rejected only after the previous playback has already been stopped.
            if (TextUtils.isEmpty(recordAudioModel.getPath())) {
                ToastUtil.toastLongMessage("语音文件不存在");
                return;
            }
            audioListAdapter.setSelectPos(pos);
            selectPos = pos;
            AudioPlayer.getInstance().startPlay(recordAudioModel.getPath(), new AudioPlayer.Callback() {
                @Override
                public void onCompletion(Boolean success) {
                    audioListAdapter.setSelectPos(-1);
                    selectPos = -1;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            EventMusicPlayCompletion completion = new EventMusicPlayCompletion();
                            EventBus.getDefault().post(completion);
                        }
                    });

                }
            });
        } else if (view.getId() == R.id.ll_info) {
            // The same file is resumed if it is paused, started if it is idle, or left alone if it
            // is playing. A different file is stopped and replaced. In every case, selectPos then
            // names the row handed to the player screen.
            if (recordAudioModel.getPath().equals(AudioPlayer.getInstance().getPath())) {
                if (!AudioPlayer.getInstance().isPlaying()) {
                    if (AudioPlayer.getInstance().isPause()) {
                        audioListAdapter.setSelectPos(pos);
                        selectPos = pos;
                        AudioPlayer.getInstance().resumePlay();
                    } else {
                        startAudio(pos, recordAudioModel.getPath());
                    }
                }
            } else {
                stopPlay();
                startAudio(pos, recordAudioModel.getPath());
            }
            // Set before the launch because starting the new activity triggers onPause here.
            isOnPlayActivity = true;
            AudioPlayerActivity.start(this, recordAudioModelList, selectPos);
        }
    }

    /**
     * Marks pos as selected and plays path; the completion handling matches the play-icon branch.
     */
    private void startAudio(int pos, String path) {
        audioListAdapter.setSelectPos(pos);
        selectPos = pos;
        AudioPlayer.getInstance().startPlay(path, new AudioPlayer.Callback() {
            @Override
            public void onCompletion(Boolean success) {
                audioListAdapter.setSelectPos(-1);
                selectPos = -1;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EventMusicPlayCompletion completion = new EventMusicPlayCompletion();
                        EventBus.getDefault().post(completion);
                    }
                });

            }
        });
    }

    private void showDialog(int pos, LiveRecordAudioModel model) {
        // The first entry's label follows the status: 0 shows "上架", 1 shows "下架", and any other
        // value shows "发布". The second entry is always "删除".
        Common.showBottomMenuListDialog(this, new String[]{(model.getStatus() == 0) ? "上架" : (model.getStatus() == 1) ? "下架" : "发布", "删除"}, false, 0, new MenuDialogClick() {
            @Override
            public void OnMenuItemClick(DialogInterface dialog, int which) {
                // Publish entry: status 0 sends handle 1, status 1 sends handle 0, and status -1
                // uploads the file.
                if (which == 0) {
                    if (model.getStatus() == 0) {
                        managerMyVoice(model.getId(), 1);
                    } else if (model.getStatus() == 1) {
                        managerMyVoice(model.getId(), 0);
                    } else if (model.getStatus() == -1) {
                        pushAudio(pos, model);
                    }
                } else if (which == 1) {
                    // Delete entry: items with status 0 or 1 are deleted on the server with handle
                    // 2; any other item is deleted only from disk and local settings.
                    if (model.getStatus() == 0 || model.getStatus() == 1) {
                        managerMyVoice(model.getId(), 2);
                    } else {
                        deleteFile(pos, model);
                    }
                }
            }
        }).build().show();
    }

    /**
     * Removes the file at the item's path, drops the item from the local list by equality, saves
     * the list back to the user config, and reloads from page 1.
     */
    private void deleteFile(int pos, LiveRecordAudioModel model) {
        FileUtil.deleteFileWithPath(model.getPath());
        localAudioModelList.remove(model);
        liveSettingModel.setRecordAudioModelList(localAudioModelList);
        LiveSettingData.refreshUserConfig(liveSettingModel);
        refreshList();
    }

    private void pushAudio(int pos, LiveRecordAudioModel model) {
        showLoadingDialog(getString(R.string.loading_upload_data));
        List<File> fileList = new ArrayList<>();
        fileList.add(new File(model.getPath()));
        // Uploads the single file into the record-audio directory. Only the success callback is
        // handled, and its first URL is registered with the server through submitInfo.
        cuckooQiniuFileUploadUtils.uploadFile(LiveConstant.RECORD_AUDIO_DIR, fileList, new CuckooQiniuFileUploadUtils.CuckooQiniuFileUploadCallback() {
            @Override
            public void onUploadFileSuccess(List<String> imageUrlList) {
                if (imageUrlList.size() != 0) {
                    submitInfo(imageUrlList.get(0), model, pos);
                } else {
                    hideLoadingDialog();
                    ToastUtils.showShort("上传失败！");
                }
            }
        });
    }

    /**
     * Registers the uploaded URL with the item's title, image and label. On success the local copy
     * is removed through deleteFile, which also reloads. onAfter then hides the dialog and reloads
     * again whatever the outcome.
     */
    private void submitInfo(String url, LiveRecordAudioModel model, int pos) {
        Api.add_my_voice_bank(url, model.getTitle(), model.getImg(), model.getLabel(), new StringCallback() {
            @Override
            public void onSuccess(String data, Call call, Response response) {
                hideLoadingDialog();
                JsonRequestBase resultBean = JsonRequestBase.getJsonObj(data, JsonRequestBase.class);
                if (resultBean.isOk()) {
                    ToastUtils.showShort(resultBean.getMsg());
                    deleteFile(pos, model);
                } else {
                    ToastUtils.showShort(resultBean.getMsg());
                }
            }

            @Override
            public void onAfter(String data, Exception e) {
                super.onAfter(data, e);
                hideLoadingDialog();
                refreshList();
            }
        });
    }

    /**
     * Sends a status change for a server item. The handle values are those chosen in showDialog: 1
     * for status 0, 0 for status 1, and 2 to delete. The server message is toasted either way, and
     * onAfter reloads page 1.
     */
    private void managerMyVoice(String musicId, int handle) {
        Api.managerMyVoice(musicId, handle, new StringCallback() {
            @Override
            public void onSuccess(String data, Call call, Response response) {
                JsonRequestBase resultBean = JsonRequestBase.getJsonObj(data, JsonRequestBase.class);
                if (resultBean.isOk()) {
                    ToastUtils.showShort(resultBean.getMsg());
                } else {
                    ToastUtils.showShort(resultBean.getMsg());
                }
            }

            @Override
            public void onAfter(String data, Exception e) {
                super.onAfter(data, e);
                refreshList();
            }
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyAudioPlayListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Playback is stopped first because reloading can shift row positions, which would leave
     * selectPos pointing at the wrong item.
     */
    private void refreshList() {
        stopPlay();
        page = 1;
        requestMyMusicList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only an OK result with request code 500. nowPos, which defaults to -1 when
        // absent, becomes the selected row, and the player-screen flag is cleared.
        if (resultCode == Activity.RESULT_OK && requestCode == 500) {
            int nowPos = data.getIntExtra("nowPos", -1);

            isOnPlayActivity = false;
            audioListAdapter.setSelectPos(nowPos);
            //记位置
            selectPos = nowPos;
        }
    }
}

/*
 * Shows the audio files found on the device, filtered by the search box, and lets the user tick
 * songs to add to the live play list, delete a file, or open a web music page. Ticked songs are
 * sent as a ChangeMusicAddPlayListEvent, minus any whose music path is already in the saved play
 * list, and then the screen closes. Deleting a file also removes the matching entry from the saved
 * play list, stores the settings and posts ChangeMusicPlayListEvent. The ok button starts greyed
 * and unclickable, and the delete and tick handlers recount the ticked rows to switch it on or
 * off.
 */
package com.melnodex.peiwan.ui.live.music;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.utils.BGViewUtil;
import com.melnodex.peiwan.CuckooApplication;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.event.ChangeMusicAddPlayListEvent;
import com.melnodex.peiwan.event.ChangeMusicPlayListEvent;
import com.melnodex.peiwan.manage.LiveSettingData;
import com.melnodex.peiwan.modle.LiveSettingModel;
import com.melnodex.peiwan.ui.WebViewActivity;
import com.melnodex.peiwan.utils.BGEventManage;
import com.melnodex.peiwan.utils.FileUtil;
import com.melnodex.peiwan.widget.SlideRecyclerView;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.lzy.okgo.callback.StringCallback;
import com.maning.imagebrowserlibrary.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class MusicSelectActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.bg)
    View bg;
    @BindView(R.id.recy)
    SlideRecyclerView recy;
    @BindView(R.id.ok)
    ImageView ok;
    @BindView(R.id.ed_music)
    EditText ed_music;
    /**
     * The same list object held in the live settings; the delete handler removes from it and
     * writes it back.
     */
    private List<LiveSongModel> playList;

    @Override
    protected int getLayoutRes() {

        return R.layout.activity_music_select;
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onUserLeaveChatRoom(String id) {

    }

    @Override
    protected void initSet() {

    }

    @Override
    protected Context getNowContext() {

        return this;
    }

    @Override
    protected void initData() {

    }

    /**
     * Reads musicList directly, so refreshing means changing that list in place and notifying the
     * adapter.
     */
    private BaseItemDraggableAdapter adapter;
    /**
     * Never reassigned, only cleared and refilled, because the adapter keeps this reference.
     */
    private List<LiveSongModel> musicList = new ArrayList<>();

    @Override
    protected void initView() {
        BGViewUtil.initTransP(bg);
        StatusBarUtil.setLightMode(this);
        playList = LiveSettingData.getInstance().getLiveSettingData().getMusicPlayList();

        ed_music.addTextChangedListener(this);
        // list of local music files
        recy.setLayoutManager(new LinearLayoutManager(MusicSelectActivity.this, LinearLayoutManager.VERTICAL, false));

        // Nothing is ticked yet, so adding stays disabled until a tick handler turns it on.
        ok.setImageResource(R.mipmap.gray_duihao);
        ok.setClickable(false);
        recy.setAdapter(adapter = new BaseItemDraggableAdapter<LiveSongModel, BaseViewHolder>(R.layout.local_music_item, musicList) {
            @Override
            protected void convert(BaseViewHolder helper, LiveSongModel item) {
                // User name A and title B show as "A-B".
                helper.setText(R.id.title, item.getUser_name() + "-" + item.getTitle());
                helper.setText(R.id.name, item.getUser_name());
                helper.setText(R.id.tv_time, item.getMusicDuration());
                ImageView imageView = (ImageView) helper.getView(R.id.img);
                // Opens the file's metadata each time the row is bound.
                setArtwork(mContext, item.getUrl(), imageView);
                helper.setImageResource(R.id.item_iv_check,
                        item.isCheck() ? R.mipmap.music_check : R.mipmap.music_uncheck);
                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // delete the music file and drop it from the play list
                        final int adapterPosition = helper.getAdapterPosition();
                        // The position is taken at click time rather than captured at bind,
                        // because earlier removals shift the rows.
                        LiveSongModel songModel = musicList.get(adapterPosition);
                        FileUtil.deleteFileWithPath(songModel.getUrl());
                        // The media scanner is asked to rescan the deleted path so the system's
                        // media index catches up with the deletion.
                        MediaScannerConnection.scanFile(CuckooApplication.getInstances(),
                                new String[]{songModel.getUrl()}, null, null);
                        musicList.remove(adapterPosition);
                        LiveSongModel playSong = null;
                        // Matched by url, and only the first matching play list entry is removed.
                        for (LiveSongModel song : playList) {
                            if (song.getUrl().equals(songModel.getUrl())) {
                                playSong = song;
                                break;
                            }
                        }
                        // Settings are saved and the event posted only when the deleted file was
                        // in the play list.
                        if (playSong != null) {
                            playList.remove(playSong);

                            LiveSettingModel nLiveSettingModel = LiveSettingData.getInstance().getLiveSettingData();
                            nLiveSettingModel.setMusicPlayList(playList);
                            LiveSettingData.refreshUserConfig(nLiveSettingModel);
                            BGEventManage.post(new ChangeMusicPlayListEvent());
                        }

                        // Recounts ticks after the removal; if the deleted row was the only ticked
                        // one, ok goes back to grey and unclickable.
                        List<LiveSongModel> okList = new ArrayList<>();
                        for (LiveSongModel song : musicList) {
                            if (song.isCheck()) {
                                okList.add(song);
                            }
                        }
                        if (okList.size() == 0) {
                            ok.setImageResource(R.mipmap.gray_duihao);
                            ok.setClickable(false);
                        } else {
                            ok.setImageResource(R.mipmap.music_add);
                            ok.setClickable(true);
                        }
                        // Notified after musicList.remove at the same index so the adapter and the
                        // list stay aligned.
                        adapter.notifyItemRemoved(adapterPosition);
                    }
                });
                helper.getView(R.id.item_iv_check).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the model and sets the icon here directly instead of rebinding the
                        // row.
                        if (item.isCheck()) {
                            item.setCheck(false);
                            ((ImageView) helper.getView(R.id.item_iv_check))
                                    .setImageResource(R.mipmap.music_uncheck);
                        } else {
                            item.setCheck(true);
                            ((ImageView) helper.getView(R.id.item_iv_check))
                                    .setImageResource(R.mipmap.music_check);
                        }

                        // Same recount as in delete: one tick anywhere is enough to enable ok.
                        List<LiveSongModel> okList = new ArrayList<>();
                        for (LiveSongModel song : musicList) {
                            if (song.isCheck()) {
                                okList.add(song);
                            }
                        }
                        if (okList.size() == 0) {
                            ok.setImageResource(R.mipmap.gray_duihao);
                            ok.setClickable(false);
                        } else {
                            ok.setImageResource(R.mipmap.music_add);
                            ok.setClickable(true);
                        }
                    }
                });
            }
        });
        LiveSongDownloadManagerNew.getInstance().refreshSong();
        showList();
    }

    /**
     * filePath is parsed as a Uri. A file that cannot be opened shows music_card. Embedded art is
     * decoded at full size.
     */
    public void setArtwork(Context context, String filePath, ImageView num) {
        Uri uri = Uri.parse(filePath);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        byte[] picture = null;
        try {
            // Any RuntimeException, such as a path the retriever cannot open, leaves picture null
            // so the placeholder is shown.
            retriever.setDataSource(context, uri);
            picture = retriever.getEmbeddedPicture();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        try {
            // Release has its own try so a failure there cannot stop the image from being set.
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (picture != null) {
            num.setImageBitmap(BitmapFactory.decodeByteArray(picture, 0, picture.length));
        } else {
            num.setImageResource(R.mipmap.music_card);
        }
    }

    public void showList() {
        // Reads the list again on every call, so the rows reflect the latest result.
        List<LiveSongModel> mMusicList = LocalMusicUtils.getMusicList(MusicSelectActivity.this);
        musicList.clear();
        musicList.addAll(mMusicList);
        // The whole contents were replaced, so a full refresh is used rather than item
        // notifications.
        adapter.notifyDataSetChanged();
    }

    /**
     * Reapplies the search box's keyword so the list picks up files changed while the screen was
     * away.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setKeyWord(ed_music.getText().toString().trim());
    }

    /**
     * Null or empty shows everything.
     */
    public void setKeyWord(String key) {
        if (TextUtils.isEmpty(key)) {
            showList();
            return;
        }
        // A fresh search result replaces the rows; it is not a filter over the rows already shown.
        List<LiveSongModel> songList = LocalMusicUtils.searchMusicList(MusicSelectActivity.this, key);
        musicList.clear();
        musicList.addAll(songList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed text that is empty, such as "   ", ends in showList just like an empty box.
        if (s.length() == 0) {
            setKeyWord("");
        } else if (s.length() >= 1) {
            setKeyWord(ed_music.getText().toString().trim());
        }
    }

    @Override
    @OnClick({R.id.back, R.id.ok, R.id.ll_int_music})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                // Back closes the screen without posting any event.
                finish();
                break;
            case R.id.ll_int_music:
                startH5Music();
                break;
            case R.id.ok:
                // Ticks are collected from musicList, so only rows matching the current search
                // count.
                List<LiveSongModel> okList = new ArrayList<>();
                for (LiveSongModel song : musicList) {
                    if (song.isCheck()) {
                        okList.add(song);
                    }
                }
                // With nothing ticked the screen stays open and only a toast is shown.
                if (okList.size() == 0) {
                    ToastUtils.showShort("请选择要添加的音乐");
                    return;
                }
                List<LiveSongModel> songModelLists = new ArrayList<>();

                // Drops ticked songs already in the play list: ticking a and b when b is already
                // listed sends only a.
                for (LiveSongModel songModel : okList) {
                    boolean t = true;
                    for (LiveSongModel songModel1 : playList) {
                        // Duplicates are judged by getMusicPath here, while deletion matched play
                        // list entries by getUrl.
                        if (songModel.getMusicPath().equals(songModel1.getMusicPath())) {
                            t = false;
                            break;
                        }
                    }
                    if (t) {
                        songModelLists.add(songModel);
                    }
                }
                // The event is posted and the screen closes even when every ticked song was
                // already listed, in which case the list is empty.
                ChangeMusicAddPlayListEvent event = new ChangeMusicAddPlayListEvent();
                event.setSongModelLists(songModelLists);
                EventBus.getDefault().post(event);
                finish();

                break;
        }
    }

    private void startH5Music() {
        // This local musicList shadows the field; it is the list whose MD5 values are sent.
        List<LiveSongModel> musicList = LocalMusicUtils.getDirMusicList("");
        StringBuilder fileMd5Str = new StringBuilder();
        for (int i = 0; i < musicList.size(); i++) {
            // A comma goes in only between two non-empty values: MD5s "x", "", "y" build "x", then
            // "x", then "x,y".
            if (!TextUtils.isEmpty(fileMd5Str.toString()) &&
                    !TextUtils.isEmpty(musicList.get(i).getFileMd5())) {
                fileMd5Str.append(",");
            }
            fileMd5Str.append(musicList.get(i).getFileMd5());
        }
        LogUtils.d("打开网络音乐 ：" + fileMd5Str.toString());
        Api.judge_music(fileMd5Str.toString(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestBase json = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                // The web page opens only if the server answers ok; otherwise nothing happens and
                // no message is shown.
                if (json.isOk()) {
                    WebViewActivity.openH5Activity(MusicSelectActivity.this, true, "", ConfigModel.getInitData().getApp_h5().getMusic_url());
                }
            }
        });
    }
}

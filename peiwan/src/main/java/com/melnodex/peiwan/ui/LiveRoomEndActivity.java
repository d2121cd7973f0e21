/*
 * Shows the summary after a live room ends. It requests the watch count and the single- and
 * multi-person income for the current user and fills three labels, and adds the currency name from
 * the init config to the income titles. A VIP user can keep the recording described by the intent
 * extras, which appends it to the saved live-setting record list. If it was not kept, onDestroy
 * deletes the audio file, so the file survives only when save succeeded past the VIP check. Launch
 * through start, which sets all five extras.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.JsonEndRoomInfo;
import com.melnodex.peiwan.manage.LiveSettingData;
import com.melnodex.peiwan.modle.LiveSettingModel;
import com.melnodex.peiwan.oto.dialog.ConfirmDialog;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.ui.live.music.LiveRecordAudioModel;
import com.melnodex.peiwan.utils.FileUtil;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class LiveRoomEndActivity extends BaseActivity {

    private String img;
    private String title;
    private String type;
    private String url;

    /**
     * Intent extra keys written by start and read in initData; AUDIO_IMG carries the value start
     * receives as path.
     */
    public final static String AUDIO_IMG = "AUDIO_IMG";
    public final static String AUDIO_TITLE = "AUDIO_TITLE";
    public final static String AUDIO_TYPE = "AUDIO_TYPE";
    public final static String AUDIO_TIME = "AUDIO_TIME";
    public final static String AUDIO_PATH = "AUDIO_PATH";

    @BindView(R.id.tv_watch)
    TextView tv_watch;
    @BindView(R.id.tv_income_one)
    TextView tv_income_one;
    @BindView(R.id.tv_income_same)
    TextView tv_income_same;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Stays true until the user saves; onDestroy uses it to decide whether the recorded file at
     * url is deleted.
     */
    private boolean isNeedDelete = true;

    private long addtime;

    /**
     * Static, and reassigned in saveAudio to whatever list the live settings return before the new
     * record is added to it.
     */
    public static List<LiveRecordAudioModel> audioModelList = new ArrayList<>();

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        TextView money_title_tv = findViewById(R.id.money_title_tv);
        money_title_tv.setText("多人直播" + "收入" + ConfigModel.getInitData().getCurrency_name());
        TextView money_title_singer_tv = findViewById(R.id.money_title_singer_tv);
        money_title_singer_tv.setText("单人直播" + "收入" + ConfigModel.getInitData().getCurrency_name());
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_line_end;
    }

    @Override
    protected void initData() {
        img = getIntent().getStringExtra(AUDIO_IMG);
        title = getIntent().getStringExtra(AUDIO_TITLE);
        type = getIntent().getStringExtra(AUDIO_TYPE);
        // A missing AUDIO_TIME yields 0.
        addtime = getIntent().getLongExtra(AUDIO_TIME, 0);
        url = getIntent().getStringExtra(AUDIO_PATH);
        requestData();
    }

    private void requestData() {
        Api.getRoomEndData(SaveData.getInstance().getId(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonEndRoomInfo jsonObject = JsonEndRoomInfo.getJsonObj(s, JsonEndRoomInfo.class);
                // The labels are filled only when isOk is true; otherwise they keep the text from
                // the layout.
                if (jsonObject.isOk()) {
                    tv_watch.setText(jsonObject.getData().getOnline_count());
                    tv_income_one.setText(jsonObject.getData().getSingle_sum());
                    tv_income_same.setText(jsonObject.getData().getMore_sum());
                }
            }
        });
    }

    @Override
    @OnClick({R.id.close, R.id.tv_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.tv_save:
                // Only users whose is_vip equals 1 may save. Others get a dialog whose right
                // button opens the VIP page, and isNeedDelete stays true, so the file is still
                // deleted on destroy.
                if (SaveData.getInstance().getUserInfo().getIs_vip() != 1) {
                    new ConfirmDialog(getNowContext()).setTitle("购买会员")
                            .setContent("需要购买会员才能开启该功能，是否开通会员？")
                            .setLeftButton("否")
                            .setLiveRoomType()
                            .setRightButton("是")
                            .setCallback(new ConfirmDialog.ConfirmDialogCallback() {
                                @Override
                                public void onClickLeft() {

                                }

                                @Override
                                public void onClickRight() {
                                    Common.jumpVip(LiveRoomEndActivity.this);
                                }
                            })
                            .show();
                    return;
                }
                // Disabling the button before saving keeps a second tap from appending the same
                // recording twice.
                tv_save.setClickable(false);//保存后不可点击
                isNeedDelete = false;//保存
                saveAudio();
                break;
            default:
                break;

        }
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void onUserLeaveChatRoom(String uid) {

    }

    /**
     * Builds a record from the intent values and the current user's id, with the fixed id "-1" and
     * status -1. It appends the record to the live-setting record list and writes the settings
     * back through refreshUserConfig.
     */
    private void saveAudio() {
        LiveSettingModel liveSettingData = LiveSettingData.getInstance().getLiveSettingData();
        audioModelList = liveSettingData.getRecordAudioModelList();
        LiveRecordAudioModel audioModel = new LiveRecordAudioModel();
        audioModel.setId("-1");
        audioModel.setUid(SaveData.getInstance().getId());
        audioModel.setImg(img);
        audioModel.setTitle(title);
        audioModel.setLabel(type);
        audioModel.setStatus(-1);
        audioModel.setAddtime(addtime);
        audioModel.setPath(url);
        audioModelList.add(audioModel);
        liveSettingData.setRecordAudioModelList(audioModelList);
        LiveSettingData.refreshUserConfig(liveSettingData);
        tv_save.setText("已保存");
    }

    /**
     * Use this to launch the screen so every extra that initData reads is set; addTime travels as
     * a long extra.
     */
    public static void start(Context context, String path, String title, String tag, long addTime, String audioPath) {
        Intent intent = new Intent(context, LiveRoomEndActivity.class);
        intent.putExtra(AUDIO_IMG, path);
        intent.putExtra(AUDIO_TITLE, title);
        intent.putExtra(AUDIO_TYPE, tag);
        intent.putExtra(AUDIO_TIME, addTime);
        intent.putExtra(AUDIO_PATH, audioPath);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Deletes the recording unless it was saved; TextUtils.isEmpty skips both a null and an
        // empty url.
        if (isNeedDelete && !TextUtils.isEmpty(url)) {
            FileUtil.deleteFileWithPath(url);
        }
        super.onDestroy();
    }
}

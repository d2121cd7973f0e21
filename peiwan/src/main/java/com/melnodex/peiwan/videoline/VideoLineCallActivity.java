/*
 * Shows the calling side of a one-to-one video call while it waits for the callee to answer.
 * initData reads the callee, call data, type, channel id and background video url from the intent.
 * It then sends a video call message over IM, plays a looping ringtone and joins the RTC channel.
 * When another user joins that channel, a charging check runs, and on code 1 the video call screen
 * opens. The call ends through doRepulseCall from the reject button, the back key or a
 * sixty-second timeout, or through an IM end event from the other side; onDestroy releases the
 * ringtone, timer, join callback and video player.
 */
package com.melnodex.peiwan.videoline;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.bean.JsonRequestCheckIsCharging;
import com.ixnenor.common.bean.RquestCallVideoData;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.event.EImVideoCallEndMessages;
import com.melnodex.peiwan.json.JsonRequestHangUpVideoCall;
import com.melnodex.peiwan.modle.UserChatData;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.ui.live.service.RtcManager;
import com.melnodex.peiwan.utils.Utils;
import com.melnodex.peiwan.utils.im.IMHelp;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.UserModel;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoLineCallActivity extends BaseActivity implements ITXLivePlayListener {

    /**
     * Intent extra keys read in initData; without CALL_USER_INFO or a non-empty CALL_CHANNEL_ID
     * the activity finishes at once.
     */
    public static final String CALL_USER_INFO = "CALL_USER_INFO";
    public static final String CALL_DATA = "CALL_DATA";
    public static final String CALL_TYPE = "CALL_TYPE";//类型
    public static final String CALL_CHANNEL_ID = "CALL_CHANNEL_ID";//通道号
    public static final String CALL_VIDEO_URL = "CALL_VIDEO_URL";//视频背景图

    @BindView(R.id.iv_bg)
    ImageView iv_bg;//背景
    @BindView(R.id.tv_video)
    TXCloudVideoView tx_video;

    private UserModel callUserInfo;//被呼叫的人
    private RquestCallVideoData callData;
    private String channelId = "";//通道号
    private int type = 0;
    /**
     * Created and started in initView and cancelled in onDestroy, so a closed screen never reaches
     * the timeout hang-up.
     */
    private CountDownTimer timer;//倒计时 如果超过1分钟自动挂断

    private MediaPlayer mediaPlayer;//通话声音
    private String videoUrl = "";//视频背景图

    private CircleImageView callPlayerImg; // 主播头像
    private TextView callPlayerName, callPlayerMsg; // 主播昵称
    /**
     * Plays the background video into tx_video; onPlayEvent restarts it at each end, so it loops.
     */
    private TXVodPlayer mLivePlayer;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_call_player;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        callPlayerImg = findViewById(R.id.call_player_img);
        callPlayerName = findViewById(R.id.call_player_name);
        callPlayerMsg = findViewById(R.id.call_player_msg);

        mLivePlayer = new TXVodPlayer(this);
        mLivePlayer.setPlayerView(tx_video);//将视频绑定到视图上
        mLivePlayer.setPlayListener(this);
        mLivePlayer.setAutoPlay(true);

        // The null check keeps a repeated initView call from starting a second timeout.
        if (timer == null) {
            // 60000 ms in total with 1000 ms ticks; the ticks do nothing and only onFinish acts,
            // so the call is hung up 60 s after this screen set up its views.
            timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    ToastUtils.showShort("由于对方长时间未接通，本次通话正在挂断");
                    doRepulseCall();
                }
            };
            timer.start();
        }
    }


    @Override
    protected void initSet() {
        setOnclickListener(new int[]{R.id.repulse_call_btn, R.id.accept_call_btn});
        // Playback starts only when videoUrl already holds a non-empty url at this point;
        // otherwise iv_bg stays visible behind the call controls.
        if (videoUrl != null && !TextUtils.isEmpty(videoUrl)) {
            iv_bg.setVisibility(View.GONE);
            mLivePlayer.startPlay(videoUrl);
        }
    }

    @Override
    protected void initData() {
        callUserInfo = getIntent().getParcelableExtra(CALL_USER_INFO);
        callData = getIntent().getParcelableExtra(CALL_DATA);
        type = getIntent().getIntExtra(CALL_TYPE, 0);
        channelId = getIntent().getStringExtra(CALL_CHANNEL_ID);
        videoUrl = getIntent().getStringExtra(CALL_VIDEO_URL);

        // Nothing below can run without the callee, since the IM message, the avatar and the later
        // hang-up all use callUserInfo.
        if (callUserInfo == null) {
            LogUtils.i("信息错误");
            finish();
            return;
        }

        // The callback only reports failure; on success nothing happens here, because the screen
        // is already waiting for the callee.
        IMHelp.sendVideoCallMsg(callData, callUserInfo.getId(), type, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                ToastUtils.showLong(getString(R.string.call_line_error));
            }

            @Override
            public void onSuccess(TIMMessage message) {

            }
        });

        Utils.loadHttpImgBlue(this, callUserInfo.getAvatar(), iv_bg, 0);

        // Checked after the IM message has been sent, so a missing channel id still sends the call
        // message before the activity closes.
        if (channelId == null || TextUtils.isEmpty(channelId)) {
            LogUtils.i("通话频道ID错误");
            finish();
            return;
        }

        mediaPlayer = MediaPlayer.create(VideoLineCallActivity.this, R.raw.call);
        // Restarts the ringtone each time it completes, looping it until the activity is
        // finishing; the parameter shadows the field, so this acts on the player that just
        // finished.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (mediaPlayer != null) {
                    if (!isFinishing()) {
                        mediaPlayer.start();
                    }
                }
            }
        });
        mediaPlayer.start();

        // The join callback is registered after joining, and onDestroy clears it so it stops
        // referring to this activity.
        RtcManager.joinChannel(this,channelId);
        RtcManager.setUserJoinCallBack(new RtcManager.RtcUserJoin() {
            @Override
            public void onUserJoin(String userId) {
                // The RTC callback may arrive off the main thread, so the charging check and any
                // UI work it leads to are moved onto the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("VideoLineCallActivity", "加入视频群组");
                        jumpVideoCallActivity();
                    }
                });
            }
        });
    }

    @Override
    protected void initPlayerDisplayData() {
        // Reads callUserInfo without a null check, relying on initData to have finished the
        // activity when no callee was given.
        callPlayerMsg.setText(R.string.call_player_msg_to);
        if (callUserInfo.getUser_nickname() != null) {
            callPlayerName.setText(callUserInfo.getUser_nickname());
        }
        if (callUserInfo.getAvatar() != null) {
            Utils.loadHttpImg(this, Utils.getCompleteImgUrl(callUserInfo.getAvatar()), callPlayerImg);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.accept_call_btn: // 开启视频通话
                doAcceptCall();
                break;
            case R.id.repulse_call_btn: // 拒绝视频通话
                doRepulseCall();
                break;
            default:
                break;
        }
    }

    /**
     * Only shows a toast; the switch to the call screen happens in jumpVideoCallActivity once the
     * callee joins the channel.
     */
    private void doAcceptCall() {
        showToastMsg(getString(R.string.have_been_connected));
    }

    /**
     * 挂断视频通话
     */
    private void doRepulseCall() {
        showToastMsg(getString(R.string.hang_up));
        showLoadingDialog(getString(R.string.now_hang_up));
        // A reply with code 1, or a request error, sends the end-call message, leaves the RTC
        // channel and closes the screen; any other code keeps this screen open and shows the
        // server message instead.
        Api.cancelVideoCall(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                hideLoadingDialog();
                JsonRequestHangUpVideoCall jsonObj = JsonRequestHangUpVideoCall.getJsonObj(s);
                if (jsonObj.getCode() == 1) {
                    IMHelp.sendEndVideoCallMsg(callUserInfo.getId(),null);
                    RtcManager.leaveChannel();
                    finish();
                } else {
                    showToastMsg(jsonObj.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                hideLoadingDialog();
                IMHelp.sendEndVideoCallMsg(callUserInfo.getId(),null);
                RtcManager.leaveChannel();
                finish();
            }
        });
    }

    /**
     * 跳转视频页面
     */
    private void jumpVideoCallActivity() {
        String toUserId = callUserInfo.getId();
        // The video call screen opens only for code 1 and a non-empty channel id, and it takes the
        // charging flag and per-unit coin amount from this reply.
        Api.doCheckIsNeedCharging(uId, toUserId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestCheckIsCharging json = JsonRequestBase.getJsonObj(s, JsonRequestCheckIsCharging.class);
                if (json.getCode() == 1) {
                    if (channelId != null && !TextUtils.isEmpty(channelId)) {
                        UserChatData createData = new UserChatData();
                        createData.setChannelName(channelId);
                        createData.setUserModel(callUserInfo);
                        Common.startVideoLineActivity(VideoLineCallActivity.this, type, json.getIs_need_charging(), json.getCharging_coin(), createData);
                    }
                } else {
                    // Any code other than 1 leaves this screen waiting and shows the server
                    // message.
                    showToastMsg(json.getMsg());
                }


            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; it goes through the same hang-up request as the
        // reject button.
        doRepulseCall();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mediaPlayer.stop();
        // Pauses the background video so onResume can resume it from the same point.
        mLivePlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLivePlayer.resume();
    }

    @Override
    protected void onUserLeaveChatRoom(String roomId) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopped, released and then nulled, so the ringtone player is freed once the screen is
        // destroyed.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        RtcManager.setUserJoinCallBack(null);

        if (mLivePlayer != null) {
            // stopPlay(true) also clears the last frame from the view, and detaching the listener
            // stops a late play event from restarting playback.
            mLivePlayer.stopPlay(true);
            mLivePlayer.setPlayListener(null);
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    @Override
    public void onPlayEvent(int event, Bundle bundle) {
        // Restarting the same url at each end loops the background video for as long as the screen
        // is shown.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_END) { // 视频播放完毕
            mLivePlayer.startPlay(videoUrl);
        }
    }

    /**
     * Runs on the main thread when the other side's end message arrives: it treats the message as
     * a refusal, leaves the channel and closes without calling the hang-up API.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVideoCallThread(EImVideoCallEndMessages messages) {
        LogUtils.i("收到消息一对一视频回复消息:" + messages.getMsg().getSender().getUser_nickname());

        // The try block catches exceptions from the toast, the channel leave or finish and logs
        // them; the log line above it is outside the try.
        try {
            showToastMsg(getString(R.string.user_refuse_call));
            RtcManager.leaveChannel();
            finish();
        } catch (Exception e) {
            LogUtils.i("跳转接通电话页面错误error" + e.getMessage());
        }
    }

}

/*
 * Opened by start from a CustomRequest1v1Chat message, which packs the channel id and the sender
 * into the intent. initView reads them back, and initSet starts a ring that loops. A flag on
 * CuckooApplication stays true from initView until onDestroy, marking a ring in progress. The
 * screen wakes the device and shows over the lock screen, and it ignores back. It closes when a
 * reply's request returns (except a successful answer), when an EImVideoCallEndMessages event
 * arrives, or when onUserLeaveChatRoom fires.
 */
package com.melnodex.peiwan.videoline;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.base.UserModel;
import com.ixnenor.common.base.JsonRequestBase;
import com.lzy.okgo.callback.StringCallback;
import com.melnodex.peiwan.CuckooApplication;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.event.EImVideoCallEndMessages;
import com.melnodex.peiwan.modle.UserChatData;
import com.melnodex.peiwan.msg.CustomRequest1v1Chat;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.ui.live.service.RtcManager;
import com.melnodex.peiwan.utils.Utils;
import com.melnodex.peiwan.utils.im.IMHelp;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The callee's ring for a video call (BaseActivity's EImVideoCallMessages): it shows the caller and
 * rings until the callee answers or refuses (doReplyVideoCall "1" / "2"). Answering joins the call's
 * channel and opens VideoLineActivity; refusing tells the caller (type 96) and closes.
 */
public class VideoLineCallWaitActivity extends BaseActivity {
    /**
     * Read from the SENDDER extra. initView and the reply request both dereference it, so start
     * must supply a sender.
     */
    private UserModel sender;
    private String channelId;
    /**
     * Created in initSet and stopped and released in onDestroy.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void beforeSetView() {
        super.beforeSetView();
        Window window = getWindow();
        // Lets the ring appear and light the screen even when the device is locked or asleep, and
        // keeps the screen on while ringing.
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_call_player;
    }

    @Override
    protected void initView() {
        CuckooApplication.getInstances().setInVideoCallWait(true);
        QMUIStatusBarHelper.translucent(this);
        // These keys must match the ones start writes, including the spelling SENDDER.
        channelId = getIntent().getStringExtra("CHANNEL_ID");
        sender = getIntent().getParcelableExtra("SENDDER");
        ((TextView) findViewById(R.id.call_player_name)).setText(sender.getUser_nickname());
        ((TextView) findViewById(R.id.call_player_msg)).setText(R.string.call_player_msg_from);
        Utils.loadHttpImg(this, Utils.getCompleteImgUrl(sender.getAvatar()), (ImageView) findViewById(R.id.call_player_img));
    }

    @Override
    protected void initSet() {
        setOnclickListener(new int[]{R.id.repulse_call_btn, R.id.accept_call_btn});
        mediaPlayer = MediaPlayer.create(this, R.raw.call);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Restarts the clip each time it ends, looping it until the activity is finishing.
                if (!isFinishing()) mediaPlayer.start();
            }
        });
        mediaPlayer.start();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.accept_call_btn) {
            onReplyVideo("1");
        } else if (v.getId() == R.id.repulse_call_btn) {
            onReplyVideo("2");
        }
    }

    /** "1" answers, "2" refuses; a reply the server does not take (the call is over) just closes. */
    private void onReplyVideo(final String type) {
        Api.doReplyVideoCall(SaveData.getInstance().getId(), SaveData.getInstance().getToken(),
                sender.getId(), channelId, type, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JsonRequestBase base = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                        // Traced outcomes: an OK answer joins the channel and opens the call
                        // screen without finishing this one. An OK refusal sends the type-96 end
                        // message and finishes. Any reply that is not OK finishes without
                        // messaging the caller.
                        if (base.isOk() && "1".equals(type)) {
                            // the caller pays: the callee's call screen charges nothing
                            UserChatData data = new UserChatData();
                            data.setChannelName(channelId);
                            data.setUserModel(sender);
                            RtcManager.joinChannel(VideoLineCallWaitActivity.this, channelId);
                            // The caller's user model and the channel are passed in data, so the
                            // call screen can show whom the call is with.
                            Common.startVideoLineActivity(VideoLineCallWaitActivity.this, 0, 0, "", data);
                            return;
                        }
                        // Reached for a refusal or for a failed reply, but only an OK refusal
                        // tells the caller. A null callback means the send's result is not
                        // watched.
                        if (base.isOk()) IMHelp.sendEndVideoCallMsg(sender.getId(), null);
                        finish();
                    }
                });
    }

    /** The caller hung up before the answer (BaseActivity tells so and leaves the channel). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVideoCallThread(EImVideoCallEndMessages messages) {
        finish();
    }

    /** Back is ignored: the call is left by answering or refusing. */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is nulled after release, so the player is never stopped or released twice.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Cleared only after the ring has stopped, ending the state that initView set.
        CuckooApplication.getInstances().setInVideoCallWait(false);
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void onUserLeaveChatRoom(String form) {
        finish();
    }

    public static void start(Context context, CustomRequest1v1Chat msg) {
        Intent intent = new Intent(context, VideoLineCallWaitActivity.class);
        intent.putExtra("CHANNEL_ID", msg.getCallInfo().getChannel_id());
        intent.putExtra("SENDDER", msg.getSender());
        // NEW_TASK allows starting from a context that is not an activity. EXCLUDE_FROM_RECENTS
        // keeps the ring out of the recent-apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }
}

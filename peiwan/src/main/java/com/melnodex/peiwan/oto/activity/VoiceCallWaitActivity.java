/*
 * Shows an incoming one-to-one voice call: the caller's avatar and nickname come from the
 * launching intent, a ringtone repeats, and the window wakes the screen and shows over the lock
 * screen. Accepting first asks for microphone permission, then asks the server whether the call is
 * charged, may confirm the price with the user, and finally reports the answer through
 * onReplyVoice. On acceptance onReplyVoice opens VoiceLineActivity; on refusal it sends a hang-up
 * IM message to the caller. The application-wide in-call-wait flag is set in initView and cleared
 * in onDestroy, and a hang-up message arriving on the EventBus closes the screen.
 */
package com.melnodex.peiwan.oto.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.bean.JsonRequestCheckIsCharging;
import com.ixnenor.common.bean.OTOUserModel;
import com.ixnenor.common.dialog.PremissionDialog;
import com.ixnenor.common.dialog.YouXinStyleTextDialog;
import com.ixnenor.common.utils.GlideUtils;
import com.melnodex.peiwan.CuckooApplication;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.event.EImOnAllMessage;
import com.melnodex.peiwan.floatingview.FloatingView;
import com.melnodex.peiwan.msg.CustomHandUP1v1Chat;
import com.melnodex.peiwan.msg.CustomRequest1v1Chat;
import com.melnodex.peiwan.ui.live.service.RtcManager;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.base.UserModel;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoiceCallWaitActivity extends BaseActivity {
    private ImageView mIvHead;
    private TextView mTvName;
    /**
     * Caller profile read from the "SENDDER" parcelable extra; the avatar, nickname and user id
     * used on this screen and in the server calls all come from it, so launching without that
     * extra makes initView throw on the first avatar load.
     */
    private UserModel sender;
    private MediaPlayer mediaPlayer;
    /**
     * Channel from the "CHANNEL_ID" extra, sent back to the server with the reply and handed to
     * VoiceLineActivity when the call is accepted.
     */
    private String channel_id;
    private UserModel mUserInfo;
    /**
     * Kept so showNoPermissionDialog can skip opening a second dialog while one is still on
     * screen.
     */
    private PremissionDialog voicePremissionDialog;

    private ImageView iv_bg;


    @Override
    protected void beforeSetView() {
        super.beforeSetView();
        Window window = getWindow();
        // The flags are added before the layout is set, so an incoming call can light the display,
        // appear over the keyguard and keep the screen on while it rings.
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_voice_call_wait;
    }

    @Override
    protected void initView() {
        // Marks the application as waiting on an incoming call; onDestroy clears it, so the flag
        // lasts for the life of this activity.
        CuckooApplication.getInstances().setInVideoCallWait(true);
        QMUIStatusBarHelper.translucent(this);
        mUserInfo = SaveData.getInstance().getUserInfo();
        channel_id = getIntent().getStringExtra("CHANNEL_ID");
        sender = getIntent().getParcelableExtra("SENDDER");
        iv_bg = findViewById(R.id.iv_bg);
        mIvHead = (ImageView) findViewById(R.id.call_player_img);
        mTvName = (TextView) findViewById(R.id.call_player_name);
        // Both buttons route to onClick, which tells them apart by view id.
        findViewById(R.id.repulse_call).setOnClickListener(this);
        findViewById(R.id.accept_call).setOnClickListener(this);

        // Rounded avatar in the foreground, with a blurred copy of the same image filling the
        // background.
        GlideUtils.loadRoundToView(sender.getAvatar(), mIvHead, 5);
        GlideUtils.loadBlurryToView(sender.getAvatar(), iv_bg);
        mTvName.setText(sender.getUser_nickname());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initSet() {
        // The ringtone restarts each time playback completes, so it keeps ringing until onDestroy
        // stops and releases the player.
        mediaPlayer = MediaPlayer.create(this, R.raw.call);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            }
        });
        mediaPlayer.start();
    }

    @Override
    protected void onUserLeaveChatRoom(String memberID) {
        // The caller leaving is handled as a refusal with type "2", which sends the hang-up
        // message and closes the screen once the server replies.
        onReplyVoice("2");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.accept_call:
                // Accepting does not reply directly; it goes through the permission check and then
                // the charging check before onReplyVoice("1").
                toCheckVoicePermission();
                break;
            case R.id.repulse_call:
                //1接听，2拒绝
                onReplyVoice("2");
                break;

        }
    }

    /**
     * Reports the answer for channel_id to the server, "1" to accept and "2" to refuse. Nothing
     * changes locally until the server replies: a non-ok reply just finishes, an accepted reply
     * converts sender into an OTOUserModel and opens VoiceLineActivity, and a refused reply sends
     * a hang-up IM message to the caller and then closes the screen.
     */
    public void onReplyVoice(final String type) {
        Api.doReplyVideoCall(SaveData.getInstance().getId(), SaveData.getInstance().getToken(),
                sender.getUser_id(), channel_id, type, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JsonRequestBase bases = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                        if (bases.isOk()) {
                            if ("1".equals(type)) {
                                OTOUserModel otoUserModel = new OTOUserModel();
                                otoUserModel.setAge(sender.getAge());
                                otoUserModel.setAvatar(sender.getAvatar());
                                otoUserModel.setCity(sender.getCity());
                                otoUserModel.setId(sender.getId());
                                // Level and income level are strings on UserModel but ints on
                                // OTOUserModel; a non-numeric value makes parseInt throw
                                // NumberFormatException here, before the line activity starts.
                                otoUserModel.setLevel(Integer.parseInt(sender.getLevel()));
                                otoUserModel.setIncome_level(Integer.parseInt(sender.getIncome_level()));
                                otoUserModel.setIs_vip(sender.getIs_vip());
                                otoUserModel.setProvince(sender.getProvince());
                                otoUserModel.setSex(sender.getSex());
                                otoUserModel.setUser_nickname(sender.getUser_nickname());
                                VoiceLineActivity.start1v1ChatRoom(VoiceCallWaitActivity.this, channel_id, otoUserModel);
                                // This screen finishes once the line activity is launched, so
                                // leaving the call does not come back to the ringing screen.
                                finish();
                            } else {
                                // The refusal reaches the caller as a custom C2C message whose
                                // text and extra come from string resources.
                                CustomHandUP1v1Chat rejectMessage = new CustomHandUP1v1Chat();
                                rejectMessage.setMsg(getString(R.string.message_type_voice_line_reject));
                                rejectMessage.setExtra(getString(R.string.im_message_videoline));
                                // Both outcomes of the send close the screen and stop the call
                                // timer, so a failed send is only logged.
                                getLiveIM().sendC2CMsg(rejectMessage, sender.getUser_id(), new TIMValueCallBack<TIMMessage>() {
                                    @Override
                                    public void onError(int i, String s) {
                                        LogUtils.i(" code:" + i + "  .msg : " + s);
                                        destoryActivity();
                                    }

                                    @Override
                                    public void onSuccess(TIMMessage timMessage) {
                                        destoryActivity();
                                    }
                                });
                            }
                        } else {
                            // A non-ok reply only finishes the screen and, unlike destoryActivity,
                            // does not stop the call timer.
                            finish();
                        }
                    }
                });

    }

    /**
     * Closes the screen and stops the application-wide call timer; used where the call ends
     * without being accepted.
     */
    private void destoryActivity() {
        finish();
        CuckooApplication.getInstances().stopCallTimer();
    }

    /**
     * Back is swallowed, so the screen ends only through accepting, refusing or a hang-up from the
     * other side.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and frees the ringtone, then nulls the field so a repeated call skips this block.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        CuckooApplication.getInstances().setInVideoCallWait(false);
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected Context getNowContext() {
        return VoiceCallWaitActivity.this;
    }

    /**
     * Builds the intent from an incoming call request message, storing the channel id and sender
     * under the keys initView reads. NEW_TASK allows starting from a non-activity context, and
     * EXCLUDE_FROM_RECENTS keeps the ringing screen out of the recent apps list.
     */
    public static void start(Context context, CustomRequest1v1Chat msg) {
        Intent intent = new Intent(context, VoiceCallWaitActivity.class);
        intent.putExtra("CHANNEL_ID", msg.getCallInfo().getChannel_id());
        intent.putExtra("SENDDER", msg.getSender());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    /**
     * Only a full grant of RECORD_AUDIO moves on to the charging check; a partial grant or any
     * denial shows the settings dialog instead.
     */
    public void toCheckVoicePermission() {
        XXPermissions.with(this)
                .permission("android.permission.RECORD_AUDIO")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            jumpVideoCallActivity();
                        } else {
                            showNoPermissionDialog(permissions);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            showNoPermissionDialog(permissions);
                        } else {
                            showNoPermissionDialog(permissions);
                        }
                    }

                });
    }

    /**
     * Confirming opens the system permission settings for the listed permissions; the call is not
     * answered from here, so the user must press accept again after granting.
     */
    private void showNoPermissionDialog(final List<String> permissions) {
        if (voicePremissionDialog != null && voicePremissionDialog.isShowing()) {
            return;
        }
        voicePremissionDialog = new PremissionDialog(getNowContext(), getString(R.string.voice_chat_permission));
        voicePremissionDialog.show();
        voicePremissionDialog.setConfimClickListener(new PremissionDialog.ConfimClickListener() {
            @Override
            public void onConfimClickListener() {
                XXPermissions.startPermissionActivity(VoiceCallWaitActivity.this, permissions);
            }
        });
    }

    /**
     * Asks the server whether answering this caller is charged. With code 1 and is_need_charging 1
     * a dialog shows the price and confirm replies "1" while cancel replies "2"; with code 1 and
     * no charge it replies "1" at once; any other code only shows the server message as a toast
     * and leaves the call ringing.
     */
    private void jumpVideoCallActivity() {
        Api.doCheckIsNeedCharging(SaveData.getInstance().getId(),
                sender.getUser_id(), new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JsonRequestCheckIsCharging chargingBase = JsonRequestBase.getJsonObj(s, JsonRequestCheckIsCharging.class);
                        if (chargingBase.getCode() == 1) {
                            if (chargingBase.getIs_need_charging() == 1) {
                                YouXinStyleTextDialog dialog = new YouXinStyleTextDialog(VoiceCallWaitActivity.this);
                                // The text is built from string resources around the charging_coin
                                // value, followed by the cancel and confirm button labels.
                                dialog.setContent(getString(R.string.voiceline_pay) + chargingBase.getCharging_coin() + getResources().getString(R.string.or) + getString(R.string.voiceline_pay) + getResources().getString(R.string.voucher)
                                        + getString(R.string.minute) + "，" + getString(R.string.confim_voice), getString(R.string.cancel), getString(R.string.determine));
                                dialog.show();
                                dialog.setSelectItemListener(new YouXinStyleTextDialog.SelectItemListener() {
                                    @Override
                                    public void onConfimClickListener() {
                                        onReplyVoice("1");
                                    }

                                    @Override
                                    public void onCancleClickListener() {
                                        onReplyVoice("2");
                                    }
                                });
                            } else {
                                onReplyVoice("1");
                            }
                        } else {
                            ToastUtils.showLong(chargingBase.getMsg());
                        }
                    }
                });
    }

    /**
     * Handles the message only while this activity is the top activity, so a hang-up arriving
     * while another screen is in front is ignored here.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalAllNotifyMessageEvent(EImOnAllMessage event) {
        // 94: the other side ended the call
        if (event.msg.getType() == 94 && ActivityUtils.getTopActivity() == this) {
            CustomHandUP1v1Chat messageCommon = (CustomHandUP1v1Chat) event.msg;
            BaseActivity topActivity = (BaseActivity) ActivityUtils.getTopActivity();
            // The floating call view is removed before choosing how to close.
            FloatingView.get().remove();
            // When this screen is on top it shows the standard hang-up toast and closes; otherwise
            // the message text, or the standard toast when the text is empty, is shown and the
            // call is refused through onUserLeaveChatRoom.
            if (topActivity instanceof VoiceCallWaitActivity) {
                ToastUtils.showShort(getString(R.string.other_close_voice_line));
                destoryActivity();
            } else {
                if (!TextUtils.isEmpty(messageCommon.getText())) {
                    ToastUtils.showShort(messageCommon.getText());
                } else {
                    ToastUtils.showShort(getString(R.string.other_close_voice_line));
                }
                onUserLeaveChatRoom(messageCommon.getText());
            }
            // The RTC channel is left and the call timer stopped for every handled hang-up,
            // whichever branch ran.
            RtcManager.leaveChannel();
            CuckooApplication.getInstances().stopCallTimer();
        }
    }
}

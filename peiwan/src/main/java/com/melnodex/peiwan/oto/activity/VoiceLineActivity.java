/*
 * Runs a one-to-one voice call screen in one of four modes chosen by the START_TYPE extra: random
 * matching, returning to a call, joining a given channel, or calling a chosen user. In matching
 * mode, timers poll the server for a partner; a found partner, like a chosen one, goes through
 * requestVideoCall, which sends an IM invite, joins the RTC channel and shows the ringing view
 * until the peer's uid joins. isInChat then shows the call view and asks the server whether to
 * start the app-wide charging timer, whose CallTimerEvent updates the shown time. userModel,
 * channel_id, the filters and the isInLink, isLastRequest and isHighSpeed flags are shared by
 * these callbacks.
 */
package com.melnodex.peiwan.oto.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.bean.JsonRequestCheckIsCharging;
import com.ixnenor.common.bean.JsonRequestVideoCall;
import com.ixnenor.common.bean.OTOUserModel;
import com.ixnenor.common.newgift.LiveGiftToBean;
import com.ixnenor.common.newgift.SendGiftUtils;
import com.ixnenor.common.newgift.white.BaseGiftViewDialog;
import com.ixnenor.common.newgift.white.GiftNormalView;
import com.ixnenor.common.utils.BGViewUtil;
import com.ixnenor.common.utils.GlideUtils;
import com.melnodex.peiwan.CuckooApplication;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.OtoBaseActivity;
import com.melnodex.peiwan.chat.ChatView;
import com.melnodex.peiwan.event.CallTimerEvent;
import com.melnodex.peiwan.event.OtOChatRoomSmallEvent;
import com.melnodex.peiwan.event.SendMessageEvent;
import com.melnodex.peiwan.floatingview.FloatingView;
import com.melnodex.peiwan.inter.MenuDialogClick;
import com.melnodex.peiwan.modle.CustomSendGiftMsg;
import com.melnodex.peiwan.msg.CustomRequest1v1Chat;
import com.melnodex.peiwan.oto.dialog.ConfirmDialog;
import com.melnodex.peiwan.oto.dialog.MatchFailedDialog;
import com.melnodex.peiwan.oto.json.JsonRandomMatchChat;
import com.melnodex.peiwan.oto.model.CallInfo;
import com.melnodex.peiwan.service.MonitorService;
import com.melnodex.peiwan.ui.RechargeActivity;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.ui.common.LoginUtils;
import com.melnodex.peiwan.ui.live.service.RtcManager;
import com.melnodex.peiwan.ui.live.view.VoiceRoomSvgaView;
import com.melnodex.peiwan.widget.UserDefaultInfoView;
import com.melnodex.peiwan.widget.UserLabelView;
import com.obvitec.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.obvitec.tencent.qcloud.tim.uikit.event.EventHideInputLayput;
import com.obvitec.tencent.qcloud.tim.uikit.event.OtoSvgaEvent;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;
import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.obvitec.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.obvitec.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.Random;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 语音连线房间
 */
public class VoiceLineActivity extends OtoBaseActivity implements IUIKitCallBack {

    /**
     * Intent key for the serialized peer OTOUserModel, read in modes 1, 2 and 3; mode 0 gets its
     * peer from the match response instead.
     */
    public static final String USER_MODEL = "USER_MODEL";
    /**
     * Read by onUserLeaveChatRoom only in mode 1, and by setSmallScreenIntent in every mode, to
     * decide whether the call counts as a random one.
     */
    public static final String IS_RANDOM = "IS_RANDOM";//是否是随机匹配

    //起播类型，匹配成功，传递channel_id进入，return
    public static final String START_TYPE = "START_TYPE";
    //筛选条件
    public static final String FILTER_SEX = "FILTER_SEX";
    /**
     * Filter keys are written by startRandomMatch1v1ChatRoom and return1v1ChatRoom, and read back
     * in initView only in mode 0.
     */
    public static final String FILTER_ADDRESS = "FILTER_ADDRESS";
    public static final String FILTER_CHARGING_COIN_SMALL = "FILTER_CHARGING_COIN_SMALL";
    public static final String FILTER_CHARGING_COIN_BIG = "FILTER_CHARGING_COIN_BIG";
    /**
     * Key for the RTC channel id that modes 1 and 2 receive; mode 3 and matches learn it from the
     * call response instead.
     */
    public static final String CHANNEL_ID = "channel_id";
    /**
     * Request kinds for checkPermission(int): CAPTURE, AUDIO_RECORD and VIDEO_RECORD add camera or
     * microphone checks on top of storage, while SEND_PHOTO and SEND_FILE need storage only.
     */
    protected static final int CAPTURE = 1;
    protected static final int AUDIO_RECORD = 2;
    protected static final int VIDEO_RECORD = 3;
    protected static final int SEND_PHOTO = 4;
    protected static final int SEND_FILE = 5;
    //Constant
    public static final int REQUEST_CODE_FILE = 1011;
    /**
     * Result code of the image picker started by startSendPhoto; onActivityResult handles it the
     * same way as REQUEST_CODE_FILE.
     */
    public static final int REQUEST_CODE_PHOTO = 1012;
    /**
     * Shared by sendDice and sendRock to pick the game result that is sent to the peer.
     */
    private static Random random = new Random();
    /**
     * Views bound by ButterKnife from activity_live_oto_chat; rlMatching, rlMatchSuccess,
     * rlWaitChatLink and rlControl are switched between by isInMatching, isLinking and isInChat.
     */
    @BindView(R.id.im_head)
    ImageView imHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.flow_layout)
    UserLabelView flowLayout;
    @BindView(R.id.hands_free_ll)
    LinearLayout hangFreeLl;
    @BindView(R.id.mute_ll)
    LinearLayout muteLl;
    @BindView(R.id.user_default_view)
    UserDefaultInfoView user_default_view;
    @BindView(R.id.bg)
    RelativeLayout bg;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_sound_time)
    TextView tvSoundTime;
    @BindView(R.id.ll_sound)
    LinearLayout llSound;
    @BindView(R.id.im_mute)
    ImageView imMute;
    @BindView(R.id.svga_view)
    VoiceRoomSvgaView svga_view;
    @BindView(R.id.im_hands_free)
    ImageView imHandsFree;
    @BindView(R.id.room_bg_iv)
    ImageView roomBgIv;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.rl_match_success)
    RelativeLayout rlMatchSuccess;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_match_time)
    TextView tvMatchTime;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.chat_view)
    ChatView chat_view;
    @BindView(R.id.tv_call_time)
    TextView tvCallTime;
    @BindView(R.id.rl_wait_chat_link)
    RelativeLayout rlWaitChatLink;
    @BindView(R.id.rl_control)
    RelativeLayout rlControl;
    @BindView(R.id.rl_matching)
    RelativeLayout rlMatching;
    /**
     * -------------------------------------------------------------------------
     * 以下是筛选条件
     */
    private String oldUserId = "";//自己之后的人不要再匹配
    /**
     * True only while the request sent from a polling timer's onFinish is the latest one; a failed
     * match response shows the failure dialog only in that case, so failures from earlier ticks
     * are ignored.
     */
    private boolean isLastRequest = false;
    /**
     * Set once accelerated matching is paid for and started; blocks a second purchase until a
     * match succeeds or reSearch resets it.
     */
    private boolean isHighSpeed = false;

    /**
     * The initial 3 is always replaced in initView, where a missing START_TYPE extra reads as 0,
     * the random matching mode.
     */
    private int start_type = 3;
    private OTOUserModel userModel;
    private boolean isRandom = true;
    /**
     * Set only after the invite IM is sent successfully and cleared by isInChat, so it is true
     * exactly while ringing; hang-up and onDestroy then cancel the call instead of hanging it up.
     */
    private boolean isInLink = false; //是否已发起呼叫，等待对方接通
    private CountDownTimer timer;
    /**
     * Elapsed call value from the latest CallTimerEvent; onBackPressed only keeps a small window
     * when it is above zero.
     */
    private int time;
    /**
     * Set from the intent in modes 1 and 2, or from the call response once the invite is sent;
     * used to join the RTC channel and carried by the small-window event.
     */
    private String channel_id;
    /**
     * Kept so a successful match can hide the acceleration confirm dialog if it is still open.
     */
    private ConfirmDialog confirmDialog;

    /**
     * 聊天管理类
     */
    private C2CChatManagerKit mC2CChatManager;
    //权限申请自定义对话框
    private AlertDialog mPermissionDialog;

    /**
     * 匹配总时长60S，每秒刷新倒计时，结束时依然没有匹配用户，则判定为匹配失败。
     */
    private CountDownTimer matchTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 42750 ms left shows as "42S".
            long secondsLeft = millisUntilFinished / 1000;
            tvMatchTime.setText(secondsLeft + "S");
        }

        @Override
        public void onFinish() {
            // Both polling timers are stopped before the failure dialog so no further match
            // request is sent while it is shown.
            if (matchNormalTimer != null) {
                LogUtils.i("=======》随机匹配1 stop ");
                matchNormalTimer.cancel();
            }
            if (matchHighSpeedTimer != null) {
                matchHighSpeedTimer.cancel();
            }
            // Confirming the failure dialog closes the screen, which returns to the caller through
            // request code 600.
            new MatchFailedDialog(VoiceLineActivity.this).setCallback(new MatchFailedDialog.MatchFailedCallback() {
                @Override
                public void onClickOK() {
                    finish();
                }
            }).show();
        }
    };


    /**
     * 总时长60S  每10S发起一次请求
     */
    private CountDownTimer matchNormalTimer = new CountDownTimer(60 * 1000, 10 * 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick marks its request as not the last one, so a failed response from it does
            // not end matching.
            isLastRequest = false;
            LogUtils.i("=======》随机匹配1 " + millisUntilFinished);
            // The tick fired as soon as the timer starts has about 60000 ms left and is skipped,
            // so the first request goes out roughly 10 s after start and then every 10 s.
            if (millisUntilFinished <= 50000) {
                requestRandomMatch(filter_sex, filter_address, filter_charging_coin_small, filter_charging_coin_big, oldUserId);
            }
        }

        @Override
        public void onFinish() {
            // The request sent when the 60 s run ends is the last one; if it fails too,
            // requestRandomMatch shows the failure dialog.
            isLastRequest = true;
            LogUtils.i("=======》随机匹配2");
            requestRandomMatch(filter_sex, filter_address, filter_charging_coin_small, filter_charging_coin_big, oldUserId);
        }
    };


    /**
     * 加速匹配 5S每请求一次
     */
    private CountDownTimer matchHighSpeedTimer = new CountDownTimer(60 * 1000, 5 * 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            isLastRequest = false;
            LogUtils.i("=======》随机匹配3");
            // Same rule as the normal poller with a 5 s step: the start tick is skipped and
            // requests follow at about 55 s, 50 s and so on down to the last one in onFinish.
            if (millisUntilFinished <= 55000) {
                requestRandomMatch(filter_sex, filter_address, filter_charging_coin_small, filter_charging_coin_big, oldUserId);
            }
        }

        @Override
        public void onFinish() {
            isLastRequest = true;
            LogUtils.i("=======》随机匹配4");
            requestRandomMatch(filter_sex, filter_address, filter_charging_coin_small, filter_charging_coin_big, oldUserId);
        }
    };

    /**
     * Match filters, set from the intent in mode 0 and passed unchanged to every match request, to
     * the end screen and to the small-window event.
     */
    private int filter_sex;
    private int filter_address;
    private int filter_charging_coin_small;
    private int filter_charging_coin_big;


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_live_oto_chat;
    }

    @Override
    protected Context getNowContext() {
        return VoiceLineActivity.this;
    }

    @Override
    protected void initView() {
        // Makes the status bar translucent with dark icons over the blurred background.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        try {
            // Removes any floating small-window view on entering; a failure there is ignored so
            // the screen still opens.
            FloatingView.get().remove();
        } catch (Exception e) {

        }
        BGViewUtil.initTransP(bg);
        Intent intent = getIntent();
        // Modes: 0 random matching, 1 returning to a running call, 2 joining a given channel, 3
        // calling the user passed in.
        start_type = intent.getIntExtra(START_TYPE, 0);
        // 初始化聊天管理类
        mC2CChatManager = C2CChatManagerKit.getInstance();

        switch (start_type) {
            case 0:
                // Mode 0 starts both the 60 s countdown shown to the user and the 10 s polling
                // timer at the same time, so both end together.
                isInMatching();
                filter_sex = intent.getIntExtra(FILTER_SEX, 0);
                filter_address = intent.getIntExtra(FILTER_ADDRESS, 0);
                filter_charging_coin_small = intent.getIntExtra(FILTER_CHARGING_COIN_SMALL, 0);
                filter_charging_coin_big = intent.getIntExtra(FILTER_CHARGING_COIN_BIG, 0);
                matchTimer.start();
                LogUtils.i("=======》随机匹配1 start ");
                matchNormalTimer.start();
                break;
            case 1:
                // Mode 1 only restores the views and the charging check; it does not join the RTC
                // channel itself.
                channel_id = getIntent().getStringExtra(CHANNEL_ID);
                userModel = (OTOUserModel) getIntent().getSerializableExtra(USER_MODEL);
                setUserInfoView();
                isInChat();
                LogUtils.d("userModel " + userModel.getAvatar());
                break;
            case 2:
                // Mode 2 joins the given channel right away, so the call view is shown without a
                // ringing phase.
                channel_id = getIntent().getStringExtra(CHANNEL_ID);
                userModel = (OTOUserModel) getIntent().getSerializableExtra(USER_MODEL);
                setUserInfoView();
                isInChat();
                 /*
                 * 设置用户角色为主播
                 */
                RtcManager.setClientRole(1);
                /*
                 * 设置频道场景
                 */
                RtcManager.setChannelProfile(0);
                /*
                 * 加入频道
                 */
                RtcManager.joinChannel(VoiceLineActivity.this, channel_id);
                // Applies the app-wide mute flag so a mute toggled earlier stays in effect after
                // joining.
                RtcManager.muteLocalAudioStream(CuckooApplication.isMute);
                break;
            case 3:
                // Mode 3 marks the call as not random, fills the peer views and sends the call
                // request at once; Next is hidden because there is nothing to search.
                userModel = (OTOUserModel) getIntent().getSerializableExtra(USER_MODEL);
                userModel.setRandomCall(false);
                flowLayout.setLabels(userModel.getVisualize_name(), R.drawable.bg_label_chat_room,
                        getResources().getColor(R.color.color_999999), 11);
                if (TextUtils.isEmpty(userModel.getVisualize_name())) {
                    // Labels are hidden but keep their space when the peer has no visualize name.
                    flowLayout.setVisibility(View.INVISIBLE);
                }
                setUserInfoView();
                requestVideoCall();
                tvNext.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
        }

        // Starts the gift animation player, which onDestroy stops again.
        svga_view.startSvgaHandel();
        // Starts MonitorService each time the screen opens.
        startService(new Intent(this, MonitorService.class));
    }

    /**
     * 添加礼物动画
     */
    public void addSvgAMsg(CustomSendGiftMsg msg) {
        // Gifts without an SVGA file have nothing to animate and are dropped.
        if (TextUtils.isEmpty(msg.getSvga())) {
            return;
        }
        svga_view.addSvgaGiftMsg(msg);
    }

    @Override
    protected void onUserLeaveChatRoom(String message) {
        // Works out whether the ended call was random: always in mode 0, from the IS_RANDOM extra
        // in mode 1, never otherwise.
        if (start_type == 0) {
            isRandom = true;//随机匹配
        } else if (start_type == 1) {
            isRandom = getIntent().getBooleanExtra(IS_RANDOM, false);
        } else {
            isRandom = false;
        }
        if (!isRandom) {
            if (!TextUtils.isEmpty(message)) {
                // A non-random call just closes, showing the peer's message or a default
                // rejected/cancelled text.
                ToastUtils.showShort(message);
            } else {
                ToastUtils.showShort("对方拒绝/取消了通话");
            }
            finish();
        } else {
            // A random call opens the end screen with the current filters before this screen
            // closes.
            OtoChatRoomEndActivity.start(VoiceLineActivity.this, isRandom,
                    filter_sex, filter_address, filter_charging_coin_small, filter_charging_coin_big);
            finish();
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    public void onBackPressed() {
        // When the call timer has reported time, the call is kept running in a small window; with
        // no time yet the screen just closes.
        if (time > 0) {
            setSmallScreenIntent(channel_id, userModel);
        }
        finish();
    }

    private void setSmallScreenIntent(String channel_id, OTOUserModel userModel) {
        // Event for the small-window view, carrying the channel, the peer and the filters.
        OtOChatRoomSmallEvent event = new OtOChatRoomSmallEvent();
        event.setType(701);
        event.setChannel_id(channel_id);
        event.setSender(userModel);

        event.setFilter_address(filter_address);
        event.setFilter_charging_coin_big(filter_charging_coin_big);
        event.setFilter_charging_coin_small(filter_charging_coin_small);
        event.setFilter_sex(filter_sex);
        // Same random rule as onUserLeaveChatRoom, except that IS_RANDOM is read in every mode,
        // not only in mode 1.
        if (start_type == 0 || getIntent().getBooleanExtra(IS_RANDOM, false)) {
            event.setRadom(true);
        } else {
            event.setRadom(false);
        }
        event.setTitle("");
        EventBus.getDefault().post(event);
    }


    /**
     * 状态显示
     * 匹配中    0
     * 匹配中成功，未接通  1
     * 开始聊天 沟通中  2
     */
    private void isInMatching() {
        // Matching state: only the searching layout is shown.
        rlMatching.setVisibility(View.VISIBLE);
        rlMatchSuccess.setVisibility(View.GONE);
        rlControl.setVisibility(View.GONE);
    }

    private void isLinking() {
        // Ringing state: peer info and the waiting layout are shown, but mute and speaker stay
        // hidden until the call connects.
        rlMatching.setVisibility(View.GONE);
        rlMatchSuccess.setVisibility(View.VISIBLE);
        rlWaitChatLink.setVisibility(View.VISIBLE);
        rlControl.setVisibility(View.GONE);
        muteLl.setVisibility(View.INVISIBLE);
        hangFreeLl.setVisibility(View.INVISIBLE);

        // Shows the waiting text until CallTimerEvent starts writing the call time into the same
        // view.
        tvCallTime.setText(getString(R.string.call_player_msg_to));
        // The ring timer is created only once per screen. Entering the ringing state again
        // restarts the 60 s timeout; when it runs out the call is hung up.
        if (timer == null) {
            timer = new CountDownTimer(60 * 1000, 1 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {

                    ToastUtils.showShort(getString(R.string.line_hang_up));
                    handUpVoiceCall(VoiceLineActivity.this, true, false);

                }
            };
        }
        // Cancelling first makes start() restart the full 60 s on every call instead of running
        // two countdowns.
        timer.cancel();
        timer.start();

    }

    /**
     * 聊天中
     */
    private void isInChat() {
        // Connected state; clearing isInLink makes hang-up and onDestroy use the hang-up path
        // instead of cancelling the invite.
        isInLink = false;
        // Charging is checked every time this state is entered, whether from the intent in modes 1
        // and 2 or from the peer joining.
        userIsNeedPayMoney();
        rlMatching.setVisibility(View.GONE);
        llSound.setVisibility(View.GONE);
        rlMatchSuccess.setVisibility(View.VISIBLE);
        rlWaitChatLink.setVisibility(View.GONE);
        rlControl.setVisibility(View.VISIBLE);
        muteLl.setVisibility(View.VISIBLE);
        hangFreeLl.setVisibility(View.VISIBLE);

        ChatInfo chatInfo = new ChatInfo();
        // The chat panel is bound to a C2C conversation with the peer, using type 1 and the peer's
        // id.
        chatInfo.setType(1);
        chatInfo.setId(userModel.getId());
        chatInfo.setChatName(userModel.getUser_nickname());
        chat_view.setChatInfo(chatInfo);
        //默认隐藏输入框
        chat_view.getChatLayout().getInputLayout().setVisibility(View.GONE);
    }


    /**
     * 再判断一下用户是否需要收费
     */
    public void userIsNeedPayMoney() {
        // Asks the server, with the own id and the peer's id, whether this call is charged.
        Api.doCheckIsNeedCharging(SaveData.getInstance().getId(), userModel.getId(), new StringCallback() {
            @Override
            public void onSuccess(String data, Call call, Response response) {
                JsonRequestCheckIsCharging jsonRequestCheckIsCharging = JsonRequestBase.getJsonObj(data, JsonRequestCheckIsCharging.class);
                // Only code 1 starts the app-wide call timer, with is_need_charging passed through.
                // Any other code shows its message and no call time is counted.
                if (jsonRequestCheckIsCharging.getCode() == 1) {
                    Log.e("doVoiceCallTimeCharging", jsonRequestCheckIsCharging.getIs_need_charging() + "");
                    CuckooApplication.getInstances().startCallTimer(jsonRequestCheckIsCharging.getIs_need_charging());
                } else {
                    ToastUtils.showLong(jsonRequestCheckIsCharging.getMsg());
                }

            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendMessageEvent(SendMessageEvent event) {
        // Hides the input bar and keyboard after each sent message.
        chat_view.getChatLayout().getInputLayout().setVisibility(View.GONE);
        chat_view.getChatLayout().getInputLayout().hideSoftInput();
    }

    /**
     * 发起语音通话请求
     */
    private void requestVideoCall() {
        // Sends the call request for userModel; on success the invite goes out over IM and the RTC
        // channel is joined.
        Api.requestVideoCall(userModel.getId(), "1", "0", new StringCallback() {
                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                        Log.e("requestVideoCall", data);
                        JsonRequestVideoCall jsonRequestVideoCall = JsonRequestVideoCall.getJsonObj(data, JsonRequestVideoCall.class);
                        // On success the call info from the response is wrapped in a custom IM
                        // message with the voice-line text and extra.
                        if (jsonRequestVideoCall.isOk()) {
                            CustomRequest1v1Chat modelBase = new CustomRequest1v1Chat();
                            CallInfo callInfo = new CallInfo();
                            callInfo.setAnchor_id(jsonRequestVideoCall.getData().getAnchor_id());
                            callInfo.setChannel_id(jsonRequestVideoCall.getData().getChannel_id());
                            callInfo.setTo_user_base_info(jsonRequestVideoCall.getData().getTo_user_base_info());
                            modelBase.setCallInfo(callInfo);
                            modelBase.setMsg(getString(R.string.message_type_voice_line_send));
                            modelBase.setExtra(getString(R.string.im_message_videoline));
                            // The ringing view and its 60 s timeout start before the IM send
                            // result arrives; an IM error closes the screen.
                            isLinking();
                            getLiveIM().sendC2CMsg(modelBase, userModel.getId(), new TIMValueCallBack<TIMMessage>() {
                                @Override
                                public void onError(int code, String desc) {
                                    //错误码 code 和错误描述 desc，可用于定位请求失败原因
                                    ToastUtils.showShort("send msg error code:" + code + "  .msg : " + desc);
                                    // A failed invite ends the screen, since the peer was never
                                    // notified.
                                    finish();
                                }

                                @Override
                                public void onSuccess(TIMMessage timMessage) {
                                    // Only a sent invite marks the call as ringing and joins the
                                    // channel from the response as a broadcaster with audio on and
                                    // unmuted.
                                    isInLink = true;
                                    channel_id = jsonRequestVideoCall.getData().getChannel_id();
                                             /*
                 * 设置用户角色为主播
                 */
                                    RtcManager.setClientRole(1);
                /*
                 * 设置频道场景
                 */
                                    RtcManager.setChannelProfile(0);
                /*
                 * 加入频道
                 */
                                    RtcManager.joinChannel(VoiceLineActivity.this, channel_id);
                                    RtcManager.getRtcEngine().enableAudio();
                                    RtcManager.muteLocalAudioStream(false);
                                    // Waits for the peer to join the RTC channel; that join is
                                    // what moves the screen from ringing to the call view.
                                    RtcManager.setUserJoinCallBack(new RtcManager.RtcUserJoin() {
                                        @Override
                                        public void onUserJoin(String uid) {
                                            LogUtils.i("RtcManager onUserJoined: " + uid + " userModel.getId() " + userModel.getId());
                                            // Joins by other uids are ignored; only the peer's id
                                            // equals userModel.getId().
                                            if (uid.equals(userModel.getId())) {
                                                // Views and the ring timer are changed on the UI
                                                // thread; cancelling the ring timer first keeps its
                                                // timeout from hanging up the connected call.
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (timer != null) {
                                                            timer.cancel();
                                                        }
                                                        isInChat();
                                                    }
                                                });

                                            }
                                        }
                                    });

                                }
                            });

                        } else if (jsonRequestVideoCall.getCode() == 10002) {
                            // Code 10002 means the balance is too low: a toast is shown and the
                            // recharge screen opens, while this screen stays.
                            ToastUtils.showShort(getString(R.string.no_money));
                            RechargeActivity.startRechargeActivity(VoiceLineActivity.this);
                        } else if (jsonRequestVideoCall.getCode() == 10001) {//注销
                            // Code 10001 logs the user out.
                            ToastUtils.showShort(getString(R.string.login_error));
                            LoginUtils.doLoginOut(VoiceLineActivity.this);
                        } else {
                            // Any other error shows the server message and tells the peer to hang
                            // up; a random match then searches again, other modes close.
                            ToastUtils.showShort(jsonRequestVideoCall.getMsg());
                            //告诉对方挂断
                            handUpVoiceCall(VoiceLineActivity.this, false, true);
                            if (start_type == 0) {
                                reSearch();
                            } else {
                                finish();
                            }
                        }
                    }
                }
        );
    }


    /**
     * 随机匹配
     *
     * @param filter_sex                 心仪性别
     * @param filter_address             地区筛选
     * @param filter_charging_coin_small
     * @param filter_charging_coin_big
     */
    private void requestRandomMatch(int filter_sex, int filter_address, int filter_charging_coin_small,
                                    int filter_charging_coin_big, final String oldUserId) {
        // One match request with the filters; oldUserId is the last matched user and is passed
        // along with every later request.
        Api.requestRandomMatch(filter_sex, filter_address, filter_charging_coin_small, filter_charging_coin_big, oldUserId, new StringCallback() {
            @Override
            public void onSuccess(String data, Call call, Response response) {
                JsonRandomMatchChat jsonRandomMatchChat = JsonRandomMatchChat.getJsonObj(data, JsonRandomMatchChat.class);
                if (jsonRandomMatchChat.isOk()) {
                    // A match becomes the new peer, is marked random and is called at once through
                    // requestVideoCall.
                    userModel = jsonRandomMatchChat.getData();
                    userModel.setRandomCall(true);
                    // Remembered so the next search, after Next or a failure, sends this user's
                    // id.
                    VoiceLineActivity.this.oldUserId = userModel.getId();
                    requestVideoCall();
                    flowLayout.setLabels(userModel.getVisualize_name(), R.drawable.bg_label_chat_room,
                            getResources().getColor(R.color.color_999999), 11);
                    if (TextUtils.isEmpty(userModel.getVisualize_name())) {
                        flowLayout.setVisibility(View.INVISIBLE);
                    }
                    setUserInfoView();
                    // All matching timers and the acceleration dialog are stopped so no second
                    // match arrives during the call.
                    if (matchTimer != null) {
                        matchTimer.cancel();
                    }
                    if (confirmDialog != null) {
                        confirmDialog.hide();
                    }
                    if (matchNormalTimer != null) {
                        matchNormalTimer.cancel();
                        LogUtils.i("=======》随机匹配1 stop ");
                    }
                    if (matchHighSpeedTimer != null) {
                        matchHighSpeedTimer.cancel();
                    }
                    // Acceleration is reset so a later search may buy it again.
                    isHighSpeed = false;

                } else if (jsonRandomMatchChat.getCode() == 10002) {
                    // Too little balance ends matching: recharge opens and this screen closes.
                    ToastUtils.showShort(getString(R.string.no_money));
                    RechargeActivity.startRechargeActivity(VoiceLineActivity.this);
                    finish();
                } else {
                    //匹配失败
                    if (isLastRequest && matchTimer != null) {
                        matchTimer.cancel();
                    }
                    if (isLastRequest && matchNormalTimer != null) {
                        matchNormalTimer.cancel();
                        LogUtils.i("=======》随机匹配1 stop ");
                    }
                    if (isLastRequest && matchHighSpeedTimer != null) {
                        matchHighSpeedTimer.cancel();
                    }
                    // Failures from normal ticks are ignored and polling continues; only a failed
                    // last request stops every timer and shows the failure dialog.
                    if (isLastRequest) {
                        new MatchFailedDialog(VoiceLineActivity.this).setCallback(new MatchFailedDialog.MatchFailedCallback() {
                            @Override
                            public void onClickOK() {
                                finish();
                            }
                        }).show();
                    }

                }
            }
        });
    }

    private void setUserInfoView() {
        // Match and call responses can arrive after the screen closes; views are not touched then.
        if (isFinishing()) {
            return;
        }
        // The same avatar fills the rounded head image and the blurred room background.
        GlideUtils.loadRoundToView(userModel.getAvatar(), imHead, 5);
        GlideUtils.loadBlurryToView(userModel.getAvatar(), roomBgIv);
        user_default_view.setView(0, userModel.getLevel(), userModel.getIncome_level());
        user_default_view.setLlAgeSexView(userModel.getAge(), userModel.getSex());
        tvCity.setText(userModel.getCity());
        tvName.setText(userModel.getUser_nickname());

        // VIP peers get a red name; the colour is never reset, so the next peer keeps red if the
        // previous one was VIP.
        if (userModel.getIs_vip() == 1) {
            tvName.setTextColor(CuckooApplication.getInstances().getResources().getColor(R.color.red));
        }
        // Price reads as the charging coin, the currency name from config and the minute text,
        // e.g. "30" followed by both strings.
        price.setText(userModel.getCharging_coin() + ConfigModel.getInitData().getCurrency_name() + getString(R.string.minute));
    }


    /**
     * Opens matching mode 0 with the given filters, for result code 600.
     */
    public final static void startRandomMatch1v1ChatRoom(Activity context,
                                                         int filter_sex,
                                                         int filter_address,
                                                         int filter_charging_coin_small,
                                                         int filter_charging_coin_big) {
        Intent intent = new Intent(context, VoiceLineActivity.class);
        intent.putExtra(FILTER_SEX, filter_sex);
        intent.putExtra(FILTER_ADDRESS, filter_address);
        intent.putExtra(FILTER_CHARGING_COIN_SMALL, filter_charging_coin_small);
        intent.putExtra(FILTER_CHARGING_COIN_BIG, filter_charging_coin_big);
        intent.putExtra(START_TYPE, 0);
        context.startActivityForResult(intent, 600);
    }

    /**
     * Opens mode 2 for an existing channel with the given peer, for result code 600.
     */
    public final static void start1v1ChatRoom(Activity context, String channel_id, OTOUserModel sender) {
        LogUtils.d("====> channel_id " + channel_id);
        Intent intent = new Intent(context, VoiceLineActivity.class);
        intent.putExtra(CHANNEL_ID, channel_id);
        intent.putExtra(START_TYPE, 2);
        intent.putExtra(USER_MODEL, sender);
        context.startActivityForResult(intent, 600);
    }

    /**
     * Opens mode 1 to return to a running call, with the random flag and filters so the end screen
     * and small window can keep them.
     */
    public final static void return1v1ChatRoom(Activity context, String channel_id, OTOUserModel sender,
                                               boolean is_random,
                                               int filter_sex,
                                               int filter_address,
                                               int filter_charging_coin_small,
                                               int filter_charging_coin_big) {
        LogUtils.d("====> channel_id " + channel_id);
        Intent intent = new Intent(context, VoiceLineActivity.class);
        intent.putExtra(CHANNEL_ID, channel_id);
        intent.putExtra(START_TYPE, 1);
        intent.putExtra(USER_MODEL, sender);

        intent.putExtra(IS_RANDOM, is_random);
        intent.putExtra(FILTER_SEX, filter_sex);
        intent.putExtra(FILTER_ADDRESS, filter_address);
        intent.putExtra(FILTER_CHARGING_COIN_SMALL, filter_charging_coin_small);
        intent.putExtra(FILTER_CHARGING_COIN_BIG, filter_charging_coin_big);
        context.startActivityForResult(intent, 600);
    }


    /**
     * Held per instance of this screen. The gift button reads it to toggle
     * the dialog.
     */
    private BaseGiftViewDialog giftDialogFragment;

    /**
     * 显示发送礼物弹窗
     *
     * @param context
     * @param fragmentManager
     */
    protected void showSendGiftView(Context context, FragmentManager fragmentManager) {
        // A new dialog is built for every open, addressed to the peer's id.
        giftDialogFragment = new BaseGiftViewDialog(context, "" + userModel.getId(), "5");
        giftDialogFragment.setDoSendGiftListen(new GiftNormalView.DoSendGiftListen() {
            @Override
            public void onSendGiftData(String num, String gift_id, boolean isUseBag) {
                // Sends the chosen gift, count and bag flag to the peer through SendGiftUtils.
                SendGiftUtils.toSendGift(userModel.getId(), gift_id, num,
                        isUseBag, new SendGiftUtils.SendGiftListener() {
                            @Override
                            public void onSendGiftListener(LiveGiftToBean model) {
                                // After a send, the keyboard is hidden, the bag is reloaded so
                                // counts stay current, and an animated gift is played locally.
                                chat_view.getChatLayout().getInputLayout().hideSoftInput();
                                giftDialogFragment.requestBagData();
                                if (!TextUtils.isEmpty(model.getSvga())) {
                                    playSvga(model);
                                }
                                // The gift is also sent as a custom IM message holding the gift
                                // JSON with the gift extra, so the peer sees it in the chat.
                                MessageInfo info = MessageInfoUtil.buildCustomMessage(new Gson().toJson(model));
                                info.setExtra(getString(R.string.im_message_gift));
                                chat_view.getChatLayout().sendMessage(info, false);
                            }
                        });
            }
        });
        giftDialogFragment.show();
    }

    /**
     * 1对1 收到svga
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtoSvgaEvent(OtoSvgaEvent event) {
        // Gifts sent by the peer arrive here and are played with the same animation path as own
        // gifts.
        playSvga(event.getGiftToBean());

    }

    private void playSvga(LiveGiftToBean bean) {
        // Turns the gift into a type 1 CustomSendGiftMsg, the same type onLiveRoomEvent routes to
        // addSvgAMsg.
        CustomSendGiftMsg msg = new CustomSendGiftMsg();
        msg.setType(1);
        msg.setText(bean.getProp_name());
        msg.setGift_num(bean.getProp_sum());
        msg.setGift_name(bean.getProp_name());
        msg.setIcon(bean.getProp_icon());
        msg.setTo_user_name(bean.getTo_user_nickname());
        msg.setTo_user_id(bean.getTo_user_id());
        msg.setSvga(bean.getSvga());
        addSvgAMsg(msg);
    }

    /**
     * 显示游戏菜单
     */
    private void showGameMenu() {
        // Menu item 0 is dice and item 1 is rock-paper-scissors.
        Common.showBottomMenuListDialog(VoiceLineActivity.this,
                new String[]{getString(R.string.game_dice), getString(R.string.game_mora)},
                false, 0, new MenuDialogClick() {
                    @Override
                    public void OnMenuItemClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            sendDice();
                        } else if (which == 1) {
                            sendRock();
                        }
                    }
                }).build().show();
    }

    private void sendDice() {
        // nextInt(6) gives 0 to 5, so imageIndex is 1 to 6; e.g. 3 becomes 4. The result is fixed
        // before sending, so both sides show the same face.
        MessageInfo msgInfo = MessageInfoUtil.buildCustomMessage("{\"type\":110,\"imageIndex\":" + (random.nextInt(6) + 1) +
                ",\"isRockPaperScissors\":false," +
                "\"isDice\":true,\"isFinished\":true}");
        msgInfo.setShowAnimation(true);
        msgInfo.setExtra(this.getString(R.string.im_message_game));
        chat_view.getChatLayout().sendGameMessage(msgInfo, false);
    }

    private void sendRock() {
        // nextInt(3) plus 1 gives imageIndex 1 to 3, one per hand shape, with isRockPaperScissors
        // set instead of isDice.
        MessageInfo msgInfo = MessageInfoUtil.buildCustomMessage("{\"type\":110,\"imageIndex\":" + (random.nextInt(3) + 1) +
                ",\"isRockPaperScissors\":true," +
                "\"isDice\":false,\"isFinished\":true}");
        msgInfo.setShowAnimation(true);
        msgInfo.setExtra(this.getString(R.string.im_message_game));
        chat_view.getChatLayout().sendGameMessage(msgInfo, false);
    }


    @OnClick({R.id.im_screen_small, R.id.im_head, R.id.hang_up, R.id.rl_match_success, R.id.im_send_msg,
            R.id.im_game, R.id.ll_sound, R.id.tv_cancel_match, R.id.im_mute,
            R.id.tv_cancel, R.id.tv_next, R.id.tv_high_speed_match, R.id.im_hands_free, R.id.im_send_gift, R.id.im_send_pic
    })
    public void onViewClicked(View view) {
        // Most buttons first hide an open input bar so it does not stay over the next view.
        switch (view.getId()) {
            // Cancelling a search just closes the screen; onDestroy stops the timers.
            case R.id.tv_cancel_match://取消匹配
                finish();
                break;
            case R.id.im_head:
                if (chat_view.getChatLayout().getInputLayout().getVisibility() == View.VISIBLE) {
                    chat_view.getChatLayout().getInputLayout().setVisibility(View.GONE);
                }
                Common.jumpUserPage(VoiceLineActivity.this, userModel.getId());
                break;
            case R.id.hang_up:
                // While ringing the invite is cancelled; otherwise the call is hung up.
                if (isInLink) {
                    cancelVoiceCall(VoiceLineActivity.this, true, false);
                } else {
                    handUpVoiceCall(VoiceLineActivity.this, true, false);
                }
                break;
            case R.id.im_screen_small:
                // Minimising uses the back path, which keeps a small window only once the call
                // timer has reported time.
                if (chat_view.getChatLayout().getInputLayout().getVisibility() == View.VISIBLE) {
                    chat_view.getChatLayout().getInputLayout().setVisibility(View.GONE);
                }
                onBackPressed();
                break;
            case R.id.im_game:
                if (chat_view.getChatLayout().getInputLayout().getVisibility() == View.VISIBLE) {
                    chat_view.getChatLayout().getInputLayout().setVisibility(View.GONE);
                }
                showGameMenu();
                break;
            case R.id.tv_cancel:
                // Cancel, shown in mode 3, always uses the hang-up path.
                handUpVoiceCall(VoiceLineActivity.this, true, false);
                break;
            case R.id.ll_sound://播放语音
                // Plays the peer's audio file through RtcManager.
                RtcManager.playMusic(userModel.getAudio_file());
                break;
            case R.id.tv_high_speed_match://加速匹配
                // A paid acceleration is still running, so a second purchase is refused.
                if (isHighSpeed) {
                    ToastUtils.showShort(getString(R.string.fast_get_friend_processing));
                    return;
                }
                ToastUtils.showShort(getString(R.string.fast_get_friend_star));
                // The confirm text shows the acceleration price and currency name from config.
                confirmDialog = new ConfirmDialog(VoiceLineActivity.this).setContent(
                        getString(R.string.comfim_pay) +
                                ConfigModel.getInitData().getAccelerate_matching() +
                                ConfigModel.getInitData().getCurrency_name()
                                + "," + getString(R.string.to_fast_get_friend) + "？")
                        .setLeftButton(getResources().getString(R.string.repulse_call))
                        .setRightButton(getResources().getString(R.string.determine))
                        .setCallback(new ConfirmDialog.ConfirmDialogCallback() {
                            @Override
                            public void onClickRight() {
                                // Only after the server charges for it is matching switched to the
                                // 5 s timer.
                                Api.accelerate_matching(new StringCallback() {
                                    @Override
                                    public void onSuccess(String data, Call call, Response response) {
                                        JsonRequestBase jsonRequestBase = JsonRequestBase.getJsonObj(data, JsonRequestBase.class);
                                        if (jsonRequestBase.isOk()) {
                                            // The high-speed timer replaces the normal one and
                                            // runs a fresh 60 s; the overall 60 s countdown keeps
                                            // going.
                                            matchHighSpeedTimer.start();
                                            if (matchNormalTimer != null) {
                                                matchNormalTimer.cancel();
                                                LogUtils.i("=======》随机匹配1 stop ");
                                            }
                                            isHighSpeed = true;
                                        } else if (jsonRequestBase.getCode() == 10002) {
                                            ToastUtils.showShort(getString(R.string.no_money));
                                            RechargeActivity.startRechargeActivity(VoiceLineActivity.this);
                                        } else {
                                            ToastUtils.showShort(jsonRequestBase.getMsg());
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onClickLeft() {

                            }
                        });
                confirmDialog.show();
                break;
            case R.id.tv_next://重新查找
                // Next hangs up the current call and restarts matching with the same filters.
                handUpVoiceCall(VoiceLineActivity.this, true, false);
                reSearch();
                break;
            case R.id.rl_match_success:
                if (chat_view.getChatLayout().getInputLayout().getVisibility() == View.VISIBLE) {
                    chat_view.getChatLayout().getInputLayout().setVisibility(View.GONE);
                }
                break;
            case R.id.im_mute:

                if (chat_view.getChatLayout().getInputLayout().getVisibility() == View.VISIBLE) {
                    chat_view.getChatLayout().getInputLayout().setVisibility(View.GONE);
                }
                // Mute is an app-wide flag, so mode 2 and later screens pick it up; the icon
                // follows it.
                if (!CuckooApplication.isMute) {
                    imMute.setImageResource(R.mipmap.mute);
                    CuckooApplication.isMute = true;
                } else {
                    imMute.setImageResource(R.mipmap.un_mute);
                    CuckooApplication.isMute = false;
                }
                RtcManager.muteLocalAudioStream(CuckooApplication.isMute);
                break;
            // Toggles the text input bar.
            case R.id.im_send_msg:
                if (chat_view.getChatLayout().getInputLayout().getVisibility() == View.VISIBLE) {
                    chat_view.getChatLayout().getInputLayout().setVisibility(View.GONE);
                } else {
                    chat_view.getChatLayout().getInputLayout().setVisibility(View.VISIBLE);
                }
                break;
            case R.id.im_send_gift:
                if (chat_view.getChatLayout().getInputLayout().getVisibility() == View.VISIBLE) {
                    chat_view.getChatLayout().getInputLayout().setVisibility(View.GONE);
                }
                // The gift button toggles the dialog: it closes it when showing, otherwise builds
                // a new one.
                if (giftDialogFragment != null && giftDialogFragment.isShowing()) {
                    giftDialogFragment.dismiss();
                } else {
                    showSendGiftView(this, getSupportFragmentManager());
                }
                break;
            case R.id.im_hands_free:
                if (chat_view.getChatLayout().getInputLayout().getVisibility() == View.VISIBLE) {
                    chat_view.getChatLayout().getInputLayout().setVisibility(View.GONE);
                }
                // 切换外放
                if (!RtcManager.isSpeakerphoneEnabled()) {
                    // Speaker state is read from RtcManager instead of a local flag, so the icon
                    // follows the actual setting.
                    imHandsFree.setImageResource(R.mipmap.hands_free);
                    RtcManager.setEnableSpeakerphone(true);
                } else {
                    imHandsFree.setImageResource(R.mipmap.un_hands_free);
                    RtcManager.setEnableSpeakerphone(false);
                }

                break;
            case R.id.im_send_pic:
                if (chat_view.getChatLayout().getInputLayout().getVisibility() == View.VISIBLE) {
                    chat_view.getChatLayout().getInputLayout().setVisibility(View.GONE);
                }
                // Opens the image picker once storage permission is present.
                startSendPhoto();
                break;
            default:
                break;
        }
    }

    /**
     * Below Android M permissions are granted at install, so this returns true; from M on a
     * missing permission shows the settings dialog and returns false.
     */
    protected boolean checkPermission(Context context, String permission) {
        boolean hasPermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                //如果没有授予该权限，就去提示用户请求
                showPermissionDialog();
                hasPermission = false;
            }
        }
        return hasPermission;
    }

    protected boolean checkPermission(int requestCode) {
        // Storage is checked first for every kind; the first missing permission stops the chain,
        // so only one dialog is shown.
        if (!checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return false;
        }
        if (!checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return false;
        }

        // E.g. VIDEO_RECORD needs write and read storage, then camera and microphone; SEND_PHOTO
        // and SEND_FILE need storage only.
        switch (requestCode) {
            case CAPTURE:
                return checkPermission(this, Manifest.permission.CAMERA);
            case AUDIO_RECORD:
                return checkPermission(this, Manifest.permission.RECORD_AUDIO);
            case VIDEO_RECORD:
                return checkPermission(this, Manifest.permission.CAMERA) && checkPermission(this, Manifest.permission.RECORD_AUDIO);
            case SEND_FILE:
            case SEND_PHOTO:
            default:
                return true;
        }
    }

    private void showPermissionDialog() {
        // Built once and reused on later denials.
        if (mPermissionDialog == null) {
            mPermissionDialog = new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.need_permission))
                    .setPositiveButton(getString(R.string.setting), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();

                            // Opens this app's details page in system settings, where permissions
                            // can be granted.
                            Uri packageURI = Uri.parse("package:" + getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.repulse_call), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();
                        }
                    })
                    .create();
        }
        mPermissionDialog.show();
    }

    private void cancelPermissionDialog() {
        // Both dialog buttons close the dialog before acting.
        mPermissionDialog.cancel();
    }

    protected void startSendPhoto() {
        // Without storage permission nothing is picked; the dialog has already been shown.
        if (!checkPermission(SEND_PHOTO)) {
            LogUtils.i("startSendPhoto checkPermission failed");
            return;
        }
        // GET_CONTENT with an image type and the openable category lets any picker return one
        // image Uri.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // File and photo results are both sent as an image message built from the returned Uri.
        switch (requestCode) {
            case REQUEST_CODE_FILE:
            case REQUEST_CODE_PHOTO:
                //未成功选择时不发送
                if (resultCode != RESULT_OK) {
                    return;
                }
                // Reached only on RESULT_OK, so data is the picker's result intent.
                MessageInfo info = MessageInfoUtil.buildImageMessage(data.getData(), true);
                chat_view.getChatLayout().sendMessage(info, false);
                break;
            default:
                break;
        }
    }


    /**
     * IUIKitCallBack results are not used here.
     */
    @Override
    public void onError(String module, final int errCode, final String errMsg) {

    }

    @Override
    public void onSuccess(Object data) {
    }


    /**
     * Goes back to matching: flags reset, the countdown and normal poller restart at 60 s, and any
     * high-speed run stops.
     */
    private void reSearch() {
        isLastRequest = false;
        isHighSpeed = false;
        isInMatching();
        if (matchTimer != null) {
            matchTimer.start();
        }
        if (matchNormalTimer != null) {
            LogUtils.i("=======》随机匹配1 start ");
            matchNormalTimer.start();
        }
        if (matchHighSpeedTimer != null) {
            matchHighSpeedTimer.cancel();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveRoomEvent(CustomMsg msg) {
        // Type 1 custom messages are gift messages and go to the animation queue.
        if (msg.getType() == 1) {
            addSvgAMsg((CustomSendGiftMsg) msg);
        }
    }

    @Override
    protected void onDestroy() {
        // Closing while ringing cancels the invite so the peer stops being called.
        if (isInLink) {
            cancelVoiceCall(VoiceLineActivity.this, true, false);
        }
        if (svga_view != null) {
            svga_view.stopSvgaHandel();
        }
        // Every matching timer and the ring timer are cancelled so none fires after the screen is
        // gone.
        if (matchTimer != null) {
            matchTimer.cancel();
            matchTimer = null;
        }
        if (matchNormalTimer != null) {
            LogUtils.i("=======》随机匹配1 stop ");
            matchNormalTimer.cancel();
            matchTimer = null;
        }
        if (matchHighSpeedTimer != null) {
            matchHighSpeedTimer.cancel();
            matchHighSpeedTimer = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // The app-wide call timer stops with the screen.
        CuckooApplication.getInstances().stopCallTimer();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CallTimerEvent timerEvent) {
        // Shows the formatted call time and keeps the raw value for onBackPressed.
        tvCallTime.setText(timerEvent.getTimer());
        time = timerEvent.getTime();
    }

    /**
     * 监听点击空白地方
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCloseRoomThread(EventHideInputLayput event) {
        // Taps outside the input bar hide it.
        if (chat_view.getChatLayout().getInputLayout().getVisibility() == View.VISIBLE) {
            chat_view.getChatLayout().getInputLayout().setVisibility(View.GONE);
        }
    }

}

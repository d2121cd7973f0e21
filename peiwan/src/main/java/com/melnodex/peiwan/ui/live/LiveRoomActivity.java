/*
 * Runs one voice chat room screen. It loads the room from the server, joins the RTC channel and
 * the room's IM group, and draws seats, messages and effects. Every room message, whether typed
 * here or received from the group, goes through onNewLiveRoomMsg, which updates the shared
 * LiveRoomInfoBean and the VoiceRoomData store and then posts Event values on EventBus; the
 * onEvent subscriber turns those into view refreshes. Most seat, admin, kick and mute actions call
 * the server first and broadcast a custom message only after a success reply, and state is
 * mirrored into SaveOldRoomData so that reopening the same room id reuses the saved store and
 * takes the refresh path. Leaving either minimises with a result for the floating window (back
 * press) or tears down RTC, IM and the server session (quiteRoom).
 */
package com.melnodex.peiwan.ui.live;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.dialog.PremissionDialog;
import com.ixnenor.common.newgift.newanim.GiftNewContentView;
import com.ixnenor.common.newgift.newanim.anim.model.GiftAnimationModel;
import com.ixnenor.common.utils.BGViewUtil;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.CuckooApplication;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.LiveInformation;
import com.melnodex.peiwan.base.VoiceBaseActivity;
import com.melnodex.peiwan.dialog.CuckooShareDialog;
import com.melnodex.peiwan.dialog.LiveRoomBoolatnDialog;
import com.melnodex.peiwan.dialog.MicManagerDialog;
import com.melnodex.peiwan.dialog.TuningDialog;
import com.melnodex.peiwan.event.CreaterLeaveEvent;
import com.melnodex.peiwan.event.CuckooLiveRoomChangeVoiceStatusEvent;
import com.melnodex.peiwan.event.EImOnAllMessage;
import com.melnodex.peiwan.event.EImOnNewMessages;
import com.melnodex.peiwan.event.EUpdateShopMessages;
import com.melnodex.peiwan.event.EventCloseRoom;
import com.melnodex.peiwan.event.FollowRoomEvent;
import com.melnodex.peiwan.event.JinyanDeleteEvent;
import com.melnodex.peiwan.event.LiveHostTimerEvent;
import com.melnodex.peiwan.event.SendGiftEvent;
import com.melnodex.peiwan.event.SetRoomAdminEvent;
import com.melnodex.peiwan.event.UserLeaveEvent;
import com.melnodex.peiwan.floatingview.FloatingView;
import com.melnodex.peiwan.helper.TxLogin;
import com.melnodex.peiwan.inter.MenuDialogClick;
import com.melnodex.peiwan.inter.RoomCallBack;
import com.melnodex.peiwan.json.AtUserBean;
import com.melnodex.peiwan.json.IsBanVoiceBean;
import com.melnodex.peiwan.json.JsonGetVoiceResetCharmStatus;
import com.melnodex.peiwan.json.JsonIsVip;
import com.melnodex.peiwan.live.dialog.LiveVoiceRatioSelectDialog;
import com.melnodex.peiwan.manage.SaveOldRoomData;
import com.melnodex.peiwan.modle.AddVoiceWheatBean;
import com.melnodex.peiwan.modle.CustomAtUserMsg;
import com.melnodex.peiwan.modle.CustomCancelRequestLinkMsg;
import com.melnodex.peiwan.modle.CustomClearRankMsg;
import com.melnodex.peiwan.modle.CustomEmojMsg;
import com.melnodex.peiwan.modle.CustomJoinRoomMsg;
import com.melnodex.peiwan.modle.CustomKickUserMsg;
import com.melnodex.peiwan.modle.CustomManagerOtherMic;
import com.melnodex.peiwan.modle.CustomRequestLinkMsg;
import com.melnodex.peiwan.modle.CustomSendGiftMsg;
import com.melnodex.peiwan.modle.CustomSetAdminMsg;
import com.melnodex.peiwan.modle.CustomShutUpMsg;
import com.melnodex.peiwan.modle.CustomShutUpVoiceMsg;
import com.melnodex.peiwan.modle.CustomToushiMsg;
import com.melnodex.peiwan.modle.CustomUpMic;
import com.melnodex.peiwan.modle.CustomUpdateRoomDetail;
import com.melnodex.peiwan.modle.CustomUserLeaveRoomMsg;
import com.melnodex.peiwan.modle.CustomWheatStatusMsg;
import com.melnodex.peiwan.modle.EvenWheatBean;
import com.melnodex.peiwan.modle.HintBean;
import com.melnodex.peiwan.modle.LiveRoomInfoBean;
import com.melnodex.peiwan.modle.LiveUserSetModel;
import com.melnodex.peiwan.modle.MicManBean;
import com.melnodex.peiwan.modle.RandomEmojModel;
import com.melnodex.peiwan.modle.RoomGameBean;
import com.melnodex.peiwan.modle.WheatTypeBean;
import com.melnodex.peiwan.modle.custommsg.CustomMsgChangeRoomType;
import com.melnodex.peiwan.modle.custommsg.CustomMsgCloseOpenRoomCharm;
import com.melnodex.peiwan.modle.custommsg.CustomMsgCreaterLeaveRoom;
import com.melnodex.peiwan.modle.custommsg.CustomMsgGameDraw;
import com.melnodex.peiwan.modle.custommsg.CustomMsgImage;
import com.melnodex.peiwan.modle.custommsg.CustomMsgText;
import com.melnodex.peiwan.modle.custommsg.MsgModel;
import com.melnodex.peiwan.modle.custommsg.TIMMsgModel;
import com.melnodex.peiwan.oto.dialog.ConfirmDialog;
import com.melnodex.peiwan.ui.LiveRoomEndActivity;
import com.melnodex.peiwan.ui.ReportActivity;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.ui.common.Event;
import com.melnodex.peiwan.ui.common.LoginUtils;
import com.melnodex.peiwan.ui.dialog.EffectDialog;
import com.melnodex.peiwan.ui.dialog.EmojDialog;
import com.melnodex.peiwan.ui.dialog.FansNoticeDialog;
import com.melnodex.peiwan.ui.dialog.GiftDialogFragment;
import com.melnodex.peiwan.ui.dialog.LiveRankListDialogFragment;
import com.melnodex.peiwan.ui.dialog.LiveRoomMoreDialog;
import com.melnodex.peiwan.ui.dialog.MsgInputDialogFragment;
import com.melnodex.peiwan.ui.dialog.MusicPlayListDialog;
import com.melnodex.peiwan.ui.dialog.PrivateMsgDialogFragment;
import com.melnodex.peiwan.ui.dialog.RankDialogFragment;
import com.melnodex.peiwan.ui.dialog.RoomUserInfoDialog;
import com.melnodex.peiwan.ui.dialog.UerTrueLoveDialog;
import com.melnodex.peiwan.ui.dialog.VolumSetDialog;
import com.melnodex.peiwan.ui.dialog.WaitUpMicDialog;
import com.melnodex.peiwan.ui.live.center.LiveRoomCenterView;
import com.melnodex.peiwan.ui.live.music.MusicSelActivity;
import com.melnodex.peiwan.ui.live.service.LiveRoomEvent;
import com.melnodex.peiwan.ui.live.service.MusicManager;
import com.melnodex.peiwan.ui.live.service.RtcManager;
import com.melnodex.peiwan.ui.live.service.VoiceRoomData;
import com.melnodex.peiwan.ui.live.view.JoinRoomAnimView;
import com.melnodex.peiwan.ui.live.view.MsgRecylerView;
import com.melnodex.peiwan.ui.live.view.VoiceRoomSvgaView;
import com.melnodex.peiwan.utils.GiftUtils;
import com.melnodex.peiwan.utils.IMUtils;
import com.melnodex.peiwan.utils.LiveHeatHeartUtils;
import com.melnodex.peiwan.utils.Utils;
import com.melnodex.peiwan.utils.im.IMHelp;
import com.melnodex.peiwan.widget.BogoLiveGameView;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;
import com.obvitec.tencent.qcloud.tim.uikit.utils.FileUtil;
import com.obvitec.tencent.qcloud.tim.uikit.utils.ImageUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.base.UserModel;
import com.http.okhttp.interfaces.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveRoomActivity extends VoiceBaseActivity implements LiveRoomCenterView.Listener, RoomCallBack,
        LiveRoomMoreDialog.DialogClickListener, MsgRecylerView.NameClickListener,
        LiveHeatHeartUtils.LiveHeatInfoListener {

    /**
     * Static, so it outlives this instance: initView sets it true only when the room id in the
     * intent equals the id kept by SaveOldRoomData, and false for every other entry, including an
     * intent without a room id.
     */
    public static boolean isFromFloatingView = false;
    /**
     * Intent extra keys; initView copies both values into extParamPwd and extParamRoomId before
     * the room is loaded.
     */
    public static final String VOICE_ROOM_PWD = "VOICE_ROOM_PWD";//语音房间密码
    public static final String VOICE_ROOM_ID = "VOICE_ROOM_ID";//语音房间ID
    private final String TAG = LiveRoomActivity.class.getName();
    /**
     * Path of the local audio recording; it stays null until the first initRoomLiveInfoAndIm for
     * the room's host, and the null check there keeps later refreshes from starting a second
     * recording. The header close button hands it to the end screen.
     */
    private String recordFilePath;
    /**
     * Recording start in whole seconds (currentTimeMillis / 1000); the same value is embedded in
     * the recording file name and passed to the end screen.
     */
    private long recordAddTime;

    /**
     * 房间信息
     */
    private LiveRoomInfoBean roomInfo;

    /**
     * 房间数据管理
     */
    protected VoiceRoomData roomData;
    /**
     * Starts as the intent's room id and is overwritten with the voice owner's user_id after every
     * successful room-info load, so later API calls, the quit request and the rank view use the
     * server's value.
     */
    private String roomId;

    @BindView(R.id.ll_bottom_host)
    LinearLayout llBottomHost;
    @BindView(R.id.ll_bottom_viewer)
    RelativeLayout llBottomViewer;
    @BindView(R.id.gift_item_first)
    GiftNewContentView mGiftItemView;
    private MsgInputDialogFragment msgInputDialogFragment;
    public static final int REQUEST_CODE_PHOTO = 1012;
    @BindView(R.id.ll_loading)
    RelativeLayout mViewLoading;
    @BindView(R.id.ll_loading_anim_iv)
    ImageView mIvAnimLoading;
    @BindView(R.id.iv_room_bg)
    ImageView mIvRoomBg;
    @BindView(R.id.view_voice_live_game)
    BogoLiveGameView mViewVoiceLiveGame;
    @BindView(R.id.rl_bg_view)
    View mViewRoomBg;
    @BindView(R.id.iv_sound_control)
    ImageView mIvSoundControl;
    @BindView(R.id.view_live_msg_list)
    MsgRecylerView mViewLiveMsg;
    @BindView(R.id.iv_up_wheat_bit)
    ImageView mIvUpWheatBit;
    @BindView(R.id.center)
    LiveRoomCenterView mViewRoomCenter;
    @BindView(R.id.live_header)
    LiveRoomHeaderView mViewHeader;
    @BindView(R.id.svga_view)
    VoiceRoomSvgaView mViewSvga;
    @BindView(R.id.join_anim)
    JoinRoomAnimView joinRoomAnimView;

    /**
     * Seat-queue management entry; setMicManager shows it only in type-2 rooms for the host or an
     * admin, and requestHttpApiChangeLiveType hides it when the type changes to anything but 2.
     */
    @BindView(R.id.rl_man)
    View mViewWheatBitManage;
    @BindView(R.id.manger_num)
    TextView mTvApplyUpMicNum;

    /**
     * Time of the last accepted emoji send in ms; 0 means none yet, which skips the 5-second check
     * in onRoomCallbackSendEmoj.
     */
    private long lastSendFaceTime;
    private EmojDialog emojDialog;
    @BindView(R.id.msg_hint)
    View mViewMsgHint;
    private AnimationDrawable animationDrawable;
    private GiftDialogFragment mGiftDialogFragment;
    @BindView(R.id.msg_size)
    TextView ms_size;
    /**
     * Messages received while the list is not auto-scrolling; the NOTIFY_MSG branch of onEvent
     * increments it and resets it to 0 once the list is auto-scrolling again.
     */
    private int mMsgCount = 0;
    private MusicPlayListDialog musicPlayListDialog;
    private RankDialogFragment userRankListDialog;
    private boolean isSmallWindowIn;

    /**
     * Set by onBackPressed when the room is minimised; onDestroy reads it to keep the IM group
     * membership for the floating window.
     */
    private boolean isToSmall;

    /**
     * Header callbacks: close ends the session through quiteRoom, while back goes through
     * onBackPressed and keeps the room alive as a floating window.
     */
    private final LiveRoomHeaderView.Listner mLiveRoomHeaderViewListner = new LiveRoomHeaderView.Listner() {
        @Override
        public void onShare() {
            onDialogShareClickListener();
        }

        @Override
        public void onClose() {
            // The room is torn down first; the end screen is opened afterwards, and only when the
            // logged-in user is the room creator, with the recording time and path captured at
            // join.
            quiteRoom();

            if (SaveData.getInstance().getId().equals(LiveInformation.getInstance().getCreaterId())) {
                LiveRoomEndActivity.start(getNowContext(), getRoomInfo().getVoice().getVoice_avatar(), getRoomInfo().getVoice().getTitle(),
                        getRoomInfo().getVoice().getVoice_label(), recordAddTime, recordFilePath);
            }
        }

        @Override
        public void onBack() {
            onBackPressed();
        }
    };


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_voice_live;
    }


    @Override
    protected void initView() {
        // The screen stays on for the whole stay in the room; the flag belongs to this window and
        // ends with it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        QMUIStatusBarHelper.translucent(this);
        BGViewUtil.initTransP(mViewRoomBg);
        // Paired with stopLiveTimer in quiteRoom; a room minimised by back press leaves the timer
        // running.
        CuckooApplication.getInstances().startLiveTimer();
        mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        extParamPwd = getIntent().getStringExtra(VOICE_ROOM_PWD);
        extParamRoomId = getIntent().getStringExtra(VOICE_ROOM_ID);

        // A fresh store by default; it is swapped for the saved one when the same room is
        // reopened, so earlier messages and the mute, ear-monitor and reverb values held in it
        // carry over.
        roomData = new VoiceRoomData();
        String preRoomId = SaveOldRoomData.getInstance().getRoom_id();

        // Example: saved room id "42" and intent id "42" reuses the saved store; intent id "57"
        // calls closeOldRoom first; no intent id keeps the fresh store and just clears the flag.
        if (!TextUtils.isEmpty(extParamRoomId)) {
            if (extParamRoomId.equals(preRoomId)) {
                isFromFloatingView = true;
                roomData = SaveOldRoomData.getInstance().getRoomData();
            } else {
                isFromFloatingView = false;
                closeOldRoom();
            }
        } else {
            isFromFloatingView = false;
        }

        // The floating window is removed on every entry, whichever branch above ran.
        FloatingView.get().remove();

        // The loading overlay stays up until the first refreshRoomInfo hides it; onBackPressed
        // uses its visibility to choose between minimising and a plain finish.
        showLoadView();
        setRegisterListener();
    }

    /**
     * Starts the SVGA, gift-banner and join-animation queues that onDestroy stops, and the heat
     * timer whose counts arrive in onLiveHeatInfoListener.
     */
    private void setRegisterListener() {
        mViewLiveMsg.setNameClickListener(this);
        mViewHeader.setListner(mLiveRoomHeaderViewListner);
        // One input dialog instance is kept and reused by the send button and by long-pressing a
        // name for an @ mention.
        msgInputDialogFragment = new MsgInputDialogFragment(this, this);

        mViewSvga.startSvgaHandel();
        mGiftItemView.startHandel();
        joinRoomAnimView.start();

        LiveHeatHeartUtils.getInstance().startHeartTime();
        LiveHeatHeartUtils.getInstance().setLiveHeatInfoListener(this);
    }


    private void showLoadView() {
        mViewLoading.setVisibility(View.VISIBLE);
        // The cast requires the loading ImageView's drawable to be an AnimationDrawable; the same
        // reference is stopped in refreshRoomInfo and onBackPressed.
        animationDrawable = (AnimationDrawable) mIvAnimLoading.getDrawable();
        animationDrawable.start();
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initData() {
        initRoom();

    }

    @Override
    protected void initPlayerDisplayData() {


    }


    @OnClick({R.id.click_msg, R.id.tv_send_msg, R.id.im_more, R.id.im_music,
            R.id.im_viewer_gift, R.id.im_viewer_share, R.id.click_emoj, R.id.im_effect,
            R.id.iv_sound_control, R.id.im_mir,
            R.id.im_viewer_more, R.id.iv_up_wheat_bit, R.id.msg_hint, R.id.rl_man})
    @Override
    public void onClick(View view) {
        // Several ids share one handler: both mic ids go to clickSoundControl, and the host and
        // viewer more buttons open the same menu.
        switch (view.getId()) {
            case R.id.iv_up_wheat_bit:
                clickUpWheatBit();
                break;

            case R.id.im_mir:
            case R.id.iv_sound_control:
                clickSoundControl();
                break;

            case R.id.im_viewer_more:
            case R.id.im_more:
                clickMoreMenu();
                break;

            case R.id.tv_send_msg:
                clickSendMsg();
                break;

            case R.id.im_music:
                clickMusicMenu();
                break;

            case R.id.click_msg:
                clickPrivateMessage();
                break;

            case R.id.im_effect:
                clickEffectMenu();
                break;

            case R.id.click_emoj:
                clickEmojiMenu();
                break;

            case R.id.im_viewer_gift:
                clickGiftMenu();
                break;

            case R.id.im_viewer_share:
                clickShareRoom();
                break;

            case R.id.msg_hint:
                // Jumps to the newest message and fades out the new-message hint.
                mViewLiveMsg.toBottom();
                BGViewUtil.alpha(mViewMsgHint, false);
                break;

            case R.id.rl_man:
                clickMicManageMenu();
                break;
            default:
                break;

        }
    }

    private void clickMicManageMenu() {
        MicManagerDialog micManagerDialog = new MicManagerDialog(getNowContext());
        micManagerDialog.show(roomData, this);
    }

    private void clickMusicMenu() {
        // Asks for the storage permission group; the music list dialog opens only on grant, and a
        // denial does nothing.
        PermissionUtils.permission("android.permission-group.STORAGE").callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {

                musicPlayListDialog = new MusicPlayListDialog(LiveRoomActivity.this);
                musicPlayListDialog.show();

            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {


            }
        }).request();

    }


    private void clickPrivateMessage() {
        new PrivateMsgDialogFragment().show(getSupportFragmentManager(), "private_msg");
    }

    private void clickEffectMenu() {
        new EffectDialog(this).show(this);
    }

    private void clickEmojiMenu() {
        // Created lazily and kept; onRoomCallbackSendEmoj hides it through this field, so that
        // path expects the dialog to have been opened here at least once.
        if (emojDialog == null) {
            emojDialog = new EmojDialog(this);
        }
        emojDialog.show(this);
    }

    private void clickGiftMenu() {

        // Both arguments are the room owner's user id, so the panel opens aimed at the owner;
        // doUserClickSelectAction passes the tapped seat user as the second one instead.
        mGiftDialogFragment = new GiftDialogFragment(getRoomInfo().getVoice().getUser_id(), getRoomInfo().getVoice().getUser_id());
        mGiftDialogFragment.show(getSupportFragmentManager(), "gif");
    }

    private void clickShareRoom() {
        CuckooShareDialog cuckooShareDialog = new CuckooShareDialog(this);
        // Reads the LiveInformation singleton, while onDialogShareClickListener reads roomData;
        // both are pointed at the same LiveRoomInfoBean on each successful load.
        cuckooShareDialog.setImg(LiveInformation.getInstance().getRoomInfo().getVoice().getAvatar());
        cuckooShareDialog.setShareUrl(LiveInformation.getInstance().getRoomInfo().getShare_voice());
        cuckooShareDialog.show();
    }

    private void clickMoreMenu() {
        LiveRoomMoreDialog dialog = new LiveRoomMoreDialog(this);
        dialog.show();
        dialog.setDialogClickListener(this);

    }

    private void clickSendMsg() {
        // The is_kick_out flag, stored by onLiveRoomMsgForbit for the targeted user, keeps the
        // input dialog from opening.
        UserModel user = LiveInformation.getInstance().getRoomInfo().getUser();
        if (user.getIs_kick_out_b()) {
            ToastUtils.showShort(getString(R.string.you_cant_speak));
        } else {
            msgInputDialogFragment.show(getSupportFragmentManager(), "input");
        }
    }

    private void clickUpWheatBit() {
        // Admins seat themselves straight away on the first empty seat; everyone else opens the
        // waiting dialog to apply.
        if (LiveInformation.getInstance().getRoomInfo().getUser().getIs_admin_b()) {

            // An empty result is treated as no free seat: the seat-full toast is shown and no
            // request is sent.
            String emptWheatId = LiveInformation.getInstance().getRoomInfo().getEmptWheatId();
            if (TextUtils.isEmpty(emptWheatId)) {
                ToastUtils.showShort(getString(R.string.seat_is_full));
                return;
            }
            requestHttpApiUpMic(getRoomInfo().getVoice().getUser_id(), emptWheatId, false);

        } else {
            new WaitUpMicDialog(this).show(this);
        }
    }

    /**
     * The mic toggle is not applied locally first; requestHttpApiIsBanVoice asks the server
     * whether this user is banned and only then flips the mute state.
     */
    private void clickSoundControl() {
        //获取是否能够说话
        requestHttpApiIsBanVoice();

    }

    /**
     * Turning null into "" lets the equals and isEmpty checks below run without a null check.
     */
    private void initRoom() {
        if (extParamRoomId == null)
            extParamRoomId = "";
        // Same id as the saved room: keep roomData and its messages and take the refresh request
        // (flag 1). Any other id, including "": clear stored messages and do the full load (flag
        // 0), which also clears a stale seat and announces the join.
        if (!TextUtils.isEmpty(extParamRoomId) && extParamRoomId.equals(SaveOldRoomData.getInstance().getRoom_id())) {
            roomId = extParamRoomId;
            requestHttpNotifyRoomInfo();
        } else {
            roomId = extParamRoomId;
            roomData.clearMsg();
            requestHttpGetRoomInfo();
        }
        LogUtils.iTag(TAG, "上次的房间ID：" + roomId);
        // The heat timer gets the intent's id here, before a load can replace roomId with the
        // server's value.
        LiveHeatHeartUtils.getInstance().setRoomId(roomId);
    }

    /**
     * 刷新房间信息
     */
    private void refreshRoomInfo() {

        // Runs on every Event.INFO, so the header and center view are re-bound and redrawn from
        // the current roomData each time.
        Log.i("UID", "UID: " + SaveData.getInstance().getId());
        mViewHeader.setRoomCallBack(this);
        mViewHeader.showInfo();
        mViewRoomCenter.notify(roomData);
        mViewRoomCenter.setRoomCallBack(this);
        mViewRoomCenter.setListener(this);
        // Only non-creators get the up-seat or mic button switched here; the creator's bottom
        // buttons are not touched by this method.
        if (!SaveData.getInstance().getId().equals(getCreaterId())) {

            setUpSetBtn(getRoomInfo().getVoice().getType());
        }

        refreshAdmin();
        // Hides the loading overlay on the first refresh only; later refreshes find it already
        // GONE.
        if (mViewLoading.getVisibility() == View.VISIBLE) {
            mViewLoading.setVisibility(View.GONE);
            animationDrawable.stop();
        }

        Utils.loadHttpImg(getRoomInfo().getVoice().getVoice_bg_image(), mIvRoomBg);
        mViewLiveMsg.notifyMsg(roomData, this);


    }

    private void refreshAdmin() {
        Log.i("语音服务", "refreshAdmin: ");
        setMicManager();
    }

    /**
     * Chooses between the two bottom buttons from seat membership: not seated shows the up-seat
     * button, seated shows the mic toggle.
     */
    private void setUpSetBtn(int type) {

        if (LiveInformation.getInstance().getRoomInfo().findMe() == null) {

            mIvUpWheatBit.setVisibility(View.VISIBLE);
            mIvSoundControl.setVisibility(View.GONE);
        } else {
            //自己在麦上
            mIvUpWheatBit.setVisibility(View.GONE);
            mIvSoundControl.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 只有主播和管理员可以管理麦序
     */
    private void setMicManager() {
        // Example: a type-2 room viewed by an admin shows the entry and fetches the pending apply
        // count; a type-1 room, or a type-2 room viewed by a plain user, hides it and sends no
        // request.
        if (getRoomInfo().getVoice().getType() == 2 && (LiveInformation.getInstance().getRoomInfo().isMC()
                || LiveInformation.getInstance().getRoomInfo().getUser().getIs_admin_b())) {
            mViewWheatBitManage.setVisibility(View.VISIBLE);
            requestHttpApiGetUpMicApplyList();
        } else {
            mViewWheatBitManage.setVisibility(View.GONE);
        }
    }

    /**
     * 请求房间信息成功后初始化rtc，im等
     */
    private void initRoomLiveInfoAndIm(boolean isImgRefresh) {
        // Joins the IM group, then the RTC channel, then starts recording for the host, and
        // reapplies the ear-monitor and reverb values held in roomData.
        initIM();
        RtcManager.setChannelProfile(1);
        RtcManager.joinChannel(roomInfo.getVoice().getId());
        if (roomInfo.isMC() && recordFilePath == null) { // the host's room is recorded, kept from its end screen (保存)
            recordAddTime = System.currentTimeMillis() / 1000;
            recordFilePath = getCacheDir() + "/record_" + roomInfo.getVoice().getId() + "_" + recordAddTime + ".aac";
            RtcManager.startAudioRecording(recordFilePath);
        }

        onRoomCallbackEnableInEarMonitoring(roomData.getEarSet());
        onRoomCallbackSetVoiceRever(roomData.getVoiceRever());
        // true comes from a refresh (requestHttpNotifyRoomInfo): the saved mute state is kept and
        // the role follows the seat. false comes from the first load: the role follows host status
        // only and the user starts muted.
        if (isImgRefresh) {
            mIvSoundControl.setImageResource(!roomData.getMute() ? R.mipmap.mike2_on : R.mipmap.mike2_off);
            boolean isUpBit = roomData.getRoomInfo().isOnMic(SaveData.getInstance().getId());
            // Role 1 for the host or a seated user, role 2 otherwise; the seat handlers further
            // down use the same split.
            if (roomInfo.isMC() || isUpBit) {
                RtcManager.setClientRole(1);
            } else {
                RtcManager.setClientRole(2);
            }
            //刷新麦的情况
            List<EvenWheatBean> list = roomInfo.getEven_wheat();
            // Copies the local mute state onto this user's own seat entry (muted gives 0, open
            // gives 1) and redraws just that seat, so seat data from the server cannot show a mic
            // state that differs from the local one.
            for (EvenWheatBean evenWheatBean : list) {
                //同步自己的麦状态
                if (SaveData.getInstance().id.equals(evenWheatBean.getUser_id())) {
                    evenWheatBean.setVoice_status(roomData.getMute() ? 0 : 1);
                    mViewRoomCenter.notifyForMic(roomData, evenWheatBean.getLocation());
                }
            }
        } else {
            if (roomInfo.isMC()) {
                RtcManager.setClientRole(1);
            } else {
                RtcManager.setClientRole(2);
            }
            // A first entry always starts muted, host included; the user opens the mic through
            // clickSoundControl.
            this.onRoomCallbackMuteMe(true);
            roomData.setMute(true);
            mIvSoundControl.setImageResource(!roomData.getMute() ? R.mipmap.mike2_on : R.mipmap.mike2_off);
        }
    }

    @Override
    protected void initIM() {
        // An empty login user means the IM SDK has no logged-in user yet, so login runs first and
        // the group join follows in its success callback; otherwise the group is joined directly.
        String uid = TIMManager.getInstance().getLoginUser();
        LogUtils.i("initIM: " + uid);

        // Without voice data there is no group id to join, so nothing happens.
        if (roomInfo.getVoice() == null) {
            return;
        }
        if (TextUtils.isEmpty(uid)) {
            //登录腾讯IM
            TxLogin.loginIm(SaveData.getInstance().getId(), SaveData.getInstance().getUserSig(), new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    Log.e("直播聊天", "applyJoinGroup err code = " + code + ", desc = " + desc);
                }

                @Override
                public void onSuccess() {
                    Log.e("直播聊天", "success");
                    LoginUtils.doJoinGroupBig();
                    applyJoinGroup();
                }
            });
        } else {
            applyJoinGroup();
        }
    }

    private void applyJoinGroup() {
        // On success a host checks seat location 1: when another user sits there, a
        // managerOtherMic(false, ...) message is broadcast to take that user off, e.g. the host
        // rejoining while user "77" holds seat 1 removes "77".
        TIMGroupManager.getInstance().applyJoinGroup(roomInfo.getVoice().getGroup_id(), "some reason", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                //接口返回了错误码code和错误描述desc，可用于定位请求失败原因
                Log.e("直播聊天", "applyJoinGroup err code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                Log.i("直播聊天", "applyJoinGroup success" + roomInfo.getVoice().getGroup_id());
                if (roomInfo.isMC()) {
                    EvenWheatBean evenWheatBean = roomInfo.getLocationUser(1);
                    if (evenWheatBean != null && !roomInfo.isMC(evenWheatBean.getUser_id())) {
                        Log.i(TAG, "麦序冲突");
                        UserModel userModel = new UserModel();
                        userModel.setId(evenWheatBean.getUser_id());
                        sendEvent(LiveRoomEvent.managerOtherMic(false, roomInfo.getWidForUid(evenWheatBean.getUser_id()), userModel, ""));
                    }
                }
            }
        });
    }

    private AudioManager mAudioManager;
    /**
     * Playback volume; 50 until the volume dialog changes it, and handed back to VolumSetDialog as
     * its starting value.
     */
    protected int voiceVolume = 50;

    @Override
    public void onRoomCallbackMuteMe(boolean mute) {
        RtcManager.muteLocalAudioStream(mute);
        //同步切换语音状态
        VolumeView.sendChangeVoiceStatus(StringUtils.toInt(SaveData.getInstance().getId()), mute ? 0 : 1);
        roomData.setMute(mute);
    }

    @Override
    public void onRoomCallbackSetVoiceRever(int reverInt) {
        // Also persisted under key getVoiceRever in the "voice" preferences.
        RtcManager.setLocalVoiceReverbPreset(reverInt);
        SPUtils.getInstance("voice").put("getVoiceRever", reverInt);
    }

    @Override
    public void onRoomCallbackEnableInEarMonitoring(boolean ear_set) {
        RtcManager.enableInEarMonitoring(ear_set);
        // In-ear monitoring volume is fixed at 80 whenever monitoring is set; the on/off choice is
        // saved under ear_set.
        RtcManager.setInEarMonitoringVolume(80);
        SPUtils.getInstance("voice").put("ear_set", ear_set);
    }

    @Override
    public void onRoomCallbackSetVolume(int volume) {
        RtcManager.getRtcEngine().adjustPlaybackSignalVolume(volume);
        voiceVolume = volume;
        if (voiceVolume == 0) {
            ToastUtils.showShort("" + mAudioManager.getMode());
        }
        LogUtils.iTag(TAG, "设置音量", voiceVolume + "");
    }

    /**
     * @param location 麦位下标
     */
    @Override
    public void onRoomCallbackLeaveMic(int location) {

        // location is a 0-based index into wheat_type; callers turn a seat's 1-based location into
        // it with getLocation() - 1, so seat 3 becomes index 2. Nothing happens when this user is
        // not seated.
        EvenWheatBean currentMe = getRoomInfo().findMe();
        //根据位置读取麦ID
        String selfWid = getRoomInfo().getVoice().getWheat_type().get(location).getWheat_id();
        if (currentMe != null) {
            LogUtils.iTag(TAG, "下麦onSuccess: ");
            SPUtils.getInstance("voice").put("muteMe", true);
            RtcManager.setClientRole(2);
            // The leave message is broadcast and the role dropped before the server request is
            // sent; the request result is only logged.
            sendEvent(LiveRoomEvent.meUpMic(false, selfWid, ""));
            ToastUtils.showShort(getString(R.string.already)
                    + getString(R.string.room_close_mic));
            requestHttpApiLeaveMic(currentMe.getUser_id(), selfWid);
        }
    }

    @Override
    public void onRoomCallbackApplyMic(String wid) {
        Api.upMic(roomId, wid, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.iTag(TAG, "申请上麦onSuccess: " + s);
                // Three outcomes: ok with data means a free seat was taken at once; ok without
                // data means the request was queued; anything else gives an error toast.
                AddVoiceWheatBean model = JSON.parseObject(s, AddVoiceWheatBean.class);
                if (model.isOk() && model.getData() != null) { // an open seat is taken at once: the answer holds the seat
                    RtcManager.setClientRole(1, false);
                    sendEvent(LiveRoomEvent.meUpMic(true, wid, model.getGift_earnings()));
                } else if (model.isOk()) {
                    ToastUtils.showShort(getString(R.string.already)
                            + getString(R.string.room_apply_open_mic));
                    // Broadcasts the pending application through the normal local-then-group send
                    // path.
                    sendEvent(new CustomRequestLinkMsg());
                } else {
                    ToastUtils.showShort(getString(R.string.room_apply_open_mic_error));
                }
            }
        });
    }

    @Override
    public void onRoomCallbackCancelApply() {
        requestHttpApiCancelApply();
    }

    @Override
    public void onRoomCallbackSetWheatStatus(int location, String type) {

        // location is 0-based, as in onRoomCallbackLeaveMic.
        String wid = roomInfo.getVoice().getWheat_type().get(location).getWheat_id();
        requestHttpApiSetWheatStatus(type, wid);
    }

    @Override
    public void onRoomCallbackManagerOtherMic(boolean isInclude, MicManBean.ListBean listBean, AddVoiceWheatBean addVoiceWheatBean) {
        //根据麦位位置获取麦ID

        String wid = roomInfo.getVoice().getWheat_type().get(Integer.parseInt(listBean.getLocation()) - 1).getWheat_id();
        // The wid above comes from a 1-based string location, so "3" maps to wheat_type index 2; a
        // non-numeric value makes parseInt throw NumberFormatException.
        UserModel userModel = new UserModel();
        userModel.setId(listBean.getUser_id());
        userModel.setUser_id(listBean.getUser_id());
        userModel.setUser_nickname(listBean.getUser_nickname());
        userModel.setAvatar(listBean.getAvatar());
        // Headdress and gift earnings come from the seat response's data, so addVoiceWheatBean
        // must carry non-null data.
        userModel.setHeaddress(addVoiceWheatBean.getData().getHeaddress());
        sendEvent(LiveRoomEvent.managerOtherMic(isInclude, wid, userModel, addVoiceWheatBean.getData().getGift_earnings()));
    }

    /**
     * 管理员将其他人拉上麦或者踢下麦
     */
    @Override
    public void onRoomCallbackManagerOtherMic(boolean isInclude, String wid, UserModel userModel, String giftEarnings) {
        // Sent as-is; sendEvent handles the managerOtherMic message locally and then broadcasts
        // it.
        sendEvent(LiveRoomEvent.managerOtherMic(isInclude, wid, userModel, giftEarnings));
    }

    @Override
    public void onRoomCallbackManagerOtherMic(boolean isInclude, MicManBean.ListBean listBean, String wid, String giftEarnings, String headdress) {
        UserModel userModel = new UserModel();
        userModel.setId(listBean.getUser_id());
        userModel.setUser_nickname(listBean.getUser_nickname());
        userModel.setAvatar(listBean.getAvatar());
        userModel.setHeaddress(headdress);
        sendEvent(LiveRoomEvent.managerOtherMic(isInclude, wid, userModel, giftEarnings));
    }

    /**
     * 踢出房间
     *
     * @param uid
     */
    @Override
    public void onRoomCallbackKickOut(String uid) {

        // The server is called first; the kick message is broadcast in requestHttpApiKickOutUser
        // only after a success reply.
        requestHttpApiKickOutUser(uid);
    }

    /**
     * 管理发送消息回调
     *
     * @param isInclude
     * @param uid
     * @param username
     */
    @Override
    public void onRoomCallbackCanSendMessage(boolean isInclude, String uid, String username) {
        sendEvent(LiveRoomEvent.buildCreateCanSendMessageModel(uid, username, isInclude));
    }

    @Override
    public void onRoomCallbackSetAdmin(final boolean isAdmin, final String userId, final String name) {
        requestHttpApiSetAdmin(isAdmin, userId, name);
    }

    @Override
    public void onRoomCallbackSendEmoj(String uid, String url) {
        // Example: a send at 100000 ms followed by one at 103000 ms gives 3000 < 5000, so the
        // second is refused with a toast; one at 105000 passes. The first send ever skips the
        // check because the time is 0.
        if (lastSendFaceTime != 0) {

            if (System.currentTimeMillis() - lastSendFaceTime < 5 * 1000) {
                ToastUtils.showLong(getString(R.string.semd_to_far));
                return;
            }
        }

        // The timestamp is taken before randomEmoji checks the seat, so a refused attempt by an
        // unseated user still starts a new 5-second window.
        lastSendFaceTime = System.currentTimeMillis();
        emojDialog.hide();
        randomEmoji(uid, url);


    }

    @Override
    public void onRoomCallbackPlayEffect(int id, String path) {
        RtcManager.playEffect(id, path);
    }

    @Override
    public void onRoomCallbackSendGif(UserModel to_user, String gift_text, String svga, String gift_name, String gift_num, int prop_id, String icon, String total_ticket, int divide_info) {
        sendEvent(LiveRoomEvent.buildCreateSendGiftCustomMessageModel(to_user, gift_text, svga, gift_name, gift_num, prop_id, icon, total_ticket, divide_info));
    }

    @Override
    public void onRoomCallbackSendMsg(String content) {
        // Typed text goes through sendEvent, so it appears in the local list before the group copy
        // is sent.
        CustomMsgText customMsg = new CustomMsgText();
        customMsg.setText(content);
        sendEvent(customMsg);
    }

    @Override
    public void onRoomCallbackSendAtMsg(String content, String atNickNmae, String atUid) {
        CustomAtUserMsg customAtUserMsg = new CustomAtUserMsg();
        customAtUserMsg.setMsg_content(content);
        customAtUserMsg.setAt_uid(atUid);
        customAtUserMsg.setAt_user_nickname(atNickNmae);
        sendEvent(customAtUserMsg);
    }

    @Override
    public void onRoomCallbackFansNotice(int diamond) {

        new FansNoticeDialog(this).setTime(diamond).show();
    }

    @Override
    public void onRoomCallbackSetLiveType(int type) {
        requestHttpApiChangeLiveType(type);
    }

    @Override
    public void onRoomCallbackSendPhoto() {
        PermissionUtils.permission("android.permission-group.STORAGE").callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                // Opens any image picker; the chosen image comes back in onActivityResult under
                // REQUEST_CODE_PHOTO.
                Intent openAlbumIntent = new Intent(Intent.ACTION_GET_CONTENT);
                openAlbumIntent.setType("image/*");
                openAlbumIntent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(openAlbumIntent, REQUEST_CODE_PHOTO);

            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

            }
        }).request();

    }

    @Override
    public void onRoomCallbackChangeEffectList() {
        EffectDialog effectDialog = new EffectDialog(this);
        effectDialog.show(this);
    }

    @Override
    public void onRoomCallbackOpenRankList(String shareUrl, String shareTitle) {
        // Host or admin gets the manager view of the dialog.
        boolean is_mc = getRoomInfo().isMC() || getRoomInfo().getUser().getIs_admin_b();
        new UerTrueLoveDialog(getNowContext(), is_mc, shareUrl, roomData.getRoomInfo().getVoice().getId(), shareTitle, this).show();
    }


    /**
     * 本地处理消息后发送到房间群组
     *
     * @param msg
     */
    public void sendEvent(CustomMsg msg) {
        // Local dispatch first, so the sender sees the effect without waiting for the group echo;
        // then the message goes to the room's group. Needs room info loaded for the group id.
        onNewLiveRoomMsg(msg);
        IMHelp.sendIM(msg, getRoomInfo().getVoice().getGroup_id());
    }

    /**
     * newIm 消息
     *
     * @param msg
     */
    public void onNewLiveRoomMsg(CustomMsg msg) {
        //IM消息分发
        LogUtils.iTag(TAG, "onMsg: " + msg.getType());
        // Routes by numeric type to one handler each; unlisted types are dropped. Each cast
        // assumes the object's class matches its type number, otherwise a ClassCastException is
        // thrown.
        switch (msg.getType()) {
            case 0:
                onLiveRoomMsgText((CustomMsgText) msg);
                break;
            case 6:
                onLiveRoomMsgQuit(msg);
                break;
            case 1:
                //礼物
                onLiveRoomMsgGift((CustomSendGiftMsg) msg);
                break;
            case 65:
                onLiveRoomMsgForceCloseMic((CustomShutUpVoiceMsg) msg);
                break;
            case 4:
                //禁言消息
                onLiveRoomMsgForbit((CustomShutUpMsg) msg);
                break;
            case 5:
                //观众加入进群
                onLiveRoomMsgViewerJoin((CustomJoinRoomMsg) msg);
                break;
            case 64:
                onLiveRoomMsgAdmin((CustomSetAdminMsg) msg);
                break;
            case 63:
                onLiveRoomMsgKickOutUser((CustomKickUserMsg) msg);
                break;
            case 47:
                onLiveRoomMsgChangeRoomDetail((CustomUpdateRoomDetail) msg);
                break;
            case 66:
                onLiveRoomMsgFace((CustomEmojMsg) msg);
                break;
            case 70://@用户
                onLiveRoomMsgAtUserMsg((CustomAtUserMsg) msg);

                break;
            case 62://修改座位状态
                onLiveRoomMsgUpdateWheatState((CustomWheatStatusMsg) msg);
                break;
            case 57://同意上麦
                onLiveRoomMsgAcceptLinkBack(msg);
                break;
            case 59://主动上麦
                onLiveRoomMsgSelfStartLinkBack(msg);
                break;
            case 61://被迫下麦
                // Unlike type 60, which goes by the sender, this reads the target from getUser(),
                // since the user was taken off by someone else.
                onLiveRoomMsgSelfStopLinkBack(msg.getUser().getId(), "onMsg: 被迫下麦", msg.getUser());
                break;
            case 55:
            // Both 55 and 56 only refresh the manager's apply count.
            case 56://取消上麦申请
                onLiveRoomMsgCancelRequestLink();
                break;
            case 60: //主动下麦
                onLiveRoomMsgSelfStopLink(msg);
                break;
            case 92:
                onLiveRoomMsgClearRank((CustomClearRankMsg) msg);
                break;
            case 77:
                onLiveRoomMsgOpenCloseRoomCharm((CustomMsgCloseOpenRoomCharm) msg);
                break;
            case 90:
                onLiveRoomMsgGameDraw((CustomMsgGameDraw) msg);
                break;
            default:
                break;
        }


    }

    /**
     * Draw results enter the message list only when is_male_screen is 1; other draws are ignored
     * here.
     */
    private void onLiveRoomMsgGameDraw(CustomMsgGameDraw msg) {
        if (msg.getIs_male_screen() == 1) {
            addIMMsg(msg);
        }
    }

    private void onLiveRoomMsgAtUserMsg(CustomAtUserMsg msg) {
        addIMMsg(msg);
    }

    /**
     * 表情
     *
     * @param msg
     */
    private void onLiveRoomMsgFace(CustomEmojMsg msg) {
        // Posted on EventBus with the sender's user id so the emoji can be shown for that seat.
        sendUIEvent(new LiveRoomCenterView.EMOJ(msg.getText(), msg.getSender().getUser_id()));
    }

    /**
     * 同意上麦的回调
     *
     * @param msg
     */
    private void onLiveRoomMsgAcceptLinkBack(CustomMsg msg) {
        // The wheat id is turned into a seat location, and a new seat entry is built for the
        // accepted user from the message's user fields.
        CustomManagerOtherMic customUpMic = (CustomManagerOtherMic) msg;
        int location = roomInfo.getLocationFromWheat_id(customUpMic.getWheat_id());

        EvenWheatBean evenWheatBean = new EvenWheatBean(msg.getUser().getUser_id(), msg.getUser().getUser_nickname(), msg.getUser().getAvatar(),
                location, customUpMic.getGift_earnings(),
                msg.getUser().getHeadwear_url(), msg.getUser().getHeaddress());

        roomInfo.getEven_wheat().add(evenWheatBean);
        //判断上麦的是否是自己，如果是、就需要切换自己身份到主播
        if (msg.getUser().getUser_id().equals(SaveData.getInstance().getId())) {
            // When the accepted user is this device's user, the RTC role switches to 1 and the mic
            // starts muted, as on first entry.
            RtcManager.setClientRole(1);
            this.onRoomCallbackMuteMe(true);
            roomData.setMute(true);
            mIvSoundControl.setImageResource(roomData.getMute() ? R.mipmap.mike2_off : R.mipmap.mike2_on);
        }
        // Saved after each seat change so a resumed room shows the same seats.
        SaveOldRoomData.getInstance().saveData(roomInfo, this.roomData);
        sendUIEvent(Event.INFO);
    }

    /**
     * 主动上麦
     *
     * @param msg
     */
    private void onLiveRoomMsgSelfStartLinkBack(CustomMsg msg) {
        EvenWheatBean evenWheatBean;
        CustomUpMic customUpMic = (CustomUpMic) msg;
        // Self-seating uses the sender, not the target user; the headdress read from getUser()
        // here is replaced right after with the sender's.
        evenWheatBean = new EvenWheatBean(msg.getSender().getUser_id(), msg.getSender().getUser_nickname(), msg.getSender().getAvatar(),
                getRoomInfo().getLocationFromWheat_id(customUpMic.getWheat_id()), customUpMic.getGift_earnings(), msg.getSender().getHeadwear_url(),
                msg.getUser().getHeaddress());
        evenWheatBean.setHeaddress(customUpMic.getSender().getHeaddress());
        roomInfo.getEven_wheat().add(evenWheatBean);
        if (msg.getSender().getUser_id().equals(SaveData.getInstance().getId())) {
            RtcManager.setClientRole(1);
            this.onRoomCallbackMuteMe(true);
            roomData.setMute(true);
            mIvSoundControl.setImageResource(roomData.getMute() ? R.mipmap.mike2_off : R.mipmap.mike2_on);
        }
        SaveOldRoomData.getInstance().saveData(roomInfo, this.roomData);
        sendUIEvent(Event.INFO);

    }

    /**
     * 被迫下麦
     *
     * @param uid
     * @param msgFor
     * @param user
     */
    private void onLiveRoomMsgSelfStopLinkBack(String uid, String msgFor, UserModel user) {
        // Shared by forced removal, voluntary leaving and detectNetWork: this user drops to role 2
        // muted, and the seat entry for the given user is removed and saved.
        if (uid.equals(SaveData.getInstance().getId())) {

            RtcManager.setClientRole(2);
            this.onRoomCallbackMuteMe(true);
            roomData.setMute(true);
            mIvSoundControl.setImageResource(roomData.getMute() ? R.mipmap.mike2_off : R.mipmap.mike2_on);
        }
        roomInfo.delEvenWheatBeanForUID(user.getUser_id());
        SaveOldRoomData.getInstance().saveData(roomInfo, this.roomData);

        sendUIEvent(Event.INFO);
    }

    /**
     * 更新房间信息
     *
     * @param msg
     */
    private void onLiveRoomMsgChangeRoomDetail(CustomUpdateRoomDetail msg) {
        // Applies the new avatar, title and background image straight from the message without
        // reloading room info.
        mViewHeader.setHeader(msg.getVoice_avatar(), msg.getVoice_title());
        Glide.with(this).load(msg.getVoice_bg()).into(mIvRoomBg);
    }

    /**
     * 正在被请求上麦 取消申请
     */
    private void onLiveRoomMsgCancelRequestLink() {
        //刷新UI 将人员从排麦队列中去掉,是管理员或者主播的话才会刷新
        if (getRoomInfo().isMC() || getRoomInfo().getUser().getIs_admin_b()) {
            // Event.APPLY leads to refreshAdmin, which re-fetches the pending apply count.
            sendUIEvent(Event.APPLY);//取消上麦申请
        }

    }

    /**
     * 发送消息回调
     */
    private void onLiveRoomMsgText(CustomMsgText msg) {
        addIMMsg(msg);
    }

    /**
     * 主播或管理员 强制关闭自己 说话权限
     *
     * @param msg
     */
    private void onLiveRoomMsgForceCloseMic(CustomShutUpVoiceMsg msg) {

        // Only the targeted user reacts: the ban flag is stored on its own user record and the mic
        // is muted.
        if (roomInfo.isMe(msg.getUser().getUser_id())) {
            roomInfo.getUser().setIs_ban_voice(String.valueOf(msg.getIs_ban_voice()));
            //声音只需要设置自己的MUTE状态即可
            this.onRoomCallbackMuteMe(true);

        }
    }

    /**
     * 主播 禁言和解禁言回调,禁言 和 解禁言自己都会收到，ui上进行处理
     *
     * @param msg
     */
    private void onLiveRoomMsgForbit(CustomShutUpMsg msg) {
        LogUtils.iTag("TAG_ROOM_IM_CALLBACK", "禁言消息：" + msg);

        // The kick flag is stored only for the targeted user; clickSendMsg reads it to block
        // input.
        if (getRoomInfo().isMe(msg.getUser().getUser_id())) {
            getRoomInfo().getUser().setIs_kick_out(String.valueOf(msg.getIs_kick_out()));
        }
        // Everyone adds a system line, as long as the target has a nickname.
        if (msg.getUser() != null && !TextUtils.isEmpty(msg.getUser().getUser_nickname())) {
            addIMMsg(LiveRoomEvent.buildSystemMessage(msg.getUser().getUser_nickname() + "被管理员禁言"));
        }
    }

    /**
     * 管理 设置和取消管理回调
     *
     * @param msg
     */
    private void onLiveRoomMsgAdmin(CustomSetAdminMsg msg) {

        // A room-info refresh is requested first because admin flags differ per seat; the local
        // changes below take effect while it runs.
        requestHttpNotifyRoomInfo();//各个位置的is_admin 状态不一样需要重新获取
        if (msg.getIs_admin() == 1) {

            // is_admin 1: the toast and stored flag change only for the target, but everyone gets
            // the system line. is_admin 0: only the target reacts, and no line is added.
            if (getRoomInfo().isMe(msg.getUser().getUser_id())) {
                ToastUtils.showShort(getString(R.string.you_have_been_become_admin));
                getRoomInfo().getUser().setIs_admin("1");
                // The flag is also written through SaveData.refreshUserConfig, beside the room's
                // own copy.
                UserModel user = SaveData.getInstance().getUserInfo();
                user.setIs_admin("1");
                SaveData.refreshUserConfig(user);
                sendUIEvent(Event.NOTIFY);
            }
            if (msg.getUser() != null && !TextUtils.isEmpty(msg.getUser().getUser_nickname())) {
                addIMMsg(LiveRoomEvent.buildSystemMessage(msg.getUser().getUser_nickname() + "成为管理员"));
            }
        } else if (msg.getIs_admin() == 0 && getRoomInfo().isMe(msg.getUser().getUser_id())) {
            ToastUtils.showShort(getString(R.string.you_have_not_been_become_admin));
            getRoomInfo().getUser().setIs_admin("0");
            UserModel user = SaveData.getInstance().getUserInfo();
            user.setIs_admin("0");
            SaveData.refreshUserConfig(user);
            sendUIEvent(Event.NOTIFY);
        }
    }

    /**
     * 踢出了房间（正在主播、上麦、已经在房间的）
     *
     * @param msg
     */
    private void onLiveRoomMsgKickOutUser(CustomKickUserMsg msg) {

        // The kicked user: Event.ERR finishes the activity via onEvent and closeRoom leaves RTC,
        // IM and the server room. Anyone else: the kicked user's seat entry is removed and saved.
        if (getRoomInfo().isMe(msg.getUser().getUser_id())) {
            //被踢退出界面
            sendUIEvent(Event.ERR);
            ToastUtils.showShort(getString(R.string.you_have_been_kicked_out_of_room));
            closeRoom();
        } else {
            //将那个人从麦上踢下来
            getRoomInfo().delEvenWheatBeanForUID(msg.getUser().getUser_id());
            SaveOldRoomData.getInstance().saveData(getRoomInfo(), this.roomData);
            sendUIEvent(Event.NOTIFY);
        }
    }

    /**
     * 清除用户榜单魅力值
     *
     * @param msg
     */
    private void onLiveRoomMsgClearRank(CustomClearRankMsg msg) {
        if (TextUtils.isEmpty(msg.getTo_user_id())) {
            return;
        }
        // to_user_id is a comma-separated list, e.g. "12,34" clears the totals for users 12 and
        // 34; an empty value returns before splitting.
        String[] strings = msg.getTo_user_id().split(",");
        for (String key : strings) {
            mViewRoomCenter.clearTotalTicket(key);
        }
    }

    /**
     * 管理开启或者关闭房间魅力值
     *
     * @param msg
     */
    private void onLiveRoomMsgOpenCloseRoomCharm(CustomMsgCloseOpenRoomCharm msg) {
        // The message carries no direction here, so turning charm on and turning it off both clear
        // all totals.
        mViewRoomCenter.clearAllTotalTicket();
    }

    /**
     * 修改状态有管理、主播、用户有变化的统一通知给客户端
     *
     * @param msg
     */
    private void onLiveRoomMsgUpdateWheatState(CustomWheatStatusMsg msg) {
        // The wid must exist in wheat_type, since the lookup result is used without a null check.
        getRoomInfo().getWheatBeanForWID(msg.getWheat_id()).setType(msg.getWheat_type());
        sendUIEvent(Event.INFO);
    }

    /**
     * 用户主动下麦
     *
     * @param msg
     */
    private void onLiveRoomMsgSelfStopLink(CustomMsg msg) {
        //进行下麦
        if (!roomInfo.getVoice().getUser_id().equals(msg.getSender().getUser_id()))
            onLiveRoomMsgSelfStopLinkBack(msg.getSender().getUser_id(), "onMsg: 主动下麦", msg.getSender());
    }

    /**
     * 观众退出房间
     *
     * @param msg
     */
    private void onLiveRoomMsgQuit(CustomMsg msg) {
        // The viewer count drops for any leaver; when the leaver is the room owner, the first seat
        // is also marked out of room and the host-left state is shown.
        mViewHeader.changeUserNum(false);
        if (msg.getSender().getUser_id().equals(roomData.getRoomInfo().getVoice().getUser_id())) {
            List<WheatTypeBean> wheatTypeBeans = roomData.getRoomInfo().getVoice().getWheat_type();
            if (wheatTypeBeans.size() > 0) {
                wheatTypeBeans.get(0).getEvenWheatBean().setIs_room(0);
            }
            LogUtils.dTag(TAG, "anchor_leave", "3");
            mViewRoomCenter.setHostLeave(true);
        }
    }

    /**
     * 礼物消息回调
     */
    private void onLiveRoomMsgGift(CustomSendGiftMsg msg) {

        // The gift goes three ways: to EventBus, where onEventLiveRoomEvent plays the banner and
        // SVGA, into the message list, and into the receiver's ticket total.
        LogUtils.dTag("TAG_ROOM_IM_CALLBACK", "礼物消息：[收益]" + msg.getTotal_ticket());
        sendUIEvent(msg);
        addIMMsg(msg);

        mViewRoomCenter.notifyTotalTicket(msg.getTo_user_id(), msg.getTotal_ticket(), msg.getRoom_divide_info());
    }

    private void onLiveRoomMsgViewerJoin(CustomJoinRoomMsg msg) {
        // Posted to EventBus first for its subscribers; the text line and car effect are built
        // below.
        sendUIEvent(msg);
        // A user with a car gets a new join line and a car SVGA; otherwise the message itself gets
        // the join text.
        if (!TextUtils.isEmpty(msg.getSender().getCar_name())) {
            CustomJoinRoomMsg customJoinRoomMsg = new CustomJoinRoomMsg();
            customJoinRoomMsg.setType(5);
            customJoinRoomMsg.setSender(msg.getSender());
            // car_type "1": text is nickname + ride + car + drive_to and the SVGA has no key or
            // text. Any other car type: car name comes first, and the SVGA gets img_key plus the
            // same text.
            if ("1".equals(msg.getSender().getCar_type())) {
                customJoinRoomMsg.setText(msg.getSender().getUser_nickname() + getString(R.string.ride) + msg.getSender().getCar_name() + getString(R.string.drive_to));
                toSendSvga(msg.getSender().getCar_svga(), "", "");
            } else {
                customJoinRoomMsg.setText(msg.getSender().getCar_name() + msg.getSender().getUser_nickname() + getString(R.string.drive_to));
                toSendSvga(msg.getSender().getCar_svga(), msg.getSender().getImg_key(), msg.getSender().getCar_name() + msg.getSender().getUser_nickname() + getString(R.string.drive_to));
            }
            addIMMsg(customJoinRoomMsg);
        } else {
            msg.setText(getString(R.string.join_room));
            addIMMsg(msg);
        }

        // A non-empty entry effect queues the user on the join animation view.
        if (!TextUtils.isEmpty(msg.getSender().getEntry_effects())) {
            joinRoomAnimView.addItem(msg.getSender());
        }
        // The owner rejoining marks seat 0 back in room and clears host-left, the reverse of
        // onLiveRoomMsgQuit.
        if (roomData.getRoomInfo() != null && msg.getSender().getUser_id() != null && msg.getSender().getUser_id().equals(roomData.getRoomInfo().getVoice().getUser_id())) {
            List<WheatTypeBean> wheatTypeBeans = roomData.getRoomInfo().getVoice().getWheat_type();
            if (wheatTypeBeans.size() > 0) {
                wheatTypeBeans.get(0).getEvenWheatBean().setIs_room(1);
            }
            mViewRoomCenter.setHostLeave(false);
        }

    }

    /**
     * Wraps a car SVGA in a gift message so the gift SVGA queue plays it; empty text or key is
     * left unset.
     */
    private void toSendSvga(String svga_url, String img_key, String svga_text) {
        CustomSendGiftMsg customSendGiftMsg = new CustomSendGiftMsg();
        customSendGiftMsg.setSvga(svga_url);
        if (!TextUtils.isEmpty(svga_text))
            customSendGiftMsg.setText(svga_text);
        if (!TextUtils.isEmpty(img_key))
            customSendGiftMsg.setKey(img_key);
        addSvgAMsg(customSendGiftMsg);
    }

    /**
     * The message is stored only when roomData exists, but NOTIFY_MSG is posted either way, so the
     * list redraws.
     */
    private void addIMMsg(CustomMsg msg) {
        if (roomData != null) {
            roomData.addIMMsg(msg);
        }
        sendUIEvent(Event.NOTIFY_MSG);
    }

    /**
     * Messages without an SVGA URL are dropped here.
     */
    public void addSvgAMsg(CustomSendGiftMsg msg) {
        if (!TextUtils.isEmpty(msg.getSvga())) {
            mViewSvga.addSvgaGiftMsg(msg);
        }
    }


    /**
     * UI refreshes go through EventBus; the subscribers below run on the main thread.
     */
    private void sendUIEvent(Object event) {
        Log.i(TAG, "sendUIEvent: " + event);
        EventBus.getDefault().post(event);
    }


    /**
     * Sent straight to the group, not through sendEvent, so there is no local dispatch; the
     * callers update the sender's own view. Send errors are ignored.
     */
    private void sendRoomTypeChangeMsg(int roomType) {
        final CustomMsgChangeRoomType customMsgChangeRoomType = new CustomMsgChangeRoomType();
        customMsgChangeRoomType.setRoom_type(roomType);
        getLiveIM().sendGroupMsg(customMsgChangeRoomType, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                LogUtils.d("发送消息成功 msg type:" + customMsgChangeRoomType.getType());
            }
        });

    }

    /**
     * 在麦上才能发送表情，优先使用接口返回的随机表情
     *
     * @param uid
     * @param url
     */
    private void randomEmoji(final String uid, final String url) {

        // Emojis are only for seated users; the seat check happens before any request.
        EvenWheatBean evenWheatBean = getRoomInfo().findMe();
        if (evenWheatBean == null) {
            ToastUtils.showLong(getString(R.string.send_emojy_tip));
            return;
        }

        requestHttpApiRandomEmoji(uid, url);

    }

    @Override
    public void onClickWheat(EvenWheatBean user) {
        doUserClickSelectAction(user);
    }

    /**
     * Removal needs the user to still hold a seat; a null wid means not seated and nothing is
     * sent. The wid is passed as both location and final wid.
     */
    private void removeWheat(EvenWheatBean evenWheatBean) {
        String loacationWid = getRoomInfo().getWidForUid(evenWheatBean.getUser_id());
        if (loacationWid == null) {
            return;
        }

        requestHttpApiAgreeMic(evenWheatBean.getUser_id(), loacationWid, loacationWid);
    }

    @Override
    public void onClickRank(String uid) {
        // The rank dialog title is the seated user's nickname, or the room title when the uid has
        // no seat.
        EvenWheatBean user = getRoomInfo().getEvenBean(uid);
        userRankListDialog = new RankDialogFragment(getRoomInfo().isMC() || getRoomInfo().getUser().getIs_admin_b(), uid,
                getRoomInfo().getVoice().getId(), user == null ? getRoomInfo().getVoice().getTitle() : user.getUser_nickname(), this);
        userRankListDialog.show(getSupportFragmentManager(), "userRankListDialog");
    }

    @Override
    public void onRoomShowLiveRankListDialog() {
        LiveRankListDialogFragment rankListDialogFragment = new LiveRankListDialogFragment();
        rankListDialogFragment.show(getSupportFragmentManager(), "rankListDialogFragment");
    }

    /**
     * 在任何界面 取消管理员都会进行回调通知改变用户自己身份
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetRoomAdminEvent(SetRoomAdminEvent event) {
        // Same flow as onLiveRoomMsgAdmin but without storing the admin flag or adding a system
        // line; the refreshed room info carries the new flags.
        requestHttpNotifyRoomInfo();
        if (event.getIs_admin() == 1) {

            if (getRoomInfo().isMe(event.getUser_id())) {
                ToastUtils.showShort(getString(R.string.you_have_been_become_admin));
                sendUIEvent(Event.NOTIFY);
            }
        } else if (event.getIs_admin() == 0 && getRoomInfo().isMe(event.getUser_id())) {
            ToastUtils.showShort(getString(R.string.you_have_not_been_become_admin));
            sendUIEvent(Event.NOTIFY);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShutUpDeleteEvent(JinyanDeleteEvent event) {
        requestHttpNotifyRoomInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowRoomEvent event) {
        // follow 0 shows the header follow button; any other value hides it.
        if (event.getFollow() == 0)
            mViewHeader.header_follow.setVisibility(View.VISIBLE);
        else
            mViewHeader.header_follow.setVisibility(View.GONE);
    }

    /**
     * 打开礼物面板
     *
     * @param event
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSendGiftEvent(SendGiftEvent event) {
        new GiftDialogFragment(getRoomInfo().getVoice().getUser_id(), getRoomInfo().getVoice().getUser_id())
                .show(getSupportFragmentManager(), "gif");
    }


    /**
     * 麦位语音状态变化
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeVoiceStatus(CuckooLiveRoomChangeVoiceStatusEvent event) {
        Log.e("onChangeVoiceStatus", event.getUid() + "==" + event.getStatus());
        //麦序
        List<EvenWheatBean> list = this.roomInfo.getEven_wheat();
        // Seat user ids are parsed with StringUtils.toInt before being compared with the event's
        // int uid.
        for (EvenWheatBean evenWheatBean : list) {
            if (event.getUid() == StringUtils.toInt(evenWheatBean.getUser_id())) {
                evenWheatBean.setVoice_status(event.getStatus());

                //如果关闭的是自己的话
                if (StringUtils.toInt(SaveData.getInstance().getId()) == event.getUid()) {
                    // Example: status 0 mutes the local state; status 1 while muted unmutes it;
                    // status 1 while already open changes nothing.
                    if (event.getStatus() == 0 || roomData.getMute()) {
                        roomData.setMute(event.getStatus() == 0);
                        mIvSoundControl.setImageResource(roomData.getMute() ? R.mipmap.mike2_off : R.mipmap.mike2_on);
                    }
                }
                // Each matching seat replays its SVGA and is redrawn alone.
                if (mViewRoomCenter != null) {
                    mViewRoomCenter.toRefreshSvga(event.getUid() + "");
                    mViewRoomCenter.notifyForMic(roomData, evenWheatBean.getLocation());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomTimNewMessage(EImOnNewMessages event) {
        LogUtils.iTag("TAG_ROOM_IM_CALLBACK", "房间新消息: type = " + event.msg.getCustomMsgType());

        // A message from a group other than the current room's and the app-wide one from
        // ConfigModel makes this user leave that group, and the message is dropped. When the room
        // has no group id yet, every message passes.
        String conversationPeer = event.msg.getConversationPeer();
        if (!TextUtils.isEmpty(getRoomInfo().getVoice().getGroup_id())) {
            if (!getRoomInfo().getVoice().getGroup_id().equals(conversationPeer) && !conversationPeer.equals(ConfigModel.getInitData().getGroup_id())) {

                IMUtils.quitGroup(conversationPeer, null);
                LogUtils.iTag(TAG, "nowRoom group Id:" + getRoomInfo().getVoice().getGroup_id());
                LogUtils.iTag(TAG, "quitGroup other room:" + conversationPeer);
                return;
            }
        }

        CustomMsg customMsg = event.msg.getCustomMsg();
        // The read-local flag rides along so onEventLiveRoomEvent can skip animations for it.
        customMsg.setReadLocal(event.isReadLocal);
        onNewLiveRoomMsg(customMsg);

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalAllNotifyMessageEvent(EImOnAllMessage event) {
        // In the background this returns early; otherwise the type is only logged.
        if (Utils.isBackground()) {
            return;
        }
        LogUtils.iTag(TAG, "房间新消息: type = " + event.msg.getType());
    }


    /**
     * IM 消息本地处理接口回调，不能够阻塞主线程
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveRoomEvent(CustomMsg event) {

        // Only gift messages (type 1) that are not read-local reload the rank and play the SVGA
        // and banner.
        if (event.getType() == 1) {
            CustomSendGiftMsg imMsg = (CustomSendGiftMsg) event;
            if (!imMsg.isReadLocal()) {
                mViewRoomCenter.setUserRank(roomId);
                addSvgAMsg(imMsg);
                GiftAnimationModel model = GiftUtils.getGiftModel(imMsg);
                mGiftItemView.addGift(model);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        LogUtils.iTag(TAG, "onEvent: " + event.name());
        // INFO redraws the whole room, APPLY re-checks seat management, ERR finishes, and
        // NOTIFY_MSG redraws the list. Other values fall through.
        switch (event) {
            case INFO:
                refreshRoomInfo();
                break;
            case APPLY:
                refreshAdmin();
                break;
            case ERR:
                finish();
                break;
            case NOTIFY_MSG:

                mViewLiveMsg.notifyMsg(roomData, this);

                // Example: with auto-scroll off, three messages make the counter show 3 plus the
                // new-message text; once auto is true, the next message resets it to 0.
                if (mViewLiveMsg.auto) {
                    mMsgCount = 0;
                } else {
                    mMsgCount++;
                    ms_size.setText(mMsgCount + getString(R.string.new_message));
                }

                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveHostTimerEvent event) {
        // Only the host's header shows the live timer.
        if (getRoomInfo() == null || !getRoomInfo().isMC()) {
            return;
        }

        mViewHeader.getTime(event.getTime());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCloseRoomThread(EventCloseRoom event) {
        LogUtils.iTag("JOIN_VOICE_ROOM_TAG", "收到关闭当前房间的事件通知");
        this.finish();
    }

    @Override
    public void onMsgViewerJoin(CustomJoinRoomMsg msg) {
        // A car SVGA URL queues the effect; the viewer count goes up for anyone but this user.
        if (!TextUtils.isEmpty(msg.getSender().getCar_svga_url())) {
            mViewSvga.addSvgaGiftMsg(msg);
        }
        if (!msg.getSender().getUser_id().equals(SaveData.getInstance().getId())) {
            mViewHeader.changeUserNum(true);
        }
    }

    @Override
    public void onMsgViewerLeave(CustomUserLeaveRoomMsg msg) {
        if (!msg.getSender().getUser_id().equals(SaveData.getInstance().getId())) {
            mViewHeader.changeUserNum(false);
        }
    }

    @Override
    public void onMsgLiveChangeRoomType(CustomMsgChangeRoomType msg) {
        // When the room switches to type 1, a seated non-creator leaves its seat, e.g. seat
        // location 2 leaves through index 1. The manage entry and bottom buttons are then
        // re-evaluated.
        mViewRoomCenter.setRomType(msg.getRoom_type());
        getRoomInfo().getVoice().setType(msg.getRoom_type());
        if (msg.getRoom_type() == 1 && !SaveData.getInstance().getId().equals(getCreaterId())) {
            EvenWheatBean evenWheatBean = LiveInformation.getInstance().getRoomInfo().findMe();
            if (evenWheatBean != null) {
                onRoomCallbackLeaveMic(evenWheatBean.getLocation() - 1);
            }
        }
        refreshAdmin();
        setUpSetBtn(getRoomInfo().getVoice().getType());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEUpdateShopMessages(EUpdateShopMessages event) {
        requestHttpNotifyRoomInfo();
    }

    /**
     * 主播退出群
     */
    @Override
    public void onMsgLiveCreaterLeave(CustomMsgCreaterLeaveRoom msgCreaterLeaveRoom) {
        super.onMsgLiveCreaterLeave(msgCreaterLeaveRoom);

        // quiteRoom follows, so this screen tears the room down and finishes once the creator
        // leaves.
        quiteRoom();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreatorLeaveEvent(CreaterLeaveEvent event) {
        ToastUtils.showShort(getString(R.string.room_master_leave));
        quiteRoom();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLeaveEvent(UserLeaveEvent event) {
        // The leaver's seat entry is removed and saved, then the room is redrawn.
        getRoomInfo().delEvenWheatBeanForUID(event.getUid());
        SaveOldRoomData.getInstance().saveData(getRoomInfo(), roomData);

        sendUIEvent(Event.INFO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PHOTO) {
            if (resultCode == RESULT_OK) {
                // The picked image's path and size go into an image message that is sent through
                // getLiveIM; this code does not add it to the local list.
                Uri uri = data.getData();
                int[] size = ImageUtil.getImageSize(uri);
                String path = FileUtil.getPathFromUri(uri);
                CustomMsgImage customMsgImage = new CustomMsgImage();
                customMsgImage.setPath(path);
                customMsgImage.setWidth(size[0]);
                customMsgImage.setHeight(size[1]);
                TIMMessage timMessage = customMsgImage.parseToTIMMessage();
                MsgModel msgModel = new TIMMsgModel(timMessage);

                LogUtils.d("CustomMsgImage  path：" + path);

                getLiveIM().sendGroupMsg( msgModel.getCustomMsg(), new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int i, String s) {
                        ToastUtils.showShort("send_message_error s:" + s);
                    }

                    @Override
                    public void onSuccess(TIMMessage timMessage) {
                        LogUtils.d("发送消息成功 msg type:" + customMsgImage.getType());
                    }
                });
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Loaded room: minimise, with room extras returned through setSmallScreenIntent. Still
        // loading: stop the animation and finish without a result.
        if (mViewLoading.getVisibility() == View.GONE) {
            isToSmall = true;
            setSmallScreenIntent();
            super.onBackPressed();
        } else {
            animationDrawable.stop();
            finish();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen refreshes the stored VIP flag.
        requestHttpApiGetUserIsVip();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A minimised room keeps its group membership; a finished one leaves the group.
        if (getRoomInfo() != null && getRoomInfo().getVoice() != null && !isToSmall) {
            IMUtils.quitGroup(getRoomInfo().getVoice().getGroup_id(), null);
            LogUtils.i("退出群组");
        }

        if (musicPlayListDialog != null) {
            musicPlayListDialog.unRegister();
            musicPlayListDialog.hide();
            musicPlayListDialog = null;
        }

        if (mViewSvga != null) {
            mViewSvga.stopSvgaHandel();
        }
        if (mGiftItemView != null) {
            mGiftItemView.stopHandel();
        }
        joinRoomAnimView.stop();
        // The receiver is registered only for non-host viewers after a successful load, so
        // unregistering can throw IllegalArgumentException; that is swallowed.
        try {
            unregisterReceiver(mNetworkChangeReceiver);
        } catch (Exception e) {
        }
        mViewHeader.destory();
        mViewRoomCenter.onDestory();

        // Cancels pending requests tagged sendGift.
        OkGo.getInstance().cancelTag("sendGift");
    }

    /**
     * Full exit: closeRoom, stop the live timer, return result 700 with no data, finish.
     * setSmallScreenIntent returns 700 with room extras instead.
     */
    private void quiteRoom() {
        closeRoom();
        CuckooApplication.getInstances().stopLiveTimer();
        setResult(700, null);
        finish();
    }

    private void closeRoom() {
        // Saved data is cleared first so the next entry to this room does a full load rather than
        // resuming.
        SaveOldRoomData.getInstance().clearData();
        RtcManager.stopAudioRecording();
        RtcManager.leaveChannel();
        CuckooApplication.getInstances().stopCallTimer();
        // A seated non-owner is taken off the seat on the server and the room is told, before the
        // leave message.
        if (getRoomInfo() != null && getRoomInfo().findMe() != null && !getRoomInfo().getVoice().getUser_id().equals(SaveData.getInstance().getId())) {
            requestHttpApiLeaveMic(getRoomInfo().findMe().getUser_id(), getRoomInfo().getMeWid());
            sendEvent(LiveRoomEvent.meUpMic(false, getRoomInfo().getMeWid(), ""));
        }
        // The creator sends the creator-leave message, anyone else the user-leave message; the
        // quit API runs whether the send succeeds or fails.
        final CustomMsg sendCustomMsg = SaveData.getInstance().getId().equals(getCreaterId()) ? new
                CustomMsgCreaterLeaveRoom() : new CustomUserLeaveRoomMsg();
        getLiveIM().sendGroupMsg( sendCustomMsg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                requestHttpQuitRoomApi();
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                LogUtils.d("发送消息成功 msg type:" + sendCustomMsg.getType());
                requestHttpQuitRoomApi();
            }
        });
        // Music playback stops with the room.
        MusicManager.getInstance().closeMusic();
    }

    @Override
    public void onRoomCallbackUpMic(boolean isUpDo, int location) {

        // isUpDo or not seated: request the seat at location. Already seated: leave first, muted
        // and as role 2, using the wid of the given location.
        EvenWheatBean currentMe = roomInfo.findMe();
        String selfWid = roomInfo.getVoice().getWheat_type().get(location).getWheat_id();
        if (isUpDo || currentMe == null) {
            LogUtils.iTag(TAG, "上麦：当前不在麦位" + location + "直接请求上麦");
            requestHttpApiUpMic(roomInfo.getVoice().getUser_id(), selfWid, false);
        } else {
            LogUtils.iTag(TAG, "上麦：当前在麦位" + location + "先下麦");
            roomData.setMute(true);
            RtcManager.setClientRole(2, false);
            sendEvent(LiveRoomEvent.meUpMic(false, selfWid, ""));
            requestHttpApiLeaveMic(currentMe.getUser_id(), selfWid);
        }
    }

    @Override
    public void onRoomCallbackClearTicket(String userID) {
        sendEvent(LiveRoomEvent.clearRankMsg(userID));
    }

    /**
     * 点击用户进行相关操作
     */
    private void doUserClickSelectAction(final EvenWheatBean evenWheatBean) {
        // Builds menu entries paired with action codes; the tapped index maps back to its code, so
        // the switch below works whichever entries were left out.
        final List<LiveUserSetModel> actionList = new ArrayList<>();
        actionList.add(new LiveUserSetModel(getString(R.string.room_user_info), 1));
        // Example: the creator tapping an unbanned non-admin gets info(1), gift(2), make admin(3),
        // ban(6), remove(7); tapping index 2 runs code 3.
        if (!SaveData.getInstance().getId().equals(evenWheatBean.getUser_id())) {
            actionList.add(new LiveUserSetModel(getString(R.string.room_send_gift), 2));
            if (SaveData.getInstance().getId().equals(getCreaterId())) {
                if (evenWheatBean.getIs_admin()) {
                    actionList.add(new LiveUserSetModel(getString(R.string.room_cancel_become_manger), 4));
                } else {
                    actionList.add(new LiveUserSetModel(getString(R.string.room_become_manger), 3));
                }
            }
            // && binds tighter than ||: the creator, or a seated user whose own seat is admin,
            // gets the ban and remove entries.
            if (SaveData.getInstance().getId().equals(getCreaterId()) || LiveInformation.getInstance().getRoomInfo().findMe() != null && LiveInformation.getInstance().getRoomInfo().findMe().getIs_admin()) {

                if ("1".equals(evenWheatBean.getIs_ban_voice())) {
                    actionList.add(new LiveUserSetModel(getString(R.string.room_open_mic_n), 5));
                } else {
                    actionList.add(new LiveUserSetModel(getString(R.string.room_out_mic_n), 6));
                }
                actionList.add(new LiveUserSetModel(getString(R.string.room_close_mic), 7));
            }
        } else if (!SaveData.getInstance().getId().equals(getCreaterId()) && getRoomInfo().isOnMic(SaveData.getInstance().getId())) {//自己不是房主且在麦上

            // A seated non-creator tapping its own seat gets the mic toggle (6 when open, 5 when
            // closed) and leave-seat (8).
            if (evenWheatBean.getVoice_status() == 1) {
                actionList.add(new LiveUserSetModel(getString(R.string.room_close_mic_n), 6));
            } else {
                actionList.add(new LiveUserSetModel(getString(R.string.room_open_mic_n), 5));
            }
            actionList.add(new LiveUserSetModel(getString(R.string.room_close_mic), 8));
        }
        List<String> items = new ArrayList<>();
        for (LiveUserSetModel model : actionList) {
            items.add(model.getTitle());
        }
        String[] itemArrays = items.toArray(new String[items.size()]);
        Common.showBottomMenuListDialog(getNowContext(), itemArrays, false, 0, new MenuDialogClick() {
            @Override
            public void OnMenuItemClick(DialogInterface menuDialog, int which) {
                switch (actionList.get(which).getAction()) {
                    case 1: {
                        RoomUserInfoDialog dialog = new RoomUserInfoDialog(LiveRoomActivity.this);
                        dialog.show(evenWheatBean.getUser_id(), LiveRoomActivity.this);
                        break;
                    }
                    case 2:


                        mGiftDialogFragment = new GiftDialogFragment(getRoomInfo().getVoice().getUser_id(), evenWheatBean.getUser_id());
                        mGiftDialogFragment.show(getSupportFragmentManager(), "gif");


                        break;
                    case 3:


                        ConfirmDialog setAdminDialog = new ConfirmDialog(getNowContext()).setTitle(getString(R.string. set_mange))
                                .setContent(getString(R.string.confim_set) + evenWheatBean.getUser_nickname() + getString(R.string. set_mange_tip)).setLeftButton(getString(R.string. no)).setLiveRoomType()
                                .setRightButton(getString(R.string. yes)).setCallback(new ConfirmDialog.ConfirmDialogCallback() {
                            @Override
                            public void onClickLeft() {

                            }

                            @Override
                            public void onClickRight() {
                                onRoomCallbackSetAdmin(true, evenWheatBean.getUser_id(), evenWheatBean.getUser_nickname());
                            }

                        });
                        setAdminDialog.show();
                        break;
                    case 4:


                        ConfirmDialog cancelAdminDialog = new ConfirmDialog(getNowContext()).setTitle(getString(R.string. cancel_mange))
                                .setContent(getString(R.string.confim_cancel) + evenWheatBean.getUser_nickname() + getString(R.string. cancel_mange_id))
                                .setLeftButton(getString(R.string. no)).setLiveRoomType()
                                .setRightButton(getString(R.string. yes)).setCallback(new ConfirmDialog.ConfirmDialogCallback() {
                            @Override
                            public void onClickLeft() {

                            }

                            @Override
                            public void onClickRight() {
                                onRoomCallbackSetAdmin(false, evenWheatBean.getUser_id(), evenWheatBean.getUser_nickname());
                            }

                        });
                        cancelAdminDialog.show();
                        break;
                    case 5:
                        // Codes 5 and 6 on this user's own seat both go through clickSoundControl;
                        // on others, 5 sends true (lift the ban) and 6 sends false to
                        // requestHttpApiSetUserMic.
                        if (evenWheatBean.getUser_id().equals(SaveData.getInstance().getId())) {
                            //如果是自己的话
                            clickSoundControl();
                        } else {
                            requestHttpApiSetUserMic(true, evenWheatBean);
                        }
                        break;
                    case 6:
                        if (evenWheatBean.getUser_id().equals(SaveData.getInstance().getId())) {
                            //如果是自己的话
                            clickSoundControl();
                        } else {
                            requestHttpApiSetUserMic(false, evenWheatBean);
                        }
                        break;
                    case 7:

                        ConfirmDialog removeFromSeatDialog = new ConfirmDialog(getNowContext()).setTitle(getString(R.string.room_close_mic))
                                .setContent(getString(R.string.go_out_for_seat))
                                .setLeftButton(getString(R.string. no)).setLiveRoomType()
                                .setRightButton(getString(R.string. yes)).setCallback(new ConfirmDialog.ConfirmDialogCallback() {
                            @Override
                            public void onClickLeft() {

                            }

                            @Override
                            public void onClickRight() {
                                removeWheat(evenWheatBean);
                            }

                        });
                        removeFromSeatDialog.show();
                        break;
                    case 8: {
                        // Leaves the current seat, turning its 1-based location into the 0-based
                        // index.
                        EvenWheatBean currentMe = LiveInformation.getInstance().getRoomInfo().findMe();
                        if (currentMe != null) {
                            onRoomCallbackLeaveMic(currentMe.getLocation() - 1);
                        }
                    }
                    break;
                    default:
                        break;
                }

            }
        }).build().show();
    }

    @Override
    public void onDialogVoiceClickListener() {
        // The dialog starts at the current playback volume.
        new VolumSetDialog(this, voiceVolume).show(this);
    }

    @Override
    public void onDialogTuningClickListener() {
        TuningDialog tuningDialog = new TuningDialog(this);
        tuningDialog.show(roomData, this);

    }

    @Override
    public void onDialogBoolatnClickListener() {
        LiveRoomBoolatnDialog dialog = new LiveRoomBoolatnDialog(getNowContext(), "" + roomData.getRoomInfo().getVoice().getAnnouncement());
        dialog.show();
    }

    @Override
    public void onDialogReportClickListener() {
        Intent it = new Intent(getNowContext(), ReportActivity.class);
        it.putExtra("REPORT_USER_ID", roomData.getRoomInfo().getVoice().getUser_id());
        startActivity(it);
    }

    @Override
    public void onDialogShareClickListener() {
        CuckooShareDialog cuckooShareDialog = new CuckooShareDialog(getNowContext());
        cuckooShareDialog.setImg(roomData.getRoomInfo().getVoice().getAvatar());
        cuckooShareDialog.setShareUrl(roomData.getRoomInfo().getShare_voice());
        cuckooShareDialog.show();
    }

    @Override
    public void onDialogMusicClickListener() {


        // Goes through the storage permission flow before opening music selection.
        checkLocationPermission();

    }

    @Override
    public void onDialogSetIntegralClickListener() {

        // Fetches charm status first so the menu can offer the opposite action.
        requestHttpApiGetRoomCharmStatus();

    }

    @Override
    public void onSendNameClickListener(String uid) {
        new RoomUserInfoDialog(this).show(uid, this);
    }

    @Override
    public void onNameLongClickListener(final String uid, final String name) {
        AtUserBean atUserBean = new AtUserBean();
        atUserBean.setNickName(name);
        atUserBean.setUid(uid);
        msgInputDialogFragment.show(getSupportFragmentManager(), "input");
        // The @ target is applied 1000 ms later because show() commits the fragment
        // asynchronously, and its views may not exist yet.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                msgInputDialogFragment.setAtPeopleInputData(atUserBean);
            }
        }, 1000);

    }

    @Override
    public void onLiveHeatInfoListener(String num) {
        // The heat timer's string count is shown as an int.
        mViewRoomCenter.showRoomUserNum(StringUtils.toInt(num));
        LogUtils.iTag(TAG, "刷新房间人数信息：" + num);
    }


    protected BroadcastReceiver mNetworkChangeReceiver;

    /**
     * Watches connectivity changes; each broadcast runs detectNetWork.
     */
    private void initNetWorkReceiver() {
        mNetworkChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                detectNetWork();
            }
        };
        registerReceiver(mNetworkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }


    private boolean isNeedLeaveMic;

    /**
     * Going offline drops this user off the seat locally and sets isNeedLeaveMic; the next
     * connected broadcast clears it and sends the leave request once, e.g. offline, offline,
     * online sends one request.
     */
    protected void detectNetWork() {
        if (!isConnected(this)) {
            isNeedLeaveMic = true;
            UserModel userModel = new UserModel();
            userModel.setUser_id(SaveData.getInstance().id);
            onLiveRoomMsgSelfStopLinkBack(SaveData.getInstance().id, "", userModel);

        } else {
            if (isNeedLeaveMic) {
                isNeedLeaveMic = false;
                requestHttpApiToLeaveMic();
            }
        }
    }

    /**
     * No ConnectivityManager or no active network both count as disconnected.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                return true;
            }
        }
        return false;
    }

    private PremissionDialog musicPermissionDialog;

    /**
     * All storage permissions granted opens music selection; partial grant and denial both show
     * the explanation dialog.
     */
    private void checkLocationPermission() {
        XXPermissions.with(this).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    startActivity(new Intent(getNowContext(), MusicSelActivity.class));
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
     * 选择分成比例后切换房间类型
     */
    private void showRadioDialog(int type) {
        // Type 2 is applied only after a ratio is picked: the center view, the group message, the
        // stored ratio and the manage entry update together. The dialog ignores outside touches.
        LiveVoiceRatioSelectDialog dialog = new LiveVoiceRatioSelectDialog(this,
                getRoomInfo().getVoice().getHost_more_voice_ratio(), true, new LiveVoiceRatioSelectDialog.LiveVoiceRatioSelectCallback() {
            @Override
            public void onSelected(String name) {

                mViewRoomCenter.setRomType(type);
                sendRoomTypeChangeMsg(type);
                getRoomInfo().getVoice().setHost_more_voice_ratio(name);
                setMicManager();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.showBottom();
    }

    private void showNoPermissionDialog(List<String> permissions) {
        // Keeps a second explanation dialog from stacking on one already showing.
        if (musicPermissionDialog != null && musicPermissionDialog.isShowing()) {
            return;
        }
        musicPermissionDialog = new PremissionDialog(getNowContext(), "为了获取本地音乐列表，请授权我们使用存储权限");
        musicPermissionDialog.show();
        musicPermissionDialog.setConfimClickListener(new PremissionDialog.ConfimClickListener() {
            @Override
            public void onConfimClickListener() {
                // Confirm opens the system settings page for these permissions.
                XXPermissions.startPermissionActivity(LiveRoomActivity.this, permissions);

            }
        });

    }


    private String extParamRoomId;
    private String extParamPwd;

    /**
     * Result 700 carries the owner's user id (as room_id), avatar, title and password for the
     * caller's floating window; without room info nothing is set.
     */
    private void setSmallScreenIntent() {
        if (getRoomInfo() != null) {
            Intent i = new Intent();
            i.putExtra("room_id", getRoomInfo().getVoice().getUser_id());
            i.putExtra("img", getRoomInfo().getVoice().getVoice_avatar());
            i.putExtra("title", getRoomInfo().getVoice().getTitle());
            i.putExtra("pwd", getRoomInfo().getVoice().getVoice_psd());
            setResult(700, i);
        } else {
            LogUtils.eTag(TAG, "getRoomInfo() 参数为null，无悬浮窗显示");
        }
    }


    /**
     * 请求主播房间信息
     */
    private void requestHttpGetRoomInfo() {
        // Full load (flag 0): music state reset and loading dialog, then on code 1 the room is
        // published to LiveInformation, a stale seat cleared, saved, bound, joined, drawn and
        // announced.
        MusicManager.getInstance().setPlaying(null);
        showLoadingDialog("数据加载中...");
        Api.getLiveRoomInfo(roomId, 0, new JsonCallback() {

            @Override
            public Context getContextToJson() {
                return LiveRoomActivity.this.getNowContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                hideLoadingDialog();
                roomInfo = JSON.parseObject(s, LiveRoomInfoBean.class);
                LogUtils.iTag(TAG, "获取房间信息 init: " + s + "," + roomInfo);
                // A finishing activity takes the else branch as well, so no RTC or IM join starts
                // after the user has left.
                if (roomInfo.getCode() == 1 && !isFinishing()) {
                    LiveInformation.getInstance().setRoomInfo(roomInfo);
                    requestHttpGetGameData();
                    // Runs before saveData so a non-host's seat left over from an earlier session
                    // is removed before the room is stored.
                    leaveMic();
                    SaveData.getInstance().updateLevel(roomInfo.getUser().getLevel());
                    SaveData.getInstance().updateNobleImg(roomInfo.getUser().getNoble_img());
                    SaveOldRoomData.getInstance().saveData(roomInfo, roomData);
                    roomData.setRoomInfo(roomInfo);
                    // From here roomId is the owner's user id, not the intent's id.
                    roomId = roomInfo.getVoice().getUser_id();
                    mViewRoomCenter.setUserRank(roomId);
                    setRoomId(roomId);
                    initRoomLiveInfoAndIm(false);
                    sendUIEvent(Event.INFO);

                    // Join message type 5, handled locally by onLiveRoomMsgViewerJoin before being
                    // broadcast.
                    CustomJoinRoomMsg customJoinRoomMsg = new CustomJoinRoomMsg();
                    customJoinRoomMsg.setSender(roomInfo.getUser());
                    customJoinRoomMsg.setType(5);
                    sendEvent(customJoinRoomMsg);

                    // The network receiver is only for non-hosts.
                    if (!roomInfo.isMC()) {
                        initNetWorkReceiver();
                    }
                } else {
                    if (!TextUtils.isEmpty(roomInfo.getMsg())) {
                        ToastUtils.showShort(roomInfo.getMsg());
                    }
                    finish();
                }
            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                // Network errors end the screen after hiding the dialog.
                super.onError(call, response, e);
                hideLoadingDialog();
                finish();
            }
        });

    }


    private void leaveMic() {
        // Nothing to clear unless this user is on a seat, and the host keeps its seat. For others
        // the entry is removed locally before the server call.
        if (!roomInfo.isOnMic(SaveData.getInstance().getId()))
            return;
        if (!roomInfo.isMC()) {
            roomInfo.delEvenWheatBeanForUID(SaveData.getInstance().id);
            Api.toLeaveMic(roomInfo.getVoice().getUser_id(), new JsonCallback() {
                @Override
                public Context getContextToJson() {
                    return LiveRoomActivity.this.getNowContext();
                }

                @Override
                public void onSuccess(String s, Call call, Response response) {
                    super.onSuccess(s, call, response);

                }
            });

        }
    }

    /**
     * 通知刷新直播房间信息
     */
    private void requestHttpNotifyRoomInfo() {
        // Refresh (flag 1): no loading dialog, no join message, and initRoomLiveInfoAndIm(true)
        // keeps the mute state. A non-1 code posts ERR and the screen finishes.
        Api.getLiveRoomInfo(roomId, 1, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return LiveRoomActivity.this.getNowContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, "onSuccess: " + s + "," + roomInfo);
                roomInfo = new Gson().fromJson(s, LiveRoomInfoBean.class);
                if (roomInfo.getCode() == 1) {
                    LiveInformation.getInstance().setRoomInfo(roomInfo);
                    SaveOldRoomData.getInstance().saveData(roomInfo, roomData);
                    roomData.setRoomInfo(roomInfo);
                    roomId = roomInfo.getVoice().getUser_id();
                    initRoomLiveInfoAndIm(true);
                    mViewRoomCenter.setUserRank(roomId);
                    requestHttpGetGameData();
                    sendUIEvent(Event.INFO);
                } else {
                    ToastUtils.showShort(roomInfo.getMsg());
                    sendUIEvent(Event.ERR);
                }
            }
        });
    }


    private void requestHttpQuitRoomApi() {
        // Nothing to quit without a room id.
        if (TextUtils.isEmpty(roomId)) {
            LogUtils.i("退出直播间 房间id为空");
            return;
        }
        Api.quitRoom(roomId, new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, "onSuccess: 退出直播间");
                // On success a type-6 message goes out, which onLiveRoomMsgQuit handles locally
                // before others receive it.
                CustomJoinRoomMsg customJoinRoomMsg = new CustomJoinRoomMsg();
                customJoinRoomMsg.setType(6);
                sendEvent(customJoinRoomMsg);
            }
        });
    }

    private void requestHttpApiCancelApply() {
        Api.cancelApply(roomId, new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, "取消上麦onSuccess: " + s);
                // Success broadcasts the cancellation through sendEvent; failure only toasts.
                HintBean model = JSON.parseObject(s, HintBean.class);
                if (model.isOk()) {
                    ToastUtils.showShort(getString(R.string.already)
                            + getString(R.string.room_cancel_apply_open_mic));
                    sendEvent(new CustomCancelRequestLinkMsg());
                } else {
                    ToastUtils.showShort(getString(R.string.room_apply_open_mic_cancel_error));
                }
            }
        });
    }


    private void requestHttpApiChangeLiveType(final int type) {
        Api.changeLiveType(new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestBase json = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                if (json.isOk()) {
                    // The type is stored before the ratio dialog; for type 2 the view and the
                    // broadcast wait for the pick.
                    getRoomInfo().getVoice().setType(type);
                    if (type == 2) {
                        showRadioDialog(type);
                    } else {

                        mViewRoomCenter.setRomType(type);
                        mViewWheatBitManage.setVisibility(View.GONE);
                        sendRoomTypeChangeMsg(type);
                    }
                } else {
                    ToastUtils.showLong(json.getMsg());
                }
            }
        });
    }

    private void requestHttpApiIsBanVoice() {
        Api.isBanVoice(roomData.getRoomInfo().getVoice().getUser_id(), new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return LiveRoomActivity.this.getNowContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                IsBanVoiceBean json = JSON.parseObject(s, IsBanVoiceBean.class);
                if (json.getCode() == 1) {
                    // Only a user whose is_ban_voice is not "1" toggles, e.g. mute true becomes
                    // false and the icon flips to on. A banned user or a non-1 code only sees the
                    // server message.
                    if (!"1".equals(json.getData().getIs_ban_voice())) {
                        onRoomCallbackMuteMe(!roomData.getMute());
                        mIvSoundControl.setImageResource(!roomData.getMute() ? R.mipmap.mike2_on : R.mipmap.mike2_off);
                    } else {
                        ToastUtils.showShort(json.getMsg());
                    }
                } else {
                    ToastUtils.showShort(json.getMsg());
                }

            }
        });
    }


    private void requestHttpApiRandomEmoji(final String uid, final String url) {
        Api.randomEmoj(uid, new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                RandomEmojModel model = new Gson().fromJson(s, RandomEmojModel.class);
                // The server's random emoji wins; when it is missing the picked url is sent
                // instead, and an empty url sends nothing.
                if (model.isOk() && !TextUtils.isEmpty(model.getData().getUrl())) {
                    sendEvent(LiveRoomEvent.sendEmoj(model.getData().getUrl()));

                } else {
                    if (!TextUtils.isEmpty(url)) {
                        sendEvent(LiveRoomEvent.sendEmoj(url));
                    }
                }
            }
        });
    }

    /**
     * Used by removeWheat to take a user off a seat; success broadcasts managerOtherMic(false,
     * ...) with the returned gift earnings.
     */
    private void requestHttpApiAgreeMic(final String userId, String location, final String finalWid) {
        Api.agreeMic(getRoomInfo().getVoice().getUser_id(), location, userId, false, new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, "管理别人上下麦: " + s);
                AddVoiceWheatBean model = new Gson().fromJson(s, AddVoiceWheatBean.class);
                if (model.isOk()) {
                    ToastUtils.showShort(getString(R.string.hold)
                            + getString(R.string.room_leave_romm_success));
                    UserModel userModel = new UserModel();
                    userModel.setId(userId);
                    userModel.setUser_id(userId);
                    sendEvent(LiveRoomEvent.managerOtherMic(false, finalWid, userModel, model.getGift_earnings()));
                } else {
                    ToastUtils.showShort(getString(R.string.hold)
                            + getString(R.string.room_leave_romm_error));
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.showShort(getString(R.string.please_try_again));

            }


        });
    }

    /**
     * Blocks a second seat request while one is pending.
     */
    private boolean lockRequestUpMicMark = false;

    private void requestHttpApiUpMic(String uid, final String wid, final boolean isMute) {
        if (lockRequestUpMicMark) {
            ToastUtils.showLong("操作太快~");
            return;
        }
        lockRequestUpMicMark = true;
        Api.upMic(uid, wid, new StringCallback() {
            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                lockRequestUpMicMark = false;
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                AddVoiceWheatBean model = new Gson().fromJson(s, AddVoiceWheatBean.class);
                // Success switches to role 1 and broadcasts the seat; failure keeps role 2 and
                // shows the server message.
                if (model.isOk()) {
                    RtcManager.setClientRole(1, isMute);
                    sendEvent(LiveRoomEvent.meUpMic(true, wid, model.getGift_earnings()));
                } else {
                    RtcManager.setClientRole(2, isMute);
                    ToastUtils.showShort(model.getMsg());
                    LogUtils.eTag(TAG, "onRoomCallbackUpMic-e", "" + roomInfo.getUser().getIs_ban_voice());
                }
            }
        });
    }

    /**
     * 请求上麦申请列表
     */
    private void requestHttpApiGetUpMicApplyList() {
        Api.getUpMicApplyList(getRoomInfo().getVoice().getUser_id(), new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // A positive count shows the badge with the number; 0 hides it.
                int size = new Gson().fromJson(s, MicManBean.class).getApplySize();
                if (size > 0) {
                    mTvApplyUpMicNum.setVisibility(View.VISIBLE);
                    mTvApplyUpMicNum.setText(size + "");
                } else {
                    mTvApplyUpMicNum.setVisibility(View.GONE);
                }
            }
        });
    }

    private void requestHttpGetGameData() {
        Api.getGameList(new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {

                RoomGameBean roomGameBean = new Gson().fromJson(s, RoomGameBean.class);
                if (roomGameBean.getCode() == 1) {
                    // Games are set only when the list has entries and the screen is still open.
                    if (roomGameBean.getData().size() > 0 && !isFinishing()) {
                        mViewVoiceLiveGame.setGameDataList(getSupportFragmentManager(), getRoomInfo().getVoice().getId(), roomGameBean.getData());
                    }

                }
            }
        });

    }

    /**
     * The result is only logged; the callers update local seat state themselves.
     */
    private void requestHttpApiLeaveMic(String uid, String wid) {
        Api.leaveMic(roomId, wid, uid, new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, "下麦: " + s);
            }
        });
    }

    private void requestHttpApiSetWheatStatus(final String type, final String wid) {
        Api.setWheatStatus(roomId, wid, type, new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, "修改座位状态onSuccess: " + s);
                HintBean model = JSON.parseObject(s, HintBean.class);
                if (model.isOk()) {
                    ToastUtils.showShort(getString(R.string.update_success));
                    // Success broadcasts the new seat type through sendEvent; failure only toasts.
                    sendEvent(LiveRoomEvent.wheatStatus(wid, type));
                } else {
                    ToastUtils.showShort(getString(R.string.update_error));
                }
            }
        });
    }

    private void requestHttpApiKickOutUser(final String userId) {
        Api.kickOutUser(getRoomInfo().getVoice().getUser_id(), userId, new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Success broadcasts the kick through sendEvent and confirms with a toast.
                HintBean model = HintBean.get(s);
                if (model.isOk()) {
                    sendEvent(LiveRoomEvent.kickOut(userId));
                    ToastUtils.showShort(getString(R.string.room_go_out));
                } else {
                    ToastUtils.showShort(getString(R.string.please_try_again));
                }
            }
        });
    }

    private void requestHttpApiSetAdmin(final boolean isAdmin, final String userId, final String name) {
        Api.setAdmin(isAdmin, getRoomInfo().getVoice().getUser_id(), userId, new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                HintBean model = HintBean.get(s);
                if (model.isOk()) {
                    // The toast joins add or repulse_call with add_admin_success.
                    ToastUtils.showShort((isAdmin ? getString(R.string.add) : getResources().getString(R.string.repulse_call))
                            + getString(R.string.add_admin_success));
                    sendEvent(LiveRoomEvent.buildCreateSetAdminCustomMessageModel(userId, name, isAdmin));
                } else {
                    ToastUtils.showShort(model.getMsg());
                }
            }
        });
    }

    private void requestHttpApiSetUserMic(final boolean isNowMute, final EvenWheatBean evenWheatBean) {

        Api.setMicMute(isNowMute, LiveInformation.getInstance().getRoomInfo().getVoice().getUser_id(), evenWheatBean.getUser_id(), new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                HintBean model = JSON.parseObject(s, HintBean.class);
                if (model.isOk()) {
                    // isNowMute true lifts the ban ("0") and sends closeSpeak(uid, 0); false bans
                    // ("1") and sends 1. The message goes to the group through IMHelp only,
                    // without local dispatch.
                    evenWheatBean.setIs_ban_voice(isNowMute ? "0" : "1");
                    IMHelp.sendIM(LiveRoomEvent.closeSpeak(evenWheatBean.getUser_id(), !isNowMute ? 1 : 0), LiveInformation.getInstance().getRoomInfo().getVoice().getGroup_id());
                } else {
                    ToastUtils.showShort(model.getMsg());
                }
            }
        });
    }

    /**
     * 刷新用户的vip信息
     */
    private void requestHttpApiGetUserIsVip() {
        Api.getUserIsVip(new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonIsVip jsonIsVip = JsonIsVip.getJsonObj(s, JsonIsVip.class);
                if (jsonIsVip.isOk()) {
                    // The VIP flag is stored in SaveData for other screens.
                    SaveData.getInstance().updateVip(jsonIsVip.getData().getIs_vip());
                }
            }
        });
    }

    /**
     * 被动 下麦
     */
    private void requestHttpApiToLeaveMic() {
        // Tells the server this user left its seat after a reconnect; the reply is not inspected.
        Api.toLeaveMic(roomData.getRoomInfo().getVoice().getUser_id(), new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return LiveRoomActivity.this.getNowContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
            }
        });
    }

    private void requestHttpApiGetRoomCharmStatus() {
        Api.doRequestGetVoiceResetCharmStatus(roomData.getRoomInfo().getVoice().getUser_id(), new JsonCallback() {

            @Override
            public Context getContextToJson() {
                return LiveRoomActivity.this.getNowContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonGetVoiceResetCharmStatus jsonObject = JSON.parseObject(s, JsonGetVoiceResetCharmStatus.class);
                if (jsonObject.getCode() == 1) {
                    // One-entry menu whose label depends on charm_status: 1 offers turning the
                    // display off, anything else turning it on.
                    Common.showBottomMenuListDialog(getNowContext(), new String[]{jsonObject.getData().getCharm_status() == 1 ? "关闭魅力值显示" : "开启魅力值显示"}, false, 0, new MenuDialogClick() {
                        @Override
                        public void OnMenuItemClick(DialogInterface menuDialog, int which) {
                            // Index 0 is the only entry and sends the toggle request; the reply is
                            // not inspected.
                            if (which == 0) {
                                requestHttpApiOpenOrCloseRoomCharm();
                            }
                        }
                    }).build().show();
                } else {
                    ToastUtils.showLong(jsonObject.getMsg());
                }
            }
        });
    }

    private void requestHttpApiOpenOrCloseRoomCharm() {
        Api.doRequestVoiceResetCharm(roomData.getRoomInfo().getVoice().getUser_id(), new JsonCallback() {

            @Override
            public Context getContextToJson() {
                return LiveRoomActivity.this.getNowContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

            }
        });
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    public void onMsgToushi(CustomToushiMsg msg) {

    }
}

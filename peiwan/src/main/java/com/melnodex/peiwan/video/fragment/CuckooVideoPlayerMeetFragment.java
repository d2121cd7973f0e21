/*
 * Plays one short video inside a swipeable video list. The list item comes in through the fragment
 * arguments and its thumbnail is shown at once. The video details are fetched only when this
 * item's id matches the list's selected id, and the returned URL is then played on a VOD player
 * bound to the cloud video view. Clicks, lifecycle callbacks, a screen-off broadcast and EventBus
 * events for page swipes, tab switches and stop/start requests pause, resume, restart or stop that
 * player. The fetched details (videoInfoData) gate calling, profile jumps, gifting and replay,
 * while the list item (videoData) supplies the uid for chat, orders, sharing and the gift dialog.
 */
package com.melnodex.peiwan.video.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.base.TargetUserData;
import com.ixnenor.common.newgift.LiveSendGiftBackBean;
import com.ixnenor.common.newgift.newanim.anim.model.GiftAnimationModel;
import com.ixnenor.common.newgift.white.BaseGiftViewDialog;
import com.ixnenor.common.newgift.white.GiftNormalView;
import com.ixnenor.common.utils.GlideUtils;
import com.ixnenor.common.utils.StringUtils;
import com.ixnenor.common.utils.VideoLineCommon;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseFragment;
import com.melnodex.peiwan.dialog.CuckooShareDialog;
import com.melnodex.peiwan.dialog.GiftBottomDialog;
import com.melnodex.peiwan.event.CuckooOnTouchShortVideoChangeEvent;
import com.melnodex.peiwan.event.VideoOnTouchTab;
import com.melnodex.peiwan.json.JsonRequestDoGetVideo;
import com.melnodex.peiwan.json.JsonRequestDoPrivateSendGif;
import com.melnodex.peiwan.modle.NormalSendGiftMsg;
import com.melnodex.peiwan.modle.VideoNetBean;
import com.melnodex.peiwan.modle.custommsg.CustomMsgPrivateGift;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.ui.fragment.MainHomeFragment;
import com.melnodex.peiwan.ui.live.view.VoiceRoomSvgaView;
import com.melnodex.peiwan.utils.GiftUtils;
import com.melnodex.peiwan.utils.MusicHeartUtils;
import com.melnodex.peiwan.utils.Utils;
import com.melnodex.peiwan.video.bean.StopVideoBean;
import com.melnodex.peiwan.video.dialog.ShowPayVideoNetDialog;
import com.melnodex.peiwan.widget.GiftAnimationContentView;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.api.ApiUtils;
import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Of the implemented listener callbacks, onMusicHeartListener, onSuccess and onNetStatus do
 * nothing, and onPlayEvent drives the holder image and the seek bar.
 */
public class CuckooVideoPlayerMeetFragment extends BaseFragment implements GiftBottomDialog.DoSendGiftListen, ITXLivePlayListener, MusicHeartUtils.MusicHeartListener {
    /**
     * Argument key under which newInstance stores the Parcelable list item and initView reads it
     * back.
     */
    public static final String VIDEO_DATA = "VIDEO_DATA";


    @BindView(R.id.svga_view)
    VoiceRoomSvgaView svga_view;

    @BindView(R.id.video_title_tv)
    TextView videoTitleTv;
    @BindView(R.id.video_content_tv)
    TextView videoContentTv;

    @BindView(R.id.video_play_thumb)
    ImageView videoThumb;
    @BindView(R.id.video_pause_iv)
    ImageView pauseIv;
    @BindView(R.id.video_player_seek_bar_sb)
    SeekBar seekBar;

    private TextView videoPriceTv;

    private TXCloudVideoView mTXCloudVideoView;
    private TXVodPlayer mTXLivePlayer = null;
    private TXVodPlayConfig mTXPlayConfig = null;
    /**
     * Set true by a successful startPlay and false by stopPlay; onTouchTabChange uses it to choose
     * resume over a fresh start. The state-1 branch of onStopVideoEvent stops the player directly
     * and leaves this flag unchanged.
     */
    private boolean mVideoIsPlay;

    private ProgressBar toLoadVideo;

    GiftAnimationContentView ll_gift_content;

    private ImageView giftIv;

    /**
     * Video details from the server, null until the first response with code 1; startPlay,
     * callPlayer, toThisPlayer and toRewardDynamic do nothing while it is null.
     */
    private JsonRequestDoGetVideo.VideoData videoInfoData;

    private TextView sharePlayerNumber;
    private TextView lovePlayerNumber;
    private ImageView lovePlayerImg;
    private CircleImageView thisPlayerImg;
    private ImageView thisPlayerLoveme;

    /**
     * Follow state of this video, first read from is_follow in the details and then flipped by
     * each successful clickLoveVideo request.
     */
    private boolean isFollowVideo;

    /**
     * List item passed to newInstance; videoId is copied from it in initView and compared with the
     * list's selected id.
     */
    private VideoNetBean.ListBean videoData;


    private int videoId;
    private BaseGiftViewDialog giftDialog;

    /**
     * Cover image shown in initView and again on a state-0 stop event, and hidden by onPlayEvent
     * when event 2003 arrives.
     */
    private ImageView holder;

    private ScreenBroadcastReceiver mScreenReceiver;

    /**
     * The item is logged before it is stored, so it must not be null. Keeping it as an argument
     * lets initView read it back whenever the view is built.
     */
    public static CuckooVideoPlayerMeetFragment newInstance(VideoNetBean.ListBean video) {
        CuckooVideoPlayerMeetFragment fragment = new CuckooVideoPlayerMeetFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(VIDEO_DATA, video);
        Log.e("CuckooVideoPlayerMeet","intentid="+video.getId());
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    protected boolean isRegEvent() {
        return true;
    }

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_cuckoo_video_player, container, false);
    }

    @Override
    public void onMusicHeartListener() {

    }

    @Override
    protected void initView(View view) {
        // The arguments must hold a VIDEO_DATA item put there by newInstance, since its id and
        // image are read straight away.
        videoData = getArguments().getParcelable(VIDEO_DATA);
        videoId = videoData.getId();
        Log.e("CuckooVideoPlayerMeet","initid="+videoId);
        GlideUtils.loadImgToViewNoEmpty(videoData.getImg(), videoThumb);

        holder = view.findViewById(R.id.holder);
        videoPriceTv = view.findViewById(R.id.video_coin_price_tv);
        ll_gift_content = view.findViewById(R.id.ll_gift_content);
        giftIv = view.findViewById(R.id.iv_gift);
        mTXCloudVideoView = view.findViewById(R.id.video_play_video);
        toLoadVideo = view.findViewById(R.id.toload_video);
        lovePlayerImg = view.findViewById(R.id.love_player_img);
        thisPlayerImg = view.findViewById(R.id.this_player_img);
        sharePlayerNumber = view.findViewById(R.id.share_player_number);
        lovePlayerNumber = view.findViewById(R.id.love_player_number);
        thisPlayerLoveme = view.findViewById(R.id.this_player_loveme);
        thisPlayerLoveme.setVisibility(View.GONE);

        toLoadVideo.setVisibility(View.VISIBLE);

        holder.setVisibility(View.VISIBLE);

        // call_player_btn and this_player_img are not in the @OnClick list, so both are wired here
        // by hand to the same onClick dispatcher.
        view.findViewById(R.id.call_player_btn).setOnClickListener(this);
        thisPlayerImg.setOnClickListener(this);

        // Starts the gift view's handler so that animations queued later by pushGiftMsg are
        // played.
        ll_gift_content.startHandel();

        // 注册广播
        mScreenReceiver = new ScreenBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.CATEGORY_HOME);
        // Registered on the application context, so onDestroyView must unregister it from that
        // same context.
        getActivity().getApplicationContext().registerReceiver(mScreenReceiver, filter);

        // The player is created before the details request, because a successful response may call
        // startPlay, which uses mTXLivePlayer.
        initLive();
        requestUserByVideo();
    onRegisterSvga();
    }
  /**
   * This starts the SVGA queue, and onDestroySvga stops it from onDestroy.
   */
  public  void onRegisterSvga(){
      svga_view.startSvgaHandel();
    }
    public void onDestroySvga(){
        if(svga_view!=null){
            svga_view.stopSvgaHandel();

        }
    }

    /**
     * Binds the player to the video view and sets this fragment as its listener, so onPlayEvent
     * receives its events. It then applies the seek bar's current progress, hardware decoding,
     * render settings and a default play config.
     */
    private void initLive() {
        mTXLivePlayer = new TXVodPlayer(getContext());
        mTXPlayConfig = new TXVodPlayConfig();
        mTXLivePlayer.setPlayerView(mTXCloudVideoView);
        mTXLivePlayer.setPlayListener(this);
        mTXLivePlayer.seek(seekBar.getProgress());
        mTXLivePlayer.enableHardwareDecode(true);
        mTXLivePlayer.setRenderRotation(0);
        mTXLivePlayer.setRenderMode(0);
        mTXLivePlayer.setConfig(mTXPlayConfig);

    }

    protected void initDate(View view) {

    }

    protected void initDisplayData(View view) {

    }

    protected void initSet(View view) {

    }

    @Override
    @OnClick({R.id.video_play_close, R.id.iv_gift, R.id.love_player_img, R.id.video_play_video, R.id.chat_with_ll, R.id.play_with_ll, R.id.video_play_more_iv})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.video_play_close) {
            getActivity().finish();
        } else if (id == R.id.video_play_more_iv) {
            showFloatMenu();
        } else if (id == R.id.love_player_img) {
            clickLoveVideo();
        } else if (id == R.id.call_player_btn) {
            callPlayer();
        } else if (id == R.id.iv_gift) {
            showSendGiftView();
        } else if (id == R.id.this_player_img) {
            mTXLivePlayer.pause();
            pauseIv.setVisibility(View.VISIBLE);
            toThisPlayer();
        } else if (R.id.video_play_video == id) {
            // A tap on the video toggles playback, and the pause icon follows the new state.
            if (mTXLivePlayer.isPlaying()){
                mTXLivePlayer.pause();
                pauseIv.setVisibility(View.VISIBLE);

            }else{
                mTXLivePlayer.resume();
                pauseIv.setVisibility(View.GONE);

            }
        } else if (id == R.id.chat_with_ll) {
            mTXLivePlayer.pause();
            pauseIv.setVisibility(View.VISIBLE);
            // Chat and order both use the uid from the list item, so they work before the details
            // have loaded.
            Common.startPrivatePage(getContext(), videoData.getUid()+"");
        } else if (id == R.id.play_with_ll) {
            mTXLivePlayer.pause();
            pauseIv.setVisibility(View.VISIBLE);
            Common.toBuyAccompanyOrder(getContext(),videoData.getUid()+"");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showFloatMenu() {
        TargetUserData targetUserData = new TargetUserData();
        targetUserData.setUid(videoData.getUid() + "");
        targetUserData.setHaveBlackBtn(false);
        CuckooShareDialog cuckooShareDialog = new CuckooShareDialog(getContext(), targetUserData, "");
        // The share link is the main server URL plus the download API path, with the current
        // user's id as invite_code.
        cuckooShareDialog.setShareUrl(AppConfig.MAIN_URL + "/mapi/public/index.php/api/download_api/index?invite_code=" + SaveData.getInstance().getId());
        cuckooShareDialog.show();

    }


    private void toThisPlayer() {
        if (videoInfoData != null && !TextUtils.isEmpty(videoInfoData.getUid() + "")) {
            Common.jumpUserPage(getContext(), videoInfoData.getUid() + "");
        }
    }

    private void callPlayer() {
        if (videoInfoData != null) {
            VideoLineCommon.callVideo(getActivity(), videoInfoData.getUid() + "", 0);
        }
    }

    private void clickLoveVideo() {
        // The liked image is set before the request. On code 1 the image is set from the old state
        // and the flag is then flipped, so a true flag gives zan_un and becomes false. On any
        // other code only the message is shown.
        lovePlayerImg.setImageResource(R.mipmap.zan_se);
        Api.doFollowVideo(uId, uToken, videoId + "", new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestBase json = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                if (json.getCode() == 1) {
                    if (isFollowVideo) {
                        lovePlayerImg.setImageResource(R.mipmap.zan_un);
                    } else {
                        lovePlayerImg.setImageResource(R.mipmap.zan_se);

                    }
                    isFollowVideo = !isFollowVideo;
                    getLoveShareNum();
                    showToastMsg(getContext(), json.getMsg());
                } else {
                    showToastMsg(getContext(), json.getMsg());
                }
            }
        });
    }

    /**
     * Fetches the details again, but only to refresh the like and share counts. The local
     * videoData here is the response data and shadows the field.
     */
    private void getLoveShareNum() {
        Api.doGetVideo(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), videoId + "", new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("doGetVideo", s);
                JsonRequestDoGetVideo json = JsonRequestDoGetVideo.getJsonObj(s, JsonRequestDoGetVideo.class);

                if (json.getCode() == 1) {
                    JsonRequestDoGetVideo.VideoData videoData = json.getData();

                    lovePlayerNumber.setText(videoData.getFollow_num() + "");
                    sharePlayerNumber.setText(videoData.getShare() + "");
                } else {
                    showToastMsg(getContext(), json.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                toLoadVideo.setVisibility(View.GONE);
            }
        });
    }

    private void requestUserByVideo() {
        Log.e("doGetVideo", VideoRecyclerFragment.select_video_id+"=="+StringUtils.toInt(videoId));
        // Returns unless this fragment's video is the one selected in VideoRecyclerFragment, so
        // only the selected page fetches details and plays. Other pages keep showing the
        // thumbnail.
        if(VideoRecyclerFragment.select_video_id!=StringUtils.toInt(videoId)){
            return;
        }

        Api.doGetVideo(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), videoId + "", new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("doGetVideo", s);

                JsonRequestDoGetVideo json = JsonRequestDoGetVideo.getJsonObj(s, JsonRequestDoGetVideo.class);

                if (json.getCode() == 1) {
                    toLoadVideo.setVisibility(View.GONE);
                    videoInfoData = json.getData();

                    if (ApiUtils.isTrueUrl(videoInfoData.getAvatar())) {
                        Utils.loadHeadHttpImg(getContext(), Utils.getCompleteImgUrl(videoInfoData.getAvatar()),thisPlayerImg);
                    }


                    // is_follow is parsed as an int, and only 1 counts as followed.
                    isFollowVideo = StringUtils.toInt(videoInfoData.getIs_follow()) == 1 ? true : false;

                    if (isFollowVideo) {
                        lovePlayerImg.setImageResource(R.mipmap.zan_se);
                    } else {
                        lovePlayerImg.setImageResource(R.mipmap.zan_un);
                    }

                    lovePlayerNumber.setText(videoInfoData.getFollow_num() + "");
                    // With a coin value the price reads coin, currency name, then the minute
                    // string, for example "10" followed by the currency name and the minute text.
                    // Without one the fixed fallback text is shown.
                    if(!TextUtils.isEmpty(videoInfoData.getCoin())){
                        videoPriceTv.setText(videoInfoData.getCoin() + ConfigModel.getInitData().getCurrency_name() + getString(R.string.minute));

                    }else{
                        videoPriceTv.setText("视频");

                    }
                    videoTitleTv.setText(videoInfoData.getUser_nickname());
                    videoContentTv.setText(videoInfoData.getTitle());

                    // The details are applied in every case, but playback starts here only when
                    // MainHomeFragment.selectPosi is 2. Otherwise it waits for a tab event.
                    if (MainHomeFragment.selectPosi == 2) {
                        startPlay();
                    }

                } else if (json.getCode() == 10020) {

                    // Code 10020 opens the pay dialog built from the list item. Its left button
                    // closes the activity and its right button does nothing.
                    ShowPayVideoNetDialog showPayDialog = new ShowPayVideoNetDialog(getContext(),videoData);
                    showPayDialog.setDialogClickCallback(new ShowPayVideoNetDialog.DialogClickCallback() {
                        @Override
                        public void onClickLeft() {
                            getActivity().finish();
                        }

                        @Override
                        public void onClickRight() {
                        }
                    });

                    showPayDialog.show();
                } else {
                    showToastMsg(getContext(), json.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                toLoadVideo.setVisibility(View.GONE);
                Log.e("doGetVideo", e.toString());
            }
        });
    }


    /**
     * Returns false without details or when the player returns a nonzero result. On success it
     * hides the pause icon and the thumbnail and marks the video as playing.
     */
    private boolean startPlay() {
        if (videoInfoData == null) {
            return false;
        }
        int result = mTXLivePlayer.startPlay(videoInfoData.getVideo_url());
        if (result != 0) {//失败
            return false;
        }

        pauseIv.setVisibility(View.GONE);
        videoThumb.setVisibility(View.GONE);
        mVideoIsPlay = true;
        return true;
    }

    /**
     * clearLastImg goes straight to the player. Passing false keeps the last frame on screen after
     * stopping.
     */
    protected void stopPlay(boolean clearLastImg) {
        if (mTXLivePlayer != null) {
            mTXLivePlayer.stopPlay(clearLastImg);
            mVideoIsPlay = false;
        }
    }

    protected void showSendGiftView() {
        // The gift dialog targets the list item's uid with type "2", the same type toRewardDynamic
        // sends to the server.
        giftDialog = new BaseGiftViewDialog(getContext(), videoData.getUid() + "", "2");
        giftDialog.setDoSendGiftListen(new GiftNormalView.DoSendGiftListen() {
            @Override
            public void onSendGiftData(String giftCount, String giftId, boolean isBag) {
                toRewardDynamic(giftId,giftCount,isBag);
            }
        });
        giftDialog.show();
    }

    public void toRewardDynamic(String giftId,String giftCount,boolean isBag) {
        // The bag endpoint is used for gifts from the bag and the normal giving endpoint for all others.
        // The uid and id come from the loaded details, not from the list item.
        if (videoInfoData == null) {
            return;
        }
        Api.toReSendGift(isBag?"/gift_api/send_gift_bag_giving":"/gift_api/send_gift_giving",videoInfoData.getUid() + "", "2", videoInfoData.getId() + "", giftId, giftCount, new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Gson gson = new Gson();
                LiveSendGiftBackBean bean = gson.fromJson(s, LiveSendGiftBackBean.class);
                // On code 1 the dialog's bag data is requested again, the private gift message is
                // filled from the response and queued for animation, and the SVGA effect is queued
                // only when prop_svga is not empty. Other codes show the server message.
                if (bean.getCode() == 1) {
                    CustomMsgPrivateGift giftMsg = new CustomMsgPrivateGift();
                    giftDialog.requestBagData();

                    giftMsg.fillData(bean.getData());

                    if (ll_gift_content != null) {
                        pushGiftMsg(giftMsg);
                    }
                    String svga_name = bean.getData().getProp_svga();
                    if (!TextUtils.isEmpty(svga_name)) {
                        NormalSendGiftMsg msg = new NormalSendGiftMsg();
                        msg.setSvga(svga_name);
                        svga_view.addSvgaGiftMsg(msg);
                    }

                } else {
                    ToastUtils.showLong(bean.getMsg());
                }

            }
        });
    }


    boolean pause = false;



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStopVideoEvent(StopVideoBean videoBean) {
        // State 1 stops without clearing the last frame. State 0 starts the video again and shows
        // the holder again, and event 2003 hides it. Other states are ignored.
        if (videoBean.getStates() == 1) {
            Log.i("TAG---------------", "停止");
            mTXLivePlayer.stopPlay(false);
        }else if(videoBean.getStates()==0){
            Log.i("TAG---------------", "开始");
            startPlay();
            holder.setVisibility(View.VISIBLE);
            Log.i("TAAAF----------", "onResume: ");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouchPageChange(CuckooOnTouchShortVideoChangeEvent event) {
        // A swipe event makes the selected page fetch its details again, which may start playback.
        // Every other page stops and keeps its last frame.
        if(VideoRecyclerFragment.select_video_id==StringUtils.toInt(videoId)){
            if (mTXCloudVideoView != null) {

                Thread thread=new Thread(new Runnable() {
                    @Override
                    public void run() {
                        requestUserByVideo();
                    }
                });
                thread.start();
            }

        }else{
            stopPlay(false);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouchTabChange(VideoOnTouchTab event) {
        // Checked in order: a non-play event pauses. A visible pause icon keeps the user's pause.
        // A video already started while selectPosi is 2 resumes. Otherwise, for an event that is
        // not from the bottom tab, playback starts from the URL. A play event from the bottom tab
        // that matches none of these does nothing.
        if (!event.isPlay()){
            mTXLivePlayer.pause();
        }else{
            if (pauseIv.getVisibility()==View.VISIBLE){
                mTXLivePlayer.pause();
            }else if(mVideoIsPlay&&MainHomeFragment.selectPosi==2){
                mTXLivePlayer.resume();
            }else if (!event.isBottomTab()) {
                startPlay();
            }

        }
    }

    @Override
    public void onDestroyView() {
        // The field is cleared after unregistering so the same receiver is never unregistered
        // twice.
        if (mScreenReceiver != null) {
            getActivity().getApplicationContext().unregisterReceiver(mScreenReceiver);
            mScreenReceiver = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Stops the player and clears its last frame, releases the video view, then stops the SVGA
        // queue.
        super.onDestroy();
        if (mTXLivePlayer != null) {
            mTXLivePlayer.stopPlay(true);

        }
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
        }

        onDestroySvga();
    }

    /**
     * Converts the gift message into an animation model through GiftUtils before queuing it in the
     * gift view.
     */
    private void pushGiftMsg(CustomMsgPrivateGift msg) {
        GiftAnimationModel giftCacheModel = GiftUtils.getGiftModel(msg);
        if (ll_gift_content != null) {

            ll_gift_content.addGift(giftCacheModel);

        }
    }

    /**
     * Only screen-off acts: it pauses the player and shows the pause icon, so a later tab event
     * will not resume it. Screen-on and unlock do nothing.
     */
    public class ScreenBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                //黑屏
                mTXLivePlayer.pause();
                pauseIv.setVisibility(View.VISIBLE);
            } else if (action.equals(Intent.ACTION_SCREEN_ON)) {
                //开屏

            } else if (action.equals(Intent.ACTION_USER_PRESENT)) {
                //解锁
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * onResume does not resume the player; the visible pause icon leaves it paused until the user
     * taps the video.
     */
    @Override
    public void onPause() {
        super.onPause();
        mTXLivePlayer.pause();
        pauseIv.setVisibility(View.VISIBLE);

    }


    @Override
    public void onSuccess(JsonRequestDoPrivateSendGif json) {


    }

    @Override
    public void onPlayEvent(int event, Bundle param) {

        Log.i("event","onPlayEvent: "+event);
        // Event 2003 hides the holder, but only while the holder is still visible.
        if(holder.getVisibility()==View.VISIBLE){
            if (event==2003){
                holder.setVisibility(View.GONE);
            }
        }



        if (pause){
            if (event==2004){
                holder.setVisibility(View.GONE);
                pause = false;
            }
        }

        // The play-end event starts the same URL again, so the video repeats until it is stopped or the
        // fragment is destroyed.
        if (event==TXLiveConstants.PLAY_EVT_PLAY_END) {
            // Replays from the details URL, which is only set once details have loaded.
            mTXLivePlayer.startPlay(videoInfoData.getVideo_url());
        }
        // Event 2005 carries duration and progress in the bundle; with duration 30 and progress
        // 12, the bar shows 12 of 30. A visible pause icon is hidden because this event arrives
        // during playback.
        if (event==2005) {
            int duration = param.getInt("EVT_PLAY_DURATION");
            int progress = param.getInt("EVT_PLAY_PROGRESS");
            seekBar.setMax(duration);
            seekBar.setProgress(progress);
            if(pauseIv.getVisibility()==View.VISIBLE){
                pauseIv.setVisibility(View.GONE);
            }
        }


    }



    @Override
    public void onNetStatus(Bundle status) {

    }


}

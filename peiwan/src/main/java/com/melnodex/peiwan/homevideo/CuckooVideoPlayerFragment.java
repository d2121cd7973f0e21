/*
 * One page of a vertical video pager: it plays the "VIDEO_DATA" video while the pager reports the
 * page as shown, and pauses when another page is shown or the video is tapped. The shown flag
 * bridges the two orders in which visibility and view creation can arrive, so initView starts
 * playback if the page is already visible. Taps like the video, open a gift panel whose sends are
 * charged against this video, share an invite link, or pause and go to a chat or an order with the
 * author. onDestroyView releases the player and stops the gift handlers that initView started.
 */
package com.melnodex.peiwan.homevideo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dueeeke.videoplayer.player.VideoView;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.SaveData;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.base.TargetUserData;
import com.ixnenor.common.newgift.LiveSendGiftBackBean;
import com.ixnenor.common.newgift.white.BaseGiftViewDialog;
import com.lzy.okgo.callback.StringCallback;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseFragment;
import com.melnodex.peiwan.dialog.CuckooShareDialog;
import com.melnodex.peiwan.json.jsonmodle.VideoModel;
import com.melnodex.peiwan.modle.custommsg.CustomMsgPrivateGift;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.ui.live.view.VoiceRoomSvgaView;
import com.melnodex.peiwan.utils.GiftUtils;
import com.melnodex.peiwan.utils.Utils;
import com.melnodex.peiwan.widget.GiftAnimationContentView;

import okhttp3.Call;
import okhttp3.Response;

/**
 * One page of CuckooVideoTouchPlayerActivity: plays the "VIDEO_DATA" video while the page is the
 * one shown, paused by a tap on it; likes it, rewards its author with a gift, shares it, and leads
 * to a chat or an order with the author.
 */
public class CuckooVideoPlayerFragment extends BaseFragment {

    /**
     * Not assigned in this class; initView uses holder, ll_gift_content and svga_view, so they
     * must be bound before it runs.
     */
    SeekBar seekBar;
    TextView tv_look_count;
    TextView videoPriceTv;
    ImageView giftIv;
    ImageView backIv;
    ImageView pauseIv;
    ImageView holder;
    GiftAnimationContentView ll_gift_content;
    VoiceRoomSvgaView svga_view;

    private VideoModel video;
    private VideoView player;
    /**
     * The last visibility the pager reported, kept because it can arrive before initView has made
     * the player.
     */
    private boolean shown;

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_cuckoo_video_player, container, false);
    }

    @Override
    protected void initView(View view) {
        // initView needs the VIDEO_DATA parcelable in the arguments; every later step reads video.
        video = getArguments().getParcelable("VIDEO_DATA");
        player = new VideoView(getContext());
        // Looping keeps the shown page playing until it is paused or scrolled away.
        player.setLooping(true);
        player.setUrl(video.getVideo_url());
        ((ViewGroup) view).addView(player, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The cover stays until play hides it, so the page is not blank while the video loads.
        Utils.loadHttpImg(video.getCover_url(), holder);
        // Started here and stopped in onDestroyView, in pairs.
        ll_gift_content.startHandel();
        svga_view.startSvgaHandel();
        // Covers the case where the page was reported shown before its view existed.
        if (shown) play();
    }

    @Override
    protected void initDate(View view) {
    }

    @Override
    protected void initSet(View view) {
    }

    @Override
    protected void initDisplayData(View view) {
    }

    /** The pager tells the page shown; only that one plays. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        shown = isVisibleToUser;
        // Hints that come before initView only set shown.
        if (player == null) return;
        if (shown) play();
        else player.pause();
    }

    private void play() {
        player.start();
        // Hides the cover and the pause icon, which only a tap pause shows again.
        holder.setVisibility(View.GONE);
        pauseIv.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.video_back_iv || id == R.id.video_play_close) {
            getActivity().finish();
        } else if (id == R.id.video_play_video) {
            // A tap toggles play: pause shows the pause icon, and playing again hides it.
            if (player.isPlaying()) {
                player.pause();
                pauseIv.setVisibility(View.VISIBLE);
            } else {
                play();
            }
        } else if (id == R.id.love_player_img) {
            // The heart flips only on a reply with code 1, so a failed request leaves its state as
            // it was.
            Api.doFollowVideo(uId, uToken, video.getId(), new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    if (JsonRequestBase.getJsonObj(s, JsonRequestBase.class).getCode() == 1) v.setSelected(!v.isSelected());
                }
            });
        } else if (id == R.id.iv_gift) {
            showSendGiftView();
        } else if (id == R.id.ll_share || id == R.id.video_play_more_iv) {
            TargetUserData target = new TargetUserData();
            target.setUid(video.getUid());
            // The share target is the author, with no block button in the dialog.
            target.setHaveBlackBtn(false);
            CuckooShareDialog share = new CuckooShareDialog(getContext(), target, "");
            // The link carries the current user's id as the invite code, not the author's.
            share.setShareUrl(AppConfig.MAIN_URL + "/mapi/public/index.php/api/download_api/index?invite_code=" + SaveData.getInstance().getId());
            share.show();
        } else if (id == R.id.chat_with_ll) {
            // Paused first so the video does not keep playing behind the chat page.
            player.pause();
            Common.startPrivatePage(getContext(), video.getUid());
        } else if (id == R.id.play_with_ll) {
            player.pause();
            Common.toBuyAccompanyOrder(getContext(), video.getUid());
        }
    }

    /** A gift to the video's author, counted for this video (type 2). */
    private void showSendGiftView() {
        BaseGiftViewDialog gifts = new BaseGiftViewDialog(getContext(), video.getUid(), "2");
        // isBag picks the bag endpoint over the paid one; both send type "2" with this video's id
        // and the author as receiver.
        gifts.setDoSendGiftListen((count, giftId, isBag) -> Api.toReSendGift(isBag ? "/gift_api/send_gift_bag_giving" : "/gift_api/send_gift_giving",
                video.getUid(), "2", video.getId(), giftId, count, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LiveSendGiftBackBean bean = new Gson().fromJson(s, LiveSendGiftBackBean.class);
                        if (bean.getCode() == 1) {
                            // Reloads the bag counts so a gift taken from the bag shows its new
                            // number.
                            gifts.requestBagData();
                            CustomMsgPrivateGift msg = new CustomMsgPrivateGift();
                            msg.fillData(bean.getData());
                            // The reply is turned into a private gift message so the shared gift
                            // animation can show it.
                            ll_gift_content.addGift(GiftUtils.getGiftModel(msg));
                        } else {
                            // The server's message tells the user why the send failed.
                            ToastUtils.showLong(bean.getMsg());
                        }
                    }
                }));
        gifts.show();
    }

    @Override
    public void onDestroyView() {
        // Releases the player and stops both handlers before the view goes, pairing the starts in
        // initView.
        player.release();
        ll_gift_content.stopHandel();
        svga_view.stopSvgaHandel();
        super.onDestroyView();
    }
}

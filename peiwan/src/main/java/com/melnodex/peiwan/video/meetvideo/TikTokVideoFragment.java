/*
 * Shows a vertically paged feed of videos loaded page by page from the server, playing one at a
 * time through a single shared VideoView that is moved into whichever page is selected.
 * getVideoData fetches a page; page 1 replaces the list, rebuilds the pager in initViewPager and
 * starts playback through toPlayVideo, while later pages are appended and the adapter is notified.
 * Selecting a page calls startPlay, which gets the play address from PreloadManager, and scroll
 * state pauses or resumes preloading around mCurPos. Buttons on each page open the uploader's
 * profile, toggle a follow, send gifts, open chat, place an order or share; gift results are
 * queued on ll_gift_content and svga_view, whose handlers run from initView until onDestroy.
 */
package com.melnodex.peiwan.video.meetvideo;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.base.TargetUserData;
import com.ixnenor.common.newgift.LiveSendGiftBackBean;
import com.ixnenor.common.newgift.newanim.anim.model.GiftAnimationModel;
import com.ixnenor.common.newgift.white.BaseGiftViewDialog;
import com.ixnenor.common.newgift.white.GiftNormalView;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseFragment;
import com.melnodex.peiwan.dialog.CuckooShareDialog;
import com.melnodex.peiwan.json.JsonRequestsVideo;
import com.melnodex.peiwan.modle.NormalSendGiftMsg;
import com.melnodex.peiwan.modle.VideoNetBean;
import com.melnodex.peiwan.modle.custommsg.CustomMsgPrivateGift;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.ui.live.view.VoiceRoomSvgaView;
import com.melnodex.peiwan.utils.GiftUtils;
import com.melnodex.peiwan.video.meetvideo.adaper.TiktokPageAdapter;
import com.melnodex.peiwan.video.meetvideo.cache.PreloadManager;
import com.melnodex.peiwan.video.meetvideo.cache.ProxyVideoCacheManager;
import com.melnodex.peiwan.video.meetvideo.contro.TikTokController;
import com.melnodex.peiwan.video.meetvideo.utils.Utils;
import com.melnodex.peiwan.video.meetvideo.view.VerticalViewPager;
import com.melnodex.peiwan.widget.GiftAnimationContentView;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.interfaces.JsonCallback;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class TikTokVideoFragment extends BaseFragment {

    @BindView(R.id.vvp)
    VerticalViewPager mViewPager;
    /**
     * One player for the whole feed; startPlay detaches it from its old page before adding it to
     * the new one, since a view can have only one parent.
     */
    private VideoView mVideoView;
    /**
     * The controller's overlay is switched to the selected page's TikTokView in startPlay.
     */
    private TikTokController mController;

    /**
     * Null means the pager has to be rebuilt; initViewPager does nothing while this is set.
     */
    private TiktokPageAdapter mTiktok2Adapter;
    private PreloadManager mPreloadManager;
    /**
     * Position now playing. onPageSelected ignores a page equal to it, and the preload calls use
     * it as the anchor.
     */
    private int mCurPos;
    /**
     * Server page to request next; refresh resets it to 1 and onPageSelected increments it near
     * the end of the list.
     */
    private int videoPage = 1;

    /**
     * Items in pager order; the adapter is constructed with this same list object.
     */
    private List<VideoNetBean.ListBean> mVideoList = new ArrayList<>();
    /**
     * Page to start on, read from the "current" argument and 0 by default. toPlayVideo plays the
     * pager's current page, not this position.
     */
    private int currentPosi = 0;
    @BindView(R.id.svga_view)
    VoiceRoomSvgaView svga_view;
    @BindView(R.id.ll_gift_content)
    GiftAnimationContentView ll_gift_content;

    private BaseGiftViewDialog giftDialog;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout mSwRefresh;
    @BindView(R.id.layout_empty_rl)
    LinearLayout layoutEmptyLl;

    @Override
    protected void initDate(View mainView) {

    }

    @Override
    protected void initDisplayData(View mainView) {

    }

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false, so the container only supplies layout parameters.
        return inflater.inflate(R.layout.activity_tiktok2, container, false);
    }

    @Override
    protected void initSet(View mainView) {

    }

    @Override
    protected void initView(View mainView) {
        final Bundle bundle = getArguments();
        if (bundle != null) {
            currentPosi = bundle.getInt("current", 0);
        }
        mPreloadManager = PreloadManager.getInstance(getContext());
        initVideoView();
        // videoPage is still 1 here, so this first request shows the loading dialog and builds the
        // pager when it succeeds.
        getVideoData();
        // These start the gift and SVGA animation queues; onDestroy stops them.
        ll_gift_content.startHandel();
        svga_view.startSvgaHandel();

        mSwRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh drops all preload tasks and cached video before reloading page 1. The
                // adapter is nulled when the page-1 response arrives, so initViewPager builds a new one.
                // The spinner is stopped at once, without waiting for that response.
                mPreloadManager.removeAllPreloadTask();
                ProxyVideoCacheManager.clearAllCache(getContext());
                videoPage = 1;
                getVideoData();
                mSwRefresh.setRefreshing(false);

            }
        });
    }

    private void initVideoView() {
        mVideoView = new VideoView(getContext());
        // Looping keeps a video repeating until another page is selected.
        mVideoView.setLooping(true);
        mVideoView.setPlayerFactory(IjkPlayerFactory.create());
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        mController = new TikTokController(getContext());
        mVideoView.setVideoController(mController);
    }

    private void initViewPager() {
        if (mTiktok2Adapter == null) {
            mTiktok2Adapter = new TiktokPageAdapter(mVideoList);
            mViewPager.setAdapter(mTiktok2Adapter);
            // Keeps up to nine pages on each side attached, so startPlay and notifyLove can find a
            // page among the pager's children.
            mViewPager.setOffscreenPageLimit(9);
            mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);

            // Set before the listener below is registered, so this jump does not reach
            // onPageSelected; the page is started by toPlayVideo after initViewPager returns.
            mViewPager.setCurrentItem(currentPosi);
            mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                // mCurItem is the page when a drag began; mIsReverseScroll records whether the
                // scroll moves toward lower positions and is passed to the preload calls.
                private int mCurItem;
                private boolean mIsReverseScroll;

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    if (position == mCurItem) {
                        return;
                    }
                    // Example: a drag starts on page 4 and onPageScrolled reports 3, so the scroll
                    // counts as reverse. While the reported position equals mCurItem the flag
                    // keeps its last value.
                    mIsReverseScroll = position < mCurItem;
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    if (position == mCurPos) return;
                    startPlay(position);

                    // load the next page shortly before reaching the end of the list
                    if (position == mVideoList.size() - 5) {
                        // The test is an exact match; with 20 items, selecting index 15 requests
                        // the next page, and the new items are appended by getVideoData.
                        videoPage += 1;
                        getVideoData();
                    }
                    // Pull-to-refresh is enabled only on the first page, so on other pages a
                    // downward swipe pages the pager instead of refreshing.
                    if (position == 0) {
                        Log.e("addOnOffsetChanged", "1");
                        mSwRefresh.setEnabled(true);
                    } else {
                        Log.e("addOnOffsetChanged", "2");
                        mSwRefresh.setEnabled(false);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        mCurItem = mViewPager.getCurrentItem();
                    }
                    // Preloading resumes only once scrolling has settled and is paused while
                    // dragging or settling, around the playing position and in the last scroll
                    // direction.
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                    } else {
                        mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                    }
                }
            });

            // Each callback receives a page position and reads the item from mVideoList at that
            // index.
            mTiktok2Adapter.setItemClickListener(new TiktokPageAdapter.ItemClickListener() {
                @Override
                public void HeadImgClickListener(int position) {
                    toThisPlayer(mVideoList.get(position));

                }

                @Override
                public void LoveClickListener(int position) {
                    clickLoveVideo(mVideoList.get(position), position);
                }

                @Override
                public void GiftClickListener(int position) {
                    showSendGiftView(mVideoList.get(position));
                }

                @Override
                public void ChatClickListener(int position) {
                    Common.startPrivatePage(getContext(), mVideoList.get(position).getUid() + "");
                }

                @Override
                public void PlayClickListener(int position) {
                    Common.toBuyAccompanyOrder(getContext(), mVideoList.get(position).getUid() + "");
                }

                @Override
                public void MoreClickListener(int position) {
                    showFloatMenu(mVideoList.get(position));
                }
            });
        }

    }

    /**
     * 开始播放，传入当前播放的position
     */
    private void startPlay(int position) {
        // Only attached pager children are searched for the page whose holder has this position;
        // if none matches, nothing plays and mCurPos keeps its old value.
        int childCount = mViewPager.getChildCount();
        Log.e("startPlay", "" + childCount);
        for (int i = 0; i < childCount; i++) {
            View itemView = mViewPager.getChildAt(i);
            final TiktokPageAdapter.ViewHolder viewHolder = (TiktokPageAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition == position) {
                //释放之前的VideoView
                mVideoView.release();
                Utils.removeViewFromParent(mVideoView);

                VideoNetBean.ListBean bean = mVideoList.get(position);
                //根据position获取该视频对应的缓存地址
                String playUrl = mPreloadManager.getPlayUrl(bean.getVideo_url());
                Log.e("startPlay", "position: " + position + "  url: " + playUrl);
                //设置视频地址
                mVideoView.setUrl(playUrl);
                mController.addControlComponent(viewHolder.mTikTokView, true);
                // Index 0 places the video first in the container, beneath the page's other
                // children.
                viewHolder.mPlayerContainer.addView(mVideoView, 0);
                // 开始播放视频
                mVideoView.start();
                // Updated only after playback starts, so onPageSelected can skip this page when it
                // is selected again.
                mCurPos = position;
                break;
            }
        }
    }

    /**
     * Redraws the follow icon and count of the attached page for this position, using the same
     * child search as startPlay; a value of 1 selects zan_se, anything else zan_un.
     */
    private void notifyLove(int position) {
        int childCount = mViewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = mViewPager.getChildAt(i);
            final TiktokPageAdapter.ViewHolder viewHolder = (TiktokPageAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition == position) {
                VideoNetBean.ListBean bean = mVideoList.get(position);
                boolean isFollow = false;
                if (StringUtils.toInt(bean.getIs_follow()) == 1) {
                    isFollow = true;
                }
                Log.e("instantiateItem", "" + isFollow);
                if (isFollow) {
                    viewHolder.mLoveImgIv.setImageResource(R.mipmap.zan_se);
                } else {
                    viewHolder.mLoveImgIv.setImageResource(R.mipmap.zan_un);
                }
                viewHolder.mLoveNumberTv.setText("" + bean.getFollow_num());
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player, drops every preload task and clears the whole video cache, then
        // stops both animation queues.
        if (mVideoView != null) mVideoView.release();
        mPreloadManager.removeAllPreloadTask();
        ProxyVideoCacheManager.clearAllCache(getContext());
        if (ll_gift_content != null) {
            ll_gift_content.stopHandel();
        }
        if (svga_view != null)
            svga_view.stopSvgaHandel();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("setUserVisibleHint", "==isVisibleToUser==" + isVisibleToUser);
        // Becoming visible restarts the pager's current page from scratch through startPlay;
        // becoming hidden only pauses. The player may not exist yet when this is called, hence the
        // null checks.
        if (isVisibleToUser) {
            toPlayVideo();
        } else {
            if (mVideoView != null) mVideoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only while the fragment reports itself visible, so a hidden page in an outer
        // pager stays paused.
        if (getUserVisibleHint()) mVideoView.resume();
    }

    /**
     * Plays whatever page the pager shows now; startPlay releases and restarts the player rather
     * than resuming it.
     */
    private void toPlayVideo() {
        Log.e("setUserVisibleHint", "==onResume==" + mVideoView);
        if (mVideoView != null) {
            startPlay(mViewPager.getCurrentItem());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("setUserVisibleHint", "==onPause");
        if (mVideoView != null) mVideoView.pause();
    }

    /**
     * 获取视频信息
     */
    private void getVideoData() {
        // The loading dialog is shown only for the first page, so appending later pages does not
        // block the screen.
        if (videoPage == 1) {
            showLoadingDialog(getString(R.string.loading));
        }
        // The page number is captured so the response is handled for the page it asked for, even
        // if videoPage changes before it arrives, for example after a refresh.
        final int requestPage = videoPage;
        Api.getVideoList(uId, uToken, videoPage, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getContext();
            }

            @Override
            public void onSuccess(String json, Call call, Response response) {
                Log.e("getVideoData", json);
                hideLoadingDialog();
                // Only code 1 changes the list; other codes and errors just hide the dialog.
                if (JsonRequestsVideo.getJsonObj(json).getCode() == 1) {
                    VideoNetBean netBean = new Gson().fromJson(json, VideoNetBean.class);
                    List<VideoNetBean.ListBean> tempList = netBean.getData();
                    if (requestPage == 1) {
                        mVideoList.clear();
                    }
                    mVideoList.addAll(tempList);
                    if (requestPage == 1) {
                        // An empty first page shows the empty layout and hides the refresh view
                        // with the pager.
                        if (mVideoList.size() == 0) {
                            layoutEmptyLl.setVisibility(View.VISIBLE);
                            mSwRefresh.setVisibility(View.GONE);
                        } else {
                            layoutEmptyLl.setVisibility(View.GONE);
                            mSwRefresh.setVisibility(View.VISIBLE);
                            // Clearing the adapter makes initViewPager build a new one and jump to
                            // currentPosi, then the current page is played.
                            mTiktok2Adapter = null;
                            initViewPager();
                            toPlayVideo();
                        }
                    } else {
                        // Later pages have already been appended to the shared list, so the
                        // existing adapter is only notified.
                        mTiktok2Adapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On failure videoPage stays at the value it was raised to.
                hideLoadingDialog();
            }
        });
    }

    /**
     * Opens the profile page of the video's uploader.
     */
    private void toThisPlayer(VideoNetBean.ListBean listBean) {
        String userId = listBean.getUid() + "";
        if (userId == null || TextUtils.isEmpty(listBean.getUid() + "")) {
            return;
        }
        Common.jumpUserPage(getContext(), userId);

    }

    /**
     * 显示送礼物
     */
    protected void showSendGiftView(final VideoNetBean.ListBean videoInfoData) {
        // Kept in a field so a successful send in toRewardDynamic can refresh this dialog's bag
        // data.
        giftDialog = new BaseGiftViewDialog(getContext(), videoInfoData.getUid() + "", "2");
        giftDialog.setDoSendGiftListen(new GiftNormalView.DoSendGiftListen() {
            @Override
            public void onSendGiftData(String giftCount, String giftId, boolean isPackageGift) {
                toRewardDynamic(videoInfoData, giftId, giftCount, isPackageGift);

            }
        });
        giftDialog.show();
    }

    /**
     * 打赏动态
     *
     * @param videoInfoData
     * @param giftId
     * @param giftCount
     * @param isPackageGift
     */
    public void toRewardDynamic(VideoNetBean.ListBean videoInfoData, final String giftId, final String giftCount, boolean isPackageGift) {


        // Bag gifts go to a separate endpoint from regular gifts; both take the same arguments.
        String url = "/gift_api/send_gift_giving";
        if (isPackageGift) {
            url = "/gift_api/send_gift_bag_giving";
        }

        // Sends the uploader's id, the video's id, the gift id and the count; "2" is the same
        // value passed to the gift dialog.
        Api.toReSendGift(url, videoInfoData.getUid() + "", "2", videoInfoData.getId() + "", giftId, giftCount, new StringCallback() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                LiveSendGiftBackBean bean = new Gson().fromJson(json, LiveSendGiftBackBean.class);
                // On code 1 the bag is reloaded, the response is queued as a gift animation, and
                // an SVGA address, if present, is queued on svga_view; otherwise the server's
                // message is shown.
                if (bean.getCode() == 1) {
                    giftDialog.requestBagData();
                    CustomMsgPrivateGift giftMsg = new CustomMsgPrivateGift();
                    giftMsg.fillData(bean.getData());
                    if (ll_gift_content != null) {
                        pushGiftMsg(giftMsg);
                    }

                    String svgaUrl = bean.getData().getProp_svga();
                    if (!TextUtils.isEmpty(svgaUrl)) {
                        NormalSendGiftMsg normalSendGiftMsg = new NormalSendGiftMsg();
                        normalSendGiftMsg.setSvga(svgaUrl);
                        svga_view.addSvgaGiftMsg(normalSendGiftMsg);
                    }
                } else {
                    ToastUtils.showLong(bean.getMsg());
                }

            }
        });
    }

    /**
     * 礼物消息推进动画队列
     *
     * @param giftMsg
     */
    private void pushGiftMsg(CustomMsgPrivateGift giftMsg) {
        // GiftUtils turns the gift message into the model the animation queue accepts.
        GiftAnimationModel model = GiftUtils.getGiftModel(giftMsg);
        if (ll_gift_content != null) {
            ll_gift_content.addGift(model);
        }
    }

    /**
     * 分享
     *
     * @param listBean
     */
    private void showFloatMenu(VideoNetBean.ListBean listBean) {
        // Builds a share dialog for the video's uploader with the block button hidden.
        TargetUserData targetUserData = new TargetUserData();
        targetUserData.setUid("" + listBean.getUid());
        targetUserData.setHaveBlackBtn(false);
        CuckooShareDialog cuckooShareDialog = new CuckooShareDialog(getContext(), targetUserData, "");
        // The share link carries the signed-in user's id as the invite code.
        cuckooShareDialog.setShareUrl(AppConfig.MAIN_URL +
                "/mapi/public/index.php/api/download_api/index?invite_code=" + SaveData.getInstance().getId());
        cuckooShareDialog.show();
    }

    /**
     * 关注 取消关注
     *
     * @param listBean
     * @param position
     */
    private void clickLoveVideo(VideoNetBean.ListBean listBean, final int position) {
        // The follow state is toggled only after the server answers with code 1. Example:
        // is_follow 1 becomes 0, the count is taken from the response, and notifyLove redraws that
        // page.
        Api.doFollowVideo(uId, uToken, listBean.getId() + "", new StringCallback() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                JsonRequestBase model = JsonRequestBase.getJsonObj(json, JsonRequestBase.class);
                if (model.getCode() == 1) {
                    if (mVideoList.get(position).getIs_follow() == 1) {
                        mVideoList.get(position).setIs_follow(0);
                    } else {
                        mVideoList.get(position).setIs_follow(1);

                    }
                    mVideoList.get(position).setFollow_num(model.getFollow_num());
                    notifyLove(position);
                } else {
                    showToastMsg(getContext(), model.getMsg());
                }
            }
        });
    }
}

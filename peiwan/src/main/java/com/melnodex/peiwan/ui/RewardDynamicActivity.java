/*
 * Shows one posted dynamic, loaded by the id passed in the intent, and lets the viewer like it,
 * reward it with gifts, chat with or visit the author, share it or block the author, and delete it
 * when it is their own. initView reads the intent extras and wires up the image banner, the
 * horizontal row of rewarding users and the gift and SVGA animation views. initData calls
 * getRewardData(0), whose response fills the whole page through toSetRewardData. Later actions
 * such as a like or a sent gift call getRewardData(1), which refreshes only counts, the like icon
 * and the rewarder row through toSetFollwData. rewardData and targetUserData stay null until the
 * first successful load, and until then onViewClicked ignores every click except back.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.GlobalVariable;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.base.TargetUserData;
import com.ixnenor.common.newgift.LiveGiftToBean;
import com.ixnenor.common.newgift.LiveSendGiftBackBean;
import com.ixnenor.common.newgift.SendGiftUtils;
import com.ixnenor.common.newgift.newanim.anim.model.GiftAnimationModel;
import com.ixnenor.common.newgift.white.BaseGiftViewDialog;
import com.ixnenor.common.newgift.white.GiftNormalView;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.HeadPicAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.dialog.CuckooShareDialog;
import com.melnodex.peiwan.dynamic.bean.ImageListBean;
import com.melnodex.peiwan.im.IMHelp;
import com.melnodex.peiwan.json.AtUserBean;
import com.melnodex.peiwan.json.JsonRequestRewardDynamic;
import com.melnodex.peiwan.json.RewardDynamic;
import com.melnodex.peiwan.modle.NormalSendGiftMsg;
import com.melnodex.peiwan.modle.custommsg.CustomMsgPrivateGift;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.ui.live.view.VoiceRoomSvgaView;
import com.melnodex.peiwan.utils.DialogHelp;
import com.melnodex.peiwan.utils.GiftUtils;
import com.melnodex.peiwan.utils.NickNameUtils;
import com.melnodex.peiwan.utils.TextColorUtils;
import com.melnodex.peiwan.utils.Utils;
import com.melnodex.peiwan.widget.GiftAnimationContentView;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.stx.xhb.xbanner.XBanner;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RewardDynamicActivity extends BaseActivity {

    /**
     * Intent extra key for the post id; initView stores it in dynamicId, which every
     * getDynamicData request sends.
     */
    public static final String DYNAMIC_ID = "DYNAMIC_ID";
    /**
     * Intent extra key; when true, the gift dialog opens after the first successful load (the
     * default is false).
     */
    public static final String IS_SHOWGIFT_DIALOG = "IS_SHOWGIFT_DIALOG";

    @BindView(R.id.location)
    TextView locationTv;
    @BindView(R.id.reward_nickname_tv)
    TextView rewardNickNameTv;
    @BindView(R.id.portrait_iv)
    ImageView rewardHeadIv;
    @BindView(R.id.reward_islike_iv)
    ImageView rewardIsLikeIv;
    @BindView(R.id.reward_num_tv)
    TextView rewardNumBtv;
    @BindView(R.id.reward_num_iv)
    ImageView rewardNumIv;
    @BindView(R.id.reward_number_tv)
    TextView rewardNumTv;
    @BindView(R.id.item_tv_chat)
    TextView chatWithTv;
    @BindView(R.id.item_del)
    TextView dynamicDelTv;
    @BindView(R.id.reward_content_tv)
    TextView rewardContentTv;
    @BindView(R.id.reward_islike_num_tv)
    TextView rewardIsLikeNumTv;
    @BindView(R.id.item_tv_time)
    TextView timeTv;
    @BindView(R.id.reward_img_banner)
    XBanner rewardBanner;
    @BindView(R.id.front_tv)
    TextView rewardImgIndTv;
    @BindView(R.id.reward_video_play_img)
    ImageView videoPlayerIv;
    @BindView(R.id.reward_video_img_rl)
    RelativeLayout rewardImgRl;
    @BindView(R.id.reword_prople_rv)
    RecyclerView rewardPropleRv;
    @BindView(R.id.svga_view)
    VoiceRoomSvgaView svga_view;

    /**
     * Items shown by the XBanner. Each full refresh clears and rebuilds it: either from the post's
     * images, or as a single cover item for a video post.
     */
    private ArrayList<ImageListBean> bannerData = new ArrayList<>();
    private List<ImageListBean> imgList;
    /**
     * List handed to HeadPicAdapter. Both refresh paths clear and refill this same list object in
     * place and then call notifyDataSetChanged.
     */
    private List<RewardDynamic.GiftUserListBean> giftUserList = new ArrayList<>();

    /**
     * Total media count as text, used for the "n/total" indicator. It is set only when a post with
     * images or a cover loads, so it stays null otherwise.
     */
    private String imgSize;
    /**
     * Latest post data from the server; null until the first response with code 1.
     */
    private RewardDynamic rewardData;

    /**
     * Author data for the share dialog. It is rebuilt on each full refresh, and toMoveBlackList
     * flips its is_black value after a successful block or unblock.
     */
    private TargetUserData targetUserData;

    private String dynamicId;
    /**
     * Author name, id and block flag, copied from each full refresh.
     */
    private String user_nickname;
    private String uid;
    private int is_black;
    /**
     * Gift dialog last opened by showSendGiftView. toRewardDynamic calls requestBagData on it
     * after a successful reward.
     */
    private BaseGiftViewDialog giftDialogFragment;

    private HeadPicAdapter headPicAdapter;
    /**
     * Looked up with findViewById in initView, started there and stopped in onDestroy.
     */
    GiftAnimationContentView ll_gift_content;
    private boolean isShowGiftDialog;

    /**
     * Lays out the rewarders' avatars in one horizontal row. headPicAdapter is created here and
     * used by both refresh paths.
     */
    private void initHeadPicRv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rewardPropleRv.setLayoutManager(manager);
        headPicAdapter = new HeadPicAdapter(this, giftUserList);
        rewardPropleRv.setAdapter(headPicAdapter);
    }

    @Override
    protected void initView() {
        // Makes the status bar translucent and sets the light-status-bar flag, so the system icons
        // are drawn dark over the page content.
        QMUIStatusBarHelper.translucent(this);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        );
        dynamicId = getIntent().getStringExtra(DYNAMIC_ID);
        // Missing extra means false, so the gift dialog opens only when the caller asks for it.
        isShowGiftDialog = getIntent().getBooleanExtra(IS_SHOWGIFT_DIALOG, false);
        initXbanner();
        initHeadPicRv();
        ll_gift_content = findViewById(R.id.ll_gift_content);
        // Starts the gift combo queue and the SVGA queue. toRewardDynamic feeds both, and
        // onDestroy stops both.
        ll_gift_content.startHandel();
        svga_view.startSvgaHandel();
    }

    private void initXbanner() {
        // Binds each ImageListBean's image URL to the image view inside the banner_mormal_layout
        // item.
        rewardBanner.loadImage((banner, model, view, position) -> {
            ImageListBean imgListBean = (ImageListBean) model;
            ImageView imageView = view.findViewById(R.id.custom_imageview_layout);
            Utils.loadHttpImg(imgListBean.getImg(),
                    imageView);
        });
        rewardBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Turns the zero-based page into a one-based indicator; for example, page 0 with
                // imgSize "3" shows "1/3".
                rewardImgIndTv.setText((position + 1) + "/" + imgSize);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rewardBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // The play icon is visible only for a post shown through its video cover. In that
                // case a click opens the video player with the post's video and cover URLs; clicks
                // on image posts do nothing.
                if (videoPlayerIv.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent(RewardDynamicActivity.this, CuckooSmallVideoPlayerActivity.class);
                    intent.putExtra("VIDEO_URL", rewardData.getVideo_url());
                    intent.putExtra("COVER_URL", rewardData.getCover_url());
                    startActivity(intent);
                }

            }


        });


    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initData() {
        // The loading dialog is hidden in both the success and the error callback of
        // getRewardData.
        showLoadingDialog(getString(R.string.loading));
        getRewardData(0);
    }

    private void getRewardData(int type) {
        //0是完整刷新 1只刷新点赞和打赏数据
        Api.getDynamicData(dynamicId, new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                hideLoadingDialog();
                JsonRequestRewardDynamic data = JSON.parseObject(body, JsonRequestRewardDynamic.class);
                if (data.getCode() == 1) {
                    rewardData = data.getData();
                    if (type == 0) {
                        toSetRewardData(rewardData);
                    } else {
                        toSetFollwData(rewardData);
                    }
                    // The gift dialog opens once after the first successful load. The flag is
                    // cleared as soon as it is checked, so on the viewer's own post the toast
                    // shows only once.
                    if (isShowGiftDialog) {
                        isShowGiftDialog = false;
                        // Compares the logged-in user's id with the author's id, so the viewer
                        // cannot reward their own post.
                        if (SaveData.getInstance().id.equals(rewardData.getUid())) {
                            ToastUtils.showShort(getString(R.string.cant_reward_self));
                            return;
                        }
                        showSendGiftView();
                    }
                } else {
                    ToastUtils.showShort(data.getMsg());
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Partial refresh: only the like and reward counts, the like icon and the rewarder row change.
     * Unlike toSetRewardData, it copies every rewarder; for example, 12 rewarders show 8 after a
     * full refresh but 12 after this one.
     */
    private void toSetFollwData(RewardDynamic data) {
        rewardIsLikeNumTv.setText(data.getLike_count() + "");
        rewardNumBtv.setText(data.getGift_total() + "");
        rewardNumTv.setText(data.getGift_user_list().size() + "");
        // is_like is converted to an int; 1 shows the filled thumb icon, and any other value shows
        // the empty one.
        if (StringUtils.toInt(data.getIs_like()) == 1) {
            rewardIsLikeIv.setImageResource(R.mipmap.ic_dynamic_thumbs_up_s);
        } else {
            rewardIsLikeIv.setImageResource(R.mipmap.ic_dynamic_thumbs_up_n);
        }
        giftUserList.clear();

        giftUserList.addAll(data.getGift_user_list());

        headPicAdapter.notifyDataSetChanged();

    }

    /**
     * Full refresh of author, text, media, counts, rewarders, location and like state. It finishes
     * by building targetUserData, which the click handler needs before it does anything.
     */
    private void toSetRewardData(RewardDynamic data) {
        Utils.loadHttpIconImg(this,
                data.getAvatar(), rewardHeadIv, 0);
        // On the viewer's own post, the chat button is hidden and the delete button shown; on
        // anyone else's post it is the other way round.
        chatWithTv.setVisibility(data.getUid().equals(SaveData.getInstance().id) ? View.GONE : View.VISIBLE);
        dynamicDelTv.setVisibility(data.getUid().equals(SaveData.getInstance().id) ? View.VISIBLE : View.GONE);
        user_nickname = data.getUser_nickname();
        uid = data.getUid();
        is_black = data.getIs_black();
        rewardNickNameTv.setText(user_nickname);
        NickNameUtils.setNickNameColor(rewardNickNameTv, data.getUser_name_colors());
        // Author has a player level image: the button reads "play with" and the click path orders
        // a session. Otherwise it reads "chat with".
        chatWithTv.setText(getString(!TextUtils.isEmpty(rewardData.getPlayer_level_img()) ? R.string.to_play_with : R.string.to_chat_with));
        // With empty content the text view keeps whatever it showed before.
        if (!TextUtils.isEmpty(data.getMsg_content())) {
            // At-mentioned names and ids come as two parallel comma-separated strings. They are
            // paired into beans that TextColorUtils turns into clickable spans, and
            // LinkMovementMethod lets those spans receive taps.
            List<AtUserBean> atUserBeans = getAtNameBean(data.getAt_user_nickname(), data.getAt_uid());
            SpannableStringBuilder span = new TextColorUtils().getAtName(atUserBeans, data.getMsg_content());
            rewardContentTv.setMovementMethod(LinkMovementMethod.getInstance());
            rewardContentTv.setText(span);
        }
        rewardIsLikeNumTv.setText(data.getLike_count() + "");
        rewardNumBtv.setText(data.getGift_total() + "");
        rewardNumTv.setText(data.getGift_user_list().size() + "");
        imgList = data.getImg_list();
        bannerData.clear();
        // Three cases. Images: banner of all images, indicator "1/n", play icon hidden. No images
        // but a cover URL: one cover item, indicator "1/1", play icon shown. Neither: the media
        // area is hidden, and the banner is still given the now empty list.
        if (imgList.size() > 0) {
            rewardImgRl.setVisibility(View.VISIBLE);
            videoPlayerIv.setVisibility(View.GONE);
            bannerData.addAll(imgList);
            rewardImgIndTv.setText("1/" + imgList.size());
            imgSize = imgList.size() + "";
        } else if (!TextUtils.isEmpty(data.getCover_url())) {
            rewardImgRl.setVisibility(View.VISIBLE);
            videoPlayerIv.setVisibility(View.VISIBLE);
            ImageListBean imageListBean = new ImageListBean();
            imageListBean.setImg(data.getCover_url());
            bannerData.add(imageListBean);
            rewardImgIndTv.setText("1/1");
            imgSize = "1";
        } else {
            rewardImgRl.setVisibility(View.GONE);
        }
        rewardBanner.setBannerData(R.layout.banner_mormal_layout, bannerData);
        rewardBanner.startAutoPlay();
        giftUserList.clear();
        // Shows at most the first eight rewarders; for example, 12 entries keep indices 0 to 7.
        for (int i = 0; i < data.getGift_user_list().size(); i++) {
            if (i < 8) {
                giftUserList.add(data.getGift_user_list().get(i));
            }
        }
        headPicAdapter.notifyDataSetChanged();

        timeTv.setText(data.getPublish_time());
        locationTv.setText(data.getPublish_time());
        // The location line is shown only when the city is not empty.
        if (!TextUtils.isEmpty(data.getCity())) {
            locationTv.setVisibility(View.VISIBLE);
            locationTv.setText(data.getCity());
        } else {
            locationTv.setVisibility(View.GONE);
            locationTv.setText(data.getCity());
        }
        if (StringUtils.toInt(data.getIs_like()) == 1) {
            rewardIsLikeIv.setImageResource(R.mipmap.ic_dynamic_thumbs_up_s);
        } else {
            rewardIsLikeIv.setImageResource(R.mipmap.ic_dynamic_thumbs_up_n);
        }
        // A new object on every full refresh, so the block state it holds is reset to the server's
        // is_black.
        targetUserData = new TargetUserData();
        targetUserData.setUid(uid + "");
        targetUserData.setIs_black(is_black);
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void onUserLeaveChatRoom(String userName) {

    }

    @Override
    protected int getLayoutRes() {
        return com.melnodex.peiwan.R.layout.activity_reward_dynamic;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @OnClick({R.id.reward_back_iv, R.id.reward_num_ll, R.id.spot_iv, R.id.reward_more_rl,
            R.id.item_tv_chat, R.id.reward_islike_iv, R.id.item_del, R.id.portrait_iv})
    public void onViewClicked(View view) {
        // Until the first load finishes, only the back button works, because every other case
        // reads rewardData or targetUserData.
        if (view.getId() != R.id.reward_back_iv && (rewardData == null || targetUserData == null)) {
            return;
        }
        switch (view.getId()) {
            case R.id.item_del:
                // Asks for confirmation first; clickDelDynamic runs only when the positive button
                // is pressed.
                DialogHelp.getConfirmDialog(getNowContext(), getString(R.string.confim_delete_dynamic), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clickDelDynamic();
                    }
                }).show();
                break;
            case R.id.item_tv_chat:
                // An empty player level image means the author is not offered for ordering, so the
                // chat and profile rules below apply. Otherwise the click starts an order with the
                // author.
                if (TextUtils.isEmpty(rewardData.getPlayer_level_img())) {
                    if ("1".equals(GlobalVariable.getInstance().isTalker)
                            || "1".equals(GlobalVariable.getInstance().isPlayer)) {
                        //自己是达人/陪玩，跳转私聊
                        Common.startPrivatePage(this, rewardData.getUid());
                    } else {
                        //自己是用户，判断对方是否是达人/陪玩，是跳转私聊，否去达人主页
                        if ("1".equals(rewardData.getIs_talker()) || "1".equals(rewardData.getIs_player())) {
                            //达人/陪玩
                            Common.startPrivatePage(this, rewardData.getUid());
                        } else Common.jumpUserPage(this, rewardData.getUid());
                    }
                } else {
                    Common.toBuyAccompanyOrder(this, rewardData.getUid());
                }
                break;
            case R.id.portrait_iv:
                // Opens the author's profile using the uid stored by the last full refresh.
                Common.jumpUserPage(this, uid + "");
                break;
            case R.id.reward_back_iv:
                finish();
                break;
            case R.id.reward_more_rl:
                // Opens the reward ranking for this post, passing its id as text under the key
                // "id".
                Intent intent = new Intent(this, RewardRankActivity.class);
                intent.putExtra("id", rewardData.getId() + "");
                startActivity(intent);
                break;
            case R.id.reward_islike_iv:
                //点赞
                Api.doRequestDynamicLike(SaveData.getInstance().getId(),
                        SaveData.getInstance().getToken(), rewardData.getId() + "", new StringCallback() {
                            @Override
                            public void onSuccess(String body, Call call, Response response) {
                                int code = StringUtils.toInt(JsonRequestBase.getJsonObj(body, JsonRequestBase.class).getCode());
                                if (code == 1) {
                                    getRewardData(1);
                                }
                            }
                        });
                break;
            case R.id.spot_iv:
                // The flag is set to false on targetUserData before the share dialog is built from
                // it.
                targetUserData.setHaveBlackBtn(false);
                CuckooShareDialog dialog = new CuckooShareDialog(this, targetUserData, "");

                // Share link built from the app's main URL, with the logged-in user's id as the
                // invite code.
                String spot = AppConfig.MAIN_URL + "/mapi/public/index.php/api/download_api/index?invite_code=" + SaveData.getInstance().getId();
                dialog.setShareUrl(spot);

                dialog.show();
                // The listener is attached after show(); its block callback runs toMoveBlackList
                // for the author.
                dialog.setClickBlackListener(new CuckooShareDialog.ClickBlackListener() {
                    @Override
                    public void onClickBlackListener() {
                        toMoveBlackList();
                    }

                    @Override
                    public void onDeleteVideoListener(String videoPath) {

                    }
                });
                break;
            case R.id.reward_num_ll:
                // Same self-reward check as the auto-open path in getRewardData.
                if (SaveData.getInstance().id.equals(rewardData.getUid())) {
                    ToastUtils.showShort(getString(R.string.cant_reward_self));
                    return;
                }
                showSendGiftView();
                break;

        }
    }

    /**
     * Deletes this post by id. Code 1 closes the page; any other code leaves it open. The loading
     * dialog is hidden on success and on network error.
     */
    private void clickDelDynamic() {
        showLoadingDialog(getString(R.string.doing) + "...");
        Api.doRequestDelDynamic(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), rewardData.getId() + "", new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                hideLoadingDialog();
                int code = StringUtils.toInt(JsonRequestBase.getJsonObj(body, JsonRequestBase.class).getCode());
                if (code == 1) {
                    finish();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Sends one block request for the author and, on code 1, flips the local block state and
     * mirrors it in the IM SDK block list. The IM results are only logged, and a network error
     * shows a toast.
     */
    private void toMoveBlackList() {
        Api.doRequestBlackUser(SaveData.getInstance().id, SaveData.getInstance().token, uid + "", new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {

                if (JsonRequestBase.getJsonObj(body, JsonRequestBase.class).getCode() == 1) {
                    // The direction comes from the local flag: 1 means the author is currently
                    // blocked, so this call unblocks; any other value blocks.
                    if (targetUserData.getIs_black() == 1) {
                        //取消拉黑
                        targetUserData.setIs_black(0);
                        IMHelp.deleteBlackUser(uid + "", new TIMValueCallBack<List<TIMFriendResult>>() {
                            @Override
                            public void onError(int i, String s) {
                                LogUtils.i("解除拉黑用户失败:" + s);
                            }

                            @Override
                            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                                LogUtils.i("解除拉黑用户成功");
                            }
                        });
                        LogUtils.i("解除拉黑用户成功");
                    } else {  //拉黑
                        targetUserData.setIs_black(1);
                        IMHelp.addBlackUser(uid + "", new TIMValueCallBack<List<TIMFriendResult>>() {
                            @Override
                            public void onError(int i, String s) {
                                LogUtils.i("拉黑用户失败:" + s);
                            }

                            @Override
                            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                                LogUtils.i("拉黑用户成功");
                            }
                        });
                        LogUtils.i("拉黑用户成功");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                ToastUtils.showShort(getString(R.string.network_error));
            }
        });
    }

    /**
     * Opens the gift picker for the author. When a gift is chosen, SendGiftUtils sends it, and
     * only on its success callback does toRewardDynamic tie that gift to this post.
     */
    protected void showSendGiftView() {
        giftDialogFragment = new BaseGiftViewDialog(getNowContext(), rewardData.getUid() + "", "6");
        giftDialogFragment.setDoSendGiftListen(new GiftNormalView.DoSendGiftListen() {
            @Override
            public void onSendGiftData(String giftCount, String giftId, boolean isBag) {
                SendGiftUtils.toSendGift(rewardData.getUid(), giftId, giftCount, isBag, new SendGiftUtils.SendGiftListener() {
                    @Override
                    public void onSendGiftListener(LiveGiftToBean bean) {
                        toRewardDynamic(giftId, giftCount, isBag);
                    }
                });
            }
        });
        giftDialogFragment.show();
    }

    /**
     * Bag gifts use a separate endpoint. On code 1 it refreshes the dialog's bag contents, queues
     * the combo animation, reloads the counts and queues the prop SVGA when the response names
     * one. The server message is toasted whatever the code.
     */
    public void toRewardDynamic(String giftId, String giftCount, boolean isBag) {
        String apiType = "/gift_api/send_gift_giving";
        if (isBag) {
            apiType = "/gift_api/send_gift_bag_giving";
        }
        Api.toReSendGift(apiType, rewardData.getUid() + "", "1", rewardData.getId() + "",
                giftId, giftCount, new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        LiveSendGiftBackBean bean = new Gson().fromJson(body, LiveSendGiftBackBean.class);
                        if (bean.getCode() == 1) {
                            giftDialogFragment.requestBagData();
                            CustomMsgPrivateGift msg = new CustomMsgPrivateGift();
                            msg.fillData(bean.getData());
                            if (ll_gift_content != null) {
                                pushGiftMsg(msg);
                            }
                            getRewardData(1);
                            String prop_svga = bean.getData().getProp_svga();
                            if (!TextUtils.isEmpty(prop_svga)) {
                                NormalSendGiftMsg svgaMsg = new NormalSendGiftMsg();
                                svgaMsg.setSvga(prop_svga);
                                svga_view.addSvgaGiftMsg(svgaMsg);
                            }
                        }
                        ToastUtils.showLong(bean.getMsg());
                    }
                }
        );
    }

    /**
     * Converts the gift message into an animation model and queues it on the gift content view, if
     * that view exists.
     */
    private void pushGiftMsg(CustomMsgPrivateGift msg) {
        //添加礼物动画
        GiftAnimationModel giftModel = GiftUtils.getGiftModel(msg);
        if (ll_gift_content != null)
            ll_gift_content.addGift(giftModel);
    }


    public List<AtUserBean> getAtNameBean(String atUser, String atUid) {
        String[] split = atUser.split(",");
        String[] atUserIds = atUid.split(",");
        List<AtUserBean> list = new ArrayList<>();
        for (int i = 0; i < split.length && i < atUserIds.length; i++) {
            AtUserBean atUserBean = new AtUserBean(atUserIds[i], "@" + split[i]);
            list.add(atUserBean);
        }
        return list;
    }

    /**
     * Stops the two animation handlers started in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (svga_view != null) {
            svga_view.stopSvgaHandel();
        }
        if (ll_gift_content != null) {
            ll_gift_content.stopHandel();
        }
    }
}

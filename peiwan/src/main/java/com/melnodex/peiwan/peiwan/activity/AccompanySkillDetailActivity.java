/*
 * Shows one player's skill listing: initData calls getUserInfo, which sends the rid taken from the
 * launching intent, fills the header, banner, comment preview and feature list from the reply, and
 * on success chains getCommonSignList to fill the comment label tags. That same reply sets the
 * fields toUid, accompanyId and targetUserData, which the click handlers for chat, profile,
 * follow, order, more comments and share/black-list then read, so those actions depend on the load
 * having succeeded first. Following a player and black-listing go through their own requests that
 * update the follow view or the local black flag, and onPause stops any voice playback.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.base.TargetUserData;
import com.ixnenor.common.utils.GlideUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.audiorecord.AudioPlaybackManager;
import com.melnodex.peiwan.audiorecord.entity.AudioEntity;
import com.melnodex.peiwan.audiorecord.view.CommonSoundItemView;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.dialog.CuckooShareDialog;
import com.melnodex.peiwan.im.IMHelp;
import com.melnodex.peiwan.json.JsonRequestDoLoveTheUser;
import com.melnodex.peiwan.peiwan.adaper.SkillDetailCommitAdaper;
import com.melnodex.peiwan.peiwan.adaper.SkillDetailFeaturesAdaper;
import com.melnodex.peiwan.peiwan.json.CommentBean;
import com.melnodex.peiwan.peiwan.json.CommentSignBean;
import com.melnodex.peiwan.peiwan.json.OtherSkillInfoBean;
import com.melnodex.peiwan.peiwan.json.SkillDetailUserInfoBean;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.utils.NickNameUtils;
import com.melnodex.peiwan.utils.Utils;
import com.melnodex.peiwan.widget.UserFollowView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.interfaces.JsonCallback;
import com.lzy.okgo.callback.StringCallback;
import com.maning.imagebrowserlibrary.utils.StatusBarUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.stx.xhb.xbanner.XBanner;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 陪玩详情页
 */
public class AccompanySkillDetailActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Tag flow of comment labels; it gets an adapter only in initTabFl, after the label request
     * returns code 1.
     */
    @BindView(R.id.skill_detail_common_tfl)
    TagFlowLayout commonTfl;
    @BindView(R.id.accompany_skill_detail_buy_tv)
    TextView buyOrderTv;
    @BindView(R.id.accompany_skill_detail_commit_rv)
    protected RecyclerView skillCommitRv;

    protected CommonSoundItemView headVoiceCsv;//播放录音
    /**
     * The normal and error containers are always switched as a pair: code 1 shows the normal one
     * and hides the error one, while a non-1 code or a network error does the reverse.
     */
    @BindView(R.id.accompany_normal_ll)
    RelativeLayout accompanyNorlmalRl;
    @BindView(R.id.accompany_error_ll)
    LinearLayout accompanyErrorRl;

    //headView
    private TextView moreCommonTv;
    private TextView headNickNameTv;
    private CircleImageView headAvatarIv;
    private TextView headUidTv;
    private TextView headOrderNumTv;
    private TextView headRecommendNumTv;
    private UserFollowView headAttributeTv;
    private TextView headGameNameTv;
    private TextView headGamePriceTv;
    private TextView headSignTv;
    private LinearLayout headIsRecommend;
    private XBanner headSkillLevelBanner;
    /**
     * Gets its layout manager and adapter only inside getUserInfo, and only when the reply's other
     * list is non-null.
     */
    @BindView(R.id.skill_detail_head_features_rv)
    protected RecyclerView headFeaturesRv;

    /**
     * Hidden as INVISIBLE, which keeps its space, when the reply has an empty avatar frame.
     */
    @BindView(R.id.item_iv_head_img)
    ImageView headImg;//头像框


    /**
     * Starts at 1 and is raised by one on each onLoadMoreRequested call.
     */
    protected int page = 1;
    /**
     * The adapter is built over this same list object, so getUserInfo clears and refills it in
     * place and then calls notifyDataSetChanged; it holds at most one comment here.
     */
    private List<CommentBean> commentsList = new ArrayList<>();
    private SkillDetailCommitAdaper skillDetailCommitAdaper;

    /**
     * Stays null until getUserInfo succeeds; the share button does nothing while it is null, and
     * toMoveBlackList flips its black flag.
     */
    private TargetUserData targetUserData;

    //业务入参
    private String key;
    /**
     * Read from the intent extra "rid" and sent unchanged, even when null, to the user info
     * request, the label request and the order screen.
     */
    private String rid;//约玩技能id
    private Intent intent;
    /**
     * Set from the uid in the reply; it is null before a successful load, yet chat, profile,
     * follow, order and black-list all send it.
     */
    private String toUid;//被陪玩用户id
    /**
     * Set from the reply's id by getUserInfo and getAttributeState, and passed to the comments
     * screen under the key "rid".
     */
    private String accompanyId;//陪玩id


    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_accompany_skill_detail;
    }


    @Override
    protected Context getNowContext() {
        return this;
    }


    @Override
    protected void initView() {
        // The status bar is made translucent first and then switched to light mode for this
        // screen.
        QMUIStatusBarHelper.translucent(this);// 沉浸式状态栏
        StatusBarUtil.setLightMode(this);
        // The back and share buttons get this activity as their listener here because their ids
        // are not in the @OnClick list; onClick routes them by the ids passed in.
        qmuiTopBar.addLeftImageButton(R.drawable.back_black, R.id.all_backbtn).setOnClickListener(this);
        qmuiTopBar.addRightImageButton(R.mipmap.more, R.id.all_sharebtn).setOnClickListener(this);
        qmuiTopBar.setTitle(getResources().getString(R.string.skill_detail));


        // No null check, so a missing extra leaves rid null and it is sent as is.
        rid = getIntent().getStringExtra("rid");

        skillCommitRv.setLayoutManager(new LinearLayoutManager(this));
        skillDetailCommitAdaper = new SkillDetailCommitAdaper(this, commentsList);
        // The footer is inflated with no parent; its "more comments" text gets this activity as
        // listener so its id reaches onClick, and its label is filled later with the total comment
        // count.
        View footView = LayoutInflater.from(this).inflate(R.layout.item_skill_detail_footview_layout, null, false);
        moreCommonTv = footView.findViewById(R.id.load_more_common_tv);
        moreCommonTv.setOnClickListener(this);
        skillDetailCommitAdaper.addFooterView(footView);
        skillCommitRv.setAdapter(skillDetailCommitAdaper);

        // These header views are looked up by id instead of being bound, and they are all filled
        // inside the getUserInfo success branch.
        headNickNameTv = findViewById(R.id.skill_detail_head_nickname_tv);
        headAvatarIv = findViewById(R.id.skill_detail_head_avatar_iv);
        headUidTv = findViewById(R.id.skill_detail_head_uid_tv);
        headOrderNumTv = findViewById(R.id.skill_detail_head_order_num_tv);
        headRecommendNumTv = findViewById(R.id.skill_detail_head_recommend_num_tv);
        headAttributeTv = findViewById(R.id.skill_detail_head_attribute_tv);
        headGameNameTv = findViewById(R.id.skill_detail_head_gamename_tv);
        headGamePriceTv = findViewById(R.id.skill_detail_head_gameprice_tv);
        headSignTv = findViewById(R.id.skill_detail_head_sign_tv);
        headIsRecommend = findViewById(R.id.skill_detail_head_is_gold_recommend_tv);
        headSkillLevelBanner = findViewById(R.id.skill_detail_head_skill_level_iv);
        headVoiceCsv = findViewById(R.id.skill_detail_head_voice_csv);
        // Registers the banner's image loader before any data exists; the images arrive later
        // through setBannerData in getUserInfo.
        initXbanner();
    }


    /**
     * Backing list for the banner; it is cleared and refilled on each successful info load.
     */
    private ArrayList<SkillDetailUserInfoBean.DataBean.PlayerImgBean> rollImg = new ArrayList<>();

    private void initXbanner() {
        headSkillLevelBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView bannerImg = view.findViewById(R.id.custom_imageview_layout);
                // The cast holds because the only data ever handed to the banner is rollImg, whose
                // items are of this type.
                SkillDetailUserInfoBean.DataBean.PlayerImgBean imgBean = (SkillDetailUserInfoBean.DataBean.PlayerImgBean) model;
                Utils.loadHttpImg(imgBean.getImg(), bannerImg);
            }
        });
    }


    @OnClick({R.id.accompany_skill_detail_chat_tv, R.id.accompany_skill_detail_buy_tv,
            R.id.skill_detail_head_attribute_tv, R.id.skill_detail_head_avatar_iv, R.id.skill_detail_head_voice_csv})
    @Override
    public void onClick(View v) {
        // Handles both the @OnClick ids and the ids given this listener by hand in initView.
        switch (v.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
            case R.id.all_sharebtn://分享
                // Before the info load succeeds there is no target data, so the share dialog is
                // not opened.
                if (targetUserData == null) {
                    break;
                }
                targetUserData.setHaveBlackBtn(false);
                CuckooShareDialog cuckooShareDialog = new CuckooShareDialog(this, targetUserData, "");
                // The share link is MAIN_URL plus a download path, with the current user's id used
                // as the invite code.
                String mainUrl = AppConfig.MAIN_URL + "/mapi/public/index.php/api/download_api/index?invite_code=" + SaveData.getInstance().getId();
                cuckooShareDialog.setShareUrl(mainUrl);
                cuckooShareDialog.show();
                // Only the black-list callback acts, by calling toMoveBlackList, which toggles the
                // state; the video-delete callback is left empty.
                cuckooShareDialog.setClickBlackListener(new CuckooShareDialog.ClickBlackListener() {
                    @Override
                    public void onClickBlackListener() {
                        toMoveBlackList();
                    }

                    @Override
                    public void onDeleteVideoListener(String video_id) {

                    }
                });
                break;
            case R.id.accompany_skill_detail_chat_tv://聊天
                // Opens a private chat with the player; toUid is null if the info load has not yet
                // succeeded.
                Common.startPrivatePage(getNowContext(), toUid);
                break;
            case R.id.skill_detail_head_avatar_iv://点击头像 进入个人主页
                Common.jumpUserPage(this, toUid);
                break;
            case R.id.skill_detail_head_attribute_tv://关注用户
                loveThisPlayer(toUid);
                break;
            case R.id.accompany_skill_detail_buy_tv://下单
                // The order screen receives the skill rid and the player uid under the keys "rid"
                // and "toUid".
                Intent orderIntent=new Intent(this, ConfimOrderActivity.class);
                orderIntent.putExtra("rid",rid);
                orderIntent.putExtra("toUid",toUid);
                startActivity(orderIntent);
                break;
            case R.id.load_more_common_tv://查看更多评论
                Intent intentMore=new Intent(this, AccompanyCommonActivity.class);
                // Sends accompanyId, not the rid field, under the key "rid".
                intentMore.putExtra("rid",accompanyId);
                startActivity(intentMore);
                break;
            case R.id.skill_detail_head_voice_csv:
                headVoiceCsv.playSound();break;
        }
    }

    /**
     * 页面生命周期方面的处理
     */
    @Override
    protected void onPause() {
        // Audio is stopped before super.onPause, so playback also stops when another screen, such
        // as the order screen, covers this one.
        AudioPlaybackManager.getInstance().stopAudio();//退出页面可以停掉播放
        super.onPause();
    }



    private void loveThisPlayer(String userId) {
        // uId and uToken are not declared in this class; they identify the current user for the
        // follow request.
        Api.doLoveTheUser(userId, uId, uToken, new JsonCallback() {


            @Override
            public Context getContextToJson() {
                return getNowContext();
            }

            @Override
            public void onSuccess(String t, Call call, Response response) {
                JsonRequestDoLoveTheUser jsonRequestDoLoveTheUser = JsonRequestDoLoveTheUser.getJsonObj(t, JsonRequestDoLoveTheUser.class);
                // Code 1 means success here; the follow view then takes the follow state the
                // server returns rather than flipping its current one.
                if (jsonRequestDoLoveTheUser.getCode() == 1) {
                    headAttributeTv.setFollow(jsonRequestDoLoveTheUser.getFollow());
                } else {
                    LogUtils.i("关注当前player:" + jsonRequestDoLoveTheUser.getMsg());
                }
                // The server message is shown as a toast on both success and failure.
                ToastUtils.showShort(jsonRequestDoLoveTheUser.getMsg());
            }
        });

    }


    @Override
    protected void onUserLeaveChatRoom(String data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void initSet() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initData() {
        // Starts only the info request; the label request is chained from its success.
        getUserInfo();
    }

    /**
     * Null until the label request succeeds; initTabFl and its adapter read it by position.
     */
    private List<CommentSignBean.DataBean.CommentLabelBean> commentLabelList;

    //获取评论标签接口
    private void getCommonSignList() {
        // Labels are requested for the same skill rid used by the info request.
        Api.getCommentSignList(rid, new StringCallback() {


            @Override
            public void onSuccess(String t, Call call, Response response) {
                CommentSignBean commentSignBean = new Gson().fromJson(t, CommentSignBean.class);
                // As elsewhere in this class, code 1 means success; any other code leaves the
                // label tags untouched.
                if (commentSignBean.getCode() == 1) {
                    CommentSignBean.DataBean data = commentSignBean.getData();
                    commentLabelList = data.getComment_label();
                    // A fresh tag adapter is set on every successful reply.
                    initTabFl();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Errors go only to the superclass callback, so the label area stays empty.
                super.onError(call, response, e);
            }
        });
    }


    private void initTabFl() {
        commonTfl.setAdapter(new TagAdapter(commentLabelList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                // Inflated with attach set to false, so the flow layout adds the view itself; a
                // label "fast" with num 3 shows as "fast 3".
                TextView tv = (TextView) LayoutInflater.from(AccompanySkillDetailActivity.this).inflate(R.layout.view_accompany_common_tab_layout, commonTfl, false);
                //获取评论的标签
                tv.setText(commentLabelList.get(position).getName() + " " + commentLabelList.get(position).getNum());
                tv.setTextSize(15);
                return tv;
            }

            // Neither selection callback does anything, so selecting a tag triggers no action on
            // this screen.
            @Override
            public void onSelected(int position, View view) {

            }

            @Override
            public void unSelected(int position, View view) {

            }
        });
    }

    private void getUserInfo() {
        // The loading dialog shown here is hidden at the start of both onSuccess and onError.
        showLoadingDialog(getResources().getString(R.string.loading));
        Api.getUserInfoData(uId, rid, new StringCallback() {
            @Override
            public void onSuccess(String t, Call call, Response response) {
                hideLoadingDialog();
                Log.e("getUserInfoData", t);
                SkillDetailUserInfoBean skillDetailUserInfoBean = new Gson().fromJson(t, SkillDetailUserInfoBean.class);
                if (skillDetailUserInfoBean.getCode() == 1) {
                    accompanyNorlmalRl.setVisibility(View.VISIBLE);
                    accompanyErrorRl.setVisibility(View.GONE);
                    SkillDetailUserInfoBean.DataBean data = skillDetailUserInfoBean.getData();
                    // accompanyId and toUid are stored first because later steps and the click
                    // handlers read them.
                    accompanyId = data.getId();
                    toUid = data.getUid();
                    Utils.loadHttpImg(AccompanySkillDetailActivity.this, data.getAvatar(), headAvatarIv);
                    headNickNameTv.setText(data.getUser_nickname());
                    NickNameUtils.setNickNameColor( headNickNameTv,data.getUser_name_colors());
                    headUidTv.setText("ID:" + data.getUid());
                    // Text is built as the service string, the order count and the people string
                    // joined with no spaces, for example the service string followed by 12 and
                    // then the people string.
                    headOrderNumTv.setText(getResources().getString(R.string.service) + data.getSkills_order_num() + getResources().getString(R.string.people));
                    headRecommendNumTv.setText(data.getRecommend_count() + getResources().getString(R.string.recommend));
                    headGameNameTv.setText(data.getGame_name());
                    headSignTv.setText(data.getDeclaration());
                    // Price text is price, currency name, "/" and order type; price 10 with
                    // currency "coin" and order type "hour" gives "10coin/hour", and the buy
                    // button wraps the same text in parentheses.
                    headGamePriceTv.setText(data.getPrice() + ConfigModel.getInitData().getCurrency_name() + "/" + data.getOrder_type());
                    moreCommonTv.setText(getResources().getString(R.string.look_all) + data.getComment_count() + getResources().getString(R.string.common_num));
                    buyOrderTv.setText(getResources().getString(R.string.buy_order) + "(" + data.getPrice() + ConfigModel.getInitData().getCurrency_name() + "/" + data.getOrder_type() + ")");
                    // is_recommend is compared as the string "1"; any other value, including null,
                    // hides the badge.
                    if ("1".equals(data.getIs_recommend())) {
                        headIsRecommend.setVisibility(View.VISIBLE);
                    } else {
                        headIsRecommend.setVisibility(View.GONE);
                    }
                    // With no audio file the voice view is left in its layout state, since nothing
                    // here hides it.
                    if (!TextUtils.isEmpty(data.getAudio_file())) {
                        AudioEntity audioEntity = new AudioEntity();
                        audioEntity.setUrl(data.getAudio_file());
                        audioEntity.setDuration(data.getAudio_time());
                        headVoiceCsv.setSoundData(audioEntity);
                        headVoiceCsv.setTimeVisible(true);
                        headVoiceCsv.setVisibility(View.VISIBLE);
                    }
                    // The follow button is hidden when the player is the signed-in user; its
                    // follow state is set either way.
                    if (toUid.equals(SaveData.getInstance().id)) {
                        headAttributeTv.setVisibility(View.GONE);
                    } else {
                        headAttributeTv.setVisibility(View.VISIBLE);
                    }
                    headAttributeTv.setFollow(data.getIs_attention());
                    List<SkillDetailUserInfoBean.DataBean.PlayerImgBean> playerImg = data.getPlayer_img();
                    // The list is cleared before refilling so that a repeat load does not add
                    // duplicate images; the banner then starts auto play.
                    rollImg.clear();
                    rollImg.addAll(playerImg);
                    headSkillLevelBanner.setBannerData(R.layout.banner_custom_layout, rollImg);
                    headSkillLevelBanner.startAutoPlay();
                    // With a positive count the list is replaced by the single preview comment;
                    // with zero it keeps whatever it held, which is empty on the first load.
                    if (data.getComment_count() > 0) {//有评论
                        CommentBean comment = data.getComment();//评论只有一条
                        commentsList.clear();
                        commentsList.add(comment);
                        skillDetailCommitAdaper.notifyDataSetChanged();
                    }

                    // The order time row reads date, five spaces, then start~end, for example
                    // start 10:00 and end 22:00 give 10:00~22:00 after the date.
                    OtherSkillInfoBean otherSkillInfoBean = new OtherSkillInfoBean(getResources().getString(R.string.buy_order_time), data.getOrder_date() + "     " + data.getOrder_time_start() + "~" + data.getOrder_time_end());
                    List<OtherSkillInfoBean> other = data.getOther();
                    if (other != null) {//添加约玩时间
                        // Inserted at index 0 so the order time row comes before the server's
                        // feature rows; if other is null, neither the time row nor the list is
                        // shown.
                        other.add(0, otherSkillInfoBean);
                        headFeaturesRv.setLayoutManager(new LinearLayoutManager(AccompanySkillDetailActivity.this));
                        SkillDetailFeaturesAdaper skillDetailFeaturesAdaper = new SkillDetailFeaturesAdaper(AccompanySkillDetailActivity.this, other);
                        headFeaturesRv.setAdapter(skillDetailFeaturesAdaper);
                    }


                    //加载头像框
                    headImg.setVisibility(TextUtils.isEmpty(data.getAvatar_frame()) ? View.INVISIBLE : View.VISIBLE);

                    GlideUtils.loadAvatarFramToView(data.getAvatar_frame(), headImg);
                    // Creating the target data here is what lets the share button open its dialog;
                    // the black flag comes from the reply.
                    targetUserData = new TargetUserData();
                    targetUserData.setUid("" + toUid);
                    targetUserData.setIs_black(data.getIs_black());//更新拉黑状态

                    // Labels are fetched only after a successful info load, so a failed load
                    // leaves the tags empty.
                    getCommonSignList();
                } else {
                    accompanyNorlmalRl.setVisibility(View.GONE);
                    accompanyErrorRl.setVisibility(View.VISIBLE);
                    ToastUtils.showShort(skillDetailUserInfoBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideLoadingDialog();
                // A network error shows the error container just as a non-1 code does, but without
                // a toast.
                accompanyNorlmalRl.setVisibility(View.GONE);
                accompanyErrorRl.setVisibility(View.VISIBLE);
                Log.e("getUserInfoData", e.toString());
            }
        });
    }

    /**
     * 获取关注状态
     */
    private void getAttributeState() {
        // Repeats the info request without a loading dialog and refreshes only accompanyId, the
        // follow button's visibility and its follow state.
        Api.getUserInfoData(uId, rid, new StringCallback() {
            @Override
            public void onSuccess(String t, Call call, Response response) {
                Log.e("getUserInfoData", t);
                SkillDetailUserInfoBean skillDetailUserInfoBean = new Gson().fromJson(t, SkillDetailUserInfoBean.class);
                if (skillDetailUserInfoBean.getCode() == 1) {
                    SkillDetailUserInfoBean.DataBean data = skillDetailUserInfoBean.getData();
                    accompanyId = data.getId();
                    // Visibility here is decided by comparing the reply's id with the stored user
                    // id.
                    if (data.getId().equals(SaveData.getInstance().id)) {
                        headAttributeTv.setVisibility(View.GONE);
                    } else {
                        headAttributeTv.setVisibility(View.VISIBLE);
                    }
                    headAttributeTv.setFollow(data.getIs_attention());
                } else {
                    ToastUtils.showShort(skillDetailUserInfoBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                Log.e("getUserInfoData", e.toString());
            }
        });
    }


    private void toMoveBlackList() {
        // Sends the stored id and token with the player's uid; the server reply then decides
        // whether the local flag is flipped.
        Api.doRequestBlackUser(SaveData.getInstance().id, SaveData.getInstance().token, toUid + "", new StringCallback() {
            @Override
            public void onSuccess(String t, Call call, Response response) {
                JsonRequestBase jsonRequestBase = JsonRequestBase.getJsonObj(t, JsonRequestBase.class);
                // On code 1 the local flag is flipped by its current value, 1 to 0 or 0 to 1, and
                // the same change is sent to the IM side; an IM failure is only logged and does
                // not undo the flag.
                if (jsonRequestBase.getCode() == 1) {
                    //设置黑名单状态
                    if (targetUserData.getIs_black() == 1) {
                        //设置解黑状态
                        targetUserData.setIs_black(0);

                        //执行IM的解黑
                        IMHelp.deleteBlackUser(toUid + "", new TIMValueCallBack<List<TIMFriendResult>>() {
                            @Override
                            public void onError(int code, String desc) {
                                LogUtils.i("解除拉黑用户失败:" + desc);
                            }

                            @Override
                            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                                LogUtils.i("解除拉黑用户成功");
                            }
                        });

                        // Logged right away, apart from the IM callback, which logs its own result
                        // later.
                        LogUtils.i("解除拉黑用户成功");

                    } else {

                        //设置拉黑状态
                        targetUserData.setIs_black(1);
                        IMHelp.addBlackUser(toUid + "", new TIMValueCallBack<List<TIMFriendResult>>() {
                            @Override
                            public void onError(int code, String desc) {
                                LogUtils.i("拉黑用户失败:" + desc);
                            }

                            @Override
                            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                                LogUtils.i("拉黑用户成功");
                            }
                        });
                        // As in the unblock branch, this log runs before the IM add-black call
                        // reports back.
                        LogUtils.i("拉黑用户成功");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A network error only shows a toast; the local black flag is not changed.
                ToastUtils.showShort(getString(R.string.network_error));
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Only the page number changes here; no request is made.
        page++;
    }
}

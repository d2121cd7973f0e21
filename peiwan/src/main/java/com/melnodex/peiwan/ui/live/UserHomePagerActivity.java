/*
 * Shows one user's profile page, whose target id arrives as the "str" intent extra. initView
 * builds the three tabs (info, videos, dynamics) and ties the toolbar fade to the app bar scroll.
 * initData then loads the profile, and initDisplayData fills the header from it. targetUserData is
 * the shared state: it stays null until the first successful load, is replaced on every reload,
 * and is read by the menu, blacklist and chat-model code. On the signed-in user's own page, the
 * share row starts a publish flow: real-name check, a choice dialog, then either the dynamic
 * editor, or a permission check, the video picker, onActivityResult and the video publish screen.
 */
package com.melnodex.peiwan.ui.live;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.GlobalVariable;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.base.TargetUserData;
import com.ixnenor.common.bean.JsonRequestTarget;
import com.ixnenor.common.bean.OTOUserModel;
import com.ixnenor.common.dialog.YouXinStyleTextDialog;
import com.ixnenor.common.level.UserInfoLabelView;
import com.ixnenor.common.utils.GlideEngine;
import com.ixnenor.common.utils.GlideUtils;
import com.ixnenor.common.utils.PathUtils;
import com.ixnenor.common.voice.AudioPlayer;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.FragAdapter;
import com.melnodex.peiwan.audiorecord.AudioPlaybackManager;
import com.melnodex.peiwan.audiorecord.entity.AudioEntity;
import com.melnodex.peiwan.audiorecord.view.CommonSoundItemView;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.dialog.CuckooShareDialog;
import com.melnodex.peiwan.dialog.PushDynamicOrVideoDialog;
import com.melnodex.peiwan.dynamic.fragment.DynamicMyFragment;
import com.melnodex.peiwan.event.RefreshHomePageInfoEvent;
import com.melnodex.peiwan.fragment.CuckooHomePageUserInfoFragment;
import com.melnodex.peiwan.helper.ImageUtil;
import com.melnodex.peiwan.homevideo.HomeVideoRecyclerFragment;
import com.melnodex.peiwan.im.IMHelp;
import com.melnodex.peiwan.json.HomePageImgBean;
import com.melnodex.peiwan.json.JsonGetIsAuth;
import com.melnodex.peiwan.json.JsonRequestDoLoveTheUser;
import com.melnodex.peiwan.ui.CertificationActivity;
import com.melnodex.peiwan.ui.EditActivity;
import com.melnodex.peiwan.ui.PushDynamicActivity;
import com.melnodex.peiwan.ui.PushVideoNewActivity;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.utils.NickNameUtils;
import com.melnodex.peiwan.utils.TabLayoutUtil;
import com.melnodex.peiwan.utils.Utils;
import com.melnodex.peiwan.widget.NoScrollViewPager;
import com.melnodex.peiwan.widget.UserFollowView;
import com.melnodex.peiwan.widget.custom_tab_layout.CustomTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.AppConfig;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.interfaces.JsonCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.stx.xhb.xbanner.XBanner;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own PushDynamicOrVideoDialog listener, so the dialog opened from
 * clickShareThis calls back into onPushDynamicListener or onPushVideoListener.
 */
public class UserHomePagerActivity extends BaseActivity implements PushDynamicOrVideoDialog.SelectItemListener {

    @BindView(R.id.home_page_user_head_img_iv)
    CircleImageView headImgIv;
    @BindView(R.id.float_back)
    ImageView backIv;
    @BindView(R.id.view_pager)
    NoScrollViewPager noScrollViewPager;
    @BindView(R.id.tab)
    CustomTabLayout customTabLayout;
    @BindView(R.id.float_meun)
    ImageView menuIv;
    @BindView(R.id.home_page_title_name)
    TextView titleName;
    @BindView(R.id.follow_view)
    UserFollowView followView;
    @BindView(R.id.home_page_title_bar_rl)
    Toolbar topBarRl;
    @BindView(R.id.home_page_user_official_iv)
    ImageView officialIv;
    @BindView(R.id.home_page_wallpaper)
    XBanner homePageWallpaper;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.user_nuble_iv)
    ImageView nubleIv;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.user_level_label_view)
    UserInfoLabelView userLevelView;
    @BindView(R.id.user_medal_iv)
    ImageView userMedalIv;
    @BindView(R.id.accompany_level_label_view)
    UserInfoLabelView accompanyLevelView;
    @BindView(R.id.official_certification_tv)
    TextView officialCertificationTv;
    @BindView(R.id.user_online_state)
    TextView onLineStateTv;
    @BindView(R.id.sex_age_usa)
    UserInfoLabelView userSexAgeView;


    @BindView(R.id.ll_play_with_ll)
    LinearLayout playWithLl;
    @BindView(R.id.ll_chat_with_ll)
    LinearLayout chatWithLl;
    @BindView(R.id.ll_share_with_ll)
    LinearLayout shareWithLl;
    @BindView(R.id.home_page_head_voice_csv)
    CommonSoundItemView headVoiceCsv;
    @BindView(R.id.home_page_app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_pet_room)
    TextView mTvPetRoom;
    @BindView(R.id.view_svga)
    SVGAImageView mViewSvga;
    @BindView(R.id.ll_name_info)
    RelativeLayout llNameInfo;


    private FragAdapter fragAdapter;
    private List<String> titleList = new ArrayList<>();
    /**
     * Read once in initView and used by every request and by the own-page checks, which compare it
     * with the signed-in user's id.
     */
    private String targetUserId;
    /**
     * Null until requestTargetUserData succeeds; each later success replaces the whole object,
     * which drops local changes such as the blacklist flag set by toMoveBlackList.
     */
    private TargetUserData targetUserData;
    /**
     * Banner data reused across reloads; initDisplayData clears it before refilling so images
     * don't pile up on repeated refreshes.
     */
    private ArrayList<HomePageImgBean> rollPath = new ArrayList<>();
    /**
     * Order must match titleList, because the adapter pairs fragment i with title i: data, video,
     * dynamic.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Every request and check below depends on this extra being present; an intent without it
        // leaves the id null.
        targetUserId = getIntent().getStringExtra("str");
        titleList.add(getString(R.string.home_page_data));
        titleList.add(getString(R.string.home_page_video));
        titleList.add(getString(R.string.home_page_dynamic));
        // Each tab fragment gets the same target id, so all three show content for the user whose
        // page this is.
        fragments.add(CuckooHomePageUserInfoFragment.getInstance(targetUserId));
        fragments.add(HomeVideoRecyclerFragment.getInstance(targetUserId));
        fragments.add(new DynamicMyFragment("my", targetUserId));
        fragAdapter = new FragAdapter(getSupportFragmentManager(), fragments);
        fragAdapter.setTitleList(titleList);
        noScrollViewPager.setAdapter(fragAdapter);
        customTabLayout.setupWithViewPager(noScrollViewPager);
        TabLayoutUtil.homepageTab(customTabLayout, titleList);
        // Tab 0 (profile data) is shown first.
        noScrollViewPager.setCurrentItem(0, true);
        // Registers the banner's image loader here; the images themselves arrive later, when
        // initDisplayData calls setBannerData.
        initXbanner();
        //禁止滑动切换
        noScrollViewPager.setNoScroll(true);
        // Installs the scroll listener that fades the toolbar in as the header collapses.
        setAvatorChange();
        // On the user's own page the top-right icon becomes an edit button, matching the branch
        // taken in clickFloatMenu.
        if (SaveData.getInstance().id.equals(targetUserId)) {
            menuIv.setBackgroundResource(R.mipmap.edit_mine_icon);
        } else {
            menuIv.setBackgroundResource(R.mipmap.home_page_more);
        }
    }

    private void initXbanner() {
        homePageWallpaper.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = view.findViewById(R.id.custom_imageview_layout);
                HomePageImgBean imgBean = (HomePageImgBean) model;
                Utils.loadHeadHttpImg(UserHomePagerActivity.this, imgBean.getUrl(), imageView);
            }
        });


    }



    /**
     * 顶部设置渐变色
     */
    private void setAvatorChange() {
        // verticalOffset runs from 0 (expanded) to minus the total scroll range (collapsed), so
        // percent goes from 0 to 1. For example, an offset of -150 with a range of 300 gives 0.5:
        // a half-opaque white toolbar and half-opaque black title.
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
            float percent = Math.abs(verticalOffset * 1.0f) / appBarLayout1.getTotalScrollRange();
            Log.e("setAvatorChange", percent + "");
            topBarRl.setBackgroundColor(changeAlpha(Color.WHITE, percent));
            titleName.setTextColor(changeAlpha(Color.BLACK, percent));
            // Only a fully collapsed bar hides the floating back and menu icons; at any smaller
            // percent they stay visible and fade through getImageViewAlpha.
            if (percent == 1.0) {
                //被完全隐藏
                backIv.setVisibility(View.GONE);
                menuIv.setVisibility(View.GONE);
            } else { //否则就是显示
                backIv.setVisibility(View.VISIBLE);
                menuIv.setVisibility(View.VISIBLE);
                backIv.getBackground().setAlpha(getImageViewAlpha(percent));
                menuIv.getBackground().setAlpha(getImageViewAlpha(percent));
            }
        });
    }

    /**
     * Maps scroll percent to an icon alpha by subtracting percent*100 from 255. For example, 0
     * gives 255, 0.5 gives 205 and 0.99 gives 156. Exactly 1.0 would give 155, which is mapped to
     * 0.
     */
    public int getImageViewAlpha(float percent) { //百分比的范围为0-1f
        int alpha = 255 - (int) (percent * 100);
        Log.e("percent", alpha + "");
        if (alpha == 155) {
            alpha = 0;
        }
        return alpha;
    }

    //改变颜色的透明度
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    @Override
    protected void initData() {
        // On one's own page the share row (the publish entry point) is shown and the follow button
        // is hidden; for anyone else it is the reverse.
        if (targetUserId.equals(SaveData.getInstance().getId())) {
            shareWithLl.setVisibility(View.VISIBLE);
            followView.setVisibility(View.GONE);
        } else {
            shareWithLl.setVisibility(View.GONE);
            followView.setVisibility(View.VISIBLE);
        }
        requestTargetUserData();
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCloseRoomThread(RefreshHomePageInfoEvent event) {
        requestTargetUserData();
    }

    @Override
    @OnClick({R.id.float_back, R.id.float_meun, R.id.follow_view, R.id.ll_share_with_ll, R.id.ll_play_with_ll, R.id.ll_chat_with_ll, R.id.home_page_head_voice_csv})
    public void onClick(View view) {
        // Dispatches the ButterKnife-bound clicks. Chat and order use only targetUserId, so they
        // work before the profile has loaded; the menu waits for targetUserData.
        switch (view.getId()) {
            case R.id.float_back:
                finish();
                break;
            case R.id.float_meun:
                clickFloatMenu();
                break;
            case R.id.follow_view:
                loveThisPlayer();
                break;
            case R.id.ll_share_with_ll:
                clickShareThis();
                break;
            case R.id.ll_play_with_ll:
                // Opens the order flow for this user. The row is only made visible when the target
                // is a companion (is_player "1").
                Common.toBuyAccompanyOrder(this, targetUserId);
                break;
            case R.id.ll_chat_with_ll:
                startChat();
                break;
            case R.id.home_page_head_voice_csv:
                // The voice view only receives audio data in initDisplayData when the profile has
                // an audio file.
                headVoiceCsv.playSound();
                break;

            default:
                break;
        }
    }


    /**
     * 点击右上角
     */
    private void clickFloatMenu() {
        // Both branches depend on the profile having loaded, since showFloatMenu reads and mutates
        // targetUserData. Until then, taps do nothing.
        if (targetUserData == null) {
            return;
        }
        if (SaveData.getInstance().id.equals(targetUserId)) {
            //自己就去编辑
            startActivity(new Intent(this, EditActivity.class));
        } else {
            showFloatMenu();
        }
    }

    /**
     * 点击分享本人
     */
    private void clickShareThis() {
        // Checks the signed-in user's real-name status first. Server code 1 with is_auth 1 opens
        // the publish choice dialog. is_auth not 1 offers a way to the certification page. Any
        // other code only toasts the server message.
        Api.doRequestGetIsAuth(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonGetIsAuth jsonGetIsAuth = (JsonGetIsAuth) JsonRequestBase.getJsonObj(s, JsonGetIsAuth.class);
                if (jsonGetIsAuth.getCode() == 1) {
                    if (jsonGetIsAuth.getIs_auth() == 1) {
                        //已经实名认证了
                        PushDynamicOrVideoDialog pushDynamicOrVideoDialog = new PushDynamicOrVideoDialog(UserHomePagerActivity.this);
                        pushDynamicOrVideoDialog.showBottom();
                        // The listener is attached after showBottom, and it routes the user's
                        // choice to onPushDynamicListener or onPushVideoListener.
                        pushDynamicOrVideoDialog.setSelectItemListener(UserHomePagerActivity.this);
                    } else {
                        showDialog(getString(R.string.please_realename_verfy));
                    }
                } else {
                    ToastUtils.showShort(jsonGetIsAuth.getMsg());
                }
            }
        });
    }

    /**
     * Shared two-button prompt. Confirm always opens CertificationActivity, whatever msg says, and
     * cancel just closes the dialog.
     */
    private void showDialog(String msg) {
        YouXinStyleTextDialog youXinStyleTextDialog = new YouXinStyleTextDialog(this);
        youXinStyleTextDialog.setContent(msg, getResources().getString(R.string.repulse_call), getString(R.string.to_verfy));
        youXinStyleTextDialog.show();
        youXinStyleTextDialog.setSelectItemListener(new YouXinStyleTextDialog.SelectItemListener() {
            @Override
            public void onConfimClickListener() {
                Intent intent = new Intent(UserHomePagerActivity.this, CertificationActivity.class);
                startActivity(intent);
            }

            @Override
            public void onCancleClickListener() {

            }
        });
    }

    /**
     * Reads targetUserData without a null check, so it is only valid after a successful profile
     * load. The video deduction is passed along as a string charging coin value.
     */
    private OTOUserModel request1v1ChatRoom() {
        // 用目标用户资料组装一对一通话的用户模型
        OTOUserModel userModel = new OTOUserModel();
        userModel.setId(targetUserData.getId());
        userModel.setSex(targetUserData.getSex());
        userModel.setUser_nickname(targetUserData.getUser_nickname());
        userModel.setIs_vip(targetUserData.getIs_vip());
        userModel.setAvatar(targetUserData.getAvatar());
        userModel.setLevel(targetUserData.getLevel());
        userModel.setIncome_level(targetUserData.getIncome_level());
        userModel.setSignature(targetUserData.getSignature());
        userModel.setIs_online(targetUserData.getIs_online());
        userModel.setProvince(targetUserData.getProvince());
        userModel.setCity(targetUserData.getCity());
        userModel.setIs_auth(targetUserData.getIs_auth());
        userModel.setCharging_coin(String.valueOf(targetUserData.getVideo_deduction()));
        userModel.setAudio_file(targetUserData.getAudio_file());
        userModel.setAudio_time(targetUserData.getAudio_time());
        userModel.setAge(targetUserData.getAge());
        userModel.setVisualize_name(targetUserData.getVisualize_name());
        return userModel;
    }


    private void startChat() {
        // Opens the private chat page using only the target id, without needing the loaded
        // profile.
        Common.startPrivatePage(this, targetUserId);
    }

    /**
     * 显示分享与拉黑菜单
     */
    private void showFloatMenu() {
        // Mutates the shared targetUserData so that the dialog shows a blacklist button; this flag
        // is lost when the profile reloads.
        targetUserData.setHaveBlackBtn(true);
        CuckooShareDialog cuckooShareDialog = new CuckooShareDialog(this, targetUserData, "");
        // The share link's invite code is the signed-in user's id, not the id of the profile being
        // viewed.
        cuckooShareDialog.setShareUrl(AppConfig.MAIN_URL + "/mapi/public/index.php/api/download_api/index?invite_code=" + SaveData.getInstance().getId());
        cuckooShareDialog.show();
        cuckooShareDialog.setClickBlackListener(new CuckooShareDialog.ClickBlackListener() {
            @Override
            public void onClickBlackListener() {
                // Only the blacklist callback does something; the video-delete callback is left
                // empty on this screen.
                toMoveBlackList();
            }

            @Override
            public void onDeleteVideoListener(String videoId) {
            }
        });
    }

    /**
     * 添加移出黑名单
     */
    private void toMoveBlackList() {
        // The same server call toggles the blacklist. On code 1 the local is_black flag is flipped
        // from its previous value, and the IM SDK blacklist is changed to match (removed if it was
        // 1, added otherwise). A non-1 code changes nothing locally.
        Api.doRequestBlackUser(SaveData.getInstance().id, SaveData.getInstance().token, targetUserId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestBase information = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                if (information.getCode() == 1) {
                    if (targetUserData.getIs_black() == 1) {
                        targetUserData.setIs_black(0);
                        // The IM SDK outcome is only logged; a failure there does not roll back
                        // the server change or the local flag.
                        IMHelp.deleteBlackUser(targetUserId, new TIMValueCallBack<List<TIMFriendResult>>() {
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
                    } else {
                        targetUserData.setIs_black(1);
                        IMHelp.addBlackUser(targetUserId, new TIMValueCallBack<List<TIMFriendResult>>() {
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
                super.onError(call, response, e);
                // Transport failures show a generic network error; no local state has changed by
                // then.
                ToastUtils.showShort(getString(R.string.network_error));
            }
        });
    }


    /**
     * 关注此人
     */
    private void loveThisPlayer() {
        // uId and uToken are used here, while other calls read SaveData directly. The follow state
        // shown comes from the server's follow value, and the server message is toasted whether or
        // not the call succeeded.
        Api.doLoveTheUser(targetUserId, uId, uToken, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getNowContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                JsonRequestDoLoveTheUser information = JsonRequestDoLoveTheUser.getJsonObj(s, JsonRequestDoLoveTheUser.class);
                if (information.getCode() == 1) {
                    followView.setFollow(information.getFollow());
                } else {
                    LogUtils.i("关注当前player:" + information.getMsg());
                }
                ToastUtils.showShort(information.getMsg());
            }
        });
    }

    /**
     * 请求用户信息
     */
    private void requestTargetUserData() {
        // The loading dialog is hidden on both success and error, so every path closes it.
        showLoadingDialog(getString(R.string.loading));
        Api.getUserHomePageInfo(targetUserId, uId, uToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                hideLoadingDialog();
                JsonRequestTarget information = JsonRequestTarget.getJsonObj(s, JsonRequestTarget.class);
                if (information.getCode() == 1) {
                    // Assigned before initDisplayData, which reads this field throughout; a non-1
                    // code keeps whatever profile was loaded before.
                    targetUserData = information.getData();
                    initDisplayData();
                } else {
                    showToastMsg(information.getMsg());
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
     * 显示数据
     */
    private void initDisplayData() {
        titleName.setText(targetUserData.getUser_nickname());
        tvUserName.setText(targetUserData.getUser_nickname());

        NickNameUtils.setNickNameColor(titleName, targetUserData.getUser_name_colors());
        NickNameUtils.setNickNameColor(tvUserName, targetUserData.getUser_name_colors());

        GlideUtils.loadHeadImgToView(targetUserData.getAvatar(), headImgIv);

        officialIv.setVisibility("1".equals(targetUserData.getIs_platform_auth()) ? View.VISIBLE : View.GONE);

        // The order and chat rows are only set for other users' pages; on one's own page they keep
        // their layout defaults.
        if (!targetUserId.equals(SaveData.getInstance().getId())){
            // 别人的主页

            // TA是陪玩时显示下单栏
            playWithLl.setVisibility("1".equals(targetUserData.getIs_player()) ? View.VISIBLE : View.GONE);

            if ("1".equals(targetUserData.getIs_player())) {
                // TA是陪玩，显示私聊栏
                chatWithLl.setVisibility(View.VISIBLE);
            } else {
                // TA不是陪玩
                // 我是聊友或陪玩时显示私聊栏，否则TA是聊友时才显示
                if ("1".equals(GlobalVariable.getInstance().isTalker) || "1".equals(GlobalVariable.getInstance().isPlayer)){
                    chatWithLl.setVisibility(View.VISIBLE);
                }else{
                    chatWithLl.setVisibility("1".equals(targetUserData.getIs_talker()) ? View.VISIBLE : View.GONE);
                }
            }
        }
        // Online is any is_online value other than 0, which gets green text; 0 gets black
        // "offline" text.
        onLineStateTv.setText(getString(targetUserData.getIs_online() == 0 ? R.string.offline : R.string.online));
        onLineStateTv.setTextColor(Color.parseColor(targetUserData.getIs_online() == 0 ? "#000000" : "#ff00db98"));

        // followView is set again further down from is_attention, and that later value is the one
        // left on the view.
        followView.setFollow(targetUserData.getAttention());
        userSexAgeView.setDatas("sex", targetUserData.getSex(), targetUserData.getAge() + "");

        // Each level badge appears only for its role: the accompany badge when is_player is "1",
        // the user level badge when is_talker is "1".
        accompanyLevelView.setVisibility("1".equals(targetUserData.getIs_player()) ? View.VISIBLE : View.GONE);
        userLevelView.setVisibility("1".equals(targetUserData.getIs_talker()) ? View.VISIBLE : View.GONE);
        accompanyLevelView.setDatas("accompany", targetUserData.getSex(), targetUserData.getPlayer_level_name() + "");
        userLevelView.setDatas("user", targetUserData.getSex(), targetUserData.getTalker_level_name() + "");

        // An empty city leaves the location text unchanged, so a reload cannot clear a previously
        // shown city.
        if (!TextUtils.isEmpty(targetUserData.getCity())) {
            tv_location.setText(targetUserData.getCity());
        }
        rollPath.clear();
        // A null image list leaves the banner empty. An empty but non-null list gets one entry
        // built from the avatar, so the header shows something.
        if (targetUserData.getImg_list() != null) {
            for (TargetUserData.ImgBean path : targetUserData.getImg_list()) {
                HomePageImgBean homePageImgBean = new HomePageImgBean();
                homePageImgBean.setUrl(Utils.getCompleteImgUrl(path.getImg()));
                rollPath.add(homePageImgBean);
            }
            if (targetUserData.getImg_list().size() == 0) {
                HomePageImgBean homePageImgBean = new HomePageImgBean();
                homePageImgBean.setUrl(Utils.getCompleteImgUrl(Utils.getCompleteImgUrl(targetUserData.getAvatar())));
                rollPath.add(homePageImgBean);
            }
        }
        // The voice view is only filled and shown when an audio file exists; nothing here hides it
        // again if a later reload has none.
        if (!TextUtils.isEmpty(targetUserData.getAudio_file())) {
            AudioEntity audioEntity = new AudioEntity();
            audioEntity.setUrl(targetUserData.getAudio_file());
            audioEntity.setDuration(targetUserData.getAudio_time());
            headVoiceCsv.setSoundData(audioEntity);
            headVoiceCsv.setTimeVisible(true);
            headVoiceCsv.setVisibility(View.VISIBLE);
        }
        // The banner is refilled and restarted on every load, using the rollPath just rebuilt.
        homePageWallpaper.setBannerData(R.layout.banner_custom_layout, rollPath);
        homePageWallpaper.startAutoPlay();
        followView.setFollow(targetUserData.getIs_attention());

        // Noble and medal icons are shown only when their image URLs are non-empty, then loaded
        // through the same Glide helper.
        nubleIv.setVisibility(TextUtils.isEmpty(targetUserData.getNoble_img()) ? View.GONE : View.VISIBLE);
        GlideUtils.loadNubleToView(targetUserData.getNoble_img(), nubleIv);
        userMedalIv.setVisibility(TextUtils.isEmpty(targetUserData.getUser_medal()) ? View.GONE : View.VISIBLE);
        GlideUtils.loadNubleToView(targetUserData.getUser_medal(), userMedalIv);

        // Builds a two-colour label, grey prefix and dark name, and renders it through
        // Html.fromHtml; the label is only touched when a platform name exists.
        if (targetUserData.getPlatform_name() != null && !TextUtils.isEmpty(targetUserData.getPlatform_name())) {
            String value = "<font color=\"#666666\">" + getString(R.string.official_verfy) + "：</font>" + "<font color=\"#333333\">" + targetUserData.getPlatform_name() + "</font>";
            officialCertificationTv.setText(Html.fromHtml(value));
            officialCertificationTv.setVisibility(TextUtils.isEmpty(targetUserData.getPlatform_name()) ? View.GONE : View.VISIBLE);
        }

        // is_voice 1 shows the voice room entry. The click handler reads targetUserData when
        // tapped, so it uses the latest loaded voice_id.
        if (targetUserData.getIs_voice() == 1) {
            mTvPetRoom.setVisibility(View.VISIBLE);
            mTvPetRoom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Common.enterLiveRoomNew(UserHomePagerActivity.this, targetUserData.getVoice_id() + "");
                }
            });
        }

        // The profile dress animation plays only when an SVGA URL is present; see
        // loadSvgaAnimation.
        if (!TextUtils.isEmpty(targetUserData.getDress_svga())) {
            loadSvgaAnimation(targetUserData.getDress_svga());
        }


    }

    @Override
    protected void initSet() {
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void onUserLeaveChatRoom(String userId) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_home_page;
    }

    @Override
    public void onPushDynamicListener() {
        clickPushDynamic();
    }

    @Override
    public void onPushVideoListener() {
        clickPushVideo();
    }


    /**
     * 点击发布动态
     */
    private void clickPushDynamic() {
        // Same real-name gate as clickShareThis. Only is_auth 1 opens PushDynamicActivity;
        // otherwise the certification prompt or the server message is shown.
        Api.doRequestGetIsAuth(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonGetIsAuth jsonGetIsAuth = (JsonGetIsAuth) JsonRequestBase.getJsonObj(s, JsonGetIsAuth.class);
                if (jsonGetIsAuth.getCode() == 1) {
                    if (jsonGetIsAuth.getIs_auth() == 1) {
                        //已经实名认证了
                        Intent intent = new Intent(UserHomePagerActivity.this, PushDynamicActivity.class);
                        startActivity(intent);
                    } else {
                        showDialog(getString(R.string.please_realename_verfy));
                    }
                } else {
                    ToastUtils.showShort(jsonGetIsAuth.getMsg());
                }
            }
        });
    }

    /**
     * 点击发布视频
     */
    private void clickPushVideo() {
        //检测是否有发布权限

        Api.checkPushDetectionPermission(1, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // A server check with type 1 decides whether a video may be posted. Code 1 goes on
                // to the picker; otherwise the server's message appears in the dialog, whose
                // confirm button leads to certification.
                JsonRequestBase checkResult = JSON.parseObject(s, JsonRequestBase.class);
                if (checkResult.getCode() == 1) {
                    clickSelectVideo();
                } else {
                    showDialog(checkResult.getMsg());
                }
            }
        });


    }

    /**
     * 选择视频
     */
    private void clickSelectVideo() {
        // From API 23 storage access is a runtime permission. Without it, this call only requests
        // the permission (request code 1) and opens no gallery; with it, or below API 23, a
        // single-video picker opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //申请WRITE_EXTERNAL_STORAGE权限
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);//自定义的code
            } else {
                // Request code PictureConfig.CHOOSE_REQUEST must match the check in onActivityResult, or the selected video
                // is ignored.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofVideo())
                        .selectionMode(PictureConfig.SINGLE)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        } else {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofVideo())
                    .selectionMode(PictureConfig.SINGLE)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }



    /**
     * Parses the SVGA file at animationUrl through the OkHttp downloader set by resetDownloader,
     * then plays it in mViewSvga. The view is hidden on pause or on first repeat, so the dress
     * effect is seen about once. A malformed URL is caught and only printed.
     */
    public void loadSvgaAnimation(String animationUrl) {
        SVGAParser sVGAParser = new SVGAParser(getNowContext());
        resetDownloader(sVGAParser);
        try {
            sVGAParser.parse(
                    new URL(animationUrl),
                    new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            SVGADrawable drawable = new SVGADrawable(videoItem);
                            mViewSvga.setImageDrawable(drawable);
                            mViewSvga.startAnimation();
                            mViewSvga.setCallback(new SVGACallback() {
                                @Override
                                public void onPause() {
                                    mViewSvga.setVisibility(View.GONE);
                                }

                                @Override
                                public void onFinished() {

                                }

                                @Override
                                public void onRepeat() {
                                    mViewSvga.setVisibility(View.GONE);
                                }

                                @Override
                                public void onStep(int i, double v) {

                                }
                            });
                        }

                        @Override
                        public void onError() {
                            LogUtils.d("SVGA播放错误");
                        }
                    }
            );
        } catch (Exception e) {
            System.out.print(true);
            e.printStackTrace();
        }
    }

    /**
     * Replaces the parser's file downloader: each download runs a blocking OkHttp GET on a new
     * background thread and hands the body stream to complete. An IOException is passed to failure
     * so the parser reports onError.
     */
    private void resetDownloader(SVGAParser parser) {
        parser.setFileDownloader(
                new SVGAParser.FileDownloader() {
                    @Override
                    public void resume(URL url, final Function1<? super InputStream, Unit> complete, final Function1<? super Exception, Unit> failure) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                OkHttpClient client = new OkHttpClient();
                                Request request = new Request.Builder().url(url).get().build();
                                try {
                                    Response response = client.newCall(request).execute();
                                    complete.invoke(response.body().byteStream());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    failure.invoke(e);
                                }
                            }
                        }).start();
                    }
                }
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the video picker started in clickSelectVideo is handled;
        // other results just pass to super.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            try {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LogUtils.i(getString(R.string.select_video));
                //录制后缩略图
                if (selectList.size() > 0) {
                    // Only the first selected item is used, which fits the single-selection mode
                    // set on the picker.
                    LocalMedia localMedia = selectList.get(0);
                    //缩略图
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(PathUtils.getLocalMediaPath(localMedia), MediaStore.Images.Thumbnails.MINI_KIND);

                    if (bitmap != null) {
                        // The cover file is named after the current time in milliseconds, so
                        // repeated picks get distinct names.
                        File file = ImageUtil.getSaveFile(bitmap, String.valueOf(System.currentTimeMillis()));
                        Intent intent = new Intent(this, PushVideoNewActivity.class);
                        // PushVideoNewActivity receives the video path and the saved cover path
                        // through the VIDEO_PATH and VIDEO_COVER_PATH extras.
                        intent.putExtra("VIDEO_PATH", PathUtils.getLocalMediaPath(localMedia));
                        intent.putExtra("VIDEO_COVER_PATH", file.getCanonicalPath());
                        startActivity(intent);
                    }
                }
            } catch (Exception e) {
                // Any failure while reading the result or saving the cover is only printed, and
                // the user stays on this page.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both audio players are stopped when the page loses the foreground, so the profile's
        // voice intro doesn't keep playing in the background.
        AudioPlayer.getInstance().stopPlay();
        AudioPlaybackManager.getInstance().stopAudio();
    }
}

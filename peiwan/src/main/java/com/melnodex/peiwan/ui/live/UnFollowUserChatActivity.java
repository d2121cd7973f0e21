/*
 * Runs a private chat screen with one other user, whose PrivateChatUserInfo arrives in the
 * launching intent and fills both the profile header and a ChatView. initData sets up the chat
 * session, the charging and call options, the bubble and background images, and the listeners for
 * message clicks and gift sending. Sending a gift posts the message, fetches the friendship level
 * from the server again and queues the gift animations. EventBus handlers react to keyboard,
 * gift-panel, map and gift-animation events. onDestroy stops the animation handlers started in
 * initView and releases the chat layouts.
 */
package com.melnodex.peiwan.ui.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.GlobalVariable;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.bean.JsonRequestDoPrivateChat;
import com.ixnenor.common.bean.PrivateChatUserInfo;
import com.ixnenor.common.event.SendGiftMessageEvent;
import com.ixnenor.common.level.UserInfoLabelView;
import com.ixnenor.common.newgift.LiveGiftToBean;
import com.ixnenor.common.newgift.newanim.anim.model.GiftAnimationModel;
import com.ixnenor.common.utils.BGViewUtil;
import com.ixnenor.common.utils.GlideUtils;
import com.ixnenor.common.utils.VideoLineCommon;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.chat.ChatView;
import com.melnodex.peiwan.event.RefreshMsgChatBackEvent;
import com.melnodex.peiwan.event.SendMessageEvent;
import com.melnodex.peiwan.json.JsonRequestDoLoveTheUser;
import com.melnodex.peiwan.modle.NormalSendGiftMsg;
import com.melnodex.peiwan.modle.custommsg.CustomMsgPrivateGift;
import com.melnodex.peiwan.ui.ChatSettingActivity;
import com.melnodex.peiwan.ui.OrderDetailsActivity;
import com.melnodex.peiwan.ui.ReceivingCenterDetailsActivity;
import com.melnodex.peiwan.ui.WebViewActivity;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.ui.live.view.VoiceRoomSvgaView;
import com.melnodex.peiwan.utils.GiftUtils;
import com.melnodex.peiwan.utils.GlideImageLoader;
import com.melnodex.peiwan.utils.Utils;
import com.melnodex.peiwan.widget.GiftAnimationContentView;
import com.melnodex.peiwan.widget.UserDefaultInfoView;
import com.obvitec.tencent.qcloud.tim.uikit.event.MapPoiMsgEvent;
import com.obvitec.tencent.qcloud.tim.uikit.event.OtoSvgaEvent;
import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.obvitec.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.obvitec.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.google.gson.Gson;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.interfaces.JsonCallback;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnFollowUserChatActivity extends BaseActivity {
    /**
     * Profile of the chat partner, read from the "chatInfo" extra in initData; its id keys the
     * chat, the calls, the follow request and the level refresh.
     */
    private PrivateChatUserInfo unFollowChatInfo;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.home_page_wallpaper)
    Banner homePageWallpaper;
    @BindView(R.id.bg)
    RelativeLayout bg;
    @BindView(R.id.user_avater)
    CircleImageView user_avater;
    @BindView(R.id.is_attributr_tv)
    TextView attributeTv;
    @BindView(R.id.user_best_friend_rl)
    RelativeLayout bestFriendRl;
    @BindView(R.id.chat_view)
    ChatView chat_view;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.rl_msg)
    RelativeLayout chatWithBacRl;
    @BindView(R.id.user_default_view)
    UserDefaultInfoView user_default_view;
    @BindView(R.id.top_user_info_ll)
    RelativeLayout userInfoRl;
    @BindView(R.id.sex_age_usa)
    UserInfoLabelView userSexAgeView;
    @BindView(R.id.user_avater_top)
    CircleImageView topUserAvatar;
    @BindView(R.id.user_nickname_top)
    TextView topUserNickname;
    @BindView(R.id.user_location_top)
    TextView topUserLocation;
    @BindView(R.id.user_sign_top)
    TextView topUserSign;
    @BindView(R.id.user_best_friend_tv)
    TextView bestFriendTv;
    /**
     * Image URLs for the banner, which starts empty in initSet; initData adds the partner's full
     * avatar URL and restarts the banner with it.
     */
    private ArrayList<String> rollPath = new ArrayList<>();
    /**
     * Looked up by id in initView, not bound by annotation; both animation views are null-checked
     * before later use.
     */
    VoiceRoomSvgaView svga_view;
    GiftAnimationContentView ll_gift_content;

    //网络图片是一张.9图，通过URL下载并解码成Bitmap，制作成NinePatchDrawable设置为消息气泡
    public void initNetWorkImage(final String imgUrl, final String who) {
        //耗时操作，利用多线程进行操作
        new Thread(new Runnable() {
            @Override
            public void run() {
                //下载网络9图
                HttpURLConnection conn = null;
                InputStream is = null;
                URL url = null;
                try {
                    url = new URL(imgUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    is = conn.getInputStream();
                    Bitmap compressedBitmap = BitmapFactory.decodeStream(is);
                    if (compressedBitmap == null) {
                        return;
                    }
                    // Only a bitmap decoded from a nine-patch source carries this chunk; the
                    // stretch regions come from it, so a plain image gives no valid chunk and is
                    // skipped.
                    final byte[] chunk = compressedBitmap.getNinePatchChunk();
                    //判断chunk是否有效
                    if (NinePatch.isNinePatchChunk(chunk)) {
                        // The empty Rect gives the drawable zero padding.
                        final NinePatchDrawable hongNineDrawable = new NinePatchDrawable(compressedBitmap, chunk, new Rect(), null);

                        if ("left".equals(who)) {//对方发的
                            chat_view.getChatLayout().getMessageLayout().setLeftBubble(hongNineDrawable);
                        } else {
                            chat_view.getChatLayout().getMessageLayout().setRightBubble(hongNineDrawable);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }
    /**
     * A sent message closes the soft keyboard.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendMessageEvent(SendMessageEvent event) {
        //先收键盘
        chat_view.getChatLayout().getInputLayout().hideSoftInput();
    }
    /**
     * Same method name as the handler above; EventBus dispatches by parameter type, so this one
     * fires only for SendGiftMessageEvent and opens the gift panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendMessageEvent(SendGiftMessageEvent event) {
        chat_view.getChatLayout().getInputLayout().showSendGiftFragment();
    }
    /** A place picked on the map (位置 in the more panel) goes out as the chat's place message, charged as a text is. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapPoiMsgEvent(MapPoiMsgEvent event) {
        // The picked place is serialized to JSON and sent through the input layout as a custom
        // message.
        chat_view.getChatLayout().getInputLayout().send(MessageInfoUtil.buildCustomMessage(new Gson().toJson(event.getMapPoiBean())));
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);        // 沉浸式状态栏
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        svga_view = (VoiceRoomSvgaView) findViewById(R.id.svga_view);
        ll_gift_content = (GiftAnimationContentView) findViewById(R.id.ll_gift_content);
        // Both animation queues start here and are stopped in onDestroy; an animation view that is
        // never started will not play the gifts queued in toshowGiftSvga.
        ll_gift_content.startHandel();
        svga_view.startSvgaHandel();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.un_follow_user_chat;
    }


    @Override
    protected void initSet() {
        //先初始化一个轮播属性
        homePageWallpaper.setImageLoader(new GlideImageLoader());
        homePageWallpaper.setImages(rollPath);
        // Style and indicator gravity are banner library constants, passed as they stand.
        homePageWallpaper.setBannerStyle(1);
        homePageWallpaper.setIndicatorGravity(5);
        homePageWallpaper.start();
    }

    @Override
    protected void initData() {
        // The intent must carry a PrivateChatUserInfo under "chatInfo"; every later line in this
        // method, and most handlers, read it without a null check.
        unFollowChatInfo = (PrivateChatUserInfo) getIntent().getSerializableExtra("chatInfo");
        bestFriendTv.setText("Lv." + unFollowChatInfo.getFriendship_level());
        ChatInfo info = new ChatInfo();
        info.setType(1);
        info.setId(unFollowChatInfo.getId());
        info.setChatName(unFollowChatInfo.getUser_nickname());
        chat_view.setChatInfo(info);
        // The input layout is told to charge for messages, then given the free flag, partner id
        // and player flag; "1" in is_player is the only value that enables the player mode.
        chat_view.getChatLayout().getInputLayout().setNeedCharge();
        chat_view.getChatLayout().getInputLayout().setIsFree(unFollowChatInfo.getIs_free());
        chat_view.getChatLayout().getInputLayout().setUserId(this, unFollowChatInfo.getId());
        chat_view.getChatLayout().getInputLayout().setIsPlayWith("1".equals(unFollowChatInfo.getIs_player()));
        chat_view.getChatLayout().setUserId(unFollowChatInfo.getId());
        chat_view.getChatLayout().getInputLayout().setVisibility(View.VISIBLE);
        chat_view.getChatLayout().getMessageLayout().setData(unFollowChatInfo);

        // A non-empty chat_bg URL is loaded as the background image; otherwise a fixed solid color
        // is used.
        if (!TextUtils.isEmpty(unFollowChatInfo.getChat_bg())) {
            LoadImgToBackground(this, unFollowChatInfo.getChat_bg(), chatWithBacRl);
        } else {
            chatWithBacRl.setBackgroundColor(Color.parseColor("#F5F7FA"));
        }

        // Each bubble image downloads on its own thread, so the two may finish in either order;
        // they replace different bubbles, so order does not matter.
        if (!TextUtils.isEmpty(unFollowChatInfo.getUser_chat_bubble())) {
            //加载我发的消息气泡
            initNetWorkImage(unFollowChatInfo.getUser_chat_bubble(), "right");
        }
        if (!TextUtils.isEmpty(unFollowChatInfo.getTouser_chat_bubble())) {
            //加载我收到的消息气泡
            initNetWorkImage(unFollowChatInfo.getTouser_chat_bubble(), "left");
        }

        chat_view.getChatLayout().getMessageLayout().setOtherClickListener(new MessageLayout.OtherClickListener() {
            @Override
            public void onVideoLineClick(int type) {
                // Types 93 and 94 start a voice call, 95 and 96 start a video call with 0 as the
                // extra argument, and any other type does nothing.
                switch (type) {
                    case 93:
                    case 94:
                        VideoLineCommon.callVoice(UnFollowUserChatActivity.this, unFollowChatInfo.getId());
                        break;
                    case 95:
                    case 96:
                        VideoLineCommon.callVideo(UnFollowUserChatActivity.this, unFollowChatInfo.getId(), 0);
                        break;
                }
            }

            @Override
            public void onOrderMsgClick(String id, int type) {
                // Type 1 opens the order details screen under the key "id"; any other type opens
                // the receiving-center details under "orderid". The "" + id concatenation turns a
                // null id into the text "null".
                if (type == 1) {
                    Intent intent = new Intent(UnFollowUserChatActivity.this, OrderDetailsActivity.class);
                    intent.putExtra("id", "" + id);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(UnFollowUserChatActivity.this, ReceivingCenterDetailsActivity.class);
                    intent.putExtra("orderid", "" + id);
                    startActivity(intent);
                }
            }
        });

        userSexAgeView.setDatas("sex", unFollowChatInfo.getSex(), "" + unFollowChatInfo.getAge());
        BGViewUtil.loadUserIcon(unFollowChatInfo.getAvatar(), user_avater);
        tvUserName.setText(unFollowChatInfo.getUser_nickname());
        // A VIP flag of exactly 1 turns the name red; any other value keeps the layout's color.
        if (unFollowChatInfo.getIs_vip() == 1) {
            tvUserName.setTextColor(getResources().getColor(R.color.red));
        }
        rollPath.add(Utils.getCompleteImgUrl(unFollowChatInfo.getAvatar()));
        user_default_view.setView(0, unFollowChatInfo.getLevel(), unFollowChatInfo.getIncome_level());
        user_default_view.setLlAgeSexView(unFollowChatInfo.getAge(), unFollowChatInfo.getSex());
        homePageWallpaper.setImages(rollPath);
        homePageWallpaper.start();
        // An attention flag of 1 shows the followed icon with no text; any other value shows the
        // follow label on a blue background. loveThisPlayer repeats this branch with the server's
        // reply.
        if (unFollowChatInfo.getIs_attention() == 1) {
            attributeTv.setText("");
            attributeTv.setBackgroundResource(R.mipmap.chat_followed_icon);
        } else {
            attributeTv.setText(getString(R.string.no_attribute));
            attributeTv.setBackgroundResource(R.drawable.blue_attention);
        }
        GlideUtils.loadHeadImgToView(unFollowChatInfo.getAvatar(), topUserAvatar);
        topUserLocation.setText(unFollowChatInfo.getCity());
        topUserNickname.setText(unFollowChatInfo.getUser_nickname());
        //处理标签
        StringBuilder label = new StringBuilder();
        label.append(getString(R.string.label) + "：");
        // Labels are joined with "、" and no separator after the last one. For example, ["a", "b",
        // "c"] gives the label prefix + "：a、b、c", and an empty list gives the prefix + the no_sign
        // text.
        if (unFollowChatInfo.getLabel().size() == 0) {
            label.append(getString(R.string.no_sign));
        } else {
            for (int i = 0; i < unFollowChatInfo.getLabel().size(); i++) {
                if (i == unFollowChatInfo.getLabel().size() - 1) {
                    label.append(unFollowChatInfo.getLabel().get(i));
                } else {
                    label.append(unFollowChatInfo.getLabel().get(i));
                    label.append("、");
                }
            }
        }
        topUserSign.setText(label.toString());
        chat_view.getChatLayout().getInputLayout().setChatInputSendGiftListener(new InputLayout.ChatInputSendGiftListener() {
            @Override
            public void sendGiftMsgListener(MessageInfo messageInfo, LiveGiftToBean giftToBean,
                                            boolean isFirst) {
                // A gift is posted as a chat message, then the friendship level is fetched again
                // (gifts can change it), then the combo and SVGA animations are queued locally.
                chat_view.getChatLayout().sendMessage(messageInfo, false);
                refreshFriendLevel();
                toshowGiftSvga(giftToBean);
            }

        });
        // Callers can pass isShowDialog=true to open the gift panel as soon as the screen is set
        // up.
        if (getIntent().getBooleanExtra("isShowDialog", false)) {
            chat_view.getChatLayout().getInputLayout().showSendGiftFragment();
        }
    }

    public void LoadImgToBackground(Activity context, String imgUrl, final RelativeLayout view) {
        // Loads the image as a Bitmap rather than a drawable so it can be wrapped and set as the
        // view's background, which then scales it to fill the view.
        Glide.with(context).asBitmap()
                .load(imgUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                        view.setBackground(bitmapDrawable);
                    }
                });
    }

    public void start(Context context, PrivateChatUserInfo info, boolean isShowGiftDialog) {
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        //这里进行刷新
        if (GlobalVariable.getInstance().isRefreshChatActivity) {
            chat_view.getChatLayout().RefreshAll();
        }
        GlobalVariable.getInstance().setRefreshChatActivity(true);
    }

    /**
     * 推送礼物信息 显示礼物...
     */
    private void pushGiftMsg(CustomMsgPrivateGift gift) {
        // Converts the gift message into an animation model and appends it to the combo-gift
        // view's queue.
        GiftAnimationModel model = GiftUtils.getGiftModel(gift);
        if (ll_gift_content != null) {
            ll_gift_content.addGift(model);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtoSvgaEvent(OtoSvgaEvent event) {
        Log.e("ChatMangerKit", event.getGiftToBean().getSendId());
        LiveGiftToBean giftToBean = event.getGiftToBean();
        // Only gifts whose sender id equals this chat partner's id are animated here; gifts the
        // user sends are animated directly from the send-gift listener in initData.
        if (giftToBean.getSendId().equals(unFollowChatInfo.getId())) {
            toshowGiftSvga(giftToBean);
        }
    }

    public void toshowGiftSvga(LiveGiftToBean gift) {
        // The gift bean is copied into a private-gift message so GiftUtils can build the combo
        // animation model from it.
        CustomMsgPrivateGift giftNew = new CustomMsgPrivateGift();
        giftNew.fillData(gift);
        if (ll_gift_content != null) {
            pushGiftMsg(giftNew);
        }

        String svg = gift.getProp_svga();
        // A full-screen SVGA animation is queued only when the gift has a non-empty SVGA URL; the
        // combo animation above plays for every gift.
        if (!TextUtils.isEmpty(svg)) {
            NormalSendGiftMsg svgModel = new NormalSendGiftMsg();
            svgModel.setSvga(svg);
            svga_view.addSvgaGiftMsg(svgModel);
        }
    }
    @Override
    @OnClick({R.id.attention, R.id.close, R.id.is_attributr_tv, R.id.top_user_info_ll, R.id.user_best_friend_rl, R.id.close_user_info})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_best_friend_rl:
                //打开闺蜜介绍
                WebViewActivity.openH5Activity(this, true, getString(R.string.best_frend_tip), ConfigModel.getInitData().getApp_h5().getFriend_info());
                break;
            case R.id.close://推出私信
                // Goes through onBackPressed so the close button also posts the refresh event.
                onBackPressed();
                break;
            case R.id.is_attributr_tv:
                loveThisPlayer();
                break;
            case R.id.top_user_info_ll:
                Common.jumpUserPage(UnFollowUserChatActivity.this, unFollowChatInfo.getId());
                break;
            case R.id.close_user_info:
                // INVISIBLE hides the profile card but keeps its space in the layout.
                userInfoRl.setVisibility(View.INVISIBLE);
                break;
            case R.id.attention:
                Intent intent = new Intent(UnFollowUserChatActivity.this, ChatSettingActivity.class);
                intent.putExtra("uid", unFollowChatInfo.getId());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The event is posted before finish so subscribers learn that this chat was left.
        EventBus.getDefault().post(new RefreshMsgChatBackEvent());
        finish();
    }

    private void loveThisPlayer() {
        // Sends the partner id with the user's id and token from the base activity. The server
        // decides the new state, and the returned follow flag, not the prior label, sets the
        // button.
        Api.doLoveTheUser(unFollowChatInfo.getId(), uId, uToken, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getNowContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                JsonRequestDoLoveTheUser requestDoLoveTheUser = JsonRequestDoLoveTheUser.getJsonObj(s, JsonRequestDoLoveTheUser.class);
                // Code 1 means success: the button is updated and the server's message is shown as
                // a toast. Any other code is only logged, and the button keeps its state.
                if (requestDoLoveTheUser.getCode() == 1) {
                    if (requestDoLoveTheUser.getFollow() == 1) {
                        attributeTv.setText("");
                        attributeTv.setBackgroundResource(R.mipmap.chat_followed_icon);
                    } else {
                        attributeTv.setText(getString(R.string.no_attribute));
                        attributeTv.setBackgroundResource(R.drawable.blue_attention);
                    }
                    ToastUtils.showShort(requestDoLoveTheUser.getMsg());

                } else {
                    LogUtils.i("关注当前player:" + requestDoLoveTheUser.getMsg());
                }

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the animation handlers started in initView and the banner's auto-play before
        // releasing the chat manager and the message and input layouts.
        if (svga_view != null) {
            svga_view.stopSvgaHandel();
        }
        if (ll_gift_content != null) {
            ll_gift_content.stopHandel();
        }
        if (homePageWallpaper != null) {
            homePageWallpaper.stopAutoPlay();
        }
        C2CChatManagerKit.getInstance().destroyChat();
        chat_view.getChatLayout().getMessageLayout().onDestoty();
        chat_view.getChatLayout().getInputLayout().onDestory();
    }

    /**
     * 刷新闺蜜情谊等级
     */
    public void refreshFriendLevel() {
        // Asks the server for the partner's private-chat info and uses only its friendship level.
        // Network errors are ignored, a code other than 1 shows the server's message, and missing
        // data leaves the label unchanged.
        Api.doPrivateChat(unFollowChatInfo.getId(), new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestDoPrivateChat get = (JsonRequestDoPrivateChat) JsonRequestBase.getJsonObj(s, JsonRequestDoPrivateChat.class);
                if (get.getCode() == 1) {
                    PrivateChatUserInfo data = get.getData();
                    if (data == null) {
                        return;
                    }
                    // Same "Lv." format as initData, so the label keeps its form after a refresh.
                    bestFriendTv.setText("Lv." + data.getFriendship_level());
                } else {
                    ToastUtils.showLong(get.getMsg());
                }
            }

        });

    }

    @Override
    protected void onUserLeaveChatRoom(String roomId) {

    }

    @Override
    protected Context getNowContext() {
        // Returned to JSON callbacks such as the one in loveThisPlayer, which need a Context for
        // parsing the reply.
        return this;

    }
}

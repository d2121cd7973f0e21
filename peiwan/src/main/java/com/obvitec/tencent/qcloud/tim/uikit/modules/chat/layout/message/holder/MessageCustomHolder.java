/*
 * Renders one custom chat message row by reading the JSON carried in the message's custom element
 * and showing one of six sections: a dice or rock-paper-scissors image, a map card, a gift bubble,
 * an order card, a system notice, or a plain text bubble. layoutVariableViews parses the payload
 * twice, once for the numeric type and once for legacy fields that older payloads use instead of a
 * type. It then calls toHideLayout to pick the visible section before the matching branch fills
 * it. The helper methods share the view fields bound in initVariableViews and the bubble settings
 * in properties.
 */
package com.obvitec.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.ixnenor.common.base.ARIntentCommon;
import com.ixnenor.common.newgift.LiveGiftToBean;
import com.ixnenor.common.utils.BGViewUtil;
import com.ixnenor.common.utils.GlideUtils;
import com.obvitec.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.obvitec.tencent.qcloud.tim.uikit.bean.MapPoiBean;
import com.obvitec.tencent.qcloud.tim.uikit.bean.MessageGameBean;
import com.obvitec.tencent.qcloud.tim.uikit.bean.OrderMsgBean;
import com.obvitec.tencent.qcloud.tim.uikit.bean.VideoLineBean;
import com.obvitec.tencent.qcloud.tim.uikit.message.IMCustomGiftMsg;
import com.obvitec.tencent.qcloud.tim.uikit.message.IMCustomMapMsg;
import com.obvitec.tencent.qcloud.tim.uikit.message.IMCustomSystemMsg;
import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.layout.message.GameFrameAnimation;
import com.obvitec.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.obvitec.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.google.gson.Gson;
import com.http.okhttp.base.SaveData;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;

/**
 * Because the holder is reused across rows, every bind must reset visibility and listeners for the
 * section it shows. toHideLayout does the visibility part.
 */
public class MessageCustomHolder extends MessageContentHolder implements ICustomMessageViewGroup {

    private TextView msgBodyText;
    private ImageView giftImageRight;
    private ImageView giftImageLeft;
    private LinearLayout giftInfoLl;
    private TextView giftReadStateTv;

    private TextView addrTitleTv;
    private TextView addrLocationTv;
    private ImageView addrLocationIv;

    private TextView orderStateTv;
    private TextView orderContentTv;

    private RelativeLayout ll_gift;
    private ImageView iv_game;
    private RelativeLayout ll_map;
    private RelativeLayout ll_order;
    private RelativeLayout ll_normal;
    private RelativeLayout ll_system;

    private LinearLayout normalBac;
    private TextView normalTv;
    private TextView syetemMsgTv;


    /**
     * Converted to pixels once, when the class loads, from a 50 dp height.
     */
    private static final int AUDIO_HEIGHT = ScreenUtil.getPxByDp(50);

    public MessageCustomHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        // The section views looked up in initVariableViews must all exist in this layout.
        return R.layout.test_custom_message_layout1;
    }

    @Override
    public void initVariableViews() {
        // Called before any bind, so each field is ready when layoutVariableViews runs.
        msgBodyText = rootView.findViewById(R.id.test_custom_message_tv);
        giftImageRight = rootView.findViewById(R.id.test_custom_message_icon_right);
        giftImageLeft = rootView.findViewById(R.id.test_custom_message_icon_left);
        giftInfoLl = rootView.findViewById(R.id.gift_info_ll);
        giftReadStateTv = rootView.findViewById(R.id.test_custom_message_read_state_right);

        addrTitleTv = rootView.findViewById(R.id.map_addr_title_tv);
        addrLocationTv = rootView.findViewById(R.id.map_addr_location_tv);
        addrLocationIv = rootView.findViewById(R.id.map_addr_location_iv);

        orderStateTv = rootView.findViewById(R.id.order_state_tv);
        orderContentTv = rootView.findViewById(R.id.order_info_tv);

        normalBac = rootView.findViewById(R.id.normal_text_bac_ll);
        normalTv = rootView.findViewById(R.id.tv_normal);

        syetemMsgTv = rootView.findViewById(R.id.system_msg_tv);

        ll_gift = rootView.findViewById(R.id.ll_gift);
        iv_game = rootView.findViewById(R.id.iv_game);
        ll_map = rootView.findViewById(R.id.ll_map);
        ll_normal = rootView.findViewById(R.id.ll_normal);
        ll_order = rootView.findViewById(R.id.ll_order);
        ll_system = rootView.findViewById(R.id.ll_system);
    }

    @Override
    public void layoutViews(MessageInfo msg, final int position) {
        super.layoutViews(msg, position);
    }

    /**
     * Index i holds face i+1, so a result index from 1 to 6 maps to slot index-1. The animations
     * also play these frames in array order.
     */
    private int[] diceDrawableIds = new int[]{R.drawable.dice_1, R.drawable.dice_2, R.drawable.dice_3, R.drawable.dice_4, R.drawable.dice_5, R.drawable.dice_6};
    private int[] jspDrawableIds = new int[]{R.drawable.jsb_1, R.drawable.jsb_2, R.drawable.jsb_3};

    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {

        // The custom element bytes are decoded with the platform default charset before Gson
        // parses them.
        V2TIMMessage ivtMessage = msg.getTIMMessage();
        String data = new String(ivtMessage.getCustomElem().getData());
        Log.e("layoutVariableViews", data);

        Gson gson = new Gson();

        // getType comes from this first parse. The second parse below reads only legacy fields,
        // and each one is checked for an empty value to spot older payloads.
        CustomJson customJson = gson.fromJson(data, CustomJson.class);
        int type = customJson.getType();

        CompatibleWithOldDataJson compatibleWithOldDataJson = gson.fromJson(data, CompatibleWithOldDataJson.class);

        // Must run before the branches below. It uses the same checks in the same order, so the
        // section it makes visible is the one the branch fills. For example, a payload with type
        // 23 and a non-empty isMap shows the map card in both places.
        toHideLayout(compatibleWithOldDataJson, type);

        // For a game message the bubble background and the send progress are removed, so only the
        // game image shows.
        if (110 == type) {  //骰子猜拳游戏类型
            msgContentFrame.setBackground(null);
            sendingProgress.setVisibility(View.GONE);
            final MessageGameBean bean = gson.fromJson(data, MessageGameBean.class);
            if (bean == null) {
                return;
            }
            // The flag is cleared when the animation ends, so a later rebind of the same message
            // shows the final face at once instead of playing again.
            if (msg.isShowAnimation()) {  //需要表情动画
                try {
                    GameFrameAnimation frameAnimation = new GameFrameAnimation();
                    //设置动画为单次运行方式，既不循环
                    frameAnimation.setOneShot(true);
                    frameAnimation.setOnFrameAnimationListener(new GameFrameAnimation.OnFrameAnimationListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onEnd() {
                            msg.setShowAnimation(false);
                            // Swaps the last animation frame for the real result, which may differ
                            // from the frame the animation stopped on.
                            setGameResult(bean);
                        }
                    });
                    if (bean.isDice()) {
                        // Dice animation: all six faces in order, 100 each, 600 in total.
                        for (int i = 0; i < 6; i++) {
                            frameAnimation.addFrame(ContextCompat.getDrawable(TUIKitImpl.getAppContext(),
                                    diceDrawableIds[i]), 100);
                        }
                    } else if (bean.isRockPaperScissors()) {
                        //猜拳动画 1，2，3 播放两遍
                        for (int i = 0; i < 3; i++) {
                            frameAnimation.addFrame(ContextCompat.getDrawable(TUIKitImpl.getAppContext(),
                                    jspDrawableIds[i]), 100);
                        }
                        for (int i = 0; i < 3; i++) {
                            frameAnimation.addFrame(ContextCompat.getDrawable(TUIKitImpl.getAppContext(),
                                    jspDrawableIds[i]), 100);
                        }
                    } else {
                        // A game bean that is neither dice nor rock-paper-scissors gets no image
                        // set in this bind.
                        return;
                    }
                    iv_game.setImageDrawable(frameAnimation);
                    frameAnimation.start();
                } catch (Exception e) {
                    // Any failure while building or starting the animation falls back to the
                    // static result image.
                    setGameResult(bean);

                }
            } else {
                setGameResult(bean);
            }
        } else if (111 == type) { //地址类型
            sendingProgress.setVisibility(View.GONE);
            msgContentFrame.setBackground(null);

            IMCustomMapMsg mapMsg = gson.fromJson(data, IMCustomMapMsg.class);
            if (mapMsg == null) {
                return;
            }
            // New-style map payloads nest the location inside the message. The legacy branch below
            // parses the whole payload as the location instead.
            toSetMapData(mapMsg.getMapPoiBean());
        } else if (!TextUtils.isEmpty(compatibleWithOldDataJson.getIsMap())) { //地址类型旧的
            sendingProgress.setVisibility(View.GONE);
            msgContentFrame.setBackground(null);

            MapPoiBean mapBean = gson.fromJson(data, MapPoiBean.class);
            if (mapBean == null) {
                return;
            }
            toSetMapData(mapBean);
        } else if (23 == type) {  //礼物类型
            sendingProgress.setVisibility(View.GONE);
            msgContentFrame.setBackground(null);
            IMCustomGiftMsg giftMsg = gson.fromJson(data, IMCustomGiftMsg.class);
            if (giftMsg == null) {
                return;
            }
            // New-style gift payloads wrap the gift bean. The legacy branch below, detected by a
            // non-empty prop_icon, parses the whole payload as the bean.
            setGiftData(msg, giftMsg.getGiftToBean());
        } else if (!TextUtils.isEmpty(compatibleWithOldDataJson.getProp_icon())) {  //礼物类型旧的
            sendingProgress.setVisibility(View.GONE);
            msgContentFrame.setBackground(null);
            LiveGiftToBean giftBean = gson.fromJson(data, LiveGiftToBean.class);
            if (giftBean == null) {
                return;
            }
            setGiftData(msg, giftBean);
        } else if (999 == type || 112 == type) {  //订单里消息类型
            msgContentFrame.setBackground(null);
            // Both branches hide the two avatar containers, so order cards show without avatars
            // whoever sent them.
            if (msg.isSelf()) {
                leftUserIconRl.setVisibility(View.GONE);
                rightUserIconRl.setVisibility(View.GONE);
            } else {
                leftUserIconRl.setVisibility(View.GONE);
                rightUserIconRl.setVisibility(View.GONE);
            }
            OrderMsgBean orderMsgBean = gson.fromJson(data, OrderMsgBean.class);
            if (orderMsgBean == null) {
                return;
            }
            orderStateTv.setText(orderMsgBean.getInfo().getTitle());
            orderContentTv.setText(orderMsgBean.getInfo().getContent());
            ll_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The role code passed to the listener is 2 when the order's player uid equals
                    // the logged-in user's id from SaveData, and 1 otherwise. The uid is read when
                    // the card is tapped, not when it is bound.
                    if (orderMsgBean.getInfo().getPlayer_uid().equals(SaveData.getInstance().id)) {
                        onOtherItemClickListener.onOrderMsgClick(orderMsgBean.getInfo().getOrder_id(), 2);
                    } else {
                        onOtherItemClickListener.onOrderMsgClick(orderMsgBean.getInfo().getOrder_id(), 1);
                    }
                }
            });
        } else if (113 == type) { //系统消息类型
            IMCustomSystemMsg systemMsg = gson.fromJson(data, IMCustomSystemMsg.class);
            if (systemMsg == null) {
                return;
            }
            setSystemData(msg, systemMsg.getSystemContent());
        } else if (!TextUtils.isEmpty(compatibleWithOldDataJson.getContent())) { //系统消息类型旧的
            // The legacy system notice has no type, so the payload is parsed again to read its
            // content field.
            CompatibleWithOldDataJson old = gson.fromJson(data, CompatibleWithOldDataJson.class);
            if (old == null) {
                return;
            }
            setSystemData(msg, old.getContent());
        } else if (93 == type || 94 == type || 95 == type || 96 == type) {
            msgContentFrame.setBackground(null);
            sendingProgress.setVisibility(View.GONE);
            // Text color follows the bubble: white on the user's own bubble, dark grey on the
            // other side's.
            setMsgBac(msg);
            if (msg.isSelf()) {
                normalTv.setTextColor(TUIKitImpl.getAppContext().getResources().getColor(R.color.white));
            } else {
                normalTv.setTextColor(TUIKitImpl.getAppContext().getResources().getColor(R.color.color_black_333333));
            }
            switch (type) {
                case 93:
                    normalTv.setText(TUIKitImpl.getAppContext().getResources().getString(R.string.message_type_voice_line_send));
                    break;
                case 94:
                    normalTv.setText(TUIKitImpl.getAppContext().getResources().getString(R.string.message_type_voice_line_reject));
                    break;
                case 95:
                    normalTv.setText(TUIKitImpl.getAppContext().getResources().getString(R.string.message_type_video_line_send));
                    break;
                case 96:
                    normalTv.setText(TUIKitImpl.getAppContext().getResources().getString(R.string.message_type_video_line_reject));
                    break;
                default:
                    normalTv.setText(TUIKitImpl.getAppContext().getResources().getString(R.string.message_type_video_line_un_no));
                    break;
            }
            // The whole payload is parsed as a VideoLineBean, and its type is passed to the
            // listener on tap.
            final VideoLineBean finalData = gson.fromJson(data, VideoLineBean.class);
            normalTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onOtherItemClickListener.onVideoLineClick(finalData.getType());
                }
            });
        } else {
            // For any type not handled above, a generic text from resources is shown in the plain
            // bubble.
            msgContentFrame.setBackground(null);
            sendingProgress.setVisibility(View.GONE);
            setMsgBac(msg);
            if (msg.isSelf()) {
                normalTv.setTextColor(TUIKitImpl.getAppContext().getResources().getColor(R.color.white));
            } else {
                normalTv.setTextColor(TUIKitImpl.getAppContext().getResources().getColor(R.color.color_black_333333));
            }
            normalTv.setText(TUIKitImpl.getAppContext().getResources().getString(R.string.message_type_un_no));
        }
    }

    /**
     * Maps the bean's 1-based result index to a drawable. For example, a dice index of 3 selects
     * diceDrawableIds[2]. An index outside 1 to the array length leaves the current image
     * unchanged.
     */
    private void setGameResult(MessageGameBean bean) {
        if (bean.isDice()) {
            if (bean.getImageIndex() >= 1 && bean.getImageIndex() <= diceDrawableIds.length) {
                iv_game.setImageDrawable(ContextCompat.getDrawable(TUIKitImpl.getAppContext(),
                        diceDrawableIds[bean.getImageIndex() - 1]));
            }
        } else if (bean.isRockPaperScissors()) {
            if (bean.getImageIndex() >= 1 && bean.getImageIndex() <= jspDrawableIds.length) {
                iv_game.setImageDrawable(ContextCompat.getDrawable(TUIKitImpl.getAppContext(),
                        jspDrawableIds[bean.getImageIndex() - 1]));
            }
        }
    }

    /**
     * Strips the bubble, progress and both avatars, so a system notice shows as bare text.
     */
    private void setSystemData(MessageInfo info, String systemContent) {
        msgContentFrame.setBackground(null);
        sendingProgress.setVisibility(View.GONE);
        if (info.isSelf()) {
            leftUserIconRl.setVisibility(View.GONE);
            rightUserIconRl.setVisibility(View.GONE);
        } else {
            leftUserIconRl.setVisibility(View.GONE);
            rightUserIconRl.setVisibility(View.GONE);
        }
        syetemMsgTv.setText(systemContent);
    }

    /**
     * A custom bubble is used only when one is configured and has a constant state. newDrawable
     * gives this view its own drawable instance rather than sharing the configured one. Without a
     * custom bubble the default left or right bubble resource is used.
     */
    private void setMsgBac(MessageInfo msg) {
        if (msg.isSelf()) {
            if (properties.getRightBubble() == null || properties.getRightBubble().getConstantState() == null) {
                normalBac.setBackgroundResource(R.drawable.new_chat_bubble_right);
            } else {
                Drawable.ConstantState constantState = properties.getRightBubble().getConstantState();
                normalBac.setBackground(constantState.newDrawable());
                // Reuses the gift bubble's layout params for the text bubble when a custom bubble
                // is set.
                normalBac.setLayoutParams(giftInfoLl.getLayoutParams());
            }
        } else {
            if (properties.getLeftBubble() == null || properties.getLeftBubble().getConstantState() == null) {
                normalBac.setBackgroundResource(R.drawable.new_chat_bubble_left);
            } else {
                Drawable.ConstantState constantState = properties.getLeftBubble().getConstantState();
                normalBac.setBackground(constantState.newDrawable());
                normalBac.setLayoutParams(giftInfoLl.getLayoutParams());
            }
        }
    }

    /**
     * Uses the same custom-or-default bubble rule as setMsgBac, but on the gift bubble.
     */
    private void setGiftData(MessageInfo msg, LiveGiftToBean giftBean) {
        // The cast requires the text view's parent to be a LinearLayout. setMargins below changes
        // this params object in place.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) msgBodyText.getLayoutParams();
        if (msg.isSelf()) {
            if (properties.getRightBubble() == null || properties.getRightBubble().getConstantState() == null) {
                giftInfoLl.setBackgroundResource(R.drawable.new_chat_bubble_right);
            } else {
                Drawable.ConstantState constantState = properties.getRightBubble().getConstantState();
                giftInfoLl.setBackground(constantState.newDrawable());
                giftInfoLl.setLayoutParams(giftInfoLl.getLayoutParams());
            }

            // On the user's own messages the icon sits on the left with margins of 10 dp and 15
            // dp. On received messages it sits on the right with margins of 5 dp and 17 dp.
            giftImageLeft.setVisibility(View.VISIBLE);
            giftImageRight.setVisibility(View.GONE);
            lp.setMargins(ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(15), 0);

        } else {
            if (properties.getLeftBubble() == null || properties.getLeftBubble().getConstantState() == null) {
                giftInfoLl.setBackgroundResource(R.drawable.new_chat_bubble_left);
            } else {
                Drawable.ConstantState constantState = properties.getLeftBubble().getConstantState();
                giftInfoLl.setBackground(constantState.newDrawable());
                giftInfoLl.setLayoutParams(giftInfoLl.getLayoutParams());
            }

            giftImageLeft.setVisibility(View.GONE);
            giftImageRight.setVisibility(View.VISIBLE);
            lp.setMargins(ConvertUtils.dp2px(5), 0, ConvertUtils.dp2px(17), 0);

        }

        boolean isSelf = msg.isSelf();
        giftReadStateTv.setVisibility(View.GONE);
        msgBodyText.setText(giftBean.getFrom_msg());

        if (msg.isSelf()) {
            msgBodyText.setTextColor(TUIKitImpl.getAppContext().getResources().getColor(R.color.white));
        } else {
            msgBodyText.setTextColor(TUIKitImpl.getAppContext().getResources().getColor(R.color.color_black_333333));
        }

        // The icon is loaded into whichever image view was made visible above.
        if (isSelf) {
            BGViewUtil.loadImg(giftBean.getProp_icon(), giftImageLeft);
        } else {
            BGViewUtil.loadImg(giftBean.getProp_icon(), giftImageRight);
        }
    }

    private void toSetMapData(MapPoiBean mapPoiBean) {
        // Appending an empty string passes a String to setText.
        addrLocationTv.setText(mapPoiBean.getRegionname() + "");
        addrTitleTv.setText(mapPoiBean.getAddress() + "");
        // The last argument is the corner rounding passed to GlideUtils.
        GlideUtils.loadRoundToView(mapPoiBean.getPath(), addrLocationIv, 5);
        // The coordinates are captured at bind time, so the tap opens the map at this message's
        // location even after the field values change.
        String latitude = mapPoiBean.getLatitude();
        String longitude = mapPoiBean.getLongitude();
        ll_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARIntentCommon.jumpMap(false, latitude, longitude);
            }
        });
    }

    /**
     * Each branch sets exactly one of the six sections visible and hides the other five, so a
     * recycled row never shows two sections. Branch order decides precedence when a payload
     * matches more than one check. For example, type 110 always wins.
     */
    private void toHideLayout(CompatibleWithOldDataJson compatibleWithOldDataJson, int type) {
        if (110 == type) {  //骰子猜拳游戏类型
            ll_gift.setVisibility(View.GONE);
            ll_map.setVisibility(View.GONE);
            iv_game.setVisibility(View.VISIBLE);
            ll_normal.setVisibility(View.GONE);
            ll_order.setVisibility(View.GONE);
            ll_system.setVisibility(View.GONE);
        } else if (111 == type || !TextUtils.isEmpty(compatibleWithOldDataJson.getIsMap())) {  //地图类型
            ll_map.setVisibility(View.VISIBLE);
            ll_gift.setVisibility(View.GONE);
            iv_game.setVisibility(View.GONE);
            ll_normal.setVisibility(View.GONE);
            ll_order.setVisibility(View.GONE);
            ll_system.setVisibility(View.GONE);
        } else if (23 == type || !TextUtils.isEmpty(compatibleWithOldDataJson.getProp_icon())) { //礼物类型
            ll_map.setVisibility(View.GONE);
            ll_gift.setVisibility(View.VISIBLE);
            iv_game.setVisibility(View.GONE);
            ll_normal.setVisibility(View.GONE);
            ll_order.setVisibility(View.GONE);
            ll_system.setVisibility(View.GONE);
        } else if (999 == type || 112 == type) {  //订单
            ll_order.setVisibility(View.VISIBLE);
            ll_map.setVisibility(View.GONE);
            ll_gift.setVisibility(View.GONE);
            iv_game.setVisibility(View.GONE);
            ll_normal.setVisibility(View.GONE);
            ll_system.setVisibility(View.GONE);
        } else if (113 == type || !TextUtils.isEmpty(compatibleWithOldDataJson.getContent())) {//系统消息类型
            ll_order.setVisibility(View.GONE);
            ll_map.setVisibility(View.GONE);
            ll_gift.setVisibility(View.GONE);
            iv_game.setVisibility(View.GONE);
            ll_normal.setVisibility(View.GONE);
            ll_system.setVisibility(View.VISIBLE);
        } else {
            ll_map.setVisibility(View.GONE);
            ll_gift.setVisibility(View.GONE);
            iv_game.setVisibility(View.GONE);
            ll_normal.setVisibility(View.VISIBLE);
            ll_order.setVisibility(View.GONE);
            ll_system.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the root: the time label goes back at index 0 and the given item view at index 1. A
     * null view leaves only the time label.
     */
    @Override
    public void addMessageItemView(View view) {
        ((RelativeLayout) rootView).removeAllViews();
        ((RelativeLayout) rootView).addView(chatTimeText, 0);
        if (view != null) {
            ((RelativeLayout) rootView).addView(view, 1);
        }

    }

    @Override
    public void addMessageContentView(View view) {
        // A null view leaves the existing content in the frame.
        if (view != null) {
            msgContentFrame.removeAllViews();
            msgContentFrame.addView(view);
        }
    }
}

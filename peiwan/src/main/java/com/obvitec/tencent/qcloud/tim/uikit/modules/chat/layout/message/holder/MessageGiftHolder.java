/*
 * Renders a gift message row by parsing the custom element's JSON into a LiveGiftToBean, then
 * showing its message text and gift icon. The text is white on the user's own messages and dark
 * grey otherwise. Invalid or empty payloads are logged and hide the gift section instead of
 * failing the bind.
 */
package com.obvitec.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.ixnenor.common.newgift.LiveGiftToBean;
import com.ixnenor.common.utils.BGViewUtil;
import com.obvitec.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.obvitec.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;

public class MessageGiftHolder extends MessageContentHolder implements ICustomMessageViewGroup {

    private TextView msgBodyText;

    private LinearLayout ll_gift;

    private ImageView giftImage;

    public MessageGiftHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_gift_message_layout1;
    }

    @Override
    public void initVariableViews() {
        msgBodyText = rootView.findViewById(R.id.test_custom_message_tv);
        giftImage = rootView.findViewById(R.id.test_custom_message_im);
        ll_gift = rootView.findViewById(R.id.ll_gift);
    }

    @Override
    public void layoutViews(MessageInfo msg, final int position) {
        super.layoutViews(msg, position);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        V2TIMMessage ivtMessage = msg.getTimMessage();
        // Decodes the custom bytes with the platform default charset.
        String data = new String(ivtMessage.getCustomElem().getData());

        LiveGiftToBean bean = null;
        // A JSON syntax error is caught and logged, leaving bean null so the hidden-section path
        // below handles it.
        try {
            LogUtils.d("礼物消息 ："+data);
            bean = new Gson().fromJson(data, LiveGiftToBean.class);
        } catch (Exception e) {
            LogUtils.e("私聊礼物", "invalid json: " + data);
        }

        // With no bean the gift section is hidden, so a recycled row shows nothing stale.
        ll_gift.setVisibility(bean == null ? View.GONE : View.VISIBLE);
        if (bean == null) {
            LogUtils.e("私聊礼物", "No Custom Data: " + data);
            return;
        }

        msgBodyText.setText(bean.getFrom_msg());

        if (msg.isSelf()) {
            msgBodyText.setTextColor(TUIKitImpl.getAppContext().getResources().getColor(R.color.white));
        } else {
            msgBodyText.setTextColor(TUIKitImpl.getAppContext().getResources().getColor(R.color.color_black_333333));
        }

        // The icon is loaded from the bean's prop_icon into the single gift image view, whoever
        // sent the message.
        BGViewUtil.loadImg(bean.getProp_icon(),giftImage);
    }

    /**
     * The time label is put back at index 0 and the item view at index 1. A null view leaves only
     * the time label.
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

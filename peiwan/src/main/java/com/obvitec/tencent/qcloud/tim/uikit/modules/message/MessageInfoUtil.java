package com.obvitec.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import com.tencent.imsdk.TIMCustomElem;
import com.alibaba.fastjson.JSON;
import com.ixnenor.common.newgift.LiveGiftToBean;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.nio.charset.StandardCharsets;

/** Builds outgoing chat messages, and the chat's view of a sent or received one. */
public class MessageInfoUtil {

    public static MessageInfo buildTextMessage(String text) {
        TIMMessage message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
        return wrap(message, text);
    }

    /** A custom message carrying this JSON. */
    public static MessageInfo buildCustomMessage(String json) {
        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.getBytes(StandardCharsets.UTF_8));
        message.addElement(elem);
        return wrap(message, null);
    }

    /** A picture message of the picked image. */
    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        TIMMessage message = new TIMMessage();
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(uri.getPath());
        elem.setLevel(compressed ? 1 : 0);
        message.addElement(elem);
        return wrap(message, "[图片]");
    }

    /** A sent or received message as the chat shows it: its text, "[图片]", a gift's text or a custom message's content. */
    public static MessageInfo fromTIMMessage(TIMMessage message) {
        String extra = "";
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            if (elem instanceof TIMTextElem) extra = ((TIMTextElem) elem).getText();
            else if (elem instanceof TIMImageElem) extra = "[图片]";
            else if (elem instanceof TIMCustomElem && ((TIMCustomElem) elem).getData() != null) {
                String data = new String(((TIMCustomElem) elem).getData(), StandardCharsets.UTF_8);
                CustomMsg msg = JSON.parseObject(data, CustomMsg.class);
                // a call's message (93 to 96) has its words in msg
                String words = msg == null ? null : msg.getMsg_content() != null ? msg.getMsg_content() : JSON.parseObject(data).getString("msg");
                extra = words == null ? "" : words;
                LiveGiftToBean gift = getGift(message);
                if (gift != null) extra = gift.getFrom_msg();
            }
        }
        MessageInfo info = wrap(message, extra);
        info.setSelf(message.isSelf());
        return info;
    }

    /** The gift of a gift sent in a chat (the gift itself is its payload), else null. */
    public static LiveGiftToBean getGift(TIMMessage message) {
        TIMCustomElem elem = message.getCustomElem();
        if (elem == null || elem.getData() == null) return null;
        LiveGiftToBean gift = JSON.parseObject(new String(elem.getData(), StandardCharsets.UTF_8), LiveGiftToBean.class);
        return gift != null && gift.getProp_icon() != null ? gift : null;
    }

    private static MessageInfo wrap(TIMMessage message, String extra) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(message);
        info.setExtra(extra);
        info.setSelf(true);
        return info;
    }
}

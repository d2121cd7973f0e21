package com.obvitec.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.nio.charset.StandardCharsets;

/** Builds outgoing chat messages. */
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
        return wrap(message, null);
    }

    private static MessageInfo wrap(TIMMessage message, String extra) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(message);
        info.setExtra(extra);
        info.setSelf(true);
        return info;
    }
}

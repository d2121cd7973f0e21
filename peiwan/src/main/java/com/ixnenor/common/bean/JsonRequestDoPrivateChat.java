/*
 * Reply to opening a private chat, with the other user's profile as a PrivateChatUserInfo in data,
 * which is null when the reply lacks it.
 */
package com.ixnenor.common.bean;

import com.ixnenor.common.base.JsonRequestBase;

public class JsonRequestDoPrivateChat extends JsonRequestBase {
    private PrivateChatUserInfo data;

    public PrivateChatUserInfo getData() {
        return data;
    }

    public void setData(PrivateChatUserInfo data) {
        this.data = data;
    }
}

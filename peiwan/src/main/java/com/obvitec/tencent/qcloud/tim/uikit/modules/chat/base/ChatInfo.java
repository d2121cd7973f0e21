package com.obvitec.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

/** A chat: with one user (type 1) or a group (type 2), its id and name. */
public class ChatInfo implements Serializable {
    private int type;
    private String id;
    private String chatName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}

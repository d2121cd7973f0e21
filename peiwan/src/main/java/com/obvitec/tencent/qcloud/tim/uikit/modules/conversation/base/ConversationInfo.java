/*
 * A mutable record of one conversation in the chat list: its id, title, whether it is a group, its
 * icon sources, the unread count and the last message. Each field is read and written through a
 * plain accessor with no checks, so nulls and any int values are passed on unchanged.
 */
package com.obvitec.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.obvitec.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/** A conversation of the chat list: with whom, its title and pictures, one user or a group. */
public class ConversationInfo {
    private String id;
    private String title;
    private boolean group;
    /**
     * Starts as an empty list, so getIconUrlList returns no null unless setIconUrlList is given
     * null; the setter keeps the caller's list itself.
     */
    private List<Object> iconUrlList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public List<Object> getIconUrlList() {
        return iconUrlList;
    }

    public void setIconUrlList(List<Object> iconUrlList) {
        this.iconUrlList = iconUrlList;
    }

    /**
     * Defaults to 0, and setUnRead accepts any int.
     */
    private int unRead;
    private MessageInfo lastMessage;

    /** The messages not read yet. */
    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MessageInfo lastMessage) {
        this.lastMessage = lastMessage;
    }
}

// Stand-in for MobPush's notification message (vendor SDK, not served by any registry): a plain value holder.
package com.mob.pushsdk;

public class MobPushNotifyMessage {
    private final int mobNotifyId;
    private final String messageId;
    private final String title;
    private final String content;

    public MobPushNotifyMessage(int mobNotifyId, String messageId, String title, String content) {
        this.mobNotifyId = mobNotifyId;
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }

    public int getMobNotifyId() { return mobNotifyId; }

    public String getMessageId() { return messageId; }

    public String getTitle() { return title; }

    public String getContent() { return content; }
}

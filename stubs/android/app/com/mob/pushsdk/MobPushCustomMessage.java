// Stand-in for MobPush's custom (pass-through) message (vendor SDK, not served by any registry): a plain value holder.
package com.mob.pushsdk;

public class MobPushCustomMessage {
    private final String messageId;
    private final String content;

    public MobPushCustomMessage(String messageId, String content) {
        this.messageId = messageId;
        this.content = content;
    }

    public String getMessageId() { return messageId; }

    public String getContent() { return content; }
}

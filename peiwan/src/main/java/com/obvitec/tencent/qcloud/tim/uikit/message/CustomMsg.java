package com.obvitec.tencent.qcloud.tim.uikit.message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.base.UserModel;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

/**
 * An IM custom message: its type (which subclass it is), the sender, the user it is about and its
 * text, carried as JSON in a custom element.
 */
public class CustomMsg {
    /** A user as peers get it: without the login token, the IM signature and what only the user's own screens read. */
    private static final SimplePropertyPreFilter PEER_FIELDS = new SimplePropertyPreFilter(UserModel.class);

    static {
        PEER_FIELDS.getExcludes().addAll(Arrays.asList("token", "user_sign", "user_auth_status", "is_reg_perfect", "signature", "is_voice_online", "luck"));
    }

    private int type;
    private UserModel sender;
    private UserModel user;
    private String msg_content;
    private boolean readLocal;

    /** A message built here is sent by the logged-in user; a received one takes its sender from its JSON. */
    public CustomMsg() {
        sender = SaveData.getInstance().getUserInfo();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public UserModel getSender() {
        return sender;
    }

    public void setSender(UserModel sender) {
        this.sender = sender;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public void setMsg_content(String msg_content) {
        this.msg_content = msg_content;
    }

    /** The words a room's chat shows for it: its text where its type has one, else its content. */
    public String getText() {
        return msg_content;
    }

    /** Whether it came from the local store rather than live; not sent. */
    @JSONField(serialize = false)
    public boolean isReadLocal() {
        return readLocal;
    }

    public void setReadLocal(boolean readLocal) {
        this.readLocal = readLocal;
    }

    /** A user as peers get it, for a message sent as a map rather than built as a CustomMsg. */
    public static Map<String, Object> peerOf(UserModel user) {
        return JSON.parseObject(JSON.toJSONString(user, PEER_FIELDS));
    }

    public String toJson() {
        return JSON.toJSONString(this, PEER_FIELDS);
    }

    /** The message to send: one custom element with this message's JSON. */
    public TIMMessage parseToTIMMessage() {
        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(toJson().getBytes(StandardCharsets.UTF_8));
        message.addElement(elem);
        return message;
    }
}

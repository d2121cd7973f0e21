/*
 * Wraps a Tencent IM TIMMessage for the app. The constructor copies the conversation's peer and
 * type into MsgModel, then can parse the message's custom element from JSON into a CustomMsg
 * subclass. The class is chosen by the JSON "type" value: LiveRoomEvent's room map first, then the
 * call and fans-notice types registered here, else plain CustomMsg. The wrapped message stays
 * reachable through getTimMessage.
 */
package com.melnodex.peiwan.modle.custommsg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melnodex.peiwan.msg.CustomHandUP1v1Chat;
import com.melnodex.peiwan.msg.CustomRequest1v1Chat;
import com.melnodex.peiwan.ui.live.service.LiveRoomEvent;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A received IM message: its conversation, and its custom element parsed into the CustomMsg class
 * of its type (a room message, a call request or hang-up, a fans notice), else a plain CustomMsg.
 */
public class TIMMsgModel extends MsgModel {
    /**
     * Consulted only when the room map misses; 93 and 95 both parse as a call request.
     */
    private static final Map<Integer, Class<? extends CustomMsg>> C2C_TYPES = new HashMap<>();

    static {
        C2C_TYPES.put(93, CustomRequest1v1Chat.class);
        C2C_TYPES.put(94, CustomHandUP1v1Chat.class);
        C2C_TYPES.put(95, CustomRequest1v1Chat.class);
        C2C_TYPES.put(222, CustomMsgFansNotice.class);
    }

    private final TIMMessage timMessage;

    public TIMMsgModel(TIMMessage timMessage) {
        // Parses the custom element and marks the result as not read from the local store.
        this(timMessage, true, false);
    }

    /** parse: read the custom element; readLocal: it came from the local store. */
    public TIMMsgModel(TIMMessage timMessage, boolean parse, boolean readLocal) {
        this.timMessage = timMessage;
        TIMConversation conversation = timMessage.getConversation();
        // A message without a conversation keeps peer null and type Invalid, the MsgModel
        // defaults.
        if (conversation != null) {
            setConversationPeer(conversation.getPeer());
            TIMConversationType type = conversation.getType();
            // Only C2C, Group and System map across; any other SDK type becomes Invalid.
            setConversationType(type == TIMConversationType.C2C ? ConversationType.C2C
                    : type == TIMConversationType.Group ? ConversationType.Group
                    : type == TIMConversationType.System ? ConversationType.System : ConversationType.Invalid);
        }
        // With parse false no custom message is set, so getCustomMsgType returns -1.
        if (parse) {
            CustomMsg msg = parseCustom(timMessage);
            // The result is null when nothing parsed, so the flag is set only on a real message.
            if (msg != null) msg.setReadLocal(readLocal);
            setCustomMsg(msg);
        }
    }

    public TIMMessage getTimMessage() {
        return timMessage;
    }

    private static CustomMsg parseCustom(TIMMessage message) {
        // Returns at the first custom element with data, whether it parses or not; later elements
        // are never read.
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            if (!(elem instanceof TIMCustomElem) || ((TIMCustomElem) elem).getData() == null) continue;
            String json = new String(((TIMCustomElem) elem).getData(), StandardCharsets.UTF_8);
            try {
                JSONObject object = JSON.parseObject(json);
                // fastjson's getIntValue gives 0 for a missing key, so JSON with no type is looked
                // up as type 0.
                int type = object.getIntValue("type");
                // Room types win: a type present in both maps parses as the room class, not the
                // one in C2C_TYPES.
                Class<? extends CustomMsg> cls = LiveRoomEvent.mapCustomVoiceLiveMsgClass.get(type);
                if (cls == null) cls = C2C_TYPES.get(type);
                // An unknown type still yields a base CustomMsg, so its type stays readable
                // through getCustomMsgType.
                return object.toJavaObject(cls == null ? CustomMsg.class : cls);
            } catch (RuntimeException e) {
                // Malformed JSON or a failed field conversion makes the custom part null instead
                // of throwing out of the constructor.
                return null;
            }
        }
        // Reached when no element is custom or every custom element has null data.
        return null;
    }
}

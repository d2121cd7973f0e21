/*
 * Turns the two shapes of gift message, a room gift and a private-chat gift, into the same
 * GiftAnimationModel. It copies the sender's nickname, avatar and id, and the gift's icon, name,
 * id and count.
 */
package com.melnodex.peiwan.utils;

import com.ixnenor.common.newgift.LiveGiftToBean;
import com.ixnenor.common.newgift.newanim.anim.model.GiftAnimationModel;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.modle.CustomSendGiftMsg;
import com.melnodex.peiwan.modle.custommsg.CustomMsgPrivateGift;

/** Gift messages as the combo banner shows them. */
public class GiftUtils {

    public static GiftAnimationModel getGiftModel(CustomSendGiftMsg msg) {
        GiftAnimationModel model = new GiftAnimationModel();
        // Without a sender, the user fields keep the model's defaults, but the gift fields are
        // still filled.
        if (msg.getSender() != null) {
            model.setUserNickname(msg.getSender().getUser_nickname());
            model.setUserAvatar(msg.getSender().getAvatar());
            model.setTheUserId(StringUtils.toInt(msg.getSender().getUser_id()));
        }
        model.setGiftIcon(msg.getIcon());
        model.setGiftName(msg.getGift_name());
        // The count is used as both the shown count and the send size, so a message of 5 gifts
        // gives 5 for each.
        int count = StringUtils.toInt(msg.getGift_num());
        model.setGiftCount(count);
        model.setTheSendGiftSize(count);
        model.setTheGiftId(msg.getProp_id());
        return model;
    }

    public static GiftAnimationModel getGiftModel(CustomMsgPrivateGift msg) {
        GiftAnimationModel model = new GiftAnimationModel();
        LiveGiftToBean gift = msg.getGift();
        if (msg.getSender() != null) {
            model.setUserNickname(msg.getSender().getUser_nickname());
            model.setUserAvatar(msg.getSender().getAvatar());
            model.setTheUserId(StringUtils.toInt(msg.getSender().getUser_id()));
        }
        // A private message that has no gift gives a model that holds only the sender.
        if (gift != null) {
            model.setGiftIcon(gift.getProp_icon());
            model.setGiftName(gift.getProp_name());
            int count = StringUtils.toInt(gift.getProp_num());
            model.setGiftCount(count);
            model.setTheSendGiftSize(count);
            model.setTheGiftId(StringUtils.toInt(gift.getProp_id()));
        }
        return model;
    }
}

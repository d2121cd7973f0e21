/*
 * Defines the integer type codes of the voice-room custom messages and maps each handled code to
 * the CustomMsg subclass it parses into. It also offers static builders that create outgoing
 * messages with their type and target user already filled in. Each builder sets a type code whose
 * map entry is the class that builder creates, so a built message parses back into its own class.
 * meUpMic is the only builder that reads shared state: the saved user from SaveData and the
 * current room from LiveInformation. The other builders use only their arguments.
 */
package com.melnodex.peiwan.ui.live.service;

import com.melnodex.peiwan.base.LiveInformation;
import com.melnodex.peiwan.modle.CustomAtUserMsg;
import com.melnodex.peiwan.modle.CustomCancelRequestLinkMsg;
import com.melnodex.peiwan.modle.CustomClearRankMsg;
import com.melnodex.peiwan.modle.CustomEmojMsg;
import com.melnodex.peiwan.modle.CustomJoinRoomMsg;
import com.melnodex.peiwan.modle.CustomKickUserMsg;
import com.melnodex.peiwan.modle.CustomManagerOtherMic;
import com.melnodex.peiwan.modle.CustomRequestLinkMsg;
import com.melnodex.peiwan.modle.CustomRoomMsg;
import com.melnodex.peiwan.modle.CustomSendGiftMsg;
import com.melnodex.peiwan.modle.CustomSetAdminMsg;
import com.melnodex.peiwan.modle.CustomShutUpMsg;
import com.melnodex.peiwan.modle.CustomShutUpVoiceMsg;
import com.melnodex.peiwan.modle.CustomSysMsg;
import com.melnodex.peiwan.modle.CustomUpMic;
import com.melnodex.peiwan.modle.CustomUpdateRoomDetail;
import com.melnodex.peiwan.modle.CustomWheatStatusMsg;
import com.melnodex.peiwan.modle.custommsg.CustomMsgCloseOpenRoomCharm;
import com.melnodex.peiwan.modle.custommsg.CustomMsgGameDraw;
import com.melnodex.peiwan.modle.custommsg.CustomMsgText;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.base.UserModel;

import java.util.HashMap;

public class LiveRoomEvent {

    /**
     * Code 40 has no entry in the parse map, so a lookup for it returns null.
     */
    public static final int MSG_CAN_SEND_MSG = 40;
    //发送礼物
    public static final int SEND_GIF = 1;
    //系统消息
    public static final int SYS_MSG = 41;
    /**
     * Both buildRoomMessage overloads stamp this code, whichever nickname they show.
     */
    public static final int ROOM_MSG = 42;
    //at用户消息
    public static final int AT_USER_MSG = 70;
    //清除当前贡献榜
    public static final int CLEAR_RANK = 92;
    //禁言 解禁消息
    public static final int MSG_FORBID_SEND_MSG = 4;
    //观众进入
    public static final int MSG_VIEWER_JOIN = 5;
    //观众退出
    public static final int MSG_VIEWER_QUIT = 6;
    //申请连接消息
    public static final int MSG_REQUEST_LINK = 55;
    //取消申请连接消息
    public static final int MSG_CANCEL_REQUEST_LINK = 56;
    //同意其他主播连接自己
    public static final int MSG_ACCEPT_LINK = 57;
    //拒绝主播连接自己
    public static final int MSG_REJECT_LINK = 58;
    //自己主动开始连接
    public static final int MSG_SELF_START_LINK = 59;
    //自己主动断开连接
    public static final int MSG_SELF_STOP_LINK = 60;
    //强制将自己断开连接
    public static final int MSG_FORCE_LINK = 61;
    //麦位状态修改
    public static final int MSG_UPDATE_WHEAT_STATE = 62;
    //踢出房间
    public static final int MSG_KICK_OUT_USER = 63;
    //主播设置房间管理员
    public static final int MSG_ROOM_ADMIN = 64;
    //强制闭麦
    public static final int MSG_FORCE_CLOSEMIC = 65;
    //发表情
    public static final int MSG_FACE = 66;

    /**
     * Incoming code 47 parses to CustomUpdateRoomDetail; no builder here produces it.
     */
    public static final int MSG_CHANGR_ROOM_DETAIL = 47;
    //石头剪刀布
    public static final int MSG_GAME_DRAW= 90;

    //开关房间魅力值
    public static final int MSG_OPEN_CLOSE_ROOM_CHARM = 77;


    /**
     * 初始化自定义消息解析
     */
    public static final HashMap<Integer, Class<? extends CustomMsg>> mapCustomVoiceLiveMsgClass =
            new HashMap<Integer, Class<? extends CustomMsg>>();


    static {
        // Several codes share one class. 59 and 60 both parse to CustomUpMic, and 57 and 61 both
        // parse to CustomManagerOtherMic, so a receiver tells them apart only by the type field.
        // Codes with no entry, such as MSG_REJECT_LINK, make get return null.
        mapCustomVoiceLiveMsgClass.put(0, CustomMsgText.class);
        // Together with code 0 above, these entries cover the join, emoji and mic-link messages.
        // Several of these share a class, as the existing note explains.
        mapCustomVoiceLiveMsgClass.put(LiveRoomEvent.MSG_VIEWER_JOIN, CustomJoinRoomMsg.class);
        mapCustomVoiceLiveMsgClass.put(LiveRoomEvent.MSG_FACE, CustomEmojMsg.class);
        mapCustomVoiceLiveMsgClass.put(LiveRoomEvent.MSG_SELF_START_LINK, CustomUpMic.class);
        mapCustomVoiceLiveMsgClass.put(LiveRoomEvent.MSG_SELF_STOP_LINK, CustomUpMic.class);
        mapCustomVoiceLiveMsgClass.put(LiveRoomEvent.MSG_UPDATE_WHEAT_STATE, CustomWheatStatusMsg.class);
        mapCustomVoiceLiveMsgClass.put(LiveRoomEvent.MSG_FORCE_LINK, CustomManagerOtherMic.class);
        mapCustomVoiceLiveMsgClass.put(LiveRoomEvent.MSG_CANCEL_REQUEST_LINK, CustomCancelRequestLinkMsg.class);
        mapCustomVoiceLiveMsgClass.put(LiveRoomEvent.MSG_REQUEST_LINK, CustomRequestLinkMsg.class);
        mapCustomVoiceLiveMsgClass.put(LiveRoomEvent.MSG_ACCEPT_LINK, CustomManagerOtherMic.class);

        // These entries mirror the builders below; when adding a code with a builder, register its
        // class here too, or receivers get null from the map.
        mapCustomVoiceLiveMsgClass.put(LiveRoomEvent.SYS_MSG, CustomSysMsg.class);
        mapCustomVoiceLiveMsgClass.put(LiveRoomEvent.ROOM_MSG, CustomRoomMsg.class);
        mapCustomVoiceLiveMsgClass.put(LiveRoomEvent.CLEAR_RANK, CustomClearRankMsg.class);
        mapCustomVoiceLiveMsgClass.put(LiveRoomEvent.SEND_GIF, CustomSendGiftMsg.class);
        mapCustomVoiceLiveMsgClass.put(LiveRoomEvent.MSG_KICK_OUT_USER, CustomKickUserMsg.class);
        mapCustomVoiceLiveMsgClass.put(LiveRoomEvent.MSG_ROOM_ADMIN, CustomSetAdminMsg.class);
        mapCustomVoiceLiveMsgClass.put(LiveRoomEvent.MSG_FORBID_SEND_MSG, CustomShutUpMsg.class);
        mapCustomVoiceLiveMsgClass.put(LiveRoomEvent.MSG_FORCE_CLOSEMIC, CustomShutUpVoiceMsg.class);
        // Room detail changes are only parsed here; this class builds none.
        mapCustomVoiceLiveMsgClass.put(LiveRoomEvent.MSG_CHANGR_ROOM_DETAIL, CustomUpdateRoomDetail.class);

        // At-user messages are likewise parse-only in this class.
        mapCustomVoiceLiveMsgClass.put(LiveRoomEvent.AT_USER_MSG, CustomAtUserMsg.class);
        //石头剪刀布
        mapCustomVoiceLiveMsgClass.put(LiveRoomEvent.MSG_GAME_DRAW , CustomMsgGameDraw.class);
        //开关房间魅力值
        mapCustomVoiceLiveMsgClass.put(LiveRoomEvent.MSG_OPEN_CLOSE_ROOM_CHARM , CustomMsgCloseOpenRoomCharm.class);
    }


    /**
     * Apply true builds a start-link message (59) and false builds a stop-link message (60); both
     * carry the mic slot id and gift earnings string. The sender comes from the saved user. Only
     * when LiveInformation holds room info are is_admin, is_ban_voice and headwear_url copied from
     * that room's user record onto the message's sender. Without room info, those three fields are
     * left as the saved user supplied them.
     */
    public static CustomUpMic meUpMic(boolean Apply, String mWheat_id, String gift_ticket) {
        CustomUpMic customUpMic = new CustomUpMic();
        customUpMic.setType(Apply ? LiveRoomEvent.MSG_SELF_START_LINK : LiveRoomEvent.MSG_SELF_STOP_LINK);
        customUpMic.setGift_earnings(gift_ticket);
        customUpMic.setWheat_id(mWheat_id);
        customUpMic.setUser(SaveData.getInstance().getUserInfo());
        // Only the room info is checked here; the room's getUser result is dereferenced without a
        // check.
        if (LiveInformation.getInstance().getRoomInfo() != null) {
            customUpMic.getSender().setIs_admin(LiveInformation.getInstance().getRoomInfo().getUser().getIs_admin());
            customUpMic.getSender().setIs_ban_voice(LiveInformation.getInstance().getRoomInfo().getUser().getIs_ban_voice());
            customUpMic.getSender().setHeadwear_url(LiveInformation.getInstance().getRoomInfo().getUser().getHeadwear_url());
        }
        return customUpMic;
    }

    /**
     * Used on another user's mic slot: accept true gives MSG_ACCEPT_LINK (57) and false gives
     * MSG_FORCE_LINK (61). Both parse back to CustomManagerOtherMic. The passed user is the
     * target, not the sender.
     */
    public static CustomManagerOtherMic managerOtherMic(boolean accept, String mWheat_id, UserModel user, String gift_ticket) {
        CustomManagerOtherMic managerOtherMic = new CustomManagerOtherMic();
        managerOtherMic.setGift_earnings(gift_ticket);
        managerOtherMic.setWheat_id(mWheat_id);
        managerOtherMic.setType(accept ? MSG_ACCEPT_LINK : MSG_FORCE_LINK);
        managerOtherMic.setUser(user);
        return managerOtherMic;
    }

    //系统消息
    public static CustomSysMsg buildSystemMessage(String msg) {
        CustomSysMsg customSysMsg = new CustomSysMsg();
        customSysMsg.setText(msg);
        customSysMsg.setType(SYS_MSG);

        // The sender is a fresh UserModel with only a nickname set, reading "system message", so
        // receivers show the fixed label instead of a real account.
        UserModel userModel = new UserModel();
        userModel.setUser_nickname("系统消息");
        customSysMsg.setSender(userModel);

        return customSysMsg;
    }
    //房间消息
    public static CustomRoomMsg buildRoomMessage(String msg) {
        CustomRoomMsg roomMsg = new CustomRoomMsg();
        roomMsg.setText(msg);
        roomMsg.setType(ROOM_MSG);

        // This builder sets the label through setUser, not setSender as the system builder does,
        // and names it "room notice".
        UserModel userModel = new UserModel();
        userModel.setUser_nickname("房间公告");
        roomMsg.setUser(userModel);

        return roomMsg;
    }

    //房间消息
    public static CustomRoomMsg buildRoomMessage(String nickName, String msg) {
        // Same as the one-argument overload, but the caller chooses the displayed nickname.
        CustomRoomMsg roomMsg = new CustomRoomMsg();
        roomMsg.setText(msg);
        roomMsg.setType(ROOM_MSG);

        UserModel userModel = new UserModel();
        userModel.setUser_nickname(nickName);
        roomMsg.setUser(userModel);

        return roomMsg;
    }
    //踢出用户
    public static CustomKickUserMsg kickOut(String user_id) {
        CustomKickUserMsg kickUserMsg = new CustomKickUserMsg();
        // Receivers see code 63 and read the target from the attached user.
        kickUserMsg.setType(MSG_KICK_OUT_USER);
        // The target user is named by id and by user_id, which receivers read.
        UserModel userModel = new UserModel();
        userModel.setId(user_id);
        userModel.setUser_id(user_id);
        kickUserMsg.setUser(userModel);
        return kickUserMsg;
    }

    //禁言指定人
    public static CustomShutUpMsg buildCreateCanSendMessageModel(String id, String user_nickname, boolean isForbid) {
        // The flag is reversed from its name: isForbid true sends is_kick_out 0 and false sends 1.
        // The target carries id, user_id and nickname.
        CustomShutUpMsg shutUpMsg = new CustomShutUpMsg();
        shutUpMsg.setType(MSG_FORBID_SEND_MSG);

        UserModel forbidUser = new UserModel();
        forbidUser.setId(id);
        forbidUser.setUser_id(id);
        forbidUser.setUser_nickname(user_nickname);
        shutUpMsg.setUser(forbidUser);

        shutUpMsg.setIs_kick_out(isForbid ? 0 : 1);
        return shutUpMsg;
    }

    //闭麦
    public static CustomShutUpVoiceMsg closeSpeak(String id, int is_ban_voice) {
        // The caller's is_ban_voice value is passed through unchanged. Unlike the mute builder,
        // only the ids are set and no nickname.
        CustomShutUpVoiceMsg customShutUpVoiceMsg = new CustomShutUpVoiceMsg();
        customShutUpVoiceMsg.setType(MSG_FORCE_CLOSEMIC);
        UserModel forbidUser = new UserModel();
        forbidUser.setId(id);
        forbidUser.setUser_id(id);

        customShutUpVoiceMsg.setUser(forbidUser);
        customShutUpVoiceMsg.setIs_ban_voice(is_ban_voice);
        return customShutUpVoiceMsg;
    }

    //设为管理员
    public static CustomSetAdminMsg buildCreateSetAdminCustomMessageModel(String id, String user_nickname, boolean isForbid) {
        // isForbid true grants admin (is_admin 1); false revokes it (0).
        CustomSetAdminMsg shutUpMsg = new CustomSetAdminMsg();
        shutUpMsg.setType(MSG_ROOM_ADMIN);

        UserModel forbidUser = new UserModel();
        forbidUser.setId(id);
        forbidUser.setUser_id(id);
        forbidUser.setUser_nickname(user_nickname);
        shutUpMsg.setUser(forbidUser);

        shutUpMsg.setIs_admin(isForbid ? 1 : 0);
        return shutUpMsg;
    }

    //麦位状态
    public static CustomWheatStatusMsg wheatStatus(String wheat_id, String wheat_status) {
        CustomWheatStatusMsg wheatStatusMsg = new CustomWheatStatusMsg();
        wheatStatusMsg.setType(MSG_UPDATE_WHEAT_STATE);
        // The status string is stored as wheat_type; the slot is named by wheat_id.
        wheatStatusMsg.setWheat_type(wheat_status);//1:可连麦 2：离开 3：请求弹框
        wheatStatusMsg.setWheat_id(wheat_id);
        return wheatStatusMsg;
    }

    //清除排行榜
    public static CustomClearRankMsg clearRankMsg(String to_user_id) {
        CustomClearRankMsg clearRankMsg = new CustomClearRankMsg();
        // Only the target user id is carried along with the clear-rank code.
        clearRankMsg.setType(CLEAR_RANK);
        clearRankMsg.setTo_user_id(to_user_id);
        return clearRankMsg;
    }

    //礼物赠送
    public static CustomSendGiftMsg buildCreateSendGiftCustomMessageModel(UserModel to_user, String gift_text, String  svga, String gift_name,
                                                                          String gift_num, int prop_id,
                                                                          String icon, String total_ticket,
                                                                          int divide_info) {
        // to_user must be non-null, since its nickname and user_id are read below. The whole
        // object is also attached through setTo_user.
        CustomSendGiftMsg giftModel = new CustomSendGiftMsg();

        giftModel.setType(SEND_GIF);
        giftModel.setText(gift_text);
        giftModel.setGift_num(gift_num);
        giftModel.setGift_name(gift_name);
        giftModel.setIcon(icon);
        // prop_id is the only numeric gift field; the count and ticket total stay strings.
        giftModel.setProp_id(prop_id);

        // The recipient's nickname and id are copied into flat fields in addition to the full
        // to_user attached below.
        giftModel.setTo_user_name(to_user.getUser_nickname());
        giftModel.setTo_user_id(to_user.getUser_id());
        giftModel.setTotal_ticket(total_ticket);
        giftModel.setRoom_divide_info(divide_info);//1:在连麦房间送礼 2--不是连麦房间 3--在连麦状态时送的礼物
        giftModel.setSvga(svga);
        giftModel.setTo_user(to_user);
        return giftModel;
    }

    public static CustomEmojMsg sendEmoj(String txt){
        // Only the emoji text and code 66 are set; no user is attached.
        CustomEmojMsg emojMsg=new CustomEmojMsg();
        emojMsg.setText(txt);
        emojMsg.setType(MSG_FACE);
        return emojMsg;
    }

}

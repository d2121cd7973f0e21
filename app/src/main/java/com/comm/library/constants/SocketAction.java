/*
 * Holds the string names used for live-room socket messages: one message type and many action
 * names covering room updates, mic seats, admins, muting, gifts, chat, song lists, red packets and
 * other room events. As interface fields they are implicitly public, static and final, so any
 * class can refer to them as SocketAction.NAME or reach them by implementing the interface. The
 * values keep their exact letter case, for example "BarrageTextChat" next to "textChat", and
 * String comparison with equals is case-sensitive.
 */
package com.comm.library.constants;

public interface SocketAction {

    /**
     * This is the only constant with the TYPE_ prefix and no doc comment; every other name here
     * starts with ACTION_.
     */
    String TYPE_LIVE_MSG = "liveMsg";
    /**
     * 房间内容更新
     */
    String ACTION_ROOM_CONTENT = "roomContent";

    /**
     * 主播在线状态变更
     */
    String ACTION_LIVE_ANCHOR_ON_CALL = "anchorOnlineStateChange";

    /**
     * 申请上麦
     */
    String ACTION_LIVE_APPEND_UP_MIC = "applyUpMic";

    /**
     * 邀请上麦
     */
    String ACTION_LIVE_INVITE_UP_MIC = "inviteUpMic";

    /**
     * 房间类型更新
     */
    String ACTION_LIVE_ROOM_TYPE_UPDATA = "roomTypeUpdate";
    /**
     *  封面图更新
     * */
    String ACTION_COVER_IMG_UPDATE = "coverImgUpdate";

    /**
     * 房间信息变更
     */
    String ACTION_ROOMBACKEND_UPDATA = "roomBackendUpdate";

    /**
     * 发送礼物
     */
    String ACTION_SEND_LIVE_GIFT = "sendLiveGift";

    /**
     * 公麦列表
     */
    String ACTION_MIC_LIST = "positionMemberList";

    /**添加房管*/
    String ACTION_ADD_ADMIN = "addAdmin";

    /**移除房管*/
    String ACTION_REMOVEL_ADMIN = "removelAdmin";

    /**禁言广播*/
    String ACTION_DISABLED_TOSPEAK = "disabledToSpeak";

    /**解除禁言*/
    String ACTION_ENABLED_TOSPEAK = "enabledToSpeak";

    /**购买麦位*/
    String ACTION_BUY_RADIO_SEAT = "buyRadioSeat";
 /**踢下麦位*/
    String ACTION_KICK_POSITIONUSER = "kickPositionUser";
    /**关闭直播间*/
    String ACTION_CLOSE_ROOM = "closeRoom";

    /**踢出房间*/
    String ACTION_KITOUT_ROOM = "kickOutRoom";

    /**用户进入房间*/
    String ACTION_USERJOINROOM = "userJoinRoom";

    /**解除禁止*/
    String ACTION_DISFORBIDDEN_ROOM = "disforbiddenRoom";

    /**守护开通*/
    String ACTION_OPEN_GUARD = "openGuard";

    /**弹幕文字消息*/
    String ACTION_ROOM_CHAT_BARRAGE = "BarrageTextChat";
    /**清屏*/
    String ACTION_ROOM_CLEAN_MSG = "roomCleanMsg";

    /**添加歌曲*/
    String ACTION_PLAY_LIST_ADD= "PlayListAddSong";

    /**删除歌曲*/
    String ACTION_PLAY_LIST_DELETE= "PlayListDeleteSong";

    /**歌曲置顶*/
    String ACTION_PLAY_LIST_TOP= "PlayListTopSong";

    /**播放下一首*/
    String ACTION_PLAY_LIST_NEXT= "PlayListNextSong";

    /**标记歌曲*/
    String ACTION_PLAY_LIST_MARK= "PlayListMarkSong";

    /**清空播放列表*/
    String ACTION_KTV_CLEAN_SONG= "KtvCleanSong";

    /**贵族开通*/
    String ACTION_NOBLE_OPEN= "nobleOpen";

    /**文字消息*/
    String ACTION_TEXTCHAT= "textChat";

    /**表情*/
    String ACTION_ROOM_CHAT_EMOTION= "roomChatEmotion";

    /**
     * 开启转盘送礼
     */
    String ACTION_OPEN_TURNTABLE_GIFT = "openTurntable";

    /**
     * 发红包
     */
    String ACTION_LIVE_RED_PACKET = "sendLiveRedPack";
    /**
     * 抢红包
     */
    String ACTION_LIVE_RED_PACKET_GETTING = "robLiveRedPack";

}

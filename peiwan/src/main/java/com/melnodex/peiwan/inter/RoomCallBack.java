/*
 * Declares the calls the room screen must handle. They cover the caller's own audio (mute, reverb,
 * in-ear monitoring, volume), the mic seats (leave, apply, cancel, seat status, managing another
 * user), moderation (kick out, mute in chat, admin), and messages, emoji, gifts, effects and the
 * rank list. The implementer does the work; each method only passes the chosen values along.
 */
package com.melnodex.peiwan.inter;

import com.http.okhttp.base.UserModel;
import com.melnodex.peiwan.modle.AddVoiceWheatBean;
import com.melnodex.peiwan.modle.MicManBean;

/** What the voice room's dialogs ask the room screen to do. */
public interface RoomCallBack {
    void onRoomCallbackMuteMe(boolean mute);
    void onRoomCallbackSetVoiceRever(int reverInt);
    void onRoomCallbackEnableInEarMonitoring(boolean ear_set);
    void onRoomCallbackSetVolume(int volume);
    void onRoomCallbackLeaveMic(int location);
    void onRoomCallbackApplyMic(String wid);
    void onRoomCallbackCancelApply();
    void onRoomCallbackSetWheatStatus(int location, String type);
    /**
     * Three overloads share this name and the isInclude flag. Each describes the target user in a
     * different shape, so the implementer must handle all three.
     */
    void onRoomCallbackManagerOtherMic(boolean isInclude, MicManBean.ListBean listBean, AddVoiceWheatBean addVoiceWheatBean);
    void onRoomCallbackManagerOtherMic(boolean isInclude, String wid, UserModel userModel, String giftEarnings);
    void onRoomCallbackManagerOtherMic(boolean isInclude, MicManBean.ListBean listBean, String wid, String giftEarnings, String headdress);
    void onRoomCallbackKickOut(String uid);
    void onRoomCallbackCanSendMessage(boolean isInclude, String uid, String username);
    void onRoomCallbackSetAdmin(boolean isAdmin, String userId, String name);
    void onRoomCallbackSendEmoj(String uid, String url);
    void onRoomCallbackPlayEffect(int id, String path);
    void onRoomCallbackSendGif(UserModel to_user, String gift_text, String svga, String gift_name, String gift_num, int prop_id, String icon, String total_ticket, int divide_info);
    void onRoomCallbackSendMsg(String content);
    void onRoomCallbackSendAtMsg(String content, String atNickNmae, String atUid);
    void onRoomCallbackFansNotice(int diamond);
    void onRoomCallbackSetLiveType(int type);
    void onRoomCallbackSendPhoto();
    void onRoomCallbackChangeEffectList();
    void onRoomCallbackOpenRankList(String shareUrl, String shareTitle);
    void onRoomCallbackUpMic(boolean isUpDo, int location);
    void onRoomCallbackClearTicket(String userID);
}

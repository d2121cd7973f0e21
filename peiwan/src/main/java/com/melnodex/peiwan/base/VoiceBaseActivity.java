package com.melnodex.peiwan.base;

import com.melnodex.peiwan.modle.CustomJoinRoomMsg;
import com.melnodex.peiwan.modle.CustomToushiMsg;
import com.melnodex.peiwan.modle.CustomUserLeaveRoomMsg;
import com.melnodex.peiwan.modle.LiveRoomInfoBean;
import com.melnodex.peiwan.modle.custommsg.CustomMsgChangeRoomType;
import com.melnodex.peiwan.modle.custommsg.CustomMsgCreaterLeaveRoom;

/**
 * The base of the voice room screen: the room the user is in, the IM set-up, and the room
 * messages a room screen answers (each empty here; the screen overrides those it handles).
 */
public abstract class VoiceBaseActivity extends BaseActivity {
    /** The id of the room shown (its owner's id). */
    protected String voiceRoomId;

    public void setRoomId(String roomId) {
        voiceRoomId = roomId;
    }

    @Override
    protected void onUserLeaveChatRoom(String form) {
    }

    public LiveRoomInfoBean getRoomInfo() {
        return LiveInformation.getInstance().getRoomInfo();
    }

    /** The room owner's id. */
    public String getCreaterId() {
        return LiveInformation.getInstance().getCreaterId();
    }

    /** Joins the room's IM group. */
    protected void initIM() {
    }

    public void onMsgViewerJoin(CustomJoinRoomMsg msg) {
    }

    public void onMsgViewerLeave(CustomUserLeaveRoomMsg msg) {
    }

    public void onMsgLiveChangeRoomType(CustomMsgChangeRoomType msg) {
    }

    public void onMsgLiveCreaterLeave(CustomMsgCreaterLeaveRoom msg) {
    }

    public void onMsgToushi(CustomToushiMsg msg) {
    }

    public void onRoomShowLiveRankListDialog() {
    }
}

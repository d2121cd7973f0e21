/*
 * One shared holder of the room's info; the getters read the owner and group ids from it and
 * return an empty string when no room or no voice data is set.
 */
package com.melnodex.peiwan.base;

import com.http.okhttp.base.SaveData;
import com.melnodex.peiwan.modle.LiveRoomInfoBean;

/** The voice room the user is in now. */
public class LiveInformation {
    private static final LiveInformation instance = new LiveInformation();
    /**
     * Null until setRoomInfo is called.
     */
    private LiveRoomInfoBean roomInfo;

    public static LiveInformation getInstance() {
        return instance;
    }

    public LiveRoomInfoBean getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(LiveRoomInfoBean roomInfo) {
        this.roomInfo = roomInfo;
    }

    /** The room owner's id. */
    public String getCreaterId() {
        return roomInfo == null || roomInfo.getVoice() == null ? "" : roomInfo.getVoice().getUser_id();
    }

    public String getGroupId() {
        return roomInfo == null || roomInfo.getVoice() == null ? "" : roomInfo.getVoice().getGroup_id();
    }

    public boolean isCreater() {
        // Compares the owner id with the id of the logged-in user saved on the device.
        return getCreaterId().equals(SaveData.getInstance().getId());
    }
}

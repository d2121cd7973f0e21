/*
 * Holds one voice room's state in memory: room info, a seat list and a capped buffer of chat
 * messages. The mute, reverb and in-ear settings are kept in the "voice" SPUtils preferences
 * instead, so they are read from storage on every call and outlive the object.
 */
package com.melnodex.peiwan.ui.live.service;

import com.blankj.utilcode.util.SPUtils;
import com.melnodex.peiwan.modle.LiveRoomInfoBean;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

import java.util.ArrayList;
import java.util.List;

public class VoiceRoomData {
    private LiveRoomInfoBean roomInfo;
    private List<McUser> users = new ArrayList<>();

    private ArrayList<CustomMsg> textMsgs = new ArrayList<>();


    public LiveRoomInfoBean getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(LiveRoomInfoBean roomInfo) {
        this.roomInfo = roomInfo;
    }

    public List<McUser> getUsers() {
        return users;
    }

    public void setUsers(List<McUser> users) {
        this.users = users;
    }

    public ArrayList<CustomMsg> getTextMsgs() {
        return textMsgs;
    }

    public void setTextMsgs(ArrayList<CustomMsg> textMsgs) {
        this.textMsgs = textMsgs;
    }


    // Stored "mute myself" flag
    public boolean getMute() {
        return SPUtils.getInstance("voice").getBoolean("muteMe", false);
    }

    public void setMute(boolean mute) {
        SPUtils.getInstance("voice").put("muteMe", mute);
    }

    // Stored voice reverb setting
    public int getVoiceRever() {
        return SPUtils.getInstance("voice").getInt("getVoiceRever", 0);
    }

    // Stored in-ear monitoring setting
    public boolean getEarSet() {
        return SPUtils.getInstance("voice").getBoolean("ear_set", false);
    }

    public void addIMMsg(CustomMsg msg) {
        textMsgs.add(msg);
        // Drop the oldest 100 messages once more than 1000 are kept
        if (textMsgs.size() > 1000) {
            List<CustomMsg> tempList = new ArrayList<>();
            for (int i = 0; i < 100; i++) {
                tempList.add(textMsgs.get(i));
            }
            textMsgs.removeAll(tempList);
        }
    }


    /**
     * Clears the chat messages and resets the mute flag.
     */
    public void clearMsg() {
        textMsgs.clear();
        // The stored flag is reset as well, so getMute returns false afterwards.
        setMute(false);

    }




}

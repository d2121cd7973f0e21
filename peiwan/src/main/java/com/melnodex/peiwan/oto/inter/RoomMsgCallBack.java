package com.melnodex.peiwan.oto.inter;

/** A tap on a room message's sender. */
public interface RoomMsgCallBack {
    void onUserIconClick(String userId);
}

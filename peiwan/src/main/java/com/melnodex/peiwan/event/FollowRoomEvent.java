package com.melnodex.peiwan.event;

/** The room was followed (1) or unfollowed (0). */
public class FollowRoomEvent {
    private int follow;

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }
}

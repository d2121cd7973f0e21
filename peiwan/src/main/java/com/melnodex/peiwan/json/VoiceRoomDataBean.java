/*
 * Holds one room's int id, title, avatar and user nickname, read through getters only; unset
 * values read 0 or null.
 */
package com.melnodex.peiwan.json;

/** A room of the community's meet row. */
public class VoiceRoomDataBean {
    private int id;
    private String title;
    private String avatar;
    private String user_nickname;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }
}

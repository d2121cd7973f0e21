/*
 * Extends the shared UserModel profile with follow and fan counts, an auth flag, two role flags
 * with their level names, two display decorations, a status, a birthday and an occupation. Each
 * getter and setter passes its value through unchanged, with no checks or conversion, so null or
 * empty text from the source comes back as is.
 */
package com.melnodex.peiwan.json.jsonmodle;

import com.http.okhttp.base.UserModel;

/** The own user's data for the mine tab: the profile plus counts, roles and the union status. */
public class UserCenterData extends UserModel {
    /**
     * The two counts are ints, so they read 0 when never set, which looks the same as a real count
     * of zero.
     */
    private int focus_count;
    private int fans_count;
    /**
     * is_auth is an int flag, while is_player and is_talker below are Strings, so role checks must
     * compare text and will see null, not 0, when a flag is unset.
     */
    private int is_auth;
    private String is_player;
    private String is_talker;
    private String player_level_name;
    private String talker_level_name;
    private String user_avatar_frame;
    private String user_name_colors;
    /**
     * Stored as given; nothing here maps it to a fixed set of values.
     */
    private String status;
    /**
     * Birthday is plain text with no date parsing, so its format is whatever the source sent.
     */
    private String birthday;
    private String occupation;

    public String getBirthday() {
        return birthday;
    }

    public String getOccupation() {
        return occupation;
    }

    public int getFocus_count() {
        return focus_count;
    }

    public int getFans_count() {
        return fans_count;
    }

    public void setFocus_count(int focus_count) {
        this.focus_count = focus_count;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public String getIs_player() {
        return is_player;
    }

    public String getIs_talker() {
        return is_talker;
    }

    public String getPlayer_level_name() {
        return player_level_name;
    }

    public String getTalker_level_name() {
        return talker_level_name;
    }

    public String getUser_avatar_frame() {
        return user_avatar_frame;
    }

    public String getUser_name_colors() {
        return user_name_colors;
    }

    public String getStatus() {
        return status;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public void setIs_player(String is_player) {
        this.is_player = is_player;
    }

    public void setIs_talker(String is_talker) {
        this.is_talker = is_talker;
    }

    public void setPlayer_level_name(String player_level_name) {
        this.player_level_name = player_level_name;
    }

    public void setTalker_level_name(String talker_level_name) {
        this.talker_level_name = talker_level_name;
    }

    public void setUser_avatar_frame(String user_avatar_frame) {
        this.user_avatar_frame = user_avatar_frame;
    }

    public void setUser_name_colors(String user_name_colors) {
        this.user_name_colors = user_name_colors;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }
}

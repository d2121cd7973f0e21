/*
 * A plain holder with an empty constructor and a three-field constructor, plus a getter and a
 * setter per field. No field is checked or defaulted, so any of them may be null.
 */
package com.melnodex.peiwan.json;

/** A user that can be @-mentioned. */
public class AtFriendBean {
    private String avatar;
    private String user_nickname;
    private String id;

    public AtFriendBean() {
    }

    /**
     * Stores the arguments as given, in the order avatar, nickname, id.
     */
    public AtFriendBean(String avatar, String user_nickname, String id) {
        this.avatar = avatar;
        this.user_nickname = user_nickname;
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

package com.melnodex.peiwan.json.jsonmodle;

/** A user of the friends list: picture, name, id and luck number, vip, and whether I follow them (focus "1"). */
public class AboutAndFans {
    private String id;
    private String user_nickname;
    private String avatar;
    private int is_vip;
    private int luck;
    private String focus;

    public String getId() {
        return id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getLuck() {
        return luck;
    }

    public String getFocus() {
        return focus;
    }

    public void setFocus(String focus) {
        this.focus = focus;
    }
}

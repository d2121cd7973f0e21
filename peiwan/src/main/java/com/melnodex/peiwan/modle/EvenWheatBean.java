/*
 * Holds one seat occupant: who sits there, at which location, their avatar, headwear_url,
 * headdress and aperture_svga strings, and per-seat flags for voice, admin, voice ban, the red and
 * blue PK picks and is_room. LiveRoomInfoBean finds an occupant either by comparing user_id with
 * equals or by matching location, and getWidForUid uses location - 1 as the index into the room's
 * wheat_type list. Instances are built empty or through the seven-argument constructor, then
 * adjusted through setters.
 */
package com.melnodex.peiwan.modle;

/** A user on a seat (location 1 is the first seat of the room's wheat_type list). */
public class EvenWheatBean {
    private String user_id;
    private String user_nickname;
    private String avatar;
    /**
     * location is 1-based: location 3 maps to index 2 of wheat_type in getWidForUid, while 0 or a
     * value past the list's end gives a null seat id.
     */
    private int location;
    private String gift_earnings;
    private String headwear_url;
    private String headdress;
    private int voice_status;
    /**
     * is_admin is a boolean here, while CustomSetAdminMsg carries is_admin as an int.
     */
    private boolean is_admin;
    /**
     * is_ban_voice is a String, so a check against it compares text rather than a number.
     */
    private String is_ban_voice;
    /**
     * redPkIsSelect and bluePkIsSelect start false and change only through their setters.
     */
    private boolean redPkIsSelect;
    private boolean bluePkIsSelect;
    private String aperture_svga;
    private int is_room;

    public EvenWheatBean() {
    }

    /**
     * Leaves voice_status, is_admin, is_ban_voice, both PK flags, aperture_svga and is_room at
     * their defaults of 0, false or null.
     */
    public EvenWheatBean(String user_id, String user_nickname, String avatar, int location, String gift_earnings, String headwear_url, String headdress) {
        this.user_id = user_id;
        this.user_nickname = user_nickname;
        this.avatar = avatar;
        this.location = location;
        this.gift_earnings = gift_earnings;
        this.headwear_url = headwear_url;
        this.headdress = headdress;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public String getGift_earnings() {
        return gift_earnings;
    }

    public void setGift_earnings(String gift_earnings) {
        this.gift_earnings = gift_earnings;
    }

    public String getHeadwear_url() {
        return headwear_url;
    }

    public void setHeadwear_url(String headwear_url) {
        this.headwear_url = headwear_url;
    }

    public String getHeaddress() {
        return headdress;
    }

    public void setHeaddress(String headdress) {
        this.headdress = headdress;
    }

    public int getVoice_status() {
        return voice_status;
    }

    public void setVoice_status(int voice_status) {
        this.voice_status = voice_status;
    }

    /**
     * Returns a boolean from a get-prefixed accessor, not an is-prefixed one like isRedPkIsSelect.
     */
    public boolean getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(boolean is_admin) {
        this.is_admin = is_admin;
    }

    public String getIs_ban_voice() {
        return is_ban_voice;
    }

    public void setIs_ban_voice(String is_ban_voice) {
        this.is_ban_voice = is_ban_voice;
    }

    public boolean isRedPkIsSelect() {
        return redPkIsSelect;
    }

    public void setRedPkIsSelect(boolean redPkIsSelect) {
        this.redPkIsSelect = redPkIsSelect;
    }

    public boolean isBluePkIsSelect() {
        return bluePkIsSelect;
    }

    public void setBluePkIsSelect(boolean bluePkIsSelect) {
        this.bluePkIsSelect = bluePkIsSelect;
    }

    public String getAperture_svga() {
        return aperture_svga;
    }

    public void setAperture_svga(String aperture_svga) {
        this.aperture_svga = aperture_svga;
    }

    public int getIs_room() {
        return is_room;
    }

    public void setIs_room(int is_room) {
        this.is_room = is_room;
    }
}

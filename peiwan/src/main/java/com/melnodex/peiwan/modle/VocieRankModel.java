/*
 * Plain holder of four strings for one ranking row; total is text too, so sorting by it needs
 * parsing, since as text 100 comes before 99.
 */
package com.melnodex.peiwan.modle;

/** One entry of a ranking: the user and the total that ranks them. */
public class VocieRankModel {
    private String id;
    private String user_nickname;
    private String avatar;
    private String total;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUser_nickname() { return user_nickname; }
    public void setUser_nickname(String user_nickname) { this.user_nickname = user_nickname; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getTotal() { return total; }
    public void setTotal(String total) { this.total = total; }
}

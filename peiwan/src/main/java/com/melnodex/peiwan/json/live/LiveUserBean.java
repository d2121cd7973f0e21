/*
 * Read-only holder of a user's card data: profile text, int sex and status codes, follow and fan
 * figures, score, income and a follow flag. It has no setters, so nothing here changes it after it
 * is filled.
 */
package com.melnodex.peiwan.json.live;

/** A user as a live room's user card shows them: profile, counts and whether the viewer follows them. */
public class LiveUserBean implements java.io.Serializable {
    private String avatar;
    private String user_nickname;
    private String address;
    private int sex;
    private int user_status;
    private String level;
    /**
     * follow, fans, score and income_total are Strings, not numbers, so callers parse or format
     * them themselves. The int fields read 0 when absent.
     */
    private String follow;
    private String fans;
    private String score;
    private String income_total;
    private int is_follow;

    public String getAvatar() {
        return avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getAddress() {
        return address;
    }

    public int getSex() {
        return sex;
    }

    public int getUser_status() {
        return user_status;
    }

    public String getLevel() {
        return level;
    }

    public String getFollow() {
        return follow;
    }

    public String getFans() {
        return fans;
    }

    public String getScore() {
        return score;
    }

    public String getIncome_total() {
        return income_total;
    }

    public int getIs_follow() {
        return is_follow;
    }
}

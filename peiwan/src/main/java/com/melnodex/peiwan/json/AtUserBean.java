/*
 * Implements Serializable, so it can travel as an Intent or Bundle extra. Its two strings are
 * stored without checks.
 */
package com.melnodex.peiwan.json;

/** A user @-mentioned in a text. */
public class AtUserBean implements java.io.Serializable {
    private String uid;
    private String nickName;

    public AtUserBean() {
    }

    public AtUserBean(String uid, String nickName) {
        this.uid = uid;
        this.nickName = nickName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}

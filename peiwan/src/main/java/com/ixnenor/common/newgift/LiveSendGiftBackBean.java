/*
 * Models the whole reply to a send-gift request: a numeric code, a message, two balance strings
 * and the nested gift payload, all parsed with Gson.
 */
package com.ixnenor.common.newgift;

import com.google.gson.Gson;

public class LiveSendGiftBackBean {

    private String friend_coin;
    private String coin;
    /**
     * An int, so a missing key reads as 0, which SendGiftUtils treats as failure because it
     * accepts only 1.
     */
    private int code;
    private String msg;
    private LiveGiftToBean data;

    public String getFriend_coin() {
        return friend_coin;
    }

    public void setFriend_coin(String friend_coin) {
        this.friend_coin = friend_coin;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    /**
     * Builds a fresh Gson on each call; malformed text throws JsonSyntaxException rather than
     * returning null.
     */
    public static LiveSendGiftBackBean objectFromData(String json) {
        return new Gson().fromJson(json, LiveSendGiftBackBean.class);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public LiveGiftToBean getData() {
        return data;
    }

    public void setData(LiveGiftToBean data) {
        this.data = data;
    }
}

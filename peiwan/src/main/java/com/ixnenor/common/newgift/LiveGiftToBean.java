/*
 * Holds the payload of a send-gift reply as plain fields with getters and setters. Gson fills it
 * from the reply's nested data object, and SendGiftUtils hands it to the caller's listener. Every
 * value except to_user is kept as a String, so callers parse any number they need themselves. Gson
 * matches JSON keys to field names and there are no rename annotations, so the snake_case names
 * must stay exactly as the server spells them; renaming a field leaves it null after parsing.
 */
package com.ixnenor.common.newgift;

import com.http.okhttp.base.UserModel;

import java.util.List;

public class LiveGiftToBean {

    private String from_level;
    private String from_msg;
    private String from_score;
    private String prop_sum;
    private String num;
    /**
     * Gson builds this class through its no-argument constructor, so when the reply has no
     * prop_num key the value stays "1" instead of null; an explicit JSON null still overwrites it.
     */
    private String prop_num = "1";
    /**
     * svga and prop_svga are separate keys, each filled only from its own name, so reading one
     * never falls back to the other.
     */
    private String svga;
    private String prop_name;
    private String prop_icon;
    private String status;
    private String prop_id;
    private String sendId;
    private String prop_svga;
    /**
     * friend_coin and coin also appear on LiveSendGiftBackBean; Gson fills each copy only from
     * keys at its own nesting level, so the outer and inner values can differ.
     */
    private String friend_coin;
    private String coin;

    private String to_user_id;
    private String to_user_nickname;

    private String to_msg;
    private String to_ticket;
    private String total_ticket;
    private String to_diamonds;
    /**
     * The only field that is not a String; Gson reads it as a list of UserModel from a JSON array,
     * and it stays null when the key is absent.
     */
    private List<UserModel> to_user;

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
     * Returns "1" until set or overwritten by parsing, while the other getters return null for a
     * missing key.
     */
    public String getProp_num() {
        return prop_num;
    }

    public void setProp_num(String prop_num) {
        this.prop_num = prop_num;
    }

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getProp_svga() {
        return prop_svga;
    }

    public void setProp_svga(String prop_svga) {
        this.prop_svga = prop_svga;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public String getTo_user_nickname() {
        return to_user_nickname;
    }

    public void setTo_user_nickname(String to_user_nickname) {
        this.to_user_nickname = to_user_nickname;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public String getProp_name() {
        return prop_name;
    }

    public void setProp_name(String prop_name) {
        this.prop_name = prop_name;
    }

    public String getProp_sum() {
        return prop_sum;
    }

    public void setProp_sum(String prop_sum) {
        this.prop_sum = prop_sum;
    }

    public String getFrom_level() {
        return from_level;
    }

    public void setFrom_level(String from_level) {
        this.from_level = from_level;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getFrom_msg() {
        return from_msg;
    }

    public void setFrom_msg(String from_msg) {
        this.from_msg = from_msg;
    }

    public String getFrom_score() {
        return from_score;
    }

    public void setFrom_score(String from_score) {
        this.from_score = from_score;
    }

    public String getTo_ticket() {
        return to_ticket;
    }

    public void setTo_ticket(String to_ticket) {
        this.to_ticket = to_ticket;
    }

    public String getTo_diamonds() {
        return to_diamonds;
    }

    public void setTo_diamonds(String to_diamonds) {
        this.to_diamonds = to_diamonds;
    }

    public String getProp_icon() {
        return prop_icon;
    }

    public void setProp_icon(String prop_icon) {
        this.prop_icon = prop_icon;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProp_id() {
        return prop_id;
    }

    public void setProp_id(String prop_id) {
        this.prop_id = prop_id;
    }

    public String getTo_msg() {
        return to_msg;
    }

    public void setTo_msg(String to_msg) {
        this.to_msg = to_msg;
    }

    public String getTotal_ticket() {
        return total_ticket;
    }

    public void setTotal_ticket(String total_ticket) {
        this.total_ticket = total_ticket;
    }

    public List<UserModel> getTo_user() {
        return to_user;
    }

    public void setTo_user(List<UserModel> to_user) {
        this.to_user = to_user;
    }
}

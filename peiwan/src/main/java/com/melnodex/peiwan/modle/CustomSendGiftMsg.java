/*
 * A custom message describing one gift send: svga and icon references, gift name and count, the
 * to_user name, id and UserModel, a ticket total, two int codes and a local repeat counter. The
 * class sets no message type itself, and every getter and setter passes values through unchanged.
 */
package com.melnodex.peiwan.modle;

import com.http.okhttp.base.UserModel;
import com.obvitec.tencent.qcloud.tim.uikit.message.CustomMsg;

public class CustomSendGiftMsg extends CustomMsg {
    private String svga;
    private String text;
    /**
     * gift_num and total_ticket are Strings, so any arithmetic needs parsing first.
     */
    private String gift_num;
    private String gift_name;
    private String icon;
    private String to_user_name;
    private String to_user_id;
    private String total_ticket;
    /**
     * room_divide_info and prop_id are ints that read 0 when absent, the same as an explicit 0.
     */
    private int room_divide_info;
    private String key;
    private int prop_id;
    /**
     * This is the shared profile UserModel from the okhttp base package, not the empty nested
     * UserModel of other message classes. to_user_name and to_user_id are kept apart from it, and
     * nothing here keeps them in step.
     */
    private UserModel to_user;
    /** How many of this gift the room's gift row shows so far (VoiceGiftItemView adds up repeats). */
    private transient int num;

    /**
     * Because num is transient, Java serialization skips it, as do serializers that honour the
     * modifier, so a rebuilt copy reads 0.
     */
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getGift_num() {
        return gift_num;
    }

    public void setGift_num(String gift_num) {
        this.gift_num = gift_num;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTo_user_name() {
        return to_user_name;
    }

    public void setTo_user_name(String to_user_name) {
        this.to_user_name = to_user_name;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public String getTotal_ticket() {
        return total_ticket;
    }

    public void setTotal_ticket(String total_ticket) {
        this.total_ticket = total_ticket;
    }

    public int getRoom_divide_info() {
        return room_divide_info;
    }

    public void setRoom_divide_info(int room_divide_info) {
        this.room_divide_info = room_divide_info;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getProp_id() {
        return prop_id;
    }

    public void setProp_id(int prop_id) {
        this.prop_id = prop_id;
    }

    public UserModel getTo_user() {
        return to_user;
    }

    public void setTo_user(UserModel to_user) {
        this.to_user = to_user;
    }
}

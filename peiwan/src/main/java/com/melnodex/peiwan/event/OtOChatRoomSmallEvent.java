/*
 * An event carrying what it takes to restore a 1-to-1 call after it shrank to the floating bubble:
 * the channel id, the other user, a title, the matching filters (sex, address, a coin range) and a
 * boolean flag. It is a plain holder: every field has a getter and a setter, and no value is
 * checked or derived here, so senders must fill each field they need before posting.
 */
package com.melnodex.peiwan.event;

import com.ixnenor.common.bean.OTOUserModel;

/** A 1-to-1 call shrank to the floating bubble (type 701). */
public class OtOChatRoomSmallEvent {
    /**
     * The event kind; the class comment gives 701 for the shrink.
     */
    private int type;
    /**
     * The channel to rejoin when the bubble is opened again.
     */
    private String channel_id;
    private OTOUserModel sender;
    private String title;
    private int filter_sex;
    private int filter_address;
    /**
     * Lower and upper bounds of the coin filter; nothing here keeps the small one at or below the
     * big one.
     */
    private int filter_charging_coin_small;
    private int filter_charging_coin_big;
    /**
     * Its accessors are isRadom and setRadom, spelled like the field.
     */
    private boolean radom;
    
    public boolean isRadom() {
        return radom;
    }
    
    public void setRadom(boolean radom) {
        this.radom = radom;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public OTOUserModel getSender() {
        return sender;
    }

    public void setSender(OTOUserModel sender) {
        this.sender = sender;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getFilter_sex() {
        return filter_sex;
    }

    public void setFilter_sex(int filter_sex) {
        this.filter_sex = filter_sex;
    }

    public int getFilter_address() {
        return filter_address;
    }

    public void setFilter_address(int filter_address) {
        this.filter_address = filter_address;
    }

    public int getFilter_charging_coin_small() {
        return filter_charging_coin_small;
    }

    public void setFilter_charging_coin_small(int filter_charging_coin_small) {
        this.filter_charging_coin_small = filter_charging_coin_small;
    }

    public int getFilter_charging_coin_big() {
        return filter_charging_coin_big;
    }

    public void setFilter_charging_coin_big(int filter_charging_coin_big) {
        this.filter_charging_coin_big = filter_charging_coin_big;
    }
}

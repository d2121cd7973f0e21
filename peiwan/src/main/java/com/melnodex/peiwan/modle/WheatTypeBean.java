/*
 * Plain holder pairing a seat's wheat_id and type strings with an EvenWheatBean slot.
 */
package com.melnodex.peiwan.modle;

/** A seat of the room: its id and state (type). */
public class WheatTypeBean {
    private String wheat_id;
    private String type;
    /**
     * RoomInfoBean never sets this and keeps occupants in its own even_wheat list, so it stays
     * null until a caller sets it.
     */
    private EvenWheatBean evenWheatBean;

    public String getWheat_id() {
        return wheat_id;
    }

    public void setWheat_id(String wheat_id) {
        this.wheat_id = wheat_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public EvenWheatBean getEvenWheatBean() {
        return evenWheatBean;
    }

    public void setEvenWheatBean(EvenWheatBean evenWheatBean) {
        this.evenWheatBean = evenWheatBean;
    }
}

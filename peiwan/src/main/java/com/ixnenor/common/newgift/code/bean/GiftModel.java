/*
 * Holds one gift of the panel: id, name, image address, coin price and giftnum as text, an int
 * coin_type and a select flag that starts false.
 */
package com.ixnenor.common.newgift.code.bean;

/** A gift of the gift panel. */
public class GiftModel {
    /**
     * Text here, while GiftAnimationModel keeps gift ids as ints, so moving between them needs a
     * parse.
     */
    private String id;
    private String name;
    private String img;
    private String coin;
    /**
     * An int code whose values this class does not define; 0 when unset.
     */
    private int coin_type;
    private String giftnum;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public int getCoin_type() {
        return coin_type;
    }

    public void setCoin_type(int coin_type) {
        this.coin_type = coin_type;
    }

    public String getGiftnum() {
        return giftnum;
    }

    public void setGiftnum(String giftnum) {
        this.giftnum = giftnum;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

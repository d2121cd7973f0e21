/*
 * One gift from a box: name, image address, coin value as text and an int count, with getters
 * only.
 */
package com.ixnenor.common.game.box.bean;

/** A gift won from a box. */
public class BoxGiftInfoBean {
    private String name;
    private String img;
    private String coin;
    private int count;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getCoin() {
        return coin;
    }

    public int getCount() {
        return count;
    }
}

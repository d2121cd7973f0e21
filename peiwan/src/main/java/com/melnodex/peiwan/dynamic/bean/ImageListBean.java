package com.melnodex.peiwan.dynamic.bean;

/** An image of a post. */
public class ImageListBean {
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}

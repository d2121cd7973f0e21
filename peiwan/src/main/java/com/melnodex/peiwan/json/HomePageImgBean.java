package com.melnodex.peiwan.json;

/** An image of a user's home page. */
public class HomePageImgBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

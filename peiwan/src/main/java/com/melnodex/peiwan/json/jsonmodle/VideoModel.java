package com.melnodex.peiwan.json.jsonmodle;

/** A short video. */
public class VideoModel {
    private String id;
    private String uid;
    private String title;
    private String video_url;
    private String cover_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    /** The cover shown for the video. */
    public String getImg() {
        return cover_url;
    }
}

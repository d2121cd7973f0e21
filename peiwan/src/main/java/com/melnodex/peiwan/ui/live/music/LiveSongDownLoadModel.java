package com.melnodex.peiwan.ui.live.music;

/** A song waiting for or in its download by LiveSongDownloadManagerNew: its id and address. */
public class LiveSongDownLoadModel {
    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

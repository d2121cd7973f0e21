package com.melnodex.peiwan.ui.live.music;

/** A song downloaded by LiveSongDownloadManagerNew, named by the MD5 of its file. */
public class ESongDownloadOk {
    private final String md5;

    public ESongDownloadOk(String md5) {
        this.md5 = md5;
    }

    public String getMd5() {
        return md5;
    }
}

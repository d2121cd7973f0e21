package com.melnodex.peiwan.ui.live.music;

/** A song of the room's play list; playing: 1 playing, 2 paused, -1 stopped. */
public class LiveSongModel {
    private boolean cached;
    private String id;
    private String title;
    private String user_name;
    private String url;
    private String filePath;
    private int deaution;
    private int down_status;
    private int progress;
    /** A download's state: -1 failed, 0 idle, 1 downloading, 2 done. */
    private int status;
    private boolean download;
    /** Picked in MusicSelectActivity's list. */
    private boolean check;
    public int playing = -1;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /** The file the song is kept in. */
    public String getMusicPath() {
        return filePath;
    }

    /** The MD5 of the song's file, as the music web page knows the songs on the device. */
    public String getFileMd5() {
        return filePath == null ? null : MD5Util.getFileMD5(new java.io.File(filePath));
    }

    /** The song's length as m:ss. */
    public String getMusicDuration() {
        int seconds = filePath == null ? 0 : LocalMusicUtils.getMusicDeaution(filePath) / 1000;
        return seconds / 60 + ":" + String.format("%02d", seconds % 60);
    }
    
    public int getPlaying() {
        return playing;
    }
    
    public void setPlaying(int playing) {
        this.playing = playing;
    }
    
    /** Whether the song's file is on the device; a library song downloaded earlier gets its file's path here. */
    public boolean isMusicExist() {
        if (filePath == null && id != null && LocalMusicUtils.getSongFile(this).exists()) filePath = LocalMusicUtils.getSongFile(this).getPath();
        return filePath != null && new java.io.File(filePath).exists();
    }
    

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getDeaution() {
        return deaution;
    }

    public void setDeaution(int deaution) {
        this.deaution = deaution;
    }

    public int getDown_status() {
        return down_status;
    }

    public void setDown_status(int down_status) {
        this.down_status = down_status;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public boolean getCached() {
        return cached;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

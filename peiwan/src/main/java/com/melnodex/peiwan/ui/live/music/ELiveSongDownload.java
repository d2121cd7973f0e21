package com.melnodex.peiwan.ui.live.music;

/** A song download's progress or end, posted on EventBus by LiveSongDownloadManager. */
public class ELiveSongDownload {
    public LiveSongModel songModel;

    public ELiveSongDownload(LiveSongModel songModel) {
        this.songModel = songModel;
    }
}

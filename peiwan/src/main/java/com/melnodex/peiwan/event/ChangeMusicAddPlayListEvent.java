package com.melnodex.peiwan.event;

import com.melnodex.peiwan.ui.live.music.LiveSongModel;

import java.util.List;

/** Songs picked to be added to the music play list. */
public class ChangeMusicAddPlayListEvent {
    private List<LiveSongModel> songModelLists;

    public List<LiveSongModel> getSongModelLists() {
        return songModelLists;
    }

    public void setSongModelLists(List<LiveSongModel> songModelLists) {
        this.songModelLists = songModelLists;
    }
}

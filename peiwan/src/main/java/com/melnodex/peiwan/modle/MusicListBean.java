/*
 * Wraps one reply's songs as LiveSongModel entries, next to whatever JsonRequestBase already
 * holds.
 */
package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;
import com.melnodex.peiwan.ui.live.music.LiveSongModel;

import java.util.List;

/** The music list reply: a page of songs. */
public class MusicListBean extends JsonRequestBase {
    /**
     * Stays null until set or filled from a reply carrying it.
     */
    private List<LiveSongModel> list;

    public List<LiveSongModel> getList() {
        return list;
    }

    public void setList(List<LiveSongModel> list) {
        this.list = list;
    }
}

/*
 * Groups the device-kept room settings into three lists and one OtoFilterModel, each behind a
 * plain getter and setter. The getters hand back the stored list itself, so adding to a returned
 * list changes this model.
 */
package com.melnodex.peiwan.modle;

import com.melnodex.peiwan.live.bean.EffectItemBean;
import com.melnodex.peiwan.ui.live.music.LiveRecordAudioModel;
import com.melnodex.peiwan.ui.live.music.LiveSongModel;

import java.util.ArrayList;
import java.util.List;

/** The room settings kept on the device (LiveSettingData): voice effects, recordings, song list. */
public class LiveSettingModel {
    /**
     * The three lists start as empty ArrayLists, so a fresh instance never returns null from their
     * getters unless a setter stores null.
     */
    private List<EffectItemBean> effectList = new ArrayList<>();
    private List<LiveRecordAudioModel> recordAudioModelList = new ArrayList<>();
    private List<LiveSongModel> musicPlayList = new ArrayList<>();
    /**
     * otoFilterModel has no initial value and stays null until setOtoFilterModel runs.
     */
    private OtoFilterModel otoFilterModel;

    public List<EffectItemBean> getEffectList() {
        return effectList;
    }

    public void setEffectList(List<EffectItemBean> effectList) {
        this.effectList = effectList;
    }

    public List<LiveRecordAudioModel> getRecordAudioModelList() {
        return recordAudioModelList;
    }

    public void setRecordAudioModelList(List<LiveRecordAudioModel> recordAudioModelList) {
        this.recordAudioModelList = recordAudioModelList;
    }

    public List<LiveSongModel> getMusicPlayList() {
        return musicPlayList;
    }

    public void setMusicPlayList(List<LiveSongModel> musicPlayList) {
        this.musicPlayList = musicPlayList;
    }

    public OtoFilterModel getOtoFilterModel() {
        return otoFilterModel;
    }

    public void setOtoFilterModel(OtoFilterModel otoFilterModel) {
        this.otoFilterModel = otoFilterModel;
    }
}

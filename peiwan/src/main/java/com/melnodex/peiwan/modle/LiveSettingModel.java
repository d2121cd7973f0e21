package com.melnodex.peiwan.modle;

import com.melnodex.peiwan.live.bean.EffectItemBean;
import com.melnodex.peiwan.ui.live.music.LiveRecordAudioModel;
import java.util.ArrayList;
import java.util.List;

/** The room's voice effects and songs, kept for the run. */
public class LiveSettingModel {
    public static List<EffectItemBean> effectList = new ArrayList<>();
    public static List<LiveRecordAudioModel> recordAudioModelList = new ArrayList<>();
    
    public static List<EffectItemBean> getEffectList() {
        return effectList;
    }
    
    public static List<LiveRecordAudioModel> getRecordAudioModelList() {
        return recordAudioModelList;
    }
}

/*
 * Holds a reply whose data is a list of LiveRecordAudioModel entries from the live music package,
 * reached through a plain getter and setter.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;
import com.melnodex.peiwan.ui.live.music.LiveRecordAudioModel;
import java.util.List;

public class JsonRequestUserAudio extends JsonRequestBase {
    private List<LiveRecordAudioModel> data;

    public List<LiveRecordAudioModel> getData() {
        return data;
    }

    public void setData(List<LiveRecordAudioModel> data) {
        this.data = data;
    }
}

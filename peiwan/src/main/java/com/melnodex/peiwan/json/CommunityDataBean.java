/*
 * The response body with its payload nested under data. There are no setters, so the three lists
 * hold whatever the parser put in. A key missing from the reply leaves its list, or data itself,
 * null.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;
import com.melnodex.peiwan.json.jsonmodle.VideoModel;

import java.util.List;

/** The community tab: its videos and its meet rooms (and voice rooms). */
public class CommunityDataBean extends JsonRequestBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<VideoModel> video_list;
        private List<VoiceRoomDataBean> meet_list;
        private List<VoiceRoomDataBean> voice_list;

        public List<VideoModel> getVideo_list() {
            return video_list;
        }

        public List<VoiceRoomDataBean> getMeet_list() {
            return meet_list;
        }

        public List<VoiceRoomDataBean> getVoice_list() {
            return voice_list;
        }
    }
}

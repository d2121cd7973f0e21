package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

/** A voice room as the server sends it: the room (voice) and who sits on which seat (even_wheat). */
public class RoomInfoBean extends JsonRequestBase {
    private VoiceBean voice;
    private List<EvenWheatBean> even_wheat;

    public static class VoiceBean {
        private String id;
        private String user_id;
        private String group_id;
        private String title;
        private String type;
        private List<WheatTypeBean> wheat_type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<WheatTypeBean> getWheat_type() {
            return wheat_type;
        }

        public void setWheat_type(List<WheatTypeBean> wheat_type) {
            this.wheat_type = wheat_type;
        }
    }

    public VoiceBean getVoice() {
        return voice;
    }

    public void setVoice(VoiceBean voice) {
        this.voice = voice;
    }

    public List<EvenWheatBean> getEven_wheat() {
        return even_wheat;
    }

    public void setEven_wheat(List<EvenWheatBean> even_wheat) {
        this.even_wheat = even_wheat;
    }
}

/*
 * Response holder whose DataBean gathers a title, a ratio string, a cover with its review status
 * and four lists of VoiceLabelBean. Getters return the stored objects themselves, so a caller that
 * changes a returned list changes this response too.
 */
package com.melnodex.peiwan.live.json;

import com.ixnenor.common.base.JsonRequestBase;
import com.melnodex.peiwan.live.bean.VoiceLabelBean;

import java.util.List;

/** What a room starts from (LiveReadyActivity): the last title and cover, the share ratio and the labels, chosen and all, of each room type. */
public class JsonGetLiveReady extends JsonRequestBase {
    /**
     * Null until set; readers must check it before calling any DataBean getter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String voice_title;
        /**
         * Kept as raw text; nothing here splits or parses it.
         */
        private String voice_ratio;
        /**
         * May be null when no cover was filled, so check it before calling getImg or getStatus.
         */
        private VoiceImgBean voice_img;
        /**
         * Any of the four lists stays null when absent rather than becoming empty, so loops over
         * them need a null check. LiveTagSelectDialog, for one, iterates its chosen list without
         * one.
         */
        private List<VoiceLabelBean> voice_label_log;
        private List<VoiceLabelBean> voice_label_log_more;
        private List<VoiceLabelBean> voice_label;
        private List<VoiceLabelBean> voice_label_more;

        public String getVoice_title() {
            return voice_title;
        }

        public void setVoice_title(String voice_title) {
            this.voice_title = voice_title;
        }

        public String getVoice_ratio() {
            return voice_ratio;
        }

        public void setVoice_ratio(String voice_ratio) {
            this.voice_ratio = voice_ratio;
        }

        public VoiceImgBean getVoice_img() {
            return voice_img;
        }

        public void setVoice_img(VoiceImgBean voice_img) {
            this.voice_img = voice_img;
        }

        public List<VoiceLabelBean> getVoice_label_log() {
            return voice_label_log;
        }

        public void setVoice_label_log(List<VoiceLabelBean> voice_label_log) {
            this.voice_label_log = voice_label_log;
        }

        public List<VoiceLabelBean> getVoice_label_log_more() {
            return voice_label_log_more;
        }

        public void setVoice_label_log_more(List<VoiceLabelBean> voice_label_log_more) {
            this.voice_label_log_more = voice_label_log_more;
        }

        public List<VoiceLabelBean> getVoice_label() {
            return voice_label;
        }

        public void setVoice_label(List<VoiceLabelBean> voice_label) {
            this.voice_label = voice_label;
        }

        public List<VoiceLabelBean> getVoice_label_more() {
            return voice_label_more;
        }

        public void setVoice_label_more(List<VoiceLabelBean> voice_label_more) {
            this.voice_label_more = voice_label_more;
        }
    }

    /** The cover and its review: 0 under review, 1 passed, 2 refused. */
    public static class VoiceImgBean {
        private String img;
        /**
         * An int that reads 0 when never set, the same as an explicit 0.
         */
        private int status;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}

/*
 * Response holder with a list of background choices and the voice_bg string beside it. Each choice
 * has an id, a preview and an image, plus a local select flag.
 */
package com.melnodex.peiwan.modle;

import java.util.List;

import com.ixnenor.common.base.JsonRequestBase;

public class BackGroudList extends JsonRequestBase {
    private List<VoiceBgListBean> voice_bg_list;
    /**
     * Nothing here links voice_bg to any item or to its select flag.
     */
    private String voice_bg;

    public static class VoiceBgListBean {
        private String id;
        private String preview;
        private String image;
        /**
         * Starts false. Setting one item true does not clear the others, so a caller keeping a
         * single choice must clear the rest itself.
         */
        private boolean select;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPreview() {
            return preview;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }
    }

    public List<VoiceBgListBean> getVoice_bg_list() {
        return voice_bg_list;
    }

    public void setVoice_bg_list(List<VoiceBgListBean> voice_bg_list) {
        this.voice_bg_list = voice_bg_list;
    }

    public String getVoice_bg() {
        return voice_bg;
    }

    public void setVoice_bg(String voice_bg) {
        this.voice_bg = voice_bg;
    }
}

/*
 * Response whose data is a list of game entries, each holding an image, a type and a url as
 * strings with plain getters and setters.
 */
package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

public class RoomGameBean extends JsonRequestBase {
    private List<GameBean> data;

    public static class GameBean {
        private String img;
        /**
         * type is text, not a number, so it is compared with equals; it is null if the entry left
         * it out.
         */
        private String type;
        private String url;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public List<GameBean> getData() {
        return data;
    }

    public void setData(List<GameBean> data) {
        this.data = data;
    }
}

/*
 * Carries a reply whose data is a list of AnchorSignBean entries, each an id and a label_name kept
 * as strings, reached through plain getters and setters with no logic of their own.
 */
package com.melnodex.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

public class JsonRequestAnchorSign extends JsonRequestBase {
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<AnchorSignBean> data;

    public static class AnchorSignBean {
        private String id;
        private String label_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLabel_name() {
            return label_name;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }
    }

    public List<AnchorSignBean> getData() {
        return data;
    }

    public void setData(List<AnchorSignBean> data) {
        this.data = data;
    }
}

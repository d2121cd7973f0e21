/*
 * A response whose data holds a list of comment labels, each a name and a num. Because num is a
 * string, counts need parsing before they are compared or sorted.
 */
package com.melnodex.peiwan.peiwan.json;

import java.util.List;

import com.ixnenor.common.base.JsonRequestBase;

public class CommentSignBean extends JsonRequestBase {
    private CommentSignBean.DataBean data;

    public static class DataBean {
        /**
         * Null until set; iterating a null list throws, so check it before looping.
         */
        private List<CommentLabelBean> comment_label;

        public static class CommentLabelBean {
            private String name;
            /**
             * Kept as text. Sorting these as strings puts "10" before "9", so parse them with
             * Integer.parseInt first.
             */
            private String num;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }

        public List<CommentLabelBean> getComment_label() {
            return comment_label;
        }

        public void setComment_label(List<CommentLabelBean> comment_label) {
            this.comment_label = comment_label;
        }
    }

    public CommentSignBean.DataBean getData() {
        return data;
    }

    public void setData(CommentSignBean.DataBean data) {
        this.data = data;
    }
}

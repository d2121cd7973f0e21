/*
 * Extends JsonRequestBase with a single DataBean under data, holding one evaluation: its id,
 * avatar, user_nickname, addtime, content, label list, num and is_recommend flag. data starts
 * null, and every DataBean field also starts null except is_recommend, which starts at 0.
 */
package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

public class EvaluateDetailsBean extends JsonRequestBase {
    private EvaluateDetailsBean.DataBean data;

    public static class DataBean {
        private String id;
        /**
         * label stays null until setLabel runs, so a reader needs a null check before iterating
         * it.
         */
        private List<String> label;
        private String avatar;
        private String user_nickname;
        private String addtime;
        private String content;
        /**
         * num and addtime are Strings, so any count or time arithmetic on them needs parsing
         * first.
         */
        private String num;
        /**
         * is_recommend is an int flag, unlike the Strings around it, and reads 0 when never set.
         */
        private int is_recommend;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<String> getLabel() {
            return label;
        }

        public void setLabel(List<String> label) {
            this.label = label;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public int getIs_recommend() {
            return is_recommend;
        }

        public void setIs_recommend(int is_recommend) {
            this.is_recommend = is_recommend;
        }
    }

    public EvaluateDetailsBean.DataBean getData() {
        return data;
    }

    public void setData(EvaluateDetailsBean.DataBean data) {
        this.data = data;
    }
}

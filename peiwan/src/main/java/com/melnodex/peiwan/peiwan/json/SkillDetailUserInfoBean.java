/*
 * Carries one skill's detail under data: game, price and order type, an order date with start and
 * end times, player images, other skills, the owner's id, avatar and nickname, counts, a
 * declaration, an audio file and length, flags and a single comment. DataBean is a flat mutable
 * bag of getters and setters. PlayerImgBean wraps each image, OtherSkillInfoBean each other skill,
 * and comment reuses CommentBean. Most values are strings; comment_count, audio_time and is_black
 * are ints, which default to 0 when absent.
 */
package com.melnodex.peiwan.peiwan.json;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

public class SkillDetailUserInfoBean extends JsonRequestBase {
    private SkillDetailUserInfoBean.DataBean data;

    public static class DataBean {
        private String game_name;
        /**
         * A string, so parse it before arithmetic and handle null or non-numeric text.
         */
        private String price;
        private String order_type;
        /**
         * Each image sits inside a PlayerImgBean with a single img string, so getting the paths
         * means reading getImg from every element.
         */
        private List<SkillDetailUserInfoBean.DataBean.PlayerImgBean> player_img;
        private String order_date;
        /**
         * Start and end are separate strings, and nothing here checks that the start comes before
         * the end.
         */
        private String order_time_start;
        private String order_time_end;
        /**
         * Reuses OtherSkillInfoBean, whose order_time_end has the same name as this class's own
         * field but belongs to each other skill.
         */
        private List<OtherSkillInfoBean> other;
        private String id;
        private String uid;
        private String avatar;
        private String user_nickname;
        private String user_name_colors;
        /**
         * These counts are strings, unlike comment_count, so parse them before comparing; compared
         * as text, "10" is less than "9".
         */
        private String skills_order_num;
        private String recommend_count;
        private String declaration;
        /**
         * An int that defaults to 0 when absent, so a missing value reads as no comments.
         */
        private int comment_count;
        /**
         * A flag kept as a string rather than a boolean, so callers compare its text and its exact
         * values matter.
         */
        private String is_recommend;
        private String audio_file;
        /**
         * An int in the same units as whatever set it; it is 0 when absent, while audio_file stays
         * null.
         */
        private int audio_time;
        /**
         * Another string flag, unlike is_black, which is an int.
         */
        private String is_attention;
        /**
         * A single CommentBean, not a list, even though comment_count can be larger; null when
         * absent.
         */
        private CommentBean comment;
        private String avatar_frame;
        /**
         * The only flag stored as an int; it reads 0 both when absent and when explicitly 0.
         */
        private int is_black;

        /**
         * A one-field wrapper around an image string.
         */
        public static class PlayerImgBean {
            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public List<SkillDetailUserInfoBean.DataBean.PlayerImgBean> getPlayer_img() {
            return player_img;
        }

        /**
         * Stores the given list reference as is, so later changes to the caller's list show here
         * too.
         */
        public void setPlayer_img(List<SkillDetailUserInfoBean.DataBean.PlayerImgBean> player_img) {
            this.player_img = player_img;
        }

        public String getOrder_date() {
            return order_date;
        }

        public void setOrder_date(String order_date) {
            this.order_date = order_date;
        }

        public String getOrder_time_start() {
            return order_time_start;
        }

        public void setOrder_time_start(String order_time_start) {
            this.order_time_start = order_time_start;
        }

        public String getOrder_time_end() {
            return order_time_end;
        }

        public void setOrder_time_end(String order_time_end) {
            this.order_time_end = order_time_end;
        }

        public List<OtherSkillInfoBean> getOther() {
            return other;
        }

        public void setOther(List<OtherSkillInfoBean> other) {
            // Keeps the caller's list reference, so edits made to that list afterwards show
            // through getOther.
            this.other = other;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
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

        public String getUser_name_colors() {
            return user_name_colors;
        }

        public void setUser_name_colors(String user_name_colors) {
            this.user_name_colors = user_name_colors;
        }

        public String getSkills_order_num() {
            return skills_order_num;
        }

        public void setSkills_order_num(String skills_order_num) {
            this.skills_order_num = skills_order_num;
        }

        public String getRecommend_count() {
            return recommend_count;
        }

        public void setRecommend_count(String recommend_count) {
            this.recommend_count = recommend_count;
        }

        public String getDeclaration() {
            return declaration;
        }

        public void setDeclaration(String declaration) {
            this.declaration = declaration;
        }

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public String getIs_recommend() {
            return is_recommend;
        }

        public void setIs_recommend(String is_recommend) {
            this.is_recommend = is_recommend;
        }

        public String getAudio_file() {
            return audio_file;
        }

        public void setAudio_file(String audio_file) {
            this.audio_file = audio_file;
        }

        public int getAudio_time() {
            return audio_time;
        }

        public void setAudio_time(int audio_time) {
            this.audio_time = audio_time;
        }

        public String getIs_attention() {
            return is_attention;
        }

        public void setIs_attention(String is_attention) {
            this.is_attention = is_attention;
        }

        public CommentBean getComment() {
            return comment;
        }

        public void setComment(CommentBean comment) {
            // Stores the reference, so later edits to that CommentBean show through this bean.
            this.comment = comment;
        }

        public String getAvatar_frame() {
            return avatar_frame;
        }

        public void setAvatar_frame(String avatar_frame) {
            this.avatar_frame = avatar_frame;
        }

        public int getIs_black() {
            return is_black;
        }

        public void setIs_black(int is_black) {
            this.is_black = is_black;
        }
    }

    /**
     * Null until set, so read getData() once and check it before reaching any of its fields.
     */
    public SkillDetailUserInfoBean.DataBean getData() {
        return data;
    }

    public void setData(SkillDetailUserInfoBean.DataBean data) {
        this.data = data;
    }
}

/*
 * Holds one user's profile as a single UserBean stored under the key list, although it is one
 * object, not an array. UserBean mixes int and String flags and keeps photos as a list of ImgBean,
 * each holding just an image string. Every member has a plain getter and setter with no checks, so
 * unset strings stay null and unset ints read 0.
 */
package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

public class UserInfoBean extends JsonRequestBase {
    /**
     * Typed as one object despite its name, so a JSON array under this key does not fit this type.
     */
    private UserBean list;

    public static class UserBean {
        private String user_nickname;
        /**
         * is_black is an int while is_kick_out beside it is a String, so each must be tested by
         * its own type.
         */
        private int is_black;
        private String is_kick_out;
        private String id;
        /**
         * focus is an int flag, unlike is_focus in RoomInfoBean, which is a String.
         */
        private int focus;
        private String avatar;
        private int sex;
        private int is_vip;
        /**
         * is_admin is a String while is_vip above is an int.
         */
        private String is_admin;
        /**
         * level and income_level are text, so ordering them needs parsing: compared as strings, 10
         * comes before 9.
         */
        private String level;
        private String income_level;
        private String city;
        private String signature;
        private String constellation;
        /**
         * An int here, while VoiceListBean keeps age as a String, so moving it between the two
         * needs a conversion.
         */
        private int age;
        /**
         * Null when not set rather than an empty list, so check it before iterating.
         */
        private List<ImgBean> user_img;
        /**
         * A String, not a count, so any arithmetic on it needs parsing first.
         */
        private String attention_fans;

        public static class ImgBean {
            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public int getIs_black() {
            return is_black;
        }

        public void setIs_black(int is_black) {
            this.is_black = is_black;
        }

        public String getIs_kick_out() {
            return is_kick_out;
        }

        public void setIs_kick_out(String is_kick_out) {
            this.is_kick_out = is_kick_out;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getFocus() {
            return focus;
        }

        public void setFocus(int focus) {
            this.focus = focus;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public String getIs_admin() {
            return is_admin;
        }

        public void setIs_admin(String is_admin) {
            this.is_admin = is_admin;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getIncome_level() {
            return income_level;
        }

        public void setIncome_level(String income_level) {
            this.income_level = income_level;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public List<ImgBean> getUser_img() {
            return user_img;
        }

        public void setUser_img(List<ImgBean> user_img) {
            this.user_img = user_img;
        }

        public String getAttention_fans() {
            return attention_fans;
        }

        public void setAttention_fans(String attention_fans) {
            this.attention_fans = attention_fans;
        }
    }

    public UserBean getList() {
        return list;
    }

    public void setList(UserBean list) {
        this.list = list;
    }
}

/*
 * Parses a list response through the inherited getJsonObj and exposes its data as DataBean
 * entries. One DataBean shape carries room fields such as title and watch_number beside user
 * fields such as user_nickname, sex, age and the talker and player level names, so whichever
 * fields a response omits stay null or 0. All setters store what they get with no checks.
 */
package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;

import java.util.List;

/** A page of voice rooms (or, for the meet list, of their owners): {code, msg, data: [...]}. */
public class VoiceListBean extends JsonRequestBase {
    private List<DataBean> data;

    /**
     * Passes this class to JsonRequestBase's two-argument getJsonObj so the result comes back
     * typed as VoiceListBean.
     */
    public static VoiceListBean getJsonObj(String json) {
        return getJsonObj(json, VoiceListBean.class);
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the given list itself, not a copy.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id and user_id are separate strings; nothing here relates them.
         */
        private String id;
        private String user_id;
        private String title;
        private String avatar;
        private String name;
        private String user_nickname;
        /**
         * A String; nothing here parses or checks it.
         */
        private String user_name_colors;
        private String city;
        /**
         * age is a String here, while UserInfoBean keeps it as an int.
         */
        private String age;
        private int sex;
        /**
         * luck, sum and watch_number read 0 when absent, the same as a real zero.
         */
        private int luck;
        private int sum;
        private int watch_number;
        /**
         * is_online is an int, while is_talker and is_player below are strings, so each is tested
         * by its own type.
         */
        private int is_online;
        private String is_talker;
        private String is_player;
        private String talker_level_name;
        private String player_level_name;
        private String user_medal;
        /**
         * A raw List with no element type, so each item comes out as Object and needs a cast;
         * nothing here fixes what the items are.
         */
        private List label;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getUser_id() { return user_id; }
        public void setUser_id(String user_id) { this.user_id = user_id; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getUser_nickname() { return user_nickname; }
        public void setUser_nickname(String user_nickname) { this.user_nickname = user_nickname; }
        public String getUser_name_colors() { return user_name_colors; }
        public void setUser_name_colors(String user_name_colors) { this.user_name_colors = user_name_colors; }
        public String getCity() { return city; }
        public void setCity(String city) { this.city = city; }
        public String getAge() { return age; }
        public void setAge(String age) { this.age = age; }
        public int getSex() { return sex; }
        public void setSex(int sex) { this.sex = sex; }
        public int getLuck() { return luck; }
        public void setLuck(int luck) { this.luck = luck; }
        public int getSum() { return sum; }
        public void setSum(int sum) { this.sum = sum; }
        public int getWatch_number() { return watch_number; }
        public void setWatch_number(int watch_number) { this.watch_number = watch_number; }
        public int getIs_online() { return is_online; }
        public void setIs_online(int is_online) { this.is_online = is_online; }
        public String getIs_talker() { return is_talker; }
        public void setIs_talker(String is_talker) { this.is_talker = is_talker; }
        public String getIs_player() { return is_player; }
        public void setIs_player(String is_player) { this.is_player = is_player; }
        public String getTalker_level_name() { return talker_level_name; }
        public void setTalker_level_name(String talker_level_name) { this.talker_level_name = talker_level_name; }
        public String getPlayer_level_name() { return player_level_name; }
        public void setPlayer_level_name(String player_level_name) { this.player_level_name = player_level_name; }
        public String getUser_medal() { return user_medal; }
        public void setUser_medal(String user_medal) { this.user_medal = user_medal; }
        public List getLabel() { return label; }
        public void setLabel(List label) { this.label = label; }
    }
}

/*
 * Mutable holder for another user's profile data. Every getter and setter reads or writes its
 * field directly, with no checks, copying or conversion. Fields are named in snake_case, and the
 * nested ImgBean describes one entry of img_list. Unset ints read 0 and unset Strings and label
 * read null, except is_black, which starts at -1, and img_list, which starts as an empty list.
 */
package com.ixnenor.common.base;

import java.util.ArrayList;
import java.util.List;

/**
 * 目标用户资料
 */
public class TargetUserData {
    private String dress_svga; //svga文件地址
    /**
     * Kept as an int, while similar flags such as is_look_info and is_platform_auth are Strings,
     * so comparisons must use the matching type.
     */
    private int is_voice;
    private String platform_name;
    private String user_name_colors;
    private String is_look_info;
    private String is_platform_auth;
    private String user_medal;
    /**
     * 亲密度等级
     */
    private String friendship_level;
    /**
     * 贵族
     */
    private String noble_img;

    /**
     * 是否显示拉黑按钮
     */
    private boolean isHaveBlackBtn;
    /**
     * Starts at -1 instead of the int default 0, so an instance whose value was never set reads
     * -1.
     */
    private int is_black = -1;
    private int sex;//性别
    private String uid; //用户id
    /**
     * Kept apart from uid, and no method links them: setting one leaves the other unchanged.
     */
    private String id;
    private int is_online;
    private int is_voice_online;
    private String user_nickname;   //用户昵称
    private String avatar; //用户头像
    private int user_status;
    /**
     * Starts as an empty ArrayList, so getImg_list returns a non-null list until setImg_list(null)
     * is called.
     */
    private List<ImgBean> img_list = new ArrayList<>();//轮播图
    private int level;
    private String signature;   //个人签名
    private String luck; //幸运数字
    private String constellation;
    private String audio_file;  //录音文件
    private int audio_time; //录音文件时长
    private String city;    //市
    private String province;    //省
    private String visualize_name;  //位置
    private int age;    //年龄
    /**
     * A separate field from is_attention; updating one through its setter does not touch the
     * other.
     */
    private int attention;  //是否关注
    private int attention_fans;
    private int attention_all;
    private String call; //通话
    private int evaluation; //评价
    /**
     * Held as an int, so this value has no fractional part in this class.
     */
    private int video_deduction; //视频费用
    private int voice_id;   //语音id
    private int visitors_count;
    private int is_auth;    //认证状态
    /**
     * Has no initializer, unlike img_list, so getLabel returns null until setLabel is called.
     */
    private List<String> label;    //个人标签
    private String talker_level_name;
    private String talker_level_img;
    private String player_level_name;
    private String player_level_img;
    private int is_attention;
    /**
     * Held as a String, while is_vip and is_auth are ints.
     */
    private String is_player;
    private String is_talker;
    private String occupation;  //职业
    private int is_vip;
    private int income_level;   //收入等级

    public String getDress_svga() {
        return dress_svga;
    }

    public void setDress_svga(String dress_svga) {
        this.dress_svga = dress_svga;
    }

    public int getIs_voice() {
        return is_voice;
    }

    public void setIs_voice(int is_voice) {
        this.is_voice = is_voice;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public void setPlatform_name(String platform_name) {
        this.platform_name = platform_name;
    }

    public String getIs_platform_auth() {
        return is_platform_auth;
    }

    public void setIs_platform_auth(String is_platform_auth) {
        this.is_platform_auth = is_platform_auth;
    }

    public String getUser_medal() {
        return user_medal;
    }

    public void setUser_medal(String user_medal) {
        this.user_medal = user_medal;
    }

    public String getFriendship_level() {
        return friendship_level;
    }

    public void setFriendship_level(String friendship_level) {
        this.friendship_level = friendship_level;
    }

    /**
     * Named isHaveBlackBtn rather than getHaveBlackBtn, following the JavaBean style for boolean
     * properties.
     */
    public boolean isHaveBlackBtn() {
        return isHaveBlackBtn;
    }

    public void setHaveBlackBtn(boolean haveBlackBtn) {
        isHaveBlackBtn = haveBlackBtn;
    }

    public String getNoble_img() {
        return noble_img;
    }

    public void setNoble_img(String noble_img) {
        this.noble_img = noble_img;
    }

    public String getIs_look_info() {
        return is_look_info;
    }

    public void setIs_look_info(String is_look_info) {
        this.is_look_info = is_look_info;
    }

    public String getUser_name_colors() {
        return user_name_colors;
    }

    public void setUser_name_colors(String user_name_colors) {
        this.user_name_colors = user_name_colors;
    }

    public int getIs_attention() {
        return is_attention;
    }

    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }

    public String getIs_player() {
        return is_player;
    }

    public void setIs_player(String is_player) {
        this.is_player = is_player;
    }

    public String getIs_talker() {
        return is_talker;
    }

    public void setIs_talker(String is_talker) {
        this.is_talker = is_talker;
    }

    public String getTalker_level_name() {
        return talker_level_name;
    }

    public void setTalker_level_name(String talker_level_name) {
        this.talker_level_name = talker_level_name;
    }

    public String getTalker_level_img() {
        return talker_level_img;
    }

    public void setTalker_level_img(String talker_level_img) {
        this.talker_level_img = talker_level_img;
    }

    public String getPlayer_level_name() {
        return player_level_name;
    }

    public void setPlayer_level_name(String player_level_name) {
        this.player_level_name = player_level_name;
    }

    public String getPlayer_level_img() {
        return player_level_img;
    }

    public void setPlayer_level_img(String player_level_img) {
        this.player_level_img = player_level_img;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it are seen through this
     * object.
     */
    public List<String> getLabel() {
        return label;
    }

    /**
     * Keeps the given list reference, so later changes to that list show up here. A null argument
     * makes getLabel return null.
     */
    public void setLabel(List<String> label) {
        this.label = label;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getIncome_level() {
        return income_level;
    }

    public void setIncome_level(int income_level) {
        this.income_level = income_level;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stored apart from is_online; each has its own setter, and neither updates the other.
     */
    public int getIs_voice_online() {
        return is_voice_online;
    }

    public void setIs_voice_online(int is_voice_online) {
        this.is_voice_online = is_voice_online;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUser_status() {
        return user_status;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getLuck() {
        return luck;
    }

    public void setLuck(String luck) {
        this.luck = luck;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getVisualize_name() {
        return visualize_name;
    }

    public void setVisualize_name(String visualize_name) {
        this.visualize_name = visualize_name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Reads attention, not is_attention.
     */
    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    /**
     * Returns -1 when setIs_black has never been called, because of the field's initializer.
     */
    public int getIs_black() {
        return is_black;
    }

    public void setIs_black(int is_black) {
        this.is_black = is_black;
    }

    public int getIs_online() {
        return is_online;
    }

    public void setIs_online(int is_online) {
        this.is_online = is_online;
    }

    public int getAttention_fans() {
        return attention_fans;
    }

    public void setAttention_fans(int attention_fans) {
        this.attention_fans = attention_fans;
    }

    public int getAttention_all() {
        return attention_all;
    }

    public void setAttention_all(int attention_all) {
        this.attention_all = attention_all;
    }

    public String getCall() {
        return call;
    }

    public void setCall(String call) {
        this.call = call;
    }

    public int getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(int evaluation) {
        this.evaluation = evaluation;
    }

    /**
     * Returns a whole-number int, exactly as stored.
     */
    public int getVideo_deduction() {
        return video_deduction;
    }

    public void setVideo_deduction(int video_deduction) {
        this.video_deduction = video_deduction;
    }

    public int getVoice_id() {
        return voice_id;
    }

    public void setVoice_id(int voice_id) {
        this.voice_id = voice_id;
    }

    public int getVisitors_count() {
        return visitors_count;
    }

    public void setVisitors_count(int visitors_count) {
        this.visitors_count = visitors_count;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    /**
     * Returns the live list, not a copy, so adding or removing items changes this object's data.
     */
    public List<ImgBean> getImg_list() {
        return img_list;
    }

    /**
     * Replaces the initial empty list. Passing null makes later getImg_list calls return null.
     */
    public void setImg_list(List<ImgBean> img_list) {
        this.img_list = img_list;
    }


    /**
     * Static nested class, so an ImgBean can be created on its own without a TargetUserData
     * instance.
     */
    public static class ImgBean {
        /**
         * An int that reads 0 until set.
         */
        private int id;
        private String img;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns null until setImg is called.
         */
        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}

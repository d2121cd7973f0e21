/*
 * Plain data holder for one post. It holds the author's identity and display fields, level badges
 * for two roles, the post text with an optional mentioned user, counters, a like flag, media
 * fields and an image list. Each field has a getter and setter whose name follows it in
 * snake_case. If the data is filled by field name, renaming a field changes which key it reads.
 * Nothing is validated or converted: flags and counts stay strings, and unset fields stay null, or
 * 0 for sex.
 */
package com.melnodex.peiwan.dynamic.bean;

import java.util.List;

/** A post. */
public class DynamicListModel {
    /**
     * Like every other flag here, this is a string, so callers compare its text rather than a
     * boolean.
     */
    private String is_talker;
    private String is_player;
    private String id;
    private String uid;
    private String avatar;
    private String user_nickname;
    private String user_name_colors;
    /**
     * The only int field; it stays 0 if never set.
     */
    private int sex;
    private String age;
    private String city;
    private String is_online;
    private String noble_img;
    private String avatar_frame;
    /**
     * Player level image and name form a pair, as do the talker ones below. Nothing links the two,
     * so either may be set without the other.
     */
    private String player_level_img;
    private String player_level_name;
    private String talker_level_img;
    private String talker_level_name;
    private String msg_content;
    /**
     * The mentioned user's nickname and uid are separate fields; nothing here checks that both are
     * present or that they match.
     */
    private String at_user_nickname;
    private String at_uid;
    /**
     * Stored as received; nothing here parses it into a time type.
     */
    private String publish_time;
    /**
     * Gift total and like count are strings, so any arithmetic on them needs parsing first.
     */
    private String gift_total;
    private String like_count;
    private String is_like;
    /**
     * is_audio is a separate flag from video_url and cover_url; the model stores all of them
     * without deciding which media the post carries.
     */
    private String is_audio;
    private String video_url;
    private String cover_url;
    /**
     * Stays null unless set. DynamicImgAdapter uses this list itself as its data.
     */
    private List<ImageListBean> img_list;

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public String getNoble_img() {
        return noble_img;
    }

    public void setNoble_img(String noble_img) {
        this.noble_img = noble_img;
    }

    public String getAvatar_frame() {
        return avatar_frame;
    }

    public void setAvatar_frame(String avatar_frame) {
        this.avatar_frame = avatar_frame;
    }

    public String getPlayer_level_img() {
        return player_level_img;
    }

    public void setPlayer_level_img(String player_level_img) {
        this.player_level_img = player_level_img;
    }

    public String getPlayer_level_name() {
        return player_level_name;
    }

    public void setPlayer_level_name(String player_level_name) {
        this.player_level_name = player_level_name;
    }

    public String getTalker_level_img() {
        return talker_level_img;
    }

    public void setTalker_level_img(String talker_level_img) {
        this.talker_level_img = talker_level_img;
    }

    public String getTalker_level_name() {
        return talker_level_name;
    }

    public void setTalker_level_name(String talker_level_name) {
        this.talker_level_name = talker_level_name;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public void setMsg_content(String msg_content) {
        this.msg_content = msg_content;
    }

    public String getAt_user_nickname() {
        return at_user_nickname;
    }

    public void setAt_user_nickname(String at_user_nickname) {
        this.at_user_nickname = at_user_nickname;
    }

    public String getAt_uid() {
        return at_uid;
    }

    public void setAt_uid(String at_uid) {
        this.at_uid = at_uid;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getGift_total() {
        return gift_total;
    }

    public void setGift_total(String gift_total) {
        this.gift_total = gift_total;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getIs_audio() {
        return is_audio;
    }

    public void setIs_audio(String is_audio) {
        this.is_audio = is_audio;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    /**
     * Returns the stored list itself, so changes made through it change the model.
     */
    public List<ImageListBean> getImg_list() {
        return img_list;
    }

    public void setImg_list(List<ImageListBean> img_list) {
        this.img_list = img_list;
    }

    public String getIs_talker() {
        return is_talker;
    }

    public void setIs_talker(String is_talker) {
        this.is_talker = is_talker;
    }

    public String getIs_player() {
        return is_player;
    }

    public void setIs_player(String is_player) {
        this.is_player = is_player;
    }
}

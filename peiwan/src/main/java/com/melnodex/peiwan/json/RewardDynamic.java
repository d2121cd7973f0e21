/*
 * Describes one post from a reply: the author's id, avatar, nickname, name colour and level image,
 * role flags, like and gift counts, text, mention, time, city, optional video and cover, a list of
 * images and a list of gift givers. Every field has a plain getter and setter. GiftUserListBean
 * holds each giver's uid and avatar. Almost every value is a string, counts included; is_black is
 * the one int.
 */
package com.melnodex.peiwan.json;

import com.melnodex.peiwan.dynamic.bean.ImageListBean;
import java.util.List;

/** A post with its rewards. */
public class RewardDynamic {
    private String id;
    private String uid;
    private String avatar;
    private String user_nickname;
    private String user_name_colors;
    private String player_level_img;
    /**
     * is_talker, is_player and is_like are string flags, so checks must compare text rather than
     * treat them as booleans.
     */
    private String is_talker;
    private String is_player;
    /**
     * The only int among the flags; when unset it reads 0, while an unset string flag reads null.
     */
    private int is_black;
    private String is_like;
    /**
     * like_count and gift_total are strings. Adding a like locally means parsing the text, adding
     * to it and writing it back through the setter, with a null value handled first.
     */
    private String like_count;
    private String gift_total;
    private String msg_content;
    /**
     * at_user_nickname and at_uid are both null when unset, so code that shows a mention should
     * check both.
     */
    private String at_user_nickname;
    private String at_uid;
    /**
     * Kept as text exactly as received; nothing here parses it into a time.
     */
    private String publish_time;
    private String city;
    /**
     * video_url and cover_url may both be null when unset. img_list and gift_user_list are
     * likewise null rather than empty until set, so iterate only after a null check.
     */
    private String video_url;
    private String cover_url;
    private List<ImageListBean> img_list;
    private List<GiftUserListBean> gift_user_list;

    /**
     * Keeps each giver's uid and avatar as strings, with no amount of its own.
     */
    public static class GiftUserListBean {
        private String uid;
        private String avatar;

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

    public String getPlayer_level_img() {
        return player_level_img;
    }

    public void setPlayer_level_img(String player_level_img) {
        this.player_level_img = player_level_img;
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

    public int getIs_black() {
        return is_black;
    }

    public void setIs_black(int is_black) {
        this.is_black = is_black;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getGift_total() {
        return gift_total;
    }

    public void setGift_total(String gift_total) {
        this.gift_total = gift_total;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public List<ImageListBean> getImg_list() {
        return img_list;
    }

    public void setImg_list(List<ImageListBean> img_list) {
        this.img_list = img_list;
    }

    public List<GiftUserListBean> getGift_user_list() {
        return gift_user_list;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getGift_user_list().
     */
    public void setGift_user_list(List<GiftUserListBean> gift_user_list) {
        this.gift_user_list = gift_user_list;
    }
}

/*
 * Profile of the other user in a private chat, delivered inside JsonRequestDoPrivateChat's data
 * and Serializable, so it can travel in an Intent or Bundle. sex, is_vip and is_attention are
 * ints, while age, the levels, is_free and is_player are Strings, so callers must compare those as
 * text. label is the only list field.
 */
package com.ixnenor.common.bean;

import java.util.List;

/** The other user of a private chat. */
public class PrivateChatUserInfo implements java.io.Serializable {
    private String id;
    private String user_nickname;
    private String avatar;
    private int sex;
    /**
     * Age is text here, whereas OTOUserModel holds it as an int; convert it when copying between
     * the two.
     */
    private String age;
    private String city;
    private String level;
    private String income_level;
    private int is_vip;
    /**
     * Int flag, 0 when unset, unlike is_free and is_player below, which are Strings.
     */
    private int is_attention;
    private String is_free;
    private String is_player;
    private String friendship_level;
    /**
     * chat_bg and both bubble fields are stored as plain strings, with no parsing.
     */
    private String chat_bg;
    private String user_chat_bubble;
    private String touser_chat_bubble;
    /**
     * Null if never set.
     */
    private List<String> label;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getIs_attention() {
        return is_attention;
    }

    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }

    public String getIs_free() {
        return is_free;
    }

    public void setIs_free(String is_free) {
        this.is_free = is_free;
    }

    public String getIs_player() {
        return is_player;
    }

    public void setIs_player(String is_player) {
        this.is_player = is_player;
    }

    public String getFriendship_level() {
        return friendship_level;
    }

    public void setFriendship_level(String friendship_level) {
        this.friendship_level = friendship_level;
    }

    public String getChat_bg() {
        return chat_bg;
    }

    public void setChat_bg(String chat_bg) {
        this.chat_bg = chat_bg;
    }

    public String getUser_chat_bubble() {
        return user_chat_bubble;
    }

    public void setUser_chat_bubble(String user_chat_bubble) {
        this.user_chat_bubble = user_chat_bubble;
    }

    public String getTouser_chat_bubble() {
        return touser_chat_bubble;
    }

    public void setTouser_chat_bubble(String touser_chat_bubble) {
        this.touser_chat_bubble = touser_chat_bubble;
    }

    /**
     * Returns the stored reference itself, so a caller's changes to the list show here too.
     */
    public List<String> getLabel() {
        return label;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }
}

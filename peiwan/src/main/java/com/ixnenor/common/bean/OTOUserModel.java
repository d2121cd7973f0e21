/*
 * Carries the other side of a one-to-one call as a Serializable bean, so it can travel in an
 * Intent or Bundle extra. Numeric fields are ints, except charging_coin, which is kept as text.
 * randomCall is the only boolean and the only field with a camelCase name. Every accessor reads or
 * writes its field directly, with no checks.
 */
package com.ixnenor.common.bean;

/** The other side of a 1-to-1 call. */
public class OTOUserModel implements java.io.Serializable {
    /**
     * Kept as a String, unlike the int fields below.
     */
    private String id;
    /**
     * Int fields such as sex, age and the is_ flags are 0 when never set.
     */
    private int sex;
    private int age;
    private String user_nickname;
    private String avatar;
    private String signature;
    private int is_vip;
    private int level;
    private int income_level;
    private int is_online;
    private int is_auth;
    private String province;
    private String city;
    /**
     * Text as delivered, in contrast to is_need_charging, which is an int; no conversion happens
     * here.
     */
    private String charging_coin;
    private int is_need_charging;
    private String audio_file;
    /**
     * Plain int with no unit given here; 0 when never set.
     */
    private int audio_time;
    private String visualize_name;
    /**
     * Boolean that defaults to false, read through getRandomCall rather than an is-prefixed
     * getter.
     */
    private boolean randomCall;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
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

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getIncome_level() {
        return income_level;
    }

    public void setIncome_level(int income_level) {
        this.income_level = income_level;
    }

    public int getIs_online() {
        return is_online;
    }

    public void setIs_online(int is_online) {
        this.is_online = is_online;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCharging_coin() {
        return charging_coin;
    }

    public void setCharging_coin(String charging_coin) {
        this.charging_coin = charging_coin;
    }

    public int getIs_need_charging() {
        return is_need_charging;
    }

    public void setIs_need_charging(int is_need_charging) {
        this.is_need_charging = is_need_charging;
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

    public String getVisualize_name() {
        return visualize_name;
    }

    public void setVisualize_name(String visualize_name) {
        this.visualize_name = visualize_name;
    }

    public boolean getRandomCall() {
        return randomCall;
    }

    public void setRandomCall(boolean randomCall) {
        this.randomCall = randomCall;
    }
}

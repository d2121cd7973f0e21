/*
 * Holds one card's values with getters only, so the shown code never assigns them. An unfilled
 * card reads 0 for id, audio_time, sex and age and null for the rest.
 */
package com.melnodex.peiwan.json;

import java.util.List;

/** One voice-meet card: the user, their voice clip (audio_time seconds) and labels. */
public class VoiceMeetUserInfo {
    private int id;
    private String avatar;
    private String user_nickname;
    private String user_name_colors;
    private String audio_file;
    private int audio_time;
    private int sex;
    private int age;
    /**
     * A list of label strings that is null rather than empty when unset, so check it before
     * iterating.
     */
    private List<String> label;

    public int getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_name_colors() {
        return user_name_colors;
    }

    public String getAudio_file() {
        return audio_file;
    }

    public int getAudio_time() {
        return audio_time;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public List<String> getLabel() {
        return label;
    }
}

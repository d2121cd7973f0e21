/*
 * Holds one voice room's data in two parts: voice, the room's own settings and counters, and
 * even_wheat, a separate top-level list of seat occupants. The seat layout itself lives inside
 * voice as wheat_type, a list of WheatTypeBean. No code here matches those seats to the occupants,
 * and this class never fills the evenWheatBean slot that each WheatTypeBean carries. Every field
 * has a plain getter and setter with no checks, so unset members stay null, or 0 for the int
 * fields.
 */
package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

/** A voice room as the server sends it: the room (voice) and who sits on which seat (even_wheat). */
public class RoomInfoBean extends JsonRequestBase {
    /**
     * Null until set, so a caller reading getVoice() has to handle a response that left it out.
     */
    private VoiceBean voice;
    /**
     * Holds occupants only; seat ids and states are in voice.wheat_type, and nothing here keeps
     * the two lists the same length or order.
     */
    private List<EvenWheatBean> even_wheat;

    /**
     * The room itself: its ids, title, images, counters and state fields, all held exactly as
     * received.
     */
    public static class VoiceBean {
        /**
         * id, user_id and group_id are all strings, so they compare with equals, not ==.
         */
        private String id;
        private String user_id;
        private String group_id;
        private String title;
        /**
         * type and voice_type are two separate ints; setting one never changes the other.
         */
        private int type;
        private List<WheatTypeBean> wheat_type;
        private String announcement;
        private String avatar;
        /**
         * is_focus is a String while live_in below is an int, so a check written for one cannot be
         * reused on the other unchanged.
         */
        private String is_focus;
        private int live_in;
        private int luck;
        /**
         * online_count and online_number are kept apart; nothing here derives one from the other
         * or keeps them equal.
         */
        private int online_count;
        private int online_number;
        private String voice_avatar;
        private String voice_bg;
        private String voice_psd;
        /**
         * voice_status is text even though voice_type beside it is an int.
         */
        private String voice_status;
        private int voice_type;
        private String voice_label;
        private String voice_bg_image;
        /**
         * Kept as a String, so any arithmetic on it first needs parsing, which fails on null or
         * non-numeric text.
         */
        private String host_more_voice_ratio;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<WheatTypeBean> getWheat_type() {
            return wheat_type;
        }

        /**
         * Stores the given list itself, not a copy, so later changes to it show through
         * getWheat_type().
         */
        public void setWheat_type(List<WheatTypeBean> wheat_type) {
            this.wheat_type = wheat_type;
        }

        public String getAnnouncement() {
            return announcement;
        }

        public void setAnnouncement(String announcement) {
            this.announcement = announcement;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getIs_focus() {
            return is_focus;
        }

        public void setIs_focus(String is_focus) {
            this.is_focus = is_focus;
        }

        public int getLive_in() {
            return live_in;
        }

        public void setLive_in(int live_in) {
            this.live_in = live_in;
        }

        public int getLuck() {
            return luck;
        }

        public void setLuck(int luck) {
            this.luck = luck;
        }

        public int getOnline_count() {
            return online_count;
        }

        public void setOnline_count(int online_count) {
            this.online_count = online_count;
        }

        public int getOnline_number() {
            return online_number;
        }

        public void setOnline_number(int online_number) {
            this.online_number = online_number;
        }

        public String getVoice_avatar() {
            return voice_avatar;
        }

        public void setVoice_avatar(String voice_avatar) {
            this.voice_avatar = voice_avatar;
        }

        public String getVoice_bg() {
            return voice_bg;
        }

        public void setVoice_bg(String voice_bg) {
            this.voice_bg = voice_bg;
        }

        public String getVoice_psd() {
            return voice_psd;
        }

        public void setVoice_psd(String voice_psd) {
            this.voice_psd = voice_psd;
        }

        public String getVoice_status() {
            return voice_status;
        }

        public void setVoice_status(String voice_status) {
            this.voice_status = voice_status;
        }

        public int getVoice_type() {
            return voice_type;
        }

        public void setVoice_type(int voice_type) {
            this.voice_type = voice_type;
        }

        public String getVoice_label() {
            return voice_label;
        }

        public void setVoice_label(String voice_label) {
            this.voice_label = voice_label;
        }

        public String getVoice_bg_image() {
            return voice_bg_image;
        }

        public void setVoice_bg_image(String voice_bg_image) {
            this.voice_bg_image = voice_bg_image;
        }

        public String getHost_more_voice_ratio() {
            return host_more_voice_ratio;
        }

        public void setHost_more_voice_ratio(String host_more_voice_ratio) {
            this.host_more_voice_ratio = host_more_voice_ratio;
        }
    }

    public VoiceBean getVoice() {
        return voice;
    }

    public void setVoice(VoiceBean voice) {
        this.voice = voice;
    }

    public List<EvenWheatBean> getEven_wheat() {
        return even_wheat;
    }

    public void setEven_wheat(List<EvenWheatBean> even_wheat) {
        this.even_wheat = even_wheat;
    }
}

/*
 * Holds a list of waiting users, each with an id, avatar, nickname and int is_vip flag, plus one
 * voice_status string for the whole list; it does not extend JsonRequestBase.
 */
package com.melnodex.peiwan.modle;

import java.util.List;

public class WaitMicBean {
    /**
     * Kept in the order given; nothing here sorts it, by is_vip or otherwise.
     */
    private List<ListBean> list;
    /**
     * A String, as voice_status is in RoomInfoBean's VoiceBean.
     */
    private String voice_status;

    public static class ListBean {
        private String user_id;
        private String avatar;
        private String user_nickname;
        /**
         * An int flag, read as 0 when absent.
         */
        private int is_vip;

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

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getVoice_status() {
        return voice_status;
    }

    public void setVoice_status(String voice_status) {
        this.voice_status = voice_status;
    }
}

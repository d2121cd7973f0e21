/*
 * Extends JsonRequestBase with list, the ListBean rows of users with their user_id, avatar,
 * nickname, status, is_ban_voice and location, plus an int applySize. Every row field is a String,
 * so location has to be converted before it can be compared with EvenWheatBean's int location, as
 * LiveRoomInfoBean.postionIsEmpt does with StringUtils.toInt.
 */
package com.melnodex.peiwan.modle;

import com.ixnenor.common.base.JsonRequestBase;
import java.util.List;

public class MicManBean extends JsonRequestBase {
    private List<ListBean> list;
    /**
     * applySize is an int kept apart from list, so nothing here keeps it equal to list.size(); it
     * reads 0 when never set.
     */
    private int applySize;

    public static class ListBean {
        private String user_id;
        private String avatar;
        private String user_nickname;
        /**
         * status is a String, so checks against it compare text rather than numbers.
         */
        private String status;
        private String is_ban_voice;
        private String location;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIs_ban_voice() {
            return is_ban_voice;
        }

        public void setIs_ban_voice(String is_ban_voice) {
            this.is_ban_voice = is_ban_voice;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getApplySize() {
        return applySize;
    }

    public void setApplySize(int applySize) {
        this.applySize = applySize;
    }
}

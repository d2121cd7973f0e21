/*
 * Holds one feed page as a list of ListBean, and the outer bean has only a getter. Each ListBean
 * can cross a Parcel. Only follow_num and is_follow have setters, so they are the only fields
 * other code can change after loading.
 */
package com.melnodex.peiwan.modle;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnenor.common.base.JsonRequestBase;

import java.util.List;

/** A page of the short-video feed. */
public class VideoNetBean extends JsonRequestBase {
    /**
     * Null when not set; getData() returns it as is.
     */
    private List<ListBean> data;

    public List<ListBean> getData() {
        return data;
    }

    /** A video with its author, whether the viewer follows it and how many do; handed to a video's page as a Parcelable. */
    public static class ListBean implements Parcelable {
        /**
         * id is an int here while uid is a String.
         */
        private int id;
        private String uid;
        private String title;
        private String img;
        private String video_url;
        private String avatar;
        private String user_nickname;
        private int follow_num;
        /**
         * is_follow is an int while is_player and is_talker are strings.
         */
        private int is_follow;
        private String is_player;
        private String is_talker;

        public int getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public int getFollow_num() {
            return follow_num;
        }

        /**
         * Changes only this object; a copy rebuilt from a Parcel is a separate object, so changes
         * made to it elsewhere do not reach this entry.
         */
        public void setFollow_num(int follow_num) {
            this.follow_num = follow_num;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public String getIs_player() {
            return is_player;
        }

        public String getIs_talker() {
            return is_talker;
        }

        /**
         * Leaves every field at its default, null or 0.
         */
        public ListBean() {
        }

        /**
         * Reads all eleven fields in the exact order writeToParcel writes them: id, six strings,
         * follow_num, is_follow, then is_player and is_talker. A new field must go at the same
         * spot in both.
         */
        protected ListBean(Parcel in) {
            id = in.readInt();
            uid = in.readString();
            title = in.readString();
            img = in.readString();
            video_url = in.readString();
            avatar = in.readString();
            user_nickname = in.readString();
            follow_num = in.readInt();
            is_follow = in.readInt();
            is_player = in.readString();
            is_talker = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(uid);
            dest.writeString(title);
            dest.writeString(img);
            dest.writeString(video_url);
            dest.writeString(avatar);
            dest.writeString(user_nickname);
            dest.writeInt(follow_num);
            dest.writeInt(is_follow);
            dest.writeString(is_player);
            dest.writeString(is_talker);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android rebuilds ListBean through this public static CREATOR field.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}

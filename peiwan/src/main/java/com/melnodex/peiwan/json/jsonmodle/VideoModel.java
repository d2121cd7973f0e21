/*
 * Carries one video's id, uid, title, video link and cover link, and can go into a Bundle or
 * Intent either as a Serializable or as a Parcelable. The Parcel constructor and writeToParcel
 * must stay in step, and getImg is a second name for the cover link.
 */
package com.melnodex.peiwan.json.jsonmodle;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** A short video: a list of them goes to the player as an intent extra, each page gets one as an argument. */
public class VideoModel implements Serializable, Parcelable {
    private String id;
    private String uid;
    private String title;
    private String video_url;
    private String cover_url;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    /** The cover shown for the video. */
    public String getImg() {
        return cover_url;
    }

    /**
     * Declared explicitly because adding the Parcel constructor removes the implicit default one.
     */
    public VideoModel() {
    }

    /**
     * Reads the five strings in exactly the order writeToParcel writes them. A new field must go
     * at the same position in both, or every later field is read shifted.
     */
    protected VideoModel(Parcel in) {
        id = in.readString();
        uid = in.readString();
        title = in.readString();
        video_url = in.readString();
        cover_url = in.readString();
    }

    /**
     * Android's Parcelable machinery looks up this public static CREATOR field by name to rebuild
     * single instances and arrays.
     */
    public static final Creator<VideoModel> CREATOR = new Creator<VideoModel>() {
        @Override
        public VideoModel createFromParcel(Parcel in) {
            return new VideoModel(in);
        }

        @Override
        public VideoModel[] newArray(int size) {
            return new VideoModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uid);
        dest.writeString(title);
        dest.writeString(video_url);
        dest.writeString(cover_url);
    }
}

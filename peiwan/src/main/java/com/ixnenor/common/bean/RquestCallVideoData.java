/*
 * Holds the channel, anchor, video address and target user of a video call, and can be passed
 * between Android components as a Parcelable; the parcel constructor and writeToParcel must handle
 * the fields in the same order.
 */
package com.ixnenor.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.http.okhttp.base.UserModel;

public class RquestCallVideoData implements Parcelable {

    private String channel_id;

    private String anchor_id;
    private String video_url;
    private UserModel to_user_base_info;


    public RquestCallVideoData() {
    }

    /**
     * Reads in the exact order writeToParcel writes: channel_id, to_user_base_info, anchor_id,
     * video_url; reordering one side alone shifts every later field.
     */
    protected RquestCallVideoData(Parcel in) {
        channel_id = in.readString();
        // Uses UserModel's class loader so the nested Parcelable can be instantiated when
        // unparcelling.
        to_user_base_info = in.readParcelable(UserModel.class.getClassLoader());
        anchor_id = in.readString();
        video_url = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<RquestCallVideoData> CREATOR = new Creator<RquestCallVideoData>() {
        @Override
        public RquestCallVideoData createFromParcel(Parcel in) {
            return new RquestCallVideoData(in);
        }

        @Override
        public RquestCallVideoData[] newArray(int size) {
            return new RquestCallVideoData[size];
        }
    };

    public String getAnchor_id() {
        return anchor_id;
    }

    public void setAnchor_id(String anchor_id) {
        this.anchor_id = anchor_id;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public UserModel getTo_user_base_info() {
        return to_user_base_info;
    }

    public void setTo_user_base_info(UserModel to_user_base_info) {
        this.to_user_base_info = to_user_base_info;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(channel_id);
        // Passes the incoming flags on to the nested user object.
        parcel.writeParcelable(to_user_base_info, i);
        parcel.writeString(anchor_id);
        parcel.writeString(video_url);
    }
}

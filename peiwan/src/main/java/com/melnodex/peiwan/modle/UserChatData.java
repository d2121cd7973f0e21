/*
 * Parcelable pair of a channel name and a UserModel, so both travel together through one Parcel.
 */
package com.melnodex.peiwan.modle;

import android.os.Parcel;
import android.os.Parcelable;

import com.http.okhttp.base.UserModel;

/** A video call to open: its channel and the other user. */
public class UserChatData implements Parcelable {
    private String channelName;
    private UserModel userModel;

    /**
     * Leaves both fields null; the Parcel methods used here write a null and read it back as null.
     */
    public UserChatData() {
    }

    /**
     * Reads in the order writeToParcel writes, string first and then the model; changing one order
     * without the other scrambles the fields.
     */
    protected UserChatData(Parcel in) {
        channelName = in.readString();
        // Uses UserModel's class loader so that the nested Parcelable can be rebuilt.
        userModel = in.readParcelable(UserModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelName);
        dest.writeParcelable(userModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserChatData> CREATOR = new Creator<UserChatData>() {
        @Override
        public UserChatData createFromParcel(Parcel in) {
            return new UserChatData(in);
        }

        @Override
        public UserChatData[] newArray(int size) {
            return new UserChatData[size];
        }
    };

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }
}

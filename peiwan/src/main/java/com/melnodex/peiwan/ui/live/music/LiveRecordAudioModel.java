/*
 * Carries one audio item's id, owner uid, image, title, label, file path, status and add time. It
 * can travel in Intents or Bundles because it implements Parcelable: writeToParcel flattens the
 * fields, and CREATOR rebuilds them through the Parcel constructor.
 */
package com.melnodex.peiwan.ui.live.music;

import android.os.Parcel;
import android.os.Parcelable;

/** A recorded or downloaded song. */
public class LiveRecordAudioModel implements Parcelable {
    private String id;
    private String uid;
    private String img;
    private String title;
    private String label;
    private String path;
    private int status;
    private long addtime;

    public LiveRecordAudioModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel has no field
     * names, so reordering or adding a field on only one side scrambles every value after it.
     */
    protected LiveRecordAudioModel(Parcel in) {
        id = in.readString();
        uid = in.readString();
        img = in.readString();
        title = in.readString();
        label = in.readString();
        path = in.readString();
        status = in.readInt();
        addtime = in.readLong();
    }

    /**
     * Strings may be null; writeString and readString carry null through unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uid);
        dest.writeString(img);
        dest.writeString(title);
        dest.writeString(label);
        dest.writeString(path);
        dest.writeInt(status);
        dest.writeLong(addtime);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static field named CREATOR; the system uses it to rebuild single
     * objects and arrays when unparceling.
     */
    public static final Creator<LiveRecordAudioModel> CREATOR = new Creator<LiveRecordAudioModel>() {
        @Override
        public LiveRecordAudioModel createFromParcel(Parcel in) {
            return new LiveRecordAudioModel(in);
        }

        @Override
        public LiveRecordAudioModel[] newArray(int size) {
            return new LiveRecordAudioModel[size];
        }
    };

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }
}

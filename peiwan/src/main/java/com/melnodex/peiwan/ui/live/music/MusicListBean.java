/*
 * Parcelable holder for a list of LiveRecordAudioModel items, a selected index and a playing flag.
 * writeToParcel and the Parcel constructor must handle the fields in the same order (an int, a
 * byte, then a typed list). If the order differs, every field read after the first mismatch is
 * misaligned.
 */
package com.melnodex.peiwan.ui.live.music;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MusicListBean implements Parcelable {
    /**
     * Starts at -1, outside any list index, until a position is set.
     */
    private int selectPos = -1;
    private boolean isPlaying = false;
    private ArrayList<LiveRecordAudioModel> recordAudioModelList = new ArrayList<>();


    public MusicListBean() {

    }

    protected MusicListBean(Parcel in) {
        selectPos = in.readInt();
        // The flag travels as one byte, and any nonzero value reads back as true.
        isPlaying = in.readByte() != 0;
        recordAudioModelList = in.createTypedArrayList(LiveRecordAudioModel.CREATOR);
    }

    /**
     * Stores the caller's list itself, so later changes to that list show here; isPlaying stays
     * false.
     */
    public MusicListBean(ArrayList<LiveRecordAudioModel> recordAudioModelList, int pos) {
        this.recordAudioModelList = recordAudioModelList;
        this.selectPos = pos;
    }

    public ArrayList<LiveRecordAudioModel> getRecordAudioModelList() {
        return recordAudioModelList;
    }

    public void setRecordAudioModelList(ArrayList<LiveRecordAudioModel> recordAudioModelList) {
        this.recordAudioModelList = recordAudioModelList;
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(selectPos);
        dest.writeByte((byte) (isPlaying ? 1 : 0));
        dest.writeTypedList(recordAudioModelList);
    }

    public static final Creator<MusicListBean> CREATOR = new Creator<MusicListBean>() {
        @Override
        public MusicListBean createFromParcel(Parcel in) {
            return new MusicListBean(in);
        }

        @Override
        public MusicListBean[] newArray(int size) {
            return new MusicListBean[size];
        }
    };
}

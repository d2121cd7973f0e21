package com.ixnenor.common.voice.model;

import java.io.Serializable;

/** What a voice recording screen is opened with, and the clip it recorded. */
public class EnterRecordAudioEntity implements Serializable {

    public enum SourceType {
        AUDIO_FEED
    }

    private SourceType sourceType;
    /** The longest recording in milliseconds; 0 keeps the screen's default. */
    private long maxRecordTime;
    private String audioPath;
    private int deaution;

    public void setSourceType(SourceType sourceType) {
        this.sourceType = sourceType;
    }

    public long getMaxRecordTime() {
        return maxRecordTime;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public void setDeaution(int deaution) {
        this.deaution = deaution;
    }
}

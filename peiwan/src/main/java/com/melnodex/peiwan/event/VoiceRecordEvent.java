package com.melnodex.peiwan.event;

/** A voice recording step: what, with its object. */
public class VoiceRecordEvent {
    private int what;
    private Object obj;
    /** The clip's length in milliseconds. */
    private int showTime;

    public VoiceRecordEvent(int what, Object obj) {
        this.what = what;
        this.obj = obj;
    }

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }
}

package com.melnodex.peiwan.live.bean;

/** A room type: 1 a room alone, 2 a room of several, with its name. */
public class VoiceTypeBean {
    private int voice_type;
    private String name;

    public int getVoice_type() {
        return voice_type;
    }

    public void setVoice_type(int voice_type) {
        this.voice_type = voice_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

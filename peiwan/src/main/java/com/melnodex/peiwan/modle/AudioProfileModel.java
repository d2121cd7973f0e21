package com.melnodex.peiwan.modle;

/** An RTC audio quality profile to pick: its id, name and what it suits. */
public class AudioProfileModel {
    private final int id;
    private final String name;
    private final String desc;

    public AudioProfileModel(int id, String name, String desc) {
        this.id = id;
        this.name = name;
        this.desc = desc;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}

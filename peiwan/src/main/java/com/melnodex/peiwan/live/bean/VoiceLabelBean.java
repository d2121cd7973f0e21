/*
 * Plain id and name pair. LiveTagSelectDialog compares labels by id only, so two labels sharing an
 * id count as the same.
 */
package com.melnodex.peiwan.live.bean;

/** A room label: its id and name. */
public class VoiceLabelBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

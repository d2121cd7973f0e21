/*
 * Holds one name string for an item, with a getter and setter.
 */
package com.melnodex.peiwan.json;

public class PopWindowItemBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

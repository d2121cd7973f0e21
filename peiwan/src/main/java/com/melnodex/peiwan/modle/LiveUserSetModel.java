/*
 * Pairs a title with an int action code, both given to the only constructor and replaceable by
 * setters; with no no-argument constructor, each item is built with both values.
 */
package com.melnodex.peiwan.modle;

/** An item of a user's room menu. */
public class LiveUserSetModel {
    private String title;
    private int action;

    public LiveUserSetModel(String title, int action) {
        this.title = title;
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}

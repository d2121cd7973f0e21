/*
 * An event carrying, as a string, the id of the user whose mute was lifted.
 */
package com.melnodex.peiwan.event;

/** A user's mute was lifted. */
public class JinyanDeleteEvent {
    private String user_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}

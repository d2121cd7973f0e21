/*
 * An event whose message string names the list to reload; the empty constructor leaves it null
 * until setMessage.
 */
package com.melnodex.peiwan.event;

/** A list to reload, by name. */
public class RefreshMessageEvent {
    private String message;

    public RefreshMessageEvent() {
    }

    public RefreshMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

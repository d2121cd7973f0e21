/*
 * An event whose only content is an int type code, set after construction.
 */
package com.melnodex.peiwan.event;

/** An event for BGEventObserver. */
public class BaseEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

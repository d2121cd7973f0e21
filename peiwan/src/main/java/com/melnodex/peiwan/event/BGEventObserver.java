package com.melnodex.peiwan.event;

/** Receives BaseEvents on the main thread. */
public interface BGEventObserver {
    void onEventMainThread(BaseEvent event);
}

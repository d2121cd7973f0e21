package com.melnodex.peiwan.event;

/** A user's home page changed. */
public class RefreshHomePageInfoEvent {
}

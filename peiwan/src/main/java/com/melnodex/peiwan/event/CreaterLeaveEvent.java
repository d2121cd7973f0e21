package com.melnodex.peiwan.event;

/** The room's creator left the voice channel. */
public class CreaterLeaveEvent {
}

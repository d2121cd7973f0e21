package com.melnodex.peiwan.event;

/** A new location fix. */
public class LocalEvent {
}

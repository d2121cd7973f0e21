package com.melnodex.peiwan.event;

/** The room closes. */
public class EventCloseRoom {
}

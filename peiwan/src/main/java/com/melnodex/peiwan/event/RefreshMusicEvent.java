package com.melnodex.peiwan.event;

/** The playing song changed. */
public class RefreshMusicEvent {
}

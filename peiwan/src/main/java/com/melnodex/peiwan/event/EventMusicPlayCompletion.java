package com.melnodex.peiwan.event;

/** A song finished playing. */
public class EventMusicPlayCompletion {
}

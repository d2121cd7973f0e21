package com.melnodex.peiwan.event;

/** The saved music play list changed (a song was taken out of it). */
public class ChangeMusicPlayListEvent {
}

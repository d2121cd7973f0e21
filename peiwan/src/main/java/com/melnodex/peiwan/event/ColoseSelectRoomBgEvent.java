package com.melnodex.peiwan.event;

/** Close the room background picker. */
public class ColoseSelectRoomBgEvent {
}

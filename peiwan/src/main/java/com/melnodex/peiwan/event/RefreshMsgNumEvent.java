package com.melnodex.peiwan.event;

/** The unread count changed. */
public class RefreshMsgNumEvent {
}

package com.melnodex.peiwan.event;

/** A chat message was sent. */
public class SendMessageEvent {
}

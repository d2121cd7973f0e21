package com.melnodex.peiwan.event;

/** A chat was left: the chat list reloads. */
public class RefreshMsgChatBackEvent {
}

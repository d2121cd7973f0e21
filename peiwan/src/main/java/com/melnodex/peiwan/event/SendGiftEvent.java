package com.melnodex.peiwan.event;

/** Open the gift panel. */
public class SendGiftEvent {
}

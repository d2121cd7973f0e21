package com.ixnenor.common.event;

/** A gift was sent in a private chat. */
public class SendGiftMessageEvent {
}

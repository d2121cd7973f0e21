package com.melnodex.peiwan.event;

/** The real-name photos were sent. */
public class AuthSendSuccessEvent {
}

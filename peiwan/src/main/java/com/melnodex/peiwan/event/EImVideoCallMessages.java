package com.melnodex.peiwan.event;

import com.melnodex.peiwan.msg.CustomRequest1v1Chat;

/** An incoming video call. */
public class EImVideoCallMessages {
    public CustomRequest1v1Chat msg;
}

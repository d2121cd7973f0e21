package com.melnodex.peiwan.event;

import com.melnodex.peiwan.modle.custommsg.MsgModel;

/** A new IM message for the chat lists. */
public class EImOnNewMessages {
    public MsgModel msg;
    public boolean isReadLocal;
}

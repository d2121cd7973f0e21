package com.melnodex.peiwan.modle.custommsg;

/** Whom a message went to: one user, a group (a room), or the system. */
public enum ConversationType {
    C2C, Group, System, Invalid
}

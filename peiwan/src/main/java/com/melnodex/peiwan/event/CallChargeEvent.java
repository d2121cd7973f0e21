package com.melnodex.peiwan.event;

/** A full minute of a charged call passed. */
public class CallChargeEvent {
}

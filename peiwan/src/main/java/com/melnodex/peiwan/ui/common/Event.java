/*
 * Five event kinds, with no fields or behaviour of their own.
 */
package com.melnodex.peiwan.ui.common;

public enum Event {

    NOTIFY,
    INFO,
    APPLY,
    ERR,
    NOTIFY_MSG
}

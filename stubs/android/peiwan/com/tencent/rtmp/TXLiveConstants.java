package com.tencent.rtmp;

/** Stand-in for Tencent LiteAV's constants (the served SDK's classes fail JVM verification): the ones the app uses. */
public class TXLiveConstants {
    public static final int PLAY_EVT_PLAY_END = 2006;
}

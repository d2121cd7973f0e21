package com.tencent.rtmp;

/** Stand-in for Tencent LiteAV's video-on-demand player settings (see TXVodPlayer): the player keeps none. */
public class TXVodPlayConfig {
}

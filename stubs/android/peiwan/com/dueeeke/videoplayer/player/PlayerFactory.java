package com.dueeeke.videoplayer.player;

/** Stand-in for DKVideoPlayer's player factory (see VideoView): picks no decoder. */
public abstract class PlayerFactory {
}

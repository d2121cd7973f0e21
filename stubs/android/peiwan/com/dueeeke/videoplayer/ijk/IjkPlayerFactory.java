package com.dueeeke.videoplayer.ijk;

import com.dueeeke.videoplayer.player.PlayerFactory;

/** Stand-in for DKVideoPlayer's ijk factory (see VideoView). */
public class IjkPlayerFactory extends PlayerFactory {
    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }
}

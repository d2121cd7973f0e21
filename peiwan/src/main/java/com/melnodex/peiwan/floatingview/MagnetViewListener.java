package com.melnodex.peiwan.floatingview;

/** Taps on the floating bubble: its close button, or the bubble itself. */
public interface MagnetViewListener {
    void onRemove(FloatingMagnetView magnetView);

    void onClick(FloatingMagnetView magnetView);
}

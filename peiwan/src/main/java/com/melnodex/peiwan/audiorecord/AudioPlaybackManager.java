/*
 * A single shared instance holds at most one MediaPlayer and its listener, so starting a clip
 * always stops the one before it, which fires that clip's onStop. A clip that ends on its own
 * releases the player and then fires onComplete. getDuration stands apart from playback and reads
 * a file's length through a metadata retriever.
 */
package com.melnodex.peiwan.audiorecord;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;

/** Plays voice clips one at a time, telling a listener when one starts, stops or ends. */
public class AudioPlaybackManager {

    public interface OnPlayingListener {
        void onStart();

        void onStop();

        void onComplete();
    }

    private static final AudioPlaybackManager instance = new AudioPlaybackManager();
    private MediaPlayer player;
    private OnPlayingListener listener;

    public static AudioPlaybackManager getInstance() {
        return instance;
    }

    /** A clip's length in milliseconds; 0 when it cannot be read. */
    public static int getDuration(String path) {
        // Created anew on each call and released in finally, even when reading fails.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration returns 0, and so does a non-numeric one, because
            // NumberFormatException is caught as a RuntimeException.
            return d == null ? 0 : Integer.parseInt(d);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public void playAudio(String path, OnPlayingListener listener) {
        // Must run first, so the previous clip's listener receives onStop before its listener is
        // replaced.
        stopAudio();
        this.listener = listener;
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            // Uses the listener parameter rather than the field, because release clears the field
            // before onComplete is called.
            player.setOnCompletionListener(mp -> {
                release();
                if (listener != null) listener.onComplete();
            });
            // prepare blocks the calling thread until the source is ready.
            player.prepare();
            player.start();
            if (listener != null) listener.onStart();
        } catch (Exception e) {
            // A failed start still has a player, so stopAudio releases it and calls onStop on the
            // new listener, which never received onStart.
            stopAudio();
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void stopAudio() {
        // Copied because release nulls the field before the callback runs.
        OnPlayingListener l = listener;
        boolean was = player != null;
        release();
        if (was && l != null) l.onStop();
    }

    private void release() {
        if (player != null) player.release();
        player = null;
        listener = null;
    }
}

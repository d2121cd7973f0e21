package com.ixnenor.common.voice;

import android.media.MediaPlayer;

/** Plays one audio file (a path or URL) at a time, with pause and resume. */
public class AudioPlayer {

    public interface Callback {
        /** The file finished (true) or could not play (false). */
        void onCompletion(Boolean success);
    }

    private static final AudioPlayer instance = new AudioPlayer();
    private MediaPlayer player;
    private String path;
    private boolean pause;

    public static AudioPlayer getInstance() {
        return instance;
    }

    public void startPlay(String path, Callback callback) {
        stopPlay();
        this.path = path;
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> {
                stopPlay();
                if (callback != null) callback.onCompletion(true);
            });
            player.setOnErrorListener((mp, what, extra) -> {
                stopPlay();
                if (callback != null) callback.onCompletion(false);
                return true;
            });
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            stopPlay();
            if (callback != null) callback.onCompletion(false);
        }
    }

    public void pausePlay() {
        if (player != null && player.isPlaying()) {
            player.pause();
            pause = true;
        }
    }

    public void resumePlay() {
        if (player != null && pause) {
            player.start();
            pause = false;
        }
    }

    public void stopPlay() {
        if (player != null) {
            player.release();
            player = null;
        }
        pause = false;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public boolean isPause() {
        return pause;
    }

    /** The file last started, or null. */
    public String getPath() {
        return path;
    }

    /** In seconds, as the player screen shows and seeks them (MediaPlayer counts milliseconds). */
    public int getDuration() {
        return player == null ? 0 : player.getDuration() / 1000;
    }

    public int getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition() / 1000;
    }

    /** position in milliseconds, as MediaPlayer takes it. */
    public void seekTo(int position) {
        if (player != null) player.seekTo(position);
    }
}

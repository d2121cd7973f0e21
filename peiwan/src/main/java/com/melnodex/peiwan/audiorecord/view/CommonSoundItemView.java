package com.melnodex.peiwan.audiorecord.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import com.melnodex.peiwan.audiorecord.AudioPlaybackManager;
import com.melnodex.peiwan.audiorecord.entity.AudioEntity;

/** A voice clip: its length; a tap (or playSound) plays it, a second tap stops it. */
public class CommonSoundItemView extends TextView {
    private static WeakReference<CommonSoundItemView> playingView = new WeakReference<>(null);
    private AudioEntity entity;
    private boolean timeVisible = true;

    public CommonSoundItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> playSound());
    }

    public void setSoundData(AudioEntity entity) {
        this.entity = entity;
        refresh();
    }

    public void setTimeVisible(boolean visible) {
        timeVisible = visible;
        refresh();
    }

    private void refresh() {
        setText(entity != null && timeVisible ? entity.getDuration() + "\"" : "");
    }

    public void playSound() {
        if (entity == null || entity.getUrl() == null) return;
        // A second tap on the clip that is playing stops it; playAudio stops any other clip itself.
        if (playingView.get() == this && AudioPlaybackManager.getInstance().isPlaying()) {
            AudioPlaybackManager.getInstance().stopAudio();
            playingView.clear();
            return;
        }
        playingView = new WeakReference<>(this);
        AudioPlaybackManager.getInstance().playAudio(entity.getUrl(), null);
    }

    /** Stops the clip if it plays and forgets it. */
    public void clearData() {
        if (entity != null && playingView.get() == this && AudioPlaybackManager.getInstance().isPlaying()) {
            AudioPlaybackManager.getInstance().stopAudio();
            playingView.clear();
        }
        entity = null;
        refresh();
    }
}

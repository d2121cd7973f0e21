package com.melnodex.peiwan.video.meetvideo.cache;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The feed's preload queue: the videos of the pages built, by position. The player (a stand-in)
 * streams from the url itself, so the url to play is the video's own.
 */
public class PreloadManager {
    private static PreloadManager instance;
    private final Map<String, Integer> tasks = new LinkedHashMap<>();
    private boolean paused;

    public static synchronized PreloadManager getInstance(Context context) {
        if (instance == null) instance = new PreloadManager();
        return instance;
    }

    public void addPreloadTask(String url, int position) {
        tasks.put(url, position);
    }

    public void removePreloadTask(String url) {
        tasks.remove(url);
    }

    public void removeAllPreloadTask() {
        tasks.clear();
    }

    public void pausePreload(int position, boolean isReverseScroll) {
        paused = true;
    }

    public void resumePreload(int position, boolean isReverseScroll) {
        paused = false;
    }

    public String getPlayUrl(String url) {
        return url;
    }
}

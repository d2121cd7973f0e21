package com.melnodex.peiwan.video.meetvideo.cache;

import android.content.Context;

import java.io.File;

/** The feed's video cache on disk (the app's cache folder "video-cache"). */
public class ProxyVideoCacheManager {

    public static void clearAllCache(Context context) {
        File dir = new File(context.getCacheDir(), "video-cache");
        File[] files = dir.listFiles();
        if (files != null) for (File f : files) f.delete();
    }
}

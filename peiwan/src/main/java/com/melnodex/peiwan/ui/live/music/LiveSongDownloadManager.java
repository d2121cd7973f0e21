/*
 * Keeps one shared OkHttpClient. For each addTask call, it streams the song's URL on a new thread
 * into the file LocalMusicUtils picks for that song. Each state change is written onto the same
 * LiveSongModel before the event goes to SDHandlerManager for posting, so subscribers read the
 * state from the song object itself.
 */
package com.melnodex.peiwan.ui.live.music;

import com.ixnenor.common.utils.SDHandlerManager;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads songs into LocalMusicUtils' music folder, one thread each, and posts every step as an
 * ELiveSongDownload (status 1 with the progress in percent, then 2 with the file, or -1).
 */
public class LiveSongDownloadManager {
    private static final LiveSongDownloadManager instance = new LiveSongDownloadManager();
    private final OkHttpClient client = new OkHttpClient();

    public static LiveSongDownloadManager getInstance() {
        return instance;
    }

    public void addTask(final LiveSongModel song) {
        song.setDown_status(1);
        new Thread(() -> {
            File file = LocalMusicUtils.getSongFile(song);
            try (Response response = client.newCall(new Request.Builder().url(song.getUrl()).build()).execute()) {
                if (!response.isSuccessful()) throw new java.io.IOException("HTTP " + response.code());
                // contentLength is -1 when the server sends no length; in that case no progress is
                // posted, only the final status 2.
                long total = response.body().contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // The progress math stays in long before the cast: with 4096 of 8192 bytes
                        // done, 4096*100/8192 gives 50.
                        if (total > 0) post(song, 1, (int) (done * 100 / total));
                    }
                }
                song.setFilePath(file.getPath());
                post(song, 2, 100);
            } catch (Exception e) {
                // Removes the partial file so that a later check for the song's file does not find
                // a truncated copy.
                file.delete();
                post(song, -1, 0);
            }
        }).start();
    }

    private void post(LiveSongModel song, int status, int progress) {
        song.setStatus(status);
        song.setProgress(progress);
        SDHandlerManager.post(() -> EventBus.getDefault().post(new ELiveSongDownload(song)));
    }
}

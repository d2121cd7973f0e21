package com.melnodex.peiwan.ui.live.music;

import android.media.MediaMetadataRetriever;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The songs kept on the device: the folder downloads go to, and a file's length. */
public class LocalMusicUtils {

    /** The app's music folder (made when missing). */
    public static File getMusicDir() {
        File dir = new File(Utils.getApp().getExternalFilesDir(null), "music");
        dir.mkdirs();
        return dir;
    }

    /** The file a song of the server's library is downloaded to: "<id>_<title>.mp3" in the music folder. */
    public static File getSongFile(LiveSongModel song) {
        return new File(getMusicDir(), song.getId() + "_" + String.valueOf(song.getTitle()).replaceAll("[/\\\\]", "_") + ".mp3");
    }

    /** The songs in the music folder whose title holds the keyword ("" for all). */
    public static List<LiveSongModel> getDirMusicList(String keyword) {
        List<LiveSongModel> songs = new ArrayList<>();
        File[] files = getMusicDir().listFiles();
        if (files == null) return songs;
        for (File file : files) {
            // named as getSongFile names them
            String name = file.getName().replaceFirst("\\.mp3$", "");
            int cut = name.indexOf('_');
            LiveSongModel song = new LiveSongModel();
            song.setId(cut < 0 ? name : name.substring(0, cut));
            song.setTitle(cut < 0 ? name : name.substring(cut + 1));
            if (!song.getTitle().contains(keyword)) continue;
            song.setFilePath(file.getPath());
            song.setUrl(file.getPath());
            song.setCached(true);
            songs.add(song);
        }
        return songs;
    }

    /** All the songs on the device (context: the screen asking). */
    public static List<LiveSongModel> getMusicList(android.content.Context context) {
        return getDirMusicList("");
    }

    /** The songs on the device whose title holds keyword. */
    public static List<LiveSongModel> searchMusicList(android.content.Context context, String keyword) {
        return getDirMusicList(keyword);
    }

    /** The length of the song in the file, in milliseconds (as MusicManager seeks in it); 0 when it can't be read. */
    public static int getMusicDeaution(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : (int) Long.parseLong(ms);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}

package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Part of the Java app's backend stand-in (PeiwanServer): the music library a voice room's host
 * downloads songs from (MusicDownloadListFragment), paged and searched by title or singer. Each
 * song's file is a tiny generated one (an ID3v1 tag naming it) in the server's stored files, served
 * under /files/ like the uploads.
 */
class MusicEndpoints {
    private static final int PAGE_SIZE = 10;
    private final List<Map<String, Object>> songs = new ArrayList<>();
    private final Supplier<String> baseUrl;

    MusicEndpoints(Map<String, byte[]> files, Supplier<String> baseUrl) {
        String[][] library = {{"1", "夜空", "小林"}, {"2", "海边的风", "阿月"}, {"3", "晚安曲", "小林"}};
        for (String[] s : library) {
            Map<String, Object> song = new LinkedHashMap<>();
            song.put("id", s[0]);
            song.put("title", s[1]);
            song.put("user_name", s[2]);
            song.put("key", "music" + s[0] + ".mp3");
            files.put("music" + s[0] + ".mp3", id3(s[1], s[2]));
            songs.add(song);
        }
        this.baseUrl = baseUrl;
    }

    /** The answer to a logged-in user's music call, or null when the path is not one of these. */
    Map<String, Object> answer(String path, Map<String, String> p) {
        List<Map<String, Object>> found = new ArrayList<>();
        switch (path) {
            case "app_api/getmusiclist": {
                int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
                for (int i = (page - 1) * PAGE_SIZE; i < Math.min(songs.size(), page * PAGE_SIZE); i++) found.add(shown(songs.get(i)));
                break;
            }
            case "app_api/searchmusic": {
                String word = p.getOrDefault("keyWord", "").trim();
                for (Map<String, Object> song : songs) {
                    if (((String) song.get("title")).contains(word) || ((String) song.get("user_name")).contains(word)) found.add(shown(song));
                }
                break;
            }
            default:
                return null;
        }
        Map<String, Object> r = PeiwanServer.reply(1, "", null);
        r.put("list", found);
        return r;
    }

    /** A song as the app reads it (LiveSongModel): id, title, singer and its file's address. */
    private Map<String, Object> shown(Map<String, Object> song) {
        return Map.of("id", song.get("id"), "title", song.get("title"), "user_name", song.get("user_name"),
                "url", baseUrl.get() + "/files/" + song.get("key"));
    }

    /** A 128-byte ID3v1 tag: "TAG", title, artist, album, year, comment (fields padded with zeros), genre. */
    private static byte[] id3(String title, String artist) {
        byte[] tag = new byte[128];
        System.arraycopy("TAG".getBytes(StandardCharsets.US_ASCII), 0, tag, 0, 3);
        byte[] t = title.getBytes(StandardCharsets.UTF_8);
        byte[] a = artist.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(t, 0, tag, 3, Math.min(30, t.length));
        System.arraycopy(a, 0, tag, 33, Math.min(30, a.length));
        tag[127] = (byte) 255; // no genre
        return tag;
    }
}

package stubs.server;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The backend stand-in's in-memory data: users (with their login tokens), posts and what users
 * did to them. One instance per server, first filled from app-seed.json.
 */
public class Store {
    public static class User {
        public String userId, userAccount, nickname, avatar, mobile, password;
    }

    public static class Post {
        public String id, uid, title, text, cover, publishType, visibleType = "1", city, province;
        public int coverWidth, coverHeight, shareNum, watchNum;
        public long createTime;
        public List<Map<String, String>> psub = new ArrayList<>();
    }

    public static class Comment {
        public String id, pubId, uid, content, firstCommentId, aite;
        public long createTime;
    }

    public static class Report {
        public String applyId, reportedId, publishId, content, type;
    }

    public static class Strip {
        public String img, title;
    }

    private static class Seed {
        Map<String, User> users;
        List<Post> posts;
        List<String> follows;
        List<Strip> strip;
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    /** token -> userId */
    public final Map<String, String> tokens = new LinkedHashMap<>();
    public final List<Post> posts = new ArrayList<>();
    /** "follower>followed" */
    public final Set<String> follows = new LinkedHashSet<>();
    /** "userId>postId" */
    public final Set<String> likes = new LinkedHashSet<>();
    public final Set<String> collects = new LinkedHashSet<>();
    /** "userId>postId", latest last */
    public final Set<String> history = new LinkedHashSet<>();
    /** "userId>blockedId" */
    public final Set<String> blacks = new LinkedHashSet<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();
    public final List<Strip> strip = new ArrayList<>();
    private int nextId = 1000;

    public Store() {
        Seed seed = new Gson().fromJson(new InputStreamReader(Store.class.getResourceAsStream("/app-seed.json"), StandardCharsets.UTF_8), Seed.class);
        seed.users.values().forEach(u -> users.put(u.userId, u));
        posts.addAll(seed.posts);
        follows.addAll(seed.follows);
        strip.addAll(seed.strip);
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** Gives the user a token, as a login does. */
    public synchronized String login(String userId) {
        String token = "t" + newId();
        tokens.put(token, userId);
        return token;
    }

    public User user(String userId) {
        return users.get(userId);
    }

    public Post post(String id) {
        return posts.stream().filter(p -> p.id.equals(id)).findFirst().orElse(null);
    }
}

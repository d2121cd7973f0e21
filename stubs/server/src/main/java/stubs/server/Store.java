package stubs.server;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The backend stand-in's in-memory data: posts and what users did to them (comments and replies
 * with their likes too); the users themselves,
 * their logins and follows are the server's Users. One instance per server, first filled from
 * app-seed.json.
 */
public class Store {
    private static class SeedUser extends Users.User {
        String password;
    }

    public static class Post {
        public String id, uid, title, text, cover, publishType, visibleType = "1", city, province;
        /** isDraft "1" for a draft; topic and aite as the app sends them ("a,b,"). */
        public String isDraft = "0", topic, aite, location, lat, lng;
        public int coverWidth, coverHeight, shareNum, watchNum;
        public long createTime;
        public List<Map<String, String>> psub = new ArrayList<>();
    }

    public static class Comment {
        public String id, pubId, uid, content, aite, firstCommentId = "";
        public long createTime;
    }

    public static class Report {
        public String applyId, reportedId, publishId, content, type;
    }

    public static class Strip {
        public String img, title;
    }

    private static class Seed {
        Map<String, SeedUser> users;
        List<Post> posts;
        List<String> follows;
        List<Strip> strip;
    }

    public final Users users;
    public final List<Post> posts = new ArrayList<>();
    /** "userId>postId" */
    public final Set<String> likes = new LinkedHashSet<>();
    public final Set<String> collects = new LinkedHashSet<>();
    /** when each like, each collect was made: "userId>postId" to ms */
    public final Map<String, Long> likedAt = new HashMap<>(), collectedAt = new HashMap<>();
    /** "userId>postId", latest last */
    public final Set<String> history = new LinkedHashSet<>();
    public final List<Comment> comments = new ArrayList<>();
    /** "userId>commentId" */
    public final Set<String> commentLikes = new LinkedHashSet<>();
    public final List<Report> reports = new ArrayList<>();
    public final List<Strip> strip = new ArrayList<>();
    private int nextId = 1000;

    public Store(Users users) {
        this.users = users;
        Seed seed = new Gson().fromJson(new InputStreamReader(Store.class.getResourceAsStream("/app-seed.json"), StandardCharsets.UTF_8), Seed.class);
        seed.users.values().forEach(u -> users.add(u, u.password));
        posts.addAll(seed.posts);
        seed.follows.forEach(f -> users.follow(f.split(">")[0], f.split(">")[1]));
        strip.addAll(seed.strip);
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** Gives the user a token, as a login does. */
    public String login(String userId) {
        return (String) users.session(users.byId(userId)).get("accessToken");
    }

    public Users.User user(String userId) {
        return users.byId(userId);
    }

    public Post post(String id) {
        return posts.stream().filter(p -> p.id.equals(id)).findFirst().orElse(null);
    }
}

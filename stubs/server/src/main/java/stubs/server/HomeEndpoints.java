package stubs.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The endpoints of the Kotlin app's home jobs (HomeApi and BaseApi: feeds, search, same city,
 * likes, collects, comments with their replies and likes, post visibility, reports) on the Store. A call that acts as a user
 * needs the token of a logged-in user ("Authorization: Bearer ..."), else it gets code 401.
 */
public class HomeEndpoints {
    private final Gson gson = new Gson();
    private final Store store;

    public HomeEndpoints(Store store) {
        this.store = store;
    }

    /** Answers the request if it is one of these endpoints; false leaves it to the caller. */
    public boolean handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/app-api/user/", "");
        String method = exchange.getRequestMethod();
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        Map<String, Object> body = "POST".equals(method) || "PUT".equals(method) ? body(exchange) : new HashMap<>();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        Users.User user = auth == null ? null : store.users.byAccessToken(auth.replaceFirst("^Bearer ", ""));
        String me = user == null ? null : user.userId;
        Object result;
        synchronized (store) {
            result = answer(method + " " + path, q, body, me);
        }
        if (result == null) return false;
        UserApi.send(exchange, result);
        return true;
    }

    private Object answer(String call, Map<String, String> q, Map<String, Object> b, String me) {
        switch (call) {
            case "GET publish/pageRecommend":
                return ok(list(page(visible(q.get("uid"), p -> true), q), q.get("uid")));
            case "GET publish/pageFollowList": {
                String uid = q.get("userId");
                return ok(list(page(visible(uid, p -> store.users.follows(uid, p.uid)), q), uid));
            }
            case "GET publish/pageTongChengToList":
                return ok(posts(page(visible(q.get("uid"), cityFilter(q, false)), q), q.get("uid")));
            case "GET publish/pageTongChengToListSearch":
                return ok(list(page(visible(q.get("uid"), cityFilter(q, true)), q), q.get("uid")));
            case "GET system-third-party/page":
                return ok(Map.of("list", page(store.strip, q)));
            case "GET info/aiteSearchAppUsersByNickName":
                return ok(Map.of("list", page(store.users.all().stream()
                        .filter(u -> !u.userId.equals(q.get("currentUserId")) && u.nickname.contains(q.getOrDefault("nickname", "")))
                        .map(this::userJson).collect(Collectors.toList()), q)));
            case "GET comment-rel/page": {
                // level 1: a post's comments, newest first; level 2: the replies to one comment, oldest first
                boolean replies = "2".equals(q.get("commentLevel"));
                Comparator<Store.Comment> byTime = Comparator.comparingLong(c -> c.createTime);
                return ok(Map.of("list", page(store.comments.stream()
                        .filter(c -> replies ? c.firstCommentId.equals(q.get("firstCommentId")) : c.pubId.equals(q.get("pubId")) && c.firstCommentId.isEmpty())
                        .sorted(replies ? byTime : byTime.reversed())
                        .map(c -> commentJson(c, me))
                        .collect(Collectors.toList()), q)));
            }
            case "GET like-rel/page":
                return ok(Map.of("list", page(marked(store.likes, q.get("liker"), me), q)));
            case "GET collect-rel/page":
                return ok(Map.of("list", page(marked(store.collects, q.get("collectorId"), me), q)));
            case "GET watch-history/page":
                return ok(Map.of("list", page(marked(store.history, q.get("watcherId"), me), q)));
        }
        if (me == null && acting(call)) return fail(401, "账号未登录");
        switch (call) {
            case "POST watch-history/create": {
                if (store.post(str(b.get("workId"))) == null) return fail(404, "作品不存在");
                store.history.remove(me + ">" + str(b.get("workId")));
                store.history.add(me + ">" + str(b.get("workId")));
                return ok("true");
            }
            case "POST like-rel/create":
                return toggle(store.likes, me, str(b.get("pubId")), true);
            case "POST like-rel/cancel":
                return toggle(store.likes, me, q.get("publishId"), false);
            case "POST collect-rel/create":
                return toggle(store.collects, me, str(b.get("pubId")), true);
            case "POST collect-rel/cancel":
                return toggle(store.collects, me, q.get("publishId"), false);
            case "POST comment-rel/create": {
                if (store.post(str(b.get("pubId"))) == null) return fail(404, "作品不存在");
                if (str(b.get("content")).isEmpty()) return fail(400, "评论内容为空");
                if (!str(b.get("firstCommentId")).isEmpty() && comment(str(b.get("firstCommentId"))) == null) return fail(404, "评论不存在");
                Store.Comment c = new Store.Comment();
                c.id = store.newId();
                c.pubId = str(b.get("pubId"));
                c.uid = me;
                c.content = str(b.get("content"));
                c.firstCommentId = str(b.get("firstCommentId"));
                c.aite = str(b.get("aite"));
                c.createTime = System.currentTimeMillis();
                store.comments.add(c);
                return ok(c.id);
            }
            case "POST comment-like-record/create":
                return likeComment(me, str(b.get("commentId")), true);
            case "POST comment-like-record/cancel":
                return likeComment(me, q.get("commentId"), false);
            case "DELETE comment-rel/delete":
                return store.comments.removeIf(c -> c.id.equals(q.get("id")) && c.uid.equals(me)) ? ok("true") : fail(404, "评论不存在");
            case "PUT publish/update": {
                Store.Post p = store.post(str(b.get("id")));
                if (p == null || !p.uid.equals(me)) return fail(403, "不能修改他人的作品");
                p.visibleType = str(b.get("visibleType"));
                return ok("true");
            }
            case "DELETE publish/delete": {
                Store.Post p = store.post(q.get("id"));
                if (p == null || !p.uid.equals(me)) return fail(403, "不能删除他人的作品");
                store.posts.remove(p);
                return ok("true");
            }
            case "POST tipoff/create": {
                if (str(b.get("type")).isEmpty()) return fail(400, "请选择举报原因");
                Store.Report r = new Store.Report();
                r.applyId = me;
                r.reportedId = str(b.get("reportedId"));
                r.publishId = str(b.get("publishId"));
                r.content = str(b.get("content"));
                r.type = str(b.get("type"));
                store.reports.add(r);
                return ok("true");
            }
        }
        return null;
    }

    private static boolean acting(String call) {
        return call.startsWith("POST") || call.startsWith("PUT") || call.startsWith("DELETE");
    }

    private Map<String, Object> toggle(java.util.Set<String> set, String me, String pubId, boolean on) {
        if (store.post(pubId) == null) return fail(404, "作品不存在");
        String key = me + ">" + pubId;
        if (on ? !set.add(key) : !set.remove(key)) return fail(400, on ? "已操作" : "未操作");
        if (set == store.likes) store.users.likesReceived.merge(store.post(pubId).uid, on ? 1 : -1, Integer::sum);
        if (on) (set == store.likes ? store.likedAt : store.collectedAt).put(key, System.currentTimeMillis());
        return ok("true");
    }

    private Map<String, Object> likeComment(String me, String commentId, boolean on) {
        if (comment(commentId) == null) return fail(404, "评论不存在");
        String key = me + ">" + commentId;
        return (on ? store.commentLikes.add(key) : store.commentLikes.remove(key)) ? ok("true") : fail(400, on ? "已点赞" : "未点赞");
    }

    private Store.Comment comment(String id) {
        return store.comments.stream().filter(c -> c.id.equals(id)).findFirst().orElse(null);
    }

    private Map<String, Object> commentJson(Store.Comment c, String viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("content", c.content);
        m.put("firstCommentId", c.firstCommentId);
        m.put("user", userJson(store.user(c.uid)));
        m.put("isLike", store.commentLikes.contains(viewer + ">" + c.id) ? 1 : 0);
        m.put("dianzanNum", count(store.commentLikes, c.id));
        m.put("pinglunNum", store.comments.stream().filter(r -> r.firstCommentId.equals(c.id)).count());
        return m;
    }

    /** Posts the viewer may see, newest first: public ones, friends' for friends, own private ones. */
    List<Store.Post> visible(String viewer, Predicate<Store.Post> filter) {
        return store.posts.stream()
                .filter(p -> !"1".equals(p.isDraft))
                .filter(p -> viewer != null && viewer.equals(p.uid) || "1".equals(p.visibleType)
                        || "2".equals(p.visibleType) && store.users.relation(viewer, p.uid) == 3)
                .filter(p -> !store.users.blocks(p.uid, viewer) && !store.users.blocks(viewer, p.uid))
                .filter(filter)
                .sorted(Comparator.comparingLong((Store.Post p) -> p.createTime).reversed())
                .collect(Collectors.toList());
    }

    private static Predicate<Store.Post> cityFilter(Map<String, String> q, boolean search) {
        String city = q.getOrDefault("city", ""), type = q.getOrDefault("publishType", "");
        String title = q.getOrDefault("title", ""), text = q.getOrDefault("text", "");
        return p -> (city.isEmpty() || city.equals(p.city)) && (type.isEmpty() || type.equals(p.publishType))
                && (!search || !title.isEmpty() && p.title.contains(title) || !text.isEmpty() && p.text.contains(text));
    }

    /** The posts a user liked, collected or watched (a "userId>postId" set), latest first, each as {pub}. */
    private List<Object> marked(java.util.Set<String> set, String userId, String viewer) {
        List<Store.Post> found = new ArrayList<>();
        for (String key : set) {
            Store.Post p = store.post(key.substring(key.indexOf('>') + 1));
            if (key.startsWith(userId + ">") && p != null) found.add(0, p);
        }
        List<Object> out = new ArrayList<>();
        for (Object pub : posts(found, viewer)) out.add(Map.of("pub", pub));
        return out;
    }

    private Map<String, Object> list(List<Store.Post> posts, String viewer) {
        return Map.of("list", posts(posts, viewer));
    }

    List<Object> posts(List<Store.Post> posts, String viewer) {
        List<Object> out = new ArrayList<>();
        for (Store.Post p : posts) {
            Map<String, Object> m = gson.fromJson(gson.toJson(p), new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
            m.put("user", userJson(store.user(p.uid)));
            m.put("isLike", store.likes.contains(viewer + ">" + p.id) ? 1 : 0);
            m.put("dianzanNum", count(store.likes, p.id));
            m.put("isCollect", store.collects.contains(viewer + ">" + p.id) ? 1 : 0);
            m.put("shoucangNum", count(store.collects, p.id));
            m.put("pinglunNum", store.comments.stream().filter(c -> c.pubId.equals(p.id)).count());
            m.put("isFans", store.users.follows(viewer, p.uid) ? 1 : 0);
            out.add(m);
        }
        return out;
    }

    private static long count(java.util.Set<String> set, String pubId) {
        return set.stream().filter(k -> k.endsWith(">" + pubId)).count();
    }

    Map<String, Object> userJson(Users.User u) {
        if (u == null) return null; // an account deleted since
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.userId);
        m.put("nickname", u.nickname);
        m.put("avatar", u.avatar);
        return m;
    }

    static <T> List<T> page(List<T> all, Map<String, String> q) {
        int no = Math.max(1, (int) num(q.getOrDefault("pageNo", "1"))), size = Math.max(1, (int) num(q.getOrDefault("pageSize", "10")));
        int from = Math.min(all.size(), (no - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(Object o) {
        return o == null ? "" : o instanceof Double && (Double) o == Math.floor((Double) o) ? String.valueOf(((Double) o).longValue()) : o.toString();
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("msg", "");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    Map<String, Object> body(HttpExchange exchange) throws IOException {
        Map<String, Object> m = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8),
                new TypeToken<Map<String, Object>>() {}.getType());
        return m == null ? new HashMap<>() : m;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}

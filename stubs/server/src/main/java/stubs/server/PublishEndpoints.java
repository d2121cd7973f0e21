package stubs.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static stubs.server.HomeEndpoints.fail;
import static stubs.server.HomeEndpoints.ok;
import static stubs.server.HomeEndpoints.page;
import static stubs.server.HomeEndpoints.str;

/**
 * The endpoints of the Kotlin app's publishing jobs (PublishApi and the user module's draft and
 * works lists) on the Store: upload credentials for the object-storage replacement, publishing a
 * post or a draft, editing a draft, drafts, works, topics and collected topics. A post's topics
 * come from its "topic" field; a topic's hotNum counts the views of its page.
 */
public class PublishEndpoints {
    public static class Topic {
        public String id, topic, logo = "", bgImg = "";
        public long hotNum;
    }

    /** The calls here that act as a user. */
    private static final Set<String> ACTING = Set.of("GET publish/getUploadInfo", "GET publish/pageToDraft", "GET publish/getDraftOverview",
            "POST topic-collect-rel/create", "POST topic-collect-rel/cancel", "POST publish/publishDynamic", "PUT publish/update");
    private final Gson gson = new Gson();
    private final Store store;
    private final HomeEndpoints home;
    public final Map<String, Topic> topics = new LinkedHashMap<>();
    /** "userId>topicId" */
    public final Set<String> topicCollects = new LinkedHashSet<>();

    public PublishEndpoints(Store store, HomeEndpoints home) {
        this.store = store;
        this.home = home;
    }

    /** Answers the request if it is one of these endpoints; false leaves it (body intact) to the next. */
    public boolean handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/app-api/user/", "");
        String method = exchange.getRequestMethod();
        Map<String, String> q = HomeEndpoints.query(exchange.getRequestURI().getRawQuery());
        byte[] raw = exchange.getRequestBody().readAllBytes();
        exchange.setStreams(new ByteArrayInputStream(raw), null);
        Map<String, Object> body = raw.length == 0 ? new HashMap<>()
                : gson.fromJson(new String(raw, StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {}.getType());
        if (body == null) body = new HashMap<>();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        Users.User user = auth == null ? null : store.users.byAccessToken(auth.replaceFirst("^Bearer ", ""));
        Object result;
        synchronized (store) {
            result = answer(method + " " + path, q, body, user == null ? null : user.userId);
        }
        if (result == null) return false;
        UserApi.send(exchange, result);
        return true;
    }

    private Object answer(String call, Map<String, String> q, Map<String, Object> b, String me) {
        switch (call) {
            case "GET topic/page":
                return ok(Map.of("list", page(topics.values().stream().sorted(Comparator.comparingLong((Topic t) -> -t.hotNum))
                        .map(t -> Map.of("topic", t.topic)).collect(Collectors.toList()), q)));
            case "GET topic/getByTopic": {
                Topic t = topics.get(q.getOrDefault("topic", ""));
                if (t == null) return fail(404, "话题不存在");
                t.hotNum++;
                Map<String, Object> m = gson.fromJson(gson.toJson(t), new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
                m.put("hotNum", String.valueOf(t.hotNum));
                m.put("isCollect", topicCollects.contains(me + ">" + t.id) ? "1" : "0");
                return ok(m);
            }
            case "GET publish/pageByTopic": {
                String topic = q.getOrDefault("topic", "");
                List<Store.Post> posts = home.visible(q.get("uid"), p -> topicsOf(p).contains(topic));
                // 1 hot (most liked first), 2 new (newest first, as visible gives them)
                if ("1".equals(q.get("topicSelectType")))
                    posts.sort(Comparator.comparingLong((Store.Post p) -> -store.likes.stream().filter(k -> k.endsWith(">" + p.id)).count()));
                return ok(Map.of("list", home.posts(page(posts, q), q.get("uid"))));
            }
            case "GET topic-collect-rel/page":
                return ok(Map.of("list", page(topics.values().stream().filter(t -> topicCollects.contains(q.get("collectorId") + ">" + t.id))
                        .map(t -> Map.of("topicName", t.topic, "hotNum", String.valueOf(t.hotNum))).collect(Collectors.toList()), q)));
            case "GET publish/page": {
                String uid = q.getOrDefault("uid", ""), type = q.getOrDefault("visibleType", "1");
                if (!"1".equals(type) && !uid.equals(me)) return fail(403, "不能查看他人的私密作品");
                return ok(Map.of("list", home.posts(page(home.visible(me, p -> p.uid.equals(uid) && type.equals(p.visibleType)), q), me)));
            }
        }
        if (!ACTING.contains(call) || "PUT publish/update".equals(call) && !b.containsKey("apppublishSubCreateReqVO")) return null;
        if (me == null) return fail(401, "账号未登录");
        switch (call) {
            case "GET publish/getUploadInfo": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("accessKeyId", "stand-in");
                m.put("accessKeySecret", "stand-in");
                m.put("securityToken", store.newId());
                m.put("ossEndpoint", "oss.stand-in");
                m.put("ossDefaultBucket", "app-media");
                m.put("uploadTempPath", "publish/" + me + "/");
                return ok(m);
            }
            case "GET publish/pageToDraft":
                return ok(Map.of("list", home.posts(page(drafts(me), q), me)));
            case "GET publish/getDraftOverview": {
                List<Store.Post> drafts = drafts(me);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("num", drafts.size());
                if (!drafts.isEmpty()) {
                    m.put("cover", drafts.get(0).cover);
                    m.put("coverWidth", drafts.get(0).coverWidth);
                    m.put("coverHeight", drafts.get(0).coverHeight);
                }
                return ok(m);
            }
            case "POST topic-collect-rel/create": {
                Topic t = topics.values().stream().filter(x -> x.id.equals(str(b.get("topicId")))).findFirst().orElse(null);
                if (t == null) return fail(404, "话题不存在");
                return topicCollects.add(me + ">" + t.id) ? ok("true") : fail(400, "已收藏");
            }
            case "POST topic-collect-rel/cancel":
                return topicCollects.remove(me + ">" + q.get("topicId")) ? ok("true") : fail(400, "未收藏");
            case "POST publish/publishDynamic": {
                String error = check(b);
                if (error != null) return fail(400, error);
                Store.Post p = new Store.Post();
                p.id = store.newId();
                p.uid = me;
                p.createTime = System.currentTimeMillis();
                fill(p, b);
                store.posts.add(p);
                return ok(p.id);
            }
            case "PUT publish/update": {
                // a draft's edit; the visibility menu's update ({id, visibleType}) is HomeEndpoints'
                Store.Post p = store.post(str(b.get("id")));
                if (p == null || !p.uid.equals(me)) return fail(403, "不能修改他人的作品");
                String error = check(b);
                if (error != null) return fail(400, error);
                fill(p, b);
                return ok("true");
            }
        }
        return null;
    }

    /** Why a post can't be saved: no media, or (for a post, not a draft) no title. */
    private static String check(Map<String, Object> b) {
        Object media = b.get("apppublishSubCreateReqVO");
        if (!(media instanceof List) || ((List<?>) media).isEmpty()) return "请添加作品";
        if (!"1".equals(str(b.get("isDraft"))) && str(b.get("title")).trim().isEmpty()) return "请填写标题";
        return null;
    }

    @SuppressWarnings("unchecked")
    private void fill(Store.Post p, Map<String, Object> b) {
        p.title = str(b.get("title"));
        p.text = str(b.get("text"));
        p.cover = str(b.get("cover"));
        p.coverWidth = (int) num(b.get("coverWidth"));
        p.coverHeight = (int) num(b.get("coverHeight"));
        p.publishType = str(b.get("publishType"));
        p.visibleType = b.containsKey("visibleType") ? str(b.get("visibleType")) : "1";
        p.isDraft = "1".equals(str(b.get("isDraft"))) ? "1" : "0";
        p.city = str(b.get("city"));
        p.province = str(b.get("province"));
        p.location = str(b.get("location"));
        p.lat = str(b.get("lat"));
        p.lng = str(b.get("lng"));
        p.aite = str(b.get("aite"));
        p.topic = str(b.get("topic"));
        p.psub = new ArrayList<>();
        for (Object o : (List<Object>) b.get("apppublishSubCreateReqVO")) {
            Map<String, Object> m = (Map<String, Object>) o;
            Map<String, String> sub = new LinkedHashMap<>();
            sub.put("content", str(m.get("content")));
            sub.put("contentType", str(m.get("contentType")));
            p.psub.add(sub);
        }
        if (p.isDraft.equals("0")) {
            for (String name : topicsOf(p)) {
                topics.computeIfAbsent(name, n -> {
                    Topic t = new Topic();
                    t.id = store.newId();
                    t.topic = n;
                    return t;
                });
            }
        }
    }

    private static List<String> topicsOf(Store.Post p) {
        return p.topic == null ? List.of() : Arrays.stream(p.topic.split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }

    private List<Store.Post> drafts(String uid) {
        return store.posts.stream().filter(p -> "1".equals(p.isDraft) && p.uid.equals(uid))
                .sorted(Comparator.comparingLong((Store.Post p) -> -p.createTime)).collect(Collectors.toList());
    }

    private static double num(Object o) {
        try {
            return Double.parseDouble(str(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The endpoints of the Kotlin app's messages jobs on the Store: the interactions others made on a
 * user's posts (interactive-message/page) and the block check the IM stand-in makes before it
 * delivers a message (im/blocked; the blocks themselves are kept by Users, through UserApi).
 */
public class MsgEndpoints {
    private final Store store;
    private final HomeEndpoints home;

    public MsgEndpoints(Store store, HomeEndpoints home) {
        this.store = store;
        this.home = home;
    }

    /** Answers the request if it is one of these endpoints; false leaves it to the caller. */
    public boolean handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/app-api/user/", "");
        String method = exchange.getRequestMethod();
        Map<String, String> q = HomeEndpoints.query(exchange.getRequestURI().getRawQuery());
        Object result;
        synchronized (store) {
            switch (method + " " + path) {
                case "GET interactive-message/page":
                    result = HomeEndpoints.ok(Map.of("list", HomeEndpoints.page(interactions(q.getOrDefault("targetId", ""), q.getOrDefault("type", "")), q)));
                    break;
                case "GET im/blocked":
                    result = HomeEndpoints.ok(blocked(q.get("from"), q.get("to")) ? "true" : "false");
                    break;
                default:
                    return false;
            }
        }
        UserApi.send(exchange, result);
        return true;
    }

    private boolean blocked(String from, String to) {
        return store.users.blocks(from, to) || store.users.blocks(to, from);
    }

    /** Type 1 likes, 2 collects, 4 comments on the target's posts by others, 5 comments that @ the target; newest first. */
    private List<Object> interactions(String target, String type) {
        List<Object[]> found = new ArrayList<>();
        if (type.equals("1") || type.equals("2")) {
            for (String key : type.equals("1") ? store.likes : store.collects) {
                String[] k = key.split(">");
                Store.Post p = store.post(k[1]);
                if (p != null && p.uid.equals(target) && !k[0].equals(target)) {
                    found.add(new Object[]{(type.equals("1") ? store.likedAt : store.collectedAt).get(key), type.equals("1") ? "赞了你的作品" : "收藏了你的作品", k[0], p});
                }
            }
        } else {
            for (Store.Comment c : store.comments) {
                Store.Post p = store.post(c.pubId);
                boolean hit = type.equals("4") ? p != null && p.uid.equals(target) && !c.uid.equals(target)
                        : type.equals("5") && c.aite != null && Arrays.asList(c.aite.split(",")).contains(target);
                if (hit) found.add(new Object[]{c.createTime, c.content, c.uid, p});
            }
        }
        found.sort(Comparator.comparingLong((Object[] f) -> (long) f[0]).reversed());
        List<Object> out = new ArrayList<>();
        for (Object[] f : found) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("createTime", String.valueOf(f[0]));
            m.put("content", f[1]);
            m.put("user", home.userJson(store.user((String) f[2])));
            m.put("pub", f[3] == null ? null : home.posts(List.of((Store.Post) f[3]), target).get(0));
            out.add(m);
        }
        return out;
    }
}

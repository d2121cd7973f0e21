package stubs.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * The dynamics and short videos of the Java app's backend stand-in (part of PeiwanServer): a
 * real-named user publishes a dynamic (text, pictures or a video) or a short video; the dynamics
 * are listed by tab (follow: the user's own; man, woman: by the author's sex; near: all, newest
 * first), liked and unliked, commented, rewarded with gifts (a gift paid from the giver's coins to the
 * author, then named as the dynamic's reward: listed as its rewarders and its reward rank) and deleted by their author; the community tab lists
 * the videos and the open voice rooms, and a user's home page lists that user's videos.
 */
class DynamicEndpoints {
    private final Map<String, Map<String, Object>> users;
    private final Predicate<String> isPlayer;
    private final Supplier<List<Map<String, Object>>> openRooms;
    private final List<Map<String, Object>> dynamics = new ArrayList<>();
    private final List<Map<String, Object>> videos = new ArrayList<>();
    private final Map<String, Set<String>> likes = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> videoFollows = new ConcurrentHashMap<>();
    /** Each dynamic's comments, newest first: uid, body, time. */
    private final Map<String, List<Map<String, Object>>> comments = new ConcurrentHashMap<>();
    /** Each dynamic's rewarders and the coins each gave it. */
    private final Map<String, Map<String, Integer>> rewards = new ConcurrentHashMap<>();
    /** The gifts paid to a user and not yet named as a dynamic's reward, by "giver:to:gift". */
    private final Map<String, Integer> unnamed = new ConcurrentHashMap<>();
    /** Each user's searches, newest first. */
    private final Map<String, List<String>> searches = new ConcurrentHashMap<>();
    private int nextId = 1;

    DynamicEndpoints(Map<String, Map<String, Object>> users, Predicate<String> isPlayer, Supplier<List<Map<String, Object>>> openRooms) {
        this.users = users;
        this.isPlayer = isPlayer;
        this.openRooms = openRooms;
    }

    /** The reply to path for the logged-in user, or null when the path is not about dynamics or videos. */
    synchronized Map<String, Object> answer(String path, Map<String, String> p, Map<String, Object> user) {
        String uid = (String) user.get("id");
        switch (path) {
            case "app_api/checkpushdetectionpermission":
                if (!"1".equals(user.get("user_auth_status"))) return PeiwanServer.reply(0, "请先完成实名认证", null);
                return PeiwanServer.reply(1, "", null);
            case "app_api/dorequestpushdynamic":
                if (!"1".equals(user.get("user_auth_status"))) return PeiwanServer.reply(0, "请先完成实名认证", null);
                if (p.getOrDefault("content", "").trim().isEmpty() && p.getOrDefault("uploadImgUrl", "").isEmpty()
                        && p.getOrDefault("uploadVideoUrl", "").isEmpty()) return PeiwanServer.reply(0, "内容不能为空", null);
                Map<String, Object> d = new ConcurrentHashMap<>();
                d.put("id", String.valueOf(nextId++));
                d.put("uid", uid);
                d.put("msg_content", p.getOrDefault("content", ""));
                d.put("city", p.getOrDefault("city", ""));
                d.put("img", p.getOrDefault("uploadImgUrl", ""));
                d.put("video_url", p.getOrDefault("uploadVideoUrl", ""));
                d.put("cover_url", p.getOrDefault("uploadVideoThmbUrl", ""));
                d.put("at_user_nickname", p.getOrDefault("atNickName", ""));
                d.put("at_uid", p.getOrDefault("atUid", ""));
                d.put("time", System.currentTimeMillis());
                dynamics.add(0, d);
                if (!PeiwanMine.ids(user, "tasks_done").contains("2")) PeiwanMine.ids(user, "tasks_done").add("2"); // the task 发布一条动态
                return PeiwanServer.reply(1, "发布成功", null);
            case "app_api/getdynamiclist":
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> dynamic : dynamics) {
                    Object sex = users.get(dynamic.get("uid")).get("sex");
                    String type = p.getOrDefault("type", "");
                    if (type.equals("follow") && !dynamic.get("uid").equals(uid)) continue;
                    if (type.equals("man") && !sex.equals(1)) continue;
                    if (type.equals("woman") && !sex.equals(2)) continue;
                    list.add(show(dynamic, uid));
                }
                return PeiwanServer.reply(1, "", Map.of("list", page(list, p.get("page"))));
            case "app_api/getmydynamiclist":
                List<Object> mine = new ArrayList<>();
                String of = p.getOrDefault("touid", "").isEmpty() ? uid : p.get("touid");
                for (Map<String, Object> dynamic : dynamics) if (dynamic.get("uid").equals(of)) mine.add(show(dynamic, uid));
                Map<String, Object> theirDynamics = PeiwanMine.look(user, users.get(of), "friendship_level_dynamic");
                theirDynamics.put("list", page(mine, p.get("page")));
                return PeiwanServer.reply(1, "", theirDynamics);
            case "app_api/getdynamicdata":
                Map<String, Object> one = find(p.get("dynamicId"));
                if (one == null) return PeiwanServer.reply(0, "动态不存在", null);
                Map<String, Object> detail = show(one, uid);
                detail.put("is_black", 0);
                List<Object> rewarders = new ArrayList<>();
                for (Map<String, Object> r : rank((String) one.get("id"))) rewarders.add(Map.of("uid", r.get("uid"), "avatar", r.get("avatar")));
                detail.put("gift_user_list", rewarders);
                return PeiwanServer.reply(1, "", detail);
            case "search_api/search_user":
                String key = p.getOrDefault("key_word", "").trim();
                List<String> log = searches.computeIfAbsent(uid, k -> new ArrayList<>());
                log.remove(key);
                log.add(0, key);
                List<Object> found = new ArrayList<>();
                for (Map<String, Object> u : users.values()) {
                    if (u.get("id").equals(key) || String.valueOf(u.get("user_nickname")).contains(key)) {
                        found.add(Map.of("id", Integer.parseInt((String) u.get("id")), "user_nickname", u.get("user_nickname"),
                                "avatar", u.get("avatar"), "sex", u.get("sex"), "is_attention", 0));
                    }
                }
                return PeiwanServer.reply(1, "", Map.of("list", found));
            case "search_api/get_log":
                List<Object> names = new ArrayList<>();
                for (String name : searches.getOrDefault(uid, List.of())) names.add(Map.of("name", name));
                return PeiwanServer.reply(1, "", names);
            case "search_api/clean_log":
                searches.remove(uid);
                return PeiwanServer.reply(1, "已清空", null);
            case "app_api/dorequestdynamiclike":
                Map<String, Object> liked = find(p.get("id"));
                if (liked == null) return PeiwanServer.reply(0, "动态不存在", null);
                Set<String> who = likes.computeIfAbsent((String) liked.get("id"), k -> ConcurrentHashMap.newKeySet());
                if (!who.remove(uid)) who.add(uid);
                return PeiwanServer.reply(1, "", show(liked, uid));
            case "app_api/dorequestdeldynamic":
                Map<String, Object> gone = find(p.get("id"));
                if (gone == null || !gone.get("uid").equals(uid)) return PeiwanServer.reply(0, "只能删除自己的动态", null);
                dynamics.remove(gone);
                return PeiwanServer.reply(1, "删除成功", null);
            case "app_api/douploadshortvideo":
                if (p.getOrDefault("uploadFileVideoUrl", "").isEmpty()) return PeiwanServer.reply(0, "请选择视频", null);
                Map<String, Object> v = new ConcurrentHashMap<>();
                v.put("id", String.valueOf(nextId++));
                v.put("uid", uid);
                v.put("title", p.getOrDefault("shortVideoTitle", ""));
                v.put("video_url", p.get("uploadFileVideoUrl"));
                v.put("img", p.getOrDefault("uploadFileVideoCoverThumbUrl", ""));
                videos.add(0, v);
                return PeiwanServer.reply(1, "发布成功", null);
            case "video_api/get_list":
                List<Object> feed = new ArrayList<>();
                for (Map<String, Object> video : videos) feed.add(showVideo(video, uid));
                return PeiwanServer.reply(1, "", page(feed, p.get("page")));
            case "video_api/follow":
                Map<String, Object> video = null;
                for (Map<String, Object> x : videos) if (x.get("id").equals(p.get("id"))) video = x;
                if (video == null) return PeiwanServer.reply(0, "视频不存在", null);
                Set<String> fans = videoFollows.computeIfAbsent((String) video.get("id"), k -> ConcurrentHashMap.newKeySet());
                if (!fans.remove(uid)) fans.add(uid);
                Map<String, Object> done = PeiwanServer.reply(1, "", null);
                done.put("follow_num", fans.size());
                return done;
            case "app_api/getmyvideopagelist": {
                List<Object> theirs = new ArrayList<>();
                for (Map<String, Object> x : videos) {
                    if (!x.get("uid").equals(p.get("toUserId"))) continue;
                    Map<String, Object> m = showVideo(x, uid);
                    m.put("cover_url", x.get("img"));
                    theirs.add(m);
                }
                Map<String, Object> shown = PeiwanMine.look(user, users.get(p.get("toUserId")), "friendship_level_video");
                shown.put("video_list", page(theirs, p.get("page")));
                return PeiwanServer.reply(1, "", shown);
            }
            case "app_api/dorequestpushcommon": {
                if (find(p.get("id")) == null) return PeiwanServer.reply(0, "动态不存在", null);
                if (p.getOrDefault("body", "").trim().isEmpty()) return PeiwanServer.reply(0, "内容不能为空", null);
                comments.computeIfAbsent(p.get("id"), k -> new ArrayList<>()).add(0, Map.of("uid", uid, "body", p.get("body").trim(), "time", System.currentTimeMillis()));
                return PeiwanServer.reply(1, "评论成功", null);
            }
            case "app_api/getdynamiccommonlist": {
                List<Object> said = new ArrayList<>();
                for (Map<String, Object> c : comments.getOrDefault(p.getOrDefault("id", ""), List.of())) {
                    Map<String, Object> writer = users.get(c.get("uid"));
                    said.add(Map.of("userInfo", Map.of("id", writer.get("id"), "user_nickname", writer.get("user_nickname"), "avatar", writer.get("avatar")),
                            "body", c.get("body"), "addtime", new SimpleDateFormat("MM-dd HH:mm").format(new Date((Long) c.get("time")))));
                }
                Map<String, Object> body = PeiwanServer.reply(1, "", null);
                body.put("list", said);
                return body;
            }
            case "app_api/getlivegifts":
            case "app_api/dorequestgetmygift": {
                // the bag holds no gifts: none is ever given to one
                Map<String, Object> body = PeiwanServer.reply(1, "", null);
                body.put("list", path.endsWith("getlivegifts") ? PeiwanRooms.GIFTS : new ArrayList<>());
                return body;
            }
            case "gift_api/send_gift_giving":
                return sendGift(user, p.getOrDefault("roomid", ""), p.getOrDefault("p3", ""), p.getOrDefault("p4", ""),
                        p.getOrDefault("songid", ""), p.getOrDefault("number", ""));
            case "app_api/getrewardrankdata":
                return PeiwanServer.reply(1, "", page(new ArrayList<>(rank(p.getOrDefault("zone_id", ""))), p.get("page")));
            case "community_api/index":
                List<Object> shown = new ArrayList<>();
                for (Map<String, Object> x : videos) {
                    Map<String, Object> m = showVideo(x, uid);
                    m.put("cover_url", x.get("img"));
                    shown.add(m);
                }
                List<Object> rooms = new ArrayList<>();
                for (Map<String, Object> room : openRooms.get()) {
                    rooms.add(Map.of("id", room.get("user_id"), "title", room.get("title"), "avatar", room.get("avatar"),
                            "user_nickname", users.get(room.get("user_id")).get("user_nickname")));
                }
                return PeiwanServer.reply(1, "", Map.of("video_list", shown, "meet_list", rooms, "voice_list", rooms));
            default:
                return null;
        }
    }

    /** number of a gift to user to: paid from the giver's coins, earned by to (礼物收入); type 1 with a dynamic's id names gifts already paid to its author as its reward. */
    private Map<String, Object> sendGift(Map<String, Object> user, String to, String type, String id, String giftId, String number) {
        Map<String, Object> gift = null;
        for (Map<String, Object> g : PeiwanRooms.GIFTS) if (g.get("id").equals(giftId)) gift = g;
        if (gift == null) return PeiwanServer.reply(0, "请选择礼物", null);
        int n = number.matches("\\d{1,6}") ? Integer.parseInt(number) : 0;
        if (n <= 0) return PeiwanServer.reply(0, "请选择礼物数量", null);
        if (!users.containsKey(to) || to.equals(user.get("id"))) return PeiwanServer.reply(0, "不能送礼物给自己", null);
        Map<String, Object> dynamic = type.equals("1") ? find(id) : null;
        if (type.equals("1") && (dynamic == null || !dynamic.get("uid").equals(to))) return PeiwanServer.reply(0, "动态不存在", null);
        int cost = Integer.parseInt((String) gift.get("coin")) * n;
        String paid = user.get("id") + ":" + to + ":" + giftId;
        if (dynamic != null) {
            if (unnamed.getOrDefault(paid, 0) < n) return PeiwanServer.reply(0, "请先赠送礼物", null);
            unnamed.merge(paid, -n, Integer::sum);
        } else {
            synchronized (user) {
                int coins = ((Number) user.getOrDefault("coin", 0)).intValue();
                if (coins < cost) return PeiwanServer.reply(10002, "余额不足", null);
                user.put("coin", coins - cost);
            }
            PeiwanMine.earn(users.get(to), cost, "礼物收入", "1");
            unnamed.merge(paid, n, Integer::sum);
        }
        if (dynamic != null) rewards.computeIfAbsent(id, k -> new ConcurrentHashMap<>()).merge((String) user.get("id"), cost, Integer::sum);
        // a gift in a private chat (type 2) counts towards the two users' friendship (PeiwanMine's doprivatechat)
        if (type.equals("2")) ((Map<String, Integer>) user.computeIfAbsent("chat_gifts", k -> new ConcurrentHashMap<String, Integer>())).merge(to, cost, Integer::sum);
        Map<String, Object> sent = new LinkedHashMap<>();
        sent.put("prop_id", gift.get("id"));
        sent.put("prop_name", gift.get("name"));
        sent.put("prop_icon", gift.get("img"));
        sent.put("prop_num", String.valueOf(n));
        sent.put("prop_sum", String.valueOf(n));
        sent.put("prop_svga", "");
        sent.put("sendId", user.get("id"));
        sent.put("to_user_id", to);
        sent.put("to_user_nickname", users.get(to).get("user_nickname"));
        sent.put("from_msg", "送出" + gift.get("name") + "x" + n);
        sent.put("coin", String.valueOf(user.get("coin")));
        sent.put("friend_coin", String.valueOf(user.getOrDefault("friend_coin", 0)));
        return PeiwanServer.reply(1, "赠送成功", sent);
    }

    /** A dynamic's rewarders, who gave most first: user_id, uid, avatar, user_nickname, total. */
    private List<Map<String, Object>> rank(String id) {
        List<Map<String, Object>> list = new ArrayList<>();
        rewards.getOrDefault(id, Map.of()).entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
            Map<String, Object> u = users.get(e.getKey());
            list.add(Map.of("user_id", e.getKey(), "uid", e.getKey(), "avatar", u.get("avatar"),
                    "user_nickname", u.get("user_nickname"), "total", String.valueOf(e.getValue())));
        });
        return list;
    }

    private Map<String, Object> find(String id) {
        for (Map<String, Object> d : dynamics) if (d.get("id").equals(id)) return d;
        return null;
    }

    private static List<Object> page(List<Object> all, String page) {
        int size = 10;
        int from = Math.max(0, (Math.max(1, AccompanyEndpoints.toInt(page)) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** A dynamic as the lists show it: its author (age, player's level), its pictures, its likes and whether the viewer likes it. */
    private Map<String, Object> show(Map<String, Object> d, String viewer) {
        Map<String, Object> author = users.get(d.get("uid"));
        Map<String, Object> m = new LinkedHashMap<>(d);
        m.put("user_nickname", author.get("user_nickname"));
        m.put("avatar", author.get("avatar"));
        m.put("sex", author.get("sex"));
        m.put("age", String.valueOf(author.getOrDefault("age", "")));
        Set<String> who = likes.getOrDefault((String) d.get("id"), Set.of());
        m.put("like_count", String.valueOf(who.size()));
        m.put("is_like", who.contains(viewer) ? "1" : "0");
        m.put("gift_total", String.valueOf(rewards.getOrDefault((String) d.get("id"), Map.of()).values().stream().mapToInt(Integer::intValue).sum()));
        // a player's dynamics offer to play with them
        m.put("player_level_img", isPlayer.test((String) d.get("uid")) ? "/static/player_level.png" : "");
        m.put("player_level_name", isPlayer.test((String) d.get("uid")) ? PeiwanMine.playerLevel(author) : "");
        m.put("publish_time", new SimpleDateFormat("MM-dd HH:mm").format(new Date((Long) d.get("time"))));
        List<Object> imgs = new ArrayList<>();
        for (String img : ((String) d.get("img")).split(",")) if (!img.isEmpty()) imgs.add(Map.of("img", img));
        m.put("img_list", imgs);
        return m;
    }

    private Map<String, Object> showVideo(Map<String, Object> v, String viewer) {
        Map<String, Object> author = users.get(v.get("uid"));
        Map<String, Object> m = new LinkedHashMap<>(v);
        m.put("user_nickname", author.get("user_nickname"));
        m.put("avatar", author.get("avatar"));
        m.put("is_player", String.valueOf(author.getOrDefault("is_player", "0"))); // 下单 on a player's video
        m.put("is_talker", PeiwanMine.talker(author)); // 私聊 on a talker's
        Set<String> fans = videoFollows.getOrDefault((String) v.get("id"), Set.of());
        m.put("follow_num", fans.size());
        m.put("is_follow", fans.contains(viewer) ? 1 : 0);
        return m;
    }
}

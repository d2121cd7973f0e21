package stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The companion marketplace of the Java app's backend stand-in (part of PeiwanServer): the game
 * catalogue, a user's application to play a game (certified at once: the review is the
 * platform's), the players' skills (published by the players), and orders of a skill paid from the
 * buyer's coin balance, which move through their states (1 paid and waiting, 2 accepted,
 * 3 finished, 4 refused, 5 cancelled; a refused or cancelled order gives the coins back). A skill's
 * voice introduction is a voice of its player's (listed, played and liked), beside the voices a user
 * publishes to their bank from 我的录音库 (listed at once; one taken back is its owner's alone).
 */
class AccompanyEndpoints {
    static final int PAGE = 10;
    /** The games by kind, with their filter features and price ranges (seed data of the catalogue). */
    private static final Object[][] GAMES = {
            {"手游", 1, "王者荣耀", 2, "和平精英"},
            {"端游", 3, "英雄联盟"},
    };
    private static final String[] FEATURES = {"技术流", "声音好听", "幽默"};
    /** The price ranges of the lists' filter, and the preset prices a player publishes a skill at. */
    private static final String[] PRICES = {"0-20", "20-50", "50-200"};
    private static final String[] SKILL_PRICES = {"20", "50", "200"};
    private static final String[] UNITS = {"局", "小时"};

    private final Map<String, Map<String, Object>> users;
    private final Map<Integer, Map<String, Object>> skills = new ConcurrentHashMap<>();
    private final Map<Integer, Map<String, Object>> orders = new ConcurrentHashMap<>();
    /** Certification states by "uid:game": 1 a player of that game. */
    private final Map<String, Integer> certified = new ConcurrentHashMap<>();
    /** The users who like each voice, by its id. */
    private final Map<Integer, java.util.Set<String>> audioLikes = new ConcurrentHashMap<>();
    /** The users' published voices (id, uid, img, title, label, path, status 1 listed or 0 taken back, addtime), by id above the skills'. */
    private final Map<Integer, Map<String, Object>> bank = new ConcurrentHashMap<>();
    private int nextVoice = 100001;
    private int nextSkill = 1;
    private int nextOrder = 1001;

    AccompanyEndpoints(Map<String, Map<String, Object>> users) {
        this.users = users;
    }

    /** The reply to path for the logged-in user, or null when the path is not the marketplace's. */
    synchronized Map<String, Object> answer(String path, Map<String, String> p, Map<String, Object> user) {
        String uid = (String) user.get("id");
        switch (path) {
            case "game_index_api/get_banner":
                return PeiwanServer.reply(1, "", new ArrayList<>());
            case "game_index_api/get_game_list":
                List<Object> kinds = new ArrayList<>();
                for (Object[] kind : GAMES) {
                    List<Object> games = new ArrayList<>();
                    for (int i = 1; i < kind.length; i += 2) games.add(Map.of("id", kind[i], "name", kind[i + 1]));
                    kinds.add(Map.of("name", kind[0], "game_list", games));
                }
                return PeiwanServer.reply(1, "", Map.of("list", kinds));
            case "app_api/getauthstate":
                Integer state = certified.get(uid + ":" + toInt(p.get("game_id")));
                return PeiwanServer.reply(1, "", Map.of("status", state == null ? 4 : state, "refuse_info", ""));
            case "app_api/getgameinfodata":
                if (gameName(toInt(p.get("id"))) == null) return PeiwanServer.reply(0, "请选择游戏", null);
                return PeiwanServer.reply(1, "", Map.of("demo_img", "/static/skill_demo.png"));
            case "app_api/pushcertificationinfo":
                if (gameName(toInt(p.get("gamesId"))) == null) return PeiwanServer.reply(0, "请选择游戏", null);
                if (p.getOrDefault("skillNameStr", "").trim().isEmpty() || p.getOrDefault("skills_img_urls", "").isEmpty())
                    return PeiwanServer.reply(0, "请填写技能信息", null);
                // the stand-in's review passes a complete application at once
                certified.put(uid + ":" + toInt(p.get("gamesId")), 1);
                users.get(uid).put("player_cer", Map.of("status", "1")); // 陪玩认证 passed
                return PeiwanServer.reply(1, "提交成功", null);
            case "app_api/getauthgame":
                List<Object> mine = new ArrayList<>();
                List<Object> kindsOfGames = new ArrayList<>();
                for (Object[] kind : GAMES) {
                    List<Object> games = new ArrayList<>();
                    for (int i = 1; i < kind.length; i += 2) {
                        Integer skillId = null;
                        for (Map<String, Object> s : skills.values()) if (s.get("uid").equals(uid) && s.get("game_id").equals(kind[i])) skillId = (Integer) s.get("id");
                        Map<String, Object> game = Map.of("id", kind[i], "name", kind[i + 1], "skill_id", skillId == null ? "0" : String.valueOf(skillId));
                        games.add(game);
                        if (skillId != null) mine.add(game);
                    }
                    kindsOfGames.add(Map.of("name", kind[0], "game_list", games));
                }
                List<Object> auth = mine.isEmpty() ? new ArrayList<>() : List.of(Map.of("name", "我的技能", "game_list", mine));
                return PeiwanServer.reply(1, "", Map.of("auth_list", auth, "game_list", kindsOfGames));
            case "game_index_api/get_filter":
                return PeiwanServer.reply(1, "", orderConfig(PRICES));
            case "app_api/getorderconfigdata":
                return PeiwanServer.reply(1, "", orderConfig(SKILL_PRICES));
            case "app_api/uploadpublishinformationdata":
                return publish(p, uid);
            case "game_index_api/get_list":
                return PeiwanServer.reply(1, "", page(filter(p), p.get("page")));
            case "game_index_api/recommend":
            case "game_index_api/get_recommend":
                List<Map<String, Object>> all = filter(Map.of());
                all.sort(Comparator.comparing((Map<String, Object> s) -> (Integer) s.get("order_num")).reversed());
                return PeiwanServer.reply(1, "", page(all, p.get("page")));
            case "app_api/getuserinfodata":
                Map<String, Object> skill = skills.get(toInt(p.get("rid")));
                if (skill == null) return PeiwanServer.reply(0, "技能不存在", null);
                return PeiwanServer.reply(1, "", detail(skill));
            case "app_api/getcommentsignlist":
                Map<String, Integer> counts = new LinkedHashMap<>();
                for (Map<String, Object> c : comments(toInt(p.get("rid")))) {
                    for (String label : ((String) c.get("label")).split(",")) if (!label.isEmpty()) counts.merge(label, 1, Integer::sum);
                }
                List<Object> said = new ArrayList<>();
                counts.forEach((name, num) -> said.add(Map.of("name", name, "num", String.valueOf(num))));
                return PeiwanServer.reply(1, "", Map.of("comment_label", said));
            case "app_api/getskillcommentlist":
                return PeiwanServer.reply(1, "", comments(toInt(p.get("rid"))));
            case "app_api/getskilllistdata":
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> s : skills.values()) if (s.get("uid").equals(p.get("toUid"))) list.add(detail(s));
                return PeiwanServer.reply(1, "", list);
            case "order_api/create":
                return create(p, user);
            case "order_api/get_list":
            case "app_api/getplayerorder":
                boolean buyer = path.equals("order_api/get_list");
                List<Object> going = new ArrayList<>();
                List<Object> ended = new ArrayList<>();
                for (Map<String, Object> order : orders.values()) {
                    if (!order.get(buyer ? "uid" : "touid").equals(uid)) continue;
                    (GOING.contains(order.get("status")) ? going : ended).add(show(order, !buyer));
                }
                return PeiwanServer.reply(1, "", Map.of("list", going, "list_end", ended));
            case "app_api/getorderdetailslist":
            case "app_api/getreceivingcenterdetails":
                Map<String, Object> seen = orders.get(toInt(p.get("orderid")));
                if (seen == null || !(seen.get("uid").equals(uid) || seen.get("touid").equals(uid))) return PeiwanServer.reply(0, "订单不存在", null);
                return PeiwanServer.reply(1, "", show(seen, seen.get("touid").equals(uid)));
            case "app_api/saveplayerdata":
                return move(orders.get(toInt(p.get("order_id"))), "touid", uid, toInt(p.get("status")), p.get("denial_reason"));
            case "app_api/getconfirmorder":
                return move(orders.get(toInt(p.get("orderid"))), "uid", uid, 5, null);
            case "app_api/getapplyforrefund":
                return move(orders.get(toInt(p.get("orderid"))), "uid", uid, 9, p.get("reason"));
            case "order_api/cancel":
                return move(orders.get(toInt(p.get("orderid"))), "uid", uid, 8, p.get("reason"));
            case "app_api/gettoevaluate":
                Map<String, Object> rated = orders.get(toInt(p.get("orderid")));
                if (rated != null && rated.get("uid").equals(uid) && rated.get("is_evaluate").equals(1)) return PeiwanServer.reply(0, "订单已评价", null);
                Map<String, Object> done = move(rated, "uid", uid, 6, null);
                if (done.get("code").equals(1)) {
                    rated.put("is_evaluate", 1);
                    rated.put("degree", toInt(p.get("degree")));
                    rated.put("evaluate", p.getOrDefault("evaluate", ""));
                    rated.put("label", p.getOrDefault("label", ""));
                    rated.put("evaluate_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
                }
                return done;
            case "app_api/getseeevaluate": { // the order's evaluation as 评价详情 shows it, to either side of the order
                Map<String, Object> order = orders.get(toInt(p.get("orderid")));
                if (order == null || !(order.get("uid").equals(uid) || order.get("touid").equals(uid))) return PeiwanServer.reply(0, "订单不存在", null);
                if (!order.get("is_evaluate").equals(1)) return PeiwanServer.reply(0, "暂无评价", null);
                Map<String, Object> rater = users.get(order.get("uid"));
                int num = 0; // which of the buyer's orders of this player it is
                for (Map<String, Object> o : orders.values()) if (o.get("uid").equals(order.get("uid")) && o.get("touid").equals(order.get("touid")) && (Integer) o.get("id") <= (Integer) order.get("id")) num++;
                List<String> labels = new ArrayList<>();
                for (String label : ((String) order.get("label")).split(",")) if (!label.isEmpty()) labels.add(label);
                // degree 1: three stars or more, as ToEvaluateActivity sends a recommendation
                return PeiwanServer.reply(1, "", Map.of("id", String.valueOf(order.get("id")), "label", labels, "avatar", rater.get("avatar"),
                        "user_nickname", rater.get("user_nickname"), "addtime", order.get("evaluate_time"), "content", order.get("evaluate"),
                        "num", String.valueOf(num), "is_recommend", order.get("degree")));
            }
            case "app_api/getuseraudiolist": // a user's voices: the voice introductions of their skills, and their bank's
                List<Map<String, Object>> voices = new ArrayList<>();
                for (Map<String, Object> s : skills.values()) if (s.get("uid").equals(p.get("userId")) && !"".equals(s.get("audio_file"))) voices.add(voice(s));
                for (Map<String, Object> v : bank.values()) if (v.get("uid").equals(p.get("userId")) && (v.get("uid").equals(uid) || v.get("status").equals(1))) voices.add(v);
                voices.sort(Comparator.comparing(v -> toInt((String) v.get("id"))));
                return PeiwanServer.reply(1, "", page(voices, p.get("page")));
            case "app_api/getaudioinfo":
            case "app_api/likeaudio": {
                int audioId = toInt(p.get("audioId"));
                Map<String, Object> s = skills.get(audioId);
                Map<String, Object> record = s != null && !"".equals(s.get("audio_file")) ? voice(s) : bank.containsKey(audioId) ? new LinkedHashMap<>(bank.get(audioId)) : null;
                if (record == null || !(record.get("uid").equals(uid) || record.get("status").equals(1))) return PeiwanServer.reply(0, "录音不存在", null);
                java.util.Set<String> likers = audioLikes.computeIfAbsent(audioId, k -> ConcurrentHashMap.newKeySet());
                if (path.endsWith("likeaudio")) {
                    if (!likers.remove(uid)) likers.add(uid); // a like, or a like taken back
                    return PeiwanServer.reply(1, "", null);
                }
                record.put("url", record.get("path"));
                record.put("is_like", likers.contains(uid) ? 1 : 0);
                record.put("like_sum", String.valueOf(likers.size()));
                Map<String, Object> owner = users.get(record.get("uid"));
                return PeiwanServer.reply(1, "", Map.of("record", record, "user", Map.of("id", owner.get("id"), "avatar", owner.get("avatar"),
                        "user_nickname", owner.get("user_nickname"), "is_focus", PeiwanMine.follows(user).contains(owner.get("id")) ? 1 : 0)));
            }
            case "app_api/add_my_voice_bank": // a recording published from 我的录音库: listed at once
                bank.put(nextVoice, new LinkedHashMap<>(Map.of("id", String.valueOf(nextVoice), "uid", uid, "img", p.getOrDefault("img", ""), "title", p.getOrDefault("title", ""),
                        "label", p.getOrDefault("label", ""), "path", p.getOrDefault("url", ""), "status", 1, "addtime", System.currentTimeMillis() / 1000)));
                nextVoice++;
                return PeiwanServer.reply(1, "发布成功", null);
            case "app_api/managermyvoice": { // handle 1 lists the voice again, 0 takes it back, 2 deletes it
                int voiceId = toInt(p.get("id")), handle = toInt(p.get("handle"));
                Map<String, Object> v = bank.get(voiceId);
                if (v == null || !v.get("uid").equals(uid)) return PeiwanServer.reply(0, "录音不存在", null);
                if (handle == 2) bank.remove(voiceId);
                else v.put("status", handle == 1 ? 1 : 0);
                return PeiwanServer.reply(1, handle == 2 ? "删除成功" : handle == 1 ? "上架成功" : "下架成功", null);
            }
            case "app_api/getlabelorderlist":
                List<Object> labels = new ArrayList<>();
                for (String label : LABELS) labels.add(Map.of("label_name", label));
                return PeiwanServer.reply(1, "", labels);
            default:
                return null;
        }
    }

    /** A skill's voice introduction as a voice of its player's: id (the skill's), title, path (the file), addtime. */
    private Map<String, Object> voice(Map<String, Object> skill) {
        Map<String, Object> v = new LinkedHashMap<>();
        String game = gameName((Integer) skill.get("game_id"));
        v.put("id", String.valueOf(skill.get("id")));
        v.put("uid", skill.get("uid"));
        v.put("img", users.get(skill.get("uid")).get("avatar"));
        v.put("title", game + "语音介绍");
        v.put("label", game);
        v.put("path", skill.get("audio_file"));
        v.put("status", 1); // published
        v.put("addtime", skill.get("addtime"));
        return v;
    }

    /** The user's voice (their first skill's voice introduction: audio_file, audio_time), or null for none. */
    synchronized Map<String, Object> voiceOf(String uid) {
        Map<String, Object> first = null;
        for (Map<String, Object> s : skills.values()) {
            if (s.get("uid").equals(uid) && !"".equals(s.get("audio_file")) && (first == null || (Integer) s.get("id") < (Integer) first.get("id"))) first = s;
        }
        return first == null ? null : Map.of("audio_file", first.get("audio_file"), "audio_time", first.get("audio_time"));
    }

    /** Whether the user has published a skill (a player). */
    synchronized boolean hasSkill(String uid) {
        for (Map<String, Object> s : skills.values()) if (s.get("uid").equals(uid)) return true;
        return false;
    }

    private static Map<String, Object> orderConfig(String[] priceNames) {
        List<Object> features = new ArrayList<>();
        for (int i = 0; i < FEATURES.length; i++) features.add(Map.of("selectId", String.valueOf(i + 1), "name", FEATURES[i]));
        List<Object> prices = new ArrayList<>();
        for (String price : priceNames) prices.add(Map.of("name", price));
        List<Object> units = new ArrayList<>();
        for (String unit : UNITS) units.add(Map.of("name", unit));
        return Map.of("list", features, "price", prices, "order_type", units);
    }

    private static String gameName(int id) {
        for (Object[] kind : GAMES) for (int i = 1; i < kind.length; i += 2) if (kind[i].equals(id)) return (String) kind[i + 1];
        return null;
    }

    /** A player publishes (or updates) the skill of a game: price, unit, service hours, declaration. */
    private Map<String, Object> publish(Map<String, String> p, String uid) {
        int gameId = toInt(p.get("id"));
        if (gameName(gameId) == null) return PeiwanServer.reply(0, "请选择游戏", null);
        if (p.getOrDefault("selectOrdetType", "").isEmpty() || toInt(p.get("selectOrdetPrice")) <= 0)
            return PeiwanServer.reply(0, "请选择价格", null);
        Map<String, Object> skill = null;
        for (Map<String, Object> s : skills.values()) if (s.get("uid").equals(uid) && s.get("game_id").equals(gameId)) skill = s;
        if (skill == null) {
            skill = new ConcurrentHashMap<>();
            skill.put("id", nextSkill++);
            skill.put("uid", uid);
            skill.put("game_id", gameId);
            skill.put("order_num", 0);
            skills.put((Integer) skill.get("id"), skill);
            users.get(uid).put("is_player", "1"); // a user with a published skill is a player
        }
        skill.put("price", toInt(p.get("selectOrdetPrice")));
        skill.put("unit", p.get("selectOrdetType"));
        skill.put("order_date", p.getOrDefault("order_date", ""));
        skill.put("order_time_start", p.getOrDefault("order_time_start", ""));
        skill.put("order_time_end", p.getOrDefault("order_time_end", ""));
        skill.put("declaration", p.getOrDefault("declaration", ""));
        skill.put("audio_file", p.getOrDefault("ossPicUrl", "")); // the uploaded voice introduction
        skill.put("audio_time", toInt(p.get("mDuration")));
        skill.put("addtime", System.currentTimeMillis() / 1000);
        skill.put("features", p.getOrDefault("selectOrdetFeatures", ""));
        return PeiwanServer.reply(1, "发布成功", orderConfig(SKILL_PRICES));
    }

    /** The skills that match the list's filters (game, sex, price range, same city, features). */
    private List<Map<String, Object>> filter(Map<String, String> p) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> skill : skills.values()) {
            Map<String, Object> player = users.get(skill.get("uid"));
            int price = (Integer) skill.get("price");
            if (!p.getOrDefault("game_id", "").isEmpty() && toInt(p.get("game_id")) != (Integer) skill.get("game_id")) continue;
            if (!p.getOrDefault("sex", "").isEmpty() && !p.get("sex").equals(String.valueOf(player.get("sex")))) continue;
            if (!p.getOrDefault("min_price", "").isEmpty() && price < toInt(p.get("min_price"))) continue;
            if (!p.getOrDefault("max_price", "").isEmpty() && price > toInt(p.get("max_price"))) continue;
            if (!p.getOrDefault("other", "").isEmpty() && !List.of(((String) skill.get("features")).split(",")).containsAll(List.of(p.get("other").split(","))))
                continue;
            found.add(row(skill));
        }
        found.sort(Comparator.comparing(s -> (Integer) s.get("id")));
        return found;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, String page) {
        int from = Math.max(0, (Math.max(1, toInt(page)) - 1) * PAGE);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + PAGE));
    }

    /** A skill as the lists show it. */
    private Map<String, Object> row(Map<String, Object> skill) {
        Map<String, Object> player = users.get(skill.get("uid"));
        Map<String, Object> row = new LinkedHashMap<>(skill);
        row.put("user_nickname", player.get("user_nickname"));
        row.put("avatar", player.get("avatar"));
        row.put("sex", player.get("sex"));
        row.put("game", gameName((Integer) skill.get("game_id")));
        row.put("price", String.valueOf(skill.get("price")));
        return row;
    }

    /** The evaluations of the skill's orders, newest first. */
    private List<Map<String, Object>> comments(int skillId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : orders.values()) {
            if (!order.get("skill_id").equals(skillId) || !order.get("is_evaluate").equals(1)) continue;
            Map<String, Object> buyer = users.get(order.get("uid"));
            found.add(0, Map.of("user_nickname", buyer.get("user_nickname"), "avatar", buyer.get("avatar"),
                    "degree", order.get("degree"), "label", order.get("label"), "evaluate", order.get("evaluate")));
        }
        return found;
    }

    /** A skill as its detail screen shows it. */
    private Map<String, Object> detail(Map<String, Object> skill) {
        Map<String, Object> d = row(skill);
        List<Map<String, Object>> said = comments((Integer) skill.get("id"));
        d.put("id", String.valueOf(skill.get("id")));
        d.put("game_name", d.get("game"));
        d.put("order_type", skill.get("unit"));
        d.put("skills_order_num", String.valueOf(skill.get("order_num")));
        d.put("recommend_count", "0");
        d.put("comment_count", said.size());
        if (!said.isEmpty()) d.put("comment", said.get(0));
        d.put("is_attention", "0");
        d.put("is_black", 0);
        d.put("audio_file", skill.get("audio_file"));
        d.put("audio_time", skill.get("audio_time"));
        d.put("player_img", List.of());
        d.put("other", new ArrayList<>());
        return d;
    }

    /** The buyer orders num units of a skill: the price times num leaves the buyer's balance, or nothing happens. */
    private Map<String, Object> create(Map<String, String> p, Map<String, Object> buyer) {
        Map<String, Object> skill = skills.get(toInt(p.get("rid")));
        if (skill == null) return PeiwanServer.reply(0, "技能不存在", null);
        if (skill.get("uid").equals(buyer.get("id"))) return PeiwanServer.reply(0, "不能给自己下单", null);
        int num = toInt(p.get("num"));
        if (num <= 0) return PeiwanServer.reply(0, "请选择数量", null);
        int total = (Integer) skill.get("price") * num;
        int coin = (Integer) buyer.getOrDefault("coin", 0);
        if (coin < total) return PeiwanServer.reply(10002, "余额不足", null);
        buyer.put("coin", coin - total);
        Map<String, Object> player = users.get(skill.get("uid"));
        Map<String, Object> order = new ConcurrentHashMap<>();
        order.put("id", nextOrder++);
        order.put("order_id", new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + order.get("id")); // the order number the details show
        order.put("uid", buyer.get("id"));
        order.put("touid", skill.get("uid"));
        order.put("skill_id", skill.get("id"));
        order.put("user_nickname", player.get("user_nickname"));
        order.put("avatar", player.get("avatar"));
        order.put("game_name", gameName((Integer) skill.get("game_id")));
        order.put("coin", skill.get("price"));
        order.put("num", num);
        order.put("total_coin", total);
        order.put("calc_method", skill.get("unit"));
        order.put("ordertime", p.getOrDefault("order_time", String.valueOf(System.currentTimeMillis() / 1000)));
        order.put("content", p.getOrDefault("other", "")); // the buyer's remark, which the details show as content
        order.put("status", 1);
        order.put("is_evaluate", 0);
        order.put("addtime", System.currentTimeMillis() / 1000);
        orders.put((Integer) order.get("id"), order);
        return PeiwanServer.reply(1, "下单成功", order);
    }

    private static final String[] STATUS = {"", "等待接单", "等待服务", "进行中", "待确认", "等待评价", "已完成", "已拒绝", "已取消", "退款中", "已退款", "拒绝退款"};
    /** The states of an order still in progress. */
    private static final List<Integer> GOING = List.of(1, 2, 3, 4, 9);
    private static final String[] LABELS = {"技术好", "声音好听", "很耐心"};
    /**
     * Who may move an order from which state to which: the player ("touid") accepts (2) or refuses
     * (7) a waiting order, serves (3), completes (4), agrees to a refund (10) or refuses it (11); the
     * buyer ("uid") cancels a waiting order (8), confirms a completed one (5) or one whose refund was
     * refused (accepting the refusal), evaluates it (6), or asks for a refund while it is accepted,
     * served or completed (9).
     */
    private static final Map<String, String> MOVES = Map.ofEntries(
            Map.entry("touid:1>2", "接单成功"), Map.entry("touid:1>7", "已拒绝"), Map.entry("touid:2>3", "开始服务"),
            Map.entry("touid:3>4", "服务完成"), Map.entry("touid:9>10", "已同意退款"), Map.entry("touid:9>11", "已拒绝退款"),
            Map.entry("uid:1>8", "订单已取消"), Map.entry("uid:4>5", "已确认服务"), Map.entry("uid:11>5", "已确认服务"),
            Map.entry("uid:5>6", "评价成功"),
            Map.entry("uid:2>9", "已申请退款"), Map.entry("uid:3>9", "已申请退款"), Map.entry("uid:4>9", "已申请退款"));

    /**
     * Moves the order to status when the user is its side and the move is allowed; a refused,
     * cancelled or refunded order gives the buyer's coins back, a confirmed one pays the player.
     */
    private Map<String, Object> move(Map<String, Object> order, String side, String uid, int status, String reason) {
        if (order == null || !order.get(side).equals(uid)) return PeiwanServer.reply(0, "订单不存在", null);
        String done = MOVES.get(side + ":" + order.get("status") + ">" + status);
        if (done == null) {
            return PeiwanServer.reply(0, status == 8 ? "已接单的订单不能取消" : "订单状态已变化，请刷新", null);
        }
        order.put("status", status);
        order.put("edit_time", String.valueOf(System.currentTimeMillis() / 1000));
        // the refund's reason, the player's denial of it, or the reason the order was refused or cancelled
        if (reason != null) order.put(status == 9 ? "refund_info" : status == 11 ? "denial_reason" : "refuse_reason", reason);
        if (reason != null && status == 8) order.put("refund_info", reason); // the player's details read a cancel's reason there
        if (status == 9) order.put("refund_addtime", order.get("edit_time"));
        if (status == 10 || status == 11) order.put("refund_edit_time", order.get("edit_time"));
        int total = (Integer) order.get("total_coin");
        if (status == 7 || status == 8 || status == 10) users.get(order.get("uid")).merge("coin", total, (a, b) -> (Integer) a + (Integer) b);
        if (status == 5) PeiwanMine.earn(users.get(order.get("touid")), total, "陪玩收入", "2");
        return PeiwanServer.reply(1, done, null);
    }
    /** Seconds a player has to accept an order (15 minutes, as the details say). */
    static final int ACCEPT_TIME = 900;
    /** Seconds a player has, once they accept an order, to start serving it. */
    static final int SERVE_TIME = 3600;

    /**
     * An order as the lists show it (with the other side's name and avatar, which the details read as img), its status's name and the seconds left to act on it:
     * last_time to accept it (status 1), time_left of its current step (to accept it, or to start serving it once accepted).
     */
    private Map<String, Object> show(Map<String, Object> order, boolean forPlayer) {
        Map<String, Object> o = new LinkedHashMap<>(order);
        Map<String, Object> other = users.get(order.get(forPlayer ? "uid" : "touid"));
        o.put("user_nickname", other.get("user_nickname"));
        o.put("avatar", other.get("avatar"));
        o.put("img", other.get("avatar"));
        int status = (Integer) order.get("status");
        o.put("status_name", STATUS[status]);
        o.put("touid", toInt((String) order.get("touid")));
        long now = System.currentTimeMillis() / 1000;
        long acceptLeft = status == 1 ? Math.max(0, ACCEPT_TIME - (now - (Long) order.get("addtime"))) : 0;
        o.put("last_time", acceptLeft);
        o.put("time_left", status == 2 ? Math.max(0, SERVE_TIME - (now - Long.parseLong((String) order.get("edit_time")))) : acceptLeft);
        return o;
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

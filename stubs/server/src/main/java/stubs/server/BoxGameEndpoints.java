package stubs.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the Java app's backend stand-in (PeiwanServer): the rooms' treasure-box game. Each box has a
 * gift pool (the rooms' gifts, each with a weight) and prices for 1, 10 or 100 openings; an opening
 * bought in a room the user is in takes the price from the user's coins and draws that many gifts from
 * the pool. The wins are kept for the user's win history and the winners' ranking (by the coins won).
 */
class BoxGameEndpoints {
    private static final int PAGE = 20;
    /** The rooms' games: the treasure box (type "6"). */
    static final List<Map<String, Object>> GAMES = List.of(Map.of("img", "", "type", "6", "url", ""));
    private static final int[] TIMES = {1, 10, 100};
    private final Map<String, Map<String, Object>> users;
    private final PeiwanRooms rooms;
    private final SecureRandom random = new SecureRandom();
    private final List<Box> boxes = List.of(new Box(1, "普通宝箱", 10, 65, 35, 0), new Box(2, "豪华宝箱", 50, 10, 50, 40));
    /** Every box win, oldest first. */
    private final List<Win> wins = new ArrayList<>();

    /** A box: its price for one opening and the weights of the gifts of PeiwanRooms.GIFTS, in their order (0: not in its pool). */
    private record Box(int id, String name, int price, int... weights) {
    }

    private record Win(long time, String uid, int box, Map<String, Object> gift, int count) {
    }

    BoxGameEndpoints(Map<String, Map<String, Object>> users, PeiwanRooms rooms) {
        this.users = users;
        this.rooms = rooms;
    }

    /** The answer to a logged-in user's box call, or null when the path is not one of these. */
    synchronized Map<String, Object> answer(String path, Map<String, String> p, Map<String, Object> user) {
        String uid = (String) user.get("id");
        switch (path) {
            case "app_api/getboxlistinfo": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Box box : boxes) list.add(Map.of("id", box.id(), "img", "", "open_img", "", "name", box.name()));
                return PeiwanServer.reply(1, "", Map.of("list", list, "rule", rule(),
                        "user_info", Map.of("game_box_deduction", user.getOrDefault("game_box_deduction", "0"))));
            }
            case "app_api/getboxpricelistinfo": {
                Box box = box(p.getOrDefault("boxId", ""));
                if (box == null) return PeiwanServer.reply(0, "宝箱不存在", null);
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = 0; i < TIMES.length; i++) list.add(Map.of("id", box.id() * 10 + i, "money", String.valueOf(box.price() * TIMES[i]), "count", TIMES[i]));
                return PeiwanServer.reply(1, "", Map.of("list", list));
            }
            case "app_api/buyboxgift":
                return buy(user, p.getOrDefault("voiceId", ""), box(p.getOrDefault("selectBoxId", "")), p.getOrDefault("boxPriceId", ""));
            case "app_api/getgiftpulldata": {
                Box box = box(p.getOrDefault("selectBoxId", ""));
                if (box == null) return PeiwanServer.reply(0, "宝箱不存在", null);
                List<Map<String, Object>> pool = new ArrayList<>(); // the gifts this box can draw
                for (int g = 0; g < box.weights().length; g++) if (box.weights()[g] > 0) pool.add(PeiwanRooms.GIFTS.get(g));
                Map<String, Object> body = PeiwanServer.reply(1, "", null);
                body.put("list", pool);
                return body;
            }
            case "app_api/setgamesett": {
                // the app always sends "1": each call switches direct payment (no confirmation before an opening) on or off
                String on = "1".equals(user.get("game_box_deduction")) ? "0" : "1";
                user.put("game_box_deduction", on);
                return PeiwanServer.reply(1, "1".equals(on) ? "已开启直接扣费开箱" : "已关闭直接扣费开箱", Map.of("game_box_deduction", on));
            }
            case "app_api/getboxwinhistorydata": {
                List<Map<String, Object>> mine = new ArrayList<>();
                for (int i = wins.size() - 1; i >= 0; i--) {
                    Win win = wins.get(i);
                    if (!win.uid().equals(uid)) continue;
                    Map<String, Object> row = new LinkedHashMap<>(win.gift());
                    row.put("count", win.count());
                    row.put("box_id", win.box());
                    row.put("addtime", win.time() / 1000);
                    mine.add(row);
                }
                int page = Math.max(1, p.getOrDefault("page", "1").matches("\\d{1,6}") ? Integer.parseInt(p.get("page")) : 1);
                int from = Math.min(mine.size(), (page - 1) * PAGE);
                return PeiwanServer.reply(1, "", new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + PAGE))));
            }
            case "app_api/getboxrankdata": {
                Map<String, Long> totals = new LinkedHashMap<>();
                for (Win win : wins) totals.merge(win.uid(), (long) coin(win.gift()) * win.count(), Long::sum);
                List<Map<String, Object>> list = new ArrayList<>();
                totals.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).limit(PAGE).forEach(e -> {
                    Map<String, Object> u = users.get(e.getKey());
                    list.add(Map.of("avatar", u.get("avatar"), "user_nickname", u.get("user_nickname"), "sex", u.get("sex"), "total", String.valueOf(e.getValue())));
                });
                return PeiwanServer.reply(1, "", list);
            }
            default:
                return null;
        }
    }

    private Box box(String id) {
        for (Box box : boxes) if (String.valueOf(box.id()).equals(id)) return box;
        return null;
    }

    private static int coin(Map<String, Object> gift) {
        return Integer.parseInt((String) gift.get("coin"));
    }

    /** Opens box in room voiceId at price priceId: pays the price from the user's coins and draws the gifts. */
    private Map<String, Object> buy(Map<String, Object> user, String voiceId, Box box, String priceId) {
        String uid = (String) user.get("id");
        if (!rooms.isIn(voiceId, uid)) return PeiwanServer.reply(0, "你不在房间里", null);
        if (box == null) return PeiwanServer.reply(0, "宝箱不存在", null);
        int i = priceId.matches("\\d{1,6}") ? Integer.parseInt(priceId) - box.id() * 10 : -1;
        if (i < 0 || i >= TIMES.length) return PeiwanServer.reply(0, "请选择开箱次数", null);
        int cost = box.price() * TIMES[i];
        synchronized (user) {
            int coins = ((Number) user.getOrDefault("coin", 0)).intValue();
            if (coins < cost) return PeiwanServer.reply(10002, "余额不足", null);
            user.put("coin", coins - cost);
        }
        int sum = 0;
        for (int w : box.weights()) sum += w;
        int[] counts = new int[box.weights().length];
        for (int n = 0; n < TIMES[i]; n++) {
            int r = random.nextInt(sum), g = 0;
            while (r >= box.weights()[g]) r -= box.weights()[g++];
            counts[g]++;
        }
        List<Map<String, Object>> winning = new ArrayList<>();
        long value = 0;
        for (int g = 0; g < counts.length; g++) {
            if (counts[g] == 0) continue;
            Map<String, Object> gift = PeiwanRooms.GIFTS.get(g);
            wins.add(new Win(System.currentTimeMillis(), uid, box.id(), gift, counts[g]));
            PeiwanRooms.bag(user).merge((String) gift.get("id"), counts[g], Integer::sum);
            Map<String, Object> row = new LinkedHashMap<>(gift);
            row.put("count", counts[g]);
            winning.add(row);
            value += (long) coin(gift) * counts[g];
        }
        return PeiwanServer.reply(1, "开箱成功", Map.of("winning", winning, "winning_coin", String.valueOf(value)));
    }

    private String rule() {
        StringBuilder rule = new StringBuilder("在房间里开启宝箱，随机获得礼物。");
        for (Box box : boxes) rule.append(box.name()).append("每次").append(box.price()).append("，");
        return rule.append("可开1次、10次或100次。").toString();
    }
}

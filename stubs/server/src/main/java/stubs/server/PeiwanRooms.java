package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The voice rooms of PeiwanServer's stand-in, in memory: each user may own one room (keyed by the
 * owner's id, which the app uses as the room id), with its seats ("wheat": seat 1 is the host's),
 * the users in it, the mic applications, admins and bans. A room is open while its host is in it.
 * The gifts paid in the rooms make the rankings and each user's fans' ranking.
 */
class PeiwanRooms {
    private static final int SEATS = 9;
    private static final int PAGE = 20;
    /** The gift catalogue of the rooms' gift panel: price in coins (coin_type 1, paid from the wallet's coins). */
    static final List<Map<String, Object>> GIFTS = List.of(
            gift("1", "玫瑰", "1"), gift("2", "爱心", "10"), gift("3", "跑车", "100"));
    private final Map<String, Map<String, Object>> users;
    private final java.util.function.Supplier<String> baseUrl;
    private final Map<String, Room> rooms = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> hallTypes = new ArrayList<>();
    /** The room backgrounds a host picks from: id, preview, image. */
    final List<Map<String, Object>> backgrounds = new ArrayList<>();
    /** Every gift paid in the rooms, oldest first: the rankings add them up. */
    private final List<Gift> gifts = new ArrayList<>();

    /** A gift paid in a room, and the room's type then (1: its host alone, 2: with the seats). */
    private record Gift(long time, String giver, String receiver, String room, long coins, int type) {
    }

    private static class Room {
        final Map<String, Object> voice = new LinkedHashMap<>();
        final String[] seats = new String[SEATS];
        final String[] seatLock = new String[SEATS];
        final int[] seatVoice = new int[SEATS];
        final Set<String> online = new LinkedHashSet<>();
        /** The users applying for a seat, each with the seat (index) they applied for. */
        final Map<String, Integer> applies = new LinkedHashMap<>();
        final Set<String> admins = new LinkedHashSet<>();
        final Set<String> banned = new LinkedHashSet<>();
        final Set<String> muted = new LinkedHashSet<>();
        final Map<String, Long> given = new LinkedHashMap<>();
        final Map<String, Long> earned = new LinkedHashMap<>();
        /** The users who came in since the host last opened the room, and when that was. */
        final Set<String> visitors = new LinkedHashSet<>();
        long opened;
        int heat;
        /** Whether the seats show their gift earnings (魅力值): the host or an admin switches it. */
        int charm = 1;

        String owner() {
            return (String) voice.get("user_id");
        }

        int seatOf(String uid) {
            for (int i = 0; i < SEATS; i++) if (uid.equals(seats[i])) return i;
            return -1;
        }
    }

    PeiwanRooms(Map<String, Map<String, Object>> users, java.util.function.Supplier<String> baseUrl) {
        this.users = users;
        this.baseUrl = baseUrl;
        String[] names = {"交友", "电台", "娱乐"};
        for (int i = 0; i < names.length; i++) hallTypes.add(Map.of("id", String.valueOf(i + 1), "name", names[i]));
        for (int i = 1; i <= 4; i++) backgrounds.add(Map.of("id", String.valueOf(i), "preview", "", "image", ""));
    }

    private static Map<String, Object> gift(String id, String name, String coin) {
        return Map.of("id", id, "name", name, "img", "", "coin", coin, "coin_type", 1);
    }

    /** The reply to a logged-in user's room call, or null when path is not a room call. */
    Map<String, Object> answer(String path, Map<String, String> p, Map<String, Object> user) {
        String me = (String) user.get("id");
        switch (path) {
            case "app_api/gethalltypes":
                return PeiwanServer.reply(1, "", hallTypes);
            case "app_api/getthemedata": {
                List<Map<String, Object>> themes = new ArrayList<>();
                for (Map<String, Object> type : hallTypes) themes.add(Map.of("id", Integer.parseInt((String) type.get("id")), "name", type.get("name")));
                return PeiwanServer.reply(1, "", themes);
            }
            case "app_api/getvoicelist":
            case "app_api/getfollowvoicelist":
            case "app_api/dorequestsearchroom":
                return list(path, p, me);
            case "app_api/dorequestgetisauth": {
                Map<String, Object> body = PeiwanServer.reply(1, "", null);
                body.put("is_auth", "1".equals(user.get("user_auth_status")) ? 1 : 0);
                return body;
            }
            case "app_api/creatlivesetting":
                return create(p, user);
            case "app_api/checkvoiceispwd": {
                Room room = rooms.get(p.getOrDefault("roomId", ""));
                if (room == null) return PeiwanServer.reply(0, "房间不存在", null);
                String psd = (String) room.voice.get("voice_psd");
                Map<String, Object> body = PeiwanServer.reply(1, "", null);
                body.put("type", psd.isEmpty() ? 0 : 1);
                body.put("voice_psd", psd);
                return body;
            }
            case "app_api/updatevoicesetting":
                return update(rooms.get(p.getOrDefault("roomId", "")), me, p);
            case "app_api/getliveroominfo":
                return info(rooms.get(p.getOrDefault("userId", "")), me, "0".equals(p.get("p2")));
            case "app_api/quitroom":
                return quit(rooms.get(p.getOrDefault("room_id", "")), me);
            case "app_api/upmic":
                return upMic(rooms.get(p.getOrDefault("roomId", "")), me, p.getOrDefault("wid", ""));
            case "app_api/leavemic":
                return leaveMic(rooms.get(p.getOrDefault("roomId", "")), me, p.getOrDefault("to_uid", me));
            case "app_api/getmanagerlist":
            case "app_api/getupmicapplylist":
                return micList(rooms.get(p.getOrDefault("user_id", "")));
            case "app_api/agreemic":
                return agree(rooms.get(p.getOrDefault("user_id", "")), me, p.getOrDefault("p3", ""),
                        p.getOrDefault("wheat_id", ""), "true".equals(p.get("up")));
            case "app_api/getwaitmiclist":
                return waitList(rooms.get(p.getOrDefault("user_id", "")), me);
            case "app_api/cancelapply": {
                Room room = rooms.get(p.getOrDefault("roomId", ""));
                if (room == null) return PeiwanServer.reply(0, "房间不存在", null);
                synchronized (this) {
                    if (room.applies.remove(me) == null) return PeiwanServer.reply(0, "你没有申请上麦", null);
                }
                return PeiwanServer.reply(1, "已取消申请", null);
            }
            case "app_api/changelivetype": { // the host's switch: the app sends no type, each call turns 1 into 2 and 2 into 1
                Room room = rooms.get(me);
                if (room == null) return PeiwanServer.reply(0, "房间不存在", null);
                room.voice.put("type", (int) room.voice.get("type") == 1 ? 2 : 1);
                return PeiwanServer.reply(1, "", null);
            }
            case "app_api/isbanvoice": {
                Room room = rooms.get(p.getOrDefault("user_id", ""));
                if (room == null || !room.online.contains(me)) return PeiwanServer.reply(0, "你不在房间里", null);
                boolean banned = room.muted.contains(me);
                return PeiwanServer.reply(1, banned ? "你已被禁麦" : "", Map.of("is_ban_voice", banned ? "1" : "0"));
            }
            case "app_api/dorequestgetvoiceresetcharmstatus": {
                Room room = rooms.get(p.getOrDefault("user_id", ""));
                if (room == null) return PeiwanServer.reply(0, "房间不存在", null);
                return PeiwanServer.reply(1, "", Map.of("charm_status", room.charm));
            }
            case "app_api/dorequestvoiceresetcharm":
                return charm(rooms.get(p.getOrDefault("user_id", "")), me, null);
            case "app_api/dorequestvoicereset":
                return charm(rooms.get(p.getOrDefault("user_id", "")), me, p.getOrDefault("p2", ""));
            case "app_api/toleavemic":
                return leaveMic(rooms.get(p.getOrDefault("user_id", "")), me, me);
            case "app_api/dorequestsearch": {
                String key = p.getOrDefault("keyWord", "");
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> u : users.values()) {
                    if (key.isEmpty() || !(key.equals(u.get("id")) || ((String) u.get("user_nickname")).contains(key))) continue;
                    Map<String, Object> row = new LinkedHashMap<>(u);
                    row.remove("token");
                    row.remove("follows");
                    found.add(row);
                }
                int from = Math.min(found.size(), (Math.max(1, Integer.parseInt(p.getOrDefault("page", "1"))) - 1) * PAGE);
                return PeiwanServer.reply(1, "", Map.of("list", found.subList(from, Math.min(found.size(), from + PAGE))));
            }
            case "app_api/followuser":
                return follow(user, p.getOrDefault("user_id", ""));
            case "app_api/setmicmute":
                return mute(rooms.get(p.getOrDefault("user_id", "")), me, p.getOrDefault("p3", ""), !"true".equals(p.get("isNowMute")));
            case "app_api/micmangerclosemic": // the mic manager's switch: p1 whether the user's mic is banned now
                return mute(rooms.get(p.getOrDefault("user_id", "")), me, p.getOrDefault("p3", ""), !"true".equals(p.get("p1")));
            case "app_api/getliveheat": {
                Room room = rooms.get(p.getOrDefault("roomId", ""));
                if (room == null) return PeiwanServer.reply(0, "房间不存在", null);
                return PeiwanServer.reply(1, "", Map.of("heat", room.heat, "online_number", room.online.size()));
            }
            case "app_api/getgamelist":
                return PeiwanServer.reply(1, "", BoxGameEndpoints.GAMES);
            case "app_api/getroomenddata":
                return end(rooms.get(me));
            case "app_api/getuserisvip":
                return PeiwanServer.reply(1, "", Map.of("is_vip", user.get("is_vip")));
            case "app_api/getconsumptionlistdata": {
                Map<String, Object> body = PeiwanServer.reply(1, "", null);
                body.put("list", givers(rooms.get(p.getOrDefault("voice_id", "")), Integer.MAX_VALUE));
                return body;
            }
            case "app_api/getvoicethree":
                return three(rooms.get(p.getOrDefault("voice_id", "")));
            case "gift_api/get_gift_list":
                return PeiwanServer.reply(1, "", GIFTS);
            case "gift_api/get_bag_list": { // the gifts the user holds (won from the boxes), and their worth in coins
                List<Map<String, Object>> list = new ArrayList<>();
                long worth = 0;
                for (Map<String, Object> g : GIFTS) {
                    int n = bag(user).getOrDefault(g.get("id"), 0);
                    if (n <= 0) continue;
                    Map<String, Object> row = new LinkedHashMap<>(g);
                    row.put("giftnum", String.valueOf(n));
                    list.add(row);
                    worth += (long) n * Integer.parseInt((String) g.get("coin"));
                }
                Map<String, Object> body = PeiwanServer.reply(1, "", list);
                body.put("count", String.valueOf(worth));
                return body;
            }
            case "app_api/dorequestgetwealthpageinfo": {
                Map<String, Object> body = PeiwanServer.reply(1, "", null);
                body.put("coin", String.valueOf(coins(user)));
                body.put("friend_coin", String.valueOf(user.getOrDefault("friend_coin", 0)));
                return body;
            }
            case "app_api/dogetgiftearningsuser":
                return seated(rooms.get(p.getOrDefault("room_id", "")));
            case "app_api/sendgift":
            case "app_api/sendbaggift":
                return sendGift(rooms.get(p.getOrDefault("room_id", "")), user, p.getOrDefault("nowSelectGiftId", ""),
                        p.getOrDefault("userIds", ""), p.getOrDefault("giftCountNum", "1"), path.endsWith("baggift"));
            case "app_api/setwheatstatus":
                return lockSeat(rooms.get(p.getOrDefault("roomId", "")), me, p.getOrDefault("wid", ""), p.getOrDefault("type", ""));
            case "ranking_api/consumption_ranking_list":
            case "ranking_api/earnings_ranking_list":
            case "ranking_api/ranking_contribution":
            case "ranking_api/ranking_income":
                return rank(path, p.getOrDefault("type", ""), p.getOrDefault("voice_id", "0"), p.getOrDefault("page", "1"));
            case "app_api/getfansranklist": // a user's true love: who gave them the most, over all the rooms
                return fans(p.getOrDefault("toUserId", ""), p.getOrDefault("p2", "1"));
            case "app_api/getliveusers": {
                Room room = rooms.get(p.getOrDefault("id", ""));
                if (room == null) return PeiwanServer.reply(0, "房间不存在", null);
                Map<String, Object> body = PeiwanServer.reply(1, "", null);
                body.put("userlist", people(room.online, "user_id"));
                return body;
            }
            case "app_api/setadmin":
                return admin(rooms.get(p.getOrDefault("voiceId", "")), me, p.getOrDefault("user_id", ""), "true".equals(p.get("p1")));
            case "app_api/getadminlist": {
                Room room = rooms.get(p.getOrDefault("voiceId", ""));
                if (room == null) return PeiwanServer.reply(0, "房间不存在", null);
                Map<String, Object> body = PeiwanServer.reply(1, "", null);
                body.put("list", people(room.admins, "user_id"));
                return body;
            }
            case "app_api/getuserinfo":
                return card(rooms.get(p.getOrDefault("user_id", "")), me, p.getOrDefault("p2", ""));
            case "app_api/cantspeak":
                return shutUp(rooms.get(p.getOrDefault("user_id", "")), me, p.getOrDefault("p3", ""), !"true".equals(p.get("isShutUp")));
            case "app_api/getbanspeechlist": {
                Room room = rooms.get(p.getOrDefault("voiceId", ""));
                if (room == null) return PeiwanServer.reply(0, "房间不存在", null);
                return PeiwanServer.reply(1, "", people(room.banned, "id"));
            }
            case "app_api/getagoratoken":
                return token(p.getOrDefault("channelId", ""), me);
            default:
                return null;
        }
    }

    private static int coins(Map<String, Object> user) {
        return ((Number) user.getOrDefault("coin", 0)).intValue();
    }

    /** The seated users, the gift panel's recipients: id, avatar, seat. */
    private synchronized Map<String, Object> seated(Room room) {
        if (room == null) return PeiwanServer.reply(0, "房间不存在", null);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < SEATS; i++) {
            if (room.seats[i] != null) list.add(Map.of("user_id", room.seats[i], "avatar", users.get(room.seats[i]).get("avatar"), "location", i + 1));
        }
        Map<String, Object> body = PeiwanServer.reply(1, "", null);
        body.put("list", list);
        return body;
    }

    /** The gifts a user holds: gift id to count (the box game's wins). */
    @SuppressWarnings("unchecked")
    static Map<String, Integer> bag(Map<String, Object> user) {
        return (Map<String, Integer>) user.computeIfAbsent("bag", k -> new ConcurrentHashMap<>());
    }

    /**
     * count of a gift to each of the users in the room: paid from the giver's coins (or bag), earned by the recipients (their seats' 魅力值 and 礼物收入), counted as the
     * giver's gifts and the room's heat. The reply holds each recipient's gift, for the room's message.
     */
    private Map<String, Object> sendGift(Room room, Map<String, Object> user, String giftId, String userIds, String count, boolean fromBag) {
        if (room == null || !room.online.contains(user.get("id"))) return PeiwanServer.reply(0, "你不在房间里", null);
        Map<String, Object> gift = null;
        for (Map<String, Object> g : GIFTS) if (g.get("id").equals(giftId)) gift = g;
        if (gift == null) return PeiwanServer.reply(0, "请选择礼物", null);
        int n = count.matches("\\d{1,6}") ? Integer.parseInt(count) : 0;
        if (n <= 0) return PeiwanServer.reply(0, "请选择礼物数量", null);
        List<String> to = new ArrayList<>();
        for (String id : userIds.split(",")) if (room.online.contains(id) && !id.equals(user.get("id"))) to.add(id);
        if (to.isEmpty()) return PeiwanServer.reply(0, "请选择收礼人", null);
        int each = Integer.parseInt((String) gift.get("coin")) * n;
        synchronized (this) {
            synchronized (user) {
                if (fromBag) {
                    if (bag(user).getOrDefault(giftId, 0) < n * to.size()) return PeiwanServer.reply(0, "礼物数量不足", null);
                    bag(user).merge(giftId, -n * to.size(), Integer::sum);
                } else {
                    if (coins(user) < each * to.size()) return PeiwanServer.reply(10002, "余额不足", null);
                    user.put("coin", coins(user) - each * to.size());
                }
            }
            for (String id : to) room.earned.merge(id, (long) each, Long::sum);
            for (String id : to) PeiwanMine.earn(users.get(id), each, "礼物收入", "1");
            for (String id : to) gifts.add(new Gift(System.currentTimeMillis(), (String) user.get("id"), id, room.owner(), each, (int) room.voice.get("type")));
            room.given.merge((String) user.get("id"), (long) each * to.size(), Long::sum);
            room.heat += each * to.size();
        }
        List<Map<String, Object>> sent = new ArrayList<>();
        for (String id : to) {
            sent.add(Map.of("prop_id", gift.get("id"), "prop_name", gift.get("name"), "prop_icon", gift.get("img"), "prop_sum", String.valueOf(n),
                    "svga", "", "to_user_id", id, "to_user_nickname", users.get(id).get("user_nickname"), "total_ticket", String.valueOf(each)));
        }
        return PeiwanServer.reply(1, "赠送成功", sent);
    }

    /** The host or an admin locks a seat (type 1: taking it becomes an application) or unlocks it (0). */
    private synchronized Map<String, Object> lockSeat(Room room, String me, String wid, String type) {
        if (room == null) return PeiwanServer.reply(0, "房间不存在", null);
        if (!room.owner().equals(me) && !room.admins.contains(me)) return PeiwanServer.reply(0, "没有权限", null);
        int seat = wid.matches("\\d+") ? Integer.parseInt(wid) - 1 : -1;
        if (seat < 1 || seat >= SEATS || !type.matches("[01]")) return PeiwanServer.reply(0, "麦位不存在", null);
        room.seatLock[seat] = type;
        return PeiwanServer.reply(1, "", null);
    }

    /**
     * A page of a ranking of the gifts paid since the start of this hour, day, week or (any other type) ever: the
     * givers by coins spent (consumption, a room's contribution) or the receivers by coins earned (earnings, a room's
     * income); a room's rankings count only its own gifts (voice_id).
     */
    private synchronized Map<String, Object> rank(String path, String type, String roomId, String page) {
        java.time.ZonedDateTime now = java.time.ZonedDateTime.now();
        java.time.ZonedDateTime from = switch (type) {
            case "hours" -> now.truncatedTo(java.time.temporal.ChronoUnit.HOURS);
            case "day" -> now.truncatedTo(java.time.temporal.ChronoUnit.DAYS);
            case "weeks" -> now.truncatedTo(java.time.temporal.ChronoUnit.DAYS).with(java.time.DayOfWeek.MONDAY);
            default -> null;
        };
        boolean earned = path.endsWith("earnings_ranking_list") || path.endsWith("ranking_income");
        boolean inRoom = path.contains("ranking_api/ranking_");
        Map<String, Long> totals = new LinkedHashMap<>();
        for (Gift gift : gifts) {
            if (from != null && gift.time() < from.toInstant().toEpochMilli() || inRoom && !gift.room().equals(roomId)) continue;
            totals.merge(earned ? gift.receiver() : gift.giver(), gift.coins(), Long::sum);
        }
        Map<String, Object> body = PeiwanServer.reply(1, "", null);
        body.put("list", ranked(totals, page));
        return body;
    }

    /** A user's fans' ranking (their home page): the givers of the gifts the user received, by coins given. */
    private synchronized Map<String, Object> fans(String uid, String page) {
        Map<String, Long> totals = new LinkedHashMap<>();
        for (Gift gift : gifts) if (gift.receiver().equals(uid)) totals.merge(gift.giver(), gift.coins(), Long::sum);
        return PeiwanServer.reply(1, "", Map.of("list", ranked(totals, page)));
    }

    /** A page of the users with their totals, the biggest first: id, avatar, user_nickname, total. */
    private List<Map<String, Object>> ranked(Map<String, Long> totals, String page) {
        int skip = (Math.max(1, page.matches("\\d{1,6}") ? Integer.parseInt(page) : 1) - 1) * PAGE;
        List<Map<String, Object>> list = new ArrayList<>();
        totals.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).skip(skip).limit(PAGE)
                .forEach(e -> list.add(Map.of("id", e.getKey(), "avatar", users.get(e.getKey()).get("avatar"),
                        "user_nickname", users.get(e.getKey()).get("user_nickname"), "total", String.valueOf(e.getValue()))));
        return list;
    }

    /** The given users' id (under idKey), nickname, avatar and VIP flag, for the rooms' user lists. */
    private synchronized List<Map<String, Object>> people(Set<String> ids, String idKey) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> u = users.get(id);
            list.add(Map.of(idKey, id, "user_nickname", u.get("user_nickname"), "avatar", u.get("avatar"), "is_vip", u.getOrDefault("is_vip", 0)));
        }
        return list;
    }

    /** The host makes a user of the room one of its admins, or takes the role back. */
    private synchronized Map<String, Object> admin(Room room, String me, String who, boolean add) {
        if (room == null) return PeiwanServer.reply(0, "房间不存在", null);
        if (!room.owner().equals(me)) return PeiwanServer.reply(0, "没有权限", null);
        if (add && (!room.online.contains(who) || room.owner().equals(who))) return PeiwanServer.reply(0, "用户不在房间里", null);
        if (add) room.admins.add(who);
        else room.admins.remove(who);
        return PeiwanServer.reply(1, add ? "已设为管理员" : "已取消管理员", null);
    }

    /** A user's card in a room: their profile, whether the asking user follows them, and their standing in the room. */
    private synchronized Map<String, Object> card(Room room, String me, String who) {
        if (room == null) return PeiwanServer.reply(0, "房间不存在", null);
        if (!users.containsKey(who)) return PeiwanServer.reply(0, "用户不存在", null);
        Map<String, Object> card = new LinkedHashMap<>(users.get(who));
        card.remove("token");
        card.remove("follows");
        Object follows = users.get(me).get("follows");
        card.put("focus", follows instanceof Set && ((Set<?>) follows).contains(who) ? 1 : 0);
        card.put("is_black", PeiwanMine.ids(users.get(me), "blacks").contains(who) ? 1 : 0);
        card.put("is_kick_out", room.banned.contains(who) ? "1" : "0");
        card.put("is_admin", room.owner().equals(who) || room.admins.contains(who) ? "1" : "0");
        card.put("attention_fans", PeiwanMine.fans(users, who).size());
        Map<String, Object> body = PeiwanServer.reply(1, "", null);
        body.put("list", card);
        return body;
    }

    /** The host or an admin bans a user from the room's chat (禁言), or lifts the ban. */
    private synchronized Map<String, Object> shutUp(Room room, String me, String who, boolean ban) {
        if (room == null) return PeiwanServer.reply(0, "房间不存在", null);
        if (!room.owner().equals(me) && !room.admins.contains(me)) return PeiwanServer.reply(0, "没有权限", null);
        if (room.owner().equals(who) || !users.containsKey(who)) return PeiwanServer.reply(0, "不能禁言该用户", null);
        if (ban) room.banned.add(who);
        else room.banned.remove(who);
        return PeiwanServer.reply(1, ban ? "已禁言" : "已解除禁言", null);
    }

    /** The room's three biggest givers of gifts. */
    private Map<String, Object> three(Room room) {
        if (room == null) return PeiwanServer.reply(0, "房间不存在", null);
        return PeiwanServer.reply(1, "", Map.of("list", givers(room, 3)));
    }

    /** The room's givers of gifts, the biggest first, at most limit of them. */
    private synchronized List<Map<String, Object>> givers(Room room, int limit) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (room == null) return list;
        room.given.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).limit(limit)
                .forEach(e -> list.add(Map.of("id", e.getKey(), "avatar", users.get(e.getKey()).get("avatar"),
                        "user_nickname", users.get(e.getKey()).get("user_nickname"), "total", String.valueOf(e.getValue()))));
        return list;
    }

    /** A token for the RTC channel of a room the user is in (the RTC engine itself is a device stand-in). */
    private Map<String, Object> token(String channelId, String me) {
        Room room = rooms.get(channelId);
        if (room == null || !room.online.contains(me)) return PeiwanServer.reply(0, "你不在房间里", null);
        Map<String, Object> body = PeiwanServer.reply(1, "", null);
        body.put("token", channelId + ":" + me + ":" + Long.toHexString(Double.doubleToLongBits(Math.random())));
        return body;
    }

    /** The hall's pages (recommended = all open rooms, a category, the followed owners') and the room search. */
    private Map<String, Object> list(String path, Map<String, String> p, String me) {
        String id = p.getOrDefault("id", "");
        String key = p.getOrDefault("key_word", "");
        Object follows = users.get(me).get("follows");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Room room : rooms.values()) {
            Map<String, Object> v = room.voice;
            boolean match;
            if (path.endsWith("searchroom")) {
                match = !key.isEmpty() && (((String) v.get("title")).contains(key) || room.owner().equals(key));
            } else if (path.endsWith("followvoicelist")) {
                match = (int) v.get("live_in") == 1 && follows instanceof Set && ((Set<?>) follows).contains(room.owner());
            } else {
                match = (int) v.get("live_in") == 1 && (id.isEmpty() || id.equals(String.valueOf(v.get("voice_type"))));
            }
            if (!match) continue;
            Map<String, Object> row = new LinkedHashMap<>(v);
            Map<String, Object> owner = users.get(room.owner());
            row.put("user_nickname", owner.get("user_nickname"));
            row.put("name", v.get("voice_label"));
            row.put("watch_number", room.online.size());
            row.put("sum", room.online.size());
            found.add(row);
        }
        found.sort((a, b) -> Integer.compare((int) b.get("sum"), (int) a.get("sum")));
        if (path.endsWith("searchroom")) {
            Map<String, Object> body = PeiwanServer.reply(1, "", null);
            body.put("list", found);
            return body;
        }
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        int from = Math.min(found.size(), (page - 1) * PAGE);
        return PeiwanServer.reply(1, "", new ArrayList<>(found.subList(from, Math.min(found.size(), from + PAGE))));
    }

    /** The theme's (a hall category's) id and name: voice_type, voice_label. */
    private void theme(Map<String, Object> voice, String themeId) {
        voice.put("voice_type", themeId.matches("\\d+") ? Integer.parseInt(themeId) : 0);
        voice.put("voice_label", "");
        for (Map<String, Object> type : hallTypes) if (type.get("id").equals(themeId)) voice.put("voice_label", type.get("name"));
    }

    /** The user's own room: name, notice, cover, theme (a hall category), background. */
    private synchronized Map<String, Object> create(Map<String, String> p, Map<String, Object> user) {
        String me = (String) user.get("id");
        if (rooms.containsKey(me)) return PeiwanServer.reply(0, "你已经创建过房间", null);
        String title = p.getOrDefault("roomNameStr", "").trim();
        if (title.isEmpty()) return PeiwanServer.reply(0, "请输入房间名称", null);
        Room room = new Room();
        Map<String, Object> v = room.voice;
        v.put("id", me);
        v.put("user_id", me);
        v.put("group_id", "voice_" + me);
        v.put("title", title);
        v.put("announcement", p.getOrDefault("roomTipStr", ""));
        v.put("avatar", p.getOrDefault("roomThumbUrl", ""));
        v.put("voice_avatar", p.getOrDefault("roomThumbUrl", ""));
        theme(v, p.getOrDefault("themeId", ""));
        v.put("voice_bg", p.getOrDefault("roomBacId", ""));
        v.put("voice_bg_image", "");
        v.put("voice_psd", "");
        v.put("voice_status", "0");
        v.put("type", 1);
        v.put("live_in", 0);
        v.put("luck", 0);
        v.put("is_focus", "0");
        for (int i = 0; i < SEATS; i++) room.seatLock[i] = "0";
        rooms.put(me, room);
        return PeiwanServer.reply(1, "创建成功", null);
    }

    /** The host edits the room: name, notice, cover, theme, background, and the lock (isLock 1) with its password. */
    private synchronized Map<String, Object> update(Room room, String me, Map<String, String> p) {
        if (room == null) return PeiwanServer.reply(0, "房间不存在", null);
        if (!room.owner().equals(me)) return PeiwanServer.reply(0, "没有权限", null);
        String title = p.getOrDefault("roomNameStr", "").trim();
        if (title.isEmpty()) return PeiwanServer.reply(0, "请输入房间名称", null);
        boolean lock = "1".equals(p.get("isLock"));
        String psd = p.getOrDefault("roomPwdStr", "");
        if (lock && psd.isEmpty()) return PeiwanServer.reply(0, "请输入房间密码", null);
        Map<String, Object> v = room.voice;
        v.put("title", title);
        v.put("announcement", p.getOrDefault("roomTipStr", ""));
        v.put("avatar", p.getOrDefault("roomThumbUrl", ""));
        v.put("voice_avatar", p.getOrDefault("roomThumbUrl", ""));
        theme(v, p.getOrDefault("themeId", ""));
        v.put("voice_bg", p.getOrDefault("roomBacId", ""));
        v.put("voice_psd", lock ? psd : "");
        v.put("voice_status", lock ? "1" : "0");
        return PeiwanServer.reply(1, "修改成功", null);
    }

    /** The room as the app reads it (voice, seats, the asking user's standing); join makes the user one of its users. */
    private synchronized Map<String, Object> info(Room room, String me, boolean join) {
        if (room == null) return PeiwanServer.reply(20003, "房间不存在", null);
        boolean host = room.owner().equals(me);
        if (join) {
            if (!host && (int) room.voice.get("live_in") == 0) return PeiwanServer.reply(0, "主播不在房间", null);
            if (host && (int) room.voice.get("live_in") == 0) {
                room.visitors.clear();
                room.opened = System.currentTimeMillis();
            }
            if (!host) room.visitors.add(me);
            room.online.add(me);
            if (host) {
                room.voice.put("live_in", 1);
                room.seats[0] = me;
            }
        }
        Map<String, Object> voice = new LinkedHashMap<>(room.voice);
        List<Map<String, Object>> wheatType = new ArrayList<>();
        List<Map<String, Object>> evenWheat = new ArrayList<>();
        for (int i = 0; i < SEATS; i++) {
            wheatType.add(Map.of("wheat_id", String.valueOf(i + 1), "type", room.seatLock[i]));
            if (room.seats[i] == null) continue;
            Map<String, Object> u = users.get(room.seats[i]);
            Map<String, Object> seat = new LinkedHashMap<>();
            seat.put("user_id", room.seats[i]);
            seat.put("user_nickname", u.get("user_nickname"));
            seat.put("avatar", u.get("avatar"));
            seat.put("location", i + 1);
            seat.put("gift_earnings", String.valueOf(room.earned.getOrDefault(room.seats[i], 0L)));
            seat.put("voice_status", room.seatVoice[i]);
            seat.put("is_ban_voice", room.muted.contains(room.seats[i]) ? "1" : "0");
            seat.put("is_admin", room.owner().equals(room.seats[i]) || room.admins.contains(room.seats[i]));
            seat.put("is_room", room.online.contains(room.seats[i]) ? 1 : 0); // 0: the seat shows its user left
            evenWheat.add(seat);
        }
        voice.put("wheat_type", wheatType);
        Object follows = users.get(me).get("follows");
        voice.put("is_focus", follows instanceof Set && ((Set<?>) follows).contains(room.owner()) ? "1" : "0");
        voice.put("online_count", room.online.size());
        voice.put("online_number", room.online.size());
        Map<String, Object> user = new LinkedHashMap<>(users.get(me));
        user.remove("token");
        user.remove("follows");
        user.put("is_admin", host || room.admins.contains(me) ? "1" : "0");
        user.put("is_ban_voice", room.muted.contains(me) ? "1" : "0");
        user.put("is_kick_out", room.banned.contains(me) ? "1" : "0");
        Map<String, Object> body = PeiwanServer.reply(1, "", null);
        body.put("voice", voice);
        body.put("even_wheat", evenWheat);
        body.put("user", user);
        body.put("share_voice", baseUrl.get() + "/h5/room/" + room.owner());
        return body;
    }

    /** The fields of the open rooms (their host in them). */
    synchronized List<Map<String, Object>> openRooms() {
        List<Map<String, Object>> open = new ArrayList<>();
        for (Room room : rooms.values()) if ((int) room.voice.get("live_in") == 1) open.add(new LinkedHashMap<>(room.voice));
        return open;
    }

    /** Whether the user is in room roomId now. */
    synchronized boolean isIn(String roomId, String uid) {
        Room room = rooms.get(roomId);
        return room != null && room.online.contains(uid);
    }

    /** The host's figures of their room's last opening: the users who came in, and the coins of the gifts the host was given while the room was theirs alone (type 1) and with the seats (type 2). */
    private synchronized Map<String, Object> end(Room room) {
        if (room == null) return PeiwanServer.reply(0, "房间不存在", null);
        long[] income = new long[3];
        for (Gift gift : gifts) if (gift.room().equals(room.owner()) && gift.receiver().equals(room.owner()) && gift.time() >= room.opened) income[gift.type()] += gift.coins();
        return PeiwanServer.reply(1, "", Map.of("online_count", String.valueOf(room.visitors.size()), "single_sum", String.valueOf(income[1]), "more_sum", String.valueOf(income[2])));
    }

    /** A user leaves: off the seat and the list; the host leaving closes the room. */
    private synchronized Map<String, Object> quit(Room room, String me) {
        if (room == null) return PeiwanServer.reply(0, "房间不存在", null);
        room.online.remove(me);
        room.applies.remove(me);
        int seat = room.seatOf(me);
        if (seat >= 0) room.seats[seat] = null;
        if (room.owner().equals(me)) {
            room.voice.put("live_in", 0);
            java.util.Arrays.fill(room.seats, null);
            room.online.clear();
            room.applies.clear();
        }
        return PeiwanServer.reply(1, "", null);
    }

    /** Takes seat wid; for a locked seat a user who is not host or admin applies instead (the host agrees). */
    private synchronized Map<String, Object> upMic(Room room, String me, String wid) {
        if (room == null || !room.online.contains(me)) return PeiwanServer.reply(0, "你不在房间里", null);
        if (room.muted.contains(me)) return PeiwanServer.reply(0, "你已被禁麦", null);
        int seat = wid.matches("\\d+") ? Integer.parseInt(wid) - 1 : -1;
        if (seat < 1 || seat >= SEATS) return PeiwanServer.reply(0, "麦位不存在", null);
        boolean manager = room.owner().equals(me) || room.admins.contains(me);
        if ("1".equals(room.seatLock[seat]) && !manager) {
            room.applies.put(me, seat);
            return PeiwanServer.reply(1, "已申请上麦", null);
        }
        if (room.seats[seat] != null) return PeiwanServer.reply(0, "麦位已被占用", null);
        int old = room.seatOf(me);
        if (old >= 0) room.seats[old] = null;
        room.seats[seat] = me;
        room.applies.remove(me);
        Map<String, Object> body = PeiwanServer.reply(1, "上麦成功", Map.of("headdress", "", "gift_earnings", "0"));
        body.put("gift_earnings", "0");
        return body;
    }

    /** Follows a room's host, or stops following them: their open room is then on the user's 关注 page. */
    @SuppressWarnings("unchecked")
    private synchronized Map<String, Object> follow(Map<String, Object> user, String who) {
        if (!users.containsKey(who) || who.equals(user.get("id"))) return PeiwanServer.reply(0, "不能关注该用户", null);
        Set<String> follows = (Set<String>) user.computeIfAbsent("follows", k -> ConcurrentHashMap.newKeySet());
        boolean now = follows.add(who) || !follows.remove(who);
        Map<String, Object> body = PeiwanServer.reply(1, now ? "关注成功" : "已取消关注", null);
        body.put("follow", now ? "1" : "0");
        return body;
    }

    /** The host or an admin bans a user's mic (mute) or lifts the ban; a banned user's seat stays silent. */
    private synchronized Map<String, Object> mute(Room room, String me, String who, boolean mute) {
        if (room == null) return PeiwanServer.reply(0, "房间不存在", null);
        if (!room.owner().equals(me) && !room.admins.contains(me)) return PeiwanServer.reply(0, "没有权限", null);
        if (room.owner().equals(who)) return PeiwanServer.reply(0, "不能禁麦房主", null);
        if (mute) room.muted.add(who);
        else room.muted.remove(who);
        return PeiwanServer.reply(1, mute ? "已禁麦" : "已解除禁麦", null);
    }

    /** The seated users (status 1, with their seat) and the applications (status 0), for the host's mic manager. */
    private synchronized Map<String, Object> micList(Room room) {
        if (room == null) return PeiwanServer.reply(0, "房间不存在", null);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i < SEATS; i++) if (room.seats[i] != null) list.add(micRow(room, room.seats[i], "1", String.valueOf(i + 1)));
        room.applies.forEach((uid, seat) -> list.add(micRow(room, uid, "0", String.valueOf(seat + 1))));
        Map<String, Object> body = PeiwanServer.reply(1, "", null);
        body.put("list", list);
        body.put("applySize", room.applies.size());
        return body;
    }

    private Map<String, Object> micRow(Room room, String uid, String status, String location) {
        Map<String, Object> u = users.get(uid);
        return Map.of("user_id", uid, "avatar", u.get("avatar"), "user_nickname", u.get("user_nickname"), "status", status,
                "is_ban_voice", room.muted.contains(uid) ? "1" : "0", "location", location);
    }

    /** The host or an admin seats an applicant at wheat_id (up), or takes a user off their seat. */
    private synchronized Map<String, Object> agree(Room room, String me, String who, String wid, boolean up) {
        if (room == null) return PeiwanServer.reply(0, "房间不存在", null);
        if (!room.owner().equals(me) && !room.admins.contains(me)) return PeiwanServer.reply(0, "没有权限", null);
        if (!up) return leaveMic(room, me, who);
        int seat = wid.matches("\\d+") ? Integer.parseInt(wid) - 1 : -1;
        if (seat < 1 || seat >= SEATS) return PeiwanServer.reply(0, "麦位不存在", null);
        if (room.seats[seat] != null) return PeiwanServer.reply(0, "麦位已被占用", null);
        if (!room.online.contains(who)) return PeiwanServer.reply(0, "用户已离开房间", null);
        int old = room.seatOf(who);
        if (old >= 0) room.seats[old] = null;
        room.seats[seat] = who;
        room.applies.remove(who);
        return PeiwanServer.reply(1, "上麦成功", Map.of("headdress", "", "gift_earnings", "0"));
    }

    /** A user's applications: the applicants, and whether this user applies (1), sits on a seat (2) or neither (0). */
    private synchronized Map<String, Object> waitList(Room room, String me) {
        if (room == null) return PeiwanServer.reply(0, "房间不存在", null);
        Map<String, Object> body = PeiwanServer.reply(1, "", null);
        body.put("list", people(room.applies.keySet(), "user_id"));
        body.put("voice_status", room.applies.containsKey(me) ? "1" : room.seatOf(me) >= 0 ? "2" : "0");
        return body;
    }

    /** The host or an admin clears one user's gift earnings in the room (who), or switches the seats' earnings on or off (who null). */
    private synchronized Map<String, Object> charm(Room room, String me, String who) {
        if (room == null) return PeiwanServer.reply(0, "房间不存在", null);
        if (!room.owner().equals(me) && !room.admins.contains(me)) return PeiwanServer.reply(0, "没有权限", null);
        if (who == null) {
            room.charm = 1 - room.charm;
            return PeiwanServer.reply(1, room.charm == 1 ? "已开启魅力值显示" : "已关闭魅力值显示", null);
        }
        room.earned.remove(who);
        return PeiwanServer.reply(1, "已清除魅力值", null);
    }

    /** Leaves one's own seat, or (host, admin) takes another user off theirs. */
    private synchronized Map<String, Object> leaveMic(Room room, String me, String who) {
        if (room == null) return PeiwanServer.reply(0, "房间不存在", null);
        if (!who.equals(me) && !room.owner().equals(me) && !room.admins.contains(me)) return PeiwanServer.reply(0, "没有权限", null);
        int seat = room.seatOf(who);
        if (seat < 0) return PeiwanServer.reply(0, "不在麦上", null);
        room.seats[seat] = null;
        return PeiwanServer.reply(1, "", null);
    }
}

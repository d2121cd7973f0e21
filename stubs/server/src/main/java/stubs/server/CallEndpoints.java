package stubs.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Part of the Java app's backend stand-in (PeiwanServer): one-to-one calls on the same in-memory
 * users. A call is recorded when the caller rings (each side then counts as busy), answered or
 * refused by the callee, charged by the minute at the callee's price ("video_deduction" coins,
 * none by default) from the caller's coins, and ended by either side's hang-up.
 */
class CallEndpoints {
    private final Map<String, Map<String, Object>> users;
    /** The calls going on, under each of their two users' ids. */
    private final Map<String, Map<String, Object>> calls = new ConcurrentHashMap<>();
    private final AtomicLong nextChannel = new AtomicLong(1);
    /** A user's voice (audio_file, audio_time), or null. */
    private final java.util.function.Function<String, Map<String, Object>> voiceOf;

    CallEndpoints(Map<String, Map<String, Object>> users, java.util.function.Function<String, Map<String, Object>> voiceOf) {
        this.users = users;
        this.voiceOf = voiceOf;
    }

    /** The call the user is in, or null. */
    Map<String, Object> callOf(String uid) {
        return calls.get(uid);
    }

    /** The answer to a logged-in user's call, or null when the path is not one of these. */
    synchronized Map<String, Object> answer(String path, Map<String, String> p, Map<String, Object> user) {
        String uid = (String) user.get("id");
        switch (path) {
            case "app_api/checkiscanvideoorvoice": {
                if (!users.containsKey(p.getOrDefault("toUserId", ""))) return reply(0, "用户不存在", null);
                return ok(Map.of("is_audio", "1", "is_video", "1", "friendship_level_audio", "0", "friendship_level_video", "0"));
            }
            case "app_api/checkiscancall":
            case "app_api/docheckisneedcharging": {
                Map<String, Object> target = users.get(p.getOrDefault("toUserId", ""));
                if (target == null) return reply(0, "用户不存在", null);
                int price = num(target, "video_deduction");
                if (path.equals("app_api/checkiscancall")) {
                    if (calls.containsKey(target.get("id"))) return reply(0, "对方正在通话中", null);
                    return num(user, "coin") < price ? reply(10002, "余额不足", null) : reply(1, "", null);
                }
                Map<String, Object> r = reply(1, "", null);
                r.put("is_need_charging", price > 0 ? 1 : 0);
                r.put("is_free", price > 0 ? 0 : 1);
                r.put("charging_coin", String.valueOf(price));
                return r;
            }
            case "app_api/requestrandommatch": {
                // another user, not in a call and not the one matched last, of the sex asked for (0: any),
                // of the same city when asked (1), whose price lies in the range (a top of 0: no top)
                int sex = Integer.parseInt(p.getOrDefault("filter_sex", "0"));
                int small = Integer.parseInt(p.getOrDefault("filter_charging_coin_small", "0"));
                int big = Integer.parseInt(p.getOrDefault("filter_charging_coin_big", "0"));
                for (Map<String, Object> other : users.values()) {
                    Object id = other.get("id");
                    if (id.equals(uid) || id.equals(p.get("oldUserId")) || calls.containsKey(id)) continue;
                    if (sex != 0 && sex != num(other, "sex")) continue;
                    if ("1".equals(p.get("filter_address")) && !String.valueOf(other.get("city")).equals(String.valueOf(user.get("city")))) continue;
                    int price = num(other, "video_deduction");
                    if (price < small || (big > 0 && price > big)) continue;
                    Map<String, Object> match = new LinkedHashMap<>();
                    for (String key : new String[]{"id", "user_nickname", "avatar", "sex", "age", "level", "income_level", "city", "visualize_name"}) {
                        if (other.get(key) != null) match.put(key, other.get(key));
                    }
                    match.put("charging_coin", String.valueOf(price));
                    Map<String, Object> voice = voiceOf.apply((String) id); // the ringing screen's voice row plays it
                    if (voice != null) match.putAll(voice);
                    return ok(match);
                }
                return reply(0, "暂时没有匹配到用户", null);
            }
            case "app_api/requestvideocall": {
                Map<String, Object> target = users.get(p.getOrDefault("toUserId", ""));
                if (target == null || target == user) return reply(0, "不能呼叫该用户", null);
                if (calls.containsKey(uid) || calls.containsKey(target.get("id"))) return reply(0, "对方正在通话中", null);
                if (num(user, "coin") < num(target, "video_deduction")) return reply(10002, "余额不足", null);
                Map<String, Object> call = new ConcurrentHashMap<>();
                call.put("channel_id", "call" + nextChannel.getAndIncrement());
                call.put("from", uid);
                call.put("to", target.get("id"));
                call.put("type", p.getOrDefault("p2", "1"));
                call.put("status", "ringing");
                calls.put(uid, call);
                calls.put((String) target.get("id"), call);
                Map<String, Object> info = new LinkedHashMap<>();
                for (String key : new String[]{"id", "user_nickname", "avatar", "sex", "level", "income_level"}) info.put(key, target.get(key));
                return ok(Map.of("anchor_id", target.get("id"), "channel_id", call.get("channel_id"), "to_user_base_info", info));
            }
            case "app_api/doreplyvideocall": {
                Map<String, Object> call = calls.get(uid);
                if (call == null || !call.get("channel_id").equals(p.get("channel_id")) || !uid.equals(call.get("to")))
                    return reply(0, "通话已结束", null);
                if ("1".equals(p.get("p5"))) {
                    call.put("status", "talking");
                } else {
                    end(call);
                }
                return reply(1, "", null);
            }
            case "app_api/handupvideocall":
            case "app_api/cancelvideocall": {
                Map<String, Object> call = calls.get(uid);
                if (call == null) return reply(0, "通话已结束", null);
                end(call);
                return ok(Map.of("to_uid", uid.equals(call.get("from")) ? call.get("to") : call.get("from")));
            }
            case "app_api/dovideocalltimecharging": {
                Map<String, Object> call = calls.get(uid);
                if (call == null || !"talking".equals(call.get("status"))) return reply(0, "通话已结束", null);
                if (!uid.equals(call.get("from"))) return reply(10022, "本用户不扣费", null);
                Map<String, Object> callee = users.get(call.get("to"));
                int price = num(callee, "video_deduction");
                int coin = num(user, "coin");
                if (coin < price) return reply(10002, "余额不足", null);
                user.put("coin", coin - price);
                return ok(Map.of("coin", String.valueOf(coin - price), "remaining_time", price == 0 ? 999 : (coin - price) / price));
            }
            case "app_api/getagoratoken": {
                // a call's channel: its two users get a token; other channels are the rooms'
                Map<String, Object> call = calls.get(uid);
                if (call == null || !call.get("channel_id").equals(p.get("channelId"))) return null;
                Map<String, Object> r = reply(1, "", null);
                r.put("token", call.get("channel_id") + ":" + uid + ":" + Long.toHexString(Double.doubleToLongBits(Math.random())));
                return r;
            }
            default:
                return null;
        }
    }

    private void end(Map<String, Object> call) {
        calls.remove(call.get("from"), call);
        calls.remove(call.get("to"), call);
    }

    private static int num(Map<String, Object> user, String key) {
        return ((Number) user.getOrDefault(key, 0)).intValue();
    }

    private static Map<String, Object> ok(Object data) {
        return reply(1, "", data);
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        return PeiwanServer.reply(code, msg, data);
    }
}

package stubs.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the Java app's backend stand-in (PeiwanServer): the mine tab's endpoints on the same
 * in-memory users: wallet (coins, income), recharge rules and orders (the payment services answer
 * unpaid, so only a balance payment moves coins), income and withdrawals, follows/fans/black list,
 * union, tasks, feedback, reports of users, the own profile's fields (occupations to pick from), and the
 * users of the chats (a private chat's peer, the chat list's names), a user's home page, and account
 * security (the bound mobile, the real-name state).
 */
class PeiwanMine {
    private static final List<Map<String, Object>> RULES = List.of(
            rule("1", "6", "60"), rule("2", "30", "300"), rule("3", "98", "980"));
    private static final List<Map<String, Object>> INCOME_TYPES = List.of(
            Map.of("id", "1", "name", "礼物收入"), Map.of("id", "2", "name", "陪玩收入"));
    private static final List<Map<String, Object>> FRIEND_LEVELS = List.of(
            Map.of("id", 1, "name", "1"), Map.of("id", 2, "name", "2"), Map.of("id", 3, "name", "3"));
    private static final String[] FRIEND_LEVEL_KEYS = {"friendship_level_info", "friendship_level_video", "friendship_level_dynamic"};
    private static final List<Map<String, Object>> REPORT_REASONS = List.of(
            Map.of("id", "1", "name", "色情低俗"), Map.of("id", "2", "name", "广告骚扰"),
            Map.of("id", "3", "name", "辱骂攻击"), Map.of("id", "4", "name", "其他"));
    private static final List<String> OCCUPATIONS = List.of("学生", "程序员", "设计师", "教师", "医生", "自由职业");
    private static final List<Map<String, Object>> TASKS = List.of(
            Map.of("id", 2, "title", "发布一条动态", "reward", "10"),
            Map.of("id", 4, "title", "邀请好友", "reward", "50"),
            Map.of("id", 5, "title", "分享到朋友圈", "reward", "10"));

    /** The constellations from January on, and the day of each month the next one starts (as the profile's birthday picker names them). */
    private static final String[] ASTRO = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    private static final int[] ASTRO_FROM = {20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22};

    private static final List<Map<String, Object>> ANCHOR_LABELS = List.of(
            Map.of("id", "1", "label_name", "声优"), Map.of("id", "2", "label_name", "唱歌"), Map.of("id", "3", "label_name", "情感"));

    /** The official certification's kinds; a submission, like the real-name and anchor ones, stays under review. */
    private static final List<Map<String, Object>> OFFICIAL_TYPES = List.of(
            Map.of("id", 1, "type_name", "知名主播"), Map.of("id", 2, "type_name", "电竞选手"), Map.of("id", 3, "type_name", "歌手"));

    private final Map<String, Map<String, Object>> users;
    private final List<Map<String, Object>> rechargeOrders = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> feedbacks = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> reports = new CopyOnWriteArrayList<>();

    PeiwanMine(Map<String, Map<String, Object>> users) {
        this.users = users;
    }

    private static Map<String, Object> rule(String id, String money, String coin) {
        return Map.of("id", id, "money", money, "coin", coin);
    }

    /** The answer to a logged-in user's call, or null when the path is not one of these. */
    Map<String, Object> answer(String path, Map<String, String> p, Map<String, Object> user) {
        switch (path) {
            case "user_api/get_user_info": {
                Map<String, Object> data = new LinkedHashMap<>(user);
                data.put("focus_count", follows(user).size());
                data.put("fans_count", fans(user).size());
                data.put("is_auth", "1".equals(user.get("user_auth_status")) ? 1 : 0);
                data.put("is_talker", talker(user));
                data.put("player_level_name", playerLevel(user));
                data.put("talker_level_name", "1".equals(talker(user)) ? "Lv" + user.get("income_level") : ""); // a talker's level is their income level
                return ok(data);
            }
            case "app_api/getwallertdata":
                return ok(Map.of("user_info", Map.of("coin", num(user, "coin"), "income", money(user))));
            case "app_api/getrechangerules":
                return ok(RULES);
            case "app_api/rechangemoney": {
                Map<String, Object> rule = find(RULES, p.get("rid"));
                if (rule == null) return reply(0, "请选择充值金额", null);
                Map<String, Object> order = new LinkedHashMap<>(rule);
                order.put("order_id", "R" + System.nanoTime());
                order.put("uid", user.get("id"));
                order.put("paid", false);
                order.put("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                rechargeOrders.add(order);
                Map<String, Object> r = reply(1, "", null);
                // the payment channel's SDK: 1 Alipay (an order string), else WeChat (its order as JSON)
                boolean alipay = "2".equals(p.get("payType"));
                // The pay_info holds only the order id: bare for Alipay, and wrapped as
                // {"prepayid": ...} for WeChat. It carries none of the signed fields that the
                // Alipay and WeChat Pay SDKs need to start a payment, so a payment started with it
                // cannot complete. The order stays unpaid, and only requestbalancepay adds coins.
                r.put("pay", Map.of("pay_info", alipay ? order.get("order_id") : "{\"prepayid\":\"" + order.get("order_id") + "\"}",
                        "is_wap", "0", "type", alipay ? "1" : "2", "post_url", ""));
                return r;
            }
            case "app_api/getmoneyhistory": {
                List<Object> list = new ArrayList<>();
                if ("2".equals(p.get("type"))) {
                    for (Object o : ids(user, "withdraw_log")) {
                        @SuppressWarnings("unchecked") Map<String, Object> e = (Map<String, Object>) o;
                        list.add(Map.of("content", e.get("content"), "addtime", e.get("addtime"), "money", e.get("income")));
                    }
                } else {
                    for (Map<String, Object> o : rechargeOrders) {
                        if (!user.get("id").equals(o.get("uid"))) continue;
                        list.add(0, Map.of("content", o.get("coin") + "钻石" + (Boolean.TRUE.equals(o.get("paid")) ? "" : "（未支付）"),
                                "addtime", o.get("addtime"), "money", "¥" + o.get("money")));
                    }
                }
                return ok(list);
            }
            case "app_api/requestbalancepay": {
                Map<String, Object> rule = find(RULES, p.get("rid"));
                if (rule == null) return reply(0, "请选择充值金额", null);
                synchronized (user) {
                    double price = Double.parseDouble((String) rule.get("money"));
                    if (cents(user) < Math.round(price * 100)) return reply(0, "余额不足", null);
                    user.put("income_cents", cents(user) - Math.round(price * 100));
                    user.put("coin", num(user, "coin") + Long.parseLong((String) rule.get("coin")));
                    log(user, "income_log", "-" + rule.get("money"), "余额充值", "0");
                    Map<String, Object> order = new LinkedHashMap<>(rule);
                    order.put("uid", user.get("id"));
                    order.put("paid", true);
                    order.put("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                    rechargeOrders.add(order);
                }
                return reply(1, "支付成功", null);
            }
            case "app_api/getincomedata":
                return ok(incomeByMonth(user, p.get("type"), Integer.parseInt(p.getOrDefault("page", "1"))));
            case "app_api/getincometypedata":
                return ok(INCOME_TYPES);
            case "app_api/getwithdrawinfo": {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("name", user.getOrDefault("pay_name", ""));
                data.put("pay", user.getOrDefault("pay_account", ""));
                data.put("income", money(user));
                data.put("notice_text", "提现金额不能超过可提现收益");
                return ok(data);
            }
            case "app_api/bindwithdrawaccount":
                if (p.getOrDefault("name", "").isEmpty() || p.getOrDefault("pay", "").isEmpty()) return reply(0, "请填写完整", null);
                user.put("pay_name", p.get("name"));
                user.put("pay_account", p.get("pay"));
                return reply(1, "绑定成功", null);
            case "app_api/towithdraw": {
                long amount;
                try {
                    amount = Math.round(Double.parseDouble(p.getOrDefault("amount", "")) * 100);
                } catch (NumberFormatException e) {
                    return reply(0, "请输入提现金额", null);
                }
                synchronized (user) {
                    if (!user.containsKey("pay_account")) return reply(0, "请先绑定提现账户", null);
                    if (amount <= 0 || amount > cents(user)) return reply(0, "可提现收益不足", null);
                    user.put("income_cents", cents(user) - amount);
                    log(user, "withdraw_log", String.format("%.2f", amount / 100.0), "提现", "0");
                }
                return reply(1, "提现申请已提交", null);
            }
            case "app_api/getfollowandfanslist": {
                int type = Math.max(0, Math.min(2, Integer.parseInt(p.getOrDefault("type", "0"))));
                List<Object> list = new ArrayList<>();
                for (Object id : type == 0 ? follows(user) : type == 1 ? fans(user) : ids(user, "blacks")) if (users.containsKey(id)) list.add(card(users.get(id)));
                return ok(list);
            }
            case "app_api/getanchoruniondata": {
                Object union = user.get("union_id");
                Map<String, Object> r = reply(1, union == null ? "未加入公会" : "公会审核中", null);
                r.put("data", Map.of("status", union == null ? "4" : "2"));
                return r;
            }
            case "app_api/applyanchorunion":
                if (p.getOrDefault("union_id", "").isEmpty()) return reply(0, "请输入公会ID", null);
                user.put("union_id", p.get("union_id"));
                return reply(1, "申请已提交", null);
            case "app_api/gettasklistdata": {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> task : TASKS) {
                    Map<String, Object> t = new LinkedHashMap<>(task);
                    t.put("status", ids(user, "tasks_done").contains(String.valueOf(task.get("id"))) ? 1 : 0);
                    list.add(t);
                }
                return ok(list);
            }
            case "app_api/saveuserdataladel":
                if (p.containsKey("user_nickname") && p.get("user_nickname").trim().isEmpty()) return reply(0, "昵称不能为空", null);
                if (p.containsKey("signature") && p.get("signature").length() > 30) return reply(0, "签名不能超过30个字", null);
                for (String key : new String[]{"user_nickname", "birthday", "constellation", "city", "signature", "occupation"}) {
                    if (!p.getOrDefault(key, "").trim().isEmpty()) user.put(key, p.get(key).trim());
                }
                if (p.getOrDefault("sex", "").matches("[12]")) user.put("sex", Integer.parseInt(p.get("sex")));
                if (!p.getOrDefault("birthday", "").trim().isEmpty()) born(user, p.get("birthday").trim());
                return reply(1, "保存成功", user);
            case "app_api/getoccupationlist": {
                List<Object> list = new ArrayList<>();
                for (String name : OCCUPATIONS) list.add(Map.of("occupation_name", name));
                return ok(list);
            }
            case "app_api/doprivatechat": {
                Map<String, Object> peer = users.get(p.getOrDefault("userId", ""));
                if (peer == null) return reply(0, "用户不存在", null);
                Map<String, Object> info = new LinkedHashMap<>();
                for (String key : new String[]{"id", "user_nickname", "avatar", "sex", "city", "level", "income_level", "is_vip"}) info.put(key, peer.get(key));
                info.put("age", String.valueOf(peer.getOrDefault("age", "")));
                info.put("is_attention", follows(user).contains(peer.get("id")) ? 1 : 0);
                // a message to a user with a price for messages ("private_chat_coin") is paid
                info.put("is_free", num(peer, "private_chat_coin") > 0 ? "0" : "1");
                info.put("is_player", String.valueOf(peer.getOrDefault("is_player", "0")));
                info.put("friendship_level", String.valueOf(friendship(user, peer)));
                info.put("label", List.of());
                return ok(info);
            }
            case "app_api/doprivatechatcharging": {
                // one paid message: the peer's price from the sender's coins (10002 with the price when short)
                Map<String, Object> peer = users.get(p.getOrDefault("toUserId", ""));
                if (peer == null) return reply(0, "用户不存在", null);
                long price = num(peer, "private_chat_coin");
                synchronized (user) {
                    if (num(user, "coin") < price) return reply(10002, "余额不足", Map.of("charging_coin", String.valueOf(price)));
                    user.put("coin", (int) (num(user, "coin") - price));
                }
                return ok(Map.of("coin", String.valueOf(user.get("coin"))));
            }
            case "app_api/getuserhomepageinfo": {
                Map<String, Object> target = users.get(p.getOrDefault("toUserId", ""));
                if (target == null) return reply(0, "用户不存在", null);
                Map<String, Object> data = homePage(target);
                data.put("is_black", ids(user, "blacks").contains(target.get("id")) ? 1 : 0);
                data.put("attention", follows(user).contains(target.get("id")) ? 1 : 0);
                data.put("is_attention", data.get("attention"));
                data.put("attention_fans", fans(target).size());
                data.put("attention_all", follows(target).size());
                data.put("player_level_name", playerLevel(target));
                return ok(data);
            }
            case "app_api/getuserhomepagedetailinfo": { // the data tab: others see it when their friendship with its owner reaches the level its owner asks
                Map<String, Object> target = users.get(p.getOrDefault("toUserId", ""));
                if (target == null) return reply(0, "用户不存在", null);
                Map<String, Object> data = homePage(target);
                data.put("label", target.getOrDefault("label", List.of()));
                data.putAll(look(user, target, "friendship_level_info"));
                return ok(data);
            }
            case "app_api/dolovetheuser": {
                String who = p.getOrDefault("accompanyId", "");
                if (!users.containsKey(who) || who.equals(user.get("id"))) return reply(0, "不能关注该用户", null);
                boolean now = follows(user).add(who) || !follows(user).remove(who);
                Map<String, Object> r = reply(1, now ? "关注成功" : "已取消关注", null);
                r.put("follow", now ? 1 : 0);
                return r;
            }
            case "app_api/dorequestblackuser": {
                Object target = p.get("toUid");
                if (!users.containsKey(String.valueOf(target)) || target.equals(user.get("id"))) return reply(0, "用户不存在", null);
                if (!ids(user, "blacks").remove(target)) ids(user, "blacks").add(target);
                return reply(1, ids(user, "blacks").contains(target) ? "已拉黑" : "已解除拉黑", null);
            }
            case "app_api/getuserdata": {
                List<Object> list = new ArrayList<>();
                for (String id : p.getOrDefault("ids", "").split(",")) {
                    Map<String, Object> u = users.get(id);
                    if (u == null) continue;
                    list.add(Map.of("id", id, "user_nickname", u.get("user_nickname"), "avatar", u.get("avatar"), "is_talker", talker(u)));
                }
                Map<String, Object> r = reply(1, "", null);
                r.put("list", list);
                return r;
            }
            case "app_api/getfriendleveldata": {
                Map<String, Object> levels = Map.of("info_list", FRIEND_LEVELS, "video_list", FRIEND_LEVELS, "dynamic_list", FRIEND_LEVELS);
                return ok(levels);
            }
            case "app_api/getmyfriendleveldata": {
                Map<String, Object> data = new LinkedHashMap<>();
                for (String key : FRIEND_LEVEL_KEYS) data.put(key, user.getOrDefault(key, 0));
                return ok(data);
            }
            case "app_api/setmyfriendleveldata":
                for (String key : FRIEND_LEVEL_KEYS) {
                    int level = Integer.parseInt(p.getOrDefault(key, "0"));
                    if (level != 0 && FRIEND_LEVELS.stream().noneMatch(l -> l.get("id").equals(level))) {
                        return reply(0, "没有这个亲密等级", null);
                    }
                    user.put(key, level);
                }
                return reply(1, "保存成功", null);
            case "app_api/dogetreportlist": {
                Map<String, Object> r = reply(1, "", null);
                r.put("list", REPORT_REASONS);
                return r;
            }
            case "app_api/doreportuser": {
                Map<String, Object> reason = find(REPORT_REASONS, p.get("p1"));
                if (reason == null) return reply(0, "请选择举报类型", null);
                if (!users.containsKey(p.getOrDefault("toUserId", "")) || user.get("id").equals(p.get("toUserId"))) return reply(0, "用户不存在", null);
                reports.add(Map.of("uid", user.get("id"), "to_user_id", p.get("toUserId"), "reason", reason.get("name")));
                return reply(1, "举报成功", null);
            }
            case "app_api/getcertificationstate": {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("auth_status", realName(user));
                data.put("auth_skills", state(user, "anchor_cer"));
                data.put("auth_player", state(user, "player_cer"));
                data.put("auth_platform", state(user, "official_cer"));
                return ok(data);
            }
            case "app_api/touploadrealnamedata": {
                // The ID check is a verification service: the submission waits for an operator's review (status 0).
                for (String key : new String[]{"realNameStr", "realPhoneStr", "realIdNumStr", "p4", "p5"})
                    if (p.getOrDefault(key, "").isEmpty()) return reply(0, "请填写完整", null);
                if (!"4".equals(realName(user)) && !"2".equals(realName(user))) return reply(0, "请勿重复提交", null);
                user.put("real_name", new LinkedHashMap<>(Map.of("user_nickname", p.get("realNameStr"), "phone", p.get("realPhoneStr"),
                        "id_number", p.get("realIdNumStr"), "front", p.get("p4"), "back", p.get("p5"), "status", "0")));
                return reply(1, "提交成功，等待审核", null);
            }
            case "app_api/getrealnamecerinfo": {
                if (!user.containsKey("real_name")) return reply(0, "未提交实名认证", null);
                @SuppressWarnings("unchecked") Map<String, Object> info = new LinkedHashMap<>((Map<String, Object>) user.get("real_name"));
                info.put("status", realName(user));
                return ok(info);
            }
            case "app_api/isbingingmobile": { // account security: the bound mobile, the real-name submission and its state
                @SuppressWarnings("unchecked") Map<String, Object> realName = (Map<String, Object>) user.getOrDefault("real_name", Map.of());
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("is_binding_mobile", user.containsKey("mobile") ? 1 : 0);
                data.put("mobile", user.getOrDefault("mobile", ""));
                data.put("is_auth", Integer.parseInt(realName(user)));
                data.put("user_name", realName.getOrDefault("user_nickname", ""));
                data.put("id_number", realName.getOrDefault("id_number", ""));
                return ok(data);
            }
            case "app_api/getanchorcerdata":
                return ok(ANCHOR_LABELS);
            case "app_api/uploadanchorcerdata": {
                // Needs the real-name submission; like it, waits for an operator's review (status 0).
                Map<String, Object> label = find(ANCHOR_LABELS, p.get("type_id"));
                if (label == null) return reply(0, "请选择分类", null);
                if (p.getOrDefault("p2", "").isEmpty()) return reply(0, "请上传认证图片", null);
                if ("4".equals(realName(user))) return reply(0, "请先实名认证", null);
                List<Object> images = new ArrayList<>();
                for (String img : p.get("p2").split(",")) images.add(Map.of("img", img));
                user.put("anchor_cer", new LinkedHashMap<>(Map.of("label_name", label.get("label_name"), "img_list", images, "status", "0")));
                return reply(1, "提交成功，等待审核", null);
            }
            case "app_api/getanchorcerinfo":
                if (!user.containsKey("anchor_cer")) return reply(0, "未提交主播认证", null);
                return ok(user.get("anchor_cer"));
            case "app_api/getofficialcertificationtype":
                return ok(OFFICIAL_TYPES);
            case "app_api/touploadofficialdata":
                // needs the real-name submission; like it, waits for an operator's review (status 0)
                if (p.getOrDefault("selectClass", "").isEmpty()) return reply(0, "请选择分类", null);
                if (p.getOrDefault("videoCoverImgUrlsStr", "").isEmpty()) return reply(0, "请上传认证图片", null);
                if ("4".equals(realName(user))) return reply(0, "请先实名认证", null);
                if (!"4".equals(state(user, "official_cer")) && !"2".equals(state(user, "official_cer"))) return reply(0, "请勿重复提交", null);
                user.put("official_cer", new LinkedHashMap<>(Map.of("type_name", p.get("selectClass"), "img", p.get("videoCoverImgUrlsStr"), "status", "0")));
                return reply(1, "提交成功，等待审核", null);
            case "app_api/getofficialcertificationstate":
                if (!user.containsKey("official_cer")) return reply(0, "未提交官方认证", null);
                return ok(user.get("official_cer"));
            case "app_api/topushfeedback":
                if (p.getOrDefault("content", "").trim().isEmpty()) return reply(0, "请输入反馈内容", null);
                feedbacks.add(Map.of("uid", user.get("id"), "content", p.get("content"), "tel", p.getOrDefault("tel", ""), "pics", p.getOrDefault("pics", "")));
                return reply(1, "提交成功", null);
            default:
                return null;
        }
    }

    /** The feedbacks sent so far (for the operators to read). */
    List<Map<String, Object>> feedbacks() {
        return feedbacks;
    }

    private List<Object> incomeByMonth(Map<String, Object> user, String type, int page) {
        Map<String, List<Object>> months = new LinkedHashMap<>();
        for (Object o : ids(user, "income_log")) {
            @SuppressWarnings("unchecked") Map<String, Object> entry = (Map<String, Object>) o;
            if (type != null && !type.isEmpty() && !type.equals(entry.get("type"))) continue;
            months.computeIfAbsent((String) entry.get("month"), m -> new ArrayList<>()).add(entry);
        }
        List<Object> data = new ArrayList<>();
        if (page > 1) return data;
        months.forEach((month, list) -> data.add(Map.of("time", month, "list", list)));
        return data;
    }

    @SuppressWarnings("unchecked")
    static List<Object> ids(Map<String, Object> user, String key) {
        return (List<Object>) user.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
    }

    /** The ids a user follows (kept as the rooms' follow button keeps them). */
    @SuppressWarnings("unchecked")
    static java.util.Set<String> follows(Map<String, Object> user) {
        return (java.util.Set<String>) user.computeIfAbsent("follows", k -> java.util.concurrent.ConcurrentHashMap.newKeySet());
    }

    /** The ids of the users who follow this one. */
    private List<String> fans(Map<String, Object> user) {
        return fans(users, user.get("id"));
    }

    /** The ids of those of users who follow the user id. */
    static List<String> fans(Map<String, Map<String, Object>> users, Object id) {
        List<String> fans = new ArrayList<>();
        for (Map<String, Object> u : users.values()) if (follows(u).contains(id)) fans.add((String) u.get("id"));
        return fans;
    }

    /** Income earned from coins paid (a coin is worth 0.10, as the recharge rules sell 60 coins for 6.00), in the income log as kind type. */
    static void earn(Map<String, Object> user, long coins, String content, String type) {
        synchronized (user) {
            user.put("income_cents", cents(user) + coins * 10);
            log(user, "income_log", String.format("%.2f", coins / 10.0), content, type);
        }
    }

    /** A birthday ("yyyy-M-d") kept with what it gives: the age and the constellation. */
    static void born(Map<String, Object> user, String birthday) {
        user.put("birthday", birthday);
        if (!birthday.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) return;
        String[] ymd = birthday.split("-");
        java.time.LocalDate day = java.time.LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
        user.put("age", java.time.Period.between(day, java.time.LocalDate.now()).getYears());
        int m = day.getMonthValue();
        user.put("constellation", ASTRO[day.getDayOfMonth() < ASTRO_FROM[m - 1] ? m - 1 : m]);
    }

    /** A player's level as their label names it: "Lv" and the level stored for the user; none for a user who is no player. */
    static String playerLevel(Map<String, Object> user) {
        return "1".equals(user.get("is_player")) ? "Lv" + user.get("level") : "";
    }

    /** "1" for a talker (主播): a user whose anchor certification passed the review. */
    static String talker(Map<String, Object> user) {
        return "1".equals(state(user, "anchor_cer")) ? "1" : "0";
    }

    private static void log(Map<String, Object> user, String key, String amount, String content, String type) {
        Map<String, Object> entry = new LinkedHashMap<>();
        Date now = new Date();
        entry.put("income", amount);
        entry.put("content", content);
        entry.put("type", type);
        entry.put("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now));
        entry.put("month", new SimpleDateFormat("yyyy-MM").format(now));
        ids(user, key).add(0, entry);
    }

    /** Another user's home page: their fields with uid, without their login secrets. */
    private static Map<String, Object> homePage(Map<String, Object> target) {
        Map<String, Object> data = new LinkedHashMap<>(target);
        data.remove("token");
        data.remove("user_sign");
        data.put("uid", target.get("id"));
        return data;
    }

    private static Map<String, Object> card(Map<String, Object> user) {
        return Map.of("id", user.get("id"), "user_nickname", user.get("user_nickname"), "avatar", user.get("avatar"));
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> m : list) if (m.get("id").equals(id)) return m;
        return null;
    }

    /** A certification's status ("0" under review, "1" passed, "2" refused), "4" when none was sent. */
    @SuppressWarnings("unchecked")
    private static String state(Map<String, Object> user, String key) {
        Object cer = user.get(key);
        return cer == null ? "4" : (String) ((Map<String, Object>) cer).get("status");
    }

    /** The real-name check's one state: "1" once its review passed (user_auth_status, as the user's info gives it), else its submission's. */
    private static String realName(Map<String, Object> user) {
        return "1".equals(user.get("user_auth_status")) ? "1" : state(user, "real_name");
    }

    /** A part of owner's home page kept for close friends (key: the level its owner chose for it): the level, and whether viewer sees it. */
    static Map<String, Object> look(Map<String, Object> viewer, Map<String, Object> owner, String key) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("friendship_level", String.valueOf(owner.getOrDefault(key, 0)));
        data.put("is_look_info", owner == viewer || friendship(viewer, owner) >= num(owner, key) ? "1" : "0");
        return data;
    }

    /** The friendship of two users: a level for each 100 coins of gifts sent between them in their chat, at most the top level. */
    @SuppressWarnings("unchecked")
    private static int friendship(Map<String, Object> a, Map<String, Object> b) {
        long coins = ((Map<String, Integer>) a.getOrDefault("chat_gifts", Map.of())).getOrDefault(b.get("id"), 0)
                + ((Map<String, Integer>) b.getOrDefault("chat_gifts", Map.of())).getOrDefault(a.get("id"), 0);
        return (int) Math.min(FRIEND_LEVELS.size(), coins / 100);
    }

    private static long num(Map<String, Object> user, String key) {
        return ((Number) user.getOrDefault(key, 0L)).longValue();
    }

    private static long cents(Map<String, Object> user) {
        return num(user, "income_cents");
    }

    private static String money(Map<String, Object> user) {
        return String.format("%.2f", cents(user) / 100.0);
    }

    private static Map<String, Object> ok(Object data) {
        return reply(1, "", data);
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        if (data != null) body.put("data", data);
        return body;
    }
}

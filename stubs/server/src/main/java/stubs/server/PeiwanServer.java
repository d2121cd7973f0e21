package stubs.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Java app's backend (the server behind com.http.okhttp.api.Api, which is not part
 * of this project): an in-memory server on 127.0.0.1 for the endpoints the built jobs call, at
 * /mapi/public/index.php/api/&lt;controller&gt;_api/&lt;action&gt; (case-insensitive), fields posted as a
 * form. Replies {code, msg, data}: code 1 success, 0 refused, 10001 a uid/token that is not logged in.
 * It also stands in for the object storage the app uploads to: upload tokens, the form upload at
 * "/", and the stored files under /files/; and for the operator's web pages the config names, each a
 * plain page with its title under /h5/, and the invite link's download page.
 * SMS codes are printed and kept in memory (codeFor), as no SMS can be sent.
 * Start: java -cp ... stubs.server.PeiwanServer [port] (port 0 picks a free one).
 */
public class PeiwanServer {
    private static final String PREFIX = "/mapi/public/index.php/api/";
    /** The operator's web pages: their titles by path under /h5/ (the splash link's, and app_h5's by its field name less "_url"). */
    private static final Map<String, String> PAGES = new LinkedHashMap<>();
    private static final String[] H5 = {"user_clause_url", "用户协议", "private_clause_url", "隐私政策", "friend_info", "闺蜜说明",
            "recharge_agreement_url", "充值协议", "voice_revenue_url", "房间收益", "vip_url", "VIP会员", "share_record", "分享录音",
            "anchor_level", "我的等级", "dress_up", "装扮中心", "help_url", "帮助与反馈", "invited_share_url", "邀请好友",
            "music_url", "上传音乐", "my_guild", "我的公会", "noble_url", "贵族特权", "real_name_url", "实名认证协议",
            "receive_gift_log_url", "礼物记录", "shop_backpack", "背包", "shop_url", "特效商城", "visitors_url", "访客"};
    static {
        PAGES.put("splash", "陪玩 · 语音交友");
        for (int i = 0; i < H5.length; i += 2) PAGES.put(H5[i].replaceAll("_url$", ""), H5[i + 1]);
    }
    private final Gson gson = new Gson();
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Object> config = new LinkedHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    private final Map<String, String> accounts = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Boolean> uploadTokens = new ConcurrentHashMap<>();
    private final MusicEndpoints music = new MusicEndpoints(files, this::baseUrl);
    private final PeiwanRooms rooms = new PeiwanRooms(users, this::baseUrl);
    private int nextId = 100001;
    private final AccompanyEndpoints accompany = new AccompanyEndpoints(users);
    private final DynamicEndpoints dynamics = new DynamicEndpoints(users, accompany::hasSkill, rooms::openRooms);
    private final PeiwanMine mine = new PeiwanMine(users);
    private final CallEndpoints calls = new CallEndpoints(users, accompany::voiceOf);
    private final BoxGameEndpoints boxes = new BoxGameEndpoints(users, rooms);

    public PeiwanServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        config.put("open_app_time", "3");
        config.put("splash_content", "陪玩 · 语音交友");
        config.put("splash_url", baseUrl() + "/h5/splash");
        config.put("app_qgorq_key", "agora-app-id");
        Map<String, String> h5 = new LinkedHashMap<>();
        for (int i = 0; i < H5.length; i += 2) h5.put(H5[i], baseUrl() + "/h5/" + H5[i].replaceAll("_url$", ""));
        config.put("app_h5", h5);
        config.put("open_login_qq", 1);
        config.put("open_login_wx", 1);
        config.put("open_login_facebook", 0);
        config.put("currency_name", "钻石");
        config.put("custom_service_qq", "800000000"); // the operator's service QQ (联系客服)
        config.put("upload_short_video_time_limit", "60");
        config.put("gift_moral", java.util.List.of(Map.of("sum", "1", "name", "一心一意"), Map.of("sum", "10", "name", "十全十美"),
                Map.of("sum", "66", "name", "六六大顺"), Map.of("sum", "99", "name", "长长久久")));
    }

    public PeiwanServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL to give the app (its "peiwan.baseUrl" setting). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Coins added to a user's balance, as a paid recharge would (the billing stand-in answers unpaid). */
    public void credit(String uid, int coins) {
        users.get(uid).merge("coin", coins, (a, b) -> (Integer) a + (Integer) b);
    }

    /** A user's price for a minute of a call ("video_deduction" coins), as the user's price setting would store it. */
    public void callPrice(String uid, int coins) {
        users.get(uid).put("video_deduction", coins);
    }

    /** A user's price for a message in a private chat ("private_chat_coin" coins), as the user's price setting would store it. */
    public void chatPrice(String uid, int coins) {
        users.get(uid).put("private_chat_coin", coins);
    }

    /** A user made a VIP, as a purchase on the VIP page would. */
    public void vip(String uid) {
        users.get(uid).put("is_vip", 1);
    }

    /** A user's real name approved, as the review of a real-name submission would. */
    public void certify(String uid) {
        users.get(uid).put("user_auth_status", "1");
    }

    /** A user's anchor certification passed, as the operators' review of the submission would: the user is a talker. */
    @SuppressWarnings("unchecked")
    public void approveAnchor(String uid) {
        ((Map<String, Object>) users.get(uid).get("anchor_cer")).put("status", "1");
    }

    /** The call a user is in (channel_id, from, to, type, status), or null. */
    public Map<String, Object> callOf(String uid) {
        return calls.callOf(uid);
    }

    /** The last code sent to mobile, as the user would read it from the SMS. */
    public String codeFor(String mobile) {
        return codes.get(mobile);
    }

    private Map<String, Object> answer(String path, Map<String, String> p) {
        switch (path) {
            case "config_api/index":
                return reply(1, "", config);
            case "login_api/send_code":
                if (!p.getOrDefault("mobile", "").matches("1\\d{10}")) return reply(0, "手机号码格式错误", null);
                String code = String.format("%04d", random.nextInt(10000));
                codes.put(p.get("mobile"), code);
                System.out.println("SMS to " + p.get("mobile") + ": " + code);
                return reply(1, "验证码已发送", null);
            case "login_api/do_login":
                String sent = codes.get(p.getOrDefault("mobile", ""));
                if (sent == null || !sent.equals(p.get("code"))) return reply(0, "验证码错误", null);
                codes.remove(p.get("mobile"));
                return reply(1, "登录成功", login("mobile:" + p.get("mobile")));
            // asked before the login is saved too: a new account uploads its avatar first
            case "app_api/dorequestgetossinfo":
                Map<String, Object> oss = reply(1, "", null);
                oss.put("token", uploadToken());
                oss.put("domain", baseUrl() + "/files");
                return oss;
            case "app_api/getbackgroundlist": // the app asks with the uid alone
                Map<String, Object> backgrounds = reply(1, "", null);
                backgrounds.put("voice_bg_list", rooms.backgrounds);
                return backgrounds;
            case "app_api/getemoj": { // the room's emoji panel
                Map<String, Object> emoji = reply(1, "", null);
                java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
                for (int i = 1; i <= 10; i++) list.add(Map.of("id", String.valueOf(i), "img", baseUrl() + "/files/emoj" + i + ".png"));
                emoji.put("list", list);
                return emoji;
            }
            case "app_api/randomemoj": // asked with the emoji's id as uid; no emoji here has random faces: the picked one's image
                return reply(1, "", Map.of("url", p.getOrDefault("uid", "").matches("([1-9]|10)") ? baseUrl() + "/files/emoj" + p.get("uid") + ".png" : ""));
            case "login_api/auth_login":
                if (p.getOrDefault("openid", "").isEmpty()) return reply(0, "授权失败", null);
                return reply(1, "登录成功", login("openid:" + p.get("openid")));
            default:
                break;
        }
        Map<String, Object> user = users.get(p.getOrDefault("uid", ""));
        if (user == null || !user.get("token").equals(p.get("token"))) return reply(10001, "登录已失效，请重新登录", null);
        Map<String, Object> musicAnswer = music.answer(path, p);
        if (musicAnswer != null) return musicAnswer;
        Map<String, Object> mineAnswer = mine.answer(path, p, user);
        if (mineAnswer != null) return mineAnswer;
        Map<String, Object> callAnswer = calls.answer(path, p, user);
        if (callAnswer != null) return callAnswer;
        Map<String, Object> boxAnswer = boxes.answer(path, p, user);
        if (boxAnswer != null) return boxAnswer;
        Map<String, Object> roomAnswer = rooms.answer(path, p, user);
        if (roomAnswer != null) return roomAnswer;
        switch (path) {
            case "user_api/perfect_info":
                if (p.getOrDefault("user_nickname", "").trim().isEmpty()) return reply(0, "请输入昵称", null);
                user.put("user_nickname", p.get("user_nickname").trim());
                user.put("sex", Integer.parseInt(p.getOrDefault("sex", "0")));
                user.put("avatar", p.getOrDefault("avatar", ""));
                PeiwanMine.born(user, p.getOrDefault("birthday", ""));
                user.put("is_reg_perfect", 1);
                return reply(1, "", user);
            case "app_api/bindingmobile": { // account security: the code sent to the new mobile binds it, and it logs in to this account
                String mobile = p.getOrDefault("mobile", "");
                if (!accounts.getOrDefault("mobile:" + mobile, (String) user.get("id")).equals(user.get("id"))) return reply(0, "该手机号已绑定其他账号", null);
                if (codes.get(mobile) == null || !codes.get(mobile).equals(p.get("code"))) return reply(0, "验证码错误", null);
                codes.remove(mobile);
                accounts.remove("mobile:" + user.get("mobile"));
                accounts.put("mobile:" + mobile, (String) user.get("id"));
                user.put("mobile", mobile);
                return reply(1, "绑定成功", null);
            }
            default:
                Map<String, Object> answer = accompany.answer(path, p, user);
                if (answer == null) answer = dynamics.answer(path, p, user);
                if (answer != null) return answer;
                return reply(404, "no such endpoint: " + path, null);
        }
    }

    /** An upload token in the storage service's form: key:signature:policy (base64url JSON with scope and deadline). */
    private String uploadToken() {
        String policy = "{\"scope\":\"peiwan\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        String token = "standin:" + Long.toHexString(random.nextLong()) + ":"
                + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        uploadTokens.put(token, true);
        return token;
    }

    /** The storage service's form upload (fields token, key, file): keeps the file in memory under its key. */
    private void upload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        byte[] body = exchange.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            String value = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            if (name.group(1).equals("file")) file = value.getBytes(StandardCharsets.ISO_8859_1);
            else fields.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        int status;
        if (!uploadTokens.containsKey(fields.getOrDefault("token", "")) || file == null || !fields.containsKey("key")) {
            status = 401;
            answer.put("error", "bad token or form");
        } else {
            files.put(fields.get("key"), file);
            status = 200;
            answer.put("key", fields.get("key"));
            answer.put("hash", Integer.toHexString(java.util.Arrays.hashCode(file)));
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.getResponseHeaders().set("X-Reqid", Long.toHexString(random.nextLong()));
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A stored upload, or 404. */
    private void download(HttpExchange exchange, String key) throws IOException {
        byte[] file = files.get(key);
        exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (file != null) out.write(file);
        }
    }

    /** One of the operator's web pages: its title line (the pages themselves can't be had), or 404. */
    private void page(HttpExchange exchange, String title) throws IOException {
        byte[] html = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(title == null ? 404 : 200, title == null ? -1 : html.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (title != null) out.write(html);
        }
    }

    /** Finds or creates the account, and gives it a new token. */
    private synchronized Map<String, Object> login(String account) {
        String id = accounts.get(account);
        if (id == null) {
            id = String.valueOf(nextId++);
            accounts.put(account, id);
            Map<String, Object> user = new ConcurrentHashMap<>();
            user.put("id", id);
            user.put("user_id", id);
            user.put("user_nickname", "");
            user.put("avatar", "");
            user.put("sex", 0);
            user.put("level", "1");
            user.put("income_level", "1");
            user.put("is_vip", 0);
            user.put("user_auth_status", "0");
            user.put("is_reg_perfect", 0);
            if (account.startsWith("mobile:")) user.put("mobile", account.substring("mobile:".length()));
            users.put(id, user);
        }
        Map<String, Object> user = users.get(id);
        user.put("token", Long.toHexString(random.nextLong()));
        user.put("user_sign", Long.toHexString(random.nextLong()));
        return user;
    }

    static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        if (data != null) body.put("data", data);
        return body;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (path.equals("/") && type != null && type.startsWith("multipart/form-data")) {
            upload(exchange);
            return;
        }
        if (path.startsWith("/files/")) {
            download(exchange, path.substring("/files/".length()));
            return;
        }
        if (path.startsWith("/h5/")) {
            String name = path.substring("/h5/".length()); // a room's share link is room/<its host's id>
            page(exchange, name.startsWith("room/") ? "语音房 " + name.substring(5) : PAGES.get(name));
            return;
        }
        path = path.startsWith(PREFIX) ? path.substring(PREFIX.length()).toLowerCase() : path;
        if (path.equals("download_api/index")) { // the invite link: the download page, naming the inviter (404 for no user)
            Map<String, Object> inviter = users.get(String.valueOf(exchange.getRequestURI().getQuery()).replaceAll("(^|.*&)invite_code=([^&]*).*", "$2"));
            page(exchange, inviter == null ? null : inviter.get("user_nickname") + " 邀请你下载 陪玩 · 语音交友");
            return;
        }
        Map<String, String> params = new HashMap<>();
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = exchange.getRequestURI().getRawQuery();
        for (String part : (form + "&" + (query == null ? "" : query)).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) params.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        byte[] bytes = gson.toJson(answer(path, params)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        PeiwanServer server = new PeiwanServer(args.length > 0 ? Integer.parseInt(args[0]) : 48081).start();
        System.out.println("Java app backend stand-in at " + server.baseUrl());
    }
}

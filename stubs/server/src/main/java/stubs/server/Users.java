package stubs.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The backend stand-in's users, in memory: accounts by id and by phone number, the SMS codes
 * issued, the login sessions (access and refresh tokens), and the follow relations. Other parts of
 * the server read users from here.
 */
public class Users {
    /** One account; the fields are those of the app's UserInfoBean.Data. */
    public static class User {
        public String userId;
        public String nickname;
        public String avatar = "";
        public String portrait = "";
        public String userAccount;
        public String birthday = "";
        public int sex;
        public String height = "";
        public String weight = "";
        public String address = "";
        public String signature = "";
        public String vocation = "";
        public String mobile;
        public String goodnum = "";
        transient String password;
    }

    private final Map<String, User> byId = new LinkedHashMap<>();
    private final Map<String, String> idByMobile = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Map<String, String> userByAccessToken = new LinkedHashMap<>();
    private final Map<String, String> userByRefreshToken = new LinkedHashMap<>();
    /** follower id -> ids they follow, in the order followed */
    final Map<String, List<String>> following = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 10001;

    public synchronized User byId(String userId) {
        return userId == null ? null : byId.get(userId);
    }

    public synchronized User byMobile(String mobile) {
        return byId(idByMobile.get(mobile));
    }

    /** The user a request's access token belongs to, or null. */
    public synchronized User byAccessToken(String token) {
        return byId(userByAccessToken.get(token));
    }

    public synchronized List<User> all() {
        return new ArrayList<>(byId.values());
    }

    /** Issues a new six-digit code for the number (what an SMS would carry); it replaces any earlier one. */
    public synchronized String issueSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
        return code;
    }

    /** The code last issued for the number and not yet used (for the tester, who has no phone). */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** True when the code is the one issued for the number; a matching code is used up. */
    synchronized boolean takeSmsCode(String mobile, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile))) return false;
        smsCodes.remove(mobile);
        return true;
    }

    synchronized User create(String mobile, String password) {
        User user = new User();
        user.userId = String.valueOf(nextId++);
        user.mobile = mobile;
        user.password = password;
        user.userAccount = "yj" + user.userId;
        user.nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        byId.put(user.userId, user);
        idByMobile.put(mobile, user.userId);
        return user;
    }

    /** Adds a seeded account under its own id. */
    synchronized void add(User user, String password) {
        user.password = password;
        byId.put(user.userId, user);
        idByMobile.put(user.mobile, user.userId);
    }

    synchronized void delete(User user) {
        byId.remove(user.userId);
        idByMobile.remove(user.mobile);
        userByAccessToken.values().removeIf(user.userId::equals);
        userByRefreshToken.values().removeIf(user.userId::equals);
        following.remove(user.userId);
        following.values().forEach(list -> list.remove(user.userId));
        blocks.remove(user.userId);
        blocks.values().forEach(map -> map.values().remove(user));
    }

    /** A new session for the user: {accessToken, refreshToken, userId}. */
    synchronized Map<String, Object> session(User user) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        userByAccessToken.put(access, user.userId);
        userByRefreshToken.put(refresh, user.userId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accessToken", access);
        data.put("refreshToken", refresh);
        data.put("userId", user.userId);
        return data;
    }

    /** Exchanges a refresh token for a new session; the old tokens of that session stop working. */
    synchronized Map<String, Object> refresh(String refreshToken) {
        String userId = userByRefreshToken.remove(refreshToken);
        if (userId == null) return null;
        userByAccessToken.values().removeIf(userId::equals);
        return session(byId(userId));
    }

    synchronized void logOut(User user) {
        userByAccessToken.values().removeIf(user.userId::equals);
    }

    /** Replaces the profile fields the user may edit. */
    synchronized void update(User edit) {
        User user = byId(edit.userId);
        edit.password = user.password;
        byId.put(edit.userId, edit);
    }

    public synchronized boolean follows(String follower, String followed) {
        return following.getOrDefault(follower, new ArrayList<>()).contains(followed);
    }

    synchronized void follow(String follower, String followed) {
        if (follower.equals(followed) || follows(follower, followed)) return;
        following.computeIfAbsent(follower, k -> new ArrayList<>()).add(followed);
    }

    synchronized void unfollow(String follower, String followed) {
        List<String> list = following.get(follower);
        if (list != null) list.remove(followed);
    }

    /** How "me" relates to "other": 0 none, 1 I follow them, 2 they follow me, 3 both (friends). */
    public synchronized int relation(String me, String other) {
        return (follows(me, other) ? 1 : 0) + (follows(other, me) ? 2 : 0);
    }

    /** A user's friends (type "1"), fans ("2") or followed users ("3"). */
    synchronized List<User> relations(String userId, String type) {
        List<User> list = new ArrayList<>();
        for (User other : byId.values()) {
            int r = relation(userId, other.userId);
            if ("1".equals(type) ? r == 3 : "2".equals(type) ? (r & 2) != 0 : (r & 1) != 0) list.add(other);
        }
        return list;
    }

    /** The counts on a profile: fans, followed users and friends; likes come from the posts. */
    public synchronized Map<String, Object> counts(String userId) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fansCount", String.valueOf(relations(userId, "2").size()));
        data.put("followCount", String.valueOf(relations(userId, "3").size()));
        data.put("frientCount", String.valueOf(relations(userId, "1").size()));
        data.put("likeTotal", String.valueOf(likesReceived.getOrDefault(userId, 0)));
        return data;
    }

    /** Likes a user's posts have received (the posts part counts them in). */
    public final Map<String, Integer> likesReceived = new LinkedHashMap<>();

    private final Map<String, Map<String, User>> blocks = new LinkedHashMap<>();
    private int nextBlockId = 1;

    synchronized void block(User user, User target) {
        Map<String, User> mine = blocks.computeIfAbsent(user.userId, k -> new LinkedHashMap<>());
        if (!mine.containsValue(target)) mine.put(String.valueOf(nextBlockId++), target);
    }

    /** The users this one has blocked, by the id of each block. */
    public synchronized Map<String, User> blocked(User user) {
        return new LinkedHashMap<>(blocks.getOrDefault(user.userId, Map.of()));
    }

    public synchronized boolean blocks(String userId, String otherId) {
        return blocks.getOrDefault(userId, Map.of()).values().stream().anyMatch(u -> u.userId.equals(otherId));
    }

    synchronized void unblock(User user, String blockId) {
        Map<String, User> mine = blocks.get(user.userId);
        if (mine != null) mine.remove(blockId);
    }

    private final Map<String, String> faceChecks = new LinkedHashMap<>();
    private final Map<String, Boolean> faceVerified = new LinkedHashMap<>();

    /** A face check begins: its certify id. Only the face SDK's success would mark the user verified. */
    synchronized String startFaceCheck(User user) {
        String certifyId = UUID.randomUUID().toString().replace("-", "");
        faceChecks.put(certifyId, user.userId);
        return certifyId;
    }

    public synchronized int faceChecksStarted() {
        return faceChecks.size();
    }

    synchronized boolean faceVerified(User user) {
        return faceVerified.getOrDefault(user.userId, false);
    }
}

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

    synchronized void follow(String follower, String followed) {
        List<String> list = following.computeIfAbsent(follower, k -> new ArrayList<>());
        if (!list.contains(followed)) list.add(followed);
    }

    public synchronized boolean follows(String follower, String followed) {
        return following.getOrDefault(follower, List.of()).contains(followed);
    }

    synchronized void delete(User user) {
        byId.remove(user.userId);
        idByMobile.remove(user.mobile);
        userByAccessToken.values().removeIf(user.userId::equals);
        userByRefreshToken.values().removeIf(user.userId::equals);
        following.remove(user.userId);
        following.values().forEach(list -> list.remove(user.userId));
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
}

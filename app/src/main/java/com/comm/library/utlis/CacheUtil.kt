/*
 * Keeps the login flag, tokens, user ID, avatar, nickname, account, settings flags and a string
 * history list in the MMKV instance with ID "app", opening it by ID on each call. writeShare and
 * readShare go through SpUtil instead, and deleteShare removes a key from whichever MMKV instance
 * the caller names. The token and user ID getters turn a missing value into an empty string, and
 * the history list is stored as a single JSON string.
 */
package com.comm.library.utlis

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

import java.lang.reflect.Type

object CacheUtil {
    private const val APP_KEY = "app"
    private const val  LOGIN = "login"
    private const val  ACCESS_TOKEN = "accessToken"
    private const val  REFRESH_TOKEN = "refreshToken"
    private const val  USER_INFO = "user"
    private const val  USER_ID = "userId"
    private const val  USER_AVATAR = "userAvatar"
    private const val  USER_NAME = "userName"
    private const val  KEY_SETTING_USER_PRIVACY = "USER_PRIVACY"
    private const val  KEY_PERSONALIZATION = "Personalization"
    private const val  KEY_YOUND = "key_yound"
    private const val  KEY_YOUND_PWD = "key_youndpwd"
    private const val  USER_ACOUNT = "userAcount"

    /**
     * 本地存储
     */
    fun writeShare(key: String, data: String) {
        // An empty data string is dropped, so it can never overwrite or clear a value already
        // stored under key.
        if (data.isEmpty()) return
        SpUtil.encode(key, data)
    }

    /*
     * 读取本地存储
     */
    fun readShare(key: String): String {
        // A missing key comes back as an empty string rather than null.
        return SpUtil.decodeString(key) ?: ""
    }

    /**
     * 删除单个数据
     */
    fun deleteShare(id: String, key: String) {
        MMKV.mmkvWithID(id).removeValueForKey(key)
    }

    fun delUser() {
        // Clears the login flag, access token, user info and ID, the personalization flag, and the
        // KEY_YOUND flag and its password. The refresh token, avatar, nickname, account, privacy
        // consent and history are kept.
        MMKV.mmkvWithID(APP_KEY).apply {
            this.removeValueForKey(USER_INFO)
            this.removeValueForKey(LOGIN)
            this.removeValueForKey(ACCESS_TOKEN)
            this.removeValueForKey(USER_ID)
            this.remove(KEY_PERSONALIZATION)
            this.remove(KEY_YOUND)
            this.remove(KEY_YOUND_PWD)
        }
    }


    fun isLogin(): Boolean {
        return MMKV.mmkvWithID(APP_KEY).decodeBool(LOGIN, false)
    }

    fun setIsLogin(isLogin: Boolean) {
        MMKV.mmkvWithID(APP_KEY).encode(LOGIN, isLogin)
    }

    fun getToken(): String {
        val mmkv = MMKV.mmkvWithID(APP_KEY)
        // Null and empty both become "", so callers need only check isEmpty(); getRefreshToken and
        // getUserId do the same.
        return if (mmkv.decodeString(ACCESS_TOKEN).isNullOrEmpty()){
            ""
        }else{
            mmkv.decodeString(ACCESS_TOKEN)
        }
    }

    fun setToken(token: String) {
        MMKV.mmkvWithID(APP_KEY).encode(ACCESS_TOKEN, token)
    }

    fun getRefreshToken(): String {
        val mmkv = MMKV.mmkvWithID(APP_KEY)
        return if (mmkv.decodeString(REFRESH_TOKEN).isNullOrEmpty()){
            ""
        }else{
            mmkv.decodeString(REFRESH_TOKEN)
        }
    }

    fun setRefreshToken(token: String) {
        MMKV.mmkvWithID(APP_KEY).encode(REFRESH_TOKEN, token)
    }

    fun getUserId(): String {
        val mmkv = MMKV.mmkvWithID(APP_KEY)
        return if (mmkv.decodeString(USER_ID).isNullOrEmpty()){
            ""
        }else{
            mmkv.decodeString(USER_ID)
        }
    }

    fun setUserId(userId: String) {
        MMKV.mmkvWithID(APP_KEY).encode(USER_ID, userId)
    }

    fun setAvatar(avatar: String) {
        MMKV.mmkvWithID(APP_KEY).encode(USER_AVATAR, avatar)
    }
    fun getAvatar(): String {
        // Unlike getToken, this has no empty-string fallback: whatever MMKV returns for a missing
        // key is passed straight back, as in getNickname, getUserAcount and getYoungPwd.
        return  MMKV.mmkvWithID(APP_KEY).decodeString(USER_AVATAR)
    }
    fun setNickname(nickname: String) {
        MMKV.mmkvWithID(APP_KEY).encode(USER_NAME, nickname)
    }
    fun getNickname(): String {
        return  MMKV.mmkvWithID(APP_KEY).decodeString(USER_NAME)
    }
    fun setUserAccount(account: String) {
        MMKV.mmkvWithID(APP_KEY).encode(USER_ACOUNT, account)
    }

    fun getUserAcount(): String {
        return  MMKV.mmkvWithID(APP_KEY).decodeString(USER_ACOUNT)
    }

    fun setAgreePrivacy(agree: Boolean) {
        MMKV.mmkvWithID(APP_KEY).encode(KEY_SETTING_USER_PRIVACY, agree)
    }
    fun isAgreePrivacy(): Boolean {
        // decodeBool without a default yields false for a key never written, so consent counts as
        // not given until setAgreePrivacy(true) is called.
        return  MMKV.mmkvWithID(APP_KEY).decodeBool(KEY_SETTING_USER_PRIVACY)
    }
    /** Property form of isAgreePrivacy()/setAgreePrivacy(), as LaunchActivity reads and writes it. */
    var isAgreePrivacy: Boolean
        /**
         * The explicit JVM names stop this getter and setter from clashing with the
         * isAgreePrivacy() and setAgreePrivacy() functions, whose JVM signatures they would
         * otherwise share.
         */
        @JvmName("getAgreePrivacyValue") get() = isAgreePrivacy()
        @JvmName("setAgreePrivacyValue") set(value) = setAgreePrivacy(value)

    /** Property forms of the getters and setters, as the user module reads and writes them. */
    var userId: String
        /**
         * Each accessor only delegates to the matching function, so every read goes to MMKV and
         * that function's fallback applies.
         */
        @JvmName("getUserIdValue") get() = getUserId()
        @JvmName("setUserIdValue") set(value) = setUserId(value)
    var token: String
        @JvmName("getTokenValue") get() = getToken()
        @JvmName("setTokenValue") set(value) = setToken(value)
    var refreshToken: String
        @JvmName("getRefreshTokenValue") get() = getRefreshToken()
        @JvmName("setRefreshTokenValue") set(value) = setRefreshToken(value)
    var isYoung: Boolean
        @JvmName("getYoungValue") get() = isYoung()
        @JvmName("setYoungValue") set(value) = setYoung(value)
    var youngPwd: String
        @JvmName("getYoungPwdValue") get() = getYoungPwd()
        @JvmName("setYoungPwdValue") set(value) = setYoungPwd(value)

    fun setPersonalization(agree: Boolean) {
        MMKV.mmkvWithID(APP_KEY).encode(KEY_PERSONALIZATION, agree)
    }

    fun isPersonalization(): Boolean {
        return  MMKV.mmkvWithID(APP_KEY).decodeBool(KEY_PERSONALIZATION)
    }

    fun setYoung(agree: Boolean) {
        MMKV.mmkvWithID(APP_KEY).encode(KEY_YOUND, agree)
    }

    fun isYoung(): Boolean {
        return MMKV.mmkvWithID(APP_KEY).decodeBool(KEY_YOUND)
    }

    fun setYoungPwd(pwd: String) {
        MMKV.mmkvWithID(APP_KEY).encode(KEY_YOUND_PWD, pwd)
    }
    fun getYoungPwd(): String {
        return  MMKV.mmkvWithID(APP_KEY).decodeString(KEY_YOUND_PWD)
    }

    fun putHistory(list: MutableList<String>){
        val mmkv = MMKV.mmkvWithID(APP_KEY)
        // Example: the list ["a", "b"] is stored as the JSON string ["a","b"], replacing whatever
        // list was there before.
        mmkv.remove(HISTORY)
        val json = GsonUtils.toJson(list)
        mmkv.encode(HISTORY,json)
    }

    /** Property form of getHistory(). */
    val history: MutableList<String>
        /**
         * Each read parses a fresh list, so changing it has no effect on storage until the list is
         * passed to putHistory.
         */
        @JvmName("getHistoryValue") get() = getHistory()

    fun getHistory()  : MutableList<String>{
        val mmkv = MMKV.mmkvWithID(APP_KEY)
        // A missing key defaults to "[]", which parses to an empty list; a stored empty string is
        // handled by the branch below.
        val json =  mmkv.decodeString(HISTORY,"[]")
        // The TypeToken keeps the String element type that erasure would drop, so Gson builds a
        // list of strings.
        val type: Type = object : TypeToken<MutableList<String>>() {}.type
         return if (json.isEmpty()) {
             mutableListOf()
         }else{
            GsonUtils.fromJson(json, type)
         }
    }

    private const val HISTORY = "history"
}

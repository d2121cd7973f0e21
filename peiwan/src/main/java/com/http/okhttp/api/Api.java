/*
 * Wraps backend calls as static methods. Each method builds the address with url(), attaches form
 * fields to an OkGo POST and starts it with execute, leaving the reply to the caller's callback.
 * No method keeps state. Only toReSendGift, doGetReportList and doReportUser read the stored id
 * and token from SaveData themselves; the rest take them as arguments or send none. A few methods
 * take the endpoint path from the caller (toReSendGift, doRequestGetGift, one getAccompanyHomeData
 * and getRankListData), or a ready HttpParams (savePlayerData and saveUserDataLadel). Nothing here
 * parses a reply or retries a failed request.
 */
package com.http.okhttp.api;

import com.http.okhttp.base.AppConfig;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

/**
 * The server's calls: each posts its fields to MAIN_URL/mapi/public/index.php/api/&lt;path&gt;
 * (with OkGo's common params) and hands the reply {code, msg, data} to the callback as text.
 */
public class Api {

    /**
     * Joins the parts by plain concatenation, so path must begin with a slash. For example,
     * url("/login_api/send_code") gives MAIN_URL followed by
     * "/mapi/public/index.php/api/login_api/send_code". A path without the slash would run into
     * "api".
     */
    private static String url(String path) {
        return AppConfig.MAIN_URL + "/mapi/public/index.php/api" + path;
    }

    /** The app's settings (splash, open time, login platforms, agora key, h5 links). */
    public static void getConfigData(String uid, String token, StringCallback callback) {
        // The session goes out as explicit uid and token fields that the caller supplies, not
        // values read here.
        OkGo.post(url("/config_api/index"))
                .params("uid", uid)
                .params("token", token)
                .execute(callback);
    }

    /** Sends a login code by SMS to mobile. */
    public static void doSendCode(String mobile, StringCallback callback) {
        // Only the mobile field is sent. doCodeLogin later sends the same mobile together with the
        // code.
        OkGo.post(url("/login_api/send_code"))
                .params("mobile", mobile)
                .execute(callback);
    }

    /** Logs in (registering a new number) with the code sent to mobile. */
    public static void doCodeLogin(String mobile, String code, StringCallback callback) {
        // Pairs with doSendCode: the mobile and the code it delivered travel together in one
        // request.
        OkGo.post(url("/login_api/do_login"))
                .params("mobile", mobile)
                .params("code", code)
                .execute(callback);
    }

    /** The logged-in user's bound mobile and real-name state (account security). */
    public static void isBingingMobile(StringCallback callback) {
        // Sends no fields of its own. Only the common params identify the logged-in user to the
        // server.
        OkGo.post(url("/app_api/isBingingMobile")).execute(callback);
    }

    /** Binds mobile to the logged-in user's account with the code sent to it. */
    public static void doBindingMobile(String mobile, String code, StringCallback callback) {
        // Uses the same mobile and code fields as doCodeLogin but posts them under /app_api
        // instead of /login_api.
        OkGo.post(url("/app_api/bindingMobile"))
                .params("mobile", mobile)
                .params("code", code)
                .execute(callback);
    }

    /** Logs in (registering a new account) with a third-party platform's openid. */
    public static void doPlatAuthLogin(String openid, String recommendCode, String agentId, String uuid, StringCallback callback) {
        // The Java names differ from the form fields: recommendCode goes out as invite_code and
        // agentId as agent.
        OkGo.post(url("/login_api/auth_login"))
                .params("openid", openid)
                .params("invite_code", recommendCode)
                .params("agent", agentId)
                .params("uuid", uuid)
                .execute(callback);
    }

    /** Completes a new account: nickname, sex (1 man, 2 woman), avatar, birthday. */
    public static void doRequestPerfectInfo(String uid, String token, String userNickname, int sex, String avatar, String birthday, StringCallback callback) {
        // sex is an int, and OkGo's int overload of params writes it as decimal text, so 2 is sent
        // as "2".
        OkGo.post(url("/user_api/perfect_info"))
                .params("uid", uid)
                .params("token", token)
                .params("user_nickname", userNickname)
                .params("sex", sex)
                .params("avatar", avatar)
                .params("birthday", birthday)
                .execute(callback);
    }

    /** The logged-in user's own data. */
    public static void getUserDataByMe(String uid, String token, StringCallback callback) {
        // Same uid and token fields as getConfigData, at the user_api endpoint.
        OkGo.post(url("/user_api/get_user_info"))
                .params("uid", uid)
                .params("token", token)
                .execute(callback);
    }

    /**
     * The target goes under the field userId, while doPrivateChatCharging names its target
     * toUserId.
     */
    public static void doPrivateChat(String userId, StringCallback callback) {
        OkGo.post(url("/app_api/doPrivateChat"))
                .params("userId", userId)
                .execute(callback);
    }

    /** One message of a paid private chat, charged from the sender's coins. */
    public static void doPrivateChatCharging(String toUserId, StringCallback callback) {
        OkGo.post(url("/app_api/doPrivateChatCharging"))
                .params("toUserId", toUserId)
                .execute(callback);
    }

    /**
     * Both box values are sent as text, so selectBoxId 3 goes as "3". boxPriceId is a boxed
     * Integer, so String.valueOf takes its Object overload and a null value is sent as the text
     * "null".
     */
    public static void buyBoxGift(String voiceId, int selectBoxId, Integer boxPriceId, StringCallback callback) {
        OkGo.post(url("/app_api/buyBoxGift"))
                .params("voiceId", voiceId)
                .params("selectBoxId", String.valueOf(selectBoxId))
                .params("boxPriceId", String.valueOf(boxPriceId))
                .execute(callback);
    }

    /**
     * content is one string, so the caller does any formatting of the history entry.
     */
    public static void addGiftHistory(String content, StringCallback callback) {
        OkGo.post(url("/app_api/addGiftHistory"))
                .params("content", content)
                .execute(callback);
    }

    /**
     * Posts no fields, only the common params.
     */
    public static void getBoxListInfo(StringCallback callback) {
        OkGo.post(url("/app_api/getBoxListInfo"))
                .execute(callback);
    }

    /**
     * boxId is already a string and is sent unchanged.
     */
    public static void getBoxPriceListInfo(String boxId, StringCallback callback) {
        OkGo.post(url("/app_api/getBoxPriceListInfo"))
                .params("boxId", boxId)
                .execute(callback);
    }

    /**
     * The single value goes under the generic field name p1.
     */
    public static void setGameSett(String p1, StringCallback callback) {
        OkGo.post(url("/app_api/setGameSett"))
                .params("p1", p1)
                .execute(callback);
    }

    public static void getBoxRankData(StringCallback callback) {
        OkGo.post(url("/app_api/getBoxRankData"))
                .execute(callback);
    }

    /**
     * The int box id is turned into text before sending, as in buyBoxGift.
     */
    public static void getGiftPullData(int selectBoxId, StringCallback callback) {
        OkGo.post(url("/app_api/getGiftPullData"))
                .params("selectBoxId", String.valueOf(selectBoxId))
                .execute(callback);
    }

    /**
     * page is an int written as text, so page 1 is sent as "1".
     */
    public static void getBoxWinHistoryData(int page, StringCallback callback) {
        OkGo.post(url("/app_api/getBoxWinHistoryData"))
                .params("page", String.valueOf(page))
                .execute(callback);
    }

    /**
     * path selects the endpoint and passes through url(), so it needs its leading slash. uid and
     * token are read from SaveData when the method runs, so the request carries whatever session
     * is stored at that moment.
     */
    public static void toReSendGift(String path, String roomid, String p3, String p4, String songid, String number, StringCallback callback) {
        OkGo.post(url(path))
                .params("uid", com.http.okhttp.base.SaveData.getInstance().getId())
                .params("token", com.http.okhttp.base.SaveData.getInstance().getToken())
                .params("roomid", roomid)
                .params("p3", p3)
                .params("p4", p4)
                .params("songid", songid)
                .params("number", number)
                .execute(callback);
    }

    /**
     * The room goes under the snake-case field room_id.
     */
    public static void doGetGiftEarningsUser(String room_id, StringCallback callback) {
        OkGo.post(url("/app_api/doGetGiftEarningsUser"))
                .params("room_id", room_id)
                .execute(callback);
    }

    /**
     * Only the endpoint varies. The request carries no fields beyond the common params.
     */
    public static void doRequestGetGift(String path, StringCallback callback) {
        OkGo.post(url(path))
                .execute(callback);
    }

    /**
     * The session goes out as the uid and token the caller passes.
     */
    public static void doRequestGetWealthPageInfo(String uid, String token, StringCallback callback) {
        OkGo.post(url("/app_api/doRequestGetWealthPageInfo"))
                .params("uid", uid)
                .params("token", token)
                .execute(callback);
    }

    /**
     * userIds and giftCountNum are single strings, so a list of receivers must be joined by the
     * caller.
     */
    public static void sendBagGift(String uid, String token, String room_id, String nowSelectGiftId, String userIds, String giftCountNum, StringCallback callback) {
        OkGo.post(url("/app_api/sendBagGift"))
                .params("uid", uid)
                .params("token", token)
                .params("room_id", room_id)
                .params("nowSelectGiftId", nowSelectGiftId)
                .params("userIds", userIds)
                .params("giftCountNum", giftCountNum)
                .execute(callback);
    }

    /**
     * Sends the same fields as sendBagGift plus p4, at /app_api/sendGift.
     */
    public static void sendGift(String uid, String token, String room_id, String p4, String nowSelectGiftId, String userIds, String giftCountNum, StringCallback callback) {
        OkGo.post(url("/app_api/sendGift"))
                .params("uid", uid)
                .params("token", token)
                .params("room_id", room_id)
                .params("p4", p4)
                .params("nowSelectGiftId", nowSelectGiftId)
                .params("userIds", userIds)
                .params("giftCountNum", giftCountNum)
                .execute(callback);
    }

    /**
     * The one id value is sent twice, under both id and uid.
     */
    public static void getliveGifts(String id, String token, StringCallback callback) {
        OkGo.post(url("/app_api/getliveGifts"))
                .params("id", id)
                .params("uid", id)
                .params("token", token)
                .execute(callback);
    }

    public static void doRequestGetMyGift(String uid, String token, StringCallback callback) {
        OkGo.post(url("/app_api/doRequestGetMyGift"))
                .params("uid", uid)
                .params("token", token)
                .execute(callback);
    }

    /**
     * Carries only the other user's id under toUserId.
     */
    public static void checkIsCanVideoOrVoice(String toUserId, StringCallback callback) {
        OkGo.post(url("/app_api/checkIsCanVideoOrVoice"))
                .params("toUserId", toUserId)
                .execute(callback);
    }

    /**
     * Sends toUserId along with the generic p2, passed through unchanged.
     */
    public static void checkIsCanCall(String toUserId, String p2, StringCallback callback) {
        OkGo.post(url("/app_api/checkIsCanCall"))
                .params("toUserId", toUserId)
                .params("p2", p2)
                .execute(callback);
    }

    /**
     * The caller supplies both its own uid and the target's toUserId. No token is sent.
     */
    public static void doCheckIsNeedCharging(String uid, String toUserId, StringCallback callback) {
        OkGo.post(url("/app_api/doCheckIsNeedCharging"))
                .params("uid", uid)
                .params("toUserId", toUserId)
                .execute(callback);
    }

    /**
     * getUserHomePageDetailInfo sends the same three fields, but to a different endpoint.
     */
    public static void getUserHomePageInfo(String toUserId, String uid, String token, StringCallback callback) {
        OkGo.post(url("/app_api/getUserHomePageInfo"))
                .params("toUserId", toUserId)
                .params("uid", uid)
                .params("token", token)
                .execute(callback);
    }

    /**
     * The two extra values go under the generic names p2 and p3.
     */
    public static void requestVideoCall(String toUserId, String p2, String p3, StringCallback callback) {
        OkGo.post(url("/app_api/requestVideoCall"))
                .params("toUserId", toUserId)
                .params("p2", p2)
                .params("p3", p3)
                .execute(callback);
    }

    /**
     * The coordinates are strings, so their precision and format are set by the caller. lng is
     * sent before lat.
     */
    public static void doRefreshCity(String lng, String lat, String p3, StringCallback callback) {
        OkGo.post(url("/app_api/doRefreshCity"))
                .params("lng", lng)
                .params("lat", lat)
                .params("p3", p3)
                .execute(callback);
    }

    /**
     * Carries the room under room_id.
     */
    public static void quitRoom(String room_id, StringCallback callback) {
        OkGo.post(url("/app_api/quitRoom"))
                .params("room_id", room_id)
                .execute(callback);
    }

    /**
     * Sends the caller's uid and token with no call or channel field.
     */
    public static void doVideoCallTimeCharging(String uid, String token, StringCallback callback) {
        OkGo.post(url("/app_api/doVideoCallTimeCharging"))
                .params("uid", uid)
                .params("token", token)
                .execute(callback);
    }

    /**
     * Carries no call or channel id; the request is only the endpoint plus the common params.
     */
    public static void handUpVideoCall(StringCallback callback) {
        OkGo.post(url("/app_api/handUpVideoCall"))
                .execute(callback);
    }

    /**
     * Like handUpVideoCall, this sends no fields.
     */
    public static void cancelVideoCall(StringCallback callback) {
        OkGo.post(url("/app_api/cancelVideoCall"))
                .execute(callback);
    }

    /**
     * platform is passed through as the caller's string.
     */
    public static void setShareInfo(String platform, StringCallback callback) {
        OkGo.post(url("/app_api/setShareInfo"))
                .params("platform", platform)
                .execute(callback);
    }

    /**
     * p2 is an int and is converted to text before sending.
     */
    public static void getFansRankList(String toUserId, int p2, StringCallback callback) {
        OkGo.post(url("/app_api/getFansRankList"))
                .params("toUserId", toUserId)
                .params("p2", String.valueOf(p2))
                .execute(callback);
    }

    public static void getOfficialCertificationType(StringCallback callback) {
        OkGo.post(url("/app_api/getOfficialCertificationType"))
                .execute(callback);
    }

    /**
     * The cover image addresses travel as one string in videoCoverImgUrlsStr, so the caller joins
     * them.
     */
    public static void toUploadOfficialData(String selectClass, String videoCoverImgUrlsStr, StringCallback callback) {
        OkGo.post(url("/app_api/toUploadOfficialData"))
                .params("selectClass", selectClass)
                .params("videoCoverImgUrlsStr", videoCoverImgUrlsStr)
                .execute(callback);
    }

    /**
     * Posts no fields.
     */
    public static void getOfficialCertificationState(StringCallback callback) {
        OkGo.post(url("/app_api/getOfficialCertificationState"))
                .execute(callback);
    }

    /**
     * The four filter ints are each written with String.valueOf, so a filter_sex of 0 goes as "0".
     * oldUserId is sent unchanged.
     */
    public static void requestRandomMatch(int filter_sex, int filter_address, int filter_charging_coin_small, int filter_charging_coin_big, String oldUserId, StringCallback callback) {
        OkGo.post(url("/app_api/requestRandomMatch"))
                .params("filter_sex", String.valueOf(filter_sex))
                .params("filter_address", String.valueOf(filter_address))
                .params("filter_charging_coin_small", String.valueOf(filter_charging_coin_small))
                .params("filter_charging_coin_big", String.valueOf(filter_charging_coin_big))
                .params("oldUserId", oldUserId)
                .execute(callback);
    }

    /** The random chat's entry on Home1v1Fragment: the users online and some of their pictures. */
    public static void getRandom1v1Chat(StringCallback callback) {
        OkGo.post(url("/app_api/getRandom1v1Chat")).execute(callback);
    }

    /**
     * Posts no fields.
     */
    public static void accelerate_matching(StringCallback callback) {
        OkGo.post(url("/app_api/accelerate_matching"))
                .execute(callback);
    }

    /**
     * The target user goes under toUid.
     */
    public static void getSkillListData(String toUid, StringCallback callback) {
        OkGo.post(url("/app_api/getSkillListData"))
                .params("toUid", toUid)
                .execute(callback);
    }

    /**
     * The accompanyId is sent alongside the caller's own uid and token.
     */
    public static void doLoveTheUser(String accompanyId, String uid, String token, StringCallback callback) {
        OkGo.post(url("/app_api/doLoveTheUser"))
                .params("accompanyId", accompanyId)
                .params("uid", uid)
                .params("token", token)
                .execute(callback);
    }

    /**
     * rid is the only field.
     */
    public static void getCommentSignList(String rid, StringCallback callback) {
        OkGo.post(url("/app_api/getCommentSignList"))
                .params("rid", rid)
                .execute(callback);
    }

    public static void getUserInfoData(String uid, String rid, StringCallback callback) {
        OkGo.post(url("/app_api/getUserInfoData"))
                .params("rid", rid)
                .execute(callback);
    }

    /**
     * The target goes under toUid, after the caller's uid and token.
     */
    public static void doRequestBlackUser(String uid, String token, String toUid, StringCallback callback) {
        OkGo.post(url("/app_api/doRequestBlackUser"))
                .params("uid", uid)
                .params("token", token)
                .params("toUid", toUid)
                .execute(callback);
    }

    /**
     * skillId is sent under the field name game_id.
     */
    public static void getAuthState(String uid, String skillId, StringCallback callback) {
        OkGo.post(url("/app_api/getAuthState"))
                .params("game_id", skillId)
                .execute(callback);
    }

    /**
     * Posts no fields.
     */
    public static void getAuthGame(StringCallback callback) {
        OkGo.post(url("/app_api/getAuthGame"))
                .execute(callback);
    }

    /**
     * id is passed through unchanged.
     */
    public static void getGameInfoData(String id, StringCallback callback) {
        OkGo.post(url("/app_api/getGameInfoData"))
                .params("id", id)
                .execute(callback);
    }

    /**
     * skills_img_urls is one string, so several image addresses must be joined before the call.
     */
    public static void pushCertificationInfo(String uid, String token, String gamesId, String skillNameStr, String skills_img_urls, StringCallback callback) {
        OkGo.post(url("/app_api/pushCertificationInfo"))
                .params("uid", uid)
                .params("token", token)
                .params("gamesId", gamesId)
                .params("skillNameStr", skillNameStr)
                .params("skills_img_urls", skills_img_urls)
                .execute(callback);
    }

    /**
     * The second value goes under the generic name p2.
     */
    public static void uploadAnchorCerData(String type_id, String p2, StringCallback callback) {
        OkGo.post(url("/app_api/uploadAnchorCerData"))
                .params("type_id", type_id)
                .params("p2", p2)
                .execute(callback);
    }

    /**
     * Posts no fields.
     */
    public static void getAnchorCerData(StringCallback callback) {
        OkGo.post(url("/app_api/getAnchorCerData"))
                .execute(callback);
    }

    /**
     * Posts no fields. It differs from getAnchorCerData only in the endpoint.
     */
    public static void getAnchorCerInfo(StringCallback callback) {
        OkGo.post(url("/app_api/getAnchorCerInfo"))
                .execute(callback);
    }

    /**
     * The caller builds the whole HttpParams, so this method sets no field names of its own.
     * params(HttpParams) adds every entry of it to the request.
     */
    public static void savePlayerData(HttpParams params, StringCallback callback) {
        OkGo.post(url("/app_api/savePlayerData"))
                .params(params)
                .execute(callback);
    }

    /**
     * The id argument goes out under the field uid.
     */
    public static void getApplyForRefund(String id, String token, String orderid, String reason, StringCallback callback) {
        OkGo.post(url("/app_api/getApplyForRefund"))
                .params("uid", id)
                .params("token", token)
                .params("orderid", orderid)
                .params("reason", reason)
                .execute(callback);
    }

    /**
     * A null keyWord is replaced with an empty string before sending. page is passed as an int and
     * written as text.
     */
    public static void doRequestSearch(String uid, String keyWord, int page, StringCallback callback) {
        OkGo.post(url("/app_api/doRequestSearch"))
                .params("keyWord", keyWord == null ? "" : keyWord)
                .params("page", page)
                .execute(callback);
    }

    /**
     * Unlike doRequestSearch, keyWord is passed as given, with no null replacement. page is turned
     * into text first.
     */
    public static void getAboutDataList(String uid, String token, int page, String keyWord, StringCallback callback) {
        OkGo.post(url("/app_api/getAboutDataList"))
                .params("uid", uid)
                .params("token", token)
                .params("page", String.valueOf(page))
                .params("keyWord", keyWord)
                .execute(callback);
    }

    /**
     * Posts no fields.
     */
    public static void getCertificationState(StringCallback callback) {
        OkGo.post(url("/app_api/getCertificationState"))
                .execute(callback);
    }

    /**
     * Sends the caller's uid and token with the order id.
     */
    public static void getSeeEvaluate(String uid, String token, String orderid, StringCallback callback) {
        OkGo.post(url("/app_api/getSeeEvaluate"))
                .params("uid", uid)
                .params("token", token)
                .params("orderid", orderid)
                .execute(callback);
    }

    /**
     * The evaluation id goes under evaluateCid.
     */
    public static void deleteEvaluate(String evaluateCid, StringCallback callback) {
        OkGo.post(url("/app_api/deleteEvaluate"))
                .params("evaluateCid", evaluateCid)
                .execute(callback);
    }

    /**
     * The fourth value goes under the generic name p4.
     */
    public static void getWholeEvaluate(String uid, String token, String orderid, String p4, StringCallback callback) {
        OkGo.post(url("/app_api/getWholeEvaluate"))
                .params("uid", uid)
                .params("token", token)
                .params("orderid", orderid)
                .params("p4", p4)
                .execute(callback);
    }

    /**
     * Sends only uid. No token is sent.
     */
    public static void getRoomEndData(String uid, StringCallback callback) {
        OkGo.post(url("/app_api/getRoomEndData"))
                .params("uid", uid)
                .execute(callback);
    }

    /**
     * Sends uid, token and orderid.
     */
    public static void getOrderDetailsList(String uid, String token, String orderid, StringCallback callback) {
        OkGo.post(url("/app_api/getOrderDetailsList"))
                .params("uid", uid)
                .params("token", token)
                .params("orderid", orderid)
                .execute(callback);
    }

    /**
     * Only orderid is sent.
     */
    public static void getConfirmOrder(String orderid, StringCallback callback) {
        OkGo.post(url("/app_api/getConfirmOrder"))
                .params("orderid", orderid)
                .execute(callback);
    }

    /**
     * Every media field is a string, so any file is uploaded before this call and only its address
     * is sent. fileType is an int written as text.
     */
    public static void doRequestPushDynamic(String uid, String token, int fileType, String content, String city, String uploadImgUrl, String uploadVideoThmbUrl, String uploadVideoUrl, String atNickName, String atUid, String lat, String lng, StringCallback callback) {
        OkGo.post(url("/app_api/doRequestPushDynamic"))
                .params("uid", uid)
                .params("token", token)
                .params("fileType", String.valueOf(fileType))
                .params("content", content)
                .params("city", city)
                .params("uploadImgUrl", uploadImgUrl)
                .params("uploadVideoThmbUrl", uploadVideoThmbUrl)
                .params("uploadVideoUrl", uploadVideoUrl)
                .params("atNickName", atNickName)
                .params("atUid", atUid)
                .params("lat", lat)
                .params("lng", lng)
                .execute(callback);
    }

    /**
     * Like doRequestPushDynamic, this sends the video and cover addresses as strings. p3 is an
     * int, converted to text.
     */
    public static void doUploadShortVideo(String uid, String token, int p3, String p4, String shortVideoTitle, String p6, String uploadFileVideoUrl, String uploadFileVideoCoverThumbUrl, String lat, String lng, StringCallback callback) {
        OkGo.post(url("/app_api/doUploadShortVideo"))
                .params("uid", uid)
                .params("token", token)
                .params("p3", String.valueOf(p3))
                .params("p4", p4)
                .params("shortVideoTitle", shortVideoTitle)
                .params("p6", p6)
                .params("uploadFileVideoUrl", uploadFileVideoUrl)
                .params("uploadFileVideoCoverThumbUrl", uploadFileVideoCoverThumbUrl)
                .params("lat", lat)
                .params("lng", lng)
                .execute(callback);
    }

    /**
     * The two trailing values go under the generic names p4 and p5.
     */
    public static void toUploadRealNameData(String realNameStr, String realPhoneStr, String realIdNumStr, String p4, String p5, StringCallback callback) {
        OkGo.post(url("/app_api/toUploadRealNameData"))
                .params("realNameStr", realNameStr)
                .params("realPhoneStr", realPhoneStr)
                .params("realIdNumStr", realIdNumStr)
                .params("p4", p4)
                .params("p5", p5)
                .execute(callback);
    }

    /**
     * Posts no fields.
     */
    public static void getRealNameCerInfo(StringCallback callback) {
        OkGo.post(url("/app_api/getRealNameCerInfo"))
                .execute(callback);
    }

    /**
     * Sends the session with the order id.
     */
    public static void getReceivingCenterDetails(String uid, String token, String orderid, StringCallback callback) {
        OkGo.post(url("/app_api/getReceivingCenterDetails"))
                .params("uid", uid)
                .params("token", token)
                .params("orderid", orderid)
                .execute(callback);
    }

    /**
     * rid and payType are sent as the caller's strings.
     */
    public static void rechangeMoney(String rid, String payType, StringCallback callback) {
        OkGo.post(url("/app_api/rechangeMoney"))
                .params("rid", rid)
                .params("payType", payType)
                .execute(callback);
    }

    /**
     * Posts no fields.
     */
    public static void getRechangeRules(StringCallback callback) {
        OkGo.post(url("/app_api/getRechangeRules"))
                .execute(callback);
    }

    /**
     * Posts no fields.
     */
    public static void getWallertData(StringCallback callback) {
        OkGo.post(url("/app_api/getWallertData"))
                .execute(callback);
    }

    /**
     * Only rid is sent.
     */
    public static void requestBalancePay(String rid, StringCallback callback) {
        OkGo.post(url("/app_api/requestBalancePay"))
                .params("rid", rid)
                .execute(callback);
    }

    /**
     * The session comes from SaveData at call time, not from arguments.
     */
    public static void doGetReportList(StringCallback callback) {
        OkGo.post(url("/app_api/doGetReportList"))
                .params("uid", com.http.okhttp.base.SaveData.getInstance().getId())
                .params("token", com.http.okhttp.base.SaveData.getInstance().getToken())
                .execute(callback);
    }

    /**
     * reasonId goes out under the generic p1. uid and token are read from SaveData when the call
     * is made.
     */
    public static void doReportUser(String reasonId, String toUserId, StringCallback callback) {
        OkGo.post(url("/app_api/doReportUser"))
                .params("uid", com.http.okhttp.base.SaveData.getInstance().getId())
                .params("token", com.http.okhttp.base.SaveData.getInstance().getToken())
                .params("p1", reasonId)
                .params("toUserId", toUserId)
                .execute(callback);
    }

    /**
     * dynamicId is sent under its own name.
     */
    public static void getDynamicData(String dynamicId, StringCallback callback) {
        OkGo.post(url("/app_api/getDynamicData"))
                .params("dynamicId", dynamicId)
                .execute(callback);
    }

    /**
     * The target dynamic goes under id.
     */
    public static void doRequestDynamicLike(String uid, String token, String id, StringCallback callback) {
        OkGo.post(url("/app_api/doRequestDynamicLike"))
                .params("uid", uid)
                .params("token", token)
                .params("id", id)
                .execute(callback);
    }

    /**
     * Uses the same three fields as doRequestDynamicLike, at a different endpoint.
     */
    public static void doRequestDelDynamic(String uid, String token, String id, StringCallback callback) {
        OkGo.post(url("/app_api/doRequestDelDynamic"))
                .params("uid", uid)
                .params("token", token)
                .params("id", id)
                .execute(callback);
    }

    /**
     * zone_id is passed through, and page is converted to text.
     */
    public static void getRewardRankData(String zone_id, int page, StringCallback callback) {
        OkGo.post(url("/app_api/getRewardRankData"))
                .params("zone_id", zone_id)
                .params("page", String.valueOf(page))
                .execute(callback);
    }

    /**
     * Only uid is sent.
     */
    public static void getBackGroundList(String uid, StringCallback callback) {
        OkGo.post(url("/app_api/getBackGroundList"))
                .params("uid", uid)
                .execute(callback);
    }

    /**
     * p2 is an int, written as text.
     */
    public static void getLiveRoomInfo(String userId, int p2, StringCallback callback) {
        OkGo.post(url("/app_api/getLiveRoomInfo"))
                .params("userId", userId)
                .params("p2", String.valueOf(p2))
                .execute(callback);
    }

    /**
     * themeId is an int and is written as text, while roomBacId is already a string.
     */
    public static void creatLiveSetting(String roomNameStr, String roomTipStr, String roomThumbUrl, int themeId, String roomBacId, StringCallback callback) {
        OkGo.post(url("/app_api/creatLiveSetting"))
                .params("roomNameStr", roomNameStr)
                .params("roomTipStr", roomTipStr)
                .params("roomThumbUrl", roomThumbUrl)
                .params("themeId", String.valueOf(themeId))
                .params("roomBacId", roomBacId)
                .execute(callback);
    }

    /**
     * isLock and themeId are ints converted to text. roomPwdStr is sent as given.
     */
    public static void updateVoiceSetting(String roomId, String roomNameStr, String roomTipStr, String roomThumbUrl, int themeId, String roomBacId, int isLock, String roomPwdStr, StringCallback callback) {
        OkGo.post(url("/app_api/updateVoiceSetting"))
                .params("roomId", roomId)
                .params("roomNameStr", roomNameStr)
                .params("roomTipStr", roomTipStr)
                .params("roomThumbUrl", roomThumbUrl)
                .params("themeId", String.valueOf(themeId))
                .params("roomBacId", roomBacId)
                .params("isLock", String.valueOf(isLock))
                .params("roomPwdStr", roomPwdStr)
                .execute(callback);
    }

    /**
     * Posts no fields.
     */
    public static void getThemeData(StringCallback callback) {
        OkGo.post(url("/app_api/getThemeData"))
                .execute(callback);
    }

    /**
     * The id argument is sent as uid.
     */
    public static void getLabelOrderList(String id, String token, StringCallback callback) {
        OkGo.post(url("/app_api/getLabelOrderList"))
                .params("uid", id)
                .params("token", token)
                .execute(callback);
    }

    /**
     * The full evaluation request. setEvaluationData posts to this same endpoint with only uid,
     * orderid, degree and evaluate.
     */
    public static void getToEvaluate(String id, String token, String orderid, String degree, String evaluate, String label, StringCallback callback) {
        OkGo.post(url("/app_api/getToEvaluate"))
                .params("uid", id)
                .params("token", token)
                .params("orderid", orderid)
                .params("degree", degree)
                .params("evaluate", evaluate)
                .params("label", label)
                .execute(callback);
    }

    /**
     * page is an int, written as text.
     */
    public static void getUserAudioList(String userId, int page, StringCallback callback) {
        OkGo.post(url("/app_api/getUserAudioList"))
                .params("userId", userId)
                .params("page", String.valueOf(page))
                .execute(callback);
    }

    /**
     * The target goes under mToUserUid.
     */
    public static void doSubscribe(String uid, String token, String mToUserUid, StringCallback callback) {
        OkGo.post(url("/app_api/doSubscribe"))
                .params("uid", uid)
                .params("token", token)
                .params("mToUserUid", mToUserUid)
                .execute(callback);
    }

    /**
     * Only roomId is sent.
     */
    public static void checkVoiceIsPwd(String roomId, StringCallback callback) {
        OkGo.post(url("/app_api/checkVoiceIsPwd"))
                .params("roomId", roomId)
                .execute(callback);
    }

    /**
     * p1 is a boolean, so it is sent as the text "true" or "false".
     */
    public static void setAdmin(boolean p1, String voiceId, String user_id, StringCallback callback) {
        OkGo.post(url("/app_api/setAdmin"))
                .params("p1", String.valueOf(p1))
                .params("voiceId", voiceId)
                .params("user_id", user_id)
                .execute(callback);
    }

    /**
     * The tag lets the caller cancel this request through OkGo by that tag.
     */
    public static void getLiveUsers(String id, Object tag, StringCallback callback) {
        OkGo.post(url("/app_api/getLiveUsers"))
                .params("id", id)
                .tag(tag)
                .execute(callback);
    }

    /**
     * Both values go under the generic names p1 and p2.
     */
    public static void sendAuthInfoNew(String p1, String p2, StringCallback callback) {
        OkGo.post(url("/app_api/sendAuthInfoNew"))
                .params("p1", p1)
                .params("p2", p2)
                .execute(callback);
    }

    /**
     * Sends the caller's uid and token.
     */
    public static void doRequestGetOSSInfo(String uid, String token, StringCallback callback) {
        OkGo.post(url("/app_api/doRequestGetOSSInfo"))
                .params("uid", uid)
                .params("token", token)
                .execute(callback);
    }

    /**
     * The two image addresses are strings, so the pictures are uploaded before this call.
     */
    public static void sendAuthInfo(String name, String id, String uploadFileIdCardImgUrl1, String uploadFileIdCardImgUrl2, StringCallback callback) {
        OkGo.post(url("/app_api/sendAuthInfo"))
                .params("name", name)
                .params("id", id)
                .params("uploadFileIdCardImgUrl1", uploadFileIdCardImgUrl1)
                .params("uploadFileIdCardImgUrl2", uploadFileIdCardImgUrl2)
                .execute(callback);
    }

    /** What a room starts from: the last title and cover, the share ratio and the labels (LiveReadyActivity). */
    public static void getLabelDataList(StringCallback callback) {
        // This call posts under /voice_api rather than /app_api.
        OkGo.post(url("/voice_api/getLabelDataList")).execute(callback);
    }

    /** A room started from LiveReadyActivity: its labels, title, type, cover and whether the fans are told (1) or not (2). */
    public static void start_voice(String labelIds, String title, int voiceType, String img, int isNotice, StringCallback callback) {
        // voiceType and isNotice are ints that OkGo writes as text. labelIds is one string, so
        // several labels are joined by the caller.
        OkGo.post(url("/voice_api/start_voice"))
                .params("label_id", labelIds)
                .params("title", title)
                .params("voice_type", voiceType)
                .params("img", img)
                .params("is_notice", isNotice)
                .execute(callback);
    }

    /** A page of the users who want to know the user (WantToKnowActivity). */
    public static void getWantKnowData(int page, StringCallback callback) {
        // page is an int, passed to OkGo's int overload.
        OkGo.post(url("/app_api/getWantKnowData")).params("page", page).execute(callback);
    }

    /**
     * Posts no fields.
     */
    public static void getVoiceRoomTitleList(StringCallback callback) {
        OkGo.post(url("/app_api/getVoiceRoomTitleList"))
                .execute(callback);
    }

    /**
     * The room goes under id.
     */
    public static void getRoomNotice(String id, StringCallback callback) {
        OkGo.post(url("/app_api/getRoomNotice"))
                .params("id", id)
                .execute(callback);
    }

    /**
     * The notice text goes under the generic field p2, not under a field named notice.
     */
    public static void setRoomNotice(String id, String notice, StringCallback callback) {
        OkGo.post(url("/app_api/setRoomNotice"))
                .params("id", id)
                .params("p2", notice)
                .execute(callback);
    }

    /**
     * Sends the room and the seat value wid.
     */
    public static void upMic(String roomId, String wid, StringCallback callback) {
        OkGo.post(url("/app_api/upMic"))
                .params("roomId", roomId)
                .params("wid", wid)
                .execute(callback);
    }

    /**
     * Only roomId is sent.
     */
    public static void cancelApply(String roomId, StringCallback callback) {
        OkGo.post(url("/app_api/cancelApply"))
                .params("roomId", roomId)
                .execute(callback);
    }

    /**
     * Posts no fields.
     */
    public static void changeLiveType(StringCallback callback) {
        OkGo.post(url("/app_api/changeLiveType"))
                .execute(callback);
    }

    /**
     * Only uid is sent.
     */
    public static void randomEmoj(String uid, StringCallback callback) {
        OkGo.post(url("/app_api/randomEmoj"))
                .params("uid", uid)
                .execute(callback);
    }

    /**
     * Posts no fields.
     */
    public static void getGameList(StringCallback callback) {
        OkGo.post(url("/app_api/getGameList"))
                .execute(callback);
    }

    /**
     * The uid argument is sent as to_uid, next to roomId and wid.
     */
    public static void leaveMic(String roomId, String wid, String uid, StringCallback callback) {
        OkGo.post(url("/app_api/leaveMic"))
                .params("roomId", roomId)
                .params("wid", wid)
                .params("to_uid", uid)
                .execute(callback);
    }

    /**
     * type is a string here, so the caller formats the status.
     */
    public static void setWheatStatus(String roomId, String wid, String type, StringCallback callback) {
        OkGo.post(url("/app_api/setWheatStatus"))
                .params("roomId", roomId)
                .params("wid", wid)
                .params("type", type)
                .execute(callback);
    }

    /**
     * Posts no fields.
     */
    public static void getUserIsVip(StringCallback callback) {
        OkGo.post(url("/app_api/getUserIsVip"))
                .execute(callback);
    }

    /**
     * Only voice_id is sent.
     */
    public static void getVoiceThree(String voice_id, StringCallback callback) {
        OkGo.post(url("/app_api/getVoiceThree"))
                .params("voice_id", voice_id)
                .execute(callback);
    }

    /**
     * Sends the caller's uid and token.
     */
    public static void doRequestGetIsAuth(String uid, String token, StringCallback callback) {
        OkGo.post(url("/app_api/doRequestGetIsAuth"))
                .params("uid", uid)
                .params("token", token)
                .execute(callback);
    }

    /**
     * p1 is an int converted to text.
     */
    public static void checkPushDetectionPermission(int p1, StringCallback callback) {
        OkGo.post(url("/app_api/checkPushDetectionPermission"))
                .params("p1", String.valueOf(p1))
                .execute(callback);
    }

    /**
     * Only audioId is sent.
     */
    public static void getAudioInfo(String audioId, StringCallback callback) {
        OkGo.post(url("/app_api/getAudioInfo"))
                .params("audioId", audioId)
                .execute(callback);
    }

    /**
     * Uses the same single audioId field as getAudioInfo, at a different endpoint.
     */
    public static void likeAudio(String audioId, StringCallback callback) {
        OkGo.post(url("/app_api/likeAudio"))
                .params("audioId", audioId)
                .execute(callback);
    }

    /**
     * keyWord is passed as given, with no null replacement.
     */
    public static void searchMusic(String keyWord, StringCallback callback) {
        OkGo.post(url("/app_api/searchMusic"))
                .params("keyWord", keyWord)
                .execute(callback);
    }

    /**
     * Only channelId is sent.
     */
    public static void getAgoraToken(String channelId, StringCallback callback) {
        OkGo.post(url("/app_api/getAgoraToken"))
                .params("channelId", channelId)
                .execute(callback);
    }
/**
 * Sends the session, the other user, the channel and the generic p5.
 */
public static void doReplyVideoCall(String uid, String token, String user_id, String channel_id, String p5, StringCallback callback) {
        OkGo.post(url("/app_api/doReplyVideoCall"))
                .params("uid", uid)
                .params("token", token)
                .params("user_id", user_id)
                .params("channel_id", channel_id)
                .params("p5", p5)
                .execute(callback);
    }

    /**
     * Only id is sent.
     */
    public static void cancleGameAuth(String id, StringCallback callback) {
        OkGo.post(url("/app_api/cancleGameAuth"))
                .params("id", id)
                .execute(callback);
    }

    /**
     * Sends the session with id.
     */
    public static void getOrderConfigData(String uid, String token, String id, StringCallback callback) {
        OkGo.post(url("/app_api/getOrderConfigData"))
                .params("uid", uid)
                .params("token", token)
                .params("id", id)
                .execute(callback);
    }

    /**
     * This overload takes an int id and posts the same fields as the String-id overload below.
     * Java picks between them by the static type of the id argument. The date and time arguments
     * go under snake-case names such as order_date.
     */
    public static void uploadPublishInformationData(String uid, String token, int id, String selectOrdetType, String selectOrdetPrice, String orderDate, String orderTimeStart, String orderTimeEnd, String declaration, String ossPicUrl, String selectOrdetFeatures, String mDuration, StringCallback callback) {
        OkGo.post(url("/app_api/uploadPublishInformationData"))
                .params("uid", uid)
                .params("token", token)
                .params("id", id)
                .params("selectOrdetType", selectOrdetType)
                .params("selectOrdetPrice", selectOrdetPrice)
                .params("order_date", orderDate)
                .params("order_time_start", orderTimeStart)
                .params("order_time_end", orderTimeEnd)
                .params("declaration", declaration)
                .params("ossPicUrl", ossPicUrl)
                .params("selectOrdetFeatures", selectOrdetFeatures)
                .params("mDuration", mDuration)
                .execute(callback);
    }
/**
 * p1 is a boolean written as "true" or "false". p3 is passed through unchanged.
 */
public static void micMangerCloseMic(boolean p1, String user_id, String p3, StringCallback callback) {
        OkGo.post(url("/app_api/micMangerCloseMic"))
                .params("p1", String.valueOf(p1))
                .params("user_id", user_id)
                .params("p3", p3)
                .execute(callback);
    }

    /**
     * up is a boolean, sent as "true" or "false" after the other three fields.
     */
    public static void agreeMic(String user_id, String wheat_id, String p3, boolean up, StringCallback callback) {
        OkGo.post(url("/app_api/agreeMic"))
                .params("user_id", user_id)
                .params("wheat_id", wheat_id)
                .params("p3", p3)
                .params("up", String.valueOf(up))
                .execute(callback);
    }

    /**
     * Only user_id is sent.
     */
    public static void getManagerList(String user_id, StringCallback callback) {
        OkGo.post(url("/app_api/getManagerList"))
                .params("user_id", user_id)
                .execute(callback);
    }

    /**
     * touid names the user whose dynamics are wanted. page is converted to text.
     */
    public static void getMyDynamicList(String uid, String token, int page, String touid, StringCallback callback) {
        OkGo.post(url("/app_api/getMyDynamicList"))
                .params("uid", uid)
                .params("token", token)
                .params("page", String.valueOf(page))
                .params("touid", touid)
                .execute(callback);
    }

    /**
     * type, lat and lng are strings the caller formats. page is converted to text.
     */
    public static void getDynamicList(String uid, String token, int page, String type, String lat, String lng, StringCallback callback) {
        OkGo.post(url("/app_api/getDynamicList"))
                .params("uid", uid)
                .params("token", token)
                .params("page", String.valueOf(page))
                .params("type", type)
                .params("lat", lat)
                .params("lng", lng)
                .execute(callback);
    }

    /**
     * Uses the same three fields as getUserHomePageInfo, at the detail endpoint.
     */
    public static void getUserHomePageDetailInfo(String toUserId, String uid, String token, StringCallback callback) {
        OkGo.post(url("/app_api/getUserHomePageDetailInfo"))
                .params("toUserId", toUserId)
                .params("uid", uid)
                .params("token", token)
                .execute(callback);
    }

    /**
     * page is an int, written as text.
     */
    public static void getMyVideoPageList(String uid, String token, String toUserId, int page, StringCallback callback) {
        OkGo.post(url("/app_api/getMyVideoPageList"))
                .params("uid", uid)
                .params("token", token)
                .params("toUserId", toUserId)
                .params("page", String.valueOf(page))
                .execute(callback);
    }

    /**
     * Takes any OkGo AbsCallback, not only StringCallback, so the caller's callback can convert
     * the reply itself.
     */
    public static void getEmoj(AbsCallback<?> callback) {
        OkGo.post(url("/app_api/getEmoj"))
                .execute(callback);
    }

    /**
     * p2 is passed through unchanged.
     */
    public static void doRequestVoiceReset(String user_id, String p2, StringCallback callback) {
        OkGo.post(url("/app_api/doRequestVoiceReset"))
                .params("user_id", user_id)
                .params("p2", p2)
                .execute(callback);
    }

    /**
     * isShutUp is a boolean, sent as "true" or "false".
     */
    public static void cantSpeak(boolean isShutUp, String user_id, String p3, StringCallback callback) {
        OkGo.post(url("/app_api/cantSpeak"))
                .params("isShutUp", String.valueOf(isShutUp))
                .params("user_id", user_id)
                .params("p3", p3)
                .execute(callback);
    }

    /**
     * Carries a tag like getLiveUsers, so the caller can cancel it through OkGo.
     */
    public static void getUserInfo(String user_id, String p2, Object tag, StringCallback callback) {
        OkGo.post(url("/app_api/getUserInfo"))
                .params("user_id", user_id)
                .params("p2", p2)
                .tag(tag)
                .execute(callback);
    }

    /**
     * Only user_id is sent.
     */
    public static void getWaitMicList(String user_id, StringCallback callback) {
        OkGo.post(url("/app_api/getWaitMicList"))
                .params("user_id", user_id)
                .execute(callback);
    }

    /** Tells the server which songs (their files' MD5s, comma-joined) the device holds, before its music page opens. */
    public static void judge_music(String fileMd5s, StringCallback callback) {
        // The hashes travel as one string under music_md5, so the caller joins them.
        OkGo.post(url("/app_api/judge_music")).params("music_md5", fileMd5s).execute(callback);
    }

    /** The users banned from a room's chat. */
    public static void getBanSpeechList(String voiceId, AbsCallback<?> callback) {
        // Like getEmoj, this accepts any AbsCallback.
        OkGo.post(url("/app_api/getBanSpeechList")).params("voiceId", voiceId).execute(callback);
    }

    /** The notice of uid's room. */
    public static void get_announcement(String uid, StringCallback callback) {
        // The uid argument goes out as user_id.
        OkGo.post(url("/app_api/get_announcement")).params("user_id", uid).execute(callback);
    }

    /** Sets the notice of the user's own room. */
    public static void upd_announcement(String announcement, StringCallback callback) {
        // Only the announcement text is sent.
        OkGo.post(url("/app_api/upd_announcement")).params("announcement", announcement).execute(callback);
    }

    /** Tells the host's fans that the room is open. */
    public static void notice_fans(StringCallback callback) {
        // Posts no fields.
        OkGo.post(url("/app_api/notice_fans")).execute(callback);
    }

    /**
     * Takes any AbsCallback, with voiceId as its only field.
     */
    public static void getAdminList(String voiceId, AbsCallback<?> callback) {
        OkGo.post(url("/app_api/getAdminList"))
                .params("voiceId", voiceId)
                .execute(callback);
    }

    /**
     * title is sent under the generic field p3.
     */
    public static void setRoomDetail(String id, String imgUrl, String title, String room_bg_id, AbsCallback<?> callback) {
        OkGo.post(url("/app_api/setRoomDetail"))
                .params("id", id)
                .params("imgUrl", imgUrl)
                .params("p3", title)
                .params("room_bg_id", room_bg_id)
                .execute(callback);
    }

    /**
     * title goes under the generic p1, before roomId.
     */
    public static void saveRoomTitle(String title, String roomId, AbsCallback<?> callback) {
        OkGo.post(url("/app_api/saveRoomTitle"))
                .params("p1", title)
                .params("roomId", roomId)
                .execute(callback);
    }

    /**
     * Sends only user_id. leaveMic also sends the room and seat.
     */
    public static void toLeaveMic(String user_id, StringCallback callback) {
        OkGo.post(url("/app_api/toLeaveMic"))
                .params("user_id", user_id)
                .execute(callback);
    }

    /**
     * Only user_id is sent.
     */
    public static void isBanVoice(String user_id, StringCallback callback) {
        OkGo.post(url("/app_api/isBanVoice"))
                .params("user_id", user_id)
                .execute(callback);
    }

    /**
     * Only user_id is sent.
     */
    public static void getUpMicApplyList(String user_id, StringCallback callback) {
        OkGo.post(url("/app_api/getUpMicApplyList"))
                .params("user_id", user_id)
                .execute(callback);
    }

    /**
     * The two ids go under user_id and userId, names that differ only in form, so the argument
     * order decides which value lands in which field.
     */
    public static void kickOutUser(String user_id, String userId, StringCallback callback) {
        OkGo.post(url("/app_api/kickOutUser"))
                .params("user_id", user_id)
                .params("userId", userId)
                .execute(callback);
    }

    /**
     * isNowMute is a boolean written as text. p3 is passed through unchanged.
     */
    public static void setMicMute(boolean isNowMute, String user_id, String p3, StringCallback callback) {
        OkGo.post(url("/app_api/setMicMute"))
                .params("isNowMute", String.valueOf(isNowMute))
                .params("user_id", user_id)
                .params("p3", p3)
                .execute(callback);
    }

    /**
     * Only user_id is sent.
     */
    public static void doRequestGetVoiceResetCharmStatus(String user_id, StringCallback callback) {
        OkGo.post(url("/app_api/doRequestGetVoiceResetCharmStatus"))
                .params("user_id", user_id)
                .execute(callback);
    }

    /**
     * Uses the same single field as doRequestGetVoiceResetCharmStatus, at a different endpoint.
     */
    public static void doRequestVoiceResetCharm(String user_id, StringCallback callback) {
        OkGo.post(url("/app_api/doRequestVoiceResetCharm"))
                .params("user_id", user_id)
                .execute(callback);
    }

    /**
     * Only user_id is sent.
     */
    public static void followUser(String user_id, StringCallback callback) {
        OkGo.post(url("/app_api/followUser"))
                .params("user_id", user_id)
                .execute(callback);
    }

    /**
     * page is converted to text.
     */
    public static void getMusicList(int page, StringCallback callback) {
        OkGo.post(url("/app_api/getMusicList"))
                .params("page", String.valueOf(page))
                .execute(callback);
    }

    /** The room's heat (its popularity number). */
    public static void getLiveHeat(String roomId, StringCallback callback) {
        // Only roomId is sent.
        OkGo.post(url("/app_api/getLiveHeat"))
                .params("roomId", roomId)
                .execute(callback);
    }

    /** A page of players' skills, filtered by sex, game, city, price range and features, in the order type asks. */
    public static void getAccompanyHomeData(String page, String sex, String gameId, String city, String minPrice, String maxPrice, String type, String other, StringCallback callback) {
        // Every value, page included, arrives as a string, so the caller does all formatting. This
        // overload has one more argument than the path-taking one below, so the two never clash.
        OkGo.post(url("/game_index_api/get_list"))
                .params("page", page)
                .params("sex", sex)
                .params("game_id", gameId)
                .params("city", city)
                .params("min_price", minPrice)
                .params("max_price", maxPrice)
                .params("type", type)
                .params("other", other)
                .execute(callback);
    }

    /** A page of a game's skills at the given endpoint (recommended or the followed games'). */
    public static void getAccompanyHomeData(String path, String gameId, int page, String sort, String sex, String features, String consumption, StringCallback callback) {
        // path selects the endpoint and needs its leading slash. features is sent as other and
        // consumption as price. page is an int.
        OkGo.post(url(path))
                .params("game_id", gameId)
                .params("page", page)
                .params("sort", sort)
                .params("sex", sex)
                .params("other", features)
                .params("price", consumption)
                .execute(callback);
    }

    /**
     * Posts no fields.
     */
    public static void getHomeBannerData(StringCallback callback) {
        OkGo.post(url("/game_index_api/get_banner")).execute(callback);
    }

    /**
     * Posts no fields.
     */
    public static void getGameListData(StringCallback callback) {
        OkGo.post(url("/game_index_api/get_game_list")).execute(callback);
    }

    /**
     * gameId is sent as game_id, with the caller's session.
     */
    public static void getFliterData(String uid, String token, String gameId, StringCallback callback) {
        OkGo.post(url("/game_index_api/get_filter"))
                .params("uid", uid)
                .params("token", token)
                .params("game_id", gameId)
                .execute(callback);
    }

    /**
     * page is an int, passed straight to OkGo.
     */
    public static void getRecommendData(int page, StringCallback callback) {
        OkGo.post(url("/game_index_api/get_recommend")).params("page", page).execute(callback);
    }

    /**
     * Sends the same page field as getRecommendData, at the meet endpoint.
     */
    public static void getMeetRecommendData(int page, StringCallback callback) {
        OkGo.post(url("/game_index_api/get_meet_recommend")).params("page", page).execute(callback);
    }

    /**
     * Posts no fields.
     */
    public static void getSearchLog(StringCallback callback) {
        OkGo.post(url("/search_api/get_log")).execute(callback);
    }

    /**
     * Posts no fields.
     */
    public static void cleanSearchLog(StringCallback callback) {
        OkGo.post(url("/search_api/clean_log")).execute(callback);
    }

    /**
     * Posts key_word to /search_api/search_user. keyWord is passed as given, with no null
     * replacement.
     */
    public static void doDynamicSearchRoom(String keyWord, StringCallback callback) {
        OkGo.post(url("/search_api/search_user")).params("key_word", keyWord).execute(callback);
    }

    /** Orders num units of the skill rid, paid from the balance. */
    public static void doPlaceOrder(String rid, int num, String other, StringCallback callback) {
        // num is an int written as text, and other is passed through unchanged.
        OkGo.post(url("/order_api/create"))
                .params("rid", rid)
                .params("num", num)
                .params("other", other)
                .execute(callback);
    }

    /** The buyer's orders, in progress and ended. */
    public static void getOrderList(String uid, String token, StringCallback callback) {
        // Posts to /order_api, while getPlayerOrder uses /app_api.
        OkGo.post(url("/order_api/get_list"))
                .params("uid", uid)
                .params("token", token)
                .execute(callback);
    }

    /** A page of the short-video feed. */
    public static void getVideoList(String uid, String token, int page, StringCallback callback) {
        // page is an int, passed to OkGo's int overload.
        OkGo.post(url("/video_api/get_list"))
                .params("uid", uid)
                .params("token", token)
                .params("page", page)
                .execute(callback);
    }

    /** The community tab's videos and meet rooms. */
    public static void getCommunityData(StringCallback callback) {
        // Posts no fields.
        OkGo.post(url("/community_api/index")).execute(callback);
    }

    /** Follows the video, or unfollows it when already followed; the reply gives its followers now. */
    /** A short video's details with its likes and shares (CuckooVideoPlayerMeetFragment). */
    public static void doGetVideo(String uid, String token, String videoId, StringCallback callback) {
        // videoId is sent under the field id.
        OkGo.post(url("/video_api/get_video"))
                .params("uid", uid)
                .params("token", token)
                .params("id", videoId)
                .execute(callback);
    }

    /**
     * Sends the same uid, token and id fields as doGetVideo, to /video_api/follow.
     */
    public static void doFollowVideo(String uid, String token, String videoId, StringCallback callback) {
        OkGo.post(url("/video_api/follow"))
                .params("uid", uid)
                .params("token", token)
                .params("id", videoId)
                .execute(callback);
    }

    /** The player's orders, in progress and ended. */
    public static void getPlayerOrder(String uid, String token, StringCallback callback) {
        // Sends uid and token to /app_api/getPlayerOrder.
        OkGo.post(url("/app_api/getPlayerOrder"))
                .params("uid", uid)
                .params("token", token)
                .execute(callback);
    }

    /** The buyer cancels an order not yet accepted, for the reason given. */
    public static void doCancelOrder(String orderid, String reason, StringCallback callback) {
        // Sends orderid and the caller's reason text.
        OkGo.post(url("/order_api/cancel"))
                .params("orderid", orderid)
                .params("reason", reason)
                .execute(callback);
    }

    /** The evaluations of a skill, newest first. */
    public static void getSkillCommentList(String rid, StringCallback callback) {
        // Only rid is sent.
        OkGo.post(url("/app_api/getSkillCommentList"))
                .params("rid", rid)
                .execute(callback);
    }


    /**
     * This overload takes a String id. It matches the int-id overload above field for field, with
     * the id sent exactly as given.
     */
    public static void uploadPublishInformationData(String uid, String token, String id, String selectOrdetType, String selectOrdetPrice, String orderDate, String orderTimeStart, String orderTimeEnd, String declaration, String ossPicUrl, String selectOrdetFeatures, String mDuration, StringCallback callback) {
        OkGo.post(url("/app_api/uploadPublishInformationData"))
                .params("uid", uid)
                .params("token", token)
                .params("id", id)
                .params("selectOrdetType", selectOrdetType)
                .params("selectOrdetPrice", selectOrdetPrice)
                .params("order_date", orderDate)
                .params("order_time_start", orderTimeStart)
                .params("order_time_end", orderTimeEnd)
                .params("declaration", declaration)
                .params("ossPicUrl", ossPicUrl)
                .params("selectOrdetFeatures", selectOrdetFeatures)
                .params("mDuration", mDuration)
                .execute(callback);
    }

    /** The own union status (data.status: 1 in a union, 2 asked, 4 none). */
    public static void getAnchorUnionData(StringCallback callback) {
        // Posts no fields.
        OkGo.post(url("/app_api/getAnchorUnionData"))
                .execute(callback);
    }

    /** Asks to join the union of that id. */
    public static void applyAnchorUnion(String unionId, StringCallback callback) {
        // unionId is sent as union_id.
        OkGo.post(url("/app_api/applyAnchorUnion"))
                .params("union_id", unionId)
                .execute(callback);
    }

    /** The users I follow (type 0), my fans (1) or my black list (2). */
    public static void getFollowAndFansList(int type, StringCallback callback) {
        // type is an int, passed to OkGo's int overload.
        OkGo.post(url("/app_api/getFollowAndFansList"))
                .params("type", type)
                .execute(callback);
    }

    /** A page of the user's friends, those whose name or id holds keyWord (Friendsfragment). */
    public static void getFriendsDataList(String uid, String token, int page, String keyWord, StringCallback callback) {
        // keyWord goes as key_word, with no null replacement.
        OkGo.post(url("/app_api/getFriendsDataList"))
                .params("uid", uid)
                .params("token", token)
                .params("page", page)
                .params("key_word", keyWord)
                .execute(callback);
    }

    /** The sign-in card's days and gifts, and whether the user signed in today (SignViewView). */
    public static void getSignInData(StringCallback callback) {
        // Posts no fields.
        OkGo.post(url("/app_api/getSignInData")).execute(callback);
    }

    /** Today's sign-in. */
    public static void clickSignIn(StringCallback callback) {
        // Posts no fields.
        OkGo.post(url("/app_api/clickSignIn")).execute(callback);
    }

    /** The task centre's tasks. */
    public static void getTaskListData(StringCallback callback) {
        // Posts no fields.
        OkGo.post(url("/app_api/getTaskListData"))
                .execute(callback);
    }

    /** Adds a recording to my voice library. */
    public static void add_my_voice_bank(String url, String title, String img, String label, StringCallback callback) {
        // The parameter named url does not hide the static url() method, because Java keeps method
        // and variable names apart. The string is sent as the url field.
        OkGo.post(url("/app_api/add_my_voice_bank"))
                .params("url", url)
                .params("title", title)
                .params("img", img)
                .params("label", label)
                .execute(callback);
    }

    /** A recording of mine: handle 1 publishes it, 0 takes it back, 2 deletes it. */
    public static void managerMyVoice(String musicId, int handle, StringCallback callback) {
        // musicId goes under id. handle is an int written as text.
        OkGo.post(url("/app_api/managerMyVoice"))
                .params("id", musicId)
                .params("handle", handle)
                .execute(callback);
    }

    /** A page of my income by month, of one kind (type null: all). */
    public static void getIncomeData(int page, String type, StringCallback callback) {
        // page is an int. type is passed to OkGo as given.
        OkGo.post(url("/app_api/getIncomeData"))
                .params("page", page)
                .params("type", type)
                .execute(callback);
    }

    /** The kinds of income. */
    public static void getIncomeTypeData(StringCallback callback) {
        // Posts no fields.
        OkGo.post(url("/app_api/getIncomeTypeData"))
                .execute(callback);
    }

    /** The withdrawal page: the bound account and the income that can be drawn. */
    public static void getWithDrawInfo(StringCallback callback) {
        // Posts no fields.
        OkGo.post(url("/app_api/getWithDrawInfo"))
                .execute(callback);
    }

    /** Draws that amount of income to the bound account. */
    public static void toWithDraw(String amount, StringCallback callback) {
        // amount is a string, so its number format is set by the caller.
        OkGo.post(url("/app_api/toWithDraw"))
                .params("amount", amount)
                .execute(callback);
    }

    /** Binds the Alipay account withdrawals go to. */
    public static void bindWithDrawAccount(String name, String pay, StringCallback callback) {
        // name and pay are sent as given.
        OkGo.post(url("/app_api/bindWithDrawAccount"))
                .params("name", name)
                .params("pay", pay)
                .execute(callback);
    }

    /** Sends a feedback: its text, a phone number and the uploaded pictures (comma-separated). */
    public static void toPushFeedBack(String content, String tel, String pics, StringCallback callback) {
        // pics is one string, so the caller joins the picture addresses.
        OkGo.post(url("/app_api/toPushFeedBack"))
                .params("content", content)
                .params("tel", tel)
                .params("pics", pics)
                .execute(callback);
    }

    /** Saves the own profile's fields given (nickname, sex, birthday, constellation, city, signature, occupation). */
    public static void saveUserDataLadel(HttpParams params, StringCallback callback) {
        // Like savePlayerData, the caller builds the whole HttpParams, and this method adds every
        // entry of it.
        OkGo.post(url("/app_api/saveUserDataLadel"))
                .params(params)
                .execute(callback);
    }

    /** The occupations to pick from. */
    public static void getOccupationList(String uid, String token, StringCallback callback) {
        // Sends the caller's uid and token.
        OkGo.post(url("/app_api/getOccupationList"))
                .params("uid", uid)
                .params("token", token)
                .execute(callback);
    }

    /** The users of these ids (comma-separated): names, avatars, whether each is a talker. */
    public static void getUserData(String ids, StringCallback callback) {
        // ids is a single string, so the caller joins the ids.
        OkGo.post(url("/app_api/getUserData"))
                .params("ids", ids)
                .execute(callback);
    }

    /** Takes the new user's welcome gift. */
    public static void new_welfare(StringCallback callback) {
        // Posts no fields.
        OkGo.post(url("/app_api/new_welfare"))
                .execute(callback);
    }

    /** The close-friend levels to choose from. */
    public static void getFriendLevelData(StringCallback callback) {
        // Posts no fields.
        OkGo.post(url("/app_api/getFriendLevelData"))
                .execute(callback);
    }

    /** The own close-friend levels for info, videos and dynamics. */
    public static void getMyFriendLevelData(StringCallback callback) {
        // Posts no fields.
        OkGo.post(url("/app_api/getMyFriendLevelData"))
                .execute(callback);
    }

    /** Saves the own close-friend levels (a level's id each). */
    public static void setMyFriendLevelData(int info, int video, int dynamic, StringCallback callback) {
        // The three ints map to friendship_level_info, friendship_level_video and
        // friendship_level_dynamic, in that order.
        OkGo.post(url("/app_api/setMyFriendLevelData"))
                .params("friendship_level_info", info)
                .params("friendship_level_video", video)
                .params("friendship_level_dynamic", dynamic)
                .execute(callback);
    }

    /** My recharges (type "1") or withdrawals ("2"), newest first. */
    public static void getMoneyHistory(String type, StringCallback callback) {
        // type is a string, so the caller sends "1" or "2" as text.
        OkGo.post(url("/app_api/getMoneyHistory"))
                .params("type", type)
                .execute(callback);
    }


    /** The hall's room categories. */
    public static void getHallTypes(StringCallback callback) {
        // Posts no fields.
        OkGo.post(url("/app_api/getHallTypes")).execute(callback);
    }

    /** A page of open rooms of category id (all categories when empty). */
    public static void getVoiceList(String id, int page, StringCallback callback) {
        // page is an int, and id is sent as given.
        OkGo.post(url("/app_api/getVoiceList")).params("id", id).params("page", page).execute(callback);
    }

    /** A page of the open rooms whose owners the user follows. */
    public static void getFollowVoiceList(String id, int page, StringCallback callback) {
        // Sends the same id and page fields as getVoiceList, at the follow endpoint.
        OkGo.post(url("/app_api/getFollowVoiceList")).params("id", id).params("page", page).execute(callback);
    }

    /**
     * Delegates with an empty id. A call with page 2 sends id "" and page "2".
     */
    public static void getFollowVoiceList(int page, StringCallback callback) {
        getFollowVoiceList("", page, callback);
    }

    /** A page of the room owners of category id, as users to meet. */
    public static void getMeetUserList(int page, String id, StringCallback callback) {
        // Posts the same id and page fields to the same endpoint as getVoiceList, but takes page
        // first. Swapping the arguments of these two methods does not change the request.
        OkGo.post(url("/app_api/getVoiceList")).params("id", id).params("page", page).execute(callback);
    }

    /** A page of a ranking at path (/ranking_api/...), of "weeks" or "all", of room roomId when not 0. */
    public static void getRankListData(String path, String uid, String token, int page, String timeType, int roomId, StringCallback callback) {
        // path must start with a slash. roomId is an int sent as voice_id, so 0 goes out as "0".
        // timeType is sent under type.
        OkGo.post(url(path))
                .params("uid", uid)
                .params("token", token)
                .params("page", page)
                .params("type", timeType)
                .params("voice_id", roomId)
                .execute(callback);
    }

    /** Rooms whose title or number holds keyWord. */
    public static void doRequestSearchRoom(String keyWord, StringCallback callback) {
        // A null keyWord becomes an empty string before it is sent as key_word.
        OkGo.post(url("/app_api/doRequestSearchRoom")).params("key_word", keyWord == null ? "" : keyWord).execute(callback);
    }

    /** A page of the givers of gifts in room roomId, over timeType ("all"). */
    public static void getConsumptionListData(String uid, String token, String roomId, String timeType, StringCallback callback) {
        // roomId is sent under voice_id and timeType under type.
        OkGo.post(url("/app_api/getConsumptionListData"))
                .params("uid", uid)
                .params("token", token)
                .params("voice_id", roomId)
                .params("type", timeType)
                .execute(callback);
    }

    /** An order's evaluation from EvaluationActivity: stars and text, taken as getToEvaluate takes them. */
    public static void setEvaluationData(String uid, String orderId, int stars, String text, StringCallback callback) {
        // stars is converted to text, so 5 goes as "5". The degree and evaluate fields match
        // getToEvaluate's.
        OkGo.post(url("/app_api/getToEvaluate"))
                .params("uid", uid)
                .params("orderid", orderId)
                .params("degree", String.valueOf(stars))
                .params("evaluate", text)
                .execute(callback);
    }

    /** A page of the voice-meet cards (MusicMeetFragment). */
    public static void getVoiceMeetData(int page, StringCallback callback) {
        // page is an int, passed to OkGo's int overload.
        OkGo.post(url("/app_api/getVoiceMeetData")).params("page", page).execute(callback);
    }

    /** A dynamic's comments, newest first (DynamicDetailActivity). */
    public static void getDynamicCommonList(String dynamicId, StringCallback callback) {
        // dynamicId is sent under the field id.
        OkGo.post(url("/app_api/getDynamicCommonList")).params("id", dynamicId).execute(callback);
    }

    /** Comments on a dynamic. */
    public static void doRequestPushCommon(String dynamicId, String body, StringCallback callback) {
        // The comment text goes under body, next to the dynamic's id.
        OkGo.post(url("/app_api/doRequestPushCommon")).params("id", dynamicId).params("body", body).execute(callback);
    }
}

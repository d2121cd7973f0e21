/*
 * Opens app screens through ARouter, using route paths from ARouterDir and attaching extras under
 * fixed string keys that the target screens must read with the same names. Most methods build a
 * route, add extras and navigate at once. jumpChatAct and jumpPlayWith first compare the target id
 * with the logged-in id from SaveData, and on a match they show a toast and stop. The chat path is
 * asynchronous: it asks the server through Api.doPrivateChat and navigates only when the response
 * succeeds and carries chat data.
 */
package com.ixnenor.common.base;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.bean.JsonRequestDoPrivateChat;
import com.ixnenor.common.bean.OTOUserModel;
import com.ixnenor.common.bean.PrivateChatUserInfo;
import com.ixnenor.common.bean.RquestCallVideoData;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.base.UserModel;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * ARouter 页面跳转
 */
public class ARIntentCommon {
    /**
     * 跳转到充值界面
     */
    public static void jumpRechange() {
        // Navigates with no extras, so the recharge screen gets nothing from this call.
        ARouter.getInstance()
                .build(ARouterDir.BOGO_MAIN_RECHANGE)
                .navigation();
    }

    /**
     * 跳转我想认识
     */
    public static void jumpWantToKnow() {
        ARouter.getInstance()
                .build(ARouterDir.BOGO_WANT_TO_KNOW)
                .navigation();
    }

    /**
     * 来电联系列表
     */
    public static void jumpContact() {
        ARouter.getInstance()
                .build(ARouterDir.BOGO_CONTACT)
                .navigation();
    }

    /**
     * 陪伴消息
     */
    public static void jumpAccompanyMsg() {
        ARouter.getInstance()
                .build(ARouterDir.BOGO_ACCOMPANY_MSG)
                .navigation();
    }

    /**
     * 跳转到聊天
     */
    public static void jumpChatAct(String uid) {
        // equals is called on the logged-in id, so a null uid just fails the match and the request
        // still goes out.
        if (SaveData.getInstance().getId().equals(uid)) {
            ToastUtils.showLong("不能给自己发送私信消息!");
            return;
        }
        // Passes false, so the chat screen receives isShowDialog=false from this entry point.
        toChatActivity(uid, false);
    }

    /**
     * 打开内嵌的H5网页
     *
     * @param isToken 是否带token
     * @param title   页面标题
     * @param url     页面地址
     */
    public static void openH5Activity(boolean isToken, String title, String url) {
        // The keys "is_token", "title" and "url" are what the web view screen has to read;
        // renaming one here breaks that screen.
        ARouter.getInstance()
                .build(ARouterDir.BOGO_WEB_VIEW)
                .withBoolean("is_token", isToken)
                .withString("title", title)
                .withString("url", url)
                .navigation();
    }


    /**
     * 地图定位
     *
     * @param canEdit true 可编辑  false 不可编辑
     * @param lat     纬度
     * @param lng     经度
     */
    public static void jumpMap(boolean canEdit, String lat, String lng) {
        // Longitude is sent under the key "long", not "lng", so the map screen must read "long".
        ARouter.getInstance()
                .build(ARouterDir.BOGO_MAP)
                .withBoolean("canEdit", canEdit)
                .withString("lat", lat)
                .withString("long", lng)
                .navigation();

    }

    /**
     * 填写陪玩订单
     *
     * @param toUid 陪玩用户id
     */
    public static void jumpPlayWith(String toUid) {
        final String id = SaveData.getInstance().getId();
        // Same self-check as jumpChatAct, with a different toast.
        if (id.equals(toUid)) {
            ToastUtils.showLong("不能找自己作为陪玩!");
            return;
        }
        ARouter.getInstance()
                .build(ARouterDir.BOGO_PLAY_WITH)
                .withString("toUid", toUid)
                .navigation();
    }

    /**
     * 开启视频一对一拨号界面
     *
     * @param videoData      拨号数据
     * @param targetUserData 对方用户数据
     * @param callingFlag    通话频道id
     * @param getUrl         视频地址
     * @param callType       拨号类型
     */
    public static void jumpVideolineCall(RquestCallVideoData videoData, UserModel targetUserData, String callingFlag, String getUrl, int callType) {
        // Both objects go in as Parcelables, so RquestCallVideoData and UserModel must implement
        // Parcelable for this call to compile.
        ARouter.getInstance().build(ARouterDir.BOGO_VIDEOLINE_CALL)
                .withParcelable("CALL_DATA", videoData)
                .withParcelable("CALL_USER_INFO", targetUserData)
                .withString("CALL_CHANNEL_ID", callingFlag)
                .withString("CALL_VIDEO_URL", getUrl)
                .withInt("CALL_TYPE", callType)
                .navigation();
    }

    /**
     * 跳转语音一对一
     *
     * @param targetUserModel 对方用户数据
     * @param callType        拨号类型
     */
    public static void jumpVoicelineCall(OTOUserModel targetUserModel, int callType) {
        // The voice screen reads the call type under "START_TYPE", while the video screen reads it
        // under "CALL_TYPE".
        ARouter.getInstance().build(ARouterDir.BOGO_VOICELINE_CALL)
                .withSerializable("USER_MODEL", targetUserModel)
                .withInt("START_TYPE", callType)
                .navigation();
    }

    /**
     * Sends the request. Navigation happens later in the callback, so this method returns before
     * the chat screen opens.
     */
    private static void toChatActivity(final String userId, final boolean isShowChatGiftDialog) {
        Api.doPrivateChat(userId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestDoPrivateChat chatData = JsonRequestBase.getJsonObj(s, JsonRequestDoPrivateChat.class);
                // Only code 1 counts as success. Any other code shows the server's own msg text.
                if (chatData.getCode() == 1) {
                    PrivateChatUserInfo chatInfo = chatData.getData();
                    // A success code with no data returns silently, with no toast and no
                    // navigation.
                    if (chatInfo == null) {
                        return;
                    }
                    ARouter.getInstance()
                            .build(ARouterDir.BOGO_CHAT)
                            .withSerializable("chatInfo", chatInfo)
                            .withBoolean("isShowDialog", isShowChatGiftDialog)
                            .navigation();
                } else {
                    ToastUtils.showLong(chatData.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failed request shows one fixed message, whatever the cause.
                ToastUtils.showLong("网络请求失败,请稍后重试!");
            }
        });

    }
}

/*
 * Static helpers that move the user between screens: video calls, recharge, user pages, the VIP
 * web page, accompany orders, private chat, voice rooms and group chat, plus a few dialogs.
 * Several helpers ask the server first and branch on the reply. toChatActivity gets the peer's
 * info from Api.doPrivateChat before it opens the chat screen. The enterLiveRoom variants ask
 * Api.checkVoiceIsPwd whether a room needs a password. Self-targeting is blocked by comparing the
 * given id with the logged-in id from SaveData.
 */
package com.melnodex.peiwan.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.bean.JsonRequestDoPrivateChat;
import com.ixnenor.common.bean.PrivateChatUserInfo;
import com.ixnenor.common.dialog.PremissionDialog;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.CuckooApplication;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.chat.ChatActivity;
import com.melnodex.peiwan.inter.MenuDialogClick;
import com.melnodex.peiwan.modle.IsRoomPasswordBean;
import com.melnodex.peiwan.modle.UserChatData;
import com.melnodex.peiwan.peiwan.activity.AccompanyPlayWithActivity;
import com.melnodex.peiwan.ui.RechargeActivity;
import com.melnodex.peiwan.ui.WebViewActivity;
import com.melnodex.peiwan.ui.dialog.BottomMenuDialog;
import com.melnodex.peiwan.ui.live.UnFollowUserChatActivity;
import com.melnodex.peiwan.ui.live.UserHomePagerActivity;
import com.melnodex.peiwan.utils.ClipboardUtils;
import com.melnodex.peiwan.utils.DialogHelp;
import com.melnodex.peiwan.utils.UIHelp;
import com.melnodex.peiwan.videoline.VideoLineActivity;
import com.melnodex.peiwan.window.LiveTopWindowUtils;
import com.obvitec.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.obvitec.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import okhttp3.Call;
import okhttp3.Response;

public class Common {

    private static PremissionDialog permissionDialog;

    /**
     * 进入1v1对话界面
     *
     * @param activity               上下文
     * @param videoType              视频类型
     * @param isNeedCharge           是否收费
     * @param chatRoomRtcId          roomid
     * @param accompanyPlayWithModel 数据
     */
    public static void startVideoLineActivity(
            Activity activity, int videoType, int isNeedCharge,
            String chatRoomRtcId, UserChatData accompanyPlayWithModel) {
        // Called first, before the intent is built and before the caller is finished.
        LiveTopWindowUtils.destroyWindow();
        Intent intent = new Intent(activity, VideoLineActivity.class);
        // Only the user data and a boolean charge flag reach VideoLineActivity. An isNeedCharge of
        // 1 becomes true; any other value, such as 0 or 2, becomes false.
        intent.putExtra(
                "CALL_USER_DATA",
                accompanyPlayWithModel);
        //是否需要收费
        intent.putExtra("IS_NEED_CHARGE", isNeedCharge == 1);
        activity.startActivity(intent);
        // The calling activity is finished, so going back from the call does not return to it.
        activity.finish();
    }

    /**
     * 展示充值dialog
     *
     * @param message 内容
     */
    public static void showRechargeDialog(Context context, String message) {
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle(CuckooApplication.getStringStr(R.string.tip))
                .setMessage(message)
                .addAction(0, context.getResources().getString(R.string.determine), 2,
                        new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // The dialog is dismissed first, then RechargeActivity is started
                                // with the same context. This is the dialog's only action.
                                dialog.dismiss();
                                Intent intent = new Intent(context, RechargeActivity.class);
                                context.startActivity(intent);
                            }
                        }).show();
    }

    /**
     * 跳转到个人主页
     *
     * @param context 上下文
     * @param str     用户id
     */
    public static void jumpUserPage(Context context, String str) {
        Intent intent = new Intent(context, UserHomePagerActivity.class);
        intent.putExtra("str", str);
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed when the context is not an Activity, such
        // as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 进入VIP页面
     *
     * @param context 上下文
     */
    public static void jumpVip(Context context) {
        // The page URL is read from ConfigModel.getInitData() at call time, so that data must
        // already be loaded.
        WebViewActivity.openH5Activity(context, true, CuckooApplication.getStringStr(R.string.vip_center),
                ConfigModel.getInitData().getApp_h5().getVip_url());
    }

    /**
     * 跳转去购买陪玩订单
     *
     * @param toUid 陪玩师id
     */
    public static void toBuyAccompanyOrder(Context context, String toUid) {
        String mUserId = SaveData.getInstance().getId();
        String mToken = SaveData.getInstance().getToken();
        // The logged-in id from SaveData must be non-null for equals to work. With id "12" and
        // toUid "12", a toast is shown and nothing opens.
        if (mUserId.equals(toUid)) {
            ToastUtils.showLong(CuckooApplication.getStringStr(R.string.cant_play_with_self) + "!");
            return;
        }
        Intent intent = new Intent(context, AccompanyPlayWithActivity.class);
        intent.putExtra("toUid", toUid);
        context.startActivity(intent);
    }

    /**
     * 进入1V1
     *
     * @param mUid id
     */
    public static void startPrivatePage(Context context, String mUid) {
        // Compared with the logged-in id so users cannot open a chat with themselves.
        if (SaveData.getInstance().getId().equals(mUid)) {
            ToastUtils.showLong(CuckooApplication.getStringStr(R.string.cant_send_msg_to_self) + "!");
            return;
        }
        toChatActivity(context, mUid, false);
    }

    /**
     * 进入1V1
     *
     * @param mUid id
     */
    public static void startPrivatePage(Context context, String mUid, boolean isShowGiftDialog) {
        // Same self check as the two-argument form. isShowGiftDialog is passed on to the chat
        // screen as the "isShowDialog" extra.
        if (SaveData.getInstance().getId().equals(mUid)) {
            ToastUtils.showLong(CuckooApplication.getStringStr(R.string.cant_send_msg_to_self) + "!");
            return;
        }
        toChatActivity(context, mUid, isShowGiftDialog);
    }

    /**
     * 跳转到会话界面
     *
     * @param context    上下文
     * @param mToUserUid 对端id
     */
    private static void toChatActivity(Context context, String mToUserUid, boolean isShowGiftDialog) {

        // The chat screen opens only from the server reply. Code 1 with data opens
        // UnFollowUserChatActivity, code 1 with null data does nothing, and any other code shows
        // the message.
        Api.doPrivateChat(mToUserUid, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestDoPrivateChat jsonObj = (JsonRequestDoPrivateChat) JsonRequestBase.getJsonObj(s, JsonRequestDoPrivateChat.class);
                if (jsonObj.getCode() == 1) {

                    PrivateChatUserInfo data = jsonObj.getData();
                    if (data == null) {
                        return;
                    }
                    Intent intent = new Intent(context, UnFollowUserChatActivity.class);
                    intent.putExtra("chatInfo", data);
                    intent.putExtra("isShowDialog", isShowGiftDialog);
                    context.startActivity(intent);
                } else {
                    ToastUtils.showLong(jsonObj.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Request failures show the exception message using the caller's context.
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    
    /**
     * 复制客服qq
     *
     * @param context
     */
    public static void openCustomServiceQQ(Context context) {
        // Returns without a dialog when no service QQ is configured. The value is read again
        // inside the click handler, not captured here.
        if (ConfigModel.getInitData().getCustom_service_qq() == null) {
            return;
        }
        DialogHelp.getConfirmDialog(context, CuckooApplication.getStringStr(R.string.service_qq) + "：" +
                ConfigModel.getInitData().getCustom_service_qq() + context.getString(R.string.click_copy),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ClipboardUtils.copyText(ConfigModel.getInitData().getCustom_service_qq());
                        ToastUtils.showLong(R.string.copy_success);
                    }
                }).show();
    }

    /**
     * 预约视频通话
     *
     * @param mToUserUid 对端id
     */
    public static void subscribeVideoCall(Context context, String mToUserUid) {
        // The loading dialog is shown before the request and dismissed in both onSuccess and
        // onError, so it never outlives the call.
        QMUITipDialog loadingDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(CuckooApplication.getStringStr(R.string.reservation) + "...")
                .create();
        loadingDialog.show();
        Api.doSubscribe(SaveData.getInstance().getId(), SaveData.getInstance().getToken()
                , mToUserUid, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        JsonRequestBase jsonObj = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                        // Success is a code of 1; any other code shows the server's message
                        // instead.
                        if (StringUtils.toInt(Integer.valueOf(jsonObj.getCode())) == 1) {
                            ToastUtils.showLong(CuckooApplication.getStringStr(R.string.reservation_success) + "！");
                        } else {
                            ToastUtils.showLong(jsonObj.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 进入语音房
     *
     * @param context 上下文
     * @param roomId  房间id
     */
    public static void enterLiveRoom(Activity context, String roomId) {
        // The room is opened only after this check. On code 1, type 1 passes the password from the
        // reply and any other type passes an empty password; other codes only show a toast.
        Api.checkVoiceIsPwd(roomId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                IsRoomPasswordBean jsonObj = IsRoomPasswordBean.getJsonObj(s, IsRoomPasswordBean.class);
                if (jsonObj.getCode() == 1) {
                    if (jsonObj.getType() == 1) {
                        UIHelp.startVoiceLiveRoomActivity(context, roomId, jsonObj.getVoice_psd());
                    } else {
                        UIHelp.startVoiceLiveRoomActivity(context, roomId, "");
                    }
                } else {
                    Toast.makeText(context, jsonObj.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Default error handling runs before the message toast.
                super.onError(call, response, e);
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 进入语音房
     *
     * @param context 上下文
     * @param roomId  房间id
     */
    public static void enterLiveRoomNew(Activity context, String roomId) {
        LogUtils.iTag("JOIN_VOICE_ROOM_TAG", "点击加入房间");
        // Same decision as enterLiveRoom, with each stage logged under JOIN_VOICE_ROOM_TAG.
        Api.checkVoiceIsPwd(roomId, new StringCallback() {
            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                LogUtils.iTag("JOIN_VOICE_ROOM_TAG", "开始请求Api房间密码");
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.iTag("JOIN_VOICE_ROOM_TAG", "房间密码Api请求完毕");
                IsRoomPasswordBean jsonObj = IsRoomPasswordBean.getJsonObj(s, IsRoomPasswordBean.class);
                if (jsonObj.getCode() == 1) {
                    if (jsonObj.getType() == 1) {
                        UIHelp.startVoiceLiveRoomActivity(context, roomId, jsonObj.getVoice_psd());
                    } else {
                        UIHelp.startVoiceLiveRoomActivity(context, roomId, "");
                    }
                } else {
                    LogUtils.eTag("JOIN_VOICE_ROOM_TAG", "房间密码接口请求错误：" + jsonObj.getMsg());
                    Toast.makeText(context, jsonObj.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 麦位进入语音房
     *
     * @param context 上下文
     * @param roomId  房间id
     */
    public static void enterLiveRoomMaster(Activity context, String roomId) {
        // Skips the password check and opens the room with an empty password.
        UIHelp.startVoiceLiveRoomActivity(context, roomId, "");
    }

    /**
     * 弹出BottomSheet列表Menu对话框
     */
    public static BottomMenuDialog.BottomListSheetBuilder showBottomMenuListDialog(
            Context context, String[] titles, boolean isCheck,
            int checkedIndex, final MenuDialogClick menuDialogClick) {
        BottomMenuDialog.BottomListSheetBuilder builder =
                new BottomMenuDialog.BottomListSheetBuilder(context, isCheck);
        // Items are added in array order, so the position in the click callback is the index into
        // titles.
        for (String title : titles) {
            builder.addItem(title);
        }
        // checkedIndex only takes effect when isCheck is true; otherwise it is ignored.
        if (isCheck) {
            builder.setCheckedIndex(checkedIndex);
        }

        builder.setOnSheetItemClickListener(new BottomMenuDialog.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(BottomMenuDialog dialog, View itemView, int position, String tag) {
                // The caller's handler runs before the dialog is dismissed.
                menuDialogClick.OnMenuItemClick(dialog, position);
                dialog.dismiss();
            }
        });
        // Nothing here shows the sheet, so the caller must build and show the returned builder.
        return builder;
    }
    
    /**
     * 进入会话界面，群聊直接打开，单聊走1V1
     *
     * @param context 上下文
     * @param info    会话数据
     */
    public static void startChatActivity(Context context, ConversationInfo info) {
        // Group conversations open ChatActivity directly. All others go through startPrivatePage,
        // with its self check and server lookup.
        if (info.isGroup()) {
            ChatInfo chatInfo = new ChatInfo();
            // 2：群聊会话类型
            chatInfo.setType(2);
            chatInfo.setId(info.getId());
            chatInfo.setChatName(info.getTitle());
            // Started from the application instance, which needs FLAG_ACTIVITY_NEW_TASK. The
            // passed context is not used for groups.
            Intent intent = new Intent(CuckooApplication.getInstances(), ChatActivity.class);
            intent.putExtra("chatInfo", (ChatInfo) chatInfo);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            CuckooApplication.getInstances().startActivity(intent);
        } else {
            startPrivatePage(context, info.getId());
        }
    }

    /**
     * 进入1V1
     *
     * @param context
     * @param mUid
     */
    public static void start1v1ChatActivity(Context context, String mUid) {
        // Same as startPrivatePage(context, mUid), with no gift dialog.
        startPrivatePage(context, mUid);
    }
}

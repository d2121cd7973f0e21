/*
 * Drives the start of one-to-one voice and video calls through a chain of asynchronous server
 * checks, permission requests and dialogs, where each step starts the next one from its success
 * callback. A voice call runs callVoice, the friendship check, the microphone permission, the call
 * check, the charging check, a fetch of the target's profile and then the voice call screen. A
 * video call runs callVideo, the friendship check, the call check, the camera and microphone
 * permission, the charging check, a call request and then the video call screen. A failed step
 * stops the chain, usually with a toast or a dialog. The only shared state is the static
 * permission dialog, which both paths reuse.
 */
package com.ixnenor.common.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.CommonConfig;
import com.ixnenor.common.base.ARIntentCommon;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.base.TargetUserData;
import com.ixnenor.common.bean.JsonRequestCheckIsCharging;
import com.ixnenor.common.bean.JsonRequestTarget;
import com.ixnenor.common.bean.JsonRequestVideoCall;
import com.ixnenor.common.bean.JsonRequestsBeastFriend;
import com.ixnenor.common.bean.JsonRequestsDoCall;
import com.ixnenor.common.bean.OTOUserModel;
import com.ixnenor.common.dialog.BestFriendDialog;
import com.ixnenor.common.dialog.PremissionDialog;
import com.ixnenor.common.dialog.YouXinStyleTextDialog;
import com.ixnenor.common.event.SendGiftMessageEvent;
import com.example.common.R;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.base.UserModel;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * All members are static. callVoice and callVideo are the usual entry points, but the two
 * permission checks and the recharge dialog are public too, so a caller can enter mid-chain and
 * skip the checks that come before them.
 */
public class VideoLineCommon {

    /**
     * Holds the last permission-denied prompt, from either the voice or the video path, so that a
     * second denial while it is still on screen does not stack another prompt on top. It is
     * reassigned on each new prompt.
     */
    private static PremissionDialog voicePremissionDialog;

    //拨打语音
    public static void callVoice(Activity context, String toUserId) {
        // Calling oneself is rejected locally, before any request is sent. The comparison calls
        // equals on toUserId, so toUserId must not be null here.
        if (toUserId.equals(SaveData.getInstance().id)) {
            ToastUtils.showShort(context.getResources().getString(R.string.err_voice_chat_with_self));
            return;
        }
            // First server step: asks whether the friendship level allows audio or video with this
            // user. The reply carries both flags, and this path reads only the audio one.
            Api.checkIsCanVideoOrVoice(toUserId, new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    Gson gson = new Gson();
                    JsonRequestsBeastFriend result = gson.fromJson(s, JsonRequestsBeastFriend.class);
                    // A code of 1 means the check itself succeeded. Any other code shows the
                    // server's message and ends the chain.
                    if (result.getCode() == 1) {
                        JsonRequestsBeastFriend.DataBean bean = result.getData();
                        // Only the exact string "1" lets the call go ahead. Null or any other
                        // value falls through to the friendship dialog, which is given the
                        // required audio friendship level.
                        if("1".equals(bean.getIs_audio())){
                            toCheckVoicePermission(context,toUserId);
                        }else {
                            // The second argument is 5 here and 4 on the video path.
                            BestFriendDialog dialog = new BestFriendDialog(context,5,bean.getFriendship_level_audio());
                            dialog.showCenter();
                            dialog.setSelectItemListener(new BestFriendDialog.SelectItemListener() {
                                @Override
                                public void onConfimClickListener() {
                                    // Confirming only posts a SendGiftMessageEvent on the default
                                    // EventBus. What happens next depends on whichever subscriber
                                    // is registered, not on this class.
                                    EventBus.getDefault().post(new SendGiftMessageEvent());
                                }

                                @Override
                                public void onReacMoreClickListener() {
                                    // Opens the friend-info H5 page from the init config, titled
                                    // with best_frend_tip.
                                    ARIntentCommon.openH5Activity(true,context.getResources().getString(R.string.best_frend_tip), ConfigModel.getInitData().getApp_h5().getFriend_info());
                                }
                            });
                        }

                    }else {
                        ToastUtils.showShort(result.getMsg());
                    }
                }
                // A network failure here reaches only the parent handler and shows the user
                // nothing, unlike the later steps, which toast interface_error.
                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                }
            });

    }

    //校验是否可拨打
    private static void toCallVoice(Activity context,String toUserId) {
        // Second voice step, reached after the microphone is granted: asks the server whether the
        // call may be placed, with call type "1" (the video path passes "2"). This overload takes
        // a user id; the overload that takes an OTOUserModel is the final step that opens the call
        // screen.
        Api.checkIsCanCall(toUserId, "1", new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestVideoCall result= JsonRequestVideoCall.getJsonObj(s,JsonRequestVideoCall.class);
                if(result.isOk()){
                    showVoicePayDialog(context,toUserId);
                }else if(result.getCode()==10002){
                    ToastUtils.showShort(context.getResources().getString(R.string.no_money));
                    ARIntentCommon.jumpRechange();
                }else {
                    ToastUtils.showShort(result.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.showShort(context.getResources().getString(R.string.interface_error));
            }
        });
    }

    private static void showVoicePayDialog(Activity context, String toUserId) {
        // Asks whether calling this user costs coins, passing your own id and the target's id.
        // There is no onError override, so a failed request gets only StringCallback's default
        // handling and the chain stops.
        Api.doCheckIsNeedCharging(SaveData.getInstance().getId(), toUserId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestCheckIsCharging jsonRequestCheckIsCharging = JsonRequestBase.getJsonObj(s, JsonRequestCheckIsCharging.class);
                if (jsonRequestCheckIsCharging.getCode() == 1) {
                    //1=需要付费,0=不需付费
                    if (jsonRequestCheckIsCharging.getIs_need_charging() == 1) {
                        //弹窗提示花费金币
                        YouXinStyleTextDialog youXinStyleTextDialog = new YouXinStyleTextDialog(context);
                        // The prompt is built by plain concatenation with no separators: the
                        // voiceline_pay text, the charging coin value, the currency name from the
                        // init config, then the or, voucher, minute and confim_voice texts. With a
                        // charging coin of 20, the digits 20 sit directly between the
                        // voiceline_pay text and the currency name.
                        youXinStyleTextDialog.setContent(
                                 context.getResources().getString(R.string.voiceline_pay)
                                +jsonRequestCheckIsCharging.getCharging_coin()
                                +ConfigModel.getInitData().getCurrency_name()
                                + context.getResources().getString(R.string.or)
                                + context.getResources().getString(R.string.voucher)
                                + context.getResources().getString(R.string.minute)
                                + context.getResources().getString(R.string.confim_voice)
                                , context.getResources().getString(R.string.repulse_call)
                                , context.getResources().getString(R.string.determine));
                        youXinStyleTextDialog.show();
                        youXinStyleTextDialog.setSelectItemListener(new YouXinStyleTextDialog.SelectItemListener() {
                            @Override
                            public void onConfimClickListener() {
                                // Confirming continues to the profile fetch with flag 1.
                                // Cancelling only dismisses the dialog, which ends the chain.
                                request1v1ChatRoom(context, toUserId,jsonRequestCheckIsCharging.getIs_need_charging());
                            }
                            @Override
                            public void onCancleClickListener() {
                                youXinStyleTextDialog.dismiss();
                            }
                        });
                    } else {
                        // Calls that need no payment skip the prompt and continue with whatever
                        // non-1 flag the server returned.
                        request1v1ChatRoom(context, toUserId,jsonRequestCheckIsCharging.getIs_need_charging());
                    }
                } else {
                    ToastUtils.showShort(jsonRequestCheckIsCharging.getMsg());
                }
            }
        });
    }

    private static void request1v1ChatRoom(Activity context,String toUserId,int is_need_charging) {
        // Loads the target's home-page profile using your own id and token, then copies the fields
        // the voice call screen needs into a new OTOUserModel.
        Api.getUserHomePageInfo(toUserId, SaveData.getInstance().id, SaveData.getInstance().token, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestTarget result = JsonRequestTarget.getJsonObj(s, JsonRequestTarget.class);
                if (result.getCode() == 1) {
                    TargetUserData resultTargetUserData = result.getData();
                    OTOUserModel otoUserModel = new OTOUserModel();
                    otoUserModel.setId(resultTargetUserData.getId());
                    otoUserModel.setSex(resultTargetUserData.getSex());
                    otoUserModel.setUser_nickname(resultTargetUserData.getUser_nickname());
                    otoUserModel.setIs_vip(resultTargetUserData.getIs_vip());
                    otoUserModel.setAvatar(resultTargetUserData.getAvatar());
                    otoUserModel.setLevel(resultTargetUserData.getLevel());
                    otoUserModel.setIncome_level(resultTargetUserData.getIncome_level());
                    otoUserModel.setSignature(resultTargetUserData.getSignature());
                    otoUserModel.setIs_online(resultTargetUserData.getIs_online());
                    otoUserModel.setProvince(resultTargetUserData.getProvince());
                    otoUserModel.setCity(resultTargetUserData.getCity());
                    otoUserModel.setIs_auth(resultTargetUserData.getIs_auth());
                    // The charging coin is taken from the target's video_deduction and turned into
                    // a String by appending "", so 30 becomes "30".
                    otoUserModel.setCharging_coin(resultTargetUserData.getVideo_deduction() + "");
                    otoUserModel.setAudio_file(resultTargetUserData.getAudio_file());
                    otoUserModel.setAudio_time(resultTargetUserData.getAudio_time());
                    otoUserModel.setAge(resultTargetUserData.getAge());
                    otoUserModel.setVisualize_name(resultTargetUserData.getVisualize_name());
                    // is_need_charging comes from the earlier charging check, not from this
                    // profile reply.
                    otoUserModel.setIs_need_charging(is_need_charging);
                    // This resolves to the OTOUserModel overload, not the user-id one, so the
                    // chain ends at the call screen instead of going back to the call check.
                    toCallVoice(context, otoUserModel);
                } else {
                    ToastUtils.showShort(result.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.showShort(context.getResources().getString(R.string.interface_error));
            }
        });
    }

    //拨打语音通话
    private  static void toCallVoice(Activity activity, OTOUserModel resultTargetUserData){
        // Passes the model to the voice call screen with a fixed second argument of 3.
        ARIntentCommon.jumpVoicelineCall(resultTargetUserData,3);
    }

    //拨打视频
    public static void callVideo(Activity context, String toUserId, int source) {
        // Same self-call guard as callVoice, using the video error text.
        if (toUserId.equals(SaveData.getInstance().id)) {
            ToastUtils.showShort(context.getResources().getString(R.string.err_video_chat_with_self));
            return;
        }

        // Same friendship check as the voice path, but here the is_video flag and the video
        // friendship level decide. Unlike the voice path, the call check runs before the
        // permission request.
        Api.checkIsCanVideoOrVoice(toUserId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Gson gson = new Gson();
                JsonRequestsBeastFriend result = gson.fromJson(s, JsonRequestsBeastFriend.class);
                if (result.getCode() == 1) {
                    JsonRequestsBeastFriend.DataBean bean = result.getData();
                    if("1".equals(bean.getIs_video())){
                        toCheckCanVideo(context,toUserId,source);
                    }else {
                        BestFriendDialog dialog = new BestFriendDialog(context,4,bean.getFriendship_level_video());
                        dialog.showCenter();
                        dialog.setSelectItemListener(new BestFriendDialog.SelectItemListener() {
                            @Override
                            public void onConfimClickListener() {
                                EventBus.getDefault().post(new SendGiftMessageEvent());
                            }

                            @Override
                            public void onReacMoreClickListener() {
                                ARIntentCommon.openH5Activity(true,context.getResources().getString(R.string.best_frend_tip), ConfigModel.getInitData().getApp_h5().getFriend_info());
                            }
                        });
                    }

                }else {
                    ToastUtils.showShort(result.getMsg());
                }
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });

    }

    private static void toCheckCanVideo(Activity context,String toUserId,int source) {
        // Video call check with type "2". Success moves on to the camera and microphone request;
        // code 10002 sends the user to recharge, as on the voice path.
        Api.checkIsCanCall(toUserId, "2", new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestVideoCall result = JsonRequestBase.getJsonObj(s, JsonRequestVideoCall.class);
                if (result.isOk()) {
                    toCheckPermission(context, toUserId, source);
                } else if (result.getCode() == 10002) {
                    ToastUtils.showShort(context.getResources().getString(R.string.no_money));
                    ARIntentCommon.jumpRechange();
                } else {
                    ToastUtils.showShort(result.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.showShort(context.getResources().getString(R.string.interface_error));
            }
        });
    }

    /**
     * Same charging check as showVoicePayDialog, but confirming goes straight to the call request
     * with no profile fetch. The target's details come back in that request's reply instead.
     */
    private static void showVideoPayDialog(Activity context, String toUserId, int source) {
        Api.doCheckIsNeedCharging(SaveData.getInstance().getId(), toUserId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestCheckIsCharging jsonRequestCheckIsCharging = JsonRequestBase.getJsonObj(s, JsonRequestCheckIsCharging.class);
                if (jsonRequestCheckIsCharging.getCode() == 1) {
                    //1=需要付费,0=不需付费
                    if (jsonRequestCheckIsCharging.getIs_need_charging() == 1) {
                        //弹窗提示花费金币
                        YouXinStyleTextDialog youXinStyleTextDialog = new YouXinStyleTextDialog(context);
                        // Same concatenated prompt as the voice path, but it ends with
                        // confim_videoline instead of confim_voice.
                        youXinStyleTextDialog.setContent(
                                 context.getResources().getString(R.string.videoline_pay)
                                + jsonRequestCheckIsCharging.getCharging_coin()
                               +ConfigModel.getInitData().getCurrency_name()+context.getResources().getString(R.string.or)
                                +context.getResources().getString(R.string.voucher)
                                +context.getResources().getString(R.string.minute)
                                + context.getResources().getString(R.string.confim_videoline)
                                , context.getResources().getString(R.string.repulse_call)
                                , context.getResources().getString(R.string.determine));
                        youXinStyleTextDialog.show();
                        youXinStyleTextDialog.setSelectItemListener(new YouXinStyleTextDialog.SelectItemListener() {
                            @Override
                            public void onConfimClickListener() {
                                toCallVideo(context, toUserId, source);
                            }
                            @Override
                            public void onCancleClickListener() {
                                youXinStyleTextDialog.dismiss();
                            }
                        });
                    } else {
                        // Video calls that need no payment skip the prompt and go straight to the
                        // request.
                        toCallVideo(context, toUserId, source);
                    }
                } else {
                    ToastUtils.showShort(jsonRequestCheckIsCharging.getMsg());
                }
            }
        });
    }

    private static void toCallVideo(Activity context, String toUserId, int source) {
        try {
            // The loading tip is shown before the request and dismissed in every branch of
            // onSuccess and in onError, so no server answer leaves it on screen.
            QMUITipDialog tipD = new QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord( context.getResources().getString(R.string.calling))
                    .create();
            tipD.show();

            // Places the call with type "2" and a third argument of "0".
            Api.requestVideoCall(toUserId, "2", "0", new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    // Logs the raw reply at error level under the tag doCallToUser.
                    Log.e("doCallToUser", s);
                    JsonRequestsDoCall result = JsonRequestsDoCall.getJsonObj(s);

                    // On code 1 the tip is closed first, then the call screen opens with the
                    // reply's data.
                    if (result.getCode() == 1) {
                        tipD.dismiss();
                        toVideoLineActivity(result, context, source);

                    } else if (result.getCode() == 10002) {
                        // Low balance: the recharge dialog opens with the server's own message
                        // before the tip closes.
                        showRechargeDialog(context, result.getMsg());
                        tipD.dismiss();
                    } else if (result.getCode() == 10017) {
                        // Codes 10017, 10018 and 10019 only close the tip and show nothing, unlike
                        // the final branch, which toasts the server's message.
                        tipD.dismiss();
                    } else if (result.getCode() == 10018) {
                        tipD.dismiss();
                    } else if (result.getCode() == 10019) {
                        tipD.dismiss();
                    } else {
                        tipD.dismiss();
                        ToastUtils.showLong(result.getMsg());
                    }
                }
                @Override
                public void onError(Call call, Response response, Exception e) {
                    tipD.dismiss();
                }
            });
        } catch (Exception e) {
            // Catches anything thrown while the tip is built and shown or the request is sent, and
            // only logs it, so the user sees no message.
            LogUtils.i("exception:" + e.toString());
        }
    }

    /**
     * Copies id, nickname, avatar and sex from to_user_base_info into a UserModel. It then opens
     * the video call screen with the full reply data, its channel id and video url, and the source
     * value passed unchanged from callVideo.
     */
    private static void toVideoLineActivity(JsonRequestsDoCall result, Activity activity, int source) {
        UserModel userModel = new UserModel();
        userModel.setId(result.getData().getTo_user_base_info().getId());
        userModel.setUser_nickname(result.getData().getTo_user_base_info().getUser_nickname());
        userModel.setAvatar(result.getData().getTo_user_base_info().getAvatar());
        userModel.setSex(result.getData().getTo_user_base_info().getSex());
        ARIntentCommon.jumpVideolineCall(result.getData(),userModel, result.getData().getChannel_id(),result.getData().getVideo_url(),source);
    }

    /**
     * Requests RECORD_AUDIO. The voice chain continues to the call check only when every requested
     * permission is granted. Because this method is public, a caller can start here and skip the
     * self-call and friendship checks.
     */
    public static void toCheckVoicePermission(Activity context,String toUserId) {
        XXPermissions.with(context )
                .permission("android.permission.RECORD_AUDIO")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // If all is false, only part of the request was granted, and the user gets
                        // the settings prompt instead of the call.
                        if (all) {
                            toCallVoice(context,toUserId);
                        } else {
                            showNoPermissionDialog(context, permissions,context.getString(R.string.voice_chat_permission));
                        }
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Permanent and one-time denial are handled the same way: both show the
                        // voice_chat_permission prompt.
                        if (never) {
                            showNoPermissionDialog(context, permissions,context.getString(R.string.voice_chat_permission));
                        } else {
                            showNoPermissionDialog(context, permissions,context.getString(R.string.voice_chat_permission));
                        }
                    }
                });
    }

    /**
     * Requests both CAMERA and RECORD_AUDIO. Both must be granted before the charging check runs,
     * so granting only one leads to the video_chat_permission prompt.
     */
    public static void toCheckPermission(Activity context,String toUserId, int source) {
        XXPermissions.with(context)
                .permission("android.permission.CAMERA")
                .permission("android.permission.RECORD_AUDIO")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            showVideoPayDialog(context, toUserId, source);
                        } else {
                            showNoPermissionDialog(context, permissions,context.getString(R.string.video_chat_permission));
                        }
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Either kind of denial shows the same video prompt.
                        if (never) {
                            showNoPermissionDialog(context, permissions,context.getString(R.string.video_chat_permission));
                        } else {
                            showNoPermissionDialog(context, permissions,context.getString(R.string.video_chat_permission));
                        }
                    }
                });
    }

    /**
     * Public, and also used for code 10002 from the video call request. The title text comes from
     * CommonConfig's context, while the button text comes from the context passed in.
     */
    public static void showRechargeDialog(Context context, String toastMessage) {
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle(CommonConfig.getContext().getResources().getString(R.string.tip))
                .setMessage(toastMessage)
                .addAction(0, context.getResources().getString(R.string.determine), QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        ARIntentCommon.jumpRechange();
                    }
                })
                .show();
    }

    private static void showNoPermissionDialog(Context context, List<String> permissions, String message) {

        // A prompt that is already showing blocks a new one, even if it belongs to the other call
        // type and so would carry a different message.
        if(voicePremissionDialog!=null&&voicePremissionDialog.isShowing()){
            return;
        }

        // A new prompt is created and stored whenever the earlier one has closed or was never
        // created.
        voicePremissionDialog=new PremissionDialog(context,message);
        voicePremissionDialog.show();
        voicePremissionDialog.setConfimClickListener(new PremissionDialog.ConfimClickListener() {
            @Override
            public void onConfimClickListener() {
                // Confirming opens XXPermissions' permission settings page for the list of
                // permissions the callback passed in.
                XXPermissions.startPermissionActivity(context,permissions);
            }
        });
    }

}

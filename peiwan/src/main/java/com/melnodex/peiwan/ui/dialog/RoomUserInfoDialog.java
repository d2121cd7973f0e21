/*
 * A bottom-sheet dialog in a live voice room that shows one user's profile and offers follow,
 * message, @-mention, block, report, mute and charm-value reset actions. show(id, callback) stores
 * the target id and callback, then getUserInfo(true) fetches the profile, keeps the parsed bean
 * and calls initInfo to fill the views and set isSelf. The menu actions send Api requests and, on
 * success, change fields of the shared bean or notify the RoomCallBack so the room can react.
 * Room-wide facts such as creator id, admin flag and the voice owner id come from the
 * LiveInformation singleton.
 */
package com.melnodex.peiwan.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.utils.GlideUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.LiveInformation;
import com.melnodex.peiwan.im.IMHelp;
import com.melnodex.peiwan.inter.MenuDialogClick;
import com.melnodex.peiwan.inter.RoomCallBack;
import com.melnodex.peiwan.json.JsonRequestDoLoveTheUser;
import com.melnodex.peiwan.modle.HintBean;
import com.melnodex.peiwan.modle.UserInfoBean;
import com.melnodex.peiwan.oto.dialog.ConfirmDialog;
import com.melnodex.peiwan.ui.BaseDialog;
import com.melnodex.peiwan.ui.ReportNewActivity;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.utils.Utils;
import com.melnodex.peiwan.widget.UserDefaultInfoView;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.interfaces.JsonCallback;
import com.lzy.okgo.callback.StringCallback;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 直播间用户信息弹窗
 */

public class RoomUserInfoDialog extends BaseDialog {

    /**
     * Profile from the latest getUserInfo response, replaced on every successful reply; the click
     * and menu handlers read the target's nickname, id and flags from it.
     */
    private UserInfoBean bean;
    /**
     * Room listener passed to show; told when a mute succeeds and when a charm reset succeeds.
     */
    private RoomCallBack callback;
    /**
     * Host activity, used for resources, follow-up dialogs and navigation; clickAtUser casts it to
     * FragmentActivity.
     */
    private Activity mActivity;
    /**
     * Id of the profile being shown; show sets it before the fetch, and every request and
     * navigation targets it.
     */
    private String user_id;
    /**
     * Becomes true in initInfo when the room reports this id as the logged-in user; showMoreMenu
     * then offers only block and report.
     */
    private boolean isSelf = false;
    /**
     * Full image URLs gathered in initInfo: the avatar first, then each entry of user_img.
     */
    private ArrayList<String> rollPath = new ArrayList<>();
    @BindView(R.id.userinfo_dialog_head_civ)
    CircleImageView headCiv;
    @BindView(R.id.info_name)
    TextView name;
    @BindView(R.id.info_sign)
    TextView infoSign;
    @BindView(R.id.header_follow)
    TextView headerFollow;
    @BindView(R.id.info_self_home)
    TextView infoSelfHome;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * The "more" button that opens showMoreMenu; initInfo hides it when viewing oneself.
     */
    @BindView(R.id.info_set)
    View set;
    @BindView(R.id.user_id_tv)
    TextView userIdTv;
    /**
     * Receives the role level (0 none, 1 creator, 2 admin) plus the two level values from the
     * profile.
     */
    @BindView(R.id.user_default_view)
    UserDefaultInfoView userDefaultView;
    @BindView(R.id.fans_num_tv)
    TextView fansNumTv;
    @BindView(R.id.tv_info_sex)
    TextView mTvInfoSex;
    @BindView(R.id.tv_info_constellation)
    TextView mTvInfoConstellation;
    @BindView(R.id.tv_info_age)
    TextView mTvInfoAge;
    @BindView(R.id.tv_info_city)
    TextView mTvInfoCity;
    /**
     * City icon, made INVISIBLE rather than GONE when there is no city, so it still takes up its
     * space.
     */
    @BindView(R.id.im_city)
    ImageView im_city;
    @BindView(R.id.tv_city)
    TextView tvCity;
    public RoomUserInfoDialog(Activity mActivity) {
        super(mActivity);
        this.mActivity = mActivity;
    }

    @Override
    public void init() {
        super.init();
        setTrans();
    }


    /**
     * Message, avatar and home-page clicks hide the dialog before navigating; follow leaves it
     * open so the label can change in place.
     */
    @OnClick({R.id.info_set, R.id.info_self_home,R.id.info_msg, R.id.header_follow, R.id.userinfo_dialog_head_civ,R.id.info_at})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.info_set: {
                showMoreMenu();
                break;
            }
            case R.id.info_at: {
                clickAtUser();
                break;
            }
            case R.id.info_msg: {
                hide();
                Common.startPrivatePage(mActivity,user_id);
                break;
            }
            case R.id.info_self_home:
            case R.id.userinfo_dialog_head_civ:
                hide();
                Common.jumpUserPage(mActivity,user_id);
                break;
            case R.id.header_follow:
                doLoveUser(user_id);
                break;
        }
    }

    /**
     * 点击@用户
     */
    private void clickAtUser() {
        // Closes this dialog first so the input fragment is not covered by it.
        hide();
        // The host must be a FragmentActivity for the fragment manager; any other Activity throws
        // ClassCastException here.
        FragmentActivity fragmentActivity = (FragmentActivity) mActivity;
        MsgInputDialogFragment fragment = new MsgInputDialogFragment(mActivity,callback);
        // Prefills the input with the nickname and a trailing space, e.g. "@Ann ".
        fragment.setAtMsg("@" + bean.getList().getUser_nickname() + " ");
        fragment.show(fragmentActivity.getSupportFragmentManager(), "input");
    }


    /**
     * 更多菜单
     */
    private void showMoreMenu() {


        /**
         * 普通用户、查看自己或查看房主时只显示拉黑和举报两个选项
         */
        final String black = getStringStr(bean.getList().getIs_black() == 1 ? R.string.cancel_black : R.string.to_black);
        // Mute state is the string "1"; it picks the menu label and is passed on to
        // clickCantSpeak, so the request asks to undo whatever state the bean currently shows.
        final boolean isShutUp = "1".equals(bean.getList().getIs_kick_out());
        String shutUpText = getStringStr(isShutUp ? R.string.dissemination : R.string.ban_voice);
        // && binds tighter than ||, so the short two-item menu is shown when the viewer is neither
        // the room creator nor an admin, or when viewing themselves, or when the target is the
        // room owner. isSelf stays false until initInfo has run.
        if (!LiveInformation.getInstance().isCreater() && !LiveInformation.getInstance().getRoomInfo().getUser().getIs_admin_b()
                || isSelf || LiveInformation.getInstance().getCreaterId().equals(user_id)) {


            // Index 0 is block/unblock and index 1 is report; the switch below relies on this
            // order.
            final String[] manageDialogArray = {black, getStringStr(R.string.report)};
            Common.showBottomMenuListDialog(mActivity, manageDialogArray, false, 0, new MenuDialogClick() {
                @Override
                public void OnMenuItemClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0: {
                            // The title and right button reuse the block label; the content ends
                            // with "？" when removing from the blacklist and "。" when adding.
                            new ConfirmDialog(mActivity)
                                    .setTitle(black + getStringStr(R.string.tip))
                                    .setContent((bean.getList().getIs_black() == 1 ?
                                           getStringStr(R.string.remove_user_in_black_list) + "？" : getStringStr(R.string.put_user_in_black_list) + "。"))
                                    .setLeftButton(getStringStr(R.string.cancel)).setLiveRoomType().setRightButton(black)
                                    .setCallback(new ConfirmDialog.ConfirmDialogCallback() {

                                        @Override
                                        public void onClickRight() {
                                            // Only the right button acts; the left one just closes
                                            // the confirm dialog.
                                            clickBlack(user_id);
                                        }

                                        @Override
                                        public void onClickLeft() {
                                        }
                                    }).show();
                            break;
                        }
                        case 1: {
                            clickReport();
                            break;
                        }
                    }
                }
            }).build().show();

        } else {
            // Order is mute, block, report, clear charm; the switch indices 0 to 3 must match it.
            final String[] adminDialogArray = {shutUpText, black, getStringStr(R.string.report),"清除魅力值"};
            Common.showBottomMenuListDialog(mActivity, adminDialogArray, false, 0, new MenuDialogClick() {
                @Override
                public void OnMenuItemClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0: {
                            // Uses the mute state captured when the menu was built, not a value
                            // re-read at click time.
                            clickCantSpeak(isShutUp);
                            break;
                        }
                        case 1: {
                            //拉黑用户点击事件
                            new ConfirmDialog(mActivity)
                                    .setTitle(black+getStringStr(R.string.tip))
                                    .setContent((bean.getList().getIs_black() == 1 ?
                                           getStringStr(R.string.remove_user_in_black_list) + "？" : getStringStr(R.string.put_user_in_black_list) + "。"))
                                    .setLeftButton(mActivity.getResources().getString(R.string.repulse_call)).setLiveRoomType().setRightButton(black)
                                    .setCallback(new ConfirmDialog.ConfirmDialogCallback() {
                                        @Override
                                        public void onClickRight() {
                                            clickBlack(user_id);
                                        }

                                        @Override
                                        public void onClickLeft() {
                                        }
                                    }).show();
                            break;
                        }
                        case 2: {
                            clickReport();
                            break;
                        }
                        case 3:{
                            clickClearWheatIntegral();
                            break;
                        }
                    }
                }
            }).build().show();
        }

    }

    /**
     * 清理魅力值
     */
    private void clickClearWheatIntegral() {
        // Sends the room's voice owner id and the target id; on an ok reply the room is told which
        // user's ticket to clear and the dialog closes, and the server message is toasted whether
        // the reply is ok or not.
        Api.doRequestVoiceReset(LiveInformation.getInstance().getRoomInfo().getVoice().getUser_id(), user_id, new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                if (HintBean.get(body).isOk()){
                    if (callback != null){
                        callback.onRoomCallbackClearTicket(user_id);
                    }
                    hide();
                }
                ToastUtils.showShort(HintBean.get(body).getMsg());
            }
        });
    }

    /**
     * 点击禁言
     */
    private void clickCantSpeak(final boolean isShutUp) {
        // On success the room callback gets the old mute flag, then is_kick_out is flipped locally
        // so the next menu shows the opposite action, e.g. isShutUp true stores "0". Any reply
        // that is not ok gives only a retry toast.
        Api.cantSpeak(isShutUp, LiveInformation.getInstance().getRoomInfo().getVoice().getUser_id(), user_id, new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                if (HintBean.get(body).isOk()) {
                    callback.onRoomCallbackCanSendMessage(isShutUp, bean.getList().getId(), bean.getList().getUser_nickname());
                    ToastUtils.showShort((isShutUp ? getStringStr(R.string.already) + getStringStr(R.string.dissemination) : getStringStr(R.string.already) + getStringStr(R.string.put_them) + getStringStr(R.string.ban_voice)));
                    bean.getList().setIs_kick_out(isShutUp ? "0" : "1");
                    hide();
                } else {
                    ToastUtils.showShort(getStringStr(R.string.wait_try_again));
                }
            }
        });
    }

    /**
     * 点击举报
     */
    private void clickReport() {
        // ReportNewActivity receives the target under the extra key REPORT_USER_ID; this dialog
        // stays open.
        Intent intent = new Intent(mActivity, ReportNewActivity.class);
        intent.putExtra("REPORT_USER_ID", this.user_id);
        mActivity.startActivity(intent);
    }

    /**
     * 点击拉黑
     */
    private void clickBlack(final String targetUserId) {
        // The same request is sent for blocking and unblocking; which way it went is inferred
        // locally from is_black before the call.
        Api.doRequestBlackUser(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), targetUserId, new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                JsonRequestBase resultBean = JsonRequestBase.getJsonObj(body, JsonRequestBase.class);
                if (resultBean.getCode() == 1) {
                    ToastUtils.showShort(mActivity.getResources().getString(R.string.action_success));
                    if (bean.getList().getIs_black() == 1) {
                        //之前是被拉黑状态，那么就移出黑名单
                        bean.getList().setIs_black(0);
                        // The IM blacklist is mirrored asynchronously; its outcome is only logged,
                        // and the local is_black flip already happened whether it succeeds or not.
                        IMHelp.deleteBlackUser(targetUserId, new TIMValueCallBack<List<TIMFriendResult>>() {
                            @Override
                            public void onError(int i, String s) {
                                LogUtils.i("解除拉黑用户失败:" + s);
                            }

                            @Override
                            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                                LogUtils.i("解除拉黑用户成功");
                            }
                        });
                        LogUtils.i("解除拉黑用户成功");
                    } else {
                        //未拉黑状态，则拉黑
                        bean.getList().setIs_black(1);
                        IMHelp.addBlackUser(targetUserId, new TIMValueCallBack<List<TIMFriendResult>>() {
                            @Override
                            public void onError(int i, String s) {
                                LogUtils.i("拉黑用户失败:" + s);
                            }

                            @Override
                            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                                LogUtils.i("拉黑用户成功");
                            }
                        });
                        LogUtils.i("拉黑用户成功");
                    }
                    // Re-fetches the profile with isNeedSetView false, so bean is replaced but
                    // only the follow label is redrawn.
                    getUserInfo(false);
                } else {
                    ToastUtils.showShort(resultBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures show a generic network toast and leave bean untouched.
                ToastUtils.showShort(mActivity.getString(R.string.network_error));
            }
        });
    }

    /**
     * The dialog is shown before setWidth and setBottomPop are applied; user_id and callback must
     * be set before getUserInfo, which reads user_id to build the request.
     */
    public void show(String id, RoomCallBack c) {
        super.show();
        setWidth(1.0F);
        setBottomPop();
        this.callback = c;
        user_id = id;
        getUserInfo(true);
    }

    private void doLoveUser(String userId) {
        // Toggles follow on the server; the label follows the reply's follow field (1 shows the
        // cancel text), while bean's focus value is left as it was.
        Api.doLoveTheUser(userId, SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new JsonCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                JsonRequestDoLoveTheUser resultBean = JsonRequestDoLoveTheUser.getJsonObj(body, JsonRequestDoLoveTheUser.class);
                if (resultBean.getCode() == 1) {
                    if (resultBean.getFollow() == 1) {
                        headerFollow.setText(getStringStr(R.string.cancel_attribute));
                    } else {
                        headerFollow.setText(getStringStr(R.string.no_attribute));
                    }
                } else {
                    ToastUtils.showShort(resultBean.getMsg());
                }
            }

            @Override
            public Context getContextToJson() {
                return mActivity;
            }
        });
    }

    @Override
    public int setRes() {
        return R.layout.room_user_info;
    }

    /**
     * Sends the room's voice owner id, the target id and this dialog to Api.getUserInfo. The full
     * view setup runs only for the first load; refreshes redraw just the follow label, and replies
     * whose code is not 1 change no view.
     */
    private void getUserInfo(final boolean isNeedSetView) {
        Api.getUserInfo(LiveInformation.getInstance().getRoomInfo().getVoice().getUser_id(), user_id, this, new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                // bean is overwritten before the code check, so a reply whose code is not 1 still
                // replaces the stored profile.
                bean = new Gson().fromJson(body, UserInfoBean.class);
                if (bean.getCode() == 1) {

                    if (isNeedSetView) {
                        initInfo();
                    } else {
                        if (bean.getList().getFocus() == 1) {
                            headerFollow.setText(getStringStr(R.string.cancel_attribute));
                        } else {
                            headerFollow.setText(getStringStr(R.string.no_attribute));
                        }
                    }
                }
            }
        });
    }

    private void initInfo() {
        userIdTv.setText(getStringStr(R.string.account) + "：" + bean.getList().getId());
        GlideUtils.loadImgToView(bean.getList().getAvatar(), headCiv);
        name.setText(bean.getList().getUser_nickname());

        // Sex 2 gets the female color and every other value the male color.
        if (bean.getList().getSex() == 2) {
            name.setTextColor(mActivity.getResources().getColor(R.color.color_name_female));
        } else {
            name.setTextColor(mActivity.getResources().getColor(R.color.color_name_male));
        }

        // Runs after the sex color, so VIP red overrides it.
        if (bean.getList().getIs_vip() == 1) {
            name.setTextColor(mActivity.getResources().getColor(R.color.red));
        }

        // Admin "1" gives 2, otherwise 0; the next line overrides with 1 when the target is the
        // room creator, e.g. an admin who is also creator ends at 1.
        int level = bean.getList().getIs_admin().equals("1") ? 2 : 0;
        level = user_id.equals(LiveInformation.getInstance().getCreaterId()) ? 1 : level;

        userDefaultView.setView(level, bean.getList().getLevel(), bean.getList().getIncome_level());

        // Any null or empty city hides the icon while the text below is still set, to an empty
        // value in that case.
        if (TextUtils.isEmpty(bean.getList().getCity())) {
            im_city.setVisibility(View.INVISIBLE);
        } else {
            im_city.setVisibility(View.VISIBLE);
        }

        tvCity.setText(bean.getList().getCity());
        infoSign.setText(TextUtils.isEmpty(bean.getList().getSignature()) ? getStringStr(R.string.user_no_sign) : bean.getList().getSignature());

        // Only sex 1 shows male; 2, 0 or any other value shows female.
        if(bean.getList().getSex() == 1){
            mTvInfoSex.setText("男");
        }else {
            mTvInfoSex.setText("女");
        }
        // Constellation, age and city views are only ever made visible here, never hidden, so
        // their empty state comes from the layout.
        if (!TextUtils.isEmpty(bean.getList().getConstellation())) {
            mTvInfoConstellation.setText(bean.getList().getConstellation());
            mTvInfoConstellation.setVisibility(View.VISIBLE);
        }
        // Age 0 counts as unknown; otherwise it shows as e.g. "25岁".
        if (bean.getList().getAge() != 0) {
            mTvInfoAge.setText(bean.getList().getAge()+"岁");
            mTvInfoAge.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(bean.getList().getCity())) {
            mTvInfoCity.setText(bean.getList().getCity());
            mTvInfoCity.setVisibility(View.VISIBLE);
        }


        if (bean.getList().getFocus() == 1) {
            headerFollow.setText(getStringStr(R.string.cancel_attribute));
        } else {
            headerFollow.setText(getStringStr(R.string.no_attribute));
        }
        //判断是否是本人
        isSelf = LiveInformation.getInstance().getRoomInfo().isMe(user_id);


        // For oneself the more button, follow button and bottom action bar are removed and the
        // home-page link shown; the else branch restores them, since the dialog instance may be
        // reused for another user.
        if (isSelf) {
            set.setVisibility(View.GONE);
            headerFollow.setVisibility(View.GONE);
            infoSelfHome.setVisibility(View.VISIBLE);
            if (!LiveInformation.getInstance().getRoomInfo().isMC()) {
                LiveInformation.getInstance().getRoomInfo().isOnMic(SaveData.getInstance().getId());
            }
            ll_bottom.setVisibility(View.GONE);
        } else {
            infoSelfHome.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.VISIBLE);
            set.setVisibility(View.VISIBLE);
        }
        // Appends on each initInfo call, avatar first, then each extra image in list order.
        rollPath.add(Utils.getCompleteImgUrl(bean.getList().getAvatar()));
        if (bean.getList().getUser_img() != null) {
            for (UserInfoBean.UserBean.ImgBean imgBean : bean.getList().getUser_img()) {
                rollPath.add(Utils.getCompleteImgUrl(imgBean.getImg()));
            }
        }

        // Fans count is shown after the localized label and a full-width colon.
        fansNumTv.setText(getStringStr(R.string.fans) + "：" + bean.getList().getAttention_fans());

    }

}

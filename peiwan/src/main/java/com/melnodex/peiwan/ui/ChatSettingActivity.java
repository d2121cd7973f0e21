/*
 * Settings screen for a chat partner whose id arrives as the "uid" intent extra. It loads that
 * user's profile into the avatar, name, sex/age and talker labels and a blacklist checkbox, and
 * links to their home page and to a report screen. Toggling the blacklist goes to the server
 * first. Only after code 1 does the code flip the local is_black flag, call the matching IM SDK
 * blacklist method and redraw the checkbox. Blocking asks for confirmation first; unblocking
 * happens immediately.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.base.TargetUserData;
import com.ixnenor.common.bean.JsonRequestTarget;
import com.ixnenor.common.level.UserInfoLabelView;
import com.ixnenor.common.utils.GlideUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.dialog.ToBlackDialog;
import com.melnodex.peiwan.im.IMHelp;
import com.melnodex.peiwan.ui.common.Common;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;
import com.maning.imagebrowserlibrary.utils.StatusBarUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 对对方的设置
 */

public class ChatSettingActivity extends BaseActivity {

    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;
    @BindView(R.id.chat_setting_head_iv)
    ImageView headImgIv;
    @BindView(R.id.ming_name)
    TextView nickNameTv;
    @BindView(R.id.sex_age_usa)
    UserInfoLabelView ageLabelView;
    @BindView(R.id.user_level_label_view)
    UserInfoLabelView chatWithLabelView;
    @BindView(R.id.checkbox_state_iv)
    ImageView blackStateIv;

    /**
     * Null until the profile request succeeds. onClick checks it, and toMoveBlackList reads and
     * flips its is_black flag.
     */
    private TargetUserData targetUserData;
    /**
     * Taken from the "uid" extra. It is used as the profile, report, block and IM target.
     */
    private String toUid;

    @Override
    protected void initSet() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_chat_setting_layout;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        StatusBarUtil.setLightMode(this);
        // The back button carries the id all_backbtn, so its click reaches the all_backbtn case in
        // onClick.
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        qmuiTopBar.setTitle(getString(R.string.chat_setting));
        toUid = getIntent().getStringExtra("uid");
    }

    @Override
    protected void initData() {
        requestTargetUserData();
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onUserLeaveChatRoom(String userId) {

    }

    private void requestTargetUserData() {
        // Sends the partner's id together with the uId and uToken fields from the base class.
        Api.getUserHomePageInfo(toUid, uId, uToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The loading dialog is hidden on both the success and the error path.
                hideLoadingDialog();
                JsonRequestTarget jsonObj = JsonRequestTarget.getJsonObj(s, JsonRequestTarget.class);
                if (jsonObj.getCode() == 1) {
                    targetUserData = jsonObj.getData();
                    GlideUtils.loadRoundToView(targetUserData.getAvatar(), headImgIv, 5);
                    nickNameTv.setText(targetUserData.getUser_nickname());
                    // The talker label is shown only when is_talker is exactly "1"; any other
                    // value hides it.
                    chatWithLabelView.setVisibility("1".equals(targetUserData.getIs_talker()) ? View.VISIBLE : View.GONE);
                    // Concatenating with "" turns the age, and below the level name, into strings
                    // for setDatas.
                    ageLabelView.setDatas("sex", targetUserData.getSex(), "" + targetUserData.getAge());
                    chatWithLabelView.setDatas("user", targetUserData.getSex(), "" + targetUserData.getTalker_level_name());
                    // is_black 1 shows the checked icon; any other value shows the unchecked one.
                    blackStateIv.setImageResource(targetUserData.getIs_black() == 1 ? R.mipmap.checkbox_on_icon : R.mipmap.checkbox_off_icon);
                } else {
                    showToastMsg(jsonObj.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideLoadingDialog();
            }
        });
    }

    @Override
    @OnClick({R.id.to_user_page_tv,
            R.id.chat_setting_report_rl,
            R.id.checkbox_state_iv})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
            case R.id.to_user_page_tv://去用户主页
                Common.jumpUserPage(this, toUid);
                break;
            case R.id.chat_setting_report_rl:
                Intent intent = new Intent(this, ReportNewActivity.class);
                intent.putExtra("REPORT_USER_ID", toUid);
                startActivity(intent);
                break;
            case R.id.checkbox_state_iv:
                // Checkbox taps before the profile loads are ignored, because toMoveBlackList
                // relies on targetUserData.
                if (targetUserData == null) {
                    break;
                }
                // Only the not-blocked state, 0, asks for confirmation; any other value goes
                // straight to the toggle request.
                if (targetUserData.getIs_black() == 0) {
                    final ToBlackDialog dialog = new ToBlackDialog(this);
                    dialog.setContent("拉黑后，你将不再收到对方的消息，并且你们互相看不到对方的动态更新"
                            , getResources().getString(R.string.repulse_call)
                            , getResources().getString(R.string.determine));

                    dialog.show();
                    dialog.setSelectItemListener(new ToBlackDialog.SelectItemListener() {
                        @Override
                        public void onConfimClickListener() {
                            toMoveBlackList();
                        }

                        @Override
                        public void onCancleClickListener() {
                        }
                    });
                } else {
                    toMoveBlackList();
                }
                break;
            default:
                break;
        }
    }

    private void toMoveBlackList() {
        // Uses SaveData's id and token here, rather than the base-class fields used by the profile
        // request.
        Api.doRequestBlackUser(SaveData.getInstance().id, SaveData.getInstance().token, toUid, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestBase jsonObj = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                if (jsonObj.getCode() == 1) {

                    // The flag is flipped from its current value: 1 becomes 0 with an IM unblock,
                    // and any other value becomes 1 with an IM block.
                    if (targetUserData.getIs_black() == 1) {
                        targetUserData.setIs_black(0);
                        // The IM call is asynchronous and its outcome is only logged. If it fails,
                        // the server and local flag have still changed.
                        IMHelp.deleteBlackUser(toUid, new TIMValueCallBack<List<TIMFriendResult>>() {
                            @Override
                            public void onError(int code, String desc) {
                                LogUtils.i("解除拉黑用户失败:" + desc);
                            }

                            @Override
                            public void onSuccess(List<TIMFriendResult> result) {
                                LogUtils.i("解除拉黑用户成功");
                            }
                        });
                        // This success log runs straight away, before the IM callback reports its
                        // result.
                        LogUtils.i("解除拉黑用户成功");
                    } else {
                        targetUserData.setIs_black(1);

                        IMHelp.addBlackUser(toUid, new TIMValueCallBack<List<TIMFriendResult>>() {
                            @Override
                            public void onError(int code, String desc) {
                                LogUtils.i("拉黑用户失败:" + desc);
                            }

                            @Override
                            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                                LogUtils.i("拉黑用户成功");
                            }
                        });
                        LogUtils.i("拉黑用户成功");
                    }

                    // Redraws the checkbox from the flag just flipped, so icon and local state
                    // agree.
                    blackStateIv.setImageResource(targetUserData.getIs_black() == 1 ? R.mipmap.checkbox_on_icon : R.mipmap.checkbox_off_icon);
                } else {
                    ToastUtils.showShort(jsonObj.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On a network error the flag and icon stay as they were, and only a toast is
                // shown.
                ToastUtils.showShort(getString(R.string.network_error));
            }
        });
    }
}

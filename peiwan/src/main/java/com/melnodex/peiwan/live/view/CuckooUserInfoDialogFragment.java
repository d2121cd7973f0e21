/*
 * Shows a centered dialog with a live-room user's profile and three actions: follow, private
 * message and open home page. The four-argument constructor packs the viewer's uid and utoken, the
 * shown user's id and a LiveUserBean into the fragment arguments. initView reads those arguments
 * back and fills the views that onCreateView bound through ButterKnife. Follow sends a request
 * through Api.doLoveTheUser and closes the dialog when the server returns code 1. Message and home
 * page hand off to Common and close the dialog. onStart sizes the window and registers with
 * EventBus, and onStop unregisters, so each visible period has exactly one registration.
 */
package com.melnodex.peiwan.live.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.bean.JsonRequest;
import com.ixnenor.common.event.CuckooSelectGiftEvent;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.dialog.CuckooBaseDialogFragment;
import com.melnodex.peiwan.json.live.LiveUserBean;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.utils.Utils;
import com.http.okhttp.api.Api;
import com.http.okhttp.api.ApiUtils;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.interfaces.JsonCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播间用户信息弹出框
 */

public class CuckooUserInfoDialogFragment extends CuckooBaseDialogFragment {
    @BindView(R.id.user_head_image)
    CircleImageView userHeadImage;
    @BindView(R.id.user_sex)
    ImageView userSex;
    @BindView(R.id.user_address)
    TextView userAddress;
    @BindView(R.id.user_level)
    TextView userLevel;
    @BindView(R.id.user_id)
    TextView userId;
    @BindView(R.id.user_auth)
    ImageView userAuth;
    @BindView(R.id.user_sign)
    TextView userSign;
    @BindView(R.id.user_follow_num)
    TextView userFollowNum;
    @BindView(R.id.user_fans_num)
    TextView userFansNum;
    @BindView(R.id.user_send_coin_num)
    TextView userSendCoinNum;
    @BindView(R.id.user_receive_coin_num)
    TextView userReceiveCoinNum;
    @BindView(R.id.tv_add_follow)
    TextView tvAddFollow;
    @BindView(R.id.follow_layout)
    RelativeLayout followLayout;
    @BindView(R.id.private_letter_layout)
    RelativeLayout privateLetterLayout;
    @BindView(R.id.home_page_layout)
    RelativeLayout homePageLayout;
    @BindView(R.id.user_nickname)
    TextView userNickname;
    @BindView(R.id.out_money_tv)
    TextView outMoneyTv;
    @BindView(R.id.in_money_tv)
    TextView inMoneyTv;

    /**
     * Binding created in onCreateView; onDestroyView calls unbind on it, which nulls every bound
     * view field, so no view may be touched after that.
     */
    Unbinder unbinder;
    /**
     * Id of the user the dialog shows; it is compared with uid so users cannot follow or message
     * themselves.
     */
    private String liveUserId;
    /**
     * Viewer's id and token, sent with the follow request; the follow click calls uid.equals, so
     * uid must not be null.
     */
    private String uid;
    private String utoken;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Callbacks keyed by the shown user's id that a caller can store through setOnClickListener.
     */
    public interface OnClickListener {
        void onChatClick(String liveUserId);

        void onHomePageClick(String liveUserId);

        void onFollowClick(String liveUserId);

    }

    private OnClickListener onClickListener;

    /**
     * Profile read by initView and by the follow click, where Is_follow 1 means the viewer already
     * follows this user.
     */
    private LiveUserBean liveUserBean;

    /** The one the system recreates the dialog with: the arguments hold what it shows. */
    public CuckooUserInfoDialogFragment() {
    }

    /**
     * Values go into the argument Bundle rather than fields, so they come back through
     * getArguments when the system recreates the fragment with the empty constructor.
     */
    public CuckooUserInfoDialogFragment(String uid, String utoken, String liveUserId, LiveUserBean liveUserBeans) {
        Bundle args = new Bundle();
        args.putString("liveUserId", liveUserId);
        args.putString("uid", uid);
        args.putString("utoken", utoken);
        args.putSerializable("liveUserBean", liveUserBeans);
        setArguments(args);
    }

    @Override
    public void initView(View view) {
        // Expects arguments in the shape the four-argument constructor writes, because
        // liveUserBean is dereferenced below without a check.
        this.liveUserId = getArguments().getString("liveUserId");
        this.uid = getArguments().getString("uid");
        this.utoken = getArguments().getString("utoken");
        this.liveUserBean = (LiveUserBean) getArguments().getSerializable("liveUserBean");
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The currency name comes from ConfigModel init data and follows the sent and income
        // prefixes, so both labels change with server config.
        outMoneyTv.setText("送出" + ConfigModel.getInitData().getCurrency_name());
        inMoneyTv.setText("收入" + ConfigModel.getInitData().getCurrency_name());
        // The avatar is loaded only when ApiUtils.isTrueUrl accepts it; otherwise the image the
        // layout gives is kept.
        if (ApiUtils.isTrueUrl(liveUserBean.getAvatar())) {
            Utils.loadHttpImg(getContext(), Utils.getCompleteImgUrl(liveUserBean.getAvatar()), userHeadImage);
        }
        userNickname.setText(liveUserBean.getUser_nickname());
        // A null or empty address hides the view, so no blank line is left in the card.
        if (liveUserBean.getAddress() != null && !liveUserBean.getAddress().equals("")) {
            userAddress.setText(liveUserBean.getAddress());
        } else {
            userAddress.setVisibility(View.GONE);
        }
        // Sex 1 gets the male icon; any other value, 0 included, gets the female icon.
        if (liveUserBean.getSex() == 1) {
            userSex.setBackgroundResource(R.mipmap.live_man);
        } else {
            userSex.setBackgroundResource(R.mipmap.live_sex_woman);
        }
        if (liveUserBean.getUser_status() == 1) {
            userAuth.setBackgroundResource(R.mipmap.user_auth_yes);
        } else {
            userAuth.setBackgroundResource(R.mipmap.liveuser_auth_no);
        }
        // The level number is joined with the level string, so level 5 shows as "5" followed by
        // that text.
        userLevel.setText(liveUserBean.getLevel()+getContext().getResources().getString(R.string.level));
        userFollowNum.setText(String.valueOf(liveUserBean.getFollow()));
        userFansNum.setText(String.valueOf(liveUserBean.getFans()));
        userSendCoinNum.setText(String.valueOf(liveUserBean.getScore()));
        userReceiveCoinNum.setText(String.valueOf(liveUserBean.getIncome_total()));
        // Is_follow 1 shows the followed label in a grey tone; any other value shows the
        // add-follow label in its accent color.
        if (liveUserBean.getIs_follow() == 1) {
            tvAddFollow.setText(getContext().getResources().getString(R.string.attribute));
            tvAddFollow.setTextColor(getResources().getColor(R.color.colorTextG3));
        } else {
            tvAddFollow.setText(getContext().getResources().getString(R.string.add_attribute));
            tvAddFollow.setTextColor(getResources().getColor(R.color.live_add_follow_color));
        }
    }

    /**
     * Follows otheruid as the viewer. Is_follow is not updated: on code 1 the server message is
     * toasted and the dialog closes; any other code leaves it open with no message.
     */
    private void doLoveHost(String otheruid) {
        Api.doLoveTheUser(otheruid, uid, utoken, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return CuckooUserInfoDialogFragment.this.getContext();
            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                JsonRequest followResult = JsonRequest.getJsonObj(result);
                if (followResult.getCode() == 1) {
                    ToastUtils.showLong(followResult.getMsg());
                    CuckooUserInfoDialogFragment.this.dismiss();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width is the screen width less 60dp. For example, a 1080px screen at density 3 gives
        // 1080 - 180 = 900px. The transparent background leaves only the layout's own drawing
        // visible.
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(60);
        win.setAttributes(params);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // EventBus throws if the same subscriber registers twice, so registration is paired with
        // the unregister in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the inflated view, so it runs after super.onCreateView returns it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One handler for all three layouts, chosen by view id.
     */
    @OnClick({R.id.follow_layout, R.id.private_letter_layout, R.id.home_page_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.follow_layout:
                // Self-follow is blocked first; a user already followed gets a toast and no
                // request is sent.
                if (uid.equals(liveUserId)) {
                    ToastUtils.showLong(getContext().getResources().getString(R.string.cant_attribute_self));
                } else {
                    if (liveUserBean.getIs_follow() == 1) {
                        ToastUtils.showLong(getContext().getResources().getString(R.string.attribute));
                    } else {
                        doLoveHost(liveUserId);
                    }
                }
                break;

            case R.id.private_letter_layout:
                // TextUtils.equals also treats two nulls as equal, so this self check holds when
                // either id is missing.
                if (TextUtils.equals(uid, liveUserId))
                    ToastUtils.showLong(getContext().getResources().getString(R.string.cant_send_msg_self));
                else {
                    Common.startPrivatePage(getContext(), liveUserId);
                    dismiss();
                }
                break;
            // Home page has no self check: it opens even for the viewer's own id.
            case R.id.home_page_layout:
                Common.jumpUserPage(getContext(), liveUserId);
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_user_dialog;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(CuckooSelectGiftEvent event) {
    }
}

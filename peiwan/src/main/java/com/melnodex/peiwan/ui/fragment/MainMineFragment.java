/*
 * Shows the signed-in user's profile screen: a header with avatar, name, counters and level
 * labels, plus a grid menu whose entries depend on the user's roles. initView wires the
 * four-column grid to menuModelList and sends the first profile request, and onResume sends it
 * again on each later resume. A successful response is kept in userCenterData, copied into the
 * cached UserModel and saved, and then refreshUserData paints the header and initMineMenu rebuilds
 * the menu list. Grid taps are routed by each item's flag string, and header taps go through
 * onClick; several entries open H5 pages whose URLs come from ConfigModel's init data.
 */
package com.melnodex.peiwan.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.GlobalVariable;
import com.ixnenor.common.level.UserInfoLabelView;
import com.ixnenor.common.utils.GlideUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.MineMenuAdapter;
import com.melnodex.peiwan.base.BaseFragment;
import com.melnodex.peiwan.dialog.AnchorUnionDialog;
import com.melnodex.peiwan.json.JsonRequestUserCenterInfo;
import com.melnodex.peiwan.json.jsonmodle.UserCenterData;
import com.melnodex.peiwan.modle.MenuModelBean;
import com.melnodex.peiwan.oto.dialog.ConfirmDialog;
import com.melnodex.peiwan.ui.CertificationActivity;
import com.melnodex.peiwan.ui.CuckooFollowAndFansActivity;
import com.melnodex.peiwan.ui.InviteWebViewActivity;
import com.melnodex.peiwan.ui.MyAudioPlayListActivity;
import com.melnodex.peiwan.ui.MyOrderActivity;
import com.melnodex.peiwan.ui.MyTaskActivity;
import com.melnodex.peiwan.ui.MyWallertActivity;
import com.melnodex.peiwan.ui.ReceivingCenterActivity;
import com.melnodex.peiwan.ui.SettingActivityNew;
import com.melnodex.peiwan.ui.WebViewActivity;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.ui.common.LoginUtils;
import com.melnodex.peiwan.utils.LogoutUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.base.UserModel;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Acts as its own grid item listener, so onItemClick receives positions into menuModelList.
 */
public class MainMineFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.bg)
    View bg;
    @BindView(R.id.ming_icon)
    ImageView icon;
    @BindView(R.id.acatar_fram_iv)
    ImageView avatarFramIv;
    @BindView(R.id.ming_name)
    TextView ming_name;
    @BindView(R.id.count_follow)
    TextView count_follow;
    @BindView(R.id.count_fans)
    TextView count_fans;
    @BindView(R.id.ming_id)
    TextView tv_user_id;
    @BindView(R.id.mine_level_ll)
    LinearLayout mineLevelLl;
    @BindView(R.id.accompany_level_label_view)
    UserInfoLabelView accompanyLevelView;
    @BindView(R.id.user_level_label_view)
    UserInfoLabelView userLevelView;
    @BindView(R.id.user_nuble_iv)
    ImageView nubleIv;
    @BindView(R.id.mine_menu_rv)
    RecyclerView mineMenuRv;

    /**
     * Reused by every branch that starts an activity; it holds only the most recently built
     * intent.
     */
    private Intent intent;
    /**
     * Last successful profile payload: null until the first response with code 1, and replaced on
     * each later success.
     */
    private UserCenterData userCenterData;
    /**
     * True only from initView until the next onResume, which reads it and then clears it.
     */
    private boolean justIsInit;
    private MineMenuAdapter mineMenuAdapter;

    /**
     * These base-class hooks are left empty; this fragment does its setup in initView instead.
     */
    @Override
    protected void initDate(View view) {

    }

    @Override
    protected void initDisplayData(View view) {

    }

    @Override
    public void fetchData() {

    }

    @Override
    protected void initSet(View view) {

    }

    @Override
    protected void initView(View view) {
        // Four columns, so a menu of nine entries fills two rows and puts one item on a third.
        mineMenuRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Given the same list that initMineMenu clears and refills before notifying; the list is
        // empty here, so the grid stays blank until the first profile response.
        mineMenuAdapter = new MineMenuAdapter(getContext(), menuModelList);
        mineMenuRv.setAdapter(mineMenuAdapter);
        mineMenuAdapter.setOnItemClickListener(this);
        // 是否刚刚初始化（避免在onResume又重复请求数据）
        justIsInit = true;
        // First fetch; the flag set just above makes the onResume that follows skip its own
        // request.
        requestUserData();
    }

    /**
     * item点击
     **/
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes menuModelList as last built by initMineMenu; that list is only filled
        // after userCenterData is assigned, so any tap here happens with userCenterData non-null,
        // which the setting branch relies on.
        String flag = menuModelList.get(position).getFlag();
        Log.e("MainMineFragment", position + "=" + flag);
        // Flags are the third argument given to MenuModelBean in initMineMenu; a flag with no case
        // falls to default, which toasts the position number.
        switch (flag) {
            case "level":
                WebViewActivity.openH5Activity(getContext(), true, getString(R.string.mine_my_level), ConfigModel.getInitData().getApp_h5().getAnchor_level());
                break;
            case "my_order":
                intent = new Intent(getActivity(), MyOrderActivity.class);
                startActivity(intent);
                break;
            case "rec_order":
                intent = new Intent(getActivity(), ReceivingCenterActivity.class);
                startActivity(intent);
                break;
            case "certification":
                intent = new Intent(getActivity(), CertificationActivity.class);
                startActivity(intent);
                break;
            case "task":
                intent = new Intent(getActivity(), MyTaskActivity.class);
                startActivity(intent);
                break;
            case "dress":
                WebViewActivity.openH5Activity(getContext(), true, getString(R.string.mine_dress_shop), ConfigModel.getInitData().getApp_h5().getDress_up(), true);
                break;
            case "anchor":
                getAnchorUnion();
                break;
            case "help":
                WebViewActivity.openH5Activity(getContext(), true, getString(R.string.mine_feed_back), ConfigModel.getInitData().getApp_h5().getHelp_url());
                break;
            case "setting":
                // Passes the is_talker value from the last profile response to the settings
                // screen.
                SettingActivityNew.startSetting(getContext(),userCenterData.getIs_talker());
                break;
            case "gift_record":
                WebViewActivity.openH5Activity(getContext(), true, "礼物记录", ConfigModel.getInitData().getApp_h5().getReceive_gift_log_url());
                break;
            default:
                ToastUtils.showShort(position + "");
                break;
        }
    }

    /**
     * 请求公会状态
     **/
    private void getAnchorUnion() {
        // Asks the server for the user's union status and branches on it: "4" shows the union
        // dialog, "1" opens the my-guild H5 page, "2" shows the server message and then the
        // dialog; any other status, or a code other than 1, only shows the message.
        Api.getAnchorUnionData(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestUserCenterInfo jsonObj = JsonRequestUserCenterInfo.getJsonObj(s);
                if (jsonObj.getCode() == 1) {
                    UserCenterData data = jsonObj.getData();
                    // The constant is on the left of equals, so a null status matches no branch
                    // and falls to the final toast instead of throwing.
                    if ("4".equals(data.getStatus())) {
                        AnchorUnionDialog dialog = new AnchorUnionDialog(getContext());
                        dialog.show();
                    } else if ("1".equals(data.getStatus())) {
                        WebViewActivity.openH5Activity(getContext(), true, getString(R.string.mine_my_union), ConfigModel.getInitData().getApp_h5().getMy_guild());
                    } else if ("2".equals(data.getStatus())) {
                        showToastMsg(getContext(), jsonObj.getMsg());
                        AnchorUnionDialog dialog = new AnchorUnionDialog(getContext());
                        dialog.show();
                    } else {
                        showToastMsg(getContext(), jsonObj.getMsg());
                    }
                } else {
                    showToastMsg(getContext(), jsonObj.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Any network failure gives the same generic refresh-error toast, whatever the
                // cause.
                ToastUtils.showLong(getString(R.string.refresh_userdata_error));
            }
        });
    }

    @OnClick({R.id.ming_icon, R.id.ming_name, R.id.click_follow, R.id.click_fans, R.id.mine_get_money_ll, R.id.mine_nuble_ll, R.id.mine_wallet_market_ll, R.id.my_play_list,
            R.id.mine_my_order_ll, R.id.mine_order_market_ll, R.id.mine_attestation_ll, R.id.mine_task_ll, R.id.mine_clother_market_ll,R.id.mine_level_ll, R.id.mine_help_ll, R.id.mine_setting_ll})
    @Override
    public void onClick(View v) {
        // The avatar and the name share one branch, which opens the profile page of the id held in
        // SaveData.
        switch (v.getId()) {
            case R.id.ming_icon:
            case R.id.ming_name://个人信息
                Common.jumpUserPage(getContext(), SaveData.getInstance().id);
                break;
            case R.id.click_follow:
                // The same activity serves both counters; the third argument is 0 for the follow
                // entry and 1 for the fans entry.
                goActivity(getContext(), CuckooFollowAndFansActivity.class, 0);
                break;
            case R.id.click_fans:
                goActivity(getContext(), CuckooFollowAndFansActivity.class, 1);
                break;
            case R.id.mine_get_money_ll://邀请好友
                InviteWebViewActivity.openH5Activity(getContext(), true, getString(R.string.mine_invite_friend), ConfigModel.getInitData().getApp_h5().getInvited_share_url());
                break;
            case R.id.mine_nuble_ll://贵族特权
                WebViewActivity.openH5Activity(getContext(), true, getString(R.string.mine_nuble), ConfigModel.getInitData().getApp_h5().getNoble_url());
                break;
            case R.id.mine_wallet_market_ll://钱包
                intent = new Intent(getActivity(), MyWallertActivity.class);
                startActivity(intent);
                break;
            case R.id.my_play_list:
                UserModel model = SaveData.getInstance().getUserInfo();
                // Any is_vip value other than 1 counts as non-VIP and gets a purchase prompt
                // instead of the play list; the value is the one cached in SaveData, which
                // requestUserData refreshes on each success.
                if (model.getIs_vip() != 1) {
                    new ConfirmDialog(getContext()).setTitle(getString(R.string.mine_buy_vip))
                            .setContent(getString(R.string.mine_buy_vip_tip))
                            .setLeftButton(getString(R.string.no)).setRightButton(getString(R.string.yes))
                            .setCallback(new ConfirmDialog.ConfirmDialogCallback() {
                                @Override
                                public void onClickRight() {
                                    // Only the right button acts; the left callback is empty.
                                    Common.jumpVip(getContext());
                                }
                                @Override
                                public void onClickLeft() {

                                }
                            })
                            .show();
                } else {
                    MyAudioPlayListActivity.start(getContext());
                }
                break;
        }
    }

    /**
     * Backing list of the menu grid, shared with mineMenuAdapter; only initMineMenu changes its
     * contents.
     */
    List<MenuModelBean> menuModelList = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // Skips the request on the resume that directly follows initView, then clears the flag so
        // every later resume, such as a return from a child activity, fetches the profile again.
        if (!justIsInit) {
            requestUserData();
        }
        justIsInit = false;
    }

    private void requestUserData() {
        // Sends uId and uToken, which this class inherits; the callback may arrive after the user
        // has left the screen.
        Api.getUserDataByMe(uId, uToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!isAdded()) return; // the user left before the answer
                JsonRequestUserCenterInfo jsonObj = JsonRequestUserCenterInfo.getJsonObj(s);
                // Code 1 is success, 10001 sends the user to log in again, and any other code
                // shows the server message.
                if (jsonObj.getCode() == 1) {
                    userCenterData = jsonObj.getData();
                    // Copies the fresh profile fields into the cached UserModel and saves it, so
                    // later reads of SaveData, such as the VIP check in onClick, see the new
                    // values.
                    UserModel userInfo = SaveData.getInstance().getUserInfo();
                    userInfo.setAvatar(userCenterData.getAvatar());
                    userInfo.setUser_nickname(userCenterData.getUser_nickname());
                    userInfo.setIs_vip(userCenterData.getIs_vip());
                    // is_auth is stored in its string form, so 1 becomes "1".
                    userInfo.setUser_auth_status(String.valueOf(userCenterData.getIs_auth()));
                    userInfo.setLevel(userCenterData.getLevel());
                    userInfo.setSignature(userCenterData.getSignature());
                    userInfo.setIs_voice_online(userCenterData.getIs_voice_online());
                    userInfo.setAge(userCenterData.getAge());
                    userInfo.setProvince(userCenterData.getProvince());
                    userInfo.setCity(userCenterData.getCity());
                    SaveData.getInstance().saveData(userInfo);
                    // Runs only after userCenterData is assigned, because refreshUserData and
                    // initMineMenu both read it.
                    refreshUserData();
                } else if (jsonObj.getCode() == 10001) {
                    LogoutUtils.doAgainLogin(getContext(), getString(R.string.login_out_tip), getString(R.string.login_out_msg));
                } else {
                    showToastMsg(getContext(), jsonObj.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Guarded like onSuccess, since getString throws IllegalStateException when the
                // fragment is not attached.
                if (isAdded()) ToastUtils.showLong(getString(R.string.refresh_userdata_error));
            }
        });
    }

    /**
     * Paints the header from userCenterData, publishes the role flags and then rebuilds the menu;
     * it must run after userCenterData is set.
     */
    private void refreshUserData() {
        ming_name.setText(userCenterData.getUser_nickname());
        // A non-empty colour string must be in a form Color.parseColor accepts, such as "#ff8800",
        // or parseColor throws IllegalArgumentException; a null or empty value falls back to
        // white.
        if (userCenterData.getUser_name_colors() != null && !TextUtils.isEmpty(userCenterData.getUser_name_colors())) {
            ming_name.setTextColor(Color.parseColor(userCenterData.getUser_name_colors()));
        } else {
            ming_name.setTextColor(Color.parseColor("#ffffff"));
        }
        // Concatenating with an empty string turns each count into text before it is set.
        count_follow.setText("" + userCenterData.getFocus_count());
        count_fans.setText("" + userCenterData.getFans_count());
        // The label is "ID" followed directly by the id, so an id of 1024 shows as "ID1024".
        tv_user_id.setText("ID" + userCenterData.getId());
        // Each label is shown only when its role flag is exactly "1"; both labels still receive
        // their data below, even when hidden.
        accompanyLevelView.setVisibility("1".equals(userCenterData.getIs_player()) ? View.VISIBLE : View.GONE);
        userLevelView.setVisibility("1".equals(userCenterData.getIs_talker()) ? View.VISIBLE : View.GONE);
        accompanyLevelView.setDatas("accompany", userCenterData.getSex(), "" + userCenterData.getPlayer_level_name());
        userLevelView.setDatas("user", userCenterData.getSex(), "" + userCenterData.getTalker_level_name());
        // The noble badge is hidden when its image URL is empty, but the load below is still
        // issued.
        nubleIv.setVisibility(TextUtils.isEmpty(userCenterData.getNoble_img()) ? View.GONE : View.VISIBLE);
        GlideUtils.loadNubleToView(userCenterData.getNoble_img(), nubleIv);
        GlideUtils.loadAvatarFramToView(userCenterData.getUser_avatar_frame(), avatarFramIv);
        GlideUtils.loadNoERoundToView(userCenterData.getAvatar(), icon, 6);
        // The role flags are also written to the shared GlobalVariable instance, so code outside
        // this fragment can read them.
        GlobalVariable.getInstance().isPlayer = userCenterData.getIs_player();
        GlobalVariable.getInstance().isTalker = userCenterData.getIs_talker();

        // The menu depends on the same role flags, so it is rebuilt on every refresh.
        initMineMenu();
    }

    /**
     * 初始化菜单
     **/
    private void initMineMenu() {
        // Cleared first so that each refresh replaces the entries instead of adding to them. Level
        // appears for a player or talker, received orders for a player, anchor union for a talker,
        // and seven entries always; a user with player "1" and talker "0" gets 9 items, both "1"
        // gives 10, and neither gives 7.
        menuModelList.clear();
        if ("1".equals(userCenterData.getIs_player()) || "1".equals(userCenterData.getIs_talker())) {
            menuModelList.add(new MenuModelBean(R.mipmap.mine_grade_icon, getString(R.string.mine_user_level), "level"));
        }
        menuModelList.add(new MenuModelBean(R.mipmap.mine_order_icon, getString(R.string.mine_my_order), "my_order"));
        if ("1".equals(userCenterData.getIs_player())) {
            menuModelList.add(new MenuModelBean(R.mipmap.mine_order_talk_icon, getString(R.string.mine_my_rec_order), "rec_order"));
        }
        menuModelList.add(new MenuModelBean(R.mipmap.mine_attestation_icon, getString(R.string.mine_my_certification), "certification"));
        menuModelList.add(new MenuModelBean(R.mipmap.mine_mission_icon, getString(R.string.mine_my_task), "task"));
        menuModelList.add(new MenuModelBean(R.mipmap.mine_dress_icon, getString(R.string.mine_dress_center), "dress"));
        if ("1".equals(userCenterData.getIs_talker())) {
            menuModelList.add(new MenuModelBean(R.mipmap.anchor_union_icon, getString(R.string.mine_anchor_union), "anchor"));
        }
        // Uses a literal label, the same text onItemClick passes as the title for this flag.
        menuModelList.add(new MenuModelBean(R.mipmap.mine_gift_icon, "礼物记录", "gift_record"));
        menuModelList.add(new MenuModelBean(R.mipmap.mine_help_icon, getString(R.string.mine_help), "help"));
        menuModelList.add(new MenuModelBean(R.mipmap.mine_setting_icon, getString(R.string.mine_setting), "setting"));
        // A full redraw, because both the number and the order of items can change between
        // responses, and click positions index into this order.
        mineMenuAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getRes() {
        return R.layout.main_mine_fragment;
    }

    /**
     * @fun 退出登录
     **/
    private void doLogout() {
        // Hands sign-out to LoginUtils with this fragment's context.
        LoginUtils.doLoginOut(getContext());
    }
}

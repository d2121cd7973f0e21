/*
 * Shows the profile details page for one user: ID, job, constellation, signature, label tags,
 * visual labels and the avatars of the top three fans. The user id arrives through the arguments
 * set by getInstance; initView reads it and picks titles for the viewer's own page or another
 * user's page, and initDate then fires two independent requests, one for the profile detail and
 * one for page 1 of the fans rank. The detail reply is stored in targetUserData, which
 * initDisplayData, setFlowLayout and the click handlers read; it stays null until the first
 * successful reply. A RefreshHomePageInfoEvent re-runs only the detail request, and the gift and
 * SVGA handlers started in initView are stopped in onDestroy.
 */
package com.melnodex.peiwan.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.TargetUserData;
import com.ixnenor.common.bean.JsonRequestTarget;
import com.ixnenor.common.dialog.BestFriendDialog;
import com.ixnenor.common.utils.BGViewUtil;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseFragment;
import com.melnodex.peiwan.event.RefreshHomePageInfoEvent;
import com.melnodex.peiwan.modle.LiveFansRankBean;
import com.melnodex.peiwan.ui.CuckooVoiceRankActivity;
import com.melnodex.peiwan.ui.UserAudioPlayListActivity;
import com.melnodex.peiwan.ui.WebViewActivity;
import com.melnodex.peiwan.ui.common.Common;
import com.melnodex.peiwan.ui.live.view.VoiceRoomSvgaView;
import com.melnodex.peiwan.widget.GiftAnimationContentView;
import com.melnodex.peiwan.widget.UserLabelView;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CuckooHomePageUserInfoFragment extends BaseFragment {

    @BindView(R.id.ll_gift_content)
    GiftAnimationContentView ll_gift_content;

    @BindView(R.id.svga_view)
    VoiceRoomSvgaView svga_view;

    @BindView(R.id.flow_layout)
    UserLabelView flowLayout;
    @BindView(R.id.im_user_rank_1)
    ImageView im_user_rank_1;
    @BindView(R.id.im_user_rank_2)
    ImageView im_user_rank_2;
    @BindView(R.id.im_user_rank_3)
    ImageView im_user_rank_3;

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        // With a null root the layout_* attributes of the layout's root view are not applied; the
        // container decides its size.
        return inflater.inflate(R.layout.user_home_pager, null);
    }

    /**
     * Read from the arguments in initView; every request and every click handler in the fragment
     * uses it.
     */
    private String toUserId;
    @BindView(R.id.user_home_sign_tlf)
    TagFlowLayout signTlf;
    @BindView(R.id.tv_user_id)
    TextView userIdTv;
    @BindView(R.id.tv_job_tv)
    TextView jobTv;
    @BindView(R.id.tv_constellation_tv)
    TextView constellationTv;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.permission_ll)
    LinearLayout permissionLl;
    @BindView(R.id.permission_hint)
    TextView permissionHintTv;
    @BindView(R.id.user_info_ll)
    RelativeLayout userInfoRl;
    @BindView(R.id.user_info_title_tv)
    TextView infoTitleTv;
    @BindView(R.id.user_sign_title_tv)
    TextView signTitleTv;

    private Context context;
    /**
     * Bundle key shared by getInstance and initView.
     */
    public final static String TO_USER_ID = "TO_USER_ID";
    /**
     * Null until requestGetInfo gets a reply with code 1; replaced on each successful refresh.
     */
    private TargetUserData targetUserData;

    /**
     * Putting the id in the arguments bundle lets it be restored when the system recreates the
     * fragment, which a constructor parameter would not.
     */
    public static CuckooHomePageUserInfoFragment getInstance(String toUserId) {
        CuckooHomePageUserInfoFragment fragment = new CuckooHomePageUserInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TO_USER_ID, toUserId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initSet(View view) {

    }

    @Override
    protected void initView(View view) {
        // Assumes the fragment was created through getInstance; without arguments getArguments()
        // is null and this throws.
        toUserId = getArguments().getString(TO_USER_ID);
        // Both animation handlers run for the fragment's whole life and are stopped only in
        // onDestroy.
        ll_gift_content.startHandel();
        svga_view.startSvgaHandel();
        // Compares the logged-in id with the page's id, so the same titles show whichever user
        // opens their own page.
        if (SaveData.getInstance().id.equals(toUserId)) {
            infoTitleTv.setText(getString(R.string.my_info));
            signTitleTv.setText(getString(R.string.my_label));
        } else {
            infoTitleTv.setText(getString(R.string.his_info));
            signTitleTv.setText(getString(R.string.his_lable));
        }
    }

    @Override
    protected void initDate(View view) {
        // The two requests run in parallel and may answer in either order; each callback touches
        // only its own views.
        requestGetInfo();
        requestRankData();
    }

    /**
     * Delivered on the main thread, so the callback that follows can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHomePageInfoEvent(RefreshHomePageInfoEvent event) {
        requestGetInfo();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for LayoutInflater.from in the label adapter built in initDisplayData.
        this.context = context;
    }

    @OnClick({R.id.rl_rank, R.id.rl_audio, R.id.permission_tv})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_rank:
                // Needs targetUserData from a successful requestGetInfo; the tap is ignored until then.
                if (null == targetUserData) break;
                CuckooVoiceRankActivity.start(getContext(), targetUserData.getId(), targetUserData.getAvatar(), targetUserData.getUser_nickname(), false);
                break;
            case R.id.rl_audio:
                UserAudioPlayListActivity.start(getContext(), toUserId);
                break;
            case R.id.permission_tv:
                // The dialog gets the friendship level from the last detail reply, the same level
                // shown in the permission hint.
                BestFriendDialog bestFriendDialog = new BestFriendDialog(getContext(), 1, targetUserData.getFriendship_level());
                bestFriendDialog.showCenter();
                bestFriendDialog.setSelectItemListener(new BestFriendDialog.SelectItemListener() {

                    @Override
                    public void onReacMoreClickListener() {
                        WebViewActivity.openH5Activity(CuckooHomePageUserInfoFragment.this.getContext(),
                                true, getString(R.string.best_frend_tip), ConfigModel.getInitData().getApp_h5().getFriend_info());
                    }

                    @Override
                    public void onConfimClickListener() {
                        // On one's own page the confirm button only shows a toast; otherwise
                        // Common.startPrivatePage is opened for toUserId.
                        if (SaveData.getInstance().id.equals(toUserId)) {
                            ToastUtils.showShort(getString(R.string.cant_reward_self));
                            return;
                        }
                        Common.startPrivatePage(getContext(), toUserId, true);
                    }
                });
                break;
        }
    }

    private void requestGetInfo() {
        Api.getUserHomePageDetailInfo(toUserId, uId, uToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // unbind() nulls the views when the page is left before the answer comes.
                if (null == userInfoRl) return;
                JsonRequestTarget jsonRequestTarget = JsonRequestTarget.getJsonObj(s, JsonRequestTarget.class);
                // Code 1 means success; any other code toasts the server message and leaves the
                // previous targetUserData and views as they were.
                if (jsonRequestTarget.getCode() == 1) {
                    targetUserData = jsonRequestTarget.getData();
                    initDisplayData();
                } else {
                    ToastUtils.showShort(jsonRequestTarget.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    @Override
    protected void initDisplayData(View view) {

    }

    private void initDisplayData() {
        // Another user's details are shown only when is_look_info is exactly "1"; any other value,
        // null included, hides them and shows the friendship hint. The viewer's own page always
        // shows them.
        if (!toUserId.equals(SaveData.getInstance().id)) {
            if ("1".equals(targetUserData.getIs_look_info())) {
                permissionLl.setVisibility(View.GONE);
                userInfoRl.setVisibility(View.VISIBLE);
            } else {
                userInfoRl.setVisibility(View.GONE);
                permissionLl.setVisibility(View.VISIBLE);
                // The hint is built by concatenation, e.g. a friendship level of 3 gives only_his
                // + "3" + level + best_friend_look + "，".
                permissionHintTv.setText(getString(R.string.only_his) + targetUserData.getFriendship_level()
                        + getString(R.string.level) + getString(R.string.best_friend_look) + "，");
            }

        } else {
            permissionLl.setVisibility(View.GONE);
            userInfoRl.setVisibility(View.VISIBLE);
        }
        setFlowLayout();
        // The placeholder is written into targetUserData itself, so it stays until the next reply
        // replaces the object.
        if (TextUtils.isEmpty(targetUserData.getOccupation()) || targetUserData.getOccupation() == null) {
            targetUserData.setOccupation(getString(R.string.look_you_more) + "~");
        }
        if (TextUtils.isEmpty(targetUserData.getSignature()) || targetUserData.getSignature() == null) {
            targetUserData.setSignature(getString(R.string.userinfo_is_empty) + "~");
        }
        // Each line pairs a grey (#999999) label with a dark (#333333) value through Html.fromHtml
        // font tags.
        String idStr = "<font color=\"#999999\">ID：</font><font color=\"#333333\">" + targetUserData.getUid() + "</font>";
        userIdTv.setText(Html.fromHtml(idStr));
        String occStr = "<font color=\"#999999\">" + getString(R.string.userinfo_job) + "：</font><font color=\"#333333\">" + targetUserData.getOccupation() + "</font>";
        jobTv.setText(Html.fromHtml(occStr));
        String signStr = "<font color=\"#999999\">" + getString(R.string.self_sign) + "：</font><font color=\"#333333\">" + targetUserData.getSignature() + "</font>";
        tvSign.setText(Html.fromHtml(signStr));
        String consStr = "<font color=\"#999999\">" + getString(R.string.constellation) + "：</font><font color=\"#333333\">" + targetUserData.getConstellation() + "</font>";
        constellationTv.setText(Html.fromHtml(consStr));

        // The adapter holds the label list; each tag inflates a new TextView against signTlf
        // without attaching it, so the layout params come from signTlf.
        TagAdapter tagAdapter = new TagAdapter(targetUserData.getLabel()) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.view_home_user_label, signTlf, false);
                textView.setText(targetUserData.getLabel().get(position));
                textView.setTextSize(12);
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setBackgroundResource(R.drawable.bg_user_home_lable_drawable);
                return textView;
            }
        };
        signTlf.setAdapter(tagAdapter);

    }

    /**
     * An empty or null visualize_name hides the label view; otherwise the name is drawn with the
     * fixed background, grey text colour and size 12.
     */
    public void setFlowLayout() {
        String visualizeName = targetUserData.getVisualize_name();
        if (TextUtils.isEmpty(visualizeName)) {
            flowLayout.setVisibility(View.GONE);
        } else {
            flowLayout.setVisibility(View.VISIBLE);
            flowLayout.setLabels(visualizeName, R.drawable.bg_label_home_lost, getResources().getColor(R.color.color_666666), 12);
        }
    }

    protected void requestRankData() {
        Api.getFansRankList(toUserId, 1, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // unbind() nulls the views when the page is left before the answer comes.
                if (null == im_user_rank_1) return;
                // Parsed with Gson directly; a code of 1 is taken to mean that data and its list
                // are present.
                LiveFansRankBean jsonBase =  new Gson().fromJson(s, LiveFansRankBean.class);
                if (jsonBase.getCode() == 1) {
                    List<LiveFansRankBean.ListBean> fansItemBeanList = jsonBase.getData().getList();

                    // The first list entry always lands in the highest-numbered filled slot: with
                    // three or more entries, entry 0 goes to im_user_rank_3, 1 to rank_2 and 2 to
                    // rank_1, and any entries past the third are ignored.
                    if (fansItemBeanList.size() > 2) {
                        BGViewUtil.loadUserIcon(fansItemBeanList.get(2).getAvatar(), im_user_rank_1);
                        BGViewUtil.loadUserIcon(fansItemBeanList.get(1).getAvatar(), im_user_rank_2);
                        BGViewUtil.loadUserIcon(fansItemBeanList.get(0).getAvatar(), im_user_rank_3);
                    }
                    // With two entries, slot 3 is cleared, entry 1 goes to rank_1 and entry 0 to
                    // rank_2; with one, slots 2 and 3 are cleared and entry 0 goes to rank_1. An
                    // empty list changes no image.
                    if (fansItemBeanList.size() == 2) {
                        im_user_rank_3.setImageResource(0);
                        BGViewUtil.loadUserIcon(fansItemBeanList.get(1).getAvatar(), im_user_rank_1);
                        BGViewUtil.loadUserIcon(fansItemBeanList.get(0).getAvatar(), im_user_rank_2);
                    }
                    if (fansItemBeanList.size() == 1) {
                        im_user_rank_3.setImageResource(0);
                        im_user_rank_2.setImageResource(0);
                        BGViewUtil.loadUserIcon(fansItemBeanList.get(0).getAvatar(), im_user_rank_1);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields become null once the binding is cleared, so each stop call is guarded.
        if (null != svga_view) {
            svga_view.stopSvgaHandel();
        }
        if (null != ll_gift_content) {
            ll_gift_content.stopHandel();
        }
    }

}

/*
 * Shows the details of one of the user's game skills, passed in as a GameBeanX under the intent
 * extra "game", and lets the user edit or cancel it. Every time the screen resumes, getUserInfo
 * asks the server for the skill's data and fills in the header: game name, price text, an
 * auto-playing image banner, and a features list whose first row is the order time. The title-bar
 * button opens PublishInformationActivity with the same bean. The cancel button asks for
 * confirmation, then calls Api.cancleGameAuth and closes the screen if the server reports success.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.dialog.YouXinStyleTextDialog;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.MyFriendLevelBean;
import com.melnodex.peiwan.peiwan.adaper.SkillDetailFeaturesAdaper;
import com.melnodex.peiwan.peiwan.json.GameBeanX;
import com.melnodex.peiwan.peiwan.json.OtherSkillInfoBean;
import com.melnodex.peiwan.peiwan.json.SkillDetailUserInfoBean;
import com.melnodex.peiwan.utils.Utils;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.lzy.okgo.callback.StringCallback;
import com.maning.imagebrowserlibrary.utils.StatusBarUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AccompanyGameInfoActivity extends BaseActivity {

    /**
     * Bound to the "preservation" view; initView replaces its text with the edit label, and a
     * click on it opens the editor in onClick.
     */
    @BindView(R.id.preservation)
    TextView moreBtnTv;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.skill_detail_head_features_rv)
    protected RecyclerView headFeaturesRv;
    private TextView headGameNameTv;
    private TextView headGamePriceTv;
    private XBanner headSkillLevelBanner;
    /**
     * This list backs the banner and is refilled in place on each successful load; every item must
     * be a PlayerImgBean, because loadBanner casts each model to that type.
     */
    private ArrayList<SkillDetailUserInfoBean.DataBean.PlayerImgBean> rollImg = new ArrayList<>();
    private GameBeanX gameBean;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_accompany_game_info_layout;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        StatusBarUtil.setLightMode(this);
        moreBtnTv.setText(getResources().getString(R.string.edit));
        // The caller must supply this extra, because it is dereferenced on the next line and again
        // by getUserInfo, the edit button and the cancel button.
        gameBean = (GameBeanX) getIntent().getSerializableExtra("game");
        titlename.setText(gameBean.getName() + "");
        headGameNameTv = findViewById(R.id.skill_detail_head_gamename_tv);
        headGamePriceTv = findViewById(R.id.skill_detail_head_gameprice_tv);
        headSkillLevelBanner = findViewById(R.id.skill_detail_head_skill_level_iv);
        // The banner's page loader is registered here, before getUserInfo first calls
        // setBannerData on the banner.
        initXbanner();
    }

    private void initXbanner() {
        headSkillLevelBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each page is inflated from banner_custom_layout, so the ImageView is looked up
                // inside that page view.
                ImageView imageView = view.findViewById(R.id.custom_imageview_layout);
                Utils.loadHttpImg(((SkillDetailUserInfoBean.DataBean.PlayerImgBean) model).getImg(), imageView);
            }
        });
    }


    @Override
    protected void initSet() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The data is fetched on every resume, not once in initData, so the header refreshes after
        // returning from the edit screen.
        getUserInfo();
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    /**
     * Sends the current user's uId (inherited from BaseActivity) and the skill_id as a string. On
     * code 1 it fills the header; on any other code it shows the server message; on a network
     * error it only hides the dialog and logs.
     */
    private void getUserInfo() {
        showLoadingDialog(getResources().getString(R.string.loading));
        Api.getUserInfoData(uId, gameBean.getSkill_id() + "", new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                hideLoadingDialog();
                Log.e("getUserInfoData", s);
                // A response code of 1 marks success; any other value goes to the else branch.
                SkillDetailUserInfoBean skillDetailUserInfoBean = new Gson().fromJson(s, SkillDetailUserInfoBean.class);
                if (skillDetailUserInfoBean.getCode() == 1) {
                    SkillDetailUserInfoBean.DataBean data = skillDetailUserInfoBean.getData();
                    headGameNameTv.setText(data.getGame_name());
                    // The price is built as price, currency name, "/", order type; for example, 10
                    // with currency "coins" and order type "hour" gives "10coins/hour".
                    headGamePriceTv.setText(data.getPrice() + ConfigModel.getInitData().getCurrency_name() + "/" + data.getOrder_type());
                    List<SkillDetailUserInfoBean.DataBean.PlayerImgBean> player_img = data.getPlayer_img();
                    // The list is cleared before refilling so that repeated resumes replace the
                    // images instead of piling them up.
                    rollImg.clear();
                    rollImg.addAll(player_img);
                    /**
                     * 订单时间条目，插在特性列表最前面
                     * */
                    OtherSkillInfoBean orderTime = new OtherSkillInfoBean(getResources().getString(R.string.buy_order_time), data.getOrder_date() + "     " + data.getOrder_time_start() + "~" + data.getOrder_time_end());
                    // The banner receives the refreshed list and autoplay restarts, using the page
                    // loader set in initXbanner.
                    headSkillLevelBanner.setBannerData(R.layout.banner_custom_layout, rollImg);
                    headSkillLevelBanner.startAutoPlay();
                    List<OtherSkillInfoBean> other = data.getOther();
                    // If the server sends no "other" list, the features list is left as it was and
                    // the order-time row is not shown.
                    if (other != null) {
                        // Inserting at index 0 changes the list just parsed from this response, so
                        // a reload does not stack up order-time rows.
                        other.add(0, orderTime);
                        // A new layout manager and a new adapter are set on each successful load,
                        // replacing whatever the previous load showed.
                        headFeaturesRv.setLayoutManager(new LinearLayoutManager(AccompanyGameInfoActivity.this));
                        SkillDetailFeaturesAdaper skillDetailFeaturesAdaper = new SkillDetailFeaturesAdaper(AccompanyGameInfoActivity.this, other);
                        headFeaturesRv.setAdapter(skillDetailFeaturesAdaper);
                    }
                } else {
                    ToastUtils.showShort(skillDetailUserInfoBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On failure the loading dialog still has to be hidden here, or it would stay on
                // screen.
                super.onError(call, response, e);
                hideLoadingDialog();
                Log.e("getUserInfoData", e.toString());
            }
        });
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void onUserLeaveChatRoom(String result) {

    }

    @Override
    protected void initData() {

    }

    /**
     * Handles three view ids wired in the binding class; super.onClick runs first so the base
     * activity can handle its own ids.
     */
    @Override
    @OnClick({R.id.preservation, R.id.publish_information_cancel_tv, R.id.returnim})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.preservation:
                // The same bean received in the intent is passed on unchanged under the same
                // "game" key.
                Intent intent = new Intent(this, PublishInformationActivity.class);
                intent.putExtra("game", gameBean);
                startActivity(intent);
                break;
            case R.id.returnim:
                finish();
                break;
            case R.id.publish_information_cancel_tv:
                YouXinStyleTextDialog youXinStyleTextDialog = new YouXinStyleTextDialog(this);
                youXinStyleTextDialog.setContent(getResources().getString(R.string.confim_cancel_authenticate), getResources().getString(R.string.repulse_call), getResources().getString(R.string.determine));
                youXinStyleTextDialog.show();
                youXinStyleTextDialog.setSelectItemListener(new YouXinStyleTextDialog.SelectItemListener() {
                    @Override
                    public void onConfimClickListener() {
                        // Cancellation sends gameBean.getId(), while getUserInfo sends
                        // getSkill_id(); the two ids are different fields.
                        Api.cancleGameAuth(gameBean.getId() + "", new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                MyFriendLevelBean myFriendLevelBean = new Gson().fromJson(s, MyFriendLevelBean.class);
                                // Only code 1 closes the screen; the server message is shown as a
                                // toast in both cases, after finish is called.
                                if (myFriendLevelBean.getCode() == 1) {
                                    finish();
                                }
                                ToastUtils.showShort(myFriendLevelBean.getMsg());
                            }
                        });
                    }

                    @Override
                    public void onCancleClickListener() {

                    }
                });
                break;
        }
    }
}

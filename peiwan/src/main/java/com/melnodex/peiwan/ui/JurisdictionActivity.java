/*
 * Lets the user pick the friendship level required for personal data, short videos and dynamics,
 * and saves the three choices. initData loads the available levels into three lists. Only after
 * that succeeds does it fetch the user's current levels, mark the matching entry in each list as
 * selected and write its name into that row's label. Tapping a row opens a FriendLevelDialog over
 * that row's list, and its confirm callback moves the selection. Save sends the selected id from
 * each list and closes on success. Dialogs, labels and saving all read the same shared select
 * flags.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.dialog.FriendLevelDialog;
import com.melnodex.peiwan.json.FriendLevelBean;
import com.melnodex.peiwan.json.MyFriendLevelBean;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class JurisdictionActivity extends BaseActivity {

    @BindView(R.id.returnim)
    ImageView returnim;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.preservation)
    TextView preservation;
    @BindView(R.id.personaldata_tv)
    TextView personaldataTv;
    @BindView(R.id.personaldata_rl)
    RelativeLayout personaldataRl;
    @BindView(R.id.smallvideo_tv)
    TextView smallvideoTv;
    @BindView(R.id.smallvideo_rl)
    RelativeLayout smallvideoRl;
    @BindView(R.id.dynamic_tv)
    TextView dynamicTv;
    @BindView(R.id.dynamic_rl)
    RelativeLayout dynamicRl;

    private List<FriendLevelBean.DataBean> data;
    /**
     * Level options per category, filled by initData and reused by every dialog; their select
     * flags hold the current choice.
     */
    private List<FriendLevelBean.DataBean> infoLevelList = new ArrayList<>();
    private List<FriendLevelBean.DataBean> videoLevelList = new ArrayList<>();
    private List<FriendLevelBean.DataBean> dynamicLevelList = new ArrayList<>();
    private FriendLevelDialog infoDialog;
    private FriendLevelDialog videoDialog;
    private FriendLevelDialog dynamicDialog;
    /**
     * The user's saved level ids as returned by the server; a value of zero makes the first option
     * in the matching list selected.
     */
    private int friendship_level_dynamic;
    private int friendship_level_video;
    private int friendship_level_info;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_jurisdiction;
    }

    @Override
    protected void onUserLeaveChatRoom(String uid) {

    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        titlename.setText("密友权限设置");
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initData() {
        // The options must load first because getMyInfoData indexes into these lists, which is why
        // it is called only from the success branch.
        Api.getFriendLevelData(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                FriendLevelBean friendLevelBean = new Gson().fromJson(s, FriendLevelBean.class);
                if (friendLevelBean.getCode() == 1) {
                    // Clearing before addAll keeps a repeated load from duplicating options.
                    infoLevelList.clear();
                    videoLevelList.clear();
                    dynamicLevelList.clear();
                    infoLevelList.addAll(friendLevelBean.getData().getInfo_list());
                    videoLevelList.addAll(friendLevelBean.getData().getVideo_list());
                    dynamicLevelList.addAll(friendLevelBean.getData().getDynamic_list());
                    getMyInfoData();
                } else {

                    ToastUtils.showShort(friendLevelBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });

    }

    private void getMyInfoData() {
        Api.getMyFriendLevelData(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                MyFriendLevelBean myFriendLevelBean = new Gson().fromJson(s, MyFriendLevelBean.class);
                if (myFriendLevelBean.getCode() == 1) {
                    MyFriendLevelBean.DataBean data = myFriendLevelBean.getData();
                    friendship_level_dynamic = data.getFriendship_level_dynamic();
                    friendship_level_video = data.getFriendship_level_video();
                    friendship_level_info = data.getFriendship_level_info();
                    // This branch and getPosi both assume each list has at least one entry, since
                    // get(0) throws on an empty list.
                    if (friendship_level_info == 0) {
                        infoLevelList.get(0).setSelect(true);
                        personaldataTv.setText("亲密等级" + infoLevelList.get(0).getName());
                    } else {
                        // A non-zero level is matched by option id, not by position, so the order
                        // in which the server sends options does not matter.
                        int posi = getPosi(infoLevelList, friendship_level_info);
                        infoLevelList.get(posi).setSelect(true);
                        personaldataTv.setText("亲密等级" + infoLevelList.get(posi).getName());
                    }
                    if (friendship_level_video == 0) {
                        videoLevelList.get(0).setSelect(true);
                        smallvideoTv.setText("亲密等级" + videoLevelList.get(0).getName());
                    } else {
                        int posi = getPosi(videoLevelList, friendship_level_video);
                        videoLevelList.get(posi).setSelect(true);
                        smallvideoTv.setText("亲密等级" + videoLevelList.get(posi).getName());

                    }
                    if (friendship_level_dynamic == 0) {
                        dynamicLevelList.get(0).setSelect(true);
                        dynamicTv.setText("亲密等级" + dynamicLevelList.get(0).getName());
                    } else {
                        int posi = getPosi(dynamicLevelList, friendship_level_dynamic);
                        dynamicLevelList.get(posi).setSelect(true);
                        dynamicTv.setText("亲密等级" + dynamicLevelList.get(posi).getName());

                    }
                } else {

                    ToastUtils.showShort(myFriendLevelBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * Linear search for the index whose entry id equals the given id: for ids [2, 5, 9] and id 5
     * it returns 1. An id not found falls back to 0, the same result as a zero level.
     */
    public int getPosi(List<FriendLevelBean.DataBean> list, int posi) {
        for (int i = 0; i < list.size(); i++) {
            if (posi == list.get(i).getId()) {
                return i;
            }
        }
        return 0;
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @OnClick({R.id.dynamic_rl, R.id.personaldata_rl, R.id.preservation, R.id.smallvideo_rl, R.id.returnim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dynamic_rl:
                // A new dialog is built on each tap over the shared list, so it opens with the
                // current select flags; clickItem hooks its confirm to update this list and label.
                dynamicDialog = new FriendLevelDialog(this, dynamicLevelList);
                dynamicDialog.showBottom();
                clickItem(dynamicDialog, dynamicLevelList, dynamicTv);
                break;
            case R.id.personaldata_rl:
                infoDialog = new FriendLevelDialog(this, infoLevelList);
                infoDialog.showBottom();
                // Same logic as clickItem, written inline for the personal-data list and its
                // label.
                infoDialog.setSelectItemListener(new FriendLevelDialog.SelectItemListener() {
                    @Override
                    public void onConfimClickListener(int posi) {

                        // Marks the confirmed index selected and shows its name; the label changes
                        // only through this confirm callback.
                        for (int i = 0; i < infoLevelList.size(); i++) {

                            if (i == posi) {
                                infoLevelList.get(i).setSelect(true);
                                personaldataTv.setText("亲密等级" + infoLevelList.get(i).getName());
                                break;
                            } else {
                                infoLevelList.get(i).setSelect(false);
                            }

                        }
                    }
                });
                break;
            case R.id.preservation:
                // Each argument is the id of the first selected option in its list, or 0 when none
                // is selected. The screen closes only when the server answers with code 1;
                // otherwise the message is toasted and the user can tap save again.
                Api.setMyFriendLevelData(getFriendLevel(infoLevelList), getFriendLevel(videoLevelList), getFriendLevel(dynamicLevelList), new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        MyFriendLevelBean myFriendLevelBean = new Gson().fromJson(s, MyFriendLevelBean.class);
                        if (myFriendLevelBean.getCode() == 1) {
                            finish();
                        } else {
                            ToastUtils.showShort(myFriendLevelBean.getMsg());
                        }
                    }
                });

                break;
            case R.id.returnim:
                finish();
                break;
            case R.id.smallvideo_rl:
                videoDialog = new FriendLevelDialog(this, videoLevelList);
                videoDialog.showBottom();
                clickItem(videoDialog, videoLevelList, smallvideoTv);

                break;
            default:
                break;
        }
    }

    /**
     * Shared confirm handler for the video and dynamic rows. Its parameters shadow the fields of
     * the same name, so it acts on whichever dialog, list and label the caller passes.
     */
    private void clickItem(FriendLevelDialog videoDialog, List<FriendLevelBean.DataBean> infoLevelList, TextView smallvideoTv) {
        videoDialog.setSelectItemListener(new FriendLevelDialog.SelectItemListener() {
            @Override
            public void onConfimClickListener(int posi) {
                for (int i = 0; i < infoLevelList.size(); i++) {
                    if (i == posi) {
                        infoLevelList.get(i).setSelect(true);
                        smallvideoTv.setText("亲密等级" + infoLevelList.get(i).getName());
                        break;
                    } else {
                        infoLevelList.get(i).setSelect(false);
                    }
                }
            }
        });
    }

    /**
     * Returns the id of the first entry flagged selected, not its index, so the server receives
     * the same kind of id getPosi matched on load; returns 0 if nothing is selected, for example
     * before the lists load.
     */
    private int getFriendLevel(List<FriendLevelBean.DataBean> list) {
        for (FriendLevelBean.DataBean info : list) {
            if (info.isSelect()) {
                return info.getId();
            }
        }
        return 0;
    }
}

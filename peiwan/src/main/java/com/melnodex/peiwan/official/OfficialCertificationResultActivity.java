/*
 * Final step of the official certification flow: it highlights the third step header and asks the
 * server for the current review status, then shows a matching message. A button sends the user
 * back to the main screen in a fresh task, which discards this flow's activities.
 */
package com.melnodex.peiwan.official;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.peiwan.json.OfficialAuthStateBean;
import com.melnodex.peiwan.ui.MainActivityNewActivity;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.maning.imagebrowserlibrary.utils.StatusBarUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 官方认证
 */
public class OfficialCertificationResultActivity extends BaseActivity {

    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;

    /**
     * Only the third step's badge and title are bound; initView styles them with selectTopNum.
     */
    @BindView(R.id.certification_third_top_num_tv)
    TextView thirdNumTv;
    @BindView(R.id.certification_third_top_title_tv)
    TextView thirdTitleTv;

    /**
     * Shows the review status text; it keeps its layout text until the status request succeeds
     * with a known status.
     */
    @BindView(R.id.official_certification_success_tv)
    TextView officialTipTv;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_official_certification_result_layout;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void onUserLeaveChatRoom(String liveUid) {

    }

    @Override
    protected void initData() {

    }

    /**
     * The status is requested each time the screen is created, so reopening it shows the latest
     * review result.
     */
    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        StatusBarUtil.setLightMode(this);

        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn)
                .setOnClickListener(this);
        qmuiTopBar.setTitle(getString(R.string.official_verfy));
        selectTopNum(thirdNumTv, thirdTitleTv);

        // Runs after the top bar and header are set up, since the callback writes to
        // officialTipTv.
        getCertificationState();
    }

    private void getCertificationState() {

        Api.getOfficialCertificationState(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                OfficialAuthStateBean officialBean = new Gson().fromJson(s, OfficialAuthStateBean.class);
                // Code 1 with data present picks the message by status. A null data object or a
                // status other than 0, 1 or 2 leaves the text unchanged.
                if (officialBean.getCode() == 1) {
                    OfficialAuthStateBean.DataBean dataBean = officialBean.getData();
                    if (dataBean != null) {
                        switch (dataBean.getStatus()) {
                            case 0:
                                //待审核
                                officialTipTv.setText(getString(R.string.people_img_masking));
                                break;
                            case 1:
                                //审核成功
                                officialTipTv.setText(getString(R.string.verify_success));
                                break;
                            case 2:
                                //审核拒绝
                                officialTipTv.setText(getString(R.string.verify_reject));
                                // For a rejection, the server's refusal reason is also shown as a
                                // toast next to the reject message.
                                ToastUtils.showShort(dataBean.getRefuse_info());
                                break;
                        }
                    }


                } else {
                    // Any code other than 1 only shows the server message.
                    ToastUtils.showShort(officialBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);

            }
        });
    }


    /**
     * The back button reaches this method through the top bar listener, and the work button
     * through the view binding.
     */
    @OnClick(R.id.official_certification_work_tv)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
            case R.id.official_certification_work_tv:
                // Passes 2 as the currentItem extra for the main screen to read.
                toMainActivity(2);
                break;
        }
    }


    /**
     * Same header styling as on the form screen: yellow badge, white number, dark title.
     */
    private void selectTopNum(TextView topNumTv, TextView topTitleTv) {
        topNumTv.setBackgroundResource(R.drawable.yellow_circle_bac);
        topNumTv.setTextColor(Color.parseColor("#ffffff"));
        topTitleTv.setTextColor(Color.parseColor("#323232"));
    }

    /**
     * The new-task and clear-task flags together remove every activity in the current task before
     * the main screen starts, so Back cannot return to the certification screens.
     */
    private void toMainActivity(int position) {
        Intent intent = new Intent(this, MainActivityNewActivity.class);
        intent.putExtra("currentItem", position);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}

/*
 * Shows four certification states from the server, refreshed on every resume, and routes taps on
 * each row to a form screen or a result screen. getCertificationData stores the response in data
 * and colours each label through setTextState. onClick reads that same data, so row taps do
 * nothing until a response with code 1 has arrived. The code treats status "4" as not yet
 * verified. For the real-name row it opens the form. For the anchor, accompany and official rows,
 * a real-name status of "4" stops them behind a dialog that leads to real-name certification.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.dialog.YouXinStyleTextDialog;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.JsonRequestCetState;
import com.melnodex.peiwan.official.OfficialCertificationActivity;
import com.melnodex.peiwan.official.OfficialCertificationResultActivity;
import com.melnodex.peiwan.peiwan.activity.MoreGamesActivity;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 认证中心
 */

public class CertificationActivity extends BaseActivity {


    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;
    @BindView(R.id.real_name_certification_tv)
    TextView realNameCerTv;
    @BindView(R.id.anchor_certification_tv)
    TextView anchorCerTv;
    @BindView(R.id.accompany_certification_tv)
    TextView accompanyCerTv;
    @BindView(R.id.official_certification_tv)
    TextView officialCerTv;
    /**
     * Reused for each navigation; holds only the most recently built intent.
     */
    private Intent intent;
    /**
     * Null until the first successful status response, and replaced on each later one.
     */
    private JsonRequestCetState.CertificationBean data;

    @Override
    protected void initSet() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_certification_layout;
    }

    @Override
    protected Context getNowContext() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The back button gets the id all_backbtn with this activity as its listener, so it
        // reaches the same onClick switch as the rows.
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        qmuiTopBar.setTitle(getString(R.string.mine_my_certification));
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onUserLeaveChatRoom(String userId) {

    }

    @Override
    @OnClick({R.id.real_name_certification_rl, R.id.anchor_certification_rl, R.id.accompany_certification_rl, R.id.official_certification_rl})
    public void onClick(View view) {
        super.onClick(view);
        // Row taps are dropped while no status has loaded, but the back button still passes
        // through to finish().
        if (data == null && view.getId() != R.id.all_backbtn) {
            return;
        }
        switch (view.getId()) {
            case R.id.real_name_certification_rl: //实名认证
                // Real-name "4" opens the form. Any other value, including pending or rejected,
                // opens the result screen.
                if ("4".equals(data.getAuth_status())) {
                    intent = new Intent(this, RealNameCertificationActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, RealNameCertificationResultActivity.class));
                }
                break;
            case R.id.anchor_certification_rl://主播认证
                // Anchor certification requires real-name first; only after that does its own
                // auth_skills value choose between form and result.
                if ("4".equals(data.getAuth_status())) {
                    showCerDialog();
                    return;
                }

                if ("4".equals(data.getAuth_skills())) {
                    intent = new Intent(this, AnchorCertificationActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, AnchorCertificationResultActivity.class));
                }
                break;
            case R.id.accompany_certification_rl://陪玩认证
                if ("4".equals(data.getAuth_status())) {
                    showCerDialog();
                    return;
                }

                // This row has no check on auth_player. Once real-name is past "4", it always
                // opens the game picker with model 1.
                intent = new Intent(this, MoreGamesActivity.class);
                intent.putExtra("title", getString(R.string.select_game));
                intent.putExtra("model", 1);
                startActivity(intent);

                break;
            case R.id.official_certification_rl://官方认证
                if ("4".equals(data.getAuth_status())) {
                    showCerDialog();
                    return;
                }

                // Same pattern as the anchor row, with auth_platform: "4" opens the form, anything
                // else opens the result screen.
                if ("4".equals(data.getAuth_platform())) {
                    intent = new Intent(this, OfficialCertificationActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, OfficialCertificationResultActivity.class));
                }
                break;
            case R.id.all_backbtn:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Confirming opens the real-name form. The cancel callback does nothing here.
     */
    public void showCerDialog() {
        final YouXinStyleTextDialog dialog = new YouXinStyleTextDialog(this);
        dialog.setContent(getString(R.string.please_realename_verfy), getResources().getString(R.string.repulse_call), getString(R.string.to_verfy));
        dialog.show();
        dialog.setSelectItemListener(new YouXinStyleTextDialog.SelectItemListener() {
            @Override
            public void onConfimClickListener() {
                Intent intent = new Intent(CertificationActivity.this, RealNameCertificationActivity.class);
                startActivity(intent);
            }

            @Override
            public void onCancleClickListener() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume means a status changed on a pushed screen shows up when the
        // user returns here.
        getCertificationData();
    }

    private void getCertificationData() {
        Api.getCertificationState(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestCetState jsonObj = JSON.parseObject(s, JsonRequestCetState.class);
                // Only code 1 replaces data and the labels. Any other code shows the server
                // message and keeps the previous data.
                if (jsonObj.getCode() == 1) {
                    data = jsonObj.getData();
                    setTextState(realNameCerTv, data.getAuth_status());
                    setTextState(anchorCerTv, data.getAuth_skills());
                    setTextState(accompanyCerTv, data.getAuth_player());
                    setTextState(officialCerTv, data.getAuth_platform());
                } else {
                    ToastUtils.showShort(jsonObj.getMsg());
                }
            }
        });
    }

    /**
     * Maps the state string to a type index and then the index to text and colour. For example,
     * "4" gives type 3 and shows un_verfy in grey #909090. An unlisted string such as "3" leaves
     * type at -1, so the label is not touched. state must not be null, because a switch on a null
     * String throws NullPointerException.
     */
    public void setTextState(TextView textView, String state) {
        int type = -1;
        switch (state) {
            case "0":
                type = 0;
                break;

            case "1":
                type = 1;
                break;

            case "2":
                type = 2;
                break;

            case "4":
                type = 3;
                break;
        }

        switch (type) {
            // Types 0 and 2 share the red #FE6262 but show different texts.
            case 0:
                textView.setText(getString(R.string.people_img_masking));
                textView.setTextColor(Color.parseColor("#FE6262"));
                break;
            case 1:
                textView.setText(getString(R.string.verified));
                textView.setTextColor(Color.parseColor("#00DB98"));
                break;
            case 2:
                textView.setText(getString(R.string.did_not_pass));
                textView.setTextColor(Color.parseColor("#FE6262"));
                break;
            case 3:
                textView.setText(getString(R.string.un_verfy));
                textView.setTextColor(Color.parseColor("#909090"));
                break;
        }
    }
}

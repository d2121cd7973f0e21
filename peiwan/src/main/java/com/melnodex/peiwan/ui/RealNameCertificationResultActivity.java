/*
 * Shows the state of the user's real-name verification. After the view is set up, initData
 * requests the saved record from the server and fills the name, phone and ID number fields.
 * setTextState maps the record's status code to a title message. The top bar's back button is
 * routed through this activity's onClick, which closes the screen.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.JsonRequestRealNameCerInfo;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 实名认证结果
 */

public class RealNameCertificationResultActivity extends BaseActivity {

    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;
    @BindView(R.id.real_name_tv)
    TextView realNameTv;
    @BindView(R.id.real_phone_tv)
    TextView realPhoneTv;
    @BindView(R.id.real_id_num_tv)
    TextView realIdNumTv;
    @BindView(R.id.real_name_cer_state_title_tv)
    TextView realNameTitleTv;


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_real_name_certification_result_layout;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initView() {
        //沉侵式透明状态栏
        QMUIStatusBarHelper.translucent(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The listener is this activity, so the back tap reaches onClick under all_backbtn.
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        qmuiTopBar.setTitle(getString(R.string.realname_verfy));
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initData() {
        // The request is asynchronous, so the text views stay empty until the response arrives. A
        // code other than 1 shows the server message instead.
        Api.getRealNameCerInfo(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestRealNameCerInfo data = JSON.parseObject(s, JsonRequestRealNameCerInfo.class);
                if (data.getCode() == 1) {
                    JsonRequestRealNameCerInfo.CertificationBean recordsBean = data.getData();
                    realNameTv.setText(recordsBean.getUser_nickname());
                    // Concatenating with an empty string turns whatever type the getter returns
                    // into text for setText.
                    realPhoneTv.setText(recordsBean.getPhone() + "");
                    realIdNumTv.setText(recordsBean.getId_number() + "");
                    setTextState(realNameTitleTv, recordsBean.getStatus());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // An exception that is null or has no message falls back to its string form, so a
                // toast appears in every error case.
                String msg = e == null ? null : e.getMessage();
                ToastUtils.showShort(msg != null ? msg : String.valueOf(e));
            }
        });
    }

    /**
     * Maps a server status string to a title message: "0" is under review, "1" is success, "2" is
     * failure and "4" is not verified. Any other value, such as "3", leaves the title text as it
     * was.
     */
    public void setTextState(TextView textView, String status) {
        switch (status) {
            case "0":
                textView.setText(getString(R.string.realname_verfy_under_review));
                break;
            case "1":
                textView.setText(getString(R.string.congratulations_auth_success));
                break;
            case "2":
                textView.setText(getString(R.string.realname_verfy_under_faild));
                break;
            case "4":
                textView.setText(getString(R.string.un_verfy));
                break;

        }
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onUserLeaveChatRoom(String userId) {

    }

    /**
     * Only the top bar back button is handled here; other ids are left to the base class call
     * above.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
            default:
                break;
        }
    }
}

/*
 * First step of a phone-number login: the user types a mobile number and, if it passes the checks,
 * moves to BogoVoiceLoginSendCodeActivity with it. The activity watches its own input field, and
 * afterTextChanged switches the submit button between unclickable and clickable styling based on
 * length. onClick handles the close and submit views. Submit checks network connectivity, then the
 * number format through Utils.isMobile, and only then starts the next screen.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.live.liveroom.common.utils.NetworkUtil;
import com.melnodex.peiwan.utils.Utils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class BogoVoiceCodeLoginActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.btn_submit)
    TextView btn_submit;
    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Registers this activity as the watcher so afterTextChanged runs on every edit.
        et_mobile.addTextChangedListener(this);
    }

    @Override
    @OnClick({R.id.close, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                this.finish();
                break;
            case R.id.btn_submit:
                // The network is checked before the number, so when both fail only the network
                // toast shows.
                if (!NetworkUtil.isNetworkConnected(this)) {
                    ToastUtils.showShort(getString(R.string.network_error));
                    return;
                }
                if (!Utils.isMobile(et_mobile.getText().toString())) {
                    ToastUtils.showShort(this.getString(R.string.phone_illegal));
                    return;
                }
                // This screen is not finished, so backing out of the next screen returns here with
                // the number still typed.
                Intent intent = new Intent(this, BogoVoiceLoginSendCodeActivity.class);
                intent.putExtra("phone", et_mobile.getText().toString());
                startActivity(intent);
                break;

        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Under 11 characters the button is made unclickable with unselected styling; exactly 11
        // makes it clickable with selected styling. Example: typing the 11th digit enables it, and
        // deleting one disables it again. A length over 11 matches neither branch and keeps the
        // current state.
        if (s.length() < 11) {
            btn_submit.setClickable(false);
            btn_submit.setBackgroundResource(R.drawable.self_perfect_info_unselect_bac);
            btn_submit.setTextColor(Color.parseColor("#FF999999"));
        } else if (s.length() == 11) {
            btn_submit.setClickable(true);
            btn_submit.setBackgroundResource(R.drawable.self_perfect_info_select_bac);
            btn_submit.setTextColor(Color.parseColor("#FFFFFFFF"));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bogo_voice_code_login;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void onUserLeaveChatRoom(String id) {

    }

    @Override
    protected Context getNowContext() {
        return this;
    }
}

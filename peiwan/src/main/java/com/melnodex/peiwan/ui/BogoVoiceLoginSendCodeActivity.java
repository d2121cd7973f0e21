/*
 * Runs a two-request flow. initView reads the phone number and sends a code at once, and login
 * posts that number with the typed code. The resend label is the state sendCode and the countdown
 * share: sendCode disables it, and it is enabled again by a failed send, a network error, or the
 * end of the 60-second timer that a successful send starts. A successful login either goes
 * straight to LoginUtils.doLogin or passes the returned user data to
 * PerfectRegisterInfoNewActivity and closes this screen.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.http.okhttp.api.Api;
import com.ixnenor.common.base.JsonRequestBase;
import com.lzy.okgo.callback.StringCallback;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.JsonRequestUserBase;
import com.melnodex.peiwan.ui.common.LoginUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The SMS-code step of the phone login (extra "phone"): the code is sent when the screen opens
 * and again on "resend" after 60 s; the typed code logs in, and a new account then completes its
 * registration info.
 */
public class BogoVoiceLoginSendCodeActivity extends BaseActivity {
    private String phone;
    private EditText codeEt;
    private TextView resendTv;
    /**
     * Created by each successful send and kept so onDestroy can cancel it. A new one can only
     * start after the previous one has finished, because the label stays disabled until then.
     */
    private CountDownTimer timer;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login_send_code;
    }

    @Override
    protected void initView() {
        phone = getIntent().getStringExtra("phone");
        ((TextView) findViewById(R.id.code_phone_tv)).setText(getString(R.string.code_sent_to, phone));
        codeEt = findViewById(R.id.code_et);
        resendTv = findViewById(R.id.code_resend_tv);
        // The activity itself is the listener, and onClick dispatches by view id.
        resendTv.setOnClickListener(this);
        findViewById(R.id.code_login_btn).setOnClickListener(this);
        sendCode();
    }

    @Override
    public void onClick(View v) {
        // The base class gets every click before the id dispatch below.
        super.onClick(v);
        if (v.getId() == R.id.code_resend_tv) {
            sendCode();
        } else if (v.getId() == R.id.code_login_btn) {
            login();
        }
    }

    private void sendCode() {
        // Disabling the label first blocks a second send while a request is pending or the
        // countdown is running.
        resendTv.setEnabled(false);
        Api.doSendCode(phone, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestBase json = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                showToastMsg(json.getMsg());
                // Code 1 means the SMS went out and starts the countdown. Any other code enables
                // resend at once so the user can retry.
                if (json.getCode() == 1) startCountDown();
                else resendTv.setEnabled(true);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                resendTv.setEnabled(true);
                showToastMsg(getString(R.string.network_error));
            }
        });
    }

    private void startCountDown() {
        // 60 000 ms in all with a tick every 1 000 ms. The label shows the whole seconds left,
        // e.g. 45 300 ms left shows 45.
        timer = new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long left) {
                resendTv.setText(getString(R.string.code_resend_after, left / 1000));
            }

            @Override
            public void onFinish() {
                // The label is enabled and reset only after the full minute has passed.
                resendTv.setEnabled(true);
                resendTv.setText(R.string.code_resend);
            }
        }.start();
    }

    private void login() {
        String code = codeEt.getText().toString().trim();
        // An empty code is rejected here without any request.
        if (TextUtils.isEmpty(code)) {
            showToastMsg(getString(R.string.code_input_hint));
            return;
        }
        Api.doCodeLogin(phone, code, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestUserBase json = JsonRequestUserBase.getJsonObj(s);
                // Any code other than 1 shows the server message and stays on this screen.
                if (json.getCode() != 1) {
                    showToastMsg(json.getMsg());
                    return;
                }
                // A value of 1 logs in directly. Any other value opens the registration-info
                // screen with the returned user data.
                if (json.getData().getIs_reg_perfect() == 1) {
                    LoginUtils.doLogin(BogoVoiceLoginSendCodeActivity.this, true, json.getData(), null);
                } else {
                    Intent intent = new Intent(getNowContext(), PerfectRegisterInfoNewActivity.class);
                    intent.putExtra(PerfectRegisterInfoNewActivity.USER_LOGIN_INFO, json.getData());
                    startActivity(intent);
                    // Finishing removes this screen from the back stack, so Back from the
                    // registration screen does not return here.
                    finish();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                showToastMsg(getString(R.string.network_error));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from updating the label after the activity is gone. timer stays
        // null if no send ever succeeded.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void onUserLeaveChatRoom(String form) {
    }
}

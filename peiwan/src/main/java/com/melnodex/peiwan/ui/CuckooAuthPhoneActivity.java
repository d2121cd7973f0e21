/*
 * Both actions read the mobile field at click time. The resend label asks Api.doSendCode for a
 * code to that number, and submit posts the number with the typed code to Api.doBindingMobile,
 * closing on code 1. No state is kept between the two requests.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.http.okhttp.api.Api;
import com.ixnenor.common.base.JsonRequestBase;
import com.lzy.okgo.callback.StringCallback;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;

import okhttp3.Call;
import okhttp3.Response;

/** Binds a mobile to the account with the SMS code sent to it, as the login sends one. */
public class CuckooAuthPhoneActivity extends BaseActivity {
    private EditText mobileEt;
    private EditText codeEt;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_auth_phone;
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected void initView() {
        getTopBar().setTitle(getString(R.string.binding_phone));
        mobileEt = findViewById(R.id.et_mobile);
        codeEt = findViewById(R.id.code_et);
        findViewById(R.id.code_resend_tv).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The mobile is read once per click, before dispatch, so both branches use the field's
        // current text.
        String mobile = mobileEt.getText().toString().trim();
        if (v.getId() == R.id.code_resend_tv) {
            // Each tap sends a new request, with no countdown or disabling, and only the server
            // message is shown.
            Api.doSendCode(mobile, new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    showToastMsg(JsonRequestBase.getJsonObj(s, JsonRequestBase.class).getMsg());
                }
            });
        } else if (v.getId() == R.id.btn_submit) {
            String code = codeEt.getText().toString().trim();
            // An empty code stops before any request is made. The mobile itself is not checked
            // here.
            if (TextUtils.isEmpty(code)) {
                showToastMsg(getString(R.string.code_input_hint));
                return;
            }
            Api.doBindingMobile(mobile, code, new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    JsonRequestBase json = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                    showToastMsg(json.getMsg());
                    // Code 1 means the binding succeeded, and the screen closes. Otherwise the
                    // message is shown and the form stays.
                    if (json.getCode() == 1) finish();
                }
            });
        }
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

/*
 * Fills two text fields from the launching intent and, on submit, posts their trimmed values to
 * Api.bindWithDrawAccount. The screen closes only when the server answers ok.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.http.okhttp.api.Api;
import com.ixnenor.common.base.JsonRequestBase;
import com.lzy.okgo.callback.StringCallback;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;

import okhttp3.Call;
import okhttp3.Response;

/** Binds the Alipay account withdrawals go to: the real name and the account (extras "name", "pay"). */
public class BindWithDrawAccountActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bind_with_draw_account;
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected void initView() {
        getTopBar().setTitle(getString(R.string.bind_with_draw_account));
        EditText name = findViewById(R.id.bind_name_et);
        EditText pay = findViewById(R.id.bind_pay_et);
        // A missing extra leaves its field empty, because EditText treats null text as empty.
        name.setText(getIntent().getStringExtra("name"));
        pay.setText(getIntent().getStringExtra("pay"));
        findViewById(R.id.bind_submit_btn).setOnClickListener(v -> {
            // Both fields must be non-empty before any request is made. The prompt toast reuses
            // the same string as the screen title.
            if (TextUtils.isEmpty(name.getText()) || TextUtils.isEmpty(pay.getText())) {
                ToastUtils.showShort(getString(R.string.bind_with_draw_account));
                return;
            }
            Api.bindWithDrawAccount(name.getText().toString().trim(), pay.getText().toString().trim(), new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    // The server message is shown for every answer. On a failed answer the form
                    // stays open so the values can be edited and sent again.
                    JsonRequestBase result = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                    ToastUtils.showShort(result.getMsg());
                    if (result.isOk()) finish();
                }
            });
        });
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

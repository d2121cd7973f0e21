/*
 * Edits the user's signature. initView fills the text box from the sign extra. A text watcher
 * added in initData keeps a live character count, capped at 30 in the display. The save text posts
 * the signature with the stored uid and token through Api.saveUserDataLadel: a reply code of 1
 * closes the screen, any other code shows the server's message, and an empty signature is rejected
 * locally with a toast.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.JsonRequestUserCenterInfo;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import okhttp3.Call;
import okhttp3.Response;

public class BasicinformationActivity extends BaseActivity {


    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.preservation)
    TextView preservation;
    @BindView(R.id.editinformation)
    EditText editinformation;
    @BindView(R.id.editnubmer)
    TextView editnubmer;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_basicinformation;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        Intent it = getIntent();
        String sign = it.getStringExtra("sign");
        // The sign extra must be present, since equals is called on it. When it is empty, both the
        // box and the counter keep their layout values.
        if (!sign.equals("")) {
            editinformation.setText(sign);
            editnubmer.setText(sign.length() + "");
        }
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initData() {
        // Inherited credential fields, read here because the save request needs them.
        uId = SaveData.getInstance().getId();
        uToken = SaveData.getInstance().getToken();
        editinformation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 计算得到输入的字数

                int number = editinformation.getText().length();
                // At 30 characters or more a toast is shown and the counter stays at 30, so 35
                // typed characters still display 30; the text itself is not trimmed. Below that
                // the counter shows the exact length, so 12 characters show "12".
                if (number >= 30) {

                    Toast.makeText(BasicinformationActivity.this, "输入的文字不能大于30个字!", Toast.LENGTH_SHORT).show();

                    editnubmer.setText("30");

                } else {
                    editnubmer.setText(number + "");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onUserLeaveChatRoom(String userId) {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Called right after binding, so the watcher is attached to a bound text box and the
        // credentials are loaded before any save tap.
        initData();
    }

    @OnClick({R.id.cancel, R.id.preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.preservation:
                preservationData();
                break;
        }
    }

    /**
     * 保存数据
     */
    private void preservationData() {
        String sign = editinformation.getText().toString();
        // Blocks empty signatures. Any non-empty text is sent, including text past 30 characters.
        if (!sign.equals("") && sign != null){
            HttpParams params = new HttpParams();
            params.put("uid", uId, new boolean[0]);
            params.put("token",uToken, new boolean[0]);
            params.put("signature",sign, new boolean[0]);
            // Sends only the signature with uid and token; no other profile field is part of this
            // request.
            Api.saveUserDataLadel(params, new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    JsonRequestUserCenterInfo json=JsonRequestUserCenterInfo.getJsonObj(s);
                    if (json.getCode()==1){
                        finish();
                    }else {
                        Toast.makeText(BasicinformationActivity.this,json.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }else {
            Toast.makeText(BasicinformationActivity.this,"签名不能为空!",Toast.LENGTH_SHORT).show();
        }
    }
}

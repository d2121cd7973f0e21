/*
 * Fetches the user's profile in onResume and shows the nickname, signature and occupation. The
 * reply is kept in data, and each row's click handler builds the extras for its editor from that
 * field. Until the first successful reply, data is null and every tap is ignored.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.JsonRequestUserCenterInfo;
import com.melnodex.peiwan.json.jsonmodle.UserCenterData;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Editing the own profile: the basics (nickname, birthday, hometown: BasicActivity), the signature
 * (BasicinformationActivity) and the occupation (OccupationActivity), each shown as saved on the
 * server and reloaded on return.
 */
public class EditActivity extends BaseActivity {
    /**
     * Holds the last profile returned with code 1. It stays null until then, and the three row
     * listeners check it before building extras.
     */
    private UserCenterData data;
    private TextView nicknameTv;
    private TextView signTv;
    private TextView occupationTv;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit;
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected void initView() {
        getTopBar().setTitle(getString(R.string.edit_profile));
        nicknameTv = findViewById(R.id.edit_nickname_tv);
        signTv = findViewById(R.id.edit_sign_tv);
        occupationTv = findViewById(R.id.edit_occupation_tv);
        findViewById(R.id.edit_basic_rl).setOnClickListener(v -> {
            if (data == null) return;
            // Sex is sent as a string through String.valueOf. The other values go as the server
            // returned them.
            startActivity(new Intent(this, BasicActivity.class).putExtra("sex", String.valueOf(data.getSex()))
                    .putExtra("birthday", data.getBirthday()).putExtra("city", data.getCity()).putExtra("name", data.getUser_nickname()));
        });
        findViewById(R.id.edit_sign_rl).setOnClickListener(v -> {
            if (data == null) return;
            // A null signature is sent as an empty string, while the other rows pass their value
            // unchanged, null included.
            startActivity(new Intent(this, BasicinformationActivity.class).putExtra("sign", data.getSignature() == null ? "" : data.getSignature()));
        });
        findViewById(R.id.edit_occupation_rl).setOnClickListener(v -> {
            if (data == null) return;
            startActivity(new Intent(this, OccupationActivity.class).putExtra("occname", data.getOccupation()));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the labels show the latest saved profile
        // after a child screen finishes.
        Api.getUserDataByMe(uId, uToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestUserCenterInfo json = JsonRequestUserCenterInfo.getJsonObj(s);
                // Any code other than 1 shows the server message and leaves both data and the text
                // views as they were.
                if (json.getCode() != 1) {
                    showToastMsg(json.getMsg());
                    return;
                }
                data = json.getData();
                nicknameTv.setText(data.getUser_nickname());
                signTv.setText(data.getSignature());
                occupationTv.setText(data.getOccupation());
            }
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

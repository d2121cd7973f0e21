/*
 * Collects a name and an ID number and enables the submit control only while both trimmed fields
 * are non-empty. Submitting sends the trimmed values through Api.sendAuthInfoNew. On result code 1
 * it sets the cached user's auth status to "0", saves it, shows a success toast and finishes the
 * host activity. On any other code it shows the server message and stays open.
 */
package com.melnodex.peiwan.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ixnenor.common.bean.JsonRequest;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseFragment;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.base.UserModel;
import com.http.okhttp.interfaces.JsonCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 实名认证
 */
public class RealAuthFragment extends BaseFragment {

    @BindView(R.id.ed_name)
    EditText name;
    @BindView(R.id.ed_id)
    EditText id;
    @BindView(R.id.go_auth)
    TextView go_auth;

    @Override
    protected int getRes() {
        return R.layout.real_auth_fragment;
    }

    @Override
    protected void initView(View v) {
        // One watcher is shared by both fields, and each change checks both, so editing either
        // field can enable or disable submission.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The trim makes whitespace-only input count as empty. For example, a name of "  "
                // with any ID leaves the control gray and unclickable.
                if (TextUtils.isEmpty(name.getText().toString().trim()) || TextUtils.isEmpty(id.getText().toString().trim())) {
                    go_auth.setBackgroundResource(R.drawable.shape_bt_gray);
                    go_auth.setClickable(false);
                } else {
                    go_auth.setBackgroundResource(R.drawable.shape_bt_main);
                    go_auth.setClickable(true);
                }
            }
        };
        name.addTextChangedListener(textWatcher);
        id.addTextChangedListener(textWatcher);

        // Setting this listener can make the view clickable, so the disabled state must be set
        // afterwards.
        go_auth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendAuth();
            }
        });
        // The watcher runs only after a text change, so this sets the starting disabled state. The
        // gray background comes from the layout, not from here.
        go_auth.setClickable(false);

    }

    @Override
    protected void initDate(View v) {

    }

    @Override
    protected void initSet(View v) {

    }

    @Override
    protected void initDisplayData(View v) {

    }

    @Override
    public String getTitle() {
        return "实名认证";
    }

    private void sendAuth() {
        // The values are trimmed again here, so surrounding spaces are never sent.
        Api.sendAuthInfoNew(name.getText().toString().trim(), id.getText().toString().trim(), new JsonCallback() {
            @Override
            public Context getContextToJson() {
                // The callback uses the host activity as its context.
                return getActivity();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequest jsonRequest = JsonRequest.getJsonObj(s);
                if (jsonRequest.getCode() == 1) {
                    UserModel userModel = SaveData.getInstance().getUserInfo();
                    // The status "0" is written into the cached user model and saved before the
                    // activity finishes, so later screens read the new status.
                    userModel.setUser_auth_status("0");
                    SaveData.getInstance().saveData(userModel);
                    showToastMsg(getContext(), "提交认证信息成功");
                    ((Activity) getContext()).finish();
                } else {
                    showToastMsg(getContext(), "提交认证信息:" + jsonRequest.getMsg());
                }
            }
        });
    }
}

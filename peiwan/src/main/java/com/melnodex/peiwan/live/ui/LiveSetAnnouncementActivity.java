/*
 * Lets the user view and edit a live-room announcement. On start it fetches the current text for
 * the "uid" intent extra and fills the edit box. The send button checks the trimmed text and posts
 * it to the server. The close button and a failed fetch both end the activity, while a rejected
 * save leaves it open. Each server reply is parsed into a response object whose isOk flag decides
 * whether its data or its message is used.
 */
package com.melnodex.peiwan.live.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.utils.BGViewUtil;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.live.json.JsonGetAnn;
import com.melnodex.peiwan.utils.Utils;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import okhttp3.Call;
import okhttp3.Response;

public class LiveSetAnnouncementActivity extends BaseActivity {
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.ed_title)
    EditText edTitle;

    @Override
    protected void initSet() {

    }

    @Override
    protected void initView() {
        // Sets the status bar to translucent with light mode before the fetch starts, so the
        // screen is styled while the request runs.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        BGViewUtil.initTransP(bg);
        // A missing "uid" extra comes back from getStringExtra as null and is passed on to the
        // request unchanged.
        get_announcement(getIntent().getStringExtra("uid"));
    }

    private void get_announcement(String uid) {

        Api.get_announcement(uid, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonGetAnn announcementList = JsonGetAnn.getJsonObj(s, JsonGetAnn.class);
                // On success the edit box is prefilled, so the user edits the stored text rather
                // than a blank one. Otherwise the server message is shown and the box keeps its
                // current content.
                if (announcementList.isOk()) {
                    edTitle.setText(announcementList.getData().getAnnouncement());
                } else {
                    ToastUtils.showShort(announcementList.getMsg());
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // After the toast the screen is closed, so a failed fetch never leaves an empty
                // editor open.
                ToastUtils.showShort("数据异常");
                finish();
            }
        });
    }

    @Override
    protected void onUserLeaveChatRoom(String roomId) {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initData() {

    }

    private void submitInfo() {
        // Text of only spaces, such as "   ", trims to "" and is refused here. The trimmed form is
        // also what gets filtered and sent.
        if (TextUtils.isEmpty(edTitle.getText().toString().trim())) {
            ToastUtils.showShort("请输入公告内容");
            return;
        }
        // A false result from dirtyWordFilter blocks the save, so the upload runs only after both
        // checks pass.
        if (!Utils.dirtyWordFilter(edTitle.getText().toString().trim())) {
            ToastUtils.showShort("包含敏感词汇!");
            return;
        }
        Api.upd_announcement(edTitle.getText().toString().trim(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestBase jsonRequestBase = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                // Both branches toast the server message, but only success closes the screen; on
                // failure the typed text stays for another try.
                if (jsonRequestBase.isOk()) {
                    ToastUtils.showShort(jsonRequestBase.getMsg());
                    finish();
                } else {
                    ToastUtils.showShort(jsonRequestBase.getMsg());
                }
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_live_set_annou;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @OnClick({R.id.close, R.id.send})
    public void onViewClicked(View view) {
        // close finishes without saving, and send runs the checks and the upload in submitInfo.
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.send:
                submitInfo();
                break;
        }
    }
}

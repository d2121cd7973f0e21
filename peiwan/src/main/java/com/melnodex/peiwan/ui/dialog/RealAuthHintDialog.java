package com.melnodex.peiwan.ui.dialog;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.ui.AuthWebViewActivity;
import com.melnodex.peiwan.ui.BaseDialog;
import com.http.okhttp.base.ConfigModel;

public class RealAuthHintDialog extends BaseDialog {
    public RealAuthHintDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
        setWidth(0.8f);
    }

    @Override
    public void init() {
        super.init();
        setTrans();
        setCancel(true);
    }

    /**
     * Either button hides the dialog first. go_auth then opens the real-name agreement page in
     * AuthWebViewActivity.
     */
    @OnClick({R.id.go_auth, R.id.un_auth})
    public void onClick(View view) {
        hide();
        switch (view.getId()) {
            case R.id.un_auth:
                hide();
                break;
            case R.id.go_auth:
                // ConfigModel.getInitData() must already be loaded, because its app_h5 entry is
                // dereferenced here.
                AuthWebViewActivity.openH5Activity(context,true,"实名认证协议",ConfigModel.getInitData().getApp_h5().getReal_name_url());
                break;
        }
    }

    @Override
    public int setRes() {
        return R.layout.reakauth_hint_dialog;
    }
}

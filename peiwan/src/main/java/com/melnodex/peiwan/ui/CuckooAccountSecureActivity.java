/*
 * Shows the account security screen: whether a mobile number is bound, the identity-verification
 * state, and which screen opens when either row is tapped. Each onResume queries the server
 * through Api.isBingingMobile. The callback fills phone, isAuth, real_name and idNum, and onClick
 * reads them to choose a destination. initView makes the mobile row non-clickable, and only a
 * response with code 1 enables it again.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.JsonRequestIsBindMobile;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.interfaces.JsonCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 账户安全
 *
 */
public class CuckooAccountSecureActivity extends BaseActivity {
    @BindView(R.id.tv_mobile_status)
    TextView tv_mobile_status;
    @BindView(R.id.tv_user_info_status)
    TextView tv_user_info_status;
    @BindView(R.id.tv_user_id)
    TextView tv_user_id;
    @BindView(R.id.ll_mobile)
    LinearLayout ll_mobile;
    @BindView(R.id.ll_user_info)
    LinearLayout ll_user_info;

    /**
     * An empty or null value means no bound number. In that case a tap on the mobile row opens
     * CuckooAuthPhoneActivity instead of CuckooBindingPhoneActivity. Only the bound branch of the
     * callback writes this field.
     */
    private String phone;
    /**
     * Decides which screen a tap on the identity row opens: the info screen when true, the
     * verification web page otherwise.
     */
    private boolean isAuth = false;//是否实名
    /**
     * real_name and idNum are set in the same branch that sets isAuth, and they are passed as the
     * "name" and "id_num" extras to CuckooAuthInfoActivity.
     */
    private String real_name;
    private String idNum;

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected void initView() {
        // The status bar becomes translucent and is asked to draw dark icons, so the content
        // behind it must be light for the icons to show.
        QMUIStatusBarHelper.translucent(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getTopBar().setTitle(getString(R.string.account_secure));
        // Blocks taps until requestData has reported the binding state, so a tap cannot act on a
        // phone value that has not been set yet.
        ll_mobile.setClickable(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the binding or verification screens refreshes
        // both rows.
        requestData();
    }

    private void requestData() {
        Api.isBingingMobile(new JsonCallback() {
            @Override
            public Context getContextToJson() {
                // getNowContext returns this activity, which the callback uses as its context for
                // JSON handling.
                return CuckooAccountSecureActivity.this.getNowContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                JsonRequestIsBindMobile jsonRequestIsBindMobile = JsonRequestIsBindMobile.getJsonObj(s);
                // Only code 1 counts as success. Any other code shows the server's message and
                // leaves the rows and fields as they were.
                if (jsonRequestIsBindMobile.getCode() == 1) {
                    ll_mobile.setClickable(true);
                    // Any value other than 1 shows the unbound text, and tv_user_id is left
                    // unchanged.
                    if (jsonRequestIsBindMobile.getData().getIs_binding_mobile() == 1) {//已绑定
                        tv_mobile_status.setText(getString(R.string.binded));
                        phone = jsonRequestIsBindMobile.getData().getMobile();
                        tv_user_id.setText(phone);
                    } else {
                        tv_mobile_status.setText(getString(R.string.un_bind));
                    }
                    ll_user_info.setClickable(true);
                    // Only value 1 writes the name, the id number and isAuth. The other branches
                    // leave those fields as they were, so a tap on the row then depends on earlier
                    // responses.
                    if (jsonRequestIsBindMobile.getData().getIs_auth() == 1) {//已实名
                        tv_user_info_status.setText(getString(R.string.verified));
                        real_name = jsonRequestIsBindMobile.getData().getUser_name();
                        idNum = jsonRequestIsBindMobile.getData().getId_number();
                        isAuth = true;
                    } else if (jsonRequestIsBindMobile.getData().getIs_auth() == 0) {//审核中
                        tv_user_info_status.setText(getString(R.string.people_img_masking));
                        // Only this branch disables the identity row. Every other response with
                        // code 1 enables it again.
                        ll_user_info.setClickable(false);
                    } else if (jsonRequestIsBindMobile.getData().getIs_auth() == 2) {//审核失败
                        tv_user_info_status.setText(getString(R.string.account_verify_faild));
                    } else {
                        // Reached for any value other than 0, 1 or 2.
                        tv_user_info_status.setText(getString(R.string.un_verfy));
                    }
                } else {
                    ToastUtils.showShort(jsonRequestIsBindMobile.getMsg());
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_account_secure;
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    /**
     * One handler for both rows. Example: a response with is_binding_mobile 1 and a mobile number
     * fills phone, so a later mobile-row tap opens the binding screen with that number in the
     * "phone" extra.
     */
    @OnClick({R.id.ll_mobile, R.id.ll_user_info})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_mobile:
                if (!TextUtils.isEmpty(phone)) {
                    Intent intent = new Intent(this, CuckooBindingPhoneActivity.class);
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, CuckooAuthPhoneActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_user_info:
                if (isAuth) {
                    Intent intent = new Intent(this, CuckooAuthInfoActivity.class);
                    intent.putExtra("name", real_name);
                    intent.putExtra("id_num", idNum);
                    startActivity(intent);
                } else {
                    // Opens the verification page with the rules string as its title and the
                    // real-name URL from the app config's H5 section as its address.
                    AuthWebViewActivity.openH5Activity(CuckooAccountSecureActivity.this, true, getString(R.string.relaname_verify_rules), ConfigModel.getInitData().getApp_h5().getReal_name_url());
                }
                break;
        }
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onUserLeaveChatRoom(String userName) {

    }
}

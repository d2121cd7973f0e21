/*
 * Runs the withdrawal screen. initData fetches the account info and caches the bound account (pay)
 * and the available amount (income) in fields, then fills the labels. clickSubmitWithDrawData
 * checks the typed amount against those cached fields before it calls Api.toWithDraw. Clicks reach
 * onClick through WithDrawActivity_ViewBinding. Binding an account opens
 * BindWithDrawAccountActivity with request code 3303. After a RESULT_OK for that code, or after a
 * successful withdrawal, initData runs again so the labels and the cached limits match the server.
 */
package com.melnodex.peiwan.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.JsonRequestRecharge;
import com.melnodex.peiwan.json.WithDrawBean;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import okhttp3.Call;
import okhttp3.Response;

public class WithDrawActivity extends BaseActivity {

    @BindView(R.id.top_bar_title_tv)
    TextView titleTv;//中间标题
    @BindView(R.id.all_rightbtn)
    TextView rightTitleTv;// 提现记录
    @BindView(R.id.alipay_name_tv)
    TextView aliPayNameTv;
    @BindView(R.id.with_draw_big_money_tv)
    TextView bigWithDrawTv;
    @BindView(R.id.with_draw_money_et)
    EditText withDrawMoneyEt;


    @BindView(R.id.tv_cash_text)
    TextView mTvCashText;
    /**
     * Data from the last successful info response. It stays null until initData succeeds, so
     * clickAliPayInfo does nothing before then.
     */
    private WithDrawBean.DataBean data;
    /**
     * Shared by every navigation started from this screen. It is only used between building each
     * Intent and starting it.
     */
    private Intent intent;
    /**
     * Bound account text from the server. A null or empty value blocks submission in
     * clickSubmitWithDrawData.
     */
    private String pay;
    /**
     * Available amount kept as the server's string. It is parsed with StringUtils.toInt only when
     * it is compared with the typed amount.
     */
    private String income;

    @Override
    protected Context getNowContext() {
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_with_draw_layout;
    }

    @Override
    protected void onUserLeaveChatRoom(String path) {

    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initView() {
        //更改顶部状态栏
        QMUIStatusBarHelper.translucent(this);
        // Requests dark status-bar icons over the bar made translucent above. This call replaces
        // any other system UI flags set on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        titleTv.setText(getString(R.string.withdraw));
        rightTitleTv.setText(getString(R.string.withdrawals_record));
    }

    @Override
    protected void initData() {
        Api.getWithDrawInfo(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                WithDrawBean bean = new Gson().fromJson(s, WithDrawBean.class);
                // A code of 1 counts as success. Any other code only shows the server message and
                // leaves the earlier fields and labels unchanged.
                if (bean.getCode() == 1) {
                    data = bean.getData();
                    pay = data.getPay();
                    // Concatenating with an empty string means a null pay is shown as the text
                    // "null" rather than being passed to setText as null.
                    aliPayNameTv.setText("" + pay);
                    income = data.getIncome();
                    // The label is the localized prefix followed by the raw income string, for
                    // example the prefix plus "120".
                    bigWithDrawTv.setText(getString(R.string.available_cash_amount) + income);


                   mTvCashText.setText(bean.getData().getNotice_text());
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    @OnClick({R.id.all_backbtn, R.id.all_rightbtn, R.id.alipay_info_rl, R.id.submit_with_draw_data})
    @Override
    public void onClick(View v) {
        // The parent's handling runs first for every click; the ids listed in @OnClick are then
        // dispatched below.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
            case R.id.all_rightbtn:
                intent = new Intent(WithDrawActivity.this, MoneyHistoryActivity.class);
                // The "type" extra is sent as the string "2", not as an int.
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.alipay_info_rl:
                clickAliPayInfo();
                break;
            case R.id.submit_with_draw_data:
                clickSubmitWithDrawData();
                break;
        }

    }

    private void clickAliPayInfo() {
        // Without data from initData there is no name or account to prefill, so the click is
        // ignored.
        if (data == null) {
            return;
        }
        intent = new Intent(WithDrawActivity.this, BindWithDrawAccountActivity.class);
        intent.putExtra("name", data.getName());
        intent.putExtra("pay", data.getPay());
        // The request code 3303 must match the check in onActivityResult, or the reload after
        // binding will not happen.
        startActivityForResult(intent, 3303);
    }

    private void clickSubmitWithDrawData() {
        // The text is trimmed, so an input of only spaces counts as empty.
        String amount = withDrawMoneyEt.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.showShort(getString(R.string.enter_the_withdrawal_amount));
            return;
        }

        // Both values go through StringUtils.toInt. With income "100", typing "150" is rejected
        // and "100" passes. An amount that does not parse above zero skips this limit check.
        if (StringUtils.toInt(amount) > 0 && StringUtils.toInt(amount) > StringUtils.toInt(income)) {
            ToastUtils.showShort(getString(R.string.Exceed_the_maximum_cash_withdrawal));
            return;
        }

        // This check comes after the amount checks, so an over-limit amount is reported before a
        // missing account.
        if (TextUtils.isEmpty(pay)) {
            ToastUtils.showShort(getString(R.string.Please_bind_the_withdrawal_account));
            return;
        }

        Api.toWithDraw(amount, new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // onBefore and onAfter bracket the request, so the loading dialog is hidden
                // whether the call succeeds or fails.
                showLoadingDialog("正在提交...");
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestRecharge jsonObj = (JsonRequestRecharge) JsonRequestBase.getJsonObj(s, JsonRequestRecharge.class);
                // On success the input is cleared and initData refreshes income, so the next limit
                // check uses the new balance. The server message is shown in either case.
                if (jsonObj.getCode() == 1) {
                    withDrawMoneyEt.setText("");
                    initData();
                }
                ToastUtils.showShort(jsonObj.getMsg());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the account-binding screen (code 3303) triggers a reload. A cancel
        // leaves the cached pay as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3303) {
                initData();
            }
        }
    }
}

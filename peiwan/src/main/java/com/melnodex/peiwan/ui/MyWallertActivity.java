/*
 * Wallet screen. Each onResume fetches wallet data, shows the coin balance and the income, and
 * keeps the income string for the income screen. onClick routes the top-bar back button and the
 * three row taps by view id.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.WallertBean;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.lzy.okgo.callback.StringCallback;
import com.maning.imagebrowserlibrary.utils.StatusBarUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的钱包
 */

public class MyWallertActivity extends BaseActivity {

    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;
    @BindView(R.id.wallert_balance_you_tv)
    TextView youBalanceTv;
    @BindView(R.id.wallert_balance_xin_tv)
    TextView xinBalanceTv;
    @BindView(R.id.wallert_my_income_tv)
    TextView incomeTv;
    private Intent intent;
    /**
     * Income as last received. It stays null until the first successful load, so a tap on the
     * income row before then sends a null extra.
     */
    private String income;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_wallert_layout;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this); // 沉浸式状态栏
        StatusBarUtil.setLightMode(this);//黑色字体

        // The back button gets the id all_backbtn and this activity as its listener, which is why
        // onClick also handles that id even though the annotation leaves it out.
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        qmuiTopBar.setTitle("我的钱包");
        TextView tv = findViewById(R.id.money_title);
        // The label combines the currency name from ConfigModel's init data with the balance text.
        tv.setText(ConfigModel.getInitData().getCurrency_name()+"余额");
    }

    @Override
    protected Context getNowContext() {
        return null;
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onUserLeaveChatRoom(String leavetype) {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The call repeats on every resume, so amounts changed on the recharge or withdraw screens
        // are current on return.
        Api.getWallertData(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                WallertBean bean = new Gson().fromJson(s, WallertBean.class);
                if (bean.getCode() == 1) {
                    WallertBean.DataBean data = bean.getData();
                    // The empty-string prefix turns the coin value into text for setText.
                    xinBalanceTv.setText("" + data.getUser_info().getCoin());
                    income = data.getUser_info().getIncome();
                    incomeTv.setText(" ¥ " + income);
                    // Both the income and the balance views are filled from the same income value.
                    youBalanceTv.setText(" ¥ " + income);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    @Override
    @OnClick({R.id.wallert_rechange_rl, R.id.my_income_rl, R.id.withdraw_rl})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
            case R.id.wallert_rechange_rl:
                intent = new Intent(this, RechargeActivity.class);
                startActivity(intent);
                break;
            case R.id.my_income_rl:
                intent = new Intent(this, MyIncomeActivity.class);
                // Passes the income string as it was at tap time; MyIncomeActivity reads it as
                // "income".
                intent.putExtra("income", income);
                startActivity(intent);
                break;
            case R.id.withdraw_rl:
                intent = new Intent(this, WithDrawActivity.class);
                startActivity(intent);
                break;
        }
    }
}

package com.melnodex.peiwan.ui;

import android.content.Context;
import android.widget.TextView;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;

/** The history of recharges (extra "type" "1") or withdrawals ("2"). */
public class MoneyHistoryActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_money_history;
    }

    @Override
    protected void initView() {
        TextView title = findViewById(R.id.tv_title);
        title.setText("2".equals(getIntent().getStringExtra("type")) ? "提现记录" : "充值记录");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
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

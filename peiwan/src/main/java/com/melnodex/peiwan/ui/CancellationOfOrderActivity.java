package com.melnodex.peiwan.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;

/** 取消订单: asks to cancel the order of extra "id". */
public class CancellationOfOrderActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cancellation_of_order;
    }

    ImageView returnim;
    TextView titlename;
    TextView preservation;
    RecyclerView cancelReasonRv;
    TextView cancellation;

    @Override
    protected void initView() {
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.returnim) finish();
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

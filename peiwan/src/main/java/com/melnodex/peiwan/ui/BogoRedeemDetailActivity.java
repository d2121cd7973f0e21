/*
 * Shows a detail screen with three tabs (exchange, expenditure and income) above a list of
 * records. initView sets up a translucent, light status bar and the top bar, fills the list with
 * two records and attaches it through BogoRedeemDetailAdapter, with an empty-data layout for when
 * there are no rows. Tab taps reach onClick through the ButterKnife binding. onClick stores the
 * chosen index in type and passes it to initTab, which restyles the three tab views so only the
 * chosen one looks selected. The top-bar back button also routes into onClick and closes the
 * screen.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.BogoRedeemDetailAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.modle.BogoRedeemDetailModel;
import com.maning.imagebrowserlibrary.utils.StatusBarUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class BogoRedeemDetailActivity extends BaseActivity {
    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.tv_expenditure)
    TextView tvExpenditure;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /*
    类型
     */
    private int type = 0;
    /**
     * Backing list handed to the adapter; rows appear in the order they are added.
     */
    List<BogoRedeemDetailModel.BogoRedeemDetailBean> list = new ArrayList<>();

    BogoRedeemDetailAdapter bogoRedeemDetailAdapter;

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        StatusBarUtil.setLightMode(this);
        // The activity itself is the listener, so a tap on this button arrives in onClick under
        // R.id.all_backbtn even though that id is not in the @OnClick list.
        this.qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        this.qmuiTopBar.setTitle(this.getString(R.string.detail));

        BogoRedeemDetailModel.BogoRedeemDetailBean bogoRedeemDetailBean = new BogoRedeemDetailModel.BogoRedeemDetailBean();
        bogoRedeemDetailBean.setName("111");
        bogoRedeemDetailBean.setName1("111");
        bogoRedeemDetailBean.setName2("111");
        bogoRedeemDetailBean.setName3("111");

        BogoRedeemDetailModel.BogoRedeemDetailBean bogoRedeemDetailBean1 = new BogoRedeemDetailModel.BogoRedeemDetailBean();
        bogoRedeemDetailBean1.setName("111");
        bogoRedeemDetailBean1.setName1("111");
        bogoRedeemDetailBean1.setName2("111");
        bogoRedeemDetailBean1.setName3("111");

        // Both beans are added before the adapter is built, so the first layout already shows two
        // rows.
        list.add(bogoRedeemDetailBean);
        list.add(bogoRedeemDetailBean1);
        bogoRedeemDetailAdapter = new BogoRedeemDetailAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(getNowContext()));
        recyclerview.setAdapter(bogoRedeemDetailAdapter);
        bogoRedeemDetailAdapter.bindToRecyclerView(recyclerview);
        // The empty layout is shown in place of rows whenever the adapter has no items.
        bogoRedeemDetailAdapter.setEmptyView(R.layout.empt_data_layout);
    }

    @Override
    @OnClick({R.id.tv_exchange, R.id.tv_expenditure, R.id.tv_income})
    public void onClick(View view) {
        // Each tab case records its index in type before restyling, so type holds the last tab
        // tapped.
        switch (view.getId()) {
            case R.id.tv_exchange:
                //兑换
                type = 0;
                initTab(type);
                break;
            case R.id.tv_expenditure:
                //支出
                type = 1;
                initTab(type);
                break;
            case R.id.tv_income:
                //收入
                type = 2;
                initTab(type);
                break;

            // Reached from the top-bar back button wired in initView, not from the @OnClick
            // binding.
            case R.id.all_backbtn:
                finish();
                break;
        }
    }

    /**
     * Maps 0, 1 and 2 to the exchange, expenditure and income tabs. The chosen tab gets
     * bg_detail_btn_select and text colour #9563F7, and the other two get bg_detail_btn_unselect
     * and #333333. Any other value matches no case and leaves the tabs unchanged. Example:
     * initTab(1) selects expenditure and resets exchange and income.
     */
    public void initTab(int type) {
        switch (type) {
            case 0:
                tvExchange.setBackgroundResource(R.drawable.bg_detail_btn_select);
                tvExchange.setTextColor(Color.parseColor("#9563F7"));
                tvExpenditure.setBackgroundResource(R.drawable.bg_detail_btn_unselect);
                tvExpenditure.setTextColor(Color.parseColor("#333333"));
                tvIncome.setBackgroundResource(R.drawable.bg_detail_btn_unselect);
                tvIncome.setTextColor(Color.parseColor("#333333"));
                break;
            case 1:
                tvExchange.setBackgroundResource(R.drawable.bg_detail_btn_unselect);
                tvExchange.setTextColor(Color.parseColor("#333333"));
                tvExpenditure.setBackgroundResource(R.drawable.bg_detail_btn_select);
                tvExpenditure.setTextColor(Color.parseColor("#9563F7"));
                tvIncome.setBackgroundResource(R.drawable.bg_detail_btn_unselect);
                tvIncome.setTextColor(Color.parseColor("#333333"));
                break;
            case 2:
                tvExchange.setBackgroundResource(R.drawable.bg_detail_btn_unselect);
                tvExchange.setTextColor(Color.parseColor("#333333"));
                tvExpenditure.setBackgroundResource(R.drawable.bg_detail_btn_unselect);
                tvExpenditure.setTextColor(Color.parseColor("#333333"));
                tvIncome.setBackgroundResource(R.drawable.bg_detail_btn_select);
                tvIncome.setTextColor(Color.parseColor("#9563F7"));
                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        // Layout for this screen; it must contain every id that
        // BogoRedeemDetailActivity_ViewBinding looks up, or binding throws.
        return R.layout.activity_redeem_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void onUserLeaveChatRoom(String id) {

    }

    @Override
    protected Context getNowContext() {
        return this;
    }
}

/*
 * Shows the points-exchange screen: a top bar with a back button and a detail text button, above a
 * list of exchange options. initView configures the status bar and top bar. It builds two options
 * whose second label appends the currency name from ConfigModel.getInitData(), and hands them to
 * BogoRedeemPointsAdapter in a vertical list. The detail button opens BogoRedeemDetailActivity,
 * and the back button is handled in onClick.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.BogoRedeemPointsAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.modle.BogoRedeemPoingModel;
import com.http.okhttp.base.ConfigModel;
import com.maning.imagebrowserlibrary.utils.StatusBarUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class BogoRedeemPointsActivity extends BaseActivity {

    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;
    @BindView(R.id.tv_score_number)
    TextView tvScoreNumber;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Rows shown by the adapter, in insertion order.
     */
    List<BogoRedeemPoingModel.BogoRedeemPointBean> list=new ArrayList<>();
    BogoRedeemPointsAdapter bogoRedeemPointsAdapter;
    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        StatusBarUtil.setLightMode(this);
        this.qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        this.qmuiTopBar.setTitle(this.getString(R.string.exchange));
        // The detail button gets its own listener here, so its taps do not pass through onClick.
        Button detailButton = this.qmuiTopBar.addRightTextButton(this.getString(R.string.detail), R.id.wallet_detail);
        detailButton.setTextColor(Color.parseColor("#333333"));
        detailButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                BogoRedeemPointsActivity.this.startActivity(new Intent(BogoRedeemPointsActivity.this.getNowContext(), BogoRedeemDetailActivity.class));
            }
        });
        BogoRedeemPoingModel.BogoRedeemPointBean bogoRedeemPointBean=new BogoRedeemPoingModel.BogoRedeemPointBean();
        bogoRedeemPointBean.setName("10分数");
        // The label is the amount string joined directly to getCurrency_name(); for example, a
        // name of "coins" gives "50coins".
        bogoRedeemPointBean.setName1("50"+ ConfigModel.getInitData().getCurrency_name());

        BogoRedeemPoingModel.BogoRedeemPointBean bogoRedeemPointBean1=new BogoRedeemPoingModel.BogoRedeemPointBean();
        bogoRedeemPointBean1.setName("20分数");
        bogoRedeemPointBean1.setName1("80"+ConfigModel.getInitData().getCurrency_name());

        list.add(bogoRedeemPointBean);
        list.add(bogoRedeemPointBean1);
         // The list is filled before the adapter and layout manager are set, so both rows show on
         // the first layout.
         bogoRedeemPointsAdapter=new BogoRedeemPointsAdapter(getNowContext(),list);
         recycleView.setLayoutManager(new LinearLayoutManager(getNowContext()));
         recycleView.setAdapter(bogoRedeemPointsAdapter);
    }

    @Override
    public void onClick(View view) {
        // Only the back button id is handled; any other view routed here does nothing.
        int id = view.getId();
        if (id == R.id.all_backbtn) {
            this.finish();
        }

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_redeem_points;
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

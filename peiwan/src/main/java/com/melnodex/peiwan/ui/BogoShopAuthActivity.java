/*
 * Displays a shop-authentication screen whose only behaviour is a back button that closes it.
 * initView sets a translucent, light status bar, adds the back image button with the activity as
 * its listener, and sets the title.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class BogoShopAuthActivity extends BaseActivity {
    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Both this call and the @OnClick binding route taps on all_backbtn to onClick; a view
        // holds one click listener, so whichever is set last is the one that stays.
        this.qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        this.qmuiTopBar.setTitle(getString(R.string.shop_auth));
    }

    @Override
    @OnClick({R.id.all_backbtn})
    public void onClick(View view) {
        // Clicks from any other id are ignored.
        if (view.getId() == R.id.all_backbtn) {
            finish();
        }

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_shop_auth;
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

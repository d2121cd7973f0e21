/*
 * Lets the user continue to game selection only after ticking a rules checkbox. The bound button
 * opens MoreGamesActivity with the select_game title and model 1 when the box is checked;
 * otherwise a toast shows the select_accompany_rules text. The top-bar back button finishes the
 * activity.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.maning.imagebrowserlibrary.utils.StatusBarUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 成为陪玩
 */
public class BecomeAccompanyActivity extends BaseActivity {

    /**
     * Not bound by ButterKnife; initView fills it with findViewById, so it is null until then.
     */
    CheckBox checkBox;
    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        StatusBarUtil.setLightMode(this);
        // The back button's clicks go to onClick through this listener, not through @OnClick.
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        qmuiTopBar.setTitle(getResources().getString(R.string.become_accompany));
        checkBox = findViewById(R.id.become_check_box_cb);
    }

    @OnClick(R.id.accompany_home_top_attribute_iv)
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
            case R.id.accompany_home_top_attribute_iv:
                // Reads the box at click time, so the user can tick it after a refusal and tap
                // again.
                if (checkBox.isChecked()){
                    //跳转游戏选择列表
                    intent = new Intent(this, MoreGamesActivity.class);
                    intent.putExtra("title",getResources().getString(R.string.select_game));
                    intent.putExtra("model",1);
                    startActivity(intent);
                }else {
                    ToastUtils.showShort(getResources().getString(R.string.select_accompany_rules));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_become_accompany;
    }

    @Override
    protected Context getNowContext() {
        return this;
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
    protected void onUserLeaveChatRoom(String nick) {

    }
}
